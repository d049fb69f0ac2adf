/*
 * Shows a list of strings as tappable text rows. A tap is reported to the listener set through
 * setOnClickListener as the row's position plus a flag that is fixed at construction: true when
 * the list held more than three items.
 */
package com.example.innovation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.R;

import java.util.List;

/*
* 列表适配器
* */
public class SimpleListAdapter extends RecyclerView.Adapter<SimpleListAdapter.ViewHolder> {

    private Context context;
    private List <String> listData;
    private OnItemClickListener onClickListener;
    private boolean isGoodsType;

    public void setOnClickListener(OnItemClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public SimpleListAdapter(Context context, List <String> listData) {
        this.context = context;
        this.listData = listData;
        // The flag is computed only once. For example, 4 items give true and 3 give false, and
        // later changes to the list do not update it. The list must be non-null, since size is
        // called on it here and in getItemCount.
        if (listData.size() > 3) {
            isGoodsType = true;
        } else {
            isGoodsType = false;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.view_provider_item, null);
        SimpleListAdapter.ViewHolder holder = new SimpleListAdapter.ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(SimpleListAdapter.ViewHolder viewHolder, final int i) {
        String item = listData.get(i);
        viewHolder.spinner_text.setText(item);
        // Only the text view, not the whole row, answers taps. The position passed is the one
        // given at bind time.
        viewHolder.spinner_text.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onClickListener.onItemClick(i, isGoodsType);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView spinner_text;

        public ViewHolder(View itemView) {
            super(itemView);
            spinner_text = (TextView) itemView.findViewById(R.id.spinner_text);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int pos, boolean isGoodType);
    }
}
