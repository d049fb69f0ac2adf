package com.example.innovation.widgets;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.innovation.R;

/**
 * Dialog with a title and one text field. Call builder() before anything else. Sure passes the
 * trimmed text to ok() and leaves the dialog open, so the listener dismisses it when the input is
 * accepted; cancel calls cancle() and closes it.
 */
public class MyAlertDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private TextView txt_title;
    private EditText txt_msg;
    private Button btn_neg, btn_pos;
    private MyOnListener onListener;
    private DisplayMetrics dm;

    public interface MyOnListener {
        void ok(String msg);

        void cancle();
    }

    public MyAlertDialog(Context context, MyOnListener onListener) {
        this.context = context;
        this.onListener = onListener;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
    }

    public TextView getTxt_title() {
        return txt_title;
    }

    public EditText getTxt_msg() {
        return txt_msg;
    }

    public MyAlertDialog builder() {
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.widget_my_alert_dialog,
                (ViewGroup) dialog.getWindow().getDecorView(), false);
        lLayout_bg = view.findViewById(R.id.lLayout_bg);
        txt_title = view.findViewById(R.id.txt_title);
        txt_msg = view.findViewById(R.id.txt_msg);
        btn_neg = view.findViewById(R.id.btn_neg);
        btn_pos = view.findViewById(R.id.btn_pos);
        dialog.setContentView(view);
        // 85% of the screen width, e.g. 918px on a 1080px screen.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (dm.widthPixels * 0.85),
                ViewGroup.LayoutParams.WRAP_CONTENT));
        btn_neg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onListener.cancle();
                dismiss();
            }
        });
        btn_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onListener.ok(txt_msg.getText().toString().trim());
            }
        });
        return this;
    }

    public void show() {
        if (dialog != null && dialog.getWindow() != null) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
