/*
 * Lists patrol management entries, showing each PatrolManagementBean's name and code. Tapping a
 * row opens PatrolManagementDetailActivity with that entry's id as the "id" extra.
 */
package com.example.innovation.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.activity.school.PatrolManagementDetailActivity;
import com.example.innovation.bean.PatrolManagementBean;

import java.util.List;

public class PatrolManagementAdapter extends RecyclerView.Adapter<PatrolManagementAdapter.ViewHolder> {
    private Context context;
    private List<PatrolManagementBean> list;

    public PatrolManagementAdapter(Context context, List<PatrolManagementBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated against the RecyclerView without attaching, so the layout params from the item
        // XML apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_patrol_management, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PatrolManagementAdapter.ViewHolder viewHolder, int i) {
        final PatrolManagementBean bean = list.get(i);
        // A null or empty name is shown as empty text.
        viewHolder.tvName.setText(TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());
        viewHolder.tvNum.setText(bean.getCode());
        // The listener is replaced on every bind so the captured bean matches the item the
        // recycled row now shows.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, PatrolManagementDetailActivity.class).putExtra("id", bean.getId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null or an empty list.
        return list != null && list.size() > 0 ? list.size() : 0;
    }

    /**
     * An inner class whose two fields are written by the matching binding class when
     * ButterKnife.bind runs.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_patrol_mana_addr)
        TextView tvName;
        @BindView(R.id.tv_patrol_mana_num)
        TextView tvNum;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
