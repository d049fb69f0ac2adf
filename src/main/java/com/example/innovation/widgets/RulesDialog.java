package com.example.innovation.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import com.example.innovation.R;

/**
 * Shows a ledger's filling rules, given as one picture, over the screen with a close button
 * below it. Long pictures scroll.
 */
public class RulesDialog extends Dialog {

    public RulesDialog(Activity context, int imageRes) {
        super(context, R.style.AlertDialogStyle);
        setContentView(R.layout.widget_rules_dialog);
        ((ImageView) findViewById(R.id.iv_rules)).setImageResource(imageRes);
        findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // 85% of the screen wide and 80% of it high.
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        getWindow().setLayout((int) (dm.widthPixels * 0.85), (int) (dm.heightPixels * 0.8));
    }
}
