package com.example.innovation.utils.verify;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.example.innovation.activity.AuthorizeCodeActivity;

/**
 * 功能描述:设备需要授权码时（stock/whetherAuthCode 返回 "true"）打开授权码界面，
 * 服务端验证通过后才回调 observer 继续绑定；未通过或返回则不回调
 */
public class AuthorizeCodeUtil {

    public static void authObserver(Activity activity, LifecycleOwner owner, String devNo, Observer<String> observer) {
        // The observer is registered before the screen opens, so a fast result cannot land on the
        // previous LiveData.
        AuthorizeCodeHandler.get().observe(owner, observer);
        AuthorizeCodeActivity.start(activity, devNo);
    }
}
