/*
 * Lists staff for returning to work. Each row has a select icon, a name, a shortened duty with a
 * gender icon, and a code-state label with a matching icon. Selection lives in two maps that the
 * caller passes in and this class changes: a tap moves the row's id from one map to the other,
 * then every row is redrawn from chosedId. The five icons are loaded and sized once in the
 * constructor and shared by all rows.
 */
package com.example.innovation.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.bean.ResumptionWorkBean;
import com.example.innovation.utils.Util;

import java.util.List;
import java.util.Map;

public class ResumptionWorkAdapter extends RecyclerView.Adapter<ResumptionWorkAdapter.ViewHolder> {

    private Context context;
    private List<ResumptionWorkBean.ResumptionUserInfo> list;

    //已选择的id
    private Map<String,String> chosedId;

    //未选择的id
    private Map<String,String> notChosedId;

    private Drawable boy,gril,redCode,yellowCode,greenCode;

    public ResumptionWorkAdapter(Context context,
                                 List<ResumptionWorkBean.ResumptionUserInfo> list,
                                 Map<String,String> chosedId,
                                 Map<String,String> notChosedId){
        this.context = context;
        this.list = list;
        this.chosedId = chosedId;
        this.notChosedId = notChosedId;

        // Bounds use each drawable's minimum size, so every icon shows at its intrinsic size.
        boy = context.getResources().getDrawable(R.mipmap.yuangong_org);
        /// 这一步必须要做,否则不会显示.
        boy.setBounds(0, 0, boy.getMinimumWidth(), boy.getMinimumHeight());

        gril = context.getResources().getDrawable(R.mipmap.pic_girl);
        gril.setBounds(0, 0, gril.getMinimumWidth(), gril.getMinimumHeight());

        redCode = context.getResources().getDrawable(R.mipmap.icon_red_code);
        redCode.setBounds(0, 0, redCode.getMinimumWidth(), redCode.getMinimumHeight());

        yellowCode = context.getResources().getDrawable(R.mipmap.icon_yellow_code);
        yellowCode.setBounds(0, 0, yellowCode.getMinimumWidth(), yellowCode.getMinimumHeight());

        greenCode = context.getResources().getDrawable(R.mipmap.icon_green_code);
        greenCode.setBounds(0, 0, greenCode.getMinimumWidth(), greenCode.getMinimumHeight());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated without a parent, so the layout's own root params are lost;
        // match-parent width and wrap-content height are set explicitly instead.
        View view = LayoutInflater.from(context).inflate(R.layout.item_resumption_work,null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final ResumptionWorkBean.ResumptionUserInfo bean = list.get(position);

        // Selection is looked up by id, so the icon follows the id even when rows move or the list
        // is refreshed.
        if (chosedId.containsKey(bean.getId())){
            holder.ivSelect.setImageResource(R.mipmap.messages_btn_selected);
        }else {
            holder.ivSelect.setImageResource(R.mipmap.btn_normal);
        }

        // 点击当前item
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both maps store the id as key and value. Deselecting records the id in
                // notChosedId, and selecting removes it from there, so after each tap the id sits
                // in exactly one map.
                if (chosedId.containsKey(bean.getId())){
                    chosedId.remove(bean.getId());
                    notChosedId.put(bean.getId(),bean.getId());
                }else {
                    chosedId.put(bean.getId(),bean.getId());
                    if (notChosedId.containsKey(bean.getId())){
                        notChosedId.remove(bean.getId());
                    }
                }

                notifyDataSetChanged();
            }
        });

        holder.tvName.setText(bean.getName());

        // Duties longer than five characters are cut to five plus "...". For example, a
        // seven-character duty shows its first five characters and the dots; empty values pass
        // through unchanged.
        String duty = bean.getDutyName();
        if (!Util.isEmpty(duty)){
            if (duty.length()>5){
                duty = duty.substring(0,5) + "...";
            }
        }

        holder.tvDuty.setText(duty);

        // A sex value of "0" puts the boy icon and "1" the gril icon to the left of the duty text;
        // other values set no icon here.
        if (!Util.isEmpty(bean.getSex())){
            switch (bean.getSex()){
                case "0":
                    holder.tvDuty.setCompoundDrawables(boy,null,null,null);
                    break;
                case "1":
                    holder.tvDuty.setCompoundDrawables(gril,null,null,null);
                    break;
            }
        }

        holder.tvCode.setText(bean.getMzt());

        // An empty code hides the label with INVISIBLE, which keeps its space in the row.
        if (Util.isEmpty(bean.getMzt())){
            holder.tvCode.setVisibility(View.INVISIBLE);
        }else {
            holder.tvCode.setVisibility(View.VISIBLE);

            // Only the three listed code strings pick an icon; any other non-empty text is shown
            // without an icon set here.
            switch (bean.getMzt()){
                case "绿码":
                    holder.tvCode.setCompoundDrawables(greenCode,null,null,null);
                    break;
                case "黄码":
                    holder.tvCode.setCompoundDrawables(yellowCode,null,null,null);
                    break;
                case "红码":
                    holder.tvCode.setCompoundDrawables(redCode,null,null,null);
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list != null ? list.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.ll_select)
        LinearLayout llSelect;

        @BindView(R.id.iv_img)
        ImageView ivSelect;

        @BindView(R.id.tv_name)
        TextView tvName;

        @BindView(R.id.tv_duty)
        TextView tvDuty;

        @BindView(R.id.tv_code_state)
        TextView tvCode;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
