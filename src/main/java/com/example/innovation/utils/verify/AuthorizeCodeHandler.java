package com.example.innovation.utils.verify;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * 功能描述:设备授权码验证结果的分发。服务端验证授权码通过后 postAuthHandler，
 * 正在等待的绑定界面收到通知再继续绑定；每次发起授权都换一个新的 LiveData，
 * 上一台设备的验证结果不会带给下一台设备
 */
public class AuthorizeCodeHandler {
    /**
     * Lazily created singleton. get() is synchronized, so two threads cannot make two instances.
     */
    private static AuthorizeCodeHandler instance;
    private MutableLiveData<String> authLiveData = new MutableLiveData<>();

    private AuthorizeCodeHandler() {
    }

    public static synchronized AuthorizeCodeHandler get() {
        if (instance == null) {
            instance = new AuthorizeCodeHandler();
        }
        return instance;
    }

    /**
     * 开始等待一次授权结果，之前的等待作废；owner 销毁时自动解除
     */
    public synchronized void observe(LifecycleOwner owner, Observer<String> observer) {
        // A new LiveData starts with no value, so this observer never receives a result posted for
        // an earlier device.
        authLiveData = new MutableLiveData<>();
        // Delivery happens only while owner is at least STARTED, on the main thread.
        authLiveData.observe(owner, observer);
    }

    /**
     * 授权码验证通过后调用（任意线程），通知正在等待的界面
     */
    public synchronized void postAuthHandler(String result) {
        // postValue from any thread. Several posts before dispatch deliver only the last one.
        authLiveData.postValue(result);
    }
}
