package com.example.innovation.widgets;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.innovation.R;

/**
 * Small spinner with a message, shown around a request. A tap outside does not close it; the back
 * key does. The message is hidden when it is empty.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, String msg) {
        super(context, R.style.WidgetLoadingDialog);
        setContentView(R.layout.widget_loading_dialog);
        TextView tvMsg = findViewById(R.id.tv_loading_msg);
        tvMsg.setText(msg);
        tvMsg.setVisibility(msg == null || msg.length() == 0 ? View.GONE : View.VISIBLE);
        setCanceledOnTouchOutside(false);
    }
}
