package com.example.innovation.activity;

import android.content.Intent;
import android.widget.TextView;

import com.example.innovation.R;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.print.DeviceConnFactoryManager;

import java.nio.charset.Charset;

/**
 * The label of a retained food sample, as the sample detail hands it over ("sampleName",
 * "sampleTime", "sampleMealTime", "mealName", "sampleWeight", "time"), shown as it will be
 * printed; 打印标签 sends it to the open Bluetooth printer, or first has the printer picked.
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

    /**
     * A missing extra prints as empty text rather than "null".
     */
    private static String text(Intent intent, String key) {
        String value = intent.getStringExtra(key);
        return value == null ? "" : value;
    }

    @Override
    public void setOnListener() {
        findViewById(R.id.btn_print).setOnClickListener(v -> print());
    }

    private void print() {
        // The label is encoded as GBK so the Chinese text reaches the printer in that encoding.
        // The trailing newline ends the last line before the feed.
        byte[] label = (((TextView) findViewById(R.id.tv_label)).getText() + "\n").getBytes(Charset.forName("GBK"));
        byte[] feed = {0x1B, 0x64, 0x04};// ESC d n: print and feed n lines
        // On false, the printer list opens, and printing is retried when it returns.
        if (DeviceConnFactoryManager.sendData(label, feed)) {
            ToastUtil.showToast(nowActivity, "打印成功");
        } else {
            startActivityForResult(new Intent(nowActivity, PrinterListActivity.class), 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Retries only after a printer was picked. If sending fails again, the list opens again.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            print();
        }
    }
}
