/*
 * Supplies DepartmentBean names to an AdapterView, one platform single-line text row per
 * department. Rows are recycled through a holder stored in the view's tag, so only the first use
 * of a row inflates the layout and looks up its text view.
 */
package com.example.innovation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.innovation.bean.DepartmentBean;

import java.util.List;

public class BenmenAdapter extends BaseAdapter {
    // 数据源
    List<DepartmentBean> departmentBeanList;
    private Context ctx;//上下文

    public BenmenAdapter(List<DepartmentBean> departmentBeanList, Context ctx) {
        this.departmentBeanList = departmentBeanList;
        this.ctx = ctx;
    }

    @Override
    public int getCount() {
        return departmentBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return departmentBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every position reports id 0, so ids cannot tell items apart.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MyViewHolder myViewHolder = null;
        // A new row gets a holder set as its tag; a recycled row already carries one, which the
        // cast in the else branch relies on.
        if (convertView == null) {
            myViewHolder = new MyViewHolder();
            convertView = LayoutInflater.from(ctx).inflate(android.R.layout.simple_list_item_1, parent, false);
            myViewHolder.tv = (TextView) convertView.findViewById(android.R.id.text1);
            convertView.setTag(myViewHolder);
        } else {
            myViewHolder = (MyViewHolder) convertView.getTag();
        }
        // The list is read by position on each call, so it must not shrink without the adapter
        // being notified.
        myViewHolder.tv.setText(departmentBeanList.get(position).getName());
        return convertView;
    }

    static class MyViewHolder {
        TextView tv;
    }
}
