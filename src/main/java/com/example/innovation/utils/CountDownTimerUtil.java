package com.example.innovation.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 功能描述:获取验证码按钮倒计时，计时中按钮不可点
 */
public class CountDownTimerUtil extends CountDownTimer {
    private final TextView mTextView;

    public CountDownTimerUtil(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The text shows whole seconds truncated, e.g. 59999 ms shows 59.
        mTextView.setClickable(false);
        mTextView.setText(millisUntilFinished / 1000 + "秒后重新获取");
    }

    @Override
    public void onFinish() {
        // Only here does the button become clickable again. No tick with 0 seconds is shown first.
        mTextView.setText("重新获取验证码");
        mTextView.setClickable(true);
    }
}
