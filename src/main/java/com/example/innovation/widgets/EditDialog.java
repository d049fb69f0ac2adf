/*
 * A text-entry dialog with a title, a hint, an input field and confirm/cancel buttons. Confirm
 * passes the trimmed text to EditDialogTodo.sure, and cancel calls cancle. Both then dismiss. Each
 * constructor stores its arguments before calling init, because init reads mtitle, editHit and
 * inputType.
 */
package com.example.innovation.widgets;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.example.innovation.R;

public class EditDialog extends Dialog {
    private TextView title;
    private TextView btnSure;
    private TextView btnCancle;
    private EditText edit;
    private EditDialogTodo editDialogTodo;

    private String mtitle;
    private String editHit;
    /**
     * -1 keeps the layout's own input type. Any other value is applied and also gives the field at
     * least four lines.
     */
    private int inputType = -1;

    public EditDialog(Context context, String title, String hit, EditDialogTodo editDialogTodo) {
        super(context, R.style.ActionSheetDialogStyle);
        this.editDialogTodo = editDialogTodo;
        this.mtitle = title;
        this.editHit = hit;
        init();
    }
    /**
     * This constructor is the same as the one above, except it also sets the field's input type
     * before init applies it.
     */
    public EditDialog(Context context, String title, String hit, EditDialogTodo editDialogTodo,int inputType) {
        super(context, R.style.ActionSheetDialogStyle);
        this.editDialogTodo = editDialogTodo;
        this.mtitle = title;
        this.editHit = hit;
        this.inputType = inputType;
        init();
    }

    public void init() {
        DisplayMetrics dm = new DisplayMetrics();
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        display.getMetrics(dm);
        View view = this.getLayoutInflater().inflate(R.layout.view_hase_edit_dialog, (ViewGroup) this.getWindow().getDecorView(), false);
        view.setMinimumWidth(dm.widthPixels);
        this.setContentView(view);
        // The width is 85% of the screen, so 1080px gives 918px, and the height wraps content.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (dm.widthPixels * 0.85),
                ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        title = view.findViewById(R.id.title);
        title.setText(mtitle);
        edit = (EditText) view.findViewById(R.id.edit);

        if (inputType != -1) {
            edit.setInputType(inputType);
            edit.setMinLines(4);
        }
        edit.setHint(editHit);

        btnCancle = (TextView) view.findViewById(R.id.btnCancle);
        btnSure = (TextView) view.findViewById(R.id.btnSure);


        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is trimmed, so input of only spaces reaches sure as an empty string.
                editDialogTodo.sure(edit.getText().toString().trim());
                EditDialog.this.dismiss();
            }
        });
        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editDialogTodo.cancle();
                EditDialog.this.dismiss();
            }
        });
    }

    /**
     * Exactly one of these methods runs per button press, always before the dialog dismisses.
     */
    public interface EditDialogTodo {
        void sure(String data);

        void cancle();
    }
}
