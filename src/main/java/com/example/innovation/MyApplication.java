package com.example.innovation;

import android.app.Application;

/**
 * 应用入口，提供全局的 Application 实例（ToastUtil 用它的 Context 弹出提示）
 */
public class MyApplication extends Application {
    /**
     * Null until onCreate has run; set once per process and never cleared.
     */
    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
