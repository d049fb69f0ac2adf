package com.example.innovation.widgets;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom menu of text rows, one per item added to its BottomMenuBuilder, in that order. A row runs
 * its listener, which closes the menu itself when it should; a row without a listener (such as
 * "取消") just closes it.
 */
public class BottomMenuDialog extends DialogFragment {
    /**
     * Parallel lists: text i pairs with listener i. addItem is the only writer, so both stay the
     * same length.
     */
    private List<String> texts = new ArrayList<>();
    private List<View.OnClickListener> listeners = new ArrayList<>();

    public static class BottomMenuBuilder {
        /**
         * build() hands back this same instance, so items added after build() still appear if
         * added before the dialog is created.
         */
        private BottomMenuDialog dialog = new BottomMenuDialog();

        public BottomMenuBuilder addItem(String text, View.OnClickListener listener) {
            dialog.texts.add(text);
            dialog.listeners.add(listener);
            return this;
        }

        public BottomMenuDialog build() {
            return dialog;
        }
    }

    public void show(FragmentManager manager) {
        show(manager, "BottomMenuDialog");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        // Must come before setContentView, as Android requires for window features.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout menu = new LinearLayout(requireContext());
        menu.setOrientation(LinearLayout.VERTICAL);
        menu.setBackgroundColor(Color.WHITE);
        // 50dp in pixels, e.g. 150px at density 3.0.
        int rowHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50,
                getResources().getDisplayMetrics());
        for (int i = 0; i < texts.size(); i++) {
            // A final copy per row, so each click runs its own row's listener.
            final View.OnClickListener listener = listeners.get(i);
            TextView row = new TextView(requireContext());
            row.setText(texts.get(i));
            row.setGravity(Gravity.CENTER);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setTextColor(Color.parseColor("#333333"));
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A given listener must close the menu itself; only a null one closes it here.
                    if (listener != null) {
                        listener.onClick(v);
                    } else {
                        dismiss();
                    }
                }
            });
            menu.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight));
        }
        dialog.setContentView(menu);
        Window window = dialog.getWindow();
        // Set after setContentView: bottom of the screen, full width, as tall as the rows.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }
}
