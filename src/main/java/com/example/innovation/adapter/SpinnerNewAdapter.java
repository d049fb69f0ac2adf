package com.example.innovation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Spinner adapter over any list. Each shown row, the closed spinner and the drop-down alike, is
 * the platform's one-line text item; the caller's SetSpinnerData fills it for its position.
 */
public class SpinnerNewAdapter<T> extends BaseAdapter {
    private Context context;
    private List<T> list;
    private SetSpinnerData setSpinnerData;

    public SpinnerNewAdapter(Context context, List<T> list, SetSpinnerData setSpinnerData) {
        this.context = context;
        this.list = list;
        this.setSpinnerData = setSpinnerData;
    }

    @Override
    public int getCount() {
        // A null list shows an empty spinner; getItem reads the list without this check.
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so ids do not stay with an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bind(android.R.layout.simple_spinner_item, position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bind(android.R.layout.simple_spinner_dropdown_item, position, convertView, parent);
    }

    private View bind(int layout, int position, View convertView, ViewGroup parent) {
        // A given convertView is reused as is, so setSpinnerData must set all of its text each
        // time.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layout, parent, false);
        }
        // Both platform layouts hold their TextView under android.R.id.text1.
        setSpinnerData.setSpinnerData((TextView) convertView.findViewById(android.R.id.text1), position);
        return convertView;
    }

    public interface SetSpinnerData {
        void setSpinnerData(TextView textView, int position);
    }
}
