/*
 * Shows a non-cancel-on-touch password dialog with a title, device id, tip text and a focused
 * password field. The constructor builds and shows it at once, and getInstance hands back one
 * shared instance, building a new one when the caller's context differs from the one behind the
 * current dialog. Callers attach button listeners, then close it with dismiss(boolean). The
 * class's own OnDismissListener then receives that flag, which is cleared after each dismissal.
 */
package com.xm.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import demo.xm.com.libxmfunsdk.R;

public class PasswordErrorDlg implements DialogInterface.OnDismissListener {
    private Dialog mDlg;
    private TextView mTvTitle, mTips, mDevId;
    private EditText mPwdEdit;

    public static PasswordErrorDlg getInstance(Context context) {
        PasswordErrorDlg instance = mInstance;
        // The dialog's context is cast to ContextWrapper because a Dialog built with a theme wraps
        // the given context; its base context is what the caller originally passed.
        if (instance == null
                || ((ContextWrapper) instance.mDlg.getContext()).getBaseContext() != context) {
            mInstance = new PasswordErrorDlg(context);
        }

        return mInstance;
    }

    private static PasswordErrorDlg mInstance;

    public PasswordErrorDlg(Context context) {
        mDlg = new Dialog(context, R.style.custom_dialog);
        mDlg.setContentView(LayoutInflater.from(context).inflate(R.layout.dlg_pass_err,
                null));
        // Showing happens in the constructor, so any call that creates a new instance also puts it
        // on screen.
        mDlg.show();
        mDlg.setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        mCancelButton = (Button) mDlg.findViewById(R.id.btnDigCancel);
        mConfirmButton = (Button) mDlg.findViewById(R.id.btnDigOk);
        mPwdEdit = (EditText) mDlg.findViewById(R.id.editInputPass);
        mDevId = (TextView) mDlg.findViewById(R.id.devId);
        mTvTitle = (TextView) mDlg.findViewById(R.id.txtDigTitle);
        mTips = (TextView) mDlg.findViewById(R.id.password_error_tip);
        mPwdEdit.requestFocus();
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public String getInputText() {
        return mPwdEdit.getText().toString();
    }

    public void setInputText(String str) {
        mPwdEdit.setText(str);
    }

    private Button mCancelButton;
    private boolean mIsPositive;

    private Button mConfirmButton;

    public PasswordErrorDlg setCancelable(boolean cancelable) {
        mDlg.setCancelable(cancelable);
        return this;
    }

    /**
     * 点击确定按钮事件监听器
     *
     * @param listener
     */
    public PasswordErrorDlg setPositiveButton(final View.OnClickListener listener) {
        mConfirmButton.setOnClickListener(listener);
        return this;
    }

    /**
     * 点击取消按钮事件监听器
     *
     * @param listener
     */
    public PasswordErrorDlg setNegativeButton(final View.OnClickListener listener) {
        mCancelButton.setOnClickListener(listener);
        return this;
    }

    private OnDismissListener mDismissLs;

    public PasswordErrorDlg setOnDismissListener(OnDismissListener listener) {
        mDismissLs = listener;
        // This object becomes the platform dismiss listener so onDismiss can add the positive flag
        // before calling the caller's listener.
        mDlg.setOnDismissListener(this);
        return this;
    }

    public interface OnDismissListener {
        void onDismiss(DialogInterface dialog, boolean positiveResult);
    }

    public void dismiss(boolean btnOk) {
        // The flag is set before dismissing because the platform dismiss callback reads it. For
        // example, dismiss(true) reports true, and a later back-key close reports false.
        mIsPositive = btnOk;
        mDlg.dismiss();
    }

    public boolean isShowing() {
        try {
            // Reports false when there is no dialog or isShowing throws.
            if (mDlg != null) {
                return mDlg.isShowing();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public void show() {
        try {
            // Skips show when already visible, so repeated calls don't show it twice.
            if (!isShowing()) {
                mDlg.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        boolean positive = mIsPositive;
        // Cleared so the next close that bypasses dismiss(boolean) reports false.
        mIsPositive = false;
        if (mDismissLs != null) {
            mDismissLs.onDismiss(dialog, positive);
        }
    }

    public void setDevId(String id) {
        // The view is made visible whenever an id is set.
        mDevId.setVisibility(View.VISIBLE);
        mDevId.setText(id);
    }

    public String getDevId() {
        // Returns the displayed id with surrounding whitespace removed.
        return mDevId.getText().toString().trim();
    }

    public void setTips(String tips) {
        mTips.setVisibility(View.VISIBLE);
        mTips.setText(tips);
    }

    public interface OnSurePasswordListener {
        void onPassword(String passWord);
    }
}
