/*
 * Lists module entries as icon-and-name tiles, forwards a tile tap to an optional listener and
 * shows a warning badge on some tiles. A badge appears only when the column has a warning: the
 * column code "appcom:warning" shows the plain red dot and "appcom:warn" shows the text badge with
 * the column's count. Both badges are hidden before that check, so a recycled tile keeps no badge
 * from its last item.
 */
package com.example.innovation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.bean.AppColumn;

import java.util.List;

public class RelateModuleAdapter extends RecyclerView.Adapter<RelateModuleAdapter.ViewHolder> {


    private Context context;
    private List<AppColumn> list;
    /**
     * Optional; it is read when a tap happens, so setListener can be called before or after
     * binding, and a null listener makes taps do nothing.
     */
    private OnItemClickListener mListener;

    public RelateModuleAdapter(Context context, List<AppColumn> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching keeps the item's XML layout params;
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_sd_function, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        AppColumn data = list.get(position);
        holder.functionNameTv.setText(data.getColumnName());
        holder.functionIv.setImageResource(data.getImageReso());
        // The listener gets the position and item captured at this bind, not the holder's current
        // adapter position.
        holder.functionLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null){
                    mListener.onItemClick(position, data);
                }
            }
        });
        holder.mRedDot.setVisibility(View.GONE);
        holder.mRedDotTv.setVisibility(View.GONE);
        if (data.isHasWarning()){
            // Only these two codes show a badge; a warning on any other column leaves both hidden,
            // and getColumnCode must be non-null whenever isHasWarning is true.
            if (data.getColumnCode().equals("appcom:warning")){
                holder.mRedDot.setVisibility(View.VISIBLE);
            }else if (data.getColumnCode().equals("appcom:warn")){
                holder.mRedDotTv.setVisibility(View.VISIBLE);
                holder.mRedDotTv.setText(data.getCount());
            }
        }else {
            holder.mRedDot.setVisibility(View.GONE);
            holder.mRedDotTv.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.function_iv)
        ImageView functionIv;
        @BindView(R.id.function_name_tv)
        TextView functionNameTv;
        @BindView(R.id.function_ll)
        RelativeLayout functionLL;
        @BindView(R.id.iv_dot)
        ImageView mRedDot;
        @BindView(R.id.tv_dot)
        TextView mRedDotTv;
        public ViewHolder(View itemView) {
            super(itemView);
            //ButterKnife绑定
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, AppColumn column);
    }

    public void setListener(OnItemClickListener listener) {
        mListener = listener;
    }
}
