package com.example.innovation.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.innovation.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A multi-select list of strings. temp maps each position to whether that item is checked.
 */
public class ErrorExplainAdapter extends BaseAdapter {
    private Context context;

    private final List<String> ex;

    private Map<Integer, Boolean> temp = new HashMap<>();

    public ErrorExplainAdapter(Context context, List<String> ex) {
        this.ex = ex;
        this.context = context;
        // Every position starts unchecked. temp needs an entry for every position, because getView
        // unboxes temp.get(position) and a missing entry throws NullPointerException.
        for (int i = 0; i < ex.size(); i++) {
            temp.put(i, false);
        }
    }


    @Override
    public int getCount() {
        // ex must not grow after construction, because temp only has entries for the positions
        // that existed then.
        return ex.size();
    }

    @Override
    public Object getItem(int position) {
        return ex.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Returns the checked items in HashMap iteration order, which is not guaranteed to follow
     * position order.
     */
    public List<String> getSelectitems() {
        List<String> selectitems = new ArrayList<>();
        for (Map.Entry<Integer, Boolean> entry : temp.entrySet()) {
            Integer k = entry.getKey();
            Log.i("gsc", "" + k);
            Boolean v = entry.getValue();
            Log.i("gsc", "" + k);
            if (v) {//状态为true表示取出
                selectitems.add(ex.get(k));
            }
        }
        return selectitems;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MyViewHolder myViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.jiancharesult1, parent, false);
            myViewHolder = new MyViewHolder();
            myViewHolder.img = convertView.findViewById(R.id.img);
            myViewHolder.labelName = convertView.findViewById(R.id.labelName);
            convertView.setTag(myViewHolder);
        } else {
            myViewHolder = (MyViewHolder) convertView.getTag();
        }
        convertView.setId(position);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the checked flag and redraws the whole list so the icon follows.
                if (temp.get(position)) {
                    temp.put(position, false);
                } else {
                    temp.put(position, true);
                }
                notifyDataSetChanged();
            }
        });
        // The icon is always set from temp, so a recycled row shows its own state.
        if (temp.get(position)) {
            myViewHolder.img.setBackgroundResource(R.mipmap.messages_btn_selected);
        } else {
            myViewHolder.img.setBackgroundResource(R.mipmap.btn_normal);
        }
        myViewHolder.labelName.setText(ex.get(position));
        return convertView;
    }

    static class MyViewHolder {
        private TextView labelName;
        private ImageView img;
    }

}
