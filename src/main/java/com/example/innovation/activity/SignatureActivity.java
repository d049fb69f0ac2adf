/*
 * Lets the user draw a signature and saves it as an image named by the launching intent, returning
 * RESULT_OK on success. The title-bar text button clears the drawing for a fresh attempt, and back
 * closes without setting a result.
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.common.Constants;
import com.example.innovation.widgets.GestureSignatureView;

import java.io.IOException;

public class SignatureActivity extends BaseActivity {

    private String picName;

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.gesture_sign)
    GestureSignatureView mGestureSign;

    @Override
    protected int setContentViewId() {
        // The file name comes from the "name" extra and is read here, before the layout id is
        // returned.
        picName = getIntent().getStringExtra("name");
        return R.layout.ac_signature;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mTvTitle.setText("签名确认");
        mTvSave.setText("重新签名");
        mTvSave.setVisibility(View.VISIBLE);
    }

    @Override
    public void setOnListener() {

    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.ib_back, R.id.tv_save, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;

            case R.id.tv_save://重新签名
                mGestureSign.clear();
                break;

            case R.id.tv_sure://保存并返回
                try {
                    // The target path is the signature folder constant joined to the name by plain
                    // concatenation; RESULT_OK is set only if the write succeeds.
                    mGestureSign.save(Constants.SIGNATURE_PATH + picName);
                    setResult(RESULT_OK);
                    finish();
                } catch (IOException e) {
                    // On failure the strokes are cleared and the user is asked to sign again; the
                    // screen stays open.
                    mGestureSign.clear();
                    Toast.makeText(this, "签名失败，请重新签名", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
                break;
        }
    }
}
