package com.example.innovation.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.activity.RapidWarningDetailActivity;
import com.example.innovation.activity.RapidWarningListActivity;
import com.example.innovation.bean.SuperviseListBean;

import java.util.List;

/**
 * Lists warning notices with publish time, coloured status, company, topic, explanation and an
 * unread dot. Taps and long presses go to the set listeners, or to the host activity when none is
 * set.
 */
public class RapidWarningListAdapter extends RecyclerView.Adapter<RapidWarningListAdapter.ViewHolder>{

    private Context context;
    private List<SuperviseListBean> superviseListBeans;
    private OnClickListener listener;
    private OnLongClickListener longClickListener;

    public RapidWarningListAdapter(Context context, List<SuperviseListBean> superviseListBeans) {
        this.context = context;
        this.superviseListBeans = superviseListBeans;
    }

    public void setLongClickListener(OnLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the view has no layout params until the next line gives it
        // full width and content height.
        View view = LayoutInflater.from(context).inflate(R.layout.item_rapid_warning,null);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final SuperviseListBean superviseListBean = superviseListBeans.get(position);
        holder.time.setText(superviseListBean.getPublishTime());
        // Status codes are 0 not viewed and 1 viewed (both grey), 2 pending (blue), 3 passed
        // (green) and 4 failed (red). Other values keep whatever text and colour the reused view
        // last had.
        switch (superviseListBean.getStaus()) {
            case 0:
                holder.statue.setTextColor(Color.parseColor("#5f5f5f"));
                holder.statue.setText("未查看");
                break;
            case 1:
                holder.statue.setTextColor(Color.parseColor("#5f5f5f"));
                holder.statue.setText("已查看");
                break;
            case 2:
                holder.statue.setTextColor(Color.parseColor("#7097ff"));
                holder.statue.setText("待审核");
                break;
            case 3:
                holder.statue.setTextColor(Color.parseColor("#31bf35"));
                holder.statue.setText("通过");
                break;
            case 4:
                holder.statue.setTextColor(Color.parseColor("#df4646"));
                holder.statue.setText("未通过");
                break;
            default:
                break;
        }

        String organizationName;
        // A null or empty organization name falls back to the new name field.
        if (superviseListBean.getOrganizationName()==null || superviseListBean.getOrganizationName().equals("")){
            organizationName = superviseListBean.getOrganizationNewName();
        }else {
            organizationName = superviseListBean.getOrganizationName();
        }
        // messageStatus 0 shows the dot and 1 hides it. Any other value keeps the visibility the
        // reused view last had.
        if (superviseListBean.getMessageStatus() == 0){
            holder.mRedDot.setVisibility(View.VISIBLE);
        }else if (superviseListBean.getMessageStatus() == 1){
            holder.mRedDot.setVisibility(View.GONE);
        }
        holder.companyName.setText(organizationName);
        holder.theme.setText(superviseListBean.getWarningTopic());
        holder.leaving.setText(superviseListBean.getWarningExplain());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a click listener, the context must be a RapidWarningListActivity. An
                // unread item is first marked read, then the detail screen opens with the id as
                // "qkId" and request code 1.
                if (listener != null){
                    listener.onClick(superviseListBean.getId());
                }else {
                    if (superviseListBean.getMessageStatus() == 0){
                        ((RapidWarningListActivity)context).updateRead(superviseListBean.getId());
                    }
                    ((Activity)context).startActivityForResult(new Intent(context, RapidWarningDetailActivity.class).
                            putExtra("qkId",superviseListBean.getId()),1);
                }
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Without a long-click listener, the context must be a RapidWarningListActivity.
                // Returning true consumes the long press, so no click follows it.
                if (longClickListener != null){
                    longClickListener.onLongClick(superviseListBean);
                }else {
                    ((RapidWarningListActivity)context).deletItem(superviseListBean);
                }
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if (superviseListBeans == null) {
            return 0;
        }
        return superviseListBeans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.statue)
        TextView statue;
        @BindView(R.id.company_name)
        TextView companyName;
        @BindView(R.id.theme)
        TextView theme;
        @BindView(R.id.leaving)
        TextView leaving;
        @BindView(R.id.iv_dot)
        ImageView mRedDot;
        ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Receives the whole bean of the long-pressed row.
     */
    public interface OnLongClickListener {
        void onLongClick(SuperviseListBean bean);
    }

    /**
     * Receives only the id of the tapped row.
     */
    public interface OnClickListener {
        void onClick(String qkId);
    }
}
