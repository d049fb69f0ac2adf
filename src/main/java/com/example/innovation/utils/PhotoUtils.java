package com.example.innovation.utils;

import android.content.Context;

/**
 * 功能描述:拍照/选图相关的界面持有的工具对象（各界面只创建，未再调用方法）
 */
public class PhotoUtils {
    /**
     * Holds the context it is given for as long as this object lives.
     */
    private Context context;

    public PhotoUtils(Context context) {
        this.context = context;
    }
}
