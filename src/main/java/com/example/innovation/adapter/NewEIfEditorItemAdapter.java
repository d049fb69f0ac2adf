/*
 * Supplies the tag views for a flow layout of DictionaryBean entries, each showing its key value
 * with a selected or normal icon. The selection lives in the caller's selecded list of ids, and
 * chosedName holds the matching key values when given. Both lists are changed in place, so the
 * caller sees each toggle directly. A tap adds or removes the entry in both lists, then calls
 * notifyDataSetChanged so the icons are drawn again from the updated lists.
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
import com.example.innovation.widgets.flowlayout.BaseFlowAdapter;

import java.util.List;

public class NewEIfEditorItemAdapter extends BaseFlowAdapter {

    private Context context;
    private List<DictionaryBean> etaDataRows;
    private List<String> selecded;
    private List<String> chosedName;     // 已选数据的name
    /**
     * When false, taps leave both lists untouched; it is set through setCanOnclic.
     */
    private boolean isCanOnclic = true;

    public NewEIfEditorItemAdapter(Context context, List<DictionaryBean> etaDataRows, List<String> selecded,List<String> chosedName){
        this.context = context;
        this.etaDataRows = etaDataRows;
        this.selecded = selecded;
        this.chosedName = chosedName;
    }

    public void setCanOnclic(boolean canOnclic) {
        isCanOnclic = canOnclic;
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
        // A new row is inflated on every call, and no earlier view is reused.
        View view = LayoutInflater.from(context).inflate(R.layout.item_eife_gridview, null);
        ViewHolder holder = new ViewHolder();
        holder.img = view.findViewById(R.id.img);
        holder.labelName = view.findViewById(R.id.labelName);
        view.setTag(holder);
        // An entry shows as selected only when its id is in selecded; a null list marks every
        // entry normal.
        if(selecded != null){
            if(selecded.contains(etaDataRows.get(position).getId())){
                holder.img.setBackgroundResource(R.mipmap.messages_btn_selected);
            }else {
                holder.img.setBackgroundResource(R.mipmap.btn_normal);
            }
        }else{
            holder.img.setBackgroundResource(R.mipmap.btn_normal);
        }
        holder.labelName.setText(etaDataRows.get(position).getKeyValue());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isCanOnclic){
                    // The id decides the toggle, and the key value is removed or added alongside
                    // it so both lists stay in step.
                    if(selecded.contains(etaDataRows.get(position).getId())){
                        selecded.remove(etaDataRows.get(position).getId());
                        if(chosedName != null){
                            chosedName.remove(etaDataRows.get(position).getKeyValue());
                        }
                    }else{
                        selecded.add(etaDataRows.get(position).getId());
                        if(chosedName != null){
                            chosedName.add(etaDataRows.get(position).getKeyValue());
                        }
                    }
                    notifyDataSetChanged();
                }

            }
        });
        return view;
    }
}
