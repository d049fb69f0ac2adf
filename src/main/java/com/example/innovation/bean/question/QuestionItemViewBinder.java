/*
 * Binds a QuestionBtnItem to the single button of item_wt_sm. Each bind attaches a click handler
 * that forwards the item to the optional listener, then sets the button's visibility from the
 * item's problemImgs and problemImgsExplain strings.
 */
package com.example.innovation.bean.question;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.R;

import me.drakeet.multitype.ItemViewBinder;

public class QuestionItemViewBinder extends ItemViewBinder<QuestionBtnItem, QuestionItemViewBinder.OptionItemHolder> {

    private OnItemClickListener mItemClickListener;
    private Activity mActivity;

    public QuestionItemViewBinder(Activity activity,OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
        mActivity = activity;
    }

    @Override
    protected OptionItemHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_wt_sm, parent, false);
        return new OptionItemHolder(view);
    }

    @Override
    protected void onBindViewHolder(final OptionItemHolder holder, final QuestionBtnItem item) {

        // The listener is attached again on every bind, so a tap always reports the item currently
        // bound to a recycled holder.
        holder.btnWt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(item);
                }
            }
        });
        Button button = holder.btnWt;
        // The button is hidden when both strings are null, when both are "", or when problemImgs
        // is null and the explanation is "". Every other case shows it: for example, problemImgs
        // "" with a null explanation stays visible. Visibility is set on each path, so no stale
        // state carries over from recycling.
        if((item.problemImgs==null&&item.problemImgsExplain == null)){
            button.setVisibility(View.GONE);
        }else {
            button.setVisibility(View.VISIBLE);
            // Both strings are present but empty, which leaves nothing to show.
            if((item.problemImgs!=null&&item.problemImgs.equals("")&&item.problemImgsExplain!=null&&item.problemImgsExplain.equals("") )){
                button.setVisibility(View.GONE);
            }
            // The images are missing and the explanation is empty. This case is not covered by the
            // first check, which needs both strings to be null.
            if(item.problemImgs==null&&item.problemImgsExplain!=null&&item.problemImgsExplain.equals("")){
                button.setVisibility(View.GONE);
            }
        }
    }

    static class OptionItemHolder extends RecyclerView.ViewHolder {


        private final Button btnWt;

        OptionItemHolder(View itemView) {
            super(itemView);
            btnWt = (Button) itemView.findViewById(R.id.btn_wt_sm);
        }


    }

    public interface OnItemClickListener {
        void onItemClick(QuestionBtnItem item);


    }


}
