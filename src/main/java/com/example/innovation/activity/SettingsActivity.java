/*
 * Settings hub that takes its title from the saved full name and opens the printer, receipt and
 * reserve setup screens. All three are started with request code 1001. When any of them returns
 * RESULT_OK, this screen closes too, handing control back to the screen below it.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.utils.SharedPrefUtils;

public class SettingsActivity extends BaseActivity {
    @Override
    protected int setContentViewId() {
        return R.layout.activity_settings;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // Falls back to an empty title when no fullName is saved.
        tvTitle.setText(SharedPrefUtils.getString(nowActivity, "fullName", ""));
    }

    @Override
    public void setOnListener() {

    }

    @OnClick({R.id.ll_printer_set, R.id.ll_receipt_set, R.id.ll_reserve_set})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_printer_set:
                // The shared request code means onActivityResult cannot tell which of the three
                // screens finished.
                startActivityForResult(new Intent(nowActivity, PrinterListActivity.class), 1001);
                break;
            case R.id.ll_receipt_set:
                startActivityForResult(new Intent(nowActivity, ReceiptSetActivity.class), 1001);
                break;
            case R.id.ll_reserve_set:
                startActivityForResult(new Intent(nowActivity, ReserveSettingsActivity.class), 1001);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as RESULT_CANCELED from Back, keeps this screen open.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            finish();
        }
    }
}
