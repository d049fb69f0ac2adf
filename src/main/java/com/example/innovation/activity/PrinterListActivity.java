package com.example.innovation.activity;

import butterknife.ButterKnife;

import com.example.innovation.R;

/**
 * Only shows activity_printer_list. It loads no data and sets no listeners.
 */
public class PrinterListActivity extends BaseActivity {

    @Override
    protected int setContentViewId() {
        return R.layout.activity_printer_list;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void setOnListener() {

    }
}
