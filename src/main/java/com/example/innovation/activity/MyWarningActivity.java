package com.example.innovation.activity;

import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.example.innovation.R;
import com.example.innovation.fragment.QiyeWarningListFrg;
import com.example.innovation.fragment.RapidWarningListFrg;

/**
 * The regulator's warnings: quick warnings (快速预警) and the alerts/tasks to answer (示警). A push
 * with an "id" opens that alert's feedback screen on top of the alert tab.
 */
public class MyWarningActivity extends BaseActivity {

    @Override
    protected int setContentViewId() {
        return R.layout.ac_screens_tabs;
    }

    @Override
    public void initView() {
        ScreenTabs tabs = new ScreenTabs(this, new String[]{"快速预警", "监管示警"},
                new Fragment[]{new RapidWarningListFrg(), new QiyeWarningListFrg()});
        // Only a push that carries a non-empty id jumps to the alert tab (index 1) and opens that
        // alert's feedback screen. A plain launch stays on the first tab.
        String id = getIntent().getStringExtra("id");
        if (getIntent().getBooleanExtra("isFromPush", false) && !TextUtils.isEmpty(id)) {
            tabs.setCurrent(1);
            // The feedback screen opens after the tab switch, so going back from it lands on the
            // alert tab.
            startActivity(new Intent(nowActivity, WarningFeedbackAct.class).putExtra("id", id));
        }
    }

    @Override
    public void initData() {
        tvTitle.setText("我的预警");
    }

    @Override
    public void setOnListener() {
    }
}
