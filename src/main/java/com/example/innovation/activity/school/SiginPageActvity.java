/*
 * Lets the user draw a signature on a GestureSignatureView, writes it to the image file at
 * School_AddDailyClaeanLinessActivity.PATH, and returns result code 110 with a "hasSign" extra
 * that tells the caller whether a signature exists. When the caller passes hasSign true, or leaves
 * it out, initView shows the saved file as a half-size preview in iv. Clearing resets the touch
 * flag, the preview and imageUrl. Saving then picks its result from the pad's own touched state,
 * the local touch flag and whether imageUrl still holds a path.
 */
package com.example.innovation.activity.school;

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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.activity.BaseActivity;
import com.example.innovation.widgets.GestureSignatureView;

import java.io.IOException;

public class SiginPageActvity extends BaseActivity {
    @BindView(R.id.ib_back)
    ImageButton ivBack;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_selTime)
    ImageView ivSelTime;
    @BindView(R.id.tv_selTime)
    TextView tvSelTime;
    @BindView(R.id.ib_add)
    ImageButton ibAdd;
    @BindView(R.id.rltitle)
    RelativeLayout rltitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.ll_save)
    LinearLayout llSave;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.hview)
    GestureSignatureView hview;
    @BindView(R.id.iv)
    ImageView iv;
    /**
     * Set from the "hasSign" extra in initView, where a missing extra counts as true, so the
     * preview is tried unless the caller passes false.
     */
    private boolean hasSign;
    private Bitmap bitmap;
    /**
     * Path of the existing signature file; emptied by clear. If it is still set when saving with
     * an untouched pad, the activity finishes with 110 and no extras.
     */
    private String imageUrl;
    /**
     * Set on every touch of the pad and reset by clear; save writes the file only when both this
     * flag and hview.getTouched() are true.
     */
    private boolean mHasTouch = false;
    private int mCheckType=1;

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
        }
        if (hasSign) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A sample size of 2 decodes every other pixel in each dimension, so an 800x400
            // signature loads as 400x200, a quarter of the memory.
            options.inSampleSize = 2;
            imageUrl = School_AddDailyClaeanLinessActivity.PATH;
            bitmap = BitmapFactory.decodeFile(School_AddDailyClaeanLinessActivity.PATH, options);
            // decodeFile returns null when the file is missing or can't be decoded; the preview
            // then keeps the visibility set by the layout.
            if (null != bitmap) {
                iv.setVisibility(View.VISIBLE);

                iv.setImageBitmap(bitmap);
            }
        }
    }

    @Override
    public void initData() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        hview.setOnTouchListener(new View.OnTouchListener() {// 签字版的触摸事件

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 记录签字板已被触摸
                mHasTouch = true;
                // Returning false leaves the event unconsumed, so the signature view still gets it
                // and draws the stroke.
                return false;
            }
        });
    }

    @Override
    public void setOnListener() {
    }

    @Override
    @OnClick({R.id.tv_clear, R.id.ll_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_clear: // 清空
                // Dropping imageUrl as well means a later save with an untouched pad reports
                // hasSign false instead of keeping the old file.
                mHasTouch = false;
                imageUrl = "";
                if (null != bitmap) {
                    iv.setVisibility(View.GONE);
                    bitmap = null;
                }
                hview.clear();
                break;
            case R.id.ll_save: // 保存
                try {
                    // If the pad reports touched and mHasTouch is set, the file is written and
                    // true is reported; if the pad is touched but mHasTouch is false, false is
                    // reported. If the pad is untouched, false is reported only when no earlier
                    // path remains.
                    if (hview.getTouched()) {
                        if (mHasTouch) {
                            hview.save(School_AddDailyClaeanLinessActivity.PATH);
                            Intent intent = new Intent();
                            intent.putExtra("hasSign", true);
                            setResult(110, intent);
                            finish();
                        } else {
                            Intent intent = new Intent();
                            intent.putExtra("hasSign", false);
                            setResult(110, intent);
                            finish();
                        }
                    } else {
                        if(TextUtils.isEmpty(imageUrl)){
                            Intent intent = new Intent();
                            intent.putExtra("hasSign", false);
                            setResult(110, intent);
                            finish();
                        }else {
                            setResult(110);
                            finish();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(this, "保存失败，请稍后再试", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
