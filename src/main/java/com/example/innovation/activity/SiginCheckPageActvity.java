/*
 * Collects a handwritten signature and reports the outcome to the caller with result code 110,
 * adding a hasSign flag in most cases. On open it may show an earlier signature: a server image
 * named by an extra, or, for check type 1, a file at SelfCheckActivity.path decoded at reduced
 * size. On save, a touch listener and the view's own touched state decide whether strokes are
 * written to that same path. The clear button resets both, along with the preview.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.innovation.R;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.widgets.GestureSignatureView;

import java.io.IOException;

/**
 * @description 签字页面
 */
public class SiginCheckPageActvity extends BaseActivity {

    @BindView(R.id.hview)
    GestureSignatureView hview;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ib_back)
    ImageView ivBack;
    @BindView(R.id.tv_selTime)
    TextView tvSelTime;
    @BindView(R.id.iv_selTime)
    ImageView ivSelTime;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.ll_save)
    LinearLayout llSave;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.pb_small)
    ProgressBar pbSmall;
    @BindView(R.id.ib_add)
    ImageButton ibAdd;
    @BindView(R.id.rltitle)
    RelativeLayout rltitle;
    @BindView(R.id.pb_connect)
    ProgressBar pbConnect;
    @BindView(R.id.iv)
    ImageView iv;


    /**
     * Path of the pre-existing signature file, emptied by clear. On a save with no strokes,
     * whether it is empty decides between a hasSign false result and a result with no extras.
     */
    private String imageUrl;
    private Bitmap bitmap;


    /**
     * Intent flag, default true, telling whether a saved signature file should be loaded for
     * preview.
     */
    private boolean hasSign;
    /**
     * Only type 1 has a file location, SelfCheckActivity.path, which is used for both loading and
     * saving.
     */
    private int mCheckType = 1;

    /**
     * Set on any touch of the drawing view and reset by clear; save checks it together with the
     * view's own touched state.
     */
    private boolean mHasTouch = false;
    private String principalSignatureImg;

    @Override
    protected int setContentViewId() {
        return R.layout.actvity_paint1;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);

        if (getIntent() != null) {
            getIntent().getStringExtra("titleName");
            tvTitle.setText("签名");
            hasSign = getIntent().getBooleanExtra("hasSign", true);
            mCheckType = getIntent().getIntExtra("checkType", 1);
            principalSignatureImg = getIntent().getStringExtra("principalSignatureImg");
        }

        // A server-side signature, if one is named, is loaded by Glide from the resource prefix
        // plus the given path.
        if (principalSignatureImg != null && !principalSignatureImg.equals("")) {
            iv.setVisibility(View.VISIBLE);
            Glide.with(nowActivity).load(HttpUrl.RESOURCE_PREFIX + principalSignatureImg).into(iv);
        }
        if (hasSign) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A sample size of 2 decodes at half width and half height, so a 1000×800 file becomes
            // a 500×400 bitmap using a quarter of the memory.
            options.inSampleSize = 2;
            if (mCheckType == 1) {
                imageUrl = SelfCheckActivity.path;
                bitmap = BitmapFactory.decodeFile(SelfCheckActivity.path, options);
            }

            // The bitmap stays null when the file is missing or cannot be decoded, and then
            // nothing is shown.
            if (bitmap != null) {
                iv.setVisibility(View.VISIBLE);
                iv.setImageBitmap(bitmap);
            }
        }

    }

    @Override
    public void setOnListener() {

    }

    @Override
    public void initData() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        hview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning false leaves the event to the signature view, so it still draws the
                // stroke.
                mHasTouch = true;
                return false;
            }
        });
    }

    @OnClick({R.id.tv_clear, R.id.ll_save})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_clear:
                // Clearing forgets both the local file path and any preview, so a later save with
                // no new strokes reports hasSign false.
                mHasTouch = false;
                imageUrl = "";
                if (bitmap != null) {
                    iv.setVisibility(View.GONE);
                    bitmap = null;
                }
                if (principalSignatureImg != null && !principalSignatureImg.equals("")) {
                    iv.setVisibility(View.GONE);
                }
                hview.clear();
                break;

            case R.id.ll_save:
                try {
                    // No strokes: with no existing file path the caller gets hasSign false,
                    // otherwise it gets code 110 with no extras.
                    if (!hview.getTouched()) {
                        if (TextUtils.isEmpty(imageUrl)) {
                            Intent intent = new Intent();
                            intent.putExtra("hasSign", false);
                            setResult(110, intent);
                            finish();
                        } else {
                            setResult(110);
                            finish();
                        }
                        return;
                    }
                    // Strokes drawn after the last clear are written over the check-type-1 file
                    // and reported as hasSign true.
                    if (mHasTouch) {
                        if (mCheckType == 1) {
                            hview.save(SelfCheckActivity.path);
                            Intent intent = new Intent();
                            intent.putExtra("hasSign", true);
                            setResult(110, intent);
                            finish();
                        }
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("hasSign", false);
                        setResult(110, intent);
                        finish();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

}
