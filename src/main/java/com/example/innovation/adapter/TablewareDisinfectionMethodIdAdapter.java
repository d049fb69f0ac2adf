package com.example.innovation.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.activity.TablewareDisinfectionSetActivity;
import com.example.innovation.bean.AirDisinfection;
import com.example.innovation.widgets.EditDialog;

import java.util.List;

/**
 * The disinfection objects of the tableware setting (餐具饮具, 餐饮容器, ...), each with its chosen
 * method and number. A tap asks TablewareDisinfectionSetActivity to offer the methods for that row.
 */
public class TablewareDisinfectionMethodIdAdapter extends RecyclerView.Adapter<RecordHolder> {
    private Context context;
    private List<AirDisinfection> list;

    public TablewareDisinfectionMethodIdAdapter(Context context, List<AirDisinfection> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecordHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(RecordHolder holder, final int position) {
        final AirDisinfection bean = list.get(position);
        holder.tvTitle.setText(bean.getTypeName());
        // A null or empty method name shows the prompt instead, so an unset row reads 请选择消毒方式.
        holder.tvFirst.setText(TextUtils.isEmpty(bean.getMethodName()) ? "请选择消毒方式" : "消毒方式 : " + bean.getMethodName());
        holder.tvRight.setVisibility(View.VISIBLE); // the number, typed in: a row is saved only with both
        holder.tvRight.setText(TextUtils.isEmpty(bean.getNumber()) ? "填写数量" : "数量 : " + bean.getNumber());
        holder.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is titled with the object name, so the user sees which row the number
                // belongs to.
                new EditDialog(context, bean.getTypeName(), "请输入数量", new EditDialog.EditDialogTodo() {
                    @Override
                    public void sure(String number) {
                        // Writes the typed text into the bean held in the list itself, as entered.
                        // The host reads it from there when saving.
                        bean.setNumber(number);
                        // Rebinds only this row, by the position captured when it was bound.
                        notifyItemChanged(position);
                    }

                    // Cancelling leaves the number and the row unchanged.
                    @Override
                    public void cancle() {
                    }
                }).show();
            }
        });
        // The cast needs TablewareDisinfectionSetActivity as the host. It gets both the bean and
        // its position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((TablewareDisinfectionSetActivity) context).selectMethod(bean, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
