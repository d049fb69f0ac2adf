/*
 * An agreement prompt that cannot be dismissed until the user accepts or declines. builder()
 * inflates the layout, sizes it to 85% of the screen width and fills the body with a fixed notice.
 * Two bracketed titles in that notice are clickable spans that open NativeWebViewActivity with a
 * title and URL extra. Either button stores the choice in the boolean preference "isReadXyDialog"
 * (true to accept, false to decline), dismisses the dialog, then notifies the optional listener.
 * Typical use chains new YhXyDialog(ctx).setOnListener(l).builder().show().
 */
package com.example.innovation.widgets;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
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

import androidx.annotation.NonNull;

import com.example.innovation.R;
import com.example.innovation.activity.NativeWebViewActivity;
import com.example.innovation.adapter.PhotoAdapter;
import com.example.innovation.utils.SharedPrefUtils;

/**
 * 用户协议
 */
public class YhXyDialog {

    private EditText etWtSm;
    private Context context;
    private LinearLayout lLayout_bg;
    private Dialog dialog;
    private DisplayMetrics dm;
    private Button btn_neg;
    private TextView tvContent1;
    private Button btn_pos;
    private YhXyDialog.MyOnListener onListener;
    private PhotoAdapter photoAdapter;
    private TextView txt_title;
    public EditText getEtWtSm() {
        return etWtSm;
    }

    public void setEtWtSm(EditText etWtSm) {
        this.etWtSm = etWtSm;
    }


    public PhotoAdapter getPhotoAdapter() {
        return photoAdapter;
    }

    public void setPhotoAdapter(PhotoAdapter photoAdapter) {
        this.photoAdapter = photoAdapter;
    }

    /**
     * Only stores the context and screen metrics; the views exist only after builder() runs.
     */
    public YhXyDialog(Context context){
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
    }

    /**
     * Optional: both button handlers check for null, so the dialog works without a listener.
     */
    public YhXyDialog setOnListener(MyOnListener onListener) {
        this.onListener = onListener;
        return this;
    }

    public TextView getTxt_title() {
        return txt_title;
    }

    public void setTxt_title(TextView txt_title) {
        this.txt_title = txt_title;
    }

    public  YhXyDialog builder(){
        // 获取Dialog布局
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.yh_xy_dialog, (ViewGroup) dialog.getWindow().getDecorView(),false);

        // 获取自定义Dialog布局中的控件
        lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        txt_title = (TextView) view.findViewById(R.id.txt_title);
        tvContent1 = view.findViewById(R.id.tv_content1);
        btn_neg = (Button) view.findViewById(R.id.btn_neg);
        btn_pos = (Button) view.findViewById(R.id.btn_enter);
        dialog.setContentView(view);
        // Neither the back key nor an outside tap can close the dialog, so one of the two buttons
        // must be pressed.
        dialog.setCancelable(false);

        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (dm.widthPixels * 0.85), LinearLayout.LayoutParams.WRAP_CONTENT));
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // The span offsets below are character indices into this exact text, counting the newline.
        // Any edit before or inside the titles shifts them, and the offsets must be changed to
        // match.
        ssb.append("感谢您信任并使用云食宝！\n我们非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，在使用我们的产品前，请务必审慎阅读《隐私政策》和《用户协议》内的所有条款，我们将严格按照经您同意的条款使用您的个人信息，以便为您提供更好的服务。");
        // The range from 62 up to 68, end exclusive, covers the first bracketed title including
        // both brackets, so tapping it opens the privacy page.
        ssb.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, NativeWebViewActivity.class).putExtra("title_text","隐私政策").putExtra("url","https://www.agreement-host.example/statusweb/h5/sdcyAgreement/privacy.html"));
            }

            // Replaces the default link look with a fixed accent colour and no underline; these
            // are applied after super so they take effect.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                //设置字体颜色并去掉下划线
                ds.setColor(Color.parseColor("#FC8D6A"));
                ds.setUnderlineText(false);
            }
        },  62, 68, 0);

        // The range from 69 up to 75 covers the second bracketed title and opens the user
        // agreement page. A single character separates the two ranges.
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, NativeWebViewActivity.class).putExtra("title_text","用户协议").putExtra("url","https://www.agreement-host.example/statusweb/h5/sdcyAgreement/index.html"));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FC8D6A"));//设置字体颜色
                ds.setUnderlineText(false);    //设置是否有下划线
            }
        },  69, 75, 0);

        // Without LinkMovementMethod the TextView ignores taps on ClickableSpan, and neither title
        // would respond.
        tvContent1.setMovementMethod(LinkMovementMethod.getInstance());

        // BufferType.SPANNABLE keeps the spans attached to the displayed text.
        tvContent1.setText(ssb, TextView.BufferType.SPANNABLE);
        btn_neg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preference is written before the dialog is dismissed and before the listener
                // runs, so the listener can read the stored choice.
                SharedPrefUtils.setBoolean(context,"isReadXyDialog",false);
                dismiss();
                if (onListener != null) {
                    onListener.cancle();
                }
            }
        });
        btn_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPrefUtils.setBoolean(context,"isReadXyDialog",true);
                dismiss();
                if (onListener != null) {
                    // ok receives an empty string because this dialog has no input to return.
                    onListener.ok("");
                }
            }
        });
        return this;
    }

    public void show(){
        if (dialog != null && context != null) {
            if (dialog.getWindow()!=null) dialog.show();
        }
    }

    /**
     * Does nothing if the dialog was never built or is already hidden; both button handlers rely
     * on this.
     */
    public void dismiss(){
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface MyOnListener {
        void ok(String sm);

        void cancle();
    }
}
