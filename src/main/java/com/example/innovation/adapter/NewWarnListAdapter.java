package com.example.innovation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.example.innovation.activity.NewWarnListActivity;
import com.example.innovation.bean.WarnBean;

import java.util.List;

/**
 * Lists the staff whose health certificate (健康证) warns: name and when the certificate ends. A
 * tap asks NewWarnListActivity to open the person for editing.
 */
public class NewWarnListAdapter extends BaseAdapter {
    private Context context;
    private List<WarnBean.Warnlist> list;

    public NewWarnListAdapter(Context context, List<WarnBean.Warnlist> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RecordHolder holder;
        // A new row keeps its holder in the view tag, and a recycled row reads it back. That way
        // the views are looked up only once per row.
        if (convertView == null) {
            holder = RecordHolder.create(parent);
            convertView = holder.itemView;
            convertView.setTag(holder);
        } else {
            holder = (RecordHolder) convertView.getTag();
        }
        final WarnBean.Warnlist bean = list.get(position);
        holder.tvTitle.setText(bean.getName());
        holder.tvFirst.setText("健康证到期 : " + bean.getEndTime());
        // The listener is replaced on every getView, so a recycled row acts on the person it shows
        // now.
        convertView.setOnClickListener(new View.OnClickListener() {
            // The cast needs NewWarnListActivity as the host; any other host throws
            // ClassCastException on a tap.
            @Override
            public void onClick(View v) {
                ((NewWarnListActivity) context).toDetailActivity(bean.getId());
            }
        });
        return convertView;
    }
}
