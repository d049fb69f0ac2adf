package com.example.innovation.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.activity.SampleDetailActivity;
import com.example.innovation.activity.SampleListActivity;
import com.example.innovation.bean.SampleBean;

import java.util.List;

/**
 * Lists retained food samples (留样): sample, meal, weight and time, and whether the sample is
 * destroyed (eliminate 1) or not (0). In edit mode the samples not yet destroyed carry a check
 * box, and a tap adds the sample id to the host's chosen ids or takes it out (the host destroys
 * the chosen ones). Out of edit mode a tap opens the sample's detail and a long press asks the
 * host to delete it.
 */
public class SampleListAdapter extends RecyclerView.Adapter<RecordHolder> {
    protected Context context;
    private List<SampleBean> list;
    /**
     * Shared with the host by reference.
     */
    private List<String> chosedId;
    private boolean isEdit;

    public SampleListAdapter(Context context, List<SampleBean> list, List<String> chosedId) {
        this.context = context;
        this.list = list;
        this.chosedId = chosedId;
    }

    /**
     * Switches edit (choose to destroy) mode on or off; the host rebinds afterwards.
     */
    public void setEditStaue(boolean isEdit) {
        this.isEdit = isEdit;
    }

    @Override
    public RecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecordHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(final RecordHolder holder, int position) {
        final SampleBean bean = list.get(position);
        holder.tvTitle.setText(bean.getMealname());
        holder.tvFirst.setText(bean.getMealTimeName() + "  " + bean.getWeight() + "g");
        holder.tvSecond.setText("留样时间 : " + bean.getSampleTime());
        holder.tvThird.setText(bean.getEliminate() == 1 ? "已销样" : "未销样");
        holder.tvThird.setTextColor(bean.getEliminate() == 1 ? Color.parseColor("#bed73e") : Color.parseColor("#a6a6a6"));
        // Worked out once per bind and captured by the click listener, so a change of edit mode
        // shows only after the host rebinds. Destroyed samples (eliminate 1) never get a check
        // box, even in edit mode.
        final boolean canChoose = isEdit && bean.getEliminate() == 0;
        holder.cbRecord.setVisibility(canChoose ? View.VISIBLE : View.GONE);
        // Set on every bind, because holders are recycled and would otherwise keep another
        // sample's tick. The box is set even when it is hidden.
        holder.cbRecord.setChecked(chosedId.contains(bean.getId()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In edit mode a tap on a destroyed sample does nothing.
                if (canChoose) {
                    // toggle changes the host's list itself, so the host learns of the choice
                    // without a callback.
                    holder.cbRecord.setChecked(toggle(chosedId, bean.getId()));
                } else if (!isEdit) {
                    openDetail(bean);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!isEdit) {
                    delete(bean);
                }
                // Consumed in both modes, so no tap follows the long press, even in edit mode
                // where the press does nothing.
                return true;
            }
        });
    }

    /**
     * Takes id out of chosen when it is there, else adds it; returns whether it is chosen now.
     */
    static boolean toggle(List<String> chosen, String id) {
        // remove(Object) drops the first equal id and reports whether one was there. Since toggle
        // adds only when the id is absent, it never makes duplicates. Example: [a] toggled with a
        // gives [] and false; toggled again it gives [a] and true.
        if (chosen.remove(id)) {
            return false;
        }
        chosen.add(id);
        return true;
    }

    protected void openDetail(SampleBean bean) {
        context.startActivity(new Intent(context, SampleDetailActivity.class).putExtra("id", bean.getId()));
    }

    /**
     * The cast needs SampleListActivity as the host.
     */
    protected void delete(SampleBean bean) {
        ((SampleListActivity) context).deletItem(bean.getId(), bean);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
