/*
 * Binds OptionItem entries to rows of a multitype RecyclerView list, showing the sort letter and
 * option text with a checked or unchecked radio icon taken from isChecked. A tap on a row is
 * handed to the listener given in the constructor. The binder never changes isChecked itself, so
 * the listener must update it and cause a rebind before the icon changes.
 */
package com.example.innovation.bean;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.R;

import me.drakeet.multitype.ItemViewBinder;

public class OptionItemViewBinder extends ItemViewBinder<OptionItem, OptionItemViewBinder.OptionItemHolder> {

    public interface OnItemClickListener {
        void onItemClick(OptionItem item);
    }

    private OnItemClickListener mItemClickListener;

    public OptionItemViewBinder(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    @NonNull
    @Override
    protected OptionItemHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_option, parent, false);
        return new OptionItemHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull OptionItemHolder holder, @NonNull final OptionItem item) {
        // With optionSort "A" the row reads "A." followed by the option text; a null part prints
        // as "null".
        holder.mTvOption.setText(item.optionSort + "." + item.option);
        // The icon is set in both branches because holders are recycled; leaving out the else
        // would keep a previous row's checked icon.
        if (item.isChecked.get()) {
            holder.mIvOption.setImageResource(R.mipmap.ic_rb_checked);
        } else {
            holder.mIvOption.setImageResource(R.mipmap.ic_rb_normal);
        }
        // A fresh listener is attached on every bind, so a tap reports the item now shown rather
        // than the one this recycled holder first displayed.
        holder.mRootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is allowed; taps are then ignored.
                if (mItemClickListener!=null){
                    mItemClickListener.onItemClick(item);
                }
            }
        });
    }

    /**
     * Looks up the text, icon and root views once per holder, so binding does not search the
     * layout again; item_option must contain all three ids.
     */
    static class OptionItemHolder extends RecyclerView.ViewHolder {
        private final TextView mTvOption;
        private final ImageView mIvOption;
        private final LinearLayout mRootLayout;

        OptionItemHolder(View itemView) {
            super(itemView);
            mTvOption = itemView.findViewById(R.id.tv_option);
            mIvOption = itemView.findViewById(R.id.iv_option);
            mRootLayout = itemView.findViewById(R.id.root_layout);
        }
    }
}
