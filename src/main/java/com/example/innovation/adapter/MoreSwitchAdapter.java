package com.example.innovation.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.R;
import com.example.innovation.activity.DisinfectionCabinetDetailActivity;
import com.example.innovation.activity.FloodlightDetailActivity;
import com.example.innovation.activity.UltravioletLampDetailActivity;
import com.example.innovation.bean.MoreDeviceListBean;
import com.kyleduo.switchbutton.SwitchButton;
import com.tuya.smart.android.device.bean.SchemaBean;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The channels of a multi-way switch: one row per switch data point, named after the server's item
 * at the same position ("开关" and the data point id when there is none), with its on/off switch.
 * The delay data point at the same position holds the seconds left before the channel flips; while
 * it runs, the row counts down. Toggling a switch goes to the host's check listener, which reads
 * the data point id from the switch's R.id.schemaId tag. A tap on a row opens the item's detail
 * screen, chosen by the device type as in NBMoreSwitchAdapter.
 */
public class MoreSwitchAdapter extends RecyclerView.Adapter<MoreSwitchAdapter.ViewHolder> {
    protected Context context;
    private List<SchemaBean> schemaBeans;
    private List<SchemaBean> schemaDelays;
    /**
     * This may be null. valueOf and onRowClick check it before use.
     */
    private DeviceBean devBean;
    private List<MoreDeviceListBean> list;
    private String type;
    private CompoundButton.OnCheckedChangeListener mCheckChangeListener;
    /**
     * Data point values reported after the device bean was read, by data point id.
     */
    private Map<String, Object> values = new HashMap<>();
    /**
     * When each running delay ends (ms), by delay data point id, so a rebind goes on counting.
     */
    private Map<String, Long> delayEnds = new HashMap<>();
    /**
     * Running timers, keyed by delay data point id. bindCountdown adds and removes entries, and
     * cancelAllTimers empties the map.
     */
    private Map<String, CountDownTimer> timers = new HashMap<>();

    public MoreSwitchAdapter(Context context, List<SchemaBean> schemaBeans, List<SchemaBean> schemaDelays, DeviceBean devBean,
                             List<MoreDeviceListBean> list, String type) {
        this.context = context;
        this.schemaBeans = schemaBeans;
        this.schemaDelays = schemaDelays;
        this.devBean = devBean;
        this.list = list;
        this.type = type;
    }

    public void setCheckChangeListener(CompoundButton.OnCheckedChangeListener checkChangeListener) {
        mCheckChangeListener = checkChangeListener;
    }

    /**
     * Keeps a reported data point value; a delay value restarts that delay's count. The host
     * rebinds afterwards.
     */
    public void updateViewData(String dpId, Object value) {
        // From now on this value overrides the device bean's. Removing the stored end makes
        // secondsLeft start the count again from this value on the next bind.
        values.put(dpId, value);
        delayEnds.remove(dpId);
    }

    /**
     * Stops every running count (on reload and when the screen goes).
     */
    public void cancelAllTimers() {
        for (CountDownTimer timer : timers.values()) {
            timer.cancel();
        }
        timers.clear();
    }

    private Object valueOf(String dpId) {
        if (values.containsKey(dpId)) {
            return values.get(dpId);
        }
        // Falls back to the value in the device bean as it was read. Returns null when there is no
        // bean or no dps.
        return devBean != null && devBean.getDps() != null ? devBean.getDps().get(dpId) : null;
    }

    /**
     * Seconds left of the delay data point dpId, 0 when none runs.
     */
    private long secondsLeft(String dpId) {
        if (!delayEnds.containsKey(dpId)) {
            Object value = valueOf(dpId);
            // A value that is not a number counts as 0, so no countdown runs.
            long seconds = value instanceof Number ? ((Number) value).longValue() : 0;
            // The end is fixed at the first read and later binds count toward it. For example, 90
            // read at time t ends at t + 90000 ms rather than restarting at 90.
            delayEnds.put(dpId, System.currentTimeMillis() + seconds * 1000);
        }
        // Integer division rounds down, so 1500 ms left gives 1. An end already passed gives 0.
        return Math.max(0, (delayEnds.get(dpId) - System.currentTimeMillis()) / 1000);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_nb_more_switch_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final SchemaBean schema = schemaBeans.get(position);
        // There may be fewer server items than switch data points. Those rows have no item and use
        // the fallback name.
        final MoreDeviceListBean item = position < list.size() ? list.get(position) : null;
        final String name = item != null && item.getItemName() != null ? item.getItemName() : "开关" + schema.getId();
        holder.tvName.setText(name);
        // Only a Boolean true counts as on. A missing, null or non-Boolean value reads as off.
        final boolean isOn = Boolean.TRUE.equals(valueOf(schema.getId()));
        // The listener is set first; the no-event setter keeps binding from reporting a toggle.
        holder.switchButton.setTag(R.id.schemaId, schema.getId());
        holder.switchButton.setOnCheckedChangeListener(mCheckChangeListener);
        // Without a listener the switch cannot be tapped, so it never flips without reporting.
        holder.switchButton.setClickable(mCheckChangeListener != null);
        holder.switchButton.setCheckedImmediatelyNoEvent(isOn);
        // Delay data points pair with switches by position. A switch with no delay at its position
        // shows no countdown.
        final SchemaBean delay = position < schemaDelays.size() ? schemaDelays.get(position) : null;
        bindCountdown(holder.tvType, delay, isOn);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRowClick(schema, isOn, delay, item, name);
            }
        });
    }

    /**
     * Shows "m:ss后关闭" (or 后开启 when off) while the channel's delay runs, ticking every second.
     */
    private void bindCountdown(final TextView tvType, SchemaBean delay, final boolean isOn) {
        // The holder's previous timer is stopped first. Otherwise it would keep writing its count
        // into this recycled row.
        Object old = tvType.getTag();
        if (old instanceof CountDownTimer) {
            ((CountDownTimer) old).cancel();
            // values().remove drops the entry holding this timer, whatever its key.
            timers.values().remove(old);
        }
        // The text is cleared so no count from the previous row stays when this row has none.
        tvType.setText("");
        if (delay == null) {
            return;
        }
        long seconds = secondsLeft(delay.getId());
        if (seconds <= 0) {
            return;
        }
        CountDownTimer timer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long left = millisUntilFinished / 1000;
                // For example, 125 seconds left shows "2:05后关闭" when the channel is on.
                tvType.setText(left / 60 + ":" + String.format("%02d", left % 60) + (isOn ? "后关闭" : "后开启"));
            }

            @Override
            public void onFinish() {
                tvType.setText("");
            }
        };
        tvType.setTag(timer);
        timers.put(delay.getId(), timer);
        timer.start();
    }

    /**
     * Opens the item's detail screen by device type: "7405" a floodlight, "372"/"373"/"375" a
     * disinfection cabinet, "374" or no type an ultraviolet lamp; other types open nothing.
     */
    protected void onRowClick(SchemaBean schema, boolean isOn, SchemaBean delay, MoreDeviceListBean item, String name) {
        Class<?> detail = null;
        if (type == null || type.isEmpty() || "374".equals(type)) {
            detail = UltravioletLampDetailActivity.class;
        } else if ("7405".equals(type)) {
            detail = FloodlightDetailActivity.class;
        } else if ("372".equals(type) || "373".equals(type) || "375".equals(type)) {
            detail = DisinfectionCabinetDetailActivity.class;
        }
        // Request code 1 returns the result to the host activity, so the context must be an
        // Activity. groupNo carries the switch data point id.
        if (detail != null) {
            ((Activity) context).startActivityForResult(new Intent(context, detail)
                    .putExtra("groupNo", schema.getId())
                    .putExtra("id", devBean != null ? devBean.getDevId() : "")
                    .putExtra("title", name)
                    .putExtra("itemId", item != null ? item.getId() : "")
                    .putExtra("itemType", type), 1);
        }
    }

    @Override
    public int getItemCount() {
        // Rows follow the switch data points, not the server items.
        return schemaBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvType;
        SwitchButton switchButton;

        public ViewHolder(View view) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.tv_multi_name);
            tvType = (TextView) view.findViewById(R.id.tv_multi_type);
            switchButton = (SwitchButton) view.findViewById(R.id.switch_on_off);
        }
    }
}
