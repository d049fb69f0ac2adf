/*
 * Lists the check standard items of a subject, one row each. A row has an optional explanation
 * text and an optional horizontal strip of images. Each bind shows or hides both parts depending
 * on whether the text and the comma-separated image string are empty. The split image URLs and the
 * original string are handed to a nested image adapter for the strip.
 */
package com.example.innovation.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.bean.question.SubjectItem;

import java.util.Arrays;
import java.util.List;

public class CheckStandardAdapter extends RecyclerView.Adapter<CheckStandardAdapter.ViewHolder> {
    private Context mContext;
    private List<SubjectItem.CheckStandardItem> mCheckStandardItems;

    public CheckStandardAdapter(Context context, List<SubjectItem.CheckStandardItem> checkStandardItems) {
        this.mContext = context;
        this.mCheckStandardItems = checkStandardItems;
    }

    @NonNull
    @Override
    public CheckStandardAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_check_tip, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final SubjectItem.CheckStandardItem checkStandardItem = mCheckStandardItems.get(position);
        // TextUtils.isEmpty treats null and "" the same, so both hide the text.
        if (!TextUtils.isEmpty(checkStandardItem.explain)) {
            holder.mTvTip.setText(checkStandardItem.explain);
            holder.mTvTip.setVisibility(View.VISIBLE);
        } else {
            holder.mTvTip.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(checkStandardItem.images)) {
            holder.mRvTip.setVisibility(View.VISIBLE);
            holder.mRvTip.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL,false));
            // For example, "a.jpg,b.jpg" gives two URLs. String.split drops trailing empty pieces,
            // so "a.jpg," gives one. The list returned by Arrays.asList has a fixed size.
            List<String> imgUrls = Arrays.asList(checkStandardItem.images.split(","));
            // The unsplit string is passed as well, so a tap can send the viewer every image of
            // this item.
            CheckStandardImgAdapter checkStandardImgAdapter = new CheckStandardImgAdapter(mContext, imgUrls,checkStandardItem.images);
            holder.mRvTip.setAdapter(checkStandardImgAdapter);
        } else {
            holder.mRvTip.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows.
        return mCheckStandardItems != null && mCheckStandardItems.size() > 0 ? mCheckStandardItems.size() : 0;
    }

    static
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tip)
        TextView mTvTip;
        @BindView(R.id.rv_tip)
        RecyclerView mRvTip;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
