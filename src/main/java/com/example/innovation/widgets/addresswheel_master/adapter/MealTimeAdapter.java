package com.example.innovation.widgets.addresswheel_master.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.innovation.R;
import com.example.innovation.bean.DictionaryBean;

import java.util.List;

/**
 * Single-choice grid of meal times (dictionary type "cc"): each cell shows keyValue and the
 * chosen cell is highlighted. Nothing is chosen until changeState is called.
 */
public class MealTimeAdapter extends BaseAdapter {
    private Context context;
    private List<DictionaryBean> mList;
    /**
     * -1 matches no position, so no cell is highlighted until changeState is called.
     */
    private int selectedPosition = -1;

    public MealTimeAdapter(Context context, List<DictionaryBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    /**
     * Makes position the chosen cell and redraws the grid.
     */
    public void changeState(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list gives an empty grid, so getView is never reached with it.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public DictionaryBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new cell is inflated only when no recycled one is offered.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.widget_meal_time_item, parent, false);
        }
        TextView tvName = convertView.findViewById(R.id.tv_meal_time);
        tvName.setText(mList.get(position).getKeyValue());
        // Text, selected state and both colours are set on every bind, because a recycled cell may
        // still carry another row's selected look.
        boolean selected = position == selectedPosition;
        tvName.setSelected(selected);
        tvName.setTextColor(selected ? Color.WHITE : Color.parseColor("#333333"));
        tvName.setBackgroundColor(selected ? Color.parseColor("#2CD9C5") : Color.parseColor("#F3F5F8"));
        return convertView;
    }
}
