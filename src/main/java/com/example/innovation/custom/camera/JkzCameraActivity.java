/*
 * Full-screen camera screen that photographs a health certificate inside a fixed 360:299 on-screen
 * frame and returns the recognised fields to the caller. onCreate sizes the frame and opens the
 * camera, and initParams applies the camera settings once both size searches report back. A
 * shutter tap writes the JPEG to mFile on an io thread, then cropImage downscales it, crops it to
 * the frame and writes it out. uploadPic and getInfo then send the image to the server, and a
 * successful recognition ends with RESULT_OK and a JkzMo extra under "jkz". Every failure path
 * clears mTakingPicture and restarts the preview, directly or through the retry dialog, so another
 * shot can be taken.
 */
package com.example.innovation.custom.camera;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.example.innovation.R;
import com.example.innovation.activity.BaseActivity;
import com.example.innovation.bean.JkzMo;
import com.example.innovation.bean.UploadResultBean;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.databinding.AcJkzCameraBinding;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.CommonUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.LoadingDialog;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JkzCameraActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Screen size in pixels from the default display; used both to size the frame and as the
     * reference size passed to the crop step.
     */
    private int mScreenWidth;
    private int mScreenHeight;
    /**
     * Pixel size of the on-screen capture frame, fixed in onCreate; cropImage reuses these so the
     * saved image covers the same area.
     */
    private int mCameraWidth;
    private int mCameraHeight;
    /**
     * True when the horizontal space limits the frame, so it fills the band between the 66dp and
     * 140dp margins; false when height limits it and the frame is centred in that band.
     */
    private boolean isDependsWidth;

    private AcJkzCameraBinding mBinding;

    private FrameLayout mCameraPreview;

    /**
     * Set by the two size-search callbacks; whichever callback finds the other flag already set
     * applies focus and parameters.
     */
    volatile boolean mPreviewBestFound;
    volatile boolean mPictureBestFound;
    /**
     * Set before the activity finishes itself on back press or a fatal preview error, so onPause
     * skips its own finish call.
     */
    volatile boolean mFinishCalled;
    /**
     * Shutter guard: set on tap and cleared only on a failure path or the retry button, so taps
     * while a capture is in progress are ignored.
     */
    boolean mTakingPicture;
    long mMaxPicturePixels;
    /**
     * Target for the raw JPEG; created once in onCreate and overwritten by each capture.
     */
    File mFile;
    CameraPreview mPreview;

    Camera mCamera;

    /**
     * Shown while the cropped photo uploads.
     */
    private LoadingDialog progressDialog;
    /**
     * Shown while the server recognises the uploaded image.
     */
    private LoadingDialog mProgressDialog;
    /**
     * Retry prompt, built on the first failure and reused afterwards.
     */
    private AlertDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mScreenWidth = getWindowManager().getDefaultDisplay().getWidth();
        mScreenHeight = getWindowManager().getDefaultDisplay().getHeight();
        // Both progress dialogs are built up front, so later callbacks only show and cancel them.
        progressDialog = ShowDialog(R.string.pic_is_uploading);
        mProgressDialog = ShowDialog(R.string.pic_is_analyze);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mBinding = DataBindingUtil.setContentView(this, R.layout.ac_jkz_camera);
        mCameraPreview = mBinding.flCameraPreview;

        ViewGroup.LayoutParams lp = mBinding.viewCamera.getLayoutParams();
        //如果长边撑满，短边适应比例，短边就占
        float realRatio = (mScreenWidth - CommonUtils.dpToPx(206)) / ((mScreenHeight - CommonUtils.dpToPx(30)) * 1.0f);
        // Equals 360/299, the same 360:299 proportion used to size the frame in both branches
        // below.
        float contentRatio = 360 / 299f;
        // Example with an available area of 1400x1000 px: realRatio 1.4 is at least 1.204, so the
        // height is 1000 and the width is (int)(1000*360/299f) = 1204. With 1200x1000 px, 1.2 is
        // below 1.204, so the width is 1200 and the height is (int)(1200*299/360f) = 996.
        if (realRatio >= contentRatio) {
            isDependsWidth = false;
            mCameraHeight = mScreenHeight - CommonUtils.dpToPx(30);

            mCameraWidth = (int) (mCameraHeight * 360 / 299f);
        } else {
            isDependsWidth = true;
            mCameraWidth = mScreenWidth - CommonUtils.dpToPx(206);
            mCameraHeight = (int) (mCameraWidth * 299 / 360f);
        }
        lp.width = mCameraWidth;
        lp.height = mCameraHeight;
        mBinding.viewCamera.setLayoutParams(lp);
        mBinding.ivCameraButton.setOnClickListener(this);
        mBinding.ivClose.setOnClickListener(this);
        // Named from the current time in milliseconds; all captures in this activity share the
        // file.
        mFile = CommonUtils.createImageFile(this, "" + System.currentTimeMillis());
        // Pixel budget for the picture-size search: 4 * 1920 * 1080 = 8,294,400.
        mMaxPicturePixels = 4 * 1920 * 1080L;
        // Runs after the binding is set, because initCamera adds the preview view into
        // mCameraPreview.
        initCamera();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void setOnListener() {

    }

    @Override
    protected int setContentViewId() {
        return R.layout.ac_jkz_camera;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_camera_button:
                // A tap before the camera is open, or during a capture, does nothing.
                if (mCamera == null || mTakingPicture) {
                    return;
                }
                mTakingPicture = true;
                // Only the JPEG callback is passed. The platform stops the preview after a
                // capture, which is why each failure path below calls startPreview.
                mCamera.takePicture(null, null, new Camera.PictureCallback() {
                    @Override
                    public void onPictureTaken(final byte[] data, Camera camera) {
                        Observable.create(new ObservableOnSubscribe<Integer>() {
                            @Override
                            public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                                try {
                                    // Any earlier shot is removed so the stream writes a fresh
                                    // file.
                                    if (mFile.exists()) {
                                        mFile.delete();
                                    }
                                    FileOutputStream fos = new FileOutputStream(mFile);
                                    fos.write(data);
                                    try {
                                        fos.close();
                                    } catch (Exception ignored) {
                                    }
                                    // The emitted value is unused; it only tells the main thread
                                    // that the file is written and cropping can start.
                                    e.onNext(-1);
                                } catch (Exception ex) {
                                    e.onError(ex);
                                }
                            }
                        })
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe((integer) -> {
                                    cropImage(mFile);
                                }, (throwable) -> {
                                    throwable.printStackTrace();
                                    // On a write error the guard is cleared and the preview
                                    // restarted, so the user can shoot again.
                                    mTakingPicture = false;
                                    mCamera.startPreview();
                                });
                    }
                });
                break;
            case R.id.iv_close:
                finish();
                break;
        }
    }

    private void initCamera() {
        // Camera.open() with no id opens the first back-facing camera; it is released in onPause.
        mCamera = Camera.open();
        mPreview = new CameraPreview(this, mCamera, new CameraPreview.ThrowableListener() {
            @Override
            public void onThrowable(Throwable t, boolean fatal) {
                // Non-fatal errors are ignored. A fatal one shows a toast and finishes, marking
                // mFinishCalled first so onPause does not finish again.
                if (fatal) {
                    ToastUtil.showToast(JkzCameraActivity.this, "开启相机预览失败，再试一次吧");
                    mFinishCalled = true;
                    finish();
                }
            }
        });
        mCameraPreview.addView(mPreview);
        initParams();
    }

    private void initParams() {
        final Camera.Parameters params = mCamera.getParameters();

        List<String> flashModes = params.getSupportedFlashModes();
        if (flashModes != null && flashModes.contains(Camera.Parameters.FLASH_MODE_AUTO)) {
            params.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
        }

        // Both flags are cleared before either search starts, so the focus step waits for two
        // fresh results.
        mPreviewBestFound = false;
        mPictureBestFound = false;

        CameraUtil cameraUtil = new CameraUtil();
        // The preview search is capped at 1920 * 1080 = 2,073,600 pixels. Both callbacks write
        // into the same params object, which initFocusParams later applies.
        cameraUtil.findBestSize(false, params.getSupportedPreviewSizes(),
                cameraUtil.new OnBestSizeFoundCallback() {
                    @Override
                    public void onBestSizeFound(Camera.Size size) {
                        mPreviewBestFound = true;
                        params.setPreviewSize(size.width, size.height);
                        if (mPictureBestFound) {
                            initFocusParams(params);
                        }
                    }
                }, 1920 * 1080);

        CameraUtil cameraUtil1 = new CameraUtil();
        // The picture search uses the larger mMaxPicturePixels budget.
        cameraUtil1.findBestSize(true, params.getSupportedPictureSizes(),
                cameraUtil1.new OnBestSizeFoundCallback() {
                    @Override
                    public void onBestSizeFound(Camera.Size size) {
                        mPictureBestFound = true;
                        params.setPictureSize(size.width, size.height);
                        if (mPreviewBestFound) {
                            initFocusParams(params);
                        }
                    }
                }, mMaxPicturePixels);
    }

    void initFocusParams(Camera.Parameters params) {
        List<String> focusModes = params.getSupportedFocusModes();
        // Continuous-picture focus is preferred. If neither this mode nor auto is supported,
        // setParameters is not called, and the chosen sizes and flash mode stay unapplied.
        if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            setParameters(params);
        } else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            params.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            setParameters(params);
            // Plain auto focus does not refocus by itself, so each tap on the preview area runs
            // one focus pass.
            mCameraPreview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CameraUtil.autoFocus(mCamera);
                }
            });
        }
    }

    void setParameters(Camera.Parameters params) {
        // If the chosen sizes are rejected, the fallbacks first force a 1920x1080 preview and then
        // also a 1920x1080 picture. A failure of the last attempt is swallowed, leaving the
        // camera's earlier parameters in place.
        try {
            mCamera.setParameters(params);
        } catch (Exception e) {
            e.printStackTrace();

            try {
                params.setPreviewSize(1920, 1080);
                mCamera.setParameters(params);
            } catch (Exception ex) {
                ex.printStackTrace();

                try {
                    params.setPictureSize(1920, 1080);
                    mCamera.setParameters(params);
                } catch (Exception ignored) {

                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        mFinishCalled = true;
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The preview is stopped and detached before release; each step has its own try, so a
        // failure in one does not skip the other.
        try {
            mCamera.stopPreview();
            mCamera.setPreviewDisplay(null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            mCamera.release();
            mCamera = null;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // initCamera is called only from onCreate, so once the camera is released here the screen
        // is finished rather than left without a camera.
        if (!mFinishCalled) {
            finish();
        }
    }


    private void cropImage(File file) {
        Observable.just(file)
                .map(new Function<File, Bitmap>() {
                    @Override
                    public Bitmap apply(File file) throws Exception {
                        // Runs on the io thread together with the other map steps, after
                        // subscribeOn below; 1920 * 1080L is the pixel budget given to the
                        // downscale.
                        return CommonUtils.compressToResolution(file, 1920 * 1080L);
                    }
                })
                .map(new Function<Bitmap, Bitmap>() {
                    @Override
                    public Bitmap apply(Bitmap bitmap) throws Exception {
                        // The top edge centres the frame vertically. Width-limited, the frame
                        // starts at the 66dp margin. Height-limited, it is centred in the band
                        // left after the 66dp and 140dp margins. Example with a 2018x1090 screen,
                        // 66dp = 198 px, 140dp = 420 px and a 1204x1000 frame: left = 198 +
                        // (2018-1204-198-420)/2 = 296, top = (1090-1000)/2 = 45.
                        if (isDependsWidth) {
                            return CommonUtils.crop(JkzCameraActivity.this, bitmap
                                    , CommonUtils.dpToPx(66), ((mScreenHeight - mCameraHeight) / 2), mCameraWidth, mCameraHeight, mScreenWidth, mScreenHeight);
                        } else {
                            return CommonUtils.crop(JkzCameraActivity.this, bitmap
                                    , CommonUtils.dpToPx(66) + ((mScreenWidth - mCameraWidth - CommonUtils.dpToPx(66) - CommonUtils.dpToPx(140)) / 2), ((mScreenHeight - mCameraHeight) / 2), mCameraWidth, mCameraHeight, mScreenWidth, mScreenHeight);
                        }
                    }
                })
                .map(new Function<Bitmap, File>() {
                    @Override
                    public File apply(Bitmap bitmap) throws Exception {
                        // The cropped bitmap is written to a new file, separate from mFile, which
                        // is then uploaded.
                        return CommonUtils.writeBitmapToFile(JkzCameraActivity.this, bitmap, "mFile");
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        // Back on the main thread, the upload dialog is shown before the request
                        // starts.
                        progressDialog.show();
                        uploadPic(file);
                    }
                }, (throwable) -> {
                    throwable.printStackTrace();
                    // Any decode, crop or write error resets the guard and restarts the preview.
                    mTakingPicture = false;
                    mCamera.startPreview();
                });
    }


    private void uploadPic(File mFile1) {
        NetWorkUtil.uploadPicNew(nowActivity, mFile1, progressDialog, new NetWorkUtil.DoWhenUpImgOver() {
            @Override
            public void toDo(String strResult) {
                progressDialog.cancel();
                // An empty reply, or a reply whose data field is empty, goes to the retry prompt.
                if (!TextUtils.isEmpty(strResult)) {
                    UploadResultBean uploadResultBean = new Gson().fromJson(strResult, UploadResultBean.class);
                    String data = uploadResultBean.getData();
                    if (!TextUtils.isEmpty(data)) {
                        // Only the encoded slash %2F is decoded, so an id such as "a%2Fb.jpg"
                        // becomes "a/b.jpg".
                        data = data.replace("%2F", "/");
                        final String picId = data;
                        mProgressDialog.show();
                        getInfo(picId);
                    } else {
                        showTip();
                    }
                } else {
                    showTip();
                }
            }
        }, false,"shortPeriod");
    }

    private void getInfo(final String picId) {
        Map<String, String> params = new HashMap<>();
        // The server receives the full resource URL, while picUrl below keeps only the id.
        params.put("url", HttpUrl.RESOURCE_PREFIX + picId);
        NetWorkUtil.loadDataPost(nowActivity,
                "https://service.example/zsaOperate/picturedistinguish/getPictureWord",
                params,
                new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String response, int what, String msg, int requestId) {
                        mProgressDialog.cancel();
                        // On an empty response the dialog closes and the retake prompt is shown.
                        if (!TextUtils.isEmpty(response)) {
                            JkzMo jkzMo = new Gson().fromJson(response, JkzMo.class);
                            // picUrl is not taken from the response; it is the uploaded image id.
                            jkzMo.picUrl = picId;
                            Intent intent = new Intent();
                            intent.putExtra("jkz", jkzMo);
                            // The caller receives RESULT_OK with the parsed JkzMo under "jkz"
                            // before this screen closes.
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        } else {
                            showTip();
                        }
                    }

                    @Override
                    public void onFailure(String response, int what, String msg, int requestId) {
                        // A failed recognition request also goes to the retry prompt.
                        mProgressDialog.cancel();
                        //failed 提示信息
                        showTip();
                    }
                }));
    }


    private void showTip() {
        // Built once and cached, so repeated failures reuse the same dialog and its listeners.
        if (mDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.my_dialog_theme));
            View view = getLayoutInflater().inflate(R.layout.dialog_prompt, null);
            TextView tvTitle = view.findViewById(R.id.tv_prompt);
            tvTitle.setText("健康证识别失败，是否重新拍照进行识别？");
            TextView tv_leftBtn = view.findViewById(R.id.tv_leftBtn);
            tv_leftBtn.setText("手动录入");
            tv_leftBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Manual entry closes the screen without setting a result, so the caller gets
                    // the default RESULT_CANCELED.
                    mDialog.dismiss();
                    finish();
                }
            });
            TextView rightBtn = view.findViewById(R.id.tv_rightBtn);
            rightBtn.setText("重新识别");
            rightBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mDialog.dismiss();
                    // Retry clears the shutter guard and restarts the preview stopped by the
                    // capture.
                    mTakingPicture = false;
                    mCamera.startPreview();
                }
            });
            builder.setView(view);
            // Not cancelable, so the user must choose one of the two buttons.
            mDialog = builder.setCancelable(false).create();
        }
        mDialog.show();
    }

}
