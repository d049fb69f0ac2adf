/*
 * Shows a bottom sheet for choosing camera, album or cancel, and reports the choice through
 * WebPhotoCallback. showDialog builds a new AlertDialog on each call, but a 500 ms guard drops
 * calls that arrive too soon after the last accepted one. mAlertDialog holds the latest dialog,
 * and isShowing() reads it.
 */
package com.example.innovation.widgets;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.example.innovation.R;

public class WebPhotoDialogs {
    /**
     * 上次弹出的时间戳
     */
    private long timeStamp = -1;
    /**
     * Replaced on every accepted showDialog call; null until the first one.
     */
    private AlertDialog mAlertDialog;
    WebPhotoCallback mCallback;
    public interface WebPhotoCallback{
        void onCamera();

        void onAlbum();

        void onDismiss();
    }
    public WebPhotoDialogs(WebPhotoCallback mCallback){
        this.mCallback = mCallback;
    }
    public boolean isShowing(){
        return mAlertDialog != null && mAlertDialog.isShowing();
    }
    public void showDialog(Context mContext){
        if (!isTimeStampRight()) {
            return;
        }
        mAlertDialog = new AlertDialog.Builder(mContext,R.style.BottomDialog)
                .setView(R.layout.dialog_photo)
                .setCancelable(true)
                .create();
        // Outside taps do not close the sheet, but setCancelable(true) still lets the back key
        // cancel it, and that path calls none of the callbacks.
        mAlertDialog.setCanceledOnTouchOutside(false);
        mAlertDialog.show();
        // Gravity and size are set after show(): the sheet sits at the bottom, full width, with
        // height wrapping its content.
        Window window = mAlertDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The rows are looked up after show() because AlertDialog installs its content view when
        // shown. Each row calls its callback first and then dismisses the sheet.
        mAlertDialog.findViewById(R.id.tv_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCallback.onCamera();
                mAlertDialog.dismiss();
            }
        });
        mAlertDialog.findViewById(R.id.tv_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCallback.onAlbum();
                mAlertDialog.dismiss();
            }
        });
        mAlertDialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCallback.onDismiss();
                mAlertDialog.dismiss();
            }
        });
    }


    /**
     * 设置alert不能连续弹出2次
     * 此处设置500毫秒
     */

    private boolean isTimeStampRight() {
        long currentTimeStamp = System.currentTimeMillis();
        long threshold = 500;
        // timeStamp starts at -1, so the first call passes. Example: after a call accepted at
        // t=1000, a call at 1300 gives 300 < 500 and is dropped without moving timeStamp; a call
        // at 1500 gives 500 and passes.
        if (currentTimeStamp - timeStamp >= threshold) {
            timeStamp = currentTimeStamp;
            return true;
        } else {
            return false;
        }
    }
}
