/*
 * Shows purchase records as cards, one per CgTzBean.Lists entry. Each card has a category label,
 * name, spec, quantity, unit, production date, shelf-life text and a horizontal strip of ticket
 * images. The list given to the constructor is kept by reference, and getItemCount and
 * onBindViewHolder read it directly. Every bind clears or fills each text view, so a recycled card
 * never shows the previous item's values. Every bind also builds a new SchoolPhotoAdapter from the
 * comma-separated image string.
 */
package com.example.innovation.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.bean.CgTzBean;
import com.example.innovation.bean.ImgUrl;

import java.util.ArrayList;
import java.util.List;

public class SchoolPurchaseListAdapter extends RecyclerView.Adapter<SchoolPurchaseListAdapter.ViewHolder> {

    private Context context;
    private SchoolPhotoAdapter photoAdapter;
    /**
     * Reassigned on every bind, so it holds only the adapter of the most recently bound row.
     */
    private SchoolPhotoAdapter photoAdapter1;
    /**
     * Kept as passed and not copied; getItemCount calls size() on it with no check, so it must be
     * non-null.
     */
    private List<CgTzBean.Lists> mLists;

    /**
     * Its annotated fields stay null until ButterKnife.bind in the constructor fills them from the
     * row view.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_hp_zl)
        TextView tvHpZl;
        @BindView(R.id.tv_hp_mc)
        TextView tvHpMc;
        @BindView(R.id.tv_gg)
        TextView tvGg;
        @BindView(R.id.tv_sl)
        TextView tvSl;
        @BindView(R.id.tv_dw)
        TextView tvDw;
        @BindView(R.id.tv_sc_rq)
        TextView tvScRq;
        @BindView(R.id.tv_bzq)
        TextView tvBzq;
        @BindView(R.id.ry_hg_zm)
        RecyclerView ryHgZm;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    public SchoolPurchaseListAdapter(Context context, List<CgTzBean.Lists> mLists) {
        this.context = context;
        this.mLists = mLists;
    }



    @Override
    public int getItemCount() {
        return mLists.size();
    }

    @Override
    public SchoolPurchaseListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the root's layout_* attributes, so full width and
        // wrap-content height are set explicitly below.
        View view = LayoutInflater.from(context).inflate(R.layout.item_school_purchase_list, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        return new SchoolPurchaseListAdapter.ViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        // Every position reports the same id, 0.
        return 0;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CgTzBean.Lists list = mLists.get(position);
        // Codes "0" to "3" map to category labels. An empty or unknown code clears the text.
        holder.tvHpZl.setText("");
        if (!TextUtils.isEmpty(list.getType())) {
            if (list.getType().equals("0")) {
                holder.tvHpZl.setText("食用农产品");
            } else if (list.getType().equals("1")) {
                holder.tvHpZl.setText("预包装食品");
            } else if (list.getType().equals("2")) {
                holder.tvHpZl.setText("添加剂");
            }else if(list.getType().equals("3")){
                holder.tvHpZl.setText("其它");
            }
        }
        // Empty fields are cleared, so the view never keeps text from a previous item.
        if(!TextUtils.isEmpty(list.getFoodName())){
            holder.tvHpMc.setText(list.getFoodName());
        } else {
            holder.tvHpMc.setText("");
        }
        if(!TextUtils.isEmpty(list.getModelName())){
            holder.tvGg.setText(list.getModelName());
        } else {
            holder.tvGg.setText("");
        }
        if(!TextUtils.isEmpty(list.getUnitName())){
            holder.tvDw.setText(list.getUnitName());
        } else {
            holder.tvDw.setText("");
        }
        if(!TextUtils.isEmpty(list.getCgcount())){
            holder.tvSl.setText(list.getCgcount());
        } else {
            holder.tvSl.setText("");
        }
        if(!TextUtils.isEmpty(list.getGoodsbzq())){
            holder.tvBzq.setText(list.getGoodsbzq());
        } else {
            holder.tvBzq.setText("");
        }
        if(!TextUtils.isEmpty(list.getGoodsscrq())){
            holder.tvScRq.setText(list.getGoodsscrq());
        } else {
            holder.tvScRq.setText("");
        }

        // Ticket images come as a comma-separated list
        ArrayList<String> zhengmingList=new ArrayList<>();
        ArrayList<ImgUrl> mList=new ArrayList<>();
        if(!TextUtils.isEmpty(list.getTicketImage())){
            // Each comma-separated part becomes one image. For example, "a.jpg,b.jpg" gives two
            // entries, added in order to both mList (as ImgUrl) and zhengmingList (as plain
            // strings). String.split drops trailing empty parts, but an empty part between two
            // commas is kept.
            String[] aa=list.getTicketImage().split(",");
            for(int j=0;j<aa.length;j++){
                ImgUrl img=new ImgUrl();
                img.setTextUrl(aa[j]);
                mList.add(img);
                zhengmingList.add(aa[j]);
            }
        }
        // With no ticket image, both lists are empty and the nested strip shows nothing. The
        // numeric and boolean arguments are passed to SchoolPhotoAdapter as they stand.
        photoAdapter1 = new SchoolPhotoAdapter(context, 6, 0, mList, zhengmingList, false);
        // A new horizontal layout manager is set on every bind, replacing whatever the recycled
        // holder had.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.ryHgZm.setLayoutManager(linearLayoutManager);
        holder.ryHgZm.setAdapter(photoAdapter1);
        photoAdapter1.notifyDataSetChanged();

    }
}
