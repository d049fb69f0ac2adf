/*
 * Shows a daily-record menu with a temperature entry and an ultraviolet entry, and hides each
 * entry when the user lacks the matching authority code. Tapping a visible entry opens its record
 * screen. initData depends on the two layouts that ButterKnife binds in initView.
 */
package com.example.innovation.activity.school;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.activity.BaseActivity;
import com.example.innovation.common.Constants;
import com.example.innovation.utils.CommonUtils;

public class DailyRecordActivity extends BaseActivity {
    @BindView(R.id.temperature_layout)
    LinearLayout temperatureLayout;

    @BindView(R.id.ultraviolet_layout)
    LinearLayout ultravioletLayout;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @Override
    protected int setContentViewId() {
        return R.layout.ac_daily_record;
    }

    @Override
    public void initView() {

        ButterKnife.bind(this);

        mTvTitle.setText("日常记录表");
    }

    @Override
    public void initData() {
        //紫外线
        if (!CommonUtils.checkAuthority(nowActivity, "code", Constants.appcomUltraviolet)) {
            // GONE removes the row from the layout rather than leaving a blank gap, so the other
            // entry moves up into its place.
            ultravioletLayout.setVisibility(View.GONE);
        }
        //温度
        if (!CommonUtils.checkAuthority(nowActivity, "code", Constants.appcomTemperature)) {
            temperatureLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setOnListener() {

    }


    @OnClick({R.id.temperature_layout, R.id.ultraviolet_layout})
    public void onViewClicked(View view) {
        // Only the two ids listed in @OnClick reach this switch, so any other id falls through and
        // does nothing.
        switch (view.getId()) {
            case R.id.temperature_layout:
                startActivity(new Intent(this, TemperatureRecordActivity.class));
                break;
            case R.id.ultraviolet_layout:
                startActivity(new Intent(this, UltravioletRecordActivity.class));
                break;

        }
    }
}
