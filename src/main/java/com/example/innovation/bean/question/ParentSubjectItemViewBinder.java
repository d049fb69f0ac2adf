/*
 * Renders ParentSubjectItem rows in a MultiType list. It inflates item_parent_subject, keeps the
 * tv_subject TextView in a holder, and on each bind writes the item's subject into it. The id is
 * not displayed, and no click handling is attached.
 */
package com.example.innovation.bean.question;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.R;

import me.drakeet.multitype.ItemViewBinder;

public class ParentSubjectItemViewBinder extends ItemViewBinder<ParentSubjectItem, ParentSubjectItemViewBinder.ParentSubjectItemHolder> {

    @Override
    protected ParentSubjectItemHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_parent_subject, parent, false);
        return new ParentSubjectItemHolder(view);
    }

    @Override
    protected void onBindViewHolder(ParentSubjectItemHolder holder, ParentSubjectItem item) {
        // Each bind overwrites the recycled view's text, so a reused holder never keeps the
        // subject of a previous row.
        holder.mTvSubject.setText(item.subject);
    }

    static class ParentSubjectItemHolder extends RecyclerView.ViewHolder {


        private final TextView mTvSubject;


        /**
         * The TextView is found once per holder and reused across binds, so the layout must
         * contain tv_subject.
         */
        ParentSubjectItemHolder(View itemView) {
            super(itemView);
            mTvSubject = (TextView) itemView.findViewById(R.id.tv_subject);
        }


    }

}
