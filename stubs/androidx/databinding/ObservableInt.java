// Stands in for androidx.databinding.ObservableInt (databinding-runtime).
package androidx.databinding;

/**
 * An int a layout can watch. The app only creates it and hands it to a binding.
 */
public class ObservableInt {
    private int mValue;

    /**
     * Unlike the library class, this one offers no get or set.
     */
    public ObservableInt(int value) {
        mValue = value;
    }
}
