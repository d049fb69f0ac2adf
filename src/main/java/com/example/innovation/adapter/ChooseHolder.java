package com.example.innovation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.R;

/**
 * Holder of an item_choose row: a name and a mark shown while the row is chosen.
 */
class ChooseHolder extends RecyclerView.ViewHolder {
    TextView tvName;
    ImageView ivCheck;

    /**
     * item_choose must contain tv_choose_name and iv_choose_check.
     */
    ChooseHolder(View itemView) {
        super(itemView);
        tvName = (TextView) itemView.findViewById(R.id.tv_choose_name);
        ivCheck = (ImageView) itemView.findViewById(R.id.iv_choose_check);
    }

    /**
     * Shows the mark only while checked; both states are set because rows are recycled.
     */
    void setChecked(boolean checked) {
        // GONE, not INVISIBLE, so an unchosen row gives the mark's space back.
        ivCheck.setVisibility(checked ? View.VISIBLE : View.GONE);
    }

    static ChooseHolder create(ViewGroup parent) {
        // Not attached here, because RecyclerView adds the row itself.
        return new ChooseHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose, parent, false));
    }
}
