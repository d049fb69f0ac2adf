package com.example.innovation.activity;

import android.widget.TextView;

import com.example.innovation.R;

/**
 * Tells the user the phone number is bound; with "flag" 180 it was a change of the bound number.
 */
public class UPdatePhoneActResult extends BaseActivity {

    @Override
    protected int setContentViewId() {
        return R.layout.ac_update_phone_result;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // A missing "flag" reads as 0, so only an explicit 180 shows the change texts. Any other
        // value shows the bind texts.
        boolean changed = getIntent().getIntExtra("flag", 0) == 180;
        tvTitle.setText(changed ? "更绑手机号" : "绑定手机号");
        ((TextView) findViewById(R.id.tv_result)).setText(changed ? "手机号更绑成功" : "手机号绑定成功");
    }

    @Override
    public void setOnListener() {
        findViewById(R.id.btn_complete).setOnClickListener(v -> finish());
    }
}
