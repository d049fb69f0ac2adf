/*
 * Renders SubjectItem entries in a multitype RecyclerView list. onCreateViewHolder inflates
 * item_subject and caches its text view in a holder, and onBindViewHolder writes the item's label
 * into that view each time a row is bound.
 */
package com.example.innovation.bean;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.R;

import me.drakeet.multitype.ItemViewBinder;

public class SubjectItemViewBinder extends ItemViewBinder<SubjectItem, SubjectItemViewBinder.SubjectItemHolder> {
    @Override
    protected SubjectItemHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_subject, parent, false);
        return new SubjectItemHolder(root);
    }

    @Override
    protected void onBindViewHolder(SubjectItemHolder holder, SubjectItem item) {
        // Prints the sort number, a dot, then the text: subjectSort 3 with text "Intro" shows
        // "3.Intro", and a null text shows as "3.null".
        holder.mTvSubject.setText(item.subjectSort + "." + item.text);

    }

    static class SubjectItemHolder extends RecyclerView.ViewHolder {
        private final TextView mTvSubject;

        SubjectItemHolder(View itemView) {
            super(itemView);
            // The lookup runs once per holder, so binding reuses the cached view.
            mTvSubject = itemView.findViewById(R.id.tv_subject);
        }
    }
}
