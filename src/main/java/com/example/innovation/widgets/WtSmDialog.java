/*
 * A dialog wrapper for entering a text explanation alongside a photo list, which passes the
 * trimmed text to a MyOnListener. The constructor stores the context, listener and item and reads
 * the screen metrics. builder() inflates the layout, finds the views, sizes the panel to 85% of
 * the screen width, wires the buttons and returns this, so calls chain as new
 * WtSmDialog(...).builder().show(). The getters expose the text field, recycler and title for
 * callers to fill and read, and they return null until builder() runs. The photo adapter is
 * neither created nor attached here.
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.R;
import com.example.innovation.adapter.PhotoAdapter;
import com.example.innovation.bean.question.QuestionBtnItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 问题反馈图文说明
 */
public class WtSmDialog {

    private EditText etWtSm;
    private Context context;
    private LinearLayout lLayout_bg;
    private Dialog dialog;
    private DisplayMetrics dm;
    private Button btn_neg;
    private Button btn_pos;
    private MyOnListener onListener;
    private RecyclerView ryPhoto;
    private PhotoAdapter photoAdapter;
    private TextView txt_title;
    private QuestionBtnItem questionBtnItem;
    private List<String> mPhoto = new ArrayList<>();
    private ArrayList<String> networkListPath = new ArrayList<>();
    /**
     * Returns null until builder() has run.
     */
    public EditText getEtWtSm() {
        return etWtSm;
    }

    public void setEtWtSm(EditText etWtSm) {
        this.etWtSm = etWtSm;
    }

    public RecyclerView getRyPhoto() {
        return ryPhoto;
    }

    public void setRyPhoto(RecyclerView ryPhoto) {
        this.ryPhoto = ryPhoto;
    }

    /**
     * Returns the live field, not a copy, so changes the caller makes are seen by this object.
     */
    public ArrayList<String> getNetworkListPath() {
        return networkListPath;
    }

    public void setNetworkListPath(ArrayList<String> networkListPath) {
        this.networkListPath = networkListPath;
    }

    public PhotoAdapter getPhotoAdapter() {
        return photoAdapter;
    }

    public void setPhotoAdapter(PhotoAdapter photoAdapter) {
        this.photoAdapter = photoAdapter;
    }

    /**
     * Constructing builds no views. builder() must run before show(), or show() does nothing
     * because dialog is still null.
     */
    public WtSmDialog(Context context, MyOnListener onListener, QuestionBtnItem questionBtnItem){
        this.context = context;
        this.onListener = onListener;
        this.questionBtnItem = questionBtnItem;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
    }

    public TextView getTxt_title() {
        return txt_title;
    }

    public void setTxt_title(TextView txt_title) {
        this.txt_title = txt_title;
    }

    public  WtSmDialog builder(){
        // 获取Dialog布局
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.wt_sm_dialog, (ViewGroup) dialog.getWindow().getDecorView(),false);

        // 获取自定义Dialog布局中的控件
        lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        txt_title = (TextView) view.findViewById(R.id.txt_title);
        etWtSm = (EditText) view.findViewById(R.id.et_wt_sm);
        ryPhoto = (RecyclerView) view.findViewById(R.id.photo_recycler_view);
        btn_neg = (Button) view.findViewById(R.id.btn_neg);
        btn_pos = (Button) view.findViewById(R.id.btn_enter);
        dialog.setContentView(view);
        // The params are FrameLayout params because the view sits in the dialog's content frame;
        // e.g. a 1080 px screen gives a 918 px panel.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (dm.widthPixels * 0.85), LinearLayout.LayoutParams.WRAP_CONTENT));
        btn_neg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The negative button only dismisses; MyOnListener.cancle is not called from here.
                dismiss();
            }
        });
        btn_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Passes the trimmed text, which may be empty, to ok() and leaves the dialog open.
               // Closing it afterwards goes through dismiss().
               onListener.ok(etWtSm.getText().toString().trim());
            }
        });
        return this;
    }

    /**
     * Shows the dialog only once builder() has created it and it has a window.
     */
    public void show(){
        if (dialog != null && context != null) {
            if (dialog.getWindow()!=null) dialog.show();
        }
    }

    /**
     * Does nothing if the dialog was never built or is already hidden, so repeated calls have no
     * effect.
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
