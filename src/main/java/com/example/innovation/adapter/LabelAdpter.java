/*
 * Supplies label chips to a flow layout, one per DictionaryBean, and keeps the set of selected
 * ids. A tap toggles that bean's id in the selection; in single-select mode, a new pick first
 * clears the earlier one. After each tap the whole selection goes to the OnClickItem callback and
 * the layout is redrawn, so each chip's background matches the new selection.
 */
package com.example.innovation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.innovation.R;
import com.example.innovation.bean.DictionaryBean;
import com.example.innovation.widgets.flowlayout.BaseFlowAdapter;

import java.util.ArrayList;
import java.util.List;

public class LabelAdpter extends BaseFlowAdapter {
    private OnClickItem onClickItem;
    private Context context;
    private List<DictionaryBean> dictionaryBeanList;
    /**
     * Holds bean ids, not positions. It starts empty, and the same list object is handed to the
     * callback on every tap.
     */
    private List<String> selecded;
    private boolean isCanMultiselect;
    public LabelAdpter(Context context, List<DictionaryBean> dictionaryBeanList, OnClickItem onClickItem,boolean isCanMultiselect) {
        this.context = context;
        this.dictionaryBeanList = dictionaryBeanList;
        this.onClickItem = onClickItem;
        this.isCanMultiselect=isCanMultiselect;
        selecded = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return dictionaryBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public View getView(final int position, ViewGroup parent) {
        // A fresh view is inflated on every call, so the ViewHolder stored in the tag is never
        // read back here.
        View view = LayoutInflater.from(context).inflate(R.layout.item_label, null);
        ViewHolder labelViewHolder = new ViewHolder();
        labelViewHolder.lable = view.findViewById(R.id.lable);
        view.setTag(labelViewHolder);
        if (null != selecded) {
            if (selecded.contains(dictionaryBeanList.get(position).getId())) {
                labelViewHolder.lable.setBackgroundResource(R.drawable.label_chosed_background);
            } else {
                labelViewHolder.lable.setBackgroundResource(R.drawable.label_normal_background);
            }
        } else {
            labelViewHolder.lable.setBackgroundResource(R.drawable.label_normal_background);
        }
        labelViewHolder.lable.setText(dictionaryBeanList.get(position).getValue());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a selected chip deselects it in both modes, so single-select can end
                // with nothing chosen. In single mode, tapping A then B leaves [B], and tapping B
                // again leaves [].
                if (selecded.contains(dictionaryBeanList.get(position).getId())) {
                    selecded.remove(dictionaryBeanList.get(position).getId());
                } else {
                    if (!isCanMultiselect){
                        selecded.clear();
                    }
                    selecded.add(dictionaryBeanList.get(position).getId());
                }
                onClickItem.onClick(selecded);
                notifyDataSetChanged();
            }
        });
        return view;
    }

    class ViewHolder {
        TextView lable;
    }

    public interface OnClickItem {
        void onClick(List<String> selecded);
    }
}
