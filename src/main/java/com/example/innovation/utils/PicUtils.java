package com.example.innovation.utils;

import android.app.Activity;
import android.content.Intent;

import com.example.innovation.activity.ShowPicDetailActivity;

/**
 * 功能描述:查看大图
 */
public class PicUtils {

    /**
     * 打开图片详情，pics 为逗号分隔的图片地址，position 为先显示第几张
     */
    public static void goToPicDail(Activity activity, String pics, int position) {
        // The detail screen gets the raw comma-separated string. Position is not range-checked
        // here.
        Intent intent = new Intent(activity, ShowPicDetailActivity.class);
        intent.putExtra("pics", pics);
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }
}
