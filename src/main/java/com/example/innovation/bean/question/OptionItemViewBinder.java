/*
 * Binds OptionItem rows in a MultiType list. Each bind sets the option label, picks a radio or
 * multiple-choice icon from isSingle and isChecked, and, when isDeductMarks is set, shows add,
 * subtract and count controls. The count EditText writes back into item.num through a TextWatcher
 * that is kept in the view's tag, so the next bind of a recycled holder can detach it first. Taps
 * on the row or on the add and subtract buttons are only forwarded to OnItemClickListener.
 * Changing item state and redrawing is left to that listener.
 */
package com.example.innovation.bean.question;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.R;
import com.example.innovation.utils.SortUtils;

import me.drakeet.multitype.ItemViewBinder;

public class OptionItemViewBinder extends ItemViewBinder<OptionItem, OptionItemViewBinder.OptionItemHolder> {

    /**
     * This may be null: every click handler checks it first, so a binder built with a null
     * listener ignores taps.
     */
    private OnItemClickListener mItemClickListener;
    private Activity mActivity;

    public OptionItemViewBinder(Activity activity,OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
        mActivity = activity;
    }

    @Override
    protected OptionItemHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_self_check_option, parent, false);
        return new OptionItemHolder(view);
    }

    @Override
    protected void onBindViewHolder(final OptionItemHolder holder, final OptionItem item) {

        // optionSort is shifted down by one before it is passed to SortUtils.SotUtils, so an
        // optionSort of 1 passes 0. The result is joined to the option text with a dot.
        holder.mTvOption.setText(SortUtils.SotUtils(item.optionSort - 1) + "." + item.option);

        // The icon is set only during binding, so a later change to isChecked appears after the
        // row is bound again.
        if (item.isSingle) {
            if (item.isChecked.get()) {
                holder.mIvOption.setImageResource(R.mipmap.rb_checked);
            } else {
                holder.mIvOption.setImageResource(R.mipmap.rb_uncheck);
            }
        } else {
            if (item.isChecked.get()) {
                holder.mIvOption.setImageResource(R.mipmap.ic_multiple_choice_checked);
            } else {
                holder.mIvOption.setImageResource(R.mipmap.ic_multiple_choice_normal);
            }
        }

        //扣分逻辑
        holder.mEtNum.clearFocus();
        // A recycled holder still carries the previous row's watcher in the tag. Removing it
        // before the setText calls below stops that watcher from writing this row's text into the
        // previous item's num.
        if (holder.mEtNum.getTag() instanceof TextWatcher) {
            holder.mEtNum.removeTextChangedListener((TextWatcher) holder.mEtNum.getTag());
        }

        // When isDeductMarks is false, the three controls are hidden with GONE. The text is left
        // as it was, but a fresh watcher is still attached below.
        if (item.isDeductMarks) {
            holder.mIvAdd.setVisibility(View.VISIBLE);
            holder.mIvSub.setVisibility(View.VISIBLE);
            holder.mEtNum.setVisibility(View.VISIBLE);
            // -1 is the empty marker. It shows as an empty field, and afterTextChanged turns an
            // empty field back into -1. Any other value, for example 3, shows as "3".
            if(item.num != -1){
                holder.mEtNum.setText(String.valueOf(item.num));
            }else {
                holder.mEtNum.setText("");
            }

        } else {
            holder.mIvAdd.setVisibility(View.GONE);
            holder.mIvSub.setVisibility(View.GONE);
            holder.mEtNum.setVisibility(View.GONE);
        }

        // A new watcher is created on each bind, capturing this holder and item. It is added only
        // after the setText above, so filling the field for display does not fire it.
        SimpeTextWather watcher = new SimpeTextWather() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                super.beforeTextChanged(s, start, count, after);
                // Before an edit, a field that already holds text accepts 0 through 9, while an
                // empty field accepts only 1 through 9. For example, typing 0 into an empty field
                // is rejected, but "5" followed by "0" gives "50".
                if (!TextUtils.isEmpty(s.toString())) {
                    holder.mEtNum.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                } else {
                    holder.mEtNum.setKeyListener(DigitsKeyListener.getInstance("123456789"));
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // The same rule runs again after the change, so the key listener matches the new
                // content. For example, deleting the last digit brings back the 1 to 9
                // restriction.
                if (!TextUtils.isEmpty(s.toString())) {
                    holder.mEtNum.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                } else {
                    holder.mEtNum.setKeyListener(DigitsKeyListener.getInstance("123456789"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field stores -1; otherwise the digits are parsed into num. The key
                // listener limits which characters are accepted but not how many, and text beyond
                // int range would make Integer.valueOf throw a NumberFormatException.
                if(TextUtils.isEmpty(s.toString())){
                    item.num = -1;
                }else {
                    item.num = Integer.valueOf(s.toString());
                }
            }
        };
        // The watcher is stored as the tag so the next bind of this holder can find and remove it
        // before reusing the field.
        holder.mEtNum.addTextChangedListener(watcher);
        holder.mEtNum.setTag(watcher);

        // The binder never flips isChecked itself. The listener must update the item and trigger a
        // rebind before the icon changes.
        holder.mRootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(item);
                }
            }
        });

        // The add and subtract taps forward the item without touching num. Any count change done
        // by the listener appears in the field only after the row is bound again.
        holder.mIvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onAddClick(item);
                }
            }
        });

        holder.mIvSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onSubClick(item);
                }
            }
        });

    }

    /**
     * The views are looked up once when the holder is created and then reused for every bind. The
     * ids come from the item_self_check_option layout.
     */
    static class OptionItemHolder extends RecyclerView.ViewHolder {


        private final TextView mTvOption;
        private final ImageView mIvOption;
        private final LinearLayout mRootLayout;
        private final ImageView mIvAdd;
        private final ImageView mIvSub;
        private final EditText mEtNum;

        OptionItemHolder(View itemView) {
            super(itemView);
            mTvOption = (TextView) itemView.findViewById(R.id.tv_option);
            mIvOption = (ImageView) itemView.findViewById(R.id.iv_option);
            mRootLayout = (LinearLayout) itemView.findViewById(R.id.root_layout);
            mIvAdd = (ImageView) itemView.findViewById(R.id.iv_add);
            mIvSub = (ImageView) itemView.findViewById(R.id.iv_sub);
            mEtNum = (EditText) itemView.findViewById(R.id.et_num);
        }


    }

    public interface OnItemClickListener {
        void onItemClick(OptionItem item);

        void onAddClick(OptionItem item);

        void onSubClick(OptionItem item);
    }

    /**
     * Empty beforeTextChanged and onTextChanged let subclasses supply only afterTextChanged, which
     * stays abstract. As a non-static inner class, each instance holds a reference to its binder.
     */
    public abstract class SimpeTextWather implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    }


}
