package com.example.innovation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.innovation.bean.GroupBean;

import java.util.List;

/**
 * Shows team (班组) names in the platform's one-line list item.
 */
public class BanzuAdapter extends BaseAdapter {
    // 数据源
    List<GroupBean> groupBeanList;
    private Context ctx;//上下文

    public BanzuAdapter(List<GroupBean> groupBeanList, Context ctx) {
        this.groupBeanList = groupBeanList;
        this.ctx = ctx;
    }

    @Override
    public int getCount() {
        return groupBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return groupBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyViewHolder myViewHolder;
        // No row to reuse: inflate one and keep its holder in the tag. Otherwise the tag holds the
        // holder made when that row was first inflated.
        if (convertView == null) {
            myViewHolder = new MyViewHolder();
            // Not attached here, because the list adds the row itself.
            convertView = LayoutInflater.from(ctx).inflate(android.R.layout.simple_list_item_1, parent, false);
            myViewHolder.tv = (TextView) convertView.findViewById(android.R.id.text1);
            convertView.setTag(myViewHolder);
        } else {
            myViewHolder = (MyViewHolder) convertView.getTag();
        }
        myViewHolder.tv.setText(groupBeanList.get(position).getName());
        return convertView;
    }

    static class MyViewHolder {
        TextView tv;
    }
}
