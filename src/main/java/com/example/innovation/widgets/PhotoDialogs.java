/*
 * Shows a bottom sheet offering camera, album or cancel, after first asking for image and camera
 * permissions through PermissionX. showDialog throttles repeated calls, picks the permission set
 * by platform version, shows an explanation before the request, and opens the sheet once the
 * request finishes, whatever was granted. The sheet's buttons forward to the PhotoCallback and
 * dismiss the sheet. mAlertDialog holds the most recent sheet and backs isShowing.
 */
package com.example.innovation.widgets;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.example.innovation.R;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

public class PhotoDialogs {
    private AlertDialog mAlertDialog;
    PhotoCallback mCallback;
    /**
     * Defaults to 1 unless the second constructor supplies a count.
     */
    int selectNum = 1;
    /**
     * Time of the last accepted showDialog call; the initial -1 lets the first call pass.
     */
    private long timeStamp = -1;

    public interface PhotoCallback {
        void onCamera();

        void onAlbum();
    }

    public PhotoDialogs(PhotoCallback callback) {
        this.mCallback = callback;
    }

    public PhotoDialogs(PhotoCallback callback, int selectNum) {
        this.mCallback = callback;
        this.selectNum = selectNum;
    }

    public boolean isShowing() {
        return mAlertDialog != null && mAlertDialog.isShowing();
    }

    /**
     * context must be a FragmentActivity, because it is cast for PermissionX.init; any other
     * Context makes the cast throw ClassCastException.
     */
    public void showDialog(Context context) {
        // A call within 500 ms of the previous accepted call returns here, so a double tap starts
        // only one request.
        if (!isTimeStampRight()) return;
        String[] permissions;
        // From Android 13 (TIRAMISU) on, images need READ_MEDIA_IMAGES; earlier versions ask for
        // the storage read and write permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA};
        } else {
            permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA};
        }
        //弹框整体提示语
        PermissionX.init((FragmentActivity) context)
                .permissions(permissions)
                .explainReasonBeforeRequest()//在请求之前弹框
                .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                    @Override
                    public void onExplainReason(ExplainScope scope, List<String> deniedList, boolean beforeRequest) {
                        // Because of explainReasonBeforeRequest this is shown before the system
                        // request, and it lists the permissions in deniedList.
                        scope.showRequestReasonDialog(deniedList, "即将申请以下权限用于上传图片", "我已明白", "取消");
                    }
                })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        // The sheet opens whatever allGranted is, so the camera and album
                        // callbacks can run without the permissions.
                        showAlertDialog(context);
                    }
                });


    }

    private void showAlertDialog(Context context) {
        mAlertDialog = new AlertDialog.Builder(context, R.style.BottomDialog)
                .setView(R.layout.dialog_photo)
                .setCancelable(true)
                .create();

        mAlertDialog.setCanceledOnTouchOutside(true);
        // show comes before the window changes and the findViewById lookups, because the
        // AlertDialog installs its content view during show and the lookups would return null
        // before that.
        mAlertDialog.show();
        Window window = mAlertDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//底部出现
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        mAlertDialog.findViewById(R.id.tv_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //调用相机
                mCallback.onCamera();
                mAlertDialog.dismiss();
            }
        });


        //打开相册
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
                mAlertDialog.dismiss();
            }
        });
    }

    private boolean isTimeStampRight() {
        long currentTime = System.currentTimeMillis();
        // Example: if the last accepted call was at 10,000 ms, a call at 10,300 ms gives 300 and
        // is rejected without updating timeStamp, while a call at 10,500 ms gives 500 and passes.
        if (currentTime - timeStamp >= 500) {
            timeStamp = currentTime;
            return true;
        }
        return false;
    }

}
