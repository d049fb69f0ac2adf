/*
 * Binds each SubjectItem to one row of a self-check list built from the item_self_check_subject
 * layout. The row shows "sort.subject", and key items get an extra coloured marker. The tip view
 * is shown only when the item has check standards. Tapping the tip passes that row's item to the
 * listener given to the constructor, and does nothing when the no-argument constructor was used.
 */
package com.example.innovation.bean.question;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.R;

import me.drakeet.multitype.ItemViewBinder;

public class SelfCheckSubjectItemViewBinder extends ItemViewBinder<SubjectItem, SelfCheckSubjectItemViewBinder.SubjectItemHolder> {

    /**
     * Null when the no-argument constructor is used, which is why every tip click checks it before
     * calling.
     */
    private OnItemClickListener mItemClickListener;

    public SelfCheckSubjectItemViewBinder() {

    }

    public SelfCheckSubjectItemViewBinder(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    protected SubjectItemHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_self_check_subject, parent, false);
        return new SubjectItemHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull SubjectItemHolder holder, @NonNull final SubjectItem item) {
        if (item.isImport) {
            ColorStateList colors = ColorStateList.valueOf(Color.parseColor("#588DF7"));
            // For example, subjectSort 3 and subject "X" give "3.X（重点项）". The marker uses
            // full-width parentheses, so it is exactly five chars.
            String content = item.subjectSort + "." + item.subject + "（重点项）";
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);

            // Colour the trailing five-character marker
            TextAppearanceSpan span = new TextAppearanceSpan(null, Typeface.NORMAL, 0, colors, null);
            // The range length-5 to length covers exactly the appended marker, so the
            // "sort.subject" part keeps the default style. If the marker text changed length, this
            // offset would colour the wrong chars.
            spannableStringBuilder.setSpan(span, spannableStringBuilder.length()-5, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            holder.mTvSubject.setText(spannableStringBuilder);
        }else {
            // Plain text is set here so that a holder reused from a key item doesn't keep its
            // styled marker.
            holder.mTvSubject.setText(item.subjectSort + "." + item.subject);
        }

        // Both a null list and an empty list hide the tip, and both branches set visibility
        // because holders are reused between rows.
        if (item.checkStandard != null && item.checkStandard.size() > 0) {
            holder.mTvTip.setVisibility(View.VISIBLE);
        }else {
            holder.mTvTip.setVisibility(View.GONE);
        }

        // The listener is set again on each bind so that a reused holder reports the item it now
        // shows, not the one it showed before.
        holder.mTvTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onTipClick(item);
                }
            }
        });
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

    public interface OnItemClickListener {
        void onTipClick(SubjectItem item);
    }

}
