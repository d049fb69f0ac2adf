/*
 * Dialog that shows whether three documents have been uploaded, using state strings passed in the
 * arguments, and offers links to the editing screens plus a logout action. onCreateDialog builds
 * the whole view from the arguments bundle. onCreateView only removes the title and makes the
 * window background transparent. Every click dismisses the dialog first and is then routed by view
 * id. The two editor screens open only when CommonUtils.checkAuthority grants the matching
 * permission code; otherwise a toast is shown.
 */
package com.example.innovation.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.innovation.R;
import com.example.innovation.activity.CertificateUploadingActivity;
import com.example.innovation.activity.EnterpriseInformationEditorActivity;
import com.example.innovation.activity.MainActivity;
import com.example.innovation.common.Constants;
import com.example.innovation.utils.CommonUtils;
import com.example.innovation.utils.ToastUtil;

/**
 * 检查激活dialog
 */
public class CheckActivDialogFragment extends DialogFragment implements View.OnClickListener {
    private TextView mFrStTv;
    private TextView mFzrStTv;
    private TextView mXkzStTv;
    private TextView mQyStTv;
    private TextView mLogoutTv;

    /**
     * Base context of the host activity, captured in onAttach and used for the permission checks,
     * toasts and intents in onClick.
     */
    private Context mContext;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mContext = getActivity().getBaseContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A fully transparent color, so only the dialog layout's own background is visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        // The dialog's content comes from the view set on the builder in onCreateDialog, not from
        // a view returned here.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.my_dialog_theme));
        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Inflated with no parent because the AlertDialog attaches it through setView, which is
        // also the reason for the lint suppression.
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.dialog_check_active, null);

        mFzrStTv = view.findViewById(R.id.tv_fzr_state);
        mFrStTv = view.findViewById(R.id.tv_fr_state);
        mXkzStTv = view.findViewById(R.id.tv_xkz_state);
        mQyStTv = view.findViewById(R.id.tv_qy_state);
        mLogoutTv = view.findViewById(R.id.logout_tv);
        // Precondition: the arguments must exist and hold "fr", "fzr" and "xkz", because equals is
        // called on each value directly.
        Bundle bundle = getArguments();
        String fr = bundle.getString("fr");
        String fzr = bundle.getString("fzr");
        String xkz = bundle.getString("xkz");
        // Only the exact string "0" gets the red not-uploaded label; any other value, including an
        // empty string, gets the black uploaded label.
        if (fr.equals("0")) {
            mFrStTv.setText("(未上传)");
            mFrStTv.setTextColor(getResources().getColor(R.color.red));
        } else {
            mFrStTv.setText("(已上传)");
            mFrStTv.setTextColor(getResources().getColor(R.color.black));
        }
        if (fzr.equals("0")) {
            mFzrStTv.setText("(未上传)");
            mFzrStTv.setTextColor(getResources().getColor(R.color.red));
        } else {
            mFzrStTv.setText("(已上传)");
            mFzrStTv.setTextColor(getResources().getColor(R.color.black));
        }
        if (xkz.equals("0")) {
            mXkzStTv.setText("(未上传)");
            mXkzStTv.setTextColor(getResources().getColor(R.color.red));
        } else {
            mXkzStTv.setText("(已上传)");
            mXkzStTv.setTextColor(getResources().getColor(R.color.black));
        }

        LinearLayout llFrGo = view.findViewById(R.id.ll_fr_go);
        LinearLayout llFzrGo = view.findViewById(R.id.ll_fzr_go);
        LinearLayout llXkzGo = view.findViewById(R.id.ll_xkz_go);
        llFrGo.setOnClickListener(this);
        llFzrGo.setOnClickListener(this);
        llXkzGo.setOnClickListener(this);
        mLogoutTv.setOnClickListener(this);

        // Optional button settings: a null string keeps the layout's text. getInt returns 0 for an
        // absent key, so 0 keeps the layout's color; any other value is treated as a color
        // resource id.
        String leftBtnString = bundle.getString("leftBtn");
        int leftBtnTextColor = bundle.getInt("leftBtnTextColor");
        String rightBtnString = bundle.getString("rightBtn");
        int rightBtnTextColor = bundle.getInt("rightBtnTextColor");

        TextView leftBtn = view.findViewById(R.id.tv_leftBtn);
        if (leftBtnString != null) {
            leftBtn.setText(leftBtnString);
        }
        if (leftBtnTextColor != 0) {
            leftBtn.setTextColor(getResources().getColor(leftBtnTextColor));
        }
        // Both buttons share onClick, and their ids are not matched in the switch, so clicking
        // them only dismisses the dialog.
        leftBtn.setOnClickListener(this);

        TextView rightBtn = view.findViewById(R.id.tv_rightBtn);
        if (rightBtnString != null) {
            rightBtn.setText(rightBtnString);
        }
        if (rightBtnTextColor != 0) {
            rightBtn.setTextColor(getResources().getColor(rightBtnTextColor));
        }
        rightBtn.setOnClickListener(this);
        builder.setView(view);
        // Create the AlertDialog object and return it
        return builder.create();
    }

    @Override
    public void onClick(View view) {
        // Dismissing comes before the switch, so the dialog closes on every click, including
        // denied permission checks.
        dismiss();
        switch (view.getId()) {
            case R.id.logout_tv:
                // The cast assumes the dialog was shown from MainActivity; any other host would
                // throw ClassCastException.
                MainActivity mainActivity = (MainActivity) getActivity();
                mainActivity.logoutSys();

                break;
            case R.id.ll_fr_go:
            // The two person-related rows open the same editor and share the same permission
            // check.
            case R.id.ll_fzr_go:
                if (!CommonUtils.checkAuthority(mContext, "code", Constants.appcomEnterpriseInformation_select)) {
                    ToastUtil.showToast(mContext, "暂无权限！");
                } else {
                    startActivity(new Intent(mContext, EnterpriseInformationEditorActivity.class));
                }
                break;
            case R.id.ll_xkz_go:
                // The certificate row needs its own permission code before the upload screen is
                // opened.
                if (!CommonUtils.checkAuthority(mContext, "code", Constants.appcomEnterpriseCertificate_select)) {
                    ToastUtil.showToast(mContext, "暂无权限！");
                } else {
                    startActivity(new Intent(mContext, CertificateUploadingActivity.class));
                }
                break;

            default:
                break;

        }
    }
}
