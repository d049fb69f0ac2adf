/*
 * Shows a dialog with a title, a text field carrying the given hint, and cancel and confirm
 * buttons. Confirm passes the trimmed input to the callback; cancel calls cancle. Both then close
 * the dialog. The constructors store the texts and the callback before calling init, which
 * inflates and wires the layout, so these fields must be assigned before init runs.
 */
package com.example.innovation.widgets;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.innovation.R;
import com.example.innovation.utils.CommonUtils;

public class NewEditDialog extends Dialog  {

    private EditDialogTodo editDialogTodo;
    private TextView title;
    private TextView btnSure;
    private EditText edit;
    private TextView btnCancle;
    private String mtitle;
    private String editHit;

    /**
     * Set only by the second constructor; it stays -1 when the first constructor is used.
     */
    private int inputType = -1;

    public interface EditDialogTodo {
        void sure(String str);
        void cancle();
    }

    public NewEditDialog(@NonNull Context context, String title, String editHit,EditDialogTodo editDialogTodo ) {
        super(context, R.style.ActionSheetDialogStyle);
        this.editDialogTodo= editDialogTodo;
        this.mtitle =title;
        this.editHit =editHit;
        init();
    }

    public NewEditDialog(@NonNull Context context, String title, String editHit,EditDialogTodo editDialogTodo,
                         int inputType) {
        super(context, R.style.ActionSheetDialogStyle);
        this.editDialogTodo= editDialogTodo;
        this.mtitle =title;
        this.editHit =editHit;
        this.inputType =inputType;
        init();
    }


    /**
     * The inflated view first gets a minimum width equal to the screen width. After it becomes the
     * content, it is given explicit layout params of 280 by 208 dp, converted through
     * CommonUtils.dpToPx.
     */
    public void init() {
        DisplayMetrics d = new DisplayMetrics();
        this.getWindow().getWindowManager().getDefaultDisplay().getMetrics(d);

        View view = this.getLayoutInflater().inflate(R.layout.dialog_add_cuisine, (ViewGroup) this.getWindow().getDecorView(), false);

        view.setMinimumWidth(d.widthPixels);
        this.setContentView(view);

        view.setLayoutParams(new FrameLayout.LayoutParams(CommonUtils.dpToPx(280), CommonUtils.dpToPx(208)));

        title = view.findViewById(R.id.tv_title);
        title.setText(mtitle);

        edit = view.findViewById(R.id.et_name);
        edit.setHint( editHit);

        btnCancle = view.findViewById(R.id.tv_cancel);
        btnSure = view.findViewById(R.id.tv_sure);



        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            // The callback runs before dismiss, so it sees the dialog still showing. Input of only
            // whitespace arrives as "".
            editDialogTodo.sure(edit.getText().toString().trim());
                NewEditDialog.this.dismiss();
            }
        });

        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editDialogTodo.cancle();
                NewEditDialog.this.dismiss();
            }
        });
    }


}
