package com.example.innovation.widgets;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.example.innovation.R;
import com.example.innovation.bean.SupplierListBean;
import com.example.innovation.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down under the anchor listing the suppliers found, by name; constructing it shows it.
 * Picking a row passes its bean to the listener and closes the window. With no supplier it shows
 * a toast instead.
 */
public class PopChooseSupplier extends PopupWindow {

    public interface ItemClickListener {
        void onItemClick(SupplierListBean supplierListBean);
    }

    public PopChooseSupplier(Activity activity, final ItemClickListener itemClickListener, View anchor,
                             final List<SupplierListBean> list) {
        super(activity);
        if (list == null || list.isEmpty()) {
            ToastUtil.showToast(activity, "暂无供应商！");
            return;
        }
        View contentView = activity.getLayoutInflater().inflate(R.layout.widget_pop_choose_supplier, null);
        setContentView(contentView);
        List<String> names = new ArrayList<>();
        for (SupplierListBean bean : list) {
            names.add(bean.getSupplierName());
        }
        ListView lvSupplier = contentView.findViewById(R.id.lv_supplier);
        lvSupplier.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names));
        lvSupplier.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                itemClickListener.onItemClick(list.get(position));
                dismiss();
            }
        });
        // As wide as the anchor, from its bottom to the bottom of the screen.
        Rect rect = new Rect();
        anchor.getGlobalVisibleRect(rect);
        setWidth(anchor.getWidth());
        setHeight(anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom);
        setOutsideTouchable(true);
        setFocusable(true);
        showAsDropDown(anchor);
    }
}
