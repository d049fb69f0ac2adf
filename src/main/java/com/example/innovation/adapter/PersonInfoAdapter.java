package com.example.innovation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.activity.PersonSelectActivity;
import com.example.innovation.bean.PersonInfoBean;

import java.util.List;

/**
 * Lists the people to pick from by name. A tap hands the person to PersonSelectActivity, which
 * returns it to its caller.
 */
public class PersonInfoAdapter extends RecyclerView.Adapter<ChooseHolder> {
    private Context context;
    private List<PersonInfoBean> list;

    public PersonInfoAdapter(Context context, List<PersonInfoBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ChooseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ChooseHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(ChooseHolder holder, int position) {
        final PersonInfoBean bean = list.get(position);
        holder.tvName.setText(bean.getName());
        // The listener is set again on every bind, so a recycled row hands over the person it
        // shows now. The cast needs PersonSelectActivity as the host; any other host throws
        // ClassCastException on a tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PersonSelectActivity) context).selectedPerson(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
