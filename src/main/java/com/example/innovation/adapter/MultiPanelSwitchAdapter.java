package com.example.innovation.adapter;

import android.content.Context;

import com.example.innovation.activity.MultiPanelSwitchActivity;
import com.example.innovation.bean.MoreDeviceListBean;
import com.tuya.smart.android.device.bean.SchemaBean;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.List;

/**
 * The channels of a multi-way switch on the timing / delay screen; rows show as in
 * MoreSwitchAdapter, but the switches only show the state, and a tap hands the channel (its data
 * point, current state and delay data point) to MultiPanelSwitchActivity.setDelay.
 */
public class MultiPanelSwitchAdapter extends MoreSwitchAdapter {

    public MultiPanelSwitchAdapter(Context context, List<SchemaBean> schemaBeans, List<SchemaBean> schemaDelays, DeviceBean devBean,
                                   List<MoreDeviceListBean> list) {
        // schemaDelays and devBean go to MoreSwitchAdapter unchanged. The last constructor
        // argument is passed empty.
        super(context, schemaBeans, schemaDelays, devBean, list, "");
    }

    /**
     * The host must be a MultiPanelSwitchActivity, or the cast fails on a tap. A channel with no
     * delay data point sends an empty delay id, not null.
     */
    @Override
    protected void onRowClick(SchemaBean schema, boolean isOn, SchemaBean delay, MoreDeviceListBean item, String name) {
        ((MultiPanelSwitchActivity) context).setDelay(schema.getId(), isOn, delay != null ? delay.getId() : "");
    }
}
