/*
 * BaseAdapter for a list of labelled tag groups, one row per key in keyList. getView reuses row
 * views through a ViewHolder kept as the view's tag. It looks up the key's dictionary items in
 * metaDataRows and gives them to a new NewEditorItemAdapter on the row's BaseFlowLayout. That
 * adapter also gets one of the passed string lists, chosen by the key's name. The order of keyList
 * sets the row order, and metaDataRows supplies each row's contents.
 */
package com.example.innovation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.innovation.R;
import com.example.innovation.bean.DictionaryBean;
import com.example.innovation.widgets.flowlayout.BaseFlowLayout;

import java.util.List;
import java.util.Map;

public class EIfEditorAdapter extends BaseAdapter {
    private List<String> keyList;
    private Map<String, List<DictionaryBean.Lists>> metaDataRows;
    private Context context;
    private List<String> businesstab;
    private List<String> cooking_type;
    private List<String> air_type;
    private List<String> cooking_style;


    public EIfEditorAdapter(Context context, List<String> keyList, Map<String, List<DictionaryBean.Lists>> metaDataRows
            , List<String> businesstab, List<String> cooking_type, List<String> air_type, List<String> cooking_style) {
        this.context = context;
        this.keyList = keyList;
        this.metaDataRows = metaDataRows;
        this.businesstab = businesstab;
        this.cooking_type = cooking_type;
        this.air_type = air_type;
        this.cooking_style=cooking_style;
    }

    @Override
    public int getCount() {
        return keyList != null ? keyList.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        // No item object is exposed, and every id is 0, so callers read row data from keyList and
        // metaDataRows rather than from getItem.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            // Inflating with a null root drops the layout params declared on the layout's root
            // element.
            view = LayoutInflater.from(context).inflate(R.layout.item_eifeditor, null);
            viewHolder = new ViewHolder();
            viewHolder.labelTypeName = (TextView) view.findViewById(R.id.labelTypeName);
            viewHolder.labelGridView = (BaseFlowLayout) view.findViewById(R.id.labelGridView);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        String key = keyList.get(i);
        // A key with no entry in metaDataRows passes null on to NewEditorItemAdapter unchanged.
        List<DictionaryBean.Lists> datas = metaDataRows.get(key);
        NewEditorItemAdapter newEditorItemAdapter;
        // The key text picks the second list: "菜系" uses cooking_style, "企业类型" uses cooking_type,
        // and every other key uses businesstab. A null key in keyList throws here.
        if (key.equals("菜系")) {
            newEditorItemAdapter = new NewEditorItemAdapter(context, datas, cooking_style, false);
        } else if(key.equals("企业类型")){
            newEditorItemAdapter = new NewEditorItemAdapter(context, datas, cooking_type, false);
        }else{
            newEditorItemAdapter = new NewEditorItemAdapter(context, datas, businesstab, false);
        }
        // A new item adapter is built on every getView call, even for a recycled row, so the flow
        // layout always shows the current key's items.
        viewHolder.labelGridView.setAdapter(newEditorItemAdapter);
        viewHolder.labelTypeName.setText(key);
        return view;
    }

    class ViewHolder {
        TextView labelTypeName;
        BaseFlowLayout labelGridView;
    }
}
