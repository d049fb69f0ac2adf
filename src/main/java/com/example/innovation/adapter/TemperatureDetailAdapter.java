/*
 * Shows room readings in a RecyclerView, one row per TemperatureListBean. Each row gets a
 * temperature and a humidity, each coloured by whether it is within the bean's limits, plus a
 * battery percentage with a level icon and reference texts for the limits. The type string fixed
 * at construction hides parts of the row: "2" hides the battery views and "4" hides the current
 * humidity and its reference. The list is kept by reference, so the caller must notify the adapter
 * after changing it.
 */
package com.example.innovation.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.example.innovation.bean.TemperatureListBean;
import com.example.innovation.utils.Util;

import java.util.List;

public class TemperatureDetailAdapter extends RecyclerView.Adapter<TemperatureDetailAdapter.ViewHolder> {

    private Context context;
    private List<TemperatureListBean> list;
    private String type;

    public TemperatureDetailAdapter(Context context, List<TemperatureListBean> list, String type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with no parent, so the next line sets the width and height the row
        // gets in the list: full width, height wrapping its content.
        View view = LayoutInflater.from(context).inflate(R.layout.item_temperature_detail,null);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final TemperatureListBean temperatureListBean = list.get(position);
        if("2".equals(type)){
            holder.tvPercentage.setVisibility(View.GONE);
            holder.tvNormalEnergy.setVisibility(View.GONE);
        }
        // INVISIBLE keeps the space of the current humidity block while GONE removes the reference
        // line. The else branch restores both because rows are recycled between positions.
        if ("4".equals(type)) {
            holder.llCurrentHun.setVisibility(View.INVISIBLE);
            holder.tvNormalHunmidity.setVisibility(View.GONE);
        } else {
            holder.llCurrentHun.setVisibility(View.VISIBLE);
            holder.tvNormalHunmidity.setVisibility(View.VISIBLE);
        }

        // The room name comes from getRealtime and is left as it was when that value is null.
        if (temperatureListBean.getRealtime() != null) {
            holder.tvRoomName.setText(temperatureListBean.getRealtime());

        }

        // For example, a warn energy of "20" gives "参考电量：>20%".
        holder.tvNormalEnergy.setText("参考电量：>" + temperatureListBean.getWarnEnergy() + "%");
        TextView textView = holder.tvPercentage;
        if(!Util.isEmpty(temperatureListBean.getEnergy())){
           if(!"2".equals(type)){
               textView.setVisibility(View.VISIBLE);
               holder.tvNormalEnergy.setVisibility(View.VISIBLE);
           }
            try {
                // Icon ranges: 10 or less (including negatives) gives ico_three, above 10 up to 80
                // gives ico_two, and above 80 up to 100 gives ico_one. Above 100 no drawable is
                // set. For example, "55" parses to 55.0 and selects ico_two.
                if (Double.valueOf(temperatureListBean.getEnergy()) <= 10) { //0~10
                    Drawable resText = context.getResources().getDrawable(R.mipmap.ico_three);
                    resText.setBounds(0, 0, resText.getMinimumWidth(), resText.getMinimumHeight());
                    textView.setCompoundDrawables(resText, null, null, null);
                } else if (Double.valueOf(temperatureListBean.getEnergy()) > 10 && Double.valueOf(temperatureListBean.getEnergy()) <= 80) {
                    Drawable resText = context.getResources().getDrawable(R.mipmap.ico_two);
                    resText.setBounds(0, 0, resText.getMinimumWidth(), resText.getMinimumHeight());
                    textView.setCompoundDrawables(resText, null, null, null);
                } else if (Double.valueOf(temperatureListBean.getEnergy()) > 80 && Double.valueOf(temperatureListBean.getEnergy()) <= 100) {
                    Drawable resText = context.getResources().getDrawable(R.mipmap.ico_one);
                    resText.setBounds(0, 0, resText.getMinimumWidth(), resText.getMinimumHeight());
                    textView.setCompoundDrawables(resText, null, null, null);
                }
            }catch (Exception e){
                // A non-numeric energy throws NumberFormatException here. It is only logged, and
                // the raw text is still shown with a "%" added.
                e.printStackTrace();
            }
            textView.setText(temperatureListBean.getEnergy() + "%");
        }else {
            // An empty energy hides the percentage and resets its text to "0%".
            textView.setVisibility(View.GONE);
            textView.setText("0%");
        }
        // The range is inclusive at both ends. With limits 0 and 8, a reading of 8 gets
        // color_00CC99 and 8.5 gets color_DC595B. These parses are outside the try, so a null or
        // non-numeric value throws out of the bind.
        if (Double.valueOf(temperatureListBean.getTemperature()) >= Double.valueOf(temperatureListBean.getWkstartvalue())
                && Double.valueOf(temperatureListBean.getTemperature()) <= Double.valueOf(temperatureListBean.getWkendvalue())) {
            holder.tvTemperature.setTextColor(this.context.getResources().getColor(R.color.color_00CC99));
        } else {
            holder.tvTemperature.setTextColor(this.context.getResources().getColor(R.color.color_DC595B));
        }

        // Only the upper humidity limit, sdendval, decides the colour. The lower limit sdstartval
        // only appears in the reference text.
        if (Double.valueOf(temperatureListBean.getHumidity()) <= Double.valueOf(temperatureListBean.getSdendval())) { //正常
            holder.tvHunmidity.setTextColor(this.context.getResources().getColor(R.color.color_FF4EBCFF));
        } else if (Double.valueOf(temperatureListBean.getHumidity()) > Double.valueOf(temperatureListBean.getSdendval())) { //异常
            holder.tvHunmidity.setTextColor(this.context.getResources().getColor(R.color.color_DC595B));
        }
        // The reference texts join the raw limit strings. Limits "0" and "8" give "规定温度：0-8℃".
        holder.tvNormalTemperature.setText("规定温度：" + temperatureListBean.getWkstartvalue() + "-" + temperatureListBean.getWkendvalue() + "℃");
        holder.tvNormalHunmidity.setText("参考湿度：" + temperatureListBean.getSdstartval() + "-" + temperatureListBean.getSdendval() + "RH");
        holder.tvTemperature.setText(temperatureListBean.getTemperature() + "℃");
        holder.tvHunmidity.setText(temperatureListBean.getHumidity() + "%RH");

    }

    @Override
    public int getItemCount() {
        // The list must be non-null, because no null check is made before size().
        return list.size();
    }

    /**
     * The annotated fields are filled by ButterKnife.bind in the constructor, through the matching
     * binding class.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_temperature_list_room_name)
        TextView tvRoomName;
        @BindView(R.id.tv_temperature_list_percentage)
        TextView tvPercentage;
        @BindView(R.id.tv_temperature_list_normal_temperature)
        TextView tvNormalTemperature;
        @BindView(R.id.tv_temperature_list_normal_energy)
        TextView tvNormalEnergy;
        @BindView(R.id.tv_temperature_list_normal_hunmidity)
        TextView tvNormalHunmidity;
        @BindView(R.id.tv_temperature_list_temperature)
        TextView tvTemperature;
        @BindView(R.id.tv_temperature_list_hunmidity)
        TextView tvHunmidity;
        @BindView(R.id.ly_root)
        LinearLayout lyRoot;
        @BindView(R.id.ll_current_hunmidity)
        LinearLayout llCurrentHun;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
