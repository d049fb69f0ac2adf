/*
 * Mostly static about-us screen. knowMore shows a YhXyDialog with this activity as its listener.
 * Confirming the dialog finishes the activity, and the back key is consumed.
 */
package com.example.innovation.activity;

import android.view.KeyEvent;
import android.view.View;

import com.example.innovation.R;
import com.example.innovation.widgets.YhXyDialog;

public class AboutUsActivity extends BaseActivity implements YhXyDialog.MyOnListener {
    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void setOnListener() {

    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_about_us;
    }

    public void knowMore(View view) {
        YhXyDialog yhXyDialog = new YhXyDialog(nowActivity).builder().setOnListener(this);
        yhXyDialog.show();
    }

    @Override
    public void ok(String wtSm) {
        // The wtSm argument is not used; any confirmation closes the screen.
        this.finish();
    }

    @Override
    public void cancle() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back press, so the back key does not close this screen; the
        // dialog's ok is the exit this class provides.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
