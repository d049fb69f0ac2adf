package com.example.innovation.widgets;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.innovation.R;

/**
 * Prompt with a title, a message and up to two buttons, set up through chained calls after
 * builder(). Each button runs its listener, if any, and then closes the dialog. What was set
 * decides what shows: with neither title nor message the title reads "提示", and with no button
 * set a single "确定" closes it.
 */
public class AlertDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private TextView txt_title;
    private TextView txt_msg;
    private Button btn_neg;
    private Button btn_pos;
    private ImageView img_line;
    private DisplayMetrics dm;
    private boolean showTitle = false;
    private boolean showMsg = false;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;

    public AlertDialog(Context context) {
        this.context = context;
        // Screen metrics are read once here; builder() uses them for the width.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
    }

    /**
     * Must come before every setter and show(): they use the views made here. Each call makes a
     * new Dialog and drops the old one.
     */
    public AlertDialog builder() {
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.widget_alert_dialog,
                (ViewGroup) dialog.getWindow().getDecorView(), false);
        lLayout_bg = view.findViewById(R.id.lLayout_bg);
        txt_title = view.findViewById(R.id.txt_title);
        txt_msg = view.findViewById(R.id.txt_msg);
        btn_neg = view.findViewById(R.id.btn_neg);
        btn_pos = view.findViewById(R.id.btn_pos);
        img_line = view.findViewById(R.id.img_line);
        dialog.setContentView(view);
        // 85% of the screen width, e.g. 918px on a 1080px screen.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (dm.widthPixels * 0.85),
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public AlertDialog setTitle(String title) {
        showTitle = true;
        // Only an empty title becomes "标题"; null is passed on as is.
        txt_title.setText("".equals(title) ? "标题" : title);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        showMsg = true;
        // Only an empty message becomes "内容"; null is passed on as is.
        txt_msg.setText("".equals(msg) ? "内容" : msg);
        return this;
    }

    public AlertDialog setCancelable(boolean cancel) {
        // Needs builder() first.
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * An empty text reads "确定".
     */
    public AlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        showPosBtn = true;
        btn_pos.setText("".equals(text) ? "确定" : text);
        btn_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                // The listener runs while the dialog is still showing; it closes right after.
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * An empty text reads "取消".
     */
    public AlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        showNegBtn = true;
        btn_neg.setText("".equals(text) ? "取消" : text);
        btn_neg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * A null listener leaves the dialog without a negative button; any other gets a "取消" button.
     */
    public void setNegativeButton(View.OnClickListener listener) {
        if (listener != null) {
            setNegativeButton("", listener);
        }
    }

    /**
     * Only ever turns views visible, never back to hidden, so anything shown by an earlier show()
     * stays shown.
     */
    private void setLayout() {
        if (!showTitle && !showMsg) {
            txt_title.setText("提示");
            txt_title.setVisibility(View.VISIBLE);
        }
        if (showTitle) {
            txt_title.setVisibility(View.VISIBLE);
        }
        if (showMsg) {
            txt_msg.setVisibility(View.VISIBLE);
        }
        // The fallback "确定" gets a listener that only closes the dialog.
        if (!showPosBtn && !showNegBtn) {
            btn_pos.setText("确定");
            btn_pos.setVisibility(View.VISIBLE);
            btn_pos.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
        if (showPosBtn) {
            btn_pos.setVisibility(View.VISIBLE);
        }
        if (showNegBtn) {
            btn_neg.setVisibility(View.VISIBLE);
        }
        // The divider shows only when both buttons are present.
        if (showPosBtn && showNegBtn) {
            img_line.setVisibility(View.VISIBLE);
        }
    }

    public void show() {
        // Visibility is settled before the dialog appears.
        setLayout();
        // Nothing is shown if builder() was never called.
        if (dialog != null && dialog.getWindow() != null) {
            dialog.show();
        }
    }

    public void dismiss() {
        // Does nothing if builder() was never called or the dialog is already closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
