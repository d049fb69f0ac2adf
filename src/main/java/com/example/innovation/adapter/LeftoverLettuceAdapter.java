/*
 * Lists leftover-dish ledger entries in a RecyclerView. Each row shows the ledger date, the person
 * in charge, the meal name and whether food was left over. A tap opens
 * LeftoverLettuceDetailActivity for the entry, and a long press passes the entry's id and the
 * entry itself to deletItem on the hosting LeftoverLettuceListActivity.
 */
package com.example.innovation.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.activity.LeftoverLettuceDetailActivity;
import com.example.innovation.activity.LeftoverLettuceListActivity;
import com.example.innovation.bean.LeftoverLettuceListBean;
import com.example.innovation.utils.Util;

import java.util.List;

public class LeftoverLettuceAdapter extends RecyclerView.Adapter<LeftoverLettuceAdapter.ViewHolder> {

    private Context context;
    private List<LeftoverLettuceListBean> list;

    public LeftoverLettuceAdapter(Context context, List<LeftoverLettuceListBean> list) {
        this.context = context;
        this.list = list;


    }

    @Override
    public ViewHolder onCreateViewHolder( ViewGroup viewGroup, int i) {
        // The view is inflated without a parent, so the next lines set full-width, wrap-height
        // params in place of the layout root's XML ones.
        View view = LayoutInflater.from(context).inflate(R.layout.item_leftover_lettuce_listview, null);
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        final LeftoverLettuceListBean bean = list.get(i);
        // These fields are concatenated as they are, so a null shows as the word "null".
        viewHolder.tvAccountDate.setText("台账日期："+bean.getLedgerTime());
        viewHolder.tvChargePerson.setText("负责人员："+bean.getLeaderName());
        viewHolder.tvMealTimes.setText("剩菜餐次："+bean.getMealTimeName());
        String isSurplus = bean.getIsSurplus();
        // Defaults to empty, so an empty or unrecognized flag shows only the label. "0" maps to no
        // and "1" to yes, while "2" shows just "是否剩余：".
        String surplus="";
        if (!Util.isEmpty(isSurplus))
            switch (isSurplus) {
                case "0":
                    surplus = "否";
                    break;
                case "1":
                    surplus = "是";
                    break;
            }
        viewHolder.tvSurplus.setText("是否剩余："+surplus);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the entry id is passed, under the "id" extra.
                context.startActivity(new Intent(context, LeftoverLettuceDetailActivity.class).putExtra("id",bean.getId()));
            }
        });
        // context must be a LeftoverLettuceListActivity, or the cast throws on long press.
        // Returning true consumes the press so no tap follows it.
        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ((LeftoverLettuceListActivity) context).deletItem(bean.getId(),bean);
                return true;
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView asks for no rows to bind.
        return list != null ? list.size() : 0;
    }



    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_account_date)
        TextView tvAccountDate;
        @BindView(R.id.tv_charge_person)
        TextView tvChargePerson;
        @BindView(R.id.tv_meal_times)
        TextView tvMealTimes;
        @BindView(R.id.tv_surplus)
        TextView tvSurplus;
        public ViewHolder(View view) {
            super(view);
            // Fills the four @BindView fields from the row view before onBindViewHolder reads
            // them.
            ButterKnife.bind(this, view);
        }
    }

}
