package com.example.innovation.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.innovation.R;
import com.example.innovation.activity.ShowPicDetailActivity;
import com.example.innovation.common.HttpUrl;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the pictures of a comma-separated path list ("a.jpg,b.jpg"; empty parts are skipped),
 * each loaded under RESOURCE_PREFIX. A tap opens ShowPicDetailActivity on that picture.
 */
public class ReleasePicAdapter extends RecyclerView.Adapter<ReleasePicAdapter.ViewHolder> {
    private Context context;
    /**
     * pics is filled only in the constructor. Because of that, the position each row captures
     * stays valid.
     */
    private List<String> pics = new ArrayList<>();

    public ReleasePicAdapter(Context context, String img) {
        this.context = context;
        // For example, "a.jpg,,b.jpg" gives two pictures, while null or "" gives none.
        if (!TextUtils.isEmpty(img)) {
            for (String pic : img.split(",")) {
                if (!TextUtils.isEmpty(pic)) {
                    pics.add(pic);
                }
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pic, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Glide.with(context).load(HttpUrl.RESOURCE_PREFIX + pics.get(position)).into(holder.ivPic);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ShowPicDetailActivity.class);
                // The extra joins the filtered list, so position indexes the same string. A tap on
                // b.jpg from "a.jpg,,b.jpg" sends "a.jpg,b.jpg" with position 1.
                intent.putExtra("pics", TextUtils.join(",", pics));
                intent.putExtra("position", position);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return pics.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPic;

        public ViewHolder(View itemView) {
            super(itemView);
            ivPic = (ImageView) itemView.findViewById(R.id.iv_pic);
        }
    }
}
