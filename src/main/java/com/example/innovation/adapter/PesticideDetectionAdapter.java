package com.example.innovation.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.activity.PesticideDetectionDetailActivity;
import com.example.innovation.activity.PesticideDetectionActivity;
import com.example.innovation.bean.PesticideDetectionBean;

import java.util.List;

/**
 * Lists pesticide residue tests (农残检测): vegetable, result, tester and time. A tap opens
 * PesticideDetectionDetailActivity with the record id; a long press asks the host to delete the row
 * (the host checks the delete permission).
 */
public class PesticideDetectionAdapter extends RecyclerView.Adapter<RecordHolder> {
    private Context context;
    private List<PesticideDetectionBean> list;

    public PesticideDetectionAdapter(Context context, List<PesticideDetectionBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecordHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(RecordHolder holder, int position) {
        final PesticideDetectionBean bean = list.get(position);
        holder.tvTitle.setText(bean.getVegetablesName());
        // Only 1 reads as positive (阳性); every other value shows as negative (阴性).
        holder.tvFirst.setText("检测结果 : " + (bean.getDetectionResult() == 1 ? "阳性" : "阴性"));
        holder.tvSecond.setText("检测人员 : " + bean.getHumanName());
        holder.tvThird.setText("检测时间 : " + bean.getDetectionTime());
        // A positive result (1) shows in red.
        holder.tvFirst.setTextColor(bean.getDetectionResult() == 1 ? Color.RED : Color.parseColor("#666666"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "id" extra carries getId's own type. PesticideDetectionDetailActivity has to
                // read it with the getter for that type.
                context.startActivity(new Intent(context, PesticideDetectionDetailActivity.class).putExtra("id", bean.getId()));
            }
        });
        // The cast needs PesticideDetectionActivity as the host.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ((PesticideDetectionActivity) context).deletItem(bean.getId(), bean);
                // Returning true consumes the long press, so the normal click does not also fire
                // and open the detail.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
