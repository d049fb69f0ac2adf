/*
 * Collects a handwritten signature, saves it to a new file in the app's private storage and
 * returns that path with result code 30000. An existing signature passed in a SignBean extra is
 * previewed. While that signature is kept, a save with no strokes returns code 30000 with no data.
 * The clear button drops the preview, resets the touch flag and empties the drawing view.
 */
package com.example.innovation.activity;

import android.content.Intent;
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

import com.bumptech.glide.Glide;
import com.example.innovation.R;
import com.example.innovation.bean.SignBean;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.widgets.GestureSignatureView;

import java.io.File;
import java.io.IOException;

/**
 * @description 签字页面
 */
public class SiginPageListActvity extends BaseActivity{

    @BindView(R.id.hview)
    GestureSignatureView hview;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ib_back)
    ImageView ibBack;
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
     * File for this screen's new signature, built in initData.
     */
    private String newPatch="";
    /**
     * Server path of a signature passed in; null when none was given or after clear.
     */
    private String siginerImageUrl ;

    /**
     * Set by any touch on the drawing view and reset by clear; save writes a file only when it is
     * true.
     */
    private boolean mHasTouch = false;

    Boolean isexit=false;

    @Override
    protected int setContentViewId() {
        return R.layout.actvity_paint;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);

        if (getIntent() !=null){
                getIntent().getStringExtra("titleName");
                tvTitle.setText("签名");
            SignBean signBean = (SignBean) getIntent().getSerializableExtra("imageurl");
            // The assignment inside the test stores the bean's image path, so siginerImageUrl is
            // set even when that path turns out to be empty.
            if (signBean !=null&&!TextUtils.isEmpty(siginerImageUrl = signBean.getSiginerImageUrl())){
                isexit=true;
                iv.setVisibility(View.VISIBLE);
                // The image is loaded from the resource prefix plus that path.
                Glide.with(this).load(HttpUrl.RESOURCE_PREFIX + siginerImageUrl).into(iv);
            }

        }
    }

    @Override
    public void setOnListener() {

    }

    @Override
    public void initData() {
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Each opening builds a new file name, such as <app files>/<current millis>.jpg, so earlier
        // saved signatures are not written over. The app's own folder is writable on every version.
        newPatch=   getFilesDir().getAbsolutePath()+ File.separator+System.currentTimeMillis()+".jpg";

        hview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning false lets the signature view still handle the touch and draw.
                mHasTouch = true;
                return false;
            }
        });
    }


    @OnClick({R.id.tv_clear, R.id.ll_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_clear:
                mHasTouch = false;
                // The preview is hidden only when an existing signature was showing.
                if (!TextUtils.isEmpty(siginerImageUrl)) {
                    iv.setVisibility(View.GONE);
                    siginerImageUrl=null;
                    isexit=false;
                }
                hview.clear();
                break;
            case R.id.ll_save:
                try {

                    // An existing signature is kept and there are no new strokes, so the caller
                    // receives code 30000 with no intent data.
                    if(!TextUtils.isEmpty(siginerImageUrl)&&!hview.getTouched()){
                        setResult(30000);
                        finish();
                        return;
                    }


                    // No strokes and no existing signature, so the result is hasSign false.
                    if (!hview.getTouched()) {
                            Intent intent = new Intent();
                            intent.putExtra("hasSign", false);
                            setResult(30000, intent);
                            finish();
                        return;
                    }

                    // The path is returned in the newPatch extra only after save returns without
                    // error.
                    if (mHasTouch) {
                            hview.save(newPatch);
                            Intent intent = new Intent();
                            intent.putExtra("hasSign", true);
                            intent.putExtra("newPatch", newPatch);
                            setResult(30000, intent);
                            finish();
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("hasSign", false);
                        setResult(30000, intent);
                        finish();
                    }
                } catch (IOException e) {
                    // On a write failure the user sees a retry message and the screen stays open.
                    e.printStackTrace();
                    Toast.makeText(this, "保存失败，请稍后再试", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
