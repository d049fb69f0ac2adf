package com.example.innovation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.innovation.R;
import com.example.innovation.fragment.CurrencyFragment;
import com.example.innovation.utils.SharedPrefUtils;

/**
 * Reservation orders (移动厨房), one CurrencyFragment per order type: waiting "1", to serve "2",
 * done "3", cancelled "4". The fragments light the red dots of tabs 0 and 3 for new orders. The
 * title bar's 设置 opens the reservation settings.
 */
public class OrderTabActivity extends BaseActivity {
    private ScreenTabs tabs;

    @Override
    protected int setContentViewId() {
        return R.layout.ac_screens_tabs;
    }

    @Override
    public void initView() {
        // The type strings become each CurrencyFragment's "type" argument and must stay in the
        // order of the tab titles: position 0 is "1" (waiting) and position 3 is "4" (cancelled).
        String[] types = {"1", "2", "3", "4"};
        Fragment[] fragments = new Fragment[types.length];
        for (int i = 0; i < types.length; i++) {
            Bundle bundle = new Bundle();
            bundle.putString("type", types[i]);
            fragments[i] = new CurrencyFragment();
            fragments[i].setArguments(bundle);
        }
        tabs = new ScreenTabs(this, new String[]{"待接单", "待就餐", "已完成", "已取消"}, fragments);
    }

    @Override
    public void initData() {
        // Falls back to 预订订单 when no "shopName" is stored.
        tvTitle.setText(SharedPrefUtils.getString(nowActivity, "shopName", "预订订单"));
        TextView tvSave = findViewById(R.id.tv_save);
        tvSave.setText("设置");
        tvSave.setVisibility(View.VISIBLE);
        tvSave.setOnClickListener(v -> startActivity(new Intent(nowActivity, SettingsActivity.class)));
    }

    @Override
    public void setOnListener() {
    }

    /**
     * position is the tab index, 0 to 3, as passed to ScreenTabs.
     */
    public void showOrHideRedDot(boolean show, int position) {
        tabs.showOrHideRedDot(show, position);
    }
}
