package com.example.innovation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.video.xm.XMChannelListActivity;

import java.util.List;

/**
 * The channels of a camera recorder ("通道:0  name"). A tap asks XMChannelListActivity to play
 * that channel; the position is the channel number.
 */
public class XMChannelListAdapter extends RecyclerView.Adapter<ChooseHolder> {
    private Context context;
    private List<String> list;

    public XMChannelListAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ChooseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ChooseHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(ChooseHolder holder, final int position) {
        final String name = list.get(position);
        holder.tvName.setText(name);
        // The cast needs XMChannelListActivity as the host. The position is passed as the channel
        // number, so list order must follow channel order.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((XMChannelListActivity) context).goPlay(name, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
