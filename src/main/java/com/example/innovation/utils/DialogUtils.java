package com.example.innovation.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.example.innovation.R;
import com.example.innovation.widgets.AlertDialog;
import com.example.innovation.widgets.LoadingDialog;

/**
 * 功能描述:常用对话框（加载框、确认框、二选一提示框）
 */
public class DialogUtils {

    /**
     * 确认框按钮回调
     */
    public interface DialogOnClickSureOrCancle {
        void sure();

        void cancle();
    }

    /**
     * 带提示文字的加载框，由调用处决定何时 show / cancel
     */
    public static LoadingDialog createLoadingDialog(Context context, String msg) {
        return new LoadingDialog(context, msg);
    }

    /**
     * 确认框，按钮为“确定”“取消”
     */
    public static void showAlertDialog(Context context, String title, String msg, DialogOnClickSureOrCancle listener) {
        showAlertDialog(context, title, msg, "确定", "取消", listener);
    }

    /**
     * 确认框，按钮文字自定；只能通过按钮关闭
     */
    public static void showAlertDialog(Context context, String title, String msg, String sureText, String cancleText,
                                       final DialogOnClickSureOrCancle listener) {
        // For a finishing Activity the dialog is skipped, because its window can no longer host
        // one. Non-Activity contexts bypass this check.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        // Not cancelable, so back and outside taps do nothing and only the two buttons close it.
        new AlertDialog(context).builder()
                .setCancelable(false)
                .setTitle(title)
                .setMsg(msg)
                .setPositiveButton(sureText, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // listener must be non-null, or a button click throws
                        // NullPointerException.
                        listener.sure();
                    }
                })
                .setNegativeButton(cancleText, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.cancle();
                    }
                })
                .show();
    }

    /**
     * 两个按钮的提示框（如“删除”“修改”），点按钮后关闭并交给对应监听
     */
    public static void showPromptDialog(Activity activity, String title, String msg, String positiveText, String negativeText,
                                        DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        // activity must be non-null.
        if (activity.isFinishing()) {
            return;
        }
        // The system AlertDialog closes itself after either button. A null listener just closes
        // it.
        new android.app.AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener)
                .show();
    }

    /**
     * 提示框：标题、内容、确定按钮，可选取消按钮；只能通过按钮关闭
     */
    public static void showTipsTitleAndBtnDialog(Activity activity, String titleText, String content, String posBtnText,
                                                 boolean isShowNegativeBtn, View.OnClickListener onNegClickListener,
                                                 View.OnClickListener onPosClickListener) {
        if (activity.isFinishing()) {
            return;
        }
        AlertDialog alertDialog = new AlertDialog(activity).builder();
        // The cancel text comes from R.string.cancel. Without this button, only the positive
        // button can close the dialog.
        if (isShowNegativeBtn) {
            alertDialog.setNegativeButton(activity.getString(R.string.cancel), onNegClickListener);
        }
        alertDialog.setCancelable(false).setTitle(titleText).setMsg(content)
                .setPositiveButton(posBtnText, onPosClickListener).show();
    }
}
