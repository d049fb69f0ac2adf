package com.example.innovation.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.activity.school.Shaoxing_WasteDetailActivity;
import com.example.innovation.activity.school.Shaoxing_WasteListActivity;
import com.example.innovation.bean.WasteListBean;

import java.util.List;

/**
 * Lists the school (Shaoxing) waste ledger (废弃物台账): date, amounts, handler and collector. A tap
 * opens Shaoxing_WasteDetailActivity with the record id; a long press asks the host to delete the
 * row (the host checks the delete permission).
 */
public class SxWasteListAdapter extends RecyclerView.Adapter<RecordHolder> {
    private Context context;
    private List<WasteListBean> list;

    public SxWasteListAdapter(Context context, List<WasteListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecordHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(RecordHolder holder, int position) {
        // The listeners below capture this bean, so a reused holder acts on the row it was bound
        // to last.
        final WasteListBean bean = list.get(position);
        holder.tvTitle.setText("处理日期 : " + bean.getHandleDate());
        // String concatenation prints a missing amount as "null".
        holder.tvFirst.setText("餐厨垃圾 : " + bean.getSwillNumber() + "  废弃油脂 : " + bean.getWasteOilNumber());
        holder.tvSecond.setText("处理人 : " + bean.getHandlerName() + "  回收人 : " + bean.getReceiver());
        // Only isSupply "1" shows 补录. Any other value, null included, sets "", which clears a mark
        // left on a reused holder.
        holder.tvThird.setText("1".equals(bean.getIsSupply()) ? "补录" : "");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen reads the record id from the extra "id".
                context.startActivity(new Intent(context, Shaoxing_WasteDetailActivity.class).putExtra("id", bean.getId()));
            }
        });
        // The cast needs Shaoxing_WasteListActivity as the host.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ((Shaoxing_WasteListActivity) context).deletItem(bean.getId(), bean);
                // Returning true consumes the long press, so the tap listener does not also open
                // the detail.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
