package com.example.innovation.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.innovation.activity.FoodListActivity;
import com.example.innovation.bean.FoodListBean2;
import com.example.innovation.common.HttpUrl;

import java.util.List;

/**
 * Lists the dishes (菜品): picture, name, type, meal and note. A tap hands the dish to the host's
 * listener; a long press asks FoodListActivity to delete it.
 */
public class FoodListAdapter extends RecyclerView.Adapter<RecordHolder> {
    private Context context;
    private List<FoodListBean2.RowsBean> list;
    /**
     * This is null until setListener is called. Taps do nothing until then.
     */
    private OnItemClickListener listener;

    public FoodListAdapter(Context context, List<FoodListBean2.RowsBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecordHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(RecordHolder holder, int position) {
        final FoodListBean2.RowsBean bean = list.get(position);
        holder.tvTitle.setText(bean.getGoodName());
        // Type and meal share one line, two spaces apart.
        holder.tvFirst.setText(bean.getTypeName() + "  " + bean.getMealTimeName());
        holder.tvSecond.setText(bean.getExplain());
        // img may hold several comma-separated paths; the first one is shown.
        if (!TextUtils.isEmpty(bean.getImg())) {
            holder.ivRecord.setVisibility(View.VISIBLE);
            // For example, "a.jpg,b.jpg" loads RESOURCE_PREFIX + "a.jpg". A path with no comma is
            // used whole.
            Glide.with(context).load(HttpUrl.RESOURCE_PREFIX + bean.getImg().split(",")[0]).into(holder.ivRecord);
        } else {
            // The picture is hidden when there is none, so a recycled row does not show the
            // previous dish's image.
            holder.ivRecord.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(bean);
                }
            }
        });
        // The cast needs FoodListActivity as the host.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ((FoodListActivity) context).deletItem(bean.getId(), bean);
                // Returning true consumes the long press, so the tap listener does not also run.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnItemClickListener {
        void onClick(FoodListBean2.RowsBean cuisine);
    }
}
