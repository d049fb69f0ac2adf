/*
 * Builds a custom dialog that asks whether to replace something and takes a free-text entry, then
 * reports both to a listener. Callers must call builder() before show(); without it there is no
 * dialog, and show() does nothing. The radio group switches the replace flag between "1" and "0"
 * and shows or hides the initial-time section. The positive button reports the flag and the
 * trimmed text without closing the dialog, and the negative button only dismisses it.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.innovation.R;

public class ReplaceLampAlertDialog {
    private Context context;
    private LinearLayout llInitialTime;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private TextView txt_title;
    private EditText txt_msg;
    private RadioGroup rgReplace;
    private Button btn_neg;
    private Button btn_pos;
    /**
     * Starts as "1", so the positive button reports "1" unless the user picks the other option.
     */
    private String isReplace = "1";
    private MyOnListener onListener;
    private DisplayMetrics dm;

    public ReplaceLampAlertDialog(Context context, MyOnListener onListener) {
        this.context = context;
        this.onListener = onListener;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        dm = new DisplayMetrics();
        // The display size is read once, at construction, and builder() later uses it to size the
        // dialog.
        wm.getDefaultDisplay().getMetrics(dm);
    }

    /**
     * Returns null until builder() has run.
     */
    public TextView getTxt_title() {
        return txt_title;
    }

    public void setTxt_title(TextView txt_title) {
        this.txt_title = txt_title;
    }

    public EditText getTxt_msg() {
        return txt_msg;
    }

    /**
     * Inflates the layout against the dialog's decor view without attaching it, so the root's
     * layout parameters are read and then replaced by the explicit width below.
     */
    public ReplaceLampAlertDialog builder() {

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.view_relace_lamp_alert_dialog,
            (ViewGroup) dialog.getWindow().getDecorView(), false);

        // 获取自定义Dialog布局中的控件
        lLayout_bg = view.findViewById(R.id.lLayout_bg);
        txt_title = view.findViewById(R.id.txt_title);
        rgReplace = view.findViewById(R.id.rg_replace);
        llInitialTime = view.findViewById(R.id.ll_initial_time);
        txt_msg = view.findViewById(R.id.txt_msg);
        btn_neg = view.findViewById(R.id.btn_neg);
        btn_pos = view.findViewById(R.id.btn_pos);

        // The background panel is then set to 85% of the screen width, truncated to an int. For
        // example, a 1080 px screen gives 918 px.
        dialog.setContentView(view);

        // 调整dialog背景大小
        lLayout_bg.setLayoutParams(
            new FrameLayout.LayoutParams((int) (dm.widthPixels * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT));

        //选择是否更换
        rgReplace.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the two known options change state. Any other id leaves both the flag and
                // the section visibility unchanged.
                switch (checkedId) {
                    case R.id.rb_ok:
                        //更换
                        llInitialTime.setVisibility(View.VISIBLE);
                        isReplace = "1";
                        break;
                    case R.id.rb_no:
                        //不更换
                        llInitialTime.setVisibility(View.GONE);
                        isReplace = "0";
                        break;
                    default:
                        break;
                }
            }
        });

        // Cancelling closes the dialog without calling the listener.
        btn_neg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        btn_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the replace flag first and the trimmed message text second. The dialog
                // stays open, so the caller must call dismiss() if it should close.
                onListener.ok(isReplace, txt_msg.getText().toString().trim());
            }
        });

        return this;
    }

    /**
     * Shows the dialog only after builder() has created it and its window exists.
     */
    public void show() {
        if (dialog != null && context != null && dialog.getWindow() != null) {
            dialog.show();
        }
    }

    /**
     * Safe to call before builder() or after the dialog is already closed: both cases do nothing.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface MyOnListener {
        void ok(String replaceWork, String initStatus);

        void cancle();

    }
}
