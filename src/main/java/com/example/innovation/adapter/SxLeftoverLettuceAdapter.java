/*
 * Shows leftover-vegetable ledger entries in a RecyclerView, one bean per row with its date,
 * supply type, person in charge, meal time and surplus flag. A tap opens the detail screen for the
 * bean's id. A long press passes the id and the bean to the list activity's deletItem.
 */
package com.example.innovation.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.activity.school.ShaoXing_LeftoverLettuceDetailActivity;
import com.example.innovation.activity.school.ShaoXing_LeftoverLettuceListActivity;
import com.example.innovation.bean.LeftoverLettuceListBean;
import com.example.innovation.utils.Util;

import java.util.List;

/**
 * 绍兴台账，剩余生菜
 */
public class SxLeftoverLettuceAdapter extends RecyclerView.Adapter<SxLeftoverLettuceAdapter.ViewHolder> {
    /**
     * The list is held by reference. A null list yields zero rows in getItemCount.
     */
    private Context context;
    private List<LeftoverLettuceListBean> list;

    public SxLeftoverLettuceAdapter(Context ctx, List<LeftoverLettuceListBean> list) {
        this.context = ctx;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout params of the XML root, so full-width,
        // wrap-height params are set by hand.
        View v = LayoutInflater.from(context).inflate(R.layout.item_sx_leftover_lettuce_listview, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(params);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final LeftoverLettuceListBean bean = list.get(position);
        holder.tvAccountDate.setText("台账日期：" + bean.getLedgerTime());
        String isSupply = bean.getIsSupply();
        String type = "";
        // isSupply "1" shows "正常" in #49D484 and "2" shows "补记" in #DC595B. Any other value,
        // including empty or null, leaves the text empty and keeps whatever color this recycled
        // holder last had.
        if (!Util.isEmpty(isSupply)) {
            if ("1".equals(isSupply)) {
                holder.tvType.setTextColor(Color.parseColor("#49D484"));
                type = "正常";
            } else if ("2".equals(isSupply)) {
                holder.tvType.setTextColor(Color.parseColor("#DC595B"));
                type = "补记";
            }
        }
        holder.tvType.setText(type);

        holder.tvChargePerson.setText("负责人员：" + bean.getLeaderName());
        holder.tvMealTimes.setText("剩菜餐次：" + bean.getMealTimeName());
        String surplus = bean.getIsSurplus();
        String isSurplus = "";
        // Only "0" and "1" map to "否" and "是". Any other or empty value shows the label with
        // nothing after it.
        if (!Util.isEmpty(surplus)) {
            switch (surplus) {
                case "0":
                    isSurplus = "否";
                    break;
                case "1":
                    isSurplus = "是";
                    break;
            }
        }
        holder.tvSurplus.setText("是否剩余：" + isSurplus);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The detail screen receives the bean id under the "id" extra.
                context.startActivity(new Intent(context, ShaoXing_LeftoverLettuceDetailActivity.class)
                        .putExtra("id", bean.getId()));
            }
        });

        /*删除*/
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            // The cast requires the context to be ShaoXing_LeftoverLettuceListActivity. Returning
            // true consumes the long press, so releasing it does not run the click listener above.
            @Override
            public boolean onLongClick(View view) {
                ((ShaoXing_LeftoverLettuceListActivity) context).deletItem(bean.getId(), bean);
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * Non-static inner holder. ButterKnife fills its five fields from itemView when the holder is
     * constructed.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_charge_person)
        TextView tvChargePerson;
        @BindView(R.id.tv_meal_times)
        TextView tvMealTimes;
        @BindView(R.id.tv_surplus)
        TextView tvSurplus;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_account_date)
        TextView tvAccountDate;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
