package com.example.innovation.widgets.wheelview;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.example.innovation.R;
import com.example.innovation.bean.ZtBean;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.addresswheel_master.base.BaseWheelAdapter;
import com.example.innovation.widgets.addresswheel_master.view.wheelview.MyWheelView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bottom sheet with a wheel of the tables that suit a reservation: it loads them for the order and
 * its head count (SELECT_TABLE_BY_ORDER) when built. Confirm passes the table on the wheel to
 * Click() and closes the sheet; with no table it only closes.
 */
public class CzWheelDialog extends Dialog {

    /**
     * What the wheel picks; reservations pick a table for a time slot.
     */
    public enum LWheelDialogType {
        TIME
    }

    public interface OnItemClick {
        void Click(ZtBean ztBean);
    }

    private Activity activity;
    private List<ZtBean> tables = new ArrayList<>();
    private MyWheelView wheel;
    private BaseWheelAdapter<ZtBean> adapter;

    public CzWheelDialog(Activity activity, LWheelDialogType type, String orderId, String num,
                         final OnItemClick onItemClick) {
        super(activity, R.style.WidgetBottomDialog);
        this.activity = activity;
        setContentView(R.layout.widget_cz_wheel_dialog);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        wheel = findViewById(R.id.wheel);
        wheel.setVisibleItems(5);
        // The adapter wraps the same tables list that loadTables fills later, so the list must be
        // changed in place and never replaced.
        adapter = new BaseWheelAdapter<ZtBean>(activity, tables) {
            @Override
            protected CharSequence getItemText(int index) {
                ZtBean bean = getItemData(index);
                if (bean == null) {
                    return null;
                }
                // Label is "area table", or just the table number when the table has no area name.
                return bean.getRestaurantAreaName() == null ? bean.getTableNumber()
                        : bean.getRestaurantAreaName() + " " + bean.getTableNumber();
            }
        };
        wheel.setViewAdapter(adapter);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the reply arrives, or after an empty one, tables is empty, and index 0
                // would be out of range, so Confirm then only closes.
                if (wheel.getCurrentItem() < tables.size()) {
                    onItemClick.Click(tables.get(wheel.getCurrentItem()));
                }
                dismiss();
            }
        });
        loadTables(orderId, num);
    }

    /**
     * Asks the server for the tables that fit this order and head count; the wheel is filled, or
     * the sheet closes, only when the reply arrives.
     */
    private void loadTables(String orderId, String num) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("num", num);
        // The organizationId is read from prefs and is sent as "" if it was never stored.
        map.put("organizationId", SharedPrefUtils.getString(activity, "organizationId", ""));
        NetWorkUtil.loadDataPost(activity, HttpUrl.SELECT_TABLE_BY_ORDER, map, new MyStringCallback(activity, new DealCallBacks() {
            @Override
            public void onSuccess(String data, int total, String msg, int code) {
                try {
                    List<ZtBean> list = new Gson().fromJson(new JSONObject(data).getString("rows"),
                            new TypeToken<List<ZtBean>>() {
                            }.getType());
                    // Clear first so a second reply replaces the list instead of appending
                    // duplicates.
                    tables.clear();
                    if (list != null) {
                        tables.addAll(list);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // If no table suits the order and head count, the user is told so and the sheet
                // closes without calling Click().
                if (tables.isEmpty()) {
                    ToastUtil.showToast(activity, "暂无可选桌台");
                    dismiss();
                } else {
                    // Setting the adapter again makes the wheel re-read the now filled list, then
                    // start on the first table.
                    wheel.setViewAdapter(adapter);
                    wheel.setCurrentItem(0);
                }
            }

            @Override
            public void onFailure(String data, int total, String msg, int code) {
                ToastUtil.showToast(activity, msg);
                // On failure the server's message is shown and the sheet closes; Click() is never
                // called.
                dismiss();
            }
        }));
    }
}
