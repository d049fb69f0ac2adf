package com.example.innovation.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.innovation.R;
import com.example.innovation.widgets.newdatapic.TimePicker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Add/edit dialog for a team (班组): its name, whether it needs a morning check (rb1) or not
 * (rb2), and for rb1 the check head count and the latest check time ("HH:mm", picked from a
 * time wheel). Sure passes them to ok() and leaves the dialog open for the listener to dismiss;
 * cancel calls cancle() and closes it. Call builder() before the getters.
 */
public class BanZuDialog {
    /**
     * Must be an Activity: builder() reads its window manager for the screen width.
     */
    private Activity context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private TextView txt_title;
    private EditText etName;
    private RadioButton rb1;
    private RadioButton rb2;
    private LinearLayout llInspection;
    private EditText etNum;
    private TextView tvTime;
    private Button btn_neg, btn_pos;
    private MyOnListener onListener;

    public interface MyOnListener {
        /**
         * bx is true when no morning check is needed.
         */
        void ok(String name, boolean bx, String num, String latestTime);

        void cancle();
    }

    public BanZuDialog(Activity context, MyOnListener onListener) {
        this.context = context;
        this.onListener = onListener;
    }

    /**
     * Like the other getters, returns null until builder() has run.
     */
    public TextView getTxt_title() {
        return txt_title;
    }

    public EditText getEtName() {
        return etName;
    }

    public EditText getEtNum() {
        return etNum;
    }

    public RadioButton getRb1() {
        return rb1;
    }

    public RadioButton getRb2() {
        return rb2;
    }

    /**
     * The text is read back as "HH:mm": it is prefixed with today's date to open the wheel.
     */
    public TextView getTvTime() {
        return tvTime;
    }

    /**
     * Each call makes a new dialog and new views; the getters then return the new ones.
     */
    public BanZuDialog builder() {
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.widget_banzu_dialog,
                (ViewGroup) dialog.getWindow().getDecorView(), false);
        lLayout_bg = view.findViewById(R.id.lLayout_bg);
        txt_title = view.findViewById(R.id.txt_title);
        etName = view.findViewById(R.id.et_name);
        rb1 = view.findViewById(R.id.rb1);
        rb2 = view.findViewById(R.id.rb2);
        llInspection = view.findViewById(R.id.ll_inspection);
        etNum = view.findViewById(R.id.et_num);
        tvTime = view.findViewById(R.id.tv_time);
        btn_neg = view.findViewById(R.id.btn_neg);
        btn_pos = view.findViewById(R.id.btn_pos);
        dialog.setContentView(view);
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (dm.widthPixels * 0.85),
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // Count and time are asked only when a morning check is needed.
        ((RadioGroup) view.findViewById(R.id.rg_inspection)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any id but rb2 shows the block, also -1 after clearCheck(). It fires only on a
                // change, so checking rb2 through getRb2() after builder() hides it, while the
                // first state comes from the layout.
                llInspection.setVisibility(checkedId == R.id.rb2 ? View.GONE : View.VISIBLE);
            }
        });
        tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any time of the day can be picked; the wheel opens on the time shown, else now.
                String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
                // The range runs from today 00:00 to 23:59, so only the time of day matters.
                TimePicker timePicker = new TimePicker(context, new TimePicker.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        tvTime.setText(time);
                    }
                }, today + " 00:00", today + " 23:59");
                timePicker.showSpecificTime(true);
                timePicker.setIsLoop(false);
                String shown = tvTime.getText().toString().trim();
                timePicker.show(TextUtils.isEmpty(shown)
                        ? new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date())
                        : today + " " + shown);
            }
        });
        btn_neg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancle() runs before the dialog closes.
                onListener.cancle();
                dismiss();
            }
        });
        btn_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is checked or cleared here: count and time are passed even when rb2
                // hides them. With neither button checked, bx is false.
                onListener.ok(etName.getText().toString().trim(), rb2.isChecked(),
                        etNum.getText().toString().trim(), tvTime.getText().toString().trim());
            }
        });
        return this;
    }

    public void show() {
        // Does nothing before builder().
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
