package com.example.innovation.activity;

import android.content.Intent;
import android.widget.TextView;

import com.example.innovation.R;

/**
 * The label of a retained food sample, as the sample detail hands it over ("sampleName",
 * "sampleTime", "sampleMealTime", "mealName", "sampleWeight", "time"), shown as it will be
 * printed; 打印标签 goes to the Bluetooth printer list to pick the printer.
 */
public class PrintActivity extends BaseActivity {

    @Override
    protected int setContentViewId() {
        return R.layout.ac_print;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        tvTitle.setText("打印");
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.tv_label)).setText("留样人员：" + text(intent, "sampleName")
                + "\n留样时间：" + text(intent, "sampleTime")
                + "\n餐次：" + text(intent, "sampleMealTime")
                + "\n菜品：" + text(intent, "mealName")
                + "\n留样重量：" + text(intent, "sampleWeight")
                + "\n" + text(intent, "time"));
    }

    private static String text(Intent intent, String key) {
        String value = intent.getStringExtra(key);
        return value == null ? "" : value;
    }

    @Override
    public void setOnListener() {
        findViewById(R.id.btn_print).setOnClickListener(v -> startActivity(new Intent(nowActivity, PrinterListActivity.class)));
    }
}
