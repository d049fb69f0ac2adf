package com.example.innovation.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.activity.PublicityDetailActivity;
import com.example.innovation.bean.SelfheckList;

import java.util.List;
import java.util.Map;

/**
 * Lists published inspection results (检查公示): date and batch, inspector, result (isQualified "1"
 * is 不合格, in red) and, for failed ones, whether the problems were put right (isClosedFlag "1"
 * 已整改, else 待整改). Rows whose id is in the host's not-open map are marked 未公开. A tap opens
 * PublicityDetailActivity with the result id.
 */
public class SelfheckAdapter extends RecyclerView.Adapter<RecordHolder> {
    protected Context context;
    private List<? extends SelfheckList> list;
    /**
     * Ids of the rows that are not open (isOpen not "1"), filled by the host.
     */
    private Map<String, String> notOpen;

    /**
     * chosedId and type are taken as the screens pass them; no row reads them.
     */
    public SelfheckAdapter(Context context, List<? extends SelfheckList> list, Map<String, String> notOpen, Map<String, String> chosedId, int type) {
        this.context = context;
        this.list = list;
        this.notOpen = notOpen;
    }

    @Override
    public RecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecordHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(RecordHolder holder, int position) {
        final SelfheckList bean = list.get(position);
        holder.tvTitle.setText(bean.getDateTime() + "  第" + bean.getBatch() + "次检查");
        holder.tvFirst.setText("检查人员 : " + bean.getUserName());
        boolean isFailed = "1".equals(bean.getIsQualified());
        holder.tvSecond.setText("检查结果 : " + (bean.getIsQualifiedName() != null ? bean.getIsQualifiedName() : (isFailed ? "不合格" : "合格")));
        holder.tvSecond.setTextColor(isFailed ? Color.RED : Color.parseColor("#666666"));
        holder.tvThird.setText(isFailed ? ("1".equals(bean.getIsClosedFlag()) ? "已整改" : "待整改") : "");
        boolean isNotOpen = notOpen != null && notOpen.containsKey(bean.getId());
        holder.tvRight.setVisibility(isNotOpen ? View.VISIBLE : View.GONE);
        holder.tvRight.setText("未公开");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDetail(bean);
            }
        });
    }

    protected void openDetail(SelfheckList bean) {
        context.startActivity(new Intent(context, PublicityDetailActivity.class).putExtra("id", bean.getId()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
