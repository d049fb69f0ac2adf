/*
 * Feeds a grid-style AdapterView with signer cells, each showing a signature image loaded by Glide
 * and the signer's name. getView inflates a cell only when no recycled view is offered. It caches
 * the two child views in a MyViewHolder stored as the view's tag and reuses that holder on later
 * calls. isEmptySiginImage lets callers test one entry for a missing image path.
 */
package com.example.innovation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.innovation.R;
import com.example.innovation.bean.SignBean;
import com.example.innovation.common.HttpUrl;

import java.util.List;

public class GVAdpater extends BaseAdapter {
    private List<SignBean> signBeans;

    private Context context;
    private List<String> siginers;
    private List<String> qmdizhi;


    public GVAdpater(List<SignBean> signBeans, Context context) {
        this.signBeans = signBeans;
        this.context = context;

    }
    /**
     * Returns true when the entry's image path is null or the empty string. pos must be a valid
     * index into signBeans.
     */
    public Boolean isEmptySiginImage(int pos){
        //签名地址为空
        if (signBeans.get(pos).getSiginerImageUrl()==null||"".equals(signBeans.get(pos).getSiginerImageUrl())){
            return true;
        }
        return false;
    }

    @Override
    public int getCount() {
        return signBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return signBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyViewHolder vh;
        // A new cell gets its holder through setTag and a recycled cell already carries one, so
        // findViewById runs once per cell.
        if (convertView==null){
            vh = new MyViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.gv_sigeritem, parent, false);
            vh.iv = convertView.findViewById(R.id.iv);
            vh.signerName = convertView.findViewById(R.id.tv_signername);
            convertView.setTag(vh);

        }else {
            vh = (MyViewHolder) convertView.getTag();
        }
        // The stored path is appended to HttpUrl.RESOURCE_PREFIX to form the load address, and
        // Glide replaces whatever image a recycled cell showed.
        Glide.with(context).load(HttpUrl.RESOURCE_PREFIX+signBeans.get(position).getSiginerImageUrl()).into(vh.iv);
        vh.signerName.setText(signBeans.get(position).getSiginerName());
        return convertView;
    }
    static class MyViewHolder{
        private ImageView iv;
        private TextView signerName;

    }
}
