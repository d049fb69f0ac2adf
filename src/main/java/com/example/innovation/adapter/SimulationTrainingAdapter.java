/*
 * Lists assessments as cards showing the name, total and pass scores, and the question counts by
 * type, each card with a start button. The button's click handler is set once per holder. When
 * tapped, it looks up the row's current item and passes it to the OnStartClickListener, if one was
 * set.
 */
package com.example.innovation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.bean.OffSiteMo;

import java.util.List;

public class SimulationTrainingAdapter extends RecyclerView.Adapter<SimulationTrainingAdapter.ViewHolder> {

    private Context context;
    private List<OffSiteMo> list;
    private OnStartClickListener listener;


    public SimulationTrainingAdapter(Context context, List<OffSiteMo> list) {
        this.context = context;
        this.list = list;
    }

    public void setListener(OnStartClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_simulation_trainning, parent, false);
        ViewHolder holder = new ViewHolder(inflate);
        // The listener is attached at creation, so binding does not create a new one each time.
        // getAdapterPosition is read at tap time, so the item matches the row's present position
        // even after the list shifts.
        holder.tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens when no listener is set or the list is empty.
                if (listener != null && list.size() != 0) {
                    OffSiteMo mo = list.get(holder.getAdapterPosition());
                    listener.onStartClick(mo);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OffSiteMo mo = list.get(position);
        holder.tvName.setText(mo.name);//考核名称
        // Numbers are joined to their labels and units. For example, totalScore 100 and passScore
        // 60 show as "考核总分：100分" and "通过考核分数：60分".
        holder.tvTotalGrade.setText("考核总分："+mo.totalScore+"分");//考核总分
        holder.tvPassGrade.setText("通过考核分数："+mo.passScore+"分");//通过考核分数
        holder.tvTotalCount.setText("考核总题数："+mo.totalCount+"题");//考核总题数
        holder.tvSingleCount.setText("单选题："+mo.singleCount+ "题");//单选题
        holder.tvMultiCount.setText("多选题："+mo.multiCount+"题");//多选题
        holder.tvBooleanCount.setText("是非题："+mo.judgeCount+"题");//是非题
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0 rows.
        if (list == null || list.size() <= 0) {
            return 0;
        }
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.line_horizontal)
        View lineHorizontal;
        @BindView(R.id.tv_totalGrade)
        TextView tvTotalGrade;
        @BindView(R.id.tv_passGrade)
        TextView tvPassGrade;
        @BindView(R.id.tv_totalCount)
        TextView tvTotalCount;
        @BindView(R.id.tv_singleCount)
        TextView tvSingleCount;
        @BindView(R.id.tv_multiCount)
        TextView tvMultiCount;
        @BindView(R.id.tv_booleanCount)
        TextView tvBooleanCount;
        @BindView(R.id.line_horizontal0)
        View lineHorizontal0;
        @BindView(R.id.tv_start)
        TextView tvStart;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the assessment whose start button was tapped.
     */
    public interface OnStartClickListener {
        void onStartClick(OffSiteMo mo);
    }
}
