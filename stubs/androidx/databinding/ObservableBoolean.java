// Stands in for androidx.databinding.ObservableBoolean (databinding-runtime).
package androidx.databinding;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A boolean that travels in a Parcel. Nothing in the app listens for its changes, so set only
 * stores the value.
 */
public class ObservableBoolean implements Parcelable {
    private boolean mValue;

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        // The library's set also notifies callbacks when the value differs.
        mValue = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mValue ? 1 : 0);
    }

    public static final Creator<ObservableBoolean> CREATOR = new Creator<ObservableBoolean>() {
        @Override
        public ObservableBoolean createFromParcel(Parcel source) {
            return new ObservableBoolean(source.readInt() == 1);
        }

        @Override
        public ObservableBoolean[] newArray(int size) {
            return new ObservableBoolean[size];
        }
    };
}
