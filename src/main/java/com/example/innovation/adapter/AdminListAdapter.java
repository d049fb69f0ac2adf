package com.example.innovation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.bean.SelectSafe;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the food-safety administrators. The adapter keeps its own list, filled through setStaff
 * and addStaff. Taps and long presses go to the host's listeners with the row's bean.
 */
public class AdminListAdapter extends RecyclerView.Adapter<RecordHolder> {
    private Context context;
    /**
     * The adapter's own list. setStaff and addStaff copy elements in, so later changes to the
     * caller's list do not show.
     */
    private List<SelectSafe> list = new ArrayList<>();
    private OnItemClickListener clickListener;
    private OnItemLongClickListener longClickListener;

    public AdminListAdapter(Context context) {
        this.context = context;
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setLongClickListener(OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    /**
     * Replaces the rows with staff.
     */
    public void setStaff(List<SelectSafe> staff) {
        // staff must not be null, since addAll throws on null.
        list.clear();
        list.addAll(staff);
        notifyDataSetChanged();
    }

    /**
     * Appends a further page.
     */
    public void addStaff(List<SelectSafe> staff) {
        list.addAll(staff);
        notifyDataSetChanged();
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public RecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecordHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(RecordHolder holder, final int position) {
        // The position is the one at bind time. Every change here calls notifyDataSetChanged, so
        // rows rebind with current positions.
        final SelectSafe bean = list.get(position);
        holder.tvTitle.setText(bean.getName());
        holder.tvFirst.setText("联系电话 : " + bean.getPhone());
        holder.tvSecond.setText("所属单位 : " + bean.getOrganizationName());
        holder.tvThird.setText("管理员等级 : " + levelName(bean.getType()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Listeners are optional. Without one, a tap does nothing.
                if (clickListener != null) {
                    clickListener.onClick(bean, position);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longClickListener != null) {
                    longClickListener.onLongClick(bean, position);
                }
                // The long press is consumed even when no listener is set.
                return true;
            }
        });
    }

    /**
     * 0：A级，1：B级，2：C级，3：D级; any other type shows empty.
     */
    private String levelName(String type) {
        // The literal is compared against type, so a null type gives empty. For example, "2" shows
        // C.
        if ("0".equals(type)) {
            return "A";
        } else if ("1".equals(type)) {
            return "B";
        } else if ("2".equals(type)) {
            return "C";
        } else if ("3".equals(type)) {
            return "D";
        }
        return "";
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnItemClickListener {
        void onClick(SelectSafe selectSafe, int position);
    }

    public interface OnItemLongClickListener {
        void onLongClick(SelectSafe selectSafe, int position);
    }
}
