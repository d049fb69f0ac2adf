package com.example.innovation.activity;

import androidx.fragment.app.Fragment;

import com.example.innovation.R;
import com.example.innovation.fragment.AdditiveWarnFrg;
import com.example.innovation.fragment.PurchaseWarnFrg;

/**
 * Warning centre entry 4: the additive warnings and the purchase-record warnings, one tab each.
 */
public class AdditivePurchaseActivity extends BaseActivity {

    @Override
    protected int setContentViewId() {
        return R.layout.ac_screens_tabs;
    }

    @Override
    public void initView() {
        // Titles and fragments are paired by position, so both arrays must keep the same length
        // and order.
        new ScreenTabs(this, new String[]{"添加剂预警", "采购预警"},
                new Fragment[]{new AdditiveWarnFrg(), new PurchaseWarnFrg()});
    }

    @Override
    public void initData() {
        tvTitle.setText("添加剂及采购预警");
    }

    @Override
    public void setOnListener() {
    }
}
