/*
 * Shows DailySpaceBean cleaning areas as tappable tags in a flow layout and records which ones are
 * picked. getView marks a tag selected when its id is in selecded. When isCanOnclic allows it, a
 * tap toggles that id, and the area name in chosedName when given, in the caller's own lists.
 * notifyDataSetChanged then redraws all tags from those lists; unlike CommonTagAdapter, taps here
 * need no authority check.
 */
package com.example.innovation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.innovation.R;
import com.example.innovation.bean.DailySpaceBean;
import com.example.innovation.widgets.flowlayout.BaseFlowAdapter;

import java.util.List;

public class DailySpaceAdapter extends BaseFlowAdapter {
    private List<DailySpaceBean> etaDataRows;
    private Context context;
    /**
     * Caller-owned list of selected ids, changed in place; if null, every tag is drawn unselected.
     */
    private List<String> selecded;
    /**
     * Optional list of selected area names kept in step with selecded; only the second constructor
     * sets it.
     */
    private List<String> chosedName;
    private boolean isCanOnclic = true;
    /**
     * Defaults to true; when true, picking an unselected tag clears both lists first, so the
     * tapped tag is then the only one selected.
     */
    private boolean isDanxuan = true;

    public DailySpaceAdapter(Context context, List<DailySpaceBean> etaDataRows, List<String> selecded) {
        this.context = context;
        this.etaDataRows = etaDataRows;
        this.selecded = selecded;
    }

    public DailySpaceAdapter(Context context, List<DailySpaceBean> etaDataRows, List<String> selecded, List<String> chosedName, boolean isDanxuan) {
        this.context = context;
        this.etaDataRows = etaDataRows;
        this.selecded = selecded;
        this.chosedName = chosedName;
        this.isDanxuan = isDanxuan;
    }

    public DailySpaceAdapter(Context context, List<DailySpaceBean> etaDataRows, List<String> selecded, boolean isDanxuan) {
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
                holder.img.setBackgroundResource(R.mipmap.messages_btn_selected);
            } else {
                holder.img.setBackgroundResource(R.mipmap.btn_normal);
            }
        } else {
            holder.img.setBackgroundResource(R.mipmap.btn_normal);
        }
        // The label is the bean's cleanSpace text, the same value that is added to chosedName on
        // selection.
        holder.labelName.setText(etaDataRows.get(position).getCleanSpace());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCanOnclic) {
                    // For example, with selecded = [A], tapping B gives [B] when isDanxuan is true
                    // and [A, B] when false, and tapping A again gives []. chosedName follows the
                    // same steps with area names.
                    if (selecded.contains(etaDataRows.get(position).getId())) {
                        selecded.remove(etaDataRows.get(position).getId());
                        if (chosedName != null)
                            chosedName.remove(etaDataRows.get(position).getCleanSpace());
                    } else {
                        if (isDanxuan) {//默认单选
                            selecded.clear();
                            if (chosedName != null)
                                chosedName.clear();
                        }
                        selecded.add(etaDataRows.get(position).getId());
                        if (chosedName != null)
                            chosedName.add(etaDataRows.get(position).getCleanSpace());
                    }
                    // All tags are redrawn because the clear can deselect tags other than the one
                    // tapped.
                    notifyDataSetChanged();
                }
            }
        });
        return view;
    }

    /**
     * Icon and label views of one tag.
     */
    class ViewHolder {
        ImageView img;
        TextView labelName;
    }
}
