/*
 * Binds each SubjectItem to the item_check_subject layout. The row shows "sort.subject" as plain
 * text with no styling. Its tip view depends only on isImport, unlike the self-check binder, which
 * uses the check-standard list and handles clicks. This binder takes no listener and sets no click
 * handling.
 */
package com.example.innovation.bean.question;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.R;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 题目 item 的 View 和 view 的内容绑定
 */
public class SubjectItemViewBinder extends ItemViewBinder<SubjectItem, SubjectItemViewBinder.SubjectItemHolder> {

    @NonNull
    @Override
    protected SubjectItemHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_check_subject, parent, false);
        return new SubjectItemHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull SubjectItemHolder holder, @NonNull SubjectItem item) {
        // For example, subjectSort 2 and subject "Y" show "2.Y".
        holder.mTvSubject.setText(item.subjectSort + "." +  item.subject);

        // Both branches set visibility because a reused holder would otherwise keep the tip state
        // of the row it showed before.
        if (item.isImport) {
            holder.mTvTip.setVisibility(View.VISIBLE);
        }else {
            holder.mTvTip.setVisibility(View.GONE);
        }
    }

    static class SubjectItemHolder extends RecyclerView.ViewHolder {
        private final TextView mTvSubject;
        private final TextView mTvTip;

        SubjectItemHolder(View view) {
            super(view);
            mTvSubject = (TextView) view.findViewById(R.id.tv_subject);
            mTvTip = (TextView) view.findViewById(R.id.tv_tip);
        }
    }

}
