// Stands in for androidx.databinding.adapters.TextViewBindingAdapter (databinding-adapters).
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * The "android:text" binding adapter.
 */
public class TextViewBindingAdapter {

    /**
     * Sets the text only when it differs, so an EditText keeps its cursor when the same text is
     * bound again; null counts as the empty text.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == null ? oldText.length() == 0 : TextUtils.equals(text, oldText)) {
            return;
        }
        view.setText(text);
    }
}
