/*
 * Shows OrginUpdateInfo records for review, with the same per-row fields and isPass-to-state
 * mapping as the plain update list. For pending records (isPass 0) it hides the state label and,
 * if the adapter was built with canEdit true, shows pass and reject buttons instead. A tap casts
 * the context to SelfCheckDetailActivity and calls doIt with 1 for pass or 2 for reject plus the
 * record id, then requests a rebind of that position. Every bind first resets visibilities, since
 * holders are recycled.
 */
package com.example.innovation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.activity.SelfCheckDetailActivity;
import com.example.innovation.bean.OrginUpdateInfo;
import com.example.innovation.utils.StringSplitUtils;
import com.example.innovation.widgets.MyGridView;

import java.util.List;

public class UpdateOrginInfoCheckAdapter extends RecyclerView.Adapter<UpdateOrginInfoCheckAdapter.Vh> {
    private Context ctx;
    private List<OrginUpdateInfo> orginUpdateInfos;
    /**
     * Fixed at construction and consulted only for pending records.
     */
    private boolean mCanEdit;

    public UpdateOrginInfoCheckAdapter(Context ctx, List<OrginUpdateInfo> orginUpdateInfos, boolean canEdit) {
        this.ctx = ctx;
        this.orginUpdateInfos = orginUpdateInfos;
        mCanEdit = canEdit;
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(LayoutInflater.from(ctx).inflate(R.layout.updateorgininfo_check_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, final int position) {
        holder.tvPersonName.setText(orginUpdateInfos.get(position).getUserName());
        holder.tvDuty.setText(orginUpdateInfos.get(position).getJob());
        //已通过为1，待通过为0，未通过为2，未反馈为-1
        int isPass = orginUpdateInfos.get(position).getIsPass();

        // Defaults for a recycled holder: reason area and button row hidden, state label visible;
        // the switch below changes only what its case needs.
        holder.mReasonLayout.setVisibility(View.GONE);
        holder.mReasonView.setVisibility(View.GONE);
        holder.tv_state.setVisibility(View.VISIBLE);
        holder.ll_dsh.setVisibility(View.GONE);
        String state = null;
        // Codes other than -1 to 2 fall through with state null, giving an empty label in the
        // colour the holder last used.
        switch (isPass) {
            case -1:
                holder.tv_state.setTextColor(Color.parseColor("#bcbecf"));
                state = "未反馈";
                break;
            case 0:
                // The state label gives way to the button row here, which is shown only when
                // editing is allowed.
                holder.tv_state.setVisibility(View.GONE);
                if (mCanEdit) {
                    holder.ll_dsh.setVisibility(View.VISIBLE);
                } else {
                    holder.ll_dsh.setVisibility(View.GONE);
                }
                state = "待审核";
                break;
            case 1:
                holder.tv_state.setTextColor(Color.parseColor("#518CFF"));
                state = "通过";
                break;
            case 2:
                holder.tv_state.setTextColor(Color.RED);
                if (!TextUtils.isEmpty(orginUpdateInfos.get(position).getNoPassReason())) {
                    holder.mReasonLayout.setVisibility(View.VISIBLE);
                    holder.mReasonView.setVisibility(View.VISIBLE);
                    holder.mTvReason.setText(orginUpdateInfos.get(position).getNoPassReason());
                }
                state = "未通过";
                break;
        }
        holder.tv_state.setText(state);
        // The handler captures the position from bind time. The context must be a
        // SelfCheckDetailActivity or the cast throws ClassCastException on tap. notifyItemChanged
        // only redraws the row from the list, so the new state appears only once doIt has changed
        // that record's isPass.
        holder.tv_pass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SelfCheckDetailActivity) ctx).doIt(1, orginUpdateInfos.get(position).getId());
                notifyItemChanged(position);
            }
        });

        // Same flow as pass, with code 2 for reject.
        holder.tv_reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SelfCheckDetailActivity) ctx).doIt(2, orginUpdateInfos.get(position).getId());
                notifyItemChanged(position);
            }
        });

        // This adapter shows getDepartment, where the plain update list shows getDepartmentName.
        holder.tvDepart.setText(orginUpdateInfos.get(position).getDepartment());
        holder.tvTime.setText(orginUpdateInfos.get(position).getContinueTime() + "分钟");
        holder.tvIntro.setText(orginUpdateInfos.get(position).getIntroduce());
        holder.tv_introresult.setText(orginUpdateInfos.get(position).getResult());
        //拆分图片地址
        List<String> imgs = StringSplitUtils.SplitUtils(orginUpdateInfos.get(position).getImage());
        // A new grid adapter on each bind keeps recycled rows from showing another record's
        // images.
        GVAdpaterOrgin gvAdpaterOrgin = new GVAdpaterOrgin(ctx, imgs);
        holder.gv.setAdapter(gvAdpaterOrgin);
    }

    @Override
    public int getItemCount() {
        return orginUpdateInfos.size();
    }

    public class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_personName)
        TextView tvPersonName;//姓名
        @BindView(R.id.tv_duty)
        TextView tvDuty;//职责
        @BindView(R.id.tv_depart)
        TextView tvDepart;//部门
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_intro)
        TextView tvIntro;//介绍
        @BindView(R.id.gv)
        MyGridView gv;//gv
        @BindView(R.id.tv_introresult)
        TextView tv_introresult;//结果
        @BindView(R.id.tv_state)
        TextView tv_state;
        @BindView(R.id.ll_dsh)
        LinearLayout ll_dsh;
        @BindView(R.id.tv_pass)
        TextView tv_pass;
        @BindView(R.id.tv_reject)
        TextView tv_reject;
        @BindView(R.id.reason_layout)
        LinearLayout mReasonLayout;
        @BindView(R.id.reason_view)
        View mReasonView;
        @BindView(R.id.tv_reason)
        TextView mTvReason;


        public Vh(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(Vh.this, itemView);
        }
    }
}
