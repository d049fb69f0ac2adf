package com.example.innovation.adapter;

import android.content.Context;

import com.example.innovation.bean.TemperatureListBean;

import java.util.List;

/**
 * The temperature records (温度记录) of a device; lists them as OldTemperatureWaringAdapter does.
 */
public class WdJlListAdapter extends OldTemperatureWaringAdapter {

    /**
     * Adds nothing to OldTemperatureWaringAdapter, so rows bind and behave exactly as there.
     */
    public WdJlListAdapter(Context context, List<TemperatureListBean> list) {
        super(context, list);
    }
}
