package com.example.innovation.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.activity.LedgerDetailActivity;
import com.example.innovation.activity.school.Shaoxing_ComprehensiveLedgerActivity;
import com.example.innovation.bean.GeneraledgerListBean;

import java.util.List;

/**
 * Lists the school (Shaoxing) comprehensive ledger (综合台账): subject, department, person in charge
 * and date. A tap opens LedgerDetailActivity with the ledger id; a long press asks the host to
 * delete the row.
 */
public class SxComprehensiveLedgerAdapter extends RecyclerView.Adapter<RecordHolder> {
    private Context context;
    private List<GeneraledgerListBean> list;

    public SxComprehensiveLedgerAdapter(Context context, List<GeneraledgerListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecordHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(RecordHolder holder, int position) {
        // String concatenation prints a null value as "null" in the labelled lines.
        final GeneraledgerListBean bean = list.get(position);
        holder.tvTitle.setText(bean.getSubjectName());
        holder.tvFirst.setText("部门 : " + bean.getDepartmentName());
        holder.tvSecond.setText("负责人 : " + bean.getReperson());
        holder.tvThird.setText("日期 : " + bean.getDateTime());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // syntheticalId keys the ledger both for the detail screen ("id") and for the
                // delete request.
                context.startActivity(new Intent(context, LedgerDetailActivity.class).putExtra("id", bean.getSyntheticalId()));
            }
        });
        // The cast needs Shaoxing_ComprehensiveLedgerActivity as the host.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ((Shaoxing_ComprehensiveLedgerActivity) context).deletItem(bean.getSyntheticalId(), bean);
                // Consumed, so the detail does not also open after a long press.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
