/*
 * Binds each OptionItem to one answer row: an option label, a selection icon and an optional
 * count. The icon depends on two flags: isSingle picks the radio or the multiple-choice image set,
 * and isChecked picks the checked or normal image, giving four outcomes. The count view appears
 * only for deduct-marks options that are checked. Every branch sets both the icon and the count
 * visibility, so a reused holder never keeps stale state.
 */
package com.example.innovation.bean.question;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.R;
import com.example.innovation.utils.CommonUtils;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 答案 item 的 View 和 view 的内容绑定
 */
public class TableOptionItemViewBinder extends ItemViewBinder<OptionItem, TableOptionItemViewBinder.OptionItemHolder> {

    @NonNull
    @Override
    protected OptionItemHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_check_option, parent, false);
        return new OptionItemHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull final OptionItemHolder holder, @NonNull final OptionItem item) {
        // optionSort is taken as one-based and shifted down by one before CommonUtils.sortUtils.
        // Its result, then "." and the option text, form the label.
        holder.mTvOption.setText(CommonUtils.sortUtils(item.optionSort-1) + "." + item.option);

        if (item.isSingle) { // 单选题
            if (item.isChecked.get()) {
                holder.mIvOption.setImageResource(R.mipmap.ic_rb_checked);
            } else {
                holder.mIvOption.setImageResource(R.mipmap.ic_rb_normal);
            }
        }else {                // 多选题
            if (item.isChecked.get()) {
                holder.mIvOption.setImageResource(R.mipmap.ic_multiple_choice_checked);
            } else {
                holder.mIvOption.setImageResource(R.mipmap.ic_multiple_choice_normal);
            }
        }

        /** 是否扣分项 */
        if (item.isDeductMarks) { // 扣分项
            // For a deduct-marks option, the count is made visible first and then hidden again if
            // the option is unchecked. When it is checked, num 2 shows "x2", while num 0 or below
            // leaves the view visible but empty.
            holder.mTvNum.setVisibility(View.VISIBLE);
            if (item.isChecked.get()) {
                if (item.num > 0) {
                    holder.mTvNum.setText("x" + item.num);
                } else {
                    holder.mTvNum.setText("");
                }
            }else {
                holder.mTvNum.setVisibility(View.GONE);
            }
        }else {       // 非扣分项
            // Options that aren't deduct-marks never show a count, whatever their checked state.
            holder.mTvNum.setVisibility(View.GONE);
        }

    }

    static class OptionItemHolder extends RecyclerView.ViewHolder {
        private final TextView mTvOption;
        private final ImageView mIvOption;
        private final TextView mTvNum;

        OptionItemHolder(View view) {
            super(view);
            mTvOption = (TextView) view.findViewById(R.id.tv_option);
            mIvOption = (ImageView) view.findViewById(R.id.iv_option);
            mTvNum = (TextView) view.findViewById(R.id.tv_num);
        }
    }

}
