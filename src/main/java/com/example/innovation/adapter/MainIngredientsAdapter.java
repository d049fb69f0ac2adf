/*
 * Feeds a list with a single section for picking main ingredients. The one row shows a fixed label
 * saying several items can be chosen, plus a BaseFlowLayout whose items come from a
 * NewEIfEditorItemAdapter built over all the dictionary rows. The chosen id and name lists
 * received here are handed by reference to that inner adapter.
 */
package com.example.innovation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.innovation.R;
import com.example.innovation.bean.DictionaryBean;
import com.example.innovation.widgets.flowlayout.BaseFlowLayout;

import java.util.List;

public class MainIngredientsAdapter extends BaseAdapter{
    private List<DictionaryBean> metaDataRows;
    private Context context;
    private List<String> chosedId;
    private List<String> chosedName;
    public MainIngredientsAdapter(Context context, List<DictionaryBean> metaDataRows, List<String> chosedId, List<String> chosedName) {
        this.context = context;
        this.metaDataRows = metaDataRows;
        this.chosedId = chosedId;
        this.chosedName = chosedName;
    }

    @Override
    public int getCount() {
        // Gives one row whenever the list is set, however many beans it holds: an empty list still
        // gives one row, and a null list gives none.
        return null == metaDataRows ? 0 : 1;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Reuses the recycled row and its tagged holder when there is one, and inflates only
        // otherwise.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_eifeditor, null);
            viewHolder = new ViewHolder();
            viewHolder.labelTypeName = convertView.findViewById(R.id.labelTypeName);
            viewHolder.labelGridView = convertView.findViewById(R.id.labelGridView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // A new inner adapter is built on every getView call, so the flow layout is refilled from
        // the current lists each time.
        NewEIfEditorItemAdapter newEIfEditorItemAdapter = new NewEIfEditorItemAdapter(context, metaDataRows,chosedId,chosedName);
        viewHolder.labelGridView.setAdapter(newEIfEditorItemAdapter);
        viewHolder.labelTypeName.setTextColor(Color.parseColor("#868686"));
        viewHolder.labelTypeName.setText("主要提供食材"+" : (可多选)");
        return convertView;
    }

    class ViewHolder {
        TextView labelTypeName;
        BaseFlowLayout labelGridView;
    }
}
