/*
 * Builds a custom dialog with a title, an editable message field and a spinner, sized to 85% of
 * the screen width, and passes the trimmed text to a listener when the positive button is pressed.
 * The constructors only store the context, the listener and an optional adapter, and they read the
 * screen metrics. builder() must run before show(), because builder() creates the Dialog and looks
 * up every view; the getters return null until it has run. The spinner's selection is kept in a
 * field, the negative button dismisses the dialog, and the positive button calls ok without
 * dismissing it.
 */
package com.example.innovation.widgets;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.innovation.R;
import com.example.innovation.adapter.SpinnerAdapter;

public class MyPowerAlertDialog {
    /**
     * Holds the last position the spinner reported; -1 means no item has been selected since
     * construction.
     */
    private int spanerIndex = -1;
    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private TextView txt_title;
    private EditText txt_msg;
    private Spinner chose_span;
    private SpinnerAdapter spinnerAdapter;
    private View line_horizontal;
    private Button btn_neg,btn_pos;
    private ImageView img_line;
    private MyOnListener onListener;
    /**
     * Filled once in the constructor from the default display; builder reads widthPixels from it.
     */
    private DisplayMetrics dm;

    public interface MyOnListener{
        void ok(String msg);
        void cancle();
    }

    /**
     * This constructor leaves the adapter null, so builder hands the spinner a null adapter.
     */
    public MyPowerAlertDialog(Context context, MyOnListener onListener){
        this.context=context;
        this.onListener=onListener;
        /* 获取屏幕的宽度 */
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
    }
    public MyPowerAlertDialog(Context context, MyOnListener onListener,
                              SpinnerAdapter spinnerAdapter){
        this.context=context;
        this.onListener=onListener;
        this.spinnerAdapter = spinnerAdapter;
        /* 获取屏幕的宽度 */
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
    }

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
     * Inflates against the dialog's decor view with attachToRoot false, so layout parameters
     * resolve without attaching the view twice. It returns this so calls can chain, as in new
     * MyPowerAlertDialog(...).builder().show().
     */
    public MyPowerAlertDialog builder() {
        // 获取Dialog布局
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_my_power_alertdialog, (ViewGroup) dialog.getWindow().getDecorView(), false);

        //获取自定义Dialog布局中的控件
        lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        txt_title = (TextView) view.findViewById(R.id.txt_title);
        txt_msg = (EditText) view.findViewById(R.id.txt_msg);
        chose_span = (Spinner) view.findViewById(R.id.chose_span);
        line_horizontal = view.findViewById(R.id.line_horizontal);
        btn_neg = (Button) view.findViewById(R.id.btn_neg);
        btn_pos = (Button) view.findViewById(R.id.btn_pos);
        img_line = (ImageView) view.findViewById(R.id.img_line);

        chose_span.setAdapter(spinnerAdapter);

        // Content is set before the width is applied to lLayout_bg. On a 1080-pixel-wide screen
        // the width is (int) (1080 * 0.85) = 918 pixels.
        dialog.setContentView(view);  //设置布局

        /* 设置Dialog宽度为屏幕宽度的85% */
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (dm.widthPixels*0.85), ViewGroup.LayoutParams.WRAP_CONTENT));

        chose_span.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spanerIndex = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        btn_neg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btn_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays open after ok, so callers close it through dismiss() if they
                // need to. Because the text is trimmed, input of only whitespace arrives as "".
                onListener.ok(txt_msg.getText().toString().trim());
            }
        });
        return this;
    }

    public void show() {
        // If builder has not run, dialog is null and show does nothing, without any error.
        if(dialog!=null&&context!=null&&dialog.getWindow()!=null){
            dialog.show();
                  }
    }

    public void dismiss() {
        // The isShowing guard lets dismiss be called before builder or more than once with no
        // effect.
        if (dialog!=null&&dialog.isShowing()){
        dialog.dismiss();
        }
    }
}
