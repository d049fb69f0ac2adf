/*
 * A two-button prompt dialog. Its message, button labels, button colours and id come from its
 * arguments bundle, and it reports button taps to the host activity. The host activity must
 * implement OnClickListener, because onAttach casts it. The id from the arguments is passed back
 * so that one activity can tell several prompts apart. Either button dismisses the dialog before
 * the matching callback runs. Cancel events go to an optional listener set through
 * setOnCancelListener.
 */
package com.example.innovation.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.innovation.R;

public class PromptDialogFragment extends DialogFragment implements View.OnClickListener {


    public interface OnClickListener {//按钮点击的时候让activity实现自定义的方法
        void onLeftBtnClick(DialogFragment dialog, int dialogId);

        void onRightBtnClick(DialogFragment dialog, int dialogId);
    }

    public interface OnCancelListener {
        void onCancel();
    }

    /**
     * Read from the arguments in onCreateDialog and echoed back in both button callbacks.
     */
    private int dialogId;
    private OnCancelListener cancelListener;
    private OnClickListener mListener;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        //将activity强制转换成接口实例
        mListener = (OnClickListener) activity;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(
                new ContextThemeWrapper(getActivity(), R.style.my_dialog_theme));
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_prompt, null);
        // Arguments are required, because a null bundle fails on the next line. A label that is
        // null keeps the layout's text. A colour of 0, the value getInt returns for an absent key,
        // keeps the layout's colour.
        Bundle args = getArguments();
        dialogId = args.getInt("dialogId");
        String message = args.getString("message");
        String leftBtn = args.getString("leftBtn");
        int leftBtnTextColor = args.getInt("leftBtnTextColor");
        String rightBtn = args.getString("rightBtn");
        int rightBtnTextColor = args.getInt("rightBtnTextColor");
        TextView tv_prompt = (TextView) dialogView.findViewById(R.id.tv_prompt);
        tv_prompt.setText(message);
        TextView tv_leftBtn = dialogView.findViewById(R.id.tv_leftBtn);
        if (leftBtn != null)
            tv_leftBtn.setText(leftBtn);
        if (leftBtnTextColor != 0)
            tv_leftBtn.setTextColor(getResources().getColor(leftBtnTextColor));
        tv_leftBtn.setOnClickListener(this);
        TextView tv_rightBtn = dialogView.findViewById(R.id.tv_rightBtn);
        if (rightBtn != null)
            tv_rightBtn.setText(rightBtn);
        if (rightBtnTextColor != 0)
            tv_rightBtn.setTextColor(getResources().getColor(rightBtnTextColor));
        tv_rightBtn.setOnClickListener(this);

        builder.setView(dialogView);

        return builder.create();
    }


    @Override
    public void onCancel(DialogInterface dialog) {
        if (cancelListener != null) {
            cancelListener.onCancel();
        }
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed first, so a callback that shows another prompt does not stack it
        // on this one.
        dismiss();
        switch (view.getId()) {
            case R.id.tv_leftBtn:
                mListener.onLeftBtnClick(this, dialogId);
                break;
            case R.id.tv_rightBtn:
                mListener.onRightBtnClick(this, dialogId);
                break;
            default:
                break;
        }
    }

    public void setOnCancelListener(OnCancelListener listener) {
        cancelListener = listener;
    }

}
