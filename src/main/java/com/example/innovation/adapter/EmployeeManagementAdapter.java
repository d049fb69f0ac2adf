package com.example.innovation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.activity.EmployeeManagementActivity;
import com.example.innovation.bean.EmployeeManagement;

import java.util.List;

/**
 * Lists the staff in two groups. The host puts a marker row before each group: type "-1" heads
 * the employees (从业人员), "-2" the managers (管理人员); marker rows show only their heading. A tap on
 * a person opens the host's edit screen, a long press asks the host to delete the person. The
 * casts need EmployeeManagementActivity as the host.
 */
public class EmployeeManagementAdapter extends RecyclerView.Adapter<RecordHolder> {
    private Context context;
    private List<EmployeeManagement.UserInfo> list;

    public EmployeeManagementAdapter(Context context, List<EmployeeManagement.UserInfo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecordHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(RecordHolder holder, int position) {
        final EmployeeManagement.UserInfo bean = list.get(position);
        boolean isMarker = "-1".equals(bean.getType()) || "-2".equals(bean.getType());
        // Visibility is set both ways on every bind, because a recycled holder may last have shown
        // the other kind of row.
        holder.tvFirst.setVisibility(isMarker ? View.GONE : View.VISIBLE);
        holder.tvSecond.setVisibility(isMarker ? View.GONE : View.VISIBLE);
        if (isMarker) {
            // Any marker other than "-1" can only be "-2" here.
            holder.tvTitle.setText("-1".equals(bean.getType()) ? "从业人员" : "管理人员");
            // The listeners are cleared so that taps left over from a recycled person row do not
            // act on a heading.
            holder.itemView.setOnClickListener(null);
            holder.itemView.setOnLongClickListener(null);
            return;
        }
        holder.tvTitle.setText(bean.getName());
        holder.tvFirst.setText("联系电话 : " + bean.getPhone());
        holder.tvSecond.setText("身份证号 : " + bean.getIdCard());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((EmployeeManagementActivity) context).toDetailActivity(bean.getId(), bean.getName(), bean.getIdCard());
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ((EmployeeManagementActivity) context).deletItem(bean.getId(), bean);
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
