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
 * A multi-select list of strings. checked maps each position to whether that item is checked.
 */
public class ErrorExplainAdapter extends BaseAdapter {
    private Context context;

    private final List<String> ex;

    private Map<Integer, Boolean> checked = new HashMap<>();

    public ErrorExplainAdapter(Context context, List<String> ex) {
        this.ex = ex;
        this.context = context;
        // Every position starts unchecked. checked needs an entry for every position, because
        // getView unboxes checked.get(position) and a missing entry throws NullPointerException.
        for (int i = 0; i < ex.size(); i++) {
            checked.put(i, false);
        }
    }


    @Override
    public int getCount() {
        // ex must not grow after construction, because checked only has entries for the positions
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
        for (Map.Entry<Integer, Boolean> entry : checked.entrySet()) {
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
                if (checked.get(position)) {
                    checked.put(position, false);
                } else {
                    checked.put(position, true);
                }
                notifyDataSetChanged();
            }
        });
        // The icon is always set from checked, so a recycled row shows its own state.
        if (checked.get(position)) {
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
