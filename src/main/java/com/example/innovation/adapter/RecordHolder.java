package com.example.innovation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.R;

/**
 * Holder of an item_record row, shared by the record lists. The check box, the picture and the two
 * actions start hidden; an adapter shows the ones it uses.
 */
class RecordHolder extends RecyclerView.ViewHolder {
    /**
     * These fields are package-private so that the adapters in this package set them directly.
     */
    CheckBox cbRecord;
    ImageView ivRecord;
    TextView tvTitle;
    TextView tvFirst;
    TextView tvSecond;
    TextView tvThird;
    TextView tvLeft;
    TextView tvRight;

    /**
     * Each view is looked up once, here. An id that is missing from item_record leaves its field
     * null.
     */
    RecordHolder(View itemView) {
        super(itemView);
        cbRecord = (CheckBox) itemView.findViewById(R.id.cb_record);
        ivRecord = (ImageView) itemView.findViewById(R.id.iv_record);
        tvTitle = (TextView) itemView.findViewById(R.id.tv_record_title);
        tvFirst = (TextView) itemView.findViewById(R.id.tv_record_first);
        tvSecond = (TextView) itemView.findViewById(R.id.tv_record_second);
        tvThird = (TextView) itemView.findViewById(R.id.tv_record_third);
        tvLeft = (TextView) itemView.findViewById(R.id.tv_record_left);
        tvRight = (TextView) itemView.findViewById(R.id.tv_record_right);
    }

    /**
     * Inflated against the parent without attaching, so the row keeps the parent's layout params.
     */
    static RecordHolder create(ViewGroup parent) {
        return new RecordHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record, parent, false));
    }
}
