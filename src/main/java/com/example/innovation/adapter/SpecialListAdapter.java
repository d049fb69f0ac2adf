/*
 * Shows SpecialListMo question rows in a RecyclerView, each with a question label and an answer
 * EditText, either all read-only or all editable depending on the isForShow flag given at
 * construction. In edit mode the answer type picks the input rules and whether the minus and plus
 * icons appear. A TextWatcher writes every edit back into the bound item, and icon taps go to the
 * OnBtnClickListener passed to setListener. Because holders are recycled, the watcher from the
 * last bind is kept in the EditText tag and removed before a new one is attached.
 */
package com.example.innovation.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.KeyListener;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.bean.SpecialListMo;
import com.example.innovation.widgets.addresswheel_master.utils.DecimalInputFilter;

import java.util.List;

public class SpecialListAdapter extends RecyclerView.Adapter<SpecialListAdapter.ViewHolder> {
    private Context mContext;
    private List<SpecialListMo> mMoList;
    /**
     * Default key listener of a plain EditText, put back for text answers (type 3) after a
     * recycled row had digit-only input; only the two-argument constructor sets it.
     */
    private KeyListener mKeyListener;
    private OnBtnClickListener mListener;
    /**
     * True makes every row read-only: not focusable, disabled, icons hidden and no watcher
     * attached.
     */
    private boolean isForShow = false;

    public SpecialListAdapter(Context context, List<SpecialListMo> moList) {
        this.mContext = context;
        this.mMoList = moList;
        mKeyListener = new EditText(mContext).getKeyListener();
    }


    /**
     * Unlike the two-argument constructor, this one does not capture a default key listener.
     */
    public SpecialListAdapter(Context context, List<SpecialListMo> moList, boolean isForShow) {
        this.mContext = context;
        this.mMoList = moList;
        this.isForShow = isForShow;
    }

    public void setListener(OnBtnClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_special_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final SpecialListMo listMo = mMoList.get(position);

        if (isForShow) {

            holder.mTvQuestion.setText(listMo.question);

            // The line count is only known after layout, so the check runs in a global layout
            // listener. If the question wraps, the separate colon view is shown; otherwise that
            // view is hidden and a full-width colon is appended to the text itself. The listener
            // removes itself in both branches on its first call.
            ViewTreeObserver viewTreeObserver =  holder.mTvQuestion.getViewTreeObserver();
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (holder.mTvQuestion.getLineCount() > 1){
                        holder.mTvColon.setVisibility(View.VISIBLE);
                        //及时移除ViewTreeObserver以防反复被触发OnGlobalLayout陷入死循环
                        holder.mTvQuestion.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }else{
                        holder.mTvColon.setVisibility(View.GONE);
                        holder.mTvQuestion.setText(listMo.question + "：");
                        holder.mTvQuestion.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            });

            // Turning off focus and enabling keeps the answer from being edited; no watcher is
            // attached in this mode.
            holder.mEtAnswer.setFocusable(false);
            holder.mEtAnswer.setFocusableInTouchMode(false);
            holder.mEtAnswer.setEnabled(false);
            // A null or empty answer shows as an empty field.
            holder.mEtAnswer.setText(TextUtils.isEmpty(listMo.answer) ? "" : listMo.answer);
            holder.mIvSub.setVisibility(View.GONE);
            holder.mIvAdd.setVisibility(View.GONE);

        } else {
            holder.mEtAnswer.clearFocus();//清除焦点
            // The tag holds the watcher added by the previous bind of this recycled holder.
            // Removing it first keeps the setText below from writing this item's answer into the
            // old item and marking that item changed.
            if (holder.mEtAnswer.getTag() instanceof TextWatcher) {
                holder.mEtAnswer.removeTextChangedListener((TextWatcher) holder.mEtAnswer.getTag());//先移除TextWatcher
            }

            holder.mTvQuestion.setText(listMo.question);

            ViewTreeObserver viewTreeObserver =  holder.mTvQuestion.getViewTreeObserver();
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (holder.mTvQuestion.getLineCount() > 1){
                        holder.mTvColon.setVisibility(View.VISIBLE);
                        //及时移除ViewTreeObserver以防反复被触发OnGlobalLayout陷入死循环
                        holder.mTvQuestion.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }else{
                        holder.mTvColon.setVisibility(View.GONE);
                        holder.mTvQuestion.setText(listMo.question + "：");
                        holder.mTvQuestion.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            });

            // Any other type value matches no case and leaves the icons, hint, key listener and
            // filters as a recycled holder last had them.
            switch (listMo.answerType) {//答案类型 1整数 2小数 3文字
                // Integers accept digits only and at most 3 characters, so 0 to 999, centred
                // between the icons.
                case 1://整数
                    holder.mIvSub.setVisibility(View.VISIBLE);
                    holder.mIvAdd.setVisibility(View.VISIBLE);

                    holder.mEtAnswer.setHint("");
                    holder.mEtAnswer.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                    holder.mEtAnswer.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                    holder.mEtAnswer.setGravity(Gravity.CENTER);
                    break;
                // Decimals accept digits and the dot, with the remaining limits left to
                // DecimalInputFilter.
                case 2:
                    holder.mIvSub.setVisibility(View.VISIBLE);
                    holder.mIvAdd.setVisibility(View.VISIBLE);

                    holder.mEtAnswer.setHint("");
                    holder.mEtAnswer.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
                    holder.mEtAnswer.setFilters(new InputFilter[]{new DecimalInputFilter(3, 1)});
                    holder.mEtAnswer.setGravity(Gravity.CENTER);
                    break;
                // Free text hides the icons, shows a hint, restores the normal key listener, caps
                // length at 10 and aligns right.
                case 3:
                    holder.mIvSub.setVisibility(View.GONE);
                    holder.mIvAdd.setVisibility(View.GONE);

                    holder.mEtAnswer.setHint("请输入");
                    holder.mEtAnswer.setKeyListener(mKeyListener);
                    holder.mEtAnswer.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                    holder.mEtAnswer.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                    break;
            }

            // Set before the new watcher is attached, so loading the stored answer does not flag
            // isChange.
            holder.mEtAnswer.setText(TextUtils.isEmpty(listMo.answer) ? "" : listMo.answer);

            // Each edit marks the item changed and stores the whole current text as its answer.
            SimpleTextWather simpleTextWather = new SimpleTextWather() {
                @Override
                public void afterTextChanged(Editable s) {
                    listMo.isChange = true;
                    listMo.answer = s.toString();
                }
            };

            holder.mEtAnswer.addTextChangedListener(simpleTextWather);
            // Kept in the tag so the next bind of this holder can remove it.
            holder.mEtAnswer.setTag(simpleTextWather);

            // The icons only hand the bound item to the listener; changing its value is up to the
            // listener, and taps do nothing while no listener is set.
            holder.mIvSub.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != mListener) {
                        mListener.onSubClick(listMo);
                    }
                }
            });

            holder.mIvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != mListener) {
                        mListener.onAddClick(listMo);
                    }
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        // A null or empty list counts as zero items.
        return (null != mMoList && mMoList.size() > 0) ? mMoList.size() : 0;
    }

    /**
     * Fields are filled by the matching view binding when the constructor calls ButterKnife.bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_question)
        TextView mTvQuestion;
        @BindView(R.id.iv_sub)
        ImageView mIvSub;
        @BindView(R.id.et_answer)
        EditText mEtAnswer;
        @BindView(R.id.iv_add)
        ImageView mIvAdd;
        @BindView(R.id.tv_colon)
        TextView mTvColon;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Empty before and on callbacks, so a subclass only supplies afterTextChanged.
     */
    public abstract class SimpleTextWather implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public abstract void afterTextChanged(Editable s);
    }

    /**
     * Receives the row's item when its minus or plus icon is tapped.
     */
    public interface OnBtnClickListener {
        void onSubClick(SpecialListMo moList);

        void onAddClick(SpecialListMo moList);
    }
}
