/*
 * Shows each DictionaryBean as a tappable tag (icon plus label) in a flow layout and keeps the
 * caller's selection lists in step with taps. getView draws the icon as selected when the row's id
 * is in selecded. The click listener adds or removes that id, and the row's key value when
 * chosedName is given, then calls notifyDataSetChanged so every tag is redrawn from the updated
 * lists. The lists are held by reference, so the caller reads the current selection from the lists
 * it passed in.
 */
package com.example.innovation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.innovation.R;
import com.example.innovation.bean.DictionaryBean;
import com.example.innovation.common.Constants;
import com.example.innovation.utils.CommonUtils;
import com.example.innovation.widgets.flowlayout.BaseFlowAdapter;

import java.util.List;

public class CommonTagAdapter extends BaseFlowAdapter {
    private List<DictionaryBean> etaDataRows;
    private Context context;
    /**
     * Ids of selected rows, changed in place by taps; when null, every tag is drawn unselected.
     */
    private List<String> selecded;
    /**
     * Optional list of selected key values kept in step with selecded; the first and third
     * constructors leave it null, so name tracking is skipped.
     */
    private List<String> chosedName;
    private boolean isCanOnclic = true;
    /**
     * Defaults to true; when true, a tap on an unselected tag empties both lists first, so the
     * tapped id is then the only one.
     */
    private boolean isDanxuan = true;

    public CommonTagAdapter(Context context, List<DictionaryBean> etaDataRows, List<String> selecded) {
        this.context = context;
        this.etaDataRows = etaDataRows;
        this.selecded = selecded;
    }

    public CommonTagAdapter(Context context, List<DictionaryBean> etaDataRows, List<String> selecded, List<String> chosedName) {
        this.context = context;
        this.etaDataRows = etaDataRows;
        this.selecded = selecded;
        this.chosedName = chosedName;
    }

    public CommonTagAdapter(Context context, List<DictionaryBean> etaDataRows, List<String> selecded, boolean isDanxuan) {
        this.context = context;
        this.etaDataRows = etaDataRows;
        this.selecded = selecded;
        this.isDanxuan = isDanxuan;
    }

    public void setCanOnclic(boolean canOnclic) {
        isCanOnclic = canOnclic;
    }

    public void setDanxuan(boolean danxuan) {
        isDanxuan = danxuan;
    }

    @Override
    public int getCount() {
        return etaDataRows != null ? etaDataRows.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public View getView(final int position, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_eife_gridview, null);
        ViewHolder holder = new ViewHolder();
        holder.img = view.findViewById(R.id.img);
        holder.labelName = view.findViewById(R.id.labelName);
        view.setTag(holder);
        if (selecded != null) {
            if (selecded.contains(etaDataRows.get(position).getId())) {
                holder.img.setBackgroundResource(R.mipmap.btn_radio_sel);
            } else {
                holder.img.setBackgroundResource(R.mipmap.btn_radio_def);
            }
        } else {
            holder.img.setBackgroundResource(R.mipmap.btn_radio_def);
        }
        holder.labelName.setText(etaDataRows.get(position).getKeyValue());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap changes nothing unless CommonUtils.checkAuthority passes for
                // Constants.appcomEnterpriseInformation_delete and isCanOnclic is true.
                if (CommonUtils.checkAuthority(context, "code", Constants.appcomEnterpriseInformation_delete)) {
                    if (isCanOnclic) {
                        // Toggle: a tap on a selected tag removes it. For example, with selecded =
                        // [A], tapping B gives [B] when isDanxuan is true and [A, B] when false,
                        // and tapping A gives [].
                        if (selecded.contains(etaDataRows.get(position).getId())) {
                            selecded.remove(etaDataRows.get(position).getId());
                            if (chosedName != null)
                                chosedName.remove(etaDataRows.get(position).getKeyValue());
                        } else {
                            if (isDanxuan) {//默认单选
                                selecded.clear();
                                if (chosedName != null)
                                    chosedName.clear();
                            }
                            selecded.add(etaDataRows.get(position).getId());
                            if (chosedName != null)
                                chosedName.add(etaDataRows.get(position).getKeyValue());
                        }
                        // All tags are redrawn because the clear above can deselect tags other
                        // than the one tapped.
                        notifyDataSetChanged();
                    }
                }
            }
        });
        return view;
    }

    /**
     * Icon and label views looked up from one inflated tag layout.
     */
    class ViewHolder {
        ImageView img;
        TextView labelName;
    }
}
