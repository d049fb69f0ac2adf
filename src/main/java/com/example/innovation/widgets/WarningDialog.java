/*
 * A confirmation dialog subclassing Dialog that builds its own content in the constructor. It
 * inflates a warning layout, sizes it to 85% of the screen width and wires the confirm and cancel
 * buttons. Each button first calls the matching DialogTodo method and then dismisses the dialog,
 * so callers only supply the callback and call show().
 */
package com.example.innovation.widgets;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.innovation.R;

public class WarningDialog extends Dialog {
    private ImageView title;
    private TextView btnSure;
    private TextView btnCancle;
    private DialogTodo editDialogTodo;
    private String mtitle;

    public interface DialogTodo{
        void sure();
        void cancle();
    }

    /**
     * editDialogTodo is stored before init() because the click handlers read it; it must be
     * non-null.
     */
    public WarningDialog(Context context, DialogTodo editDialogTodo) {
        super(context, R.style.ActionSheetDialogStyle);
        this.editDialogTodo=editDialogTodo;
        init();
    }

    public void init() {
        DisplayMetrics d = new DisplayMetrics();
        this.getWindow().getWindowManager().getDefaultDisplay().getMetrics(d);
        View contentView = getLayoutInflater().inflate(R.layout.view_warning_dialog, ((ViewGroup) getWindow().getDecorView()), false);
        // The minimum width is the full screen width, but the layout params set below make the
        // width 85%, e.g. 1080 px gives 918 px.
        contentView.setMinimumWidth(d.widthPixels);/*设置最小宽度*/
        this.setContentView(contentView);
        contentView.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (d.widthPixels * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));
        title = (ImageView) contentView.findViewById(R.id.title);
        btnCancle = (TextView) contentView.findViewById(R.id.btnCancle);
        btnSure = (TextView) contentView.findViewById(R.id.btnSure);

        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss(), so the dialog is still showing while it
                // executes.
                editDialogTodo.sure();
                WarningDialog.this.dismiss();//点击确定后取消dialog
            }
        });
        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editDialogTodo.cancle();
                WarningDialog.this.dismiss();//点击取消后关闭dialog
            }
        });
    }
}
