package com.example.innovation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.bean.Organization;

import java.util.List;

/**
 * Lists the enterprises the user belongs to, the current one marked. A tap hands the enterprise to
 * the host, which switches to it.
 */
public class QiyeChangeAdapter extends RecyclerView.Adapter<ChooseHolder> {
    private Context context;
    private List<Organization> list;
    /**
     * Until setListener is called, taps do nothing.
     */
    private OnItemClickListener listener;

    public QiyeChangeAdapter(Context context, List<Organization> list) {
        this.context = context;
        this.list = list;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ChooseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ChooseHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(ChooseHolder holder, int position) {
        final Organization organization = list.get(position);
        holder.tvName.setText(organization.getFullName());
        // The mark comes only from isCheck on the data. The adapter never changes it, so the host
        // must update isCheck and notify the adapter after a switch.
        holder.setChecked(organization.isCheck);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(organization);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnItemClickListener {
        void onItemClick(Organization organization);
    }
}
