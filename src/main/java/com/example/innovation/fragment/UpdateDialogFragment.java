/*
 * Hosts the update prompt and relays its two buttons to the hosting activity. onAttach keeps the
 * activity, which must implement OnClickListener or the cast throws. onCreateDialog builds the
 * dialog from the versionName, versionContent and isforceupdate arguments, then swallows the back
 * key and turns off outside-touch cancel, so neither closes it.
 */
package com.example.innovation.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;

import com.example.innovation.widgets.UpdateDialog;

public class UpdateDialogFragment extends DialogFragment {
    /**
     * Both callbacks receive this fragment, so the activity can act on it directly.
     */
    public interface OnClickListener {
        void onCancel(DialogFragment dialog);
        void onConfirm(DialogFragment dialog);
    }

    private Activity mActivity;
    private OnClickListener mListener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
        mListener = (OnClickListener) activity;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Arguments must have been set before the dialog is shown, or getArguments returns null
        // and this line throws.
        String versionContent = getArguments().getString("versionContent");
        String versionName = getArguments().getString("versionName");
        String isforceupdate= getArguments().getString("isforceupdate");
        Dialog dialog = new UpdateDialog(mActivity, versionName, versionContent, isforceupdate, new UpdateDialog.SetOnClickListener() {
            @Override
            public void btnWait() {
                mListener.onCancel(UpdateDialogFragment.this);
            }
            @Override
            public void btnUpdate() {
                mListener.onConfirm(UpdateDialogFragment.this);
            }
        }).builder();
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode==KeyEvent.KEYCODE_BACK){
                    return  true ;//True的话按钮没有任何响应
                }
                return  false ;
            }
        });
        dialog.setCanceledOnTouchOutside(false);//点击屏幕不消失

        return dialog;
    }
}
