package com.example.innovation.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.R;

/**
 * Holder of an item_sort cell: one question number on a coloured square.
 */
class SortHolder extends RecyclerView.ViewHolder {
    TextView tvSort;

    SortHolder(View itemView) {
        super(itemView);
        tvSort = (TextView) itemView.findViewById(R.id.tv_sort);
    }

    /**
     * Colours are "#RRGGBB" strings.
     */
    void setColors(String background, String text) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        tvSort.setBackgroundColor(Color.parseColor(background));
        tvSort.setTextColor(Color.parseColor(text));
    }

    static SortHolder create(ViewGroup parent) {
        // Inflated against parent but not attached, so the layout params come from the
        // RecyclerView, which adds the view itself.
        return new SortHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sort, parent, false));
    }
}
