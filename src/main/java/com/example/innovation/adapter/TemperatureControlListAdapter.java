/*
 * Lists temperature-control devices in a RecyclerView, one row per NewTemperatureControlBean,
 * inside a NewTemperatureControlActivity. onCreateViewHolder inflates a full-width row, and its
 * inner ViewHolder binds the views through ButterKnife. onBindViewHolder uses the bean's
 * manufactory value to decide which energy and humidity views show, picks a battery icon from the
 * energy percentage, colours the temperature and humidity readings against their limits, and fills
 * the reference texts. A tap starts one of two detail screens for result, chosen by the bean's
 * stock nature.
 */
package com.example.innovation.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.activity.CqHighPowerTemperatureDetailActivity;
import com.example.innovation.activity.NewTemperatureControlActivity;
import com.example.innovation.activity.TemperatureDetailActivity;
import com.example.innovation.bean.NewTemperatureControlBean;
import com.example.innovation.bean.TemperatureListBean;
import com.example.innovation.utils.Util;

import java.util.List;

public class TemperatureControlListAdapter extends RecyclerView.Adapter<TemperatureControlListAdapter.ViewHolder> {

    private Context context;
    /**
     * This is the caller's list itself, read on every bind and size query, so it must not be null.
     */
    private List<NewTemperatureControlBean> list;

    public TemperatureControlListAdapter(Context context, List<NewTemperatureControlBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null parent means the row root's own size attributes are dropped, hence the explicit
        // full width and wrapped height below.
        View view = LayoutInflater.from(context).inflate(R.layout.item_temperature_control_list
                , null);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NewTemperatureControlBean temperatureListBean = list.get(position);
        // Manufactory "2" hides the energy views here. Manufactory "4" hides the humidity views
        // below, where INVISIBLE keeps the space of the current humidity row and GONE removes the
        // reference text.
        String type = temperatureListBean.getManufactory();
        if ("2".equals(type)) {
            holder.tvPercentage.setVisibility(View.GONE);
            holder.tvNormalEnergy.setVisibility(View.GONE);
        }
        if ("4".equals(type)) {
            holder.llCurrentHun.setVisibility(View.INVISIBLE);
            holder.tvNormalHunmidity.setVisibility(View.GONE);
        } else {
            holder.llCurrentHun.setVisibility(View.VISIBLE);
            holder.tvNormalHunmidity.setVisibility(View.VISIBLE);
        }
        // A null name leaves whatever text the view already has.
        if (temperatureListBean.getWkname() != null) {
            holder.tvRoomName.setText(temperatureListBean.getWkname());
        }
        TextView tvPercentage = holder.tvPercentage;
        if (!Util.isEmpty(temperatureListBean.getEnergy())) {
            // The energy views are shown again for any type but "2", undoing a GONE the view may
            // carry. A warnEnergy of 20 gives ">20%" after the reference label.
            if (!"2".equals(type)) {
                tvPercentage.setVisibility(View.VISIBLE);
                holder.tvNormalEnergy.setVisibility(View.VISIBLE);
                //正常电量
                holder.tvNormalEnergy.setText("参考电量：" + ">" + temperatureListBean.getWarnEnergy() + "%");
            }
            try {
                // The icon follows the energy value: up to 10 uses ico_three, above 10 up to 80
                // uses ico_two, and above 80 up to 100 uses ico_one, while above 100 sets no icon.
                // A reading of "55" gets ico_two. A non-numeric value is caught below, so the
                // percentage text is still set.
                if (Double.valueOf(temperatureListBean.getEnergy()) <= 10) {
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.ico_three);
                    //这一步必须要做,否则不会显示.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    // setCompoundDrawables draws with the bounds set just above. Placing the icon
                    // first puts it to the left of the percentage text.
                    tvPercentage.setCompoundDrawables(drawable, null, null, null);
                } else if (Double.valueOf(temperatureListBean.getEnergy()) > 10 && Double.valueOf(temperatureListBean.getEnergy()) <= 80) {
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.ico_two);
                    //这一步必须要做,否则不会显示.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvPercentage.setCompoundDrawables(drawable, null, null, null);
                } else if (Double.valueOf(temperatureListBean.getEnergy()) > 80 && Double.valueOf(temperatureListBean.getEnergy()) <= 100) {
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.ico_one);
                    //这一步必须要做,否则不会显示.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvPercentage.setCompoundDrawables(drawable, null, null, null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.tvPercentage.setText(temperatureListBean.getEnergy() + "%");
        } else {
            // An empty energy value still writes 0% but hides the view.
            holder.tvPercentage.setText("0%");
            tvPercentage.setVisibility(View.GONE);
        }

        // The limits are whole degrees (Integer in the bean, 0 when missing), so intValue()
        // changes nothing. Unlike energy, a non-numeric reading throws here.
        if (!Util.isEmpty(temperatureListBean.getWkwdtime())) {
            //温度正常
            if (Double.valueOf(temperatureListBean.getWkwdtime()) >= Double.valueOf(temperatureListBean.getWkstartvalue().intValue()) && Double.valueOf(temperatureListBean.getWkwdtime()) <= Double.valueOf(temperatureListBean.getWkendvalue().intValue())) {
                // Both limits are inclusive, so with a range of 2 to 8, readings of 2 and 8 are
                // color_00CC99 and 8.5 is color_DC595B. An empty reading keeps its previous
                // colour.
                holder.tvTemperature.setTextColor(context.getResources().getColor(R.color.color_00CC99));
            } else {
                holder.tvTemperature.setTextColor(context.getResources().getColor(R.color.color_DC595B));
            }
        }

        if (!Util.isEmpty(temperatureListBean.getHumidity())) {
            // Only the upper limit decides the colour. The lower limit is only displayed.
            if (Double.valueOf(temperatureListBean.getHumidity()) > Double.valueOf(temperatureListBean.getSdendval().intValue())) {
                // With an upper limit of 70, a reading of 75 is color_DC595B and 70 is
                // color_FF4EBCFF. A non-numeric humidity throws NumberFormatException.
                holder.tvHunmidity.setTextColor(context.getResources().getColor(R.color.color_DC595B));
            } else if (Double.valueOf(temperatureListBean.getHumidity()) <= Double.valueOf(temperatureListBean.getSdendval().intValue())) {
                holder.tvHunmidity.setTextColor(context.getResources().getColor(R.color.color_FF4EBCFF));
            }
        }
        // These texts are set whatever the checks above found. String concatenation writes a null
        // value as "null", so a missing reading shows as "null℃".
        holder.tvNormalTemperature.setText("规定温度：" + temperatureListBean.getWkstartvalue() + "-" + temperatureListBean.getWkendvalue() + "℃");
        holder.tvNormalHunmidity.setText("参考湿度：" + temperatureListBean.getSdstartval() + "-" + temperatureListBean.getSdendval() + "%RH");
        holder.tvTemperature.setText(temperatureListBean.getWkwdtime() + "℃");
        holder.tvHunmidity.setText(temperatureListBean.getHumidity() + "%RH");
        holder.tvTemperatureScene.setText("应用场景：" + temperatureListBean.getDeviceTypeName());
        // The listener keeps the bean bound here, not the position. The context must be a
        // NewTemperatureControlActivity, or the cast throws ClassCastException.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stock nature "18" opens CqHighPowerTemperatureDetailActivity with title, type
                // and deviceId. Any other value opens TemperatureDetailActivity and also passes
                // the bean id as nodeId. Ids are sent as strings via + "", and 10 is the request
                // code the activity receives back in onActivityResult.
                if ("18".equals(temperatureListBean.getStockNature())) {
                    ((NewTemperatureControlActivity) context).startActivityForResult(new Intent(context, CqHighPowerTemperatureDetailActivity.class)
                            .putExtra("title", temperatureListBean.getWkname())
                            .putExtra("type", type)
                            .putExtra("deviceId", temperatureListBean.getDeviceId() + ""), 10);
                } else {
                    ((NewTemperatureControlActivity) context).startActivityForResult(new Intent(context, TemperatureDetailActivity.class)
                            .putExtra("title", temperatureListBean.getWkname())
                            .putExtra("type", type)
                            .putExtra("deviceId", temperatureListBean.getDeviceId() + "")
                            .putExtra("nodeId", temperatureListBean.getId() + ""), 10);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * This holder is inner, not static, so each holder also refers to its adapter.
     * ButterKnife.bind fills the annotated fields through the matching binding class.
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
        @BindView(R.id.tv_temperature_list_scene)
        TextView tvTemperatureScene;
        @BindView(R.id.tv_temperature_list_temperature)
        TextView tvTemperature;
        @BindView(R.id.tv_temperature_list_hunmidity)
        TextView tvHunmidity;
        @BindView(R.id.ll_current_hunmidity)
        LinearLayout llCurrentHun;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Takes a TemperatureListBean, not the NewTemperatureControlBean items this adapter lists.
     */
    public interface OnItemClickListener {
        void onItemClick(TemperatureListBean entity);
    }
}
