/*
 * Builds the selectable tags of a flow layout from DictionaryBean.Lists entries, each labeled by
 * name with a selected or normal icon. The caller's selecded id list, and chosedName when given,
 * hold the selection and are modified in place on each tap. A tap takes effect only when the
 * authority check passes and isCanOnclic is true. With isDanxuan set, choosing a new entry first
 * empties both lists, so at most one entry stays selected.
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

public class NewEditorItemAdapter extends BaseFlowAdapter {

    private Context context;
    private List<DictionaryBean.Lists> etaDataRows;
    private List<String> selecded;
    private List<String> chosedName;     // 已选数据的name
    private boolean isCanOnclic = true;
    private boolean isDanxuan = true;

    /**
     * Without chosedName only ids are tracked, and isDanxuan keeps its default of true.
     */
    public NewEditorItemAdapter(Context context, List<DictionaryBean.Lists> etaDataRows, List<String> selecded){
        this.context = context;
        this.etaDataRows = etaDataRows;
        this.selecded = selecded;
    }

    /**
     * Like the first constructor, but also keeps chosedName in step with the selected ids.
     */
    public NewEditorItemAdapter(Context context, List<DictionaryBean.Lists> etaDataRows, List<String> selecded, List<String> chosedName){
        this.context = context;
        this.etaDataRows = etaDataRows;
        this.selecded = selecded;
        this.chosedName = chosedName;
    }

    /**
     * Lets the caller turn on multi-select by passing false; chosedName stays null here.
     */
    public NewEditorItemAdapter(Context context, List<DictionaryBean.Lists> etaDataRows, List<String> selecded, boolean isDanxuan){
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
    public Object getItem(int i) {
        return null;
    }

    class ViewHolder{
        ImageView img;
        TextView labelName;
    }

    @Override
    public View getView(final int position, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_eife_gridview, null);
        ViewHolder holder = new ViewHolder();
        holder.img = view.findViewById(R.id.img);
        holder.labelName = view.findViewById(R.id.labelName);
        view.setTag(holder);
        if(selecded != null){
            if(selecded.contains(etaDataRows.get(position).getId())){
                holder.img.setBackgroundResource(R.mipmap.messages_btn_selected);
            }else {
                holder.img.setBackgroundResource(R.mipmap.btn_normal);
            }
        }else{
            holder.img.setBackgroundResource(R.mipmap.btn_normal);
        }
        holder.labelName.setText(etaDataRows.get(position).getName());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The authority check comes first, so a user who fails it cannot change the
                // selection even when isCanOnclic is true.
                if (CommonUtils.checkAuthority(context,"code",Constants.appcomEnterpriseInformation_delete)){
                    if(isCanOnclic){
                        // Tapping a selected entry removes it even with isDanxuan set, so the
                        // selection can become empty.
                        if(selecded.contains(etaDataRows.get(position).getId())){
                            selecded.remove(etaDataRows.get(position).getId());
                            if(chosedName != null){
                                chosedName.remove(etaDataRows.get(position).getName());
                            }
                        }else{
                            // For example, selecded is ["a"] and "b" is tapped: with isDanxuan
                            // true the result is ["b"], with false it is ["a","b"].
                            if(isDanxuan){
                                selecded.clear();
                                if(chosedName != null){
                                    chosedName.clear();
                                }
                            }
                            selecded.add(etaDataRows.get(position).getId());
                            if(chosedName != null){
                                chosedName.add(etaDataRows.get(position).getName());
                            }
                        }
                        // Redraws the tags so the icons match the changed lists.
                        notifyDataSetChanged();
                    }
                }
            }
        });
        return view;
    }
}
