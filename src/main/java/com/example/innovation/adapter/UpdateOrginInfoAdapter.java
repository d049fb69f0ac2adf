/*
 * Displays OrginUpdateInfo records in a RecyclerView: each row shows the user name, job,
 * department, duration in minutes, introduction, result, a review-state label and a grid of
 * images. onBindViewHolder maps the record's isPass code to a state text and colour. It shows the
 * reason area only for rejected records that carry a reason, and builds a fresh GVAdpaterOrgin
 * from the record's image string after StringSplitUtils splits it. Vh gets most views through
 * ButterKnife and looks up tvTime itself.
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
import com.example.innovation.bean.OrginUpdateInfo;
import com.example.innovation.utils.StringSplitUtils;
import com.example.innovation.utils.Util;
import com.example.innovation.widgets.MyGridView;

import java.util.List;

public class UpdateOrginInfoAdapter extends RecyclerView.Adapter<UpdateOrginInfoAdapter.Vh> {
    private Context ctx;
    private List<OrginUpdateInfo> orginUpdateInfos;
    //已通过为1，待通过为0，未通过为2，未反馈为-1
    private int isPass;

    public UpdateOrginInfoAdapter(Context ctx, List<OrginUpdateInfo> orginUpdateInfos) {
        this.ctx = ctx;
        this.orginUpdateInfos = orginUpdateInfos;
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(LayoutInflater.from(ctx).inflate(R.layout.updateorgininfo_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder,final  int position) {
        holder.tvPersonName.setText(orginUpdateInfos.get(position).getUserName());
        holder.tvDuty.setText(orginUpdateInfos.get(position).getJob());
        //是否反馈 已通过为1，待通过为0，未通过为2，未反馈为-1
        isPass = orginUpdateInfos.get(position).getIsPass();

        // Reset to hidden on every bind because holders are recycled; only case 2 with a non-empty
        // reason shows them again.
        holder.mReasonLayout.setVisibility(View.GONE);
        holder.mReasonView.setVisibility(View.GONE);
        String state=null;
        // A code outside -1 to 2 matches no case, so state stays null, the label shows empty text
        // and its colour is whatever this holder last had.
        switch (isPass){
            case -1:
                holder.tv_state.setTextColor(Color.parseColor("#bcbecf"));
                state="未反馈";
                break;
            case 0:
                // Only this branch sets visibility; the other branches leave tv_state as it
                // already was.
                holder.tv_state.setVisibility(View.VISIBLE);
                holder.tv_state.setTextColor(Color.parseColor("#666666"));
                state="待审核";
                break;
            case 1:
                holder.tv_state.setTextColor(Color.parseColor("#518CFF"));
                state="通过";
                break;
            case 2:
                holder.tv_state.setTextColor(Color.RED);
                if (!TextUtils.isEmpty(orginUpdateInfos.get(position).getNoPassReason())) {
                    holder.mReasonLayout.setVisibility(View.VISIBLE);
                    holder.mReasonView.setVisibility(View.VISIBLE);
                    holder.mTvReason.setText(orginUpdateInfos.get(position).getNoPassReason());
                }
                state="未通过";

                break;
        }
        holder.tv_state.setText(state);

        holder.tvDepart.setText(orginUpdateInfos.get(position).getDepartmentName());
        // The continue time is followed by 分钟, e.g. 30 displays as 30分钟.
        holder.tvTime.setText(orginUpdateInfos.get(position).getContinueTime()+"分钟");
        holder.tvIntro.setText(orginUpdateInfos.get(position).getIntroduce());
        holder.tv_introresult.setText(orginUpdateInfos.get(position).getResult());

        String temp=orginUpdateInfos.get(position).getImage();
        // Values that Util.isEmpty reports as empty are replaced with "" before splitting.
        if (Util.isEmpty(temp)){
            temp="";
        }
        //拆分图片地址
        List<String> imgs= StringSplitUtils.SplitUtils(temp);
        // A new grid adapter is made per bind so a recycled row never keeps another record's
        // images.
        GVAdpaterOrgin gvAdpaterOrgin=new GVAdpaterOrgin(ctx,imgs);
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
        /**
         * Not annotated, so ButterKnife leaves it alone; the constructor fills it with
         * findViewById, which gives null if the layout lacks tv_time.
         */
        TextView tvTime;
        @BindView(R.id.tv_intro)
        TextView tvIntro;//介绍
        @BindView(R.id.gv)
        MyGridView gv;//gv
        @BindView(R.id.tv_introresult)
        TextView tv_introresult;//结果
        @BindView(R.id.tv_state)
        TextView tv_state;
        @BindView(R.id.reason_layout)
        LinearLayout mReasonLayout;
        @BindView(R.id.reason_view)
        View mReasonView;
        @BindView(R.id.tv_reason)
        TextView mTvReason;


        public Vh(@NonNull View itemView) {
            super(itemView);
            // Every annotated view is required, so binding fails if the item layout is missing one
            // of those ids.
            ButterKnife.bind(Vh.this,itemView);
            tvTime=itemView.findViewById(R.id.tv_time);
        }
    }
}
