package com.example.innovation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.innovation.R;
import com.example.innovation.bean.AppColumn;

import java.util.List;

/**
 * A home screen grid of app columns (the top one; HomeAdpterThirdAdapter shows the lower one): icon
 * and name, with a red dot on a column that has a warning. A tap reports the column's icon
 * resource, by which the host tells the columns apart. The top grid ends with a "more" tile
 * (icon more_new), which the host answers by opening the column editor.
 */
public class HomeAdpterNoeAdapter extends BaseAdapter {
    private Context context;
    private List<AppColumn> list;
    private SetOnMyItemClick onMyItemClick;
    /**
     * This is protected so HomeAdpterThirdAdapter can drop the "more" tile. getCount and getView
     * both read it.
     */
    protected boolean showMore = true;

    public HomeAdpterNoeAdapter(Context context, List<AppColumn> list, SetOnMyItemClick onMyItemClick) {
        this.context = context;
        this.list = list;
        this.onMyItemClick = onMyItemClick;
    }

    @Override
    public int getCount() {
        // The "more" tile takes one position past the list. For example, 7 columns give 8 cells.
        return showMore ? list.size() + 1 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // The "more" position has no column, so it returns null.
        return position < list.size() ? list.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sd_function, parent, false);
            holder.icon = (ImageView) convertView.findViewById(R.id.function_iv);
            holder.name = (TextView) convertView.findViewById(R.id.function_name_tv);
            holder.dot = (ImageView) convertView.findViewById(R.id.iv_dot);
            // The holder is kept in the tag so a recycled view skips the findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // position equals list.size() only while showMore is true. Otherwise getCount ends before
        // it.
        if (position == list.size()) {
            holder.name.setText("更多");
            holder.icon.setImageResource(R.mipmap.more_new);
            // The dot is hidden because the recycled view may come from a column with a warning.
            holder.dot.setVisibility(View.GONE);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The host is sent the more_new resource id. A column that used the same icon
                    // would be reported the same way.
                    onMyItemClick.onClickItem(R.mipmap.more_new);
                }
            });
            return convertView;
        }
        final AppColumn column = list.get(position);
        holder.name.setText(column.getColumnName());
        holder.icon.setImageResource(column.getImageReso());
        holder.dot.setVisibility(column.isHasWarning() ? View.VISIBLE : View.GONE);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMyItemClick.onClickItem(column.getImageReso());
            }
        });
        return convertView;
    }

    static class ViewHolder {
        ImageView icon;
        TextView name;
        ImageView dot;
    }

    public interface SetOnMyItemClick {
        void onClickItem(int res);
    }
}
