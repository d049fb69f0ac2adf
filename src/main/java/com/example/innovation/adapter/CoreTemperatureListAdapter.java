/*
 * Lists core-temperature check records in a RecyclerView, one row per CoreTemperatureListBean.
 * onBindViewHolder turns each bean's raw string fields into labelled text. An empty check time
 * marks the row as not checked, and a meal code becomes a meal name. The measured temperature is
 * coloured by comparing it with the bean's effective temperature.
 */
package com.example.innovation.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.example.innovation.bean.CoreTemperatureListBean;
import com.example.innovation.utils.Util;

import java.util.List;

public class CoreTemperatureListAdapter extends RecyclerView.Adapter<CoreTemperatureListAdapter.ViewHolder> {

    private Context context;
    private List<CoreTemperatureListBean> list;

    public CoreTemperatureListAdapter(Context context, List<CoreTemperatureListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null root drops the XML root's layout params, so full width and wrapped
        // height are set explicitly below.
        View view = LayoutInflater.from(context).inflate(R.layout.item_core_temperature_list, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CoreTemperatureListBean bean = list.get(position);
        // Check time and status both follow temperatureTime: when it is empty both labels read
        // "not checked"; otherwise the time is shown and the status reads "checked".
        if (Util.isEmpty(bean.temperatureTime)) {
            holder.tvTimeCheck.setText("检测时间：未检测");
            holder.tvStatus.setText("检测状态：未检测");
        } else {
            holder.tvTimeCheck.setText("检测时间：" + bean.temperatureTime);
            holder.tvStatus.setText("检测状态：已检测");
        }
        holder.tvTimeRecipes.setText("食谱时间：" + bean.recipeDate);
        holder.tvFoodName.setText("菜品名称：" + bean.dishName);
        String mealTime = "";
        // Codes "1" to "4" map to breakfast, lunch, dinner and late-night snack; any other code
        // leaves the meal label empty after its prefix.
        switch (bean.mealTime) {
            case "1":
                mealTime = "早餐";
                break;
            case "2":
                mealTime = "午餐";
                break;
            case "3":
                mealTime = "晚餐";
                break;
            case "4":
                mealTime = "夜宵";
                break;
        }
        holder.tvMealTimes.setText("检测餐次：" + mealTime);
        if (Util.isEmpty(bean.temperature)) {
            holder.tvCheckTemp.setText("未检测");
            holder.tvCheckTemp.setTextColor(Color.parseColor("#FF666666"));
        } else {
            holder.tvCheckTemp.setText(bean.temperature + "℃");
            // Without an effective temperature there is nothing to compare against, so the method
            // returns after setting the text and leaves the colour unchanged.
            if (Util.isEmpty(bean.effectiveTemperature)) {
                return;
            }
            // Both strings are parsed as doubles. For example, temperature "72" against effective
            // "70" gives 72 >= 70 and green text, while "65.5" against "70" gives the title
            // colour.
            if (Double.valueOf(bean.temperature) >= Double.valueOf(bean.effectiveTemperature)) {
                holder.tvCheckTemp.setTextColor(Color.GREEN);
            } else {
                holder.tvCheckTemp.setTextColor(context.getResources().getColor(R.color.title_color));
            }
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list != null ? list.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time_check)
        TextView tvTimeCheck;
        @BindView(R.id.tv_time_recipes)
        TextView tvTimeRecipes;
        @BindView(R.id.tv_check_status)
        TextView tvStatus;
        @BindView(R.id.tv_food_name)
        TextView tvFoodName;
        @BindView(R.id.tv_check_meal_times)
        TextView tvMealTimes;
        @BindView(R.id.tv_check_temp)
        TextView tvCheckTemp;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
