/*
 * Shows a list of image paths as a grid of rounded thumbnails and opens a picture viewer when one
 * is tapped. getView reuses recycled cells through a tagged MyViewHolder. It loads each non-empty
 * path under HttpUrl.RESOURCE_PREFIX and hides the image for an empty one. A tap joins every path
 * into one comma-separated string and starts ShowPicDetailActivity with that string and the tapped
 * index.
 */
package com.example.innovation.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.example.innovation.R;
import com.example.innovation.activity.ShowPicDetailActivity;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.utils.Util;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class GVAdpaterOrgin extends BaseAdapter {
    private String zoomPhoto = "";
    private final List<String> strings;
    private final Context ctx;

    public GVAdpaterOrgin(Context ctx, List<String> strings) {
        this.ctx = ctx;
        this.strings = strings;
    }

    @Override
    public int getCount() {
        return strings.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        MyViewHolder vh;
        if (convertView == null) {
            vh = new MyViewHolder();
            convertView = LayoutInflater.from(ctx).inflate(R.layout.gv_item_orgin, parent, false);
            vh.iv_pic = convertView.findViewById(R.id.iv_pic);
            convertView.setTag(vh);

        } else {
            vh = (MyViewHolder) convertView.getTag();
        }
        // Empty entries are hidden with GONE. The other branch must set VISIBLE again because a
        // recycled cell may have been hidden for an earlier entry.
        if (!Util.isEmpty(strings.get(position))) {
            StringBuilder sb = new StringBuilder(strings.get(position));
            vh.iv_pic.setVisibility(View.VISIBLE);
            Glide.with(ctx).load(HttpUrl.RESOURCE_PREFIX + sb).into(vh.iv_pic);
        } else {
            vh.iv_pic.setVisibility(View.GONE);
        }


        // The listener is replaced on every bind, so a recycled cell passes the current position,
        // not the one it was created for.
        vh.iv_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuffer sb = new StringBuffer();
                // Commas go only between entries, and empty entries are kept. For example,
                // ["a.jpg", "", "c.jpg"] gives "a.jpg,,c.jpg", so the passed position still points
                // at the same entry in the joined list.
                for (int i = 0; i < strings.size(); i++) {

                    sb.append(strings.get(i));
                    if (i != strings.size()-1) {
                        sb.append(",");
                    }
                }

                Intent intent = new Intent(ctx, ShowPicDetailActivity.class);
                intent.putExtra("position",position);
                intent.putExtra("pics",sb.toString());
                ctx.startActivity(intent);
            }
        });
        return convertView;
    }

    static class MyViewHolder {
        private RoundedImageView iv_pic;

    }
}
