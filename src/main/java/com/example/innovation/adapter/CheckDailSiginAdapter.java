/*
 * Feeds a list of signature entries into an AdapterView, one cell per entry with its signature
 * image and name. Cells are recycled through a holder stored in the view's tag. The image is
 * loaded with Glide from the resource prefix plus the entry's path. Tapping an image whose path is
 * non-empty opens the picture viewer with every entry's path joined by commas and the tapped
 * index.
 */
package com.example.innovation.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.innovation.R;
import com.example.innovation.activity.ShowPicDetailActivity;
import com.example.innovation.bean.UserOrganizationListBean;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.utils.Util;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 签章列表
 */

public class CheckDailSiginAdapter extends BaseAdapter {
    private final List<UserOrganizationListBean> listBeans;
    private final Context ctx;

    public CheckDailSiginAdapter(Context mContext, List<UserOrganizationListBean> res_data) {
        this.ctx = mContext;
        this.listBeans = res_data;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows instead of throwing.
        return listBeans != null ? listBeans.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Every position returns a null item.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every position returns the same id, 0.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MyViewHolder holder = null;
        // The holder is created only for a freshly inflated view; a recycled view brings its
        // holder back through the tag.
        if (convertView == null) {
            holder = new MyViewHolder();
            convertView = LayoutInflater.from(ctx).inflate(R.layout.gv_item1_orgin, parent, false);
            holder.iv_pic = (RoundedImageView) convertView.findViewById(R.id.iv_pic);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (MyViewHolder) convertView.getTag();
        }

        // When the path is empty no listener is set, so a recycled cell keeps any listener its
        // previous row attached.
        if (!Util.isEmpty(listBeans.get(position).getSignatureImg())) {
            holder.iv_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StringBuffer strUrls = new StringBuffer();
                    // Paths are joined in list order so the index matches position. For example,
                    // paths a, empty and c give "a,,c", and tapping the third cell passes position
                    // 2.
                    for (int i = 0; i < listBeans.size(); i++) {
                        strUrls.append(listBeans.get(i).getSignatureImg());
                        if (i != listBeans.size() - 1) {
                            strUrls.append(",");
                        }
                    }
                    Intent intent = new Intent(ctx, ShowPicDetailActivity.class);
                    intent.putExtra("position",position);
                    intent.putExtra("pics",strUrls.toString());
                    ctx.startActivity(intent);
                }
            });
        }
        // The load runs even for an empty path, requesting just the resource prefix.
        Glide.with(ctx).load(HttpUrl.RESOURCE_PREFIX+listBeans.get(position).getSignatureImg()).into(holder.iv_pic);
        holder.tv_name.setText(listBeans.get(position).getName());
        return convertView;
    }

    static class MyViewHolder {
        private RoundedImageView iv_pic;
        private TextView tv_name;
    }
}
