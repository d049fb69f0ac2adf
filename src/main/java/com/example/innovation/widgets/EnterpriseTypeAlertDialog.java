/*
 * A builder-style wrapper around a Dialog offering an enterprise button, a personal button and a
 * cancel text. The constructor only reads the screen metrics. builder() must be called next,
 * because it creates the dialog and finds the views that every setter and show() use. Each setter
 * returns this for chaining. Each button handler runs the caller's listener, if any, and then
 * dismisses. show() decides the title's visibility from the flags the setters recorded, then shows
 * the dialog.
 */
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.innovation.R;

public class EnterpriseTypeAlertDialog {

    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private TextView txt_title;
    private TextView tv_neg;
    private Button btn_enterprise;
    private Button btn_persnal;

    private DisplayMetrics dm;
    /**
     * These flags are only read by setLayout at show time, so setter order does not matter.
     */
    private boolean showTitle = false;
    private boolean showMsg = false;

    public EnterpriseTypeAlertDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
    }

    public EnterpriseTypeAlertDialog builder() {
        // 获取Dialog布局
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        View view = LayoutInflater
                .from(context)
                .inflate(R.layout.view_alertdialog_enterprise_type,
                        (ViewGroup) dialog.getWindow().getDecorView(), false);

        // 获取自定义Dialog布局中的控件
        lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        txt_title = (TextView) view.findViewById(R.id.txt_title);
        // The title starts hidden; setLayout may reveal it later.
        txt_title.setVisibility(View.GONE);
        tv_neg = (TextView) view.findViewById(R.id.tv_neg);
        btn_enterprise = (Button) view.findViewById(R.id.btn_enterprise);
        btn_persnal = (Button) view.findViewById(R.id.btn_persnal);

        // 定义Dialog布局和参数
        dialog.setContentView(view);
        // The card is 75% of the screen width, so 1080px gives 810px, and the height wraps
        // content.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                (int) (dm.widthPixels * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT);
        lLayout_bg.setLayoutParams(params);
        return this;
    }

    /**
     * 设置标题
     */
    public EnterpriseTypeAlertDialog setTitle(String title) {
        showTitle = true;
        // An empty title is replaced by a fixed default text; any other value is used as given.
        if ("".equals(title)) {
            txt_title.setText("标题");
        } else {
            txt_title.setText(title);
        }
        return this;
    }

    public EnterpriseTypeAlertDialog setTitle(String title, int textAppearance) {
        showTitle = true;
        if ("".equals(title)) {
            txt_title.setText("标题");
        } else {
            txt_title.setText(title);
        }
        // The style resource is applied after the text is set.
        txt_title.setTextAppearance(context, textAppearance);
        return this;
    }

    /**
     * Only the flag is recorded. It keeps setLayout from inserting the default title text.
     */
    public EnterpriseTypeAlertDialog setMsg(String msg) {
        showMsg = true
        ;
        return this;
    }


    /**
     * This delegates to the dialog, so it must come after builder().
     */
    public EnterpriseTypeAlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }


    /**
     * A null listener is allowed; the button then just dismisses.
     */
    public EnterpriseTypeAlertDialog setPersonalButton(final View.OnClickListener listener) {
        btn_persnal.setOnClickListener(new View.OnClickListener() {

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

    public EnterpriseTypeAlertDialog setEnterPriselButton(final View.OnClickListener listener) {
        btn_enterprise.setOnClickListener(new View.OnClickListener() {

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
     * 设置取消按钮
     */
    public EnterpriseTypeAlertDialog setNegativeButton(final View.OnClickListener listener) {
        tv_neg.setOnClickListener(new View.OnClickListener() {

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
     * With neither flag set, a fixed fallback text is shown as the title. With only the message
     * flag set, the title stays hidden. A set title is always made visible.
     */
    private void setLayout() {
        if (!showTitle && !showMsg) {
            txt_title.setText("提示");
            txt_title.setVisibility(View.VISIBLE);
        }
        if (showTitle) {
            txt_title.setVisibility(View.VISIBLE);
        }
    }

    public void show() {
        setLayout();
        // This does nothing if builder() was never called, leaving dialog null.
        if (dialog != null && context != null && dialog.getWindow() != null) {
            dialog.show();
        }
    }

    public void dismiss() {
        // Dismissing is skipped when the dialog is not showing, so repeated calls are harmless.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

    }


}
