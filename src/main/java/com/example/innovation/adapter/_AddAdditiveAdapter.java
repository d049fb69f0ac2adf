/*
 * Backs a ListView of additive rows where the user enters a consumption amount and a product
 * count, and the row shows their ratio as the actual proportion. getView builds each row fresh and
 * fills it from the bean at that position. It then attaches watchers that write each edit back
 * into the shared list and recompute the ratio. Tapping the name asks the hosting activity to
 * choose an item for that position, and the delete button removes the row while keeping at least
 * one. The context must be a Shaoxing_AddAdditiveActivity for the name tap to work.
 */
package com.example.innovation.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.activity.school.Shaoxing_AddAdditiveActivity;
import com.example.innovation.bean.AdditivesDetailsBean;
import com.example.innovation.utils.InputFilterFloatMinMaxUtil;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.Util;

import java.text.DecimalFormat;
import java.util.List;

public class _AddAdditiveAdapter extends BaseAdapter {

    private Context context;
    /**
     * The caller's list, kept by reference: edits and deletions made here change it in place.
     */
    private List<AdditivesDetailsBean.MList> mLists;



    public _AddAdditiveAdapter(Context context, List<AdditivesDetailsBean.MList> mLists) {
        this.context = context;
        this.mLists = mLists;
    }

    @Override
    public int getCount() {
        return mLists.size();
    }

    @Override
    public Object getItem(int position) {
        // Always null; row data is read straight from mLists in getView.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The passed-in view is not reused; a new row is inflated on every call, so each row gets
        // its own holder and watchers.
        convertView = LayoutInflater.from(context).inflate(R.layout.item_sx_add_additive, null);
        final ViewHolder holder = new ViewHolder(convertView);
        convertView.setTag(holder);
        AdditivesDetailsBean.MList item = mLists.get(position);
        holder.additiveName.setText(item.getFoodName());
        if(Util.isEmpty(item.getConsumeNum())){
            holder.consumptionQuantity.setText("");
        }else{
            holder.consumptionQuantity.setText(""+item.getConsumeNum());
        }
        if(Util.isEmpty(item.getProductNum())){
            holder.productsNumber.setText("");
        }else{
            holder.productsNumber.setText(""+item.getProductNum());
        }
        // With no stored proportion the field stays empty and only shows 0 as a hint.
        if(Util.isEmpty(item.getActualProportion())){
            holder.actualProportion.setHint("0");
        }else{
            holder.actualProportion.setText(""+item.getActualProportion());
        }
        holder.additiveName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Shaoxing_AddAdditiveActivity) context).choseCP(position, holder.additiveName);
            }
        });
        holder.btnDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last remaining row cannot be removed; otherwise the row at the captured
                // position is dropped and the whole list redrawn, which rebinds every row with
                // fresh positions.
                if(mLists.size() > 1){
                    mLists.remove(position);
                    notifyDataSetChanged();
                }else{
                    ToastUtil.showToast(context, "已经是最后一个了!");
                }
            }
        });
        holder.productsNumber.setFilters(new InputFilter[]{new InputFilterFloatMinMaxUtil(0, 99999.9f)});
        // Watchers are attached after the fields are filled, so the setText calls above do not
        // feed back into the list.
        holder.consumptionQuantity.addTextChangedListener(new MyTextWatcher(position, 0, holder.actualProportion));
        holder.productsNumber.addTextChangedListener(new MyTextWatcher(position, 1, holder.actualProportion));
        return convertView;
    }

    class MyTextWatcher implements TextWatcher {

        /**
         * Index into mLists of the row this watcher writes to, fixed when getView ran.
         */
        int position;
        int type;//0：消耗量；1：产品数量
        TextView tv;

        public MyTextWatcher(int position, int type, TextView tv) {
            this.position = position;
            this.type = type;
            this.tv = tv;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        /**
         * Writes the edited field back to the bean and, when both numbers allow it, recomputes
         * consumption divided by product count with two decimals; for example 3 and 2 give 1.50,
         * and 1 and 3 give 0.33.
         */
        @Override
        public void afterTextChanged(Editable s) {
            String value = s.toString().trim();
            switch (type){
                case 0://消耗量
                    // An empty consumption resets both consumption and proportion to 0 and shows
                    // 0.
                    if(Util.isEmpty(value)){
                        mLists.get(position).setConsumeNum("0");
                        mLists.get(position).setActualProportion("0");
                        tv.setText("0");
                    }else{
                        double consume;
                        try{
                            consume = Double.valueOf(value);
                        }catch (NumberFormatException e){
                            // Text that is not a number is treated like empty input.
                            mLists.get(position).setConsumeNum("0");
                            mLists.get(position).setActualProportion("0");
                            tv.setText("0");
                            break;
                        }
                        mLists.get(position).setConsumeNum(value);
                        // The ratio is only recomputed for a positive consumption and a positive
                        // product count, which keeps the division away from zero; otherwise the
                        // previous proportion stays.
                        if(consume > 0){
                            if(!Util.isEmpty(mLists.get(position).getProductNum()) && Double.valueOf(mLists.get(position).getProductNum()) > 0){
                                //更新实际比例
                                String res = new DecimalFormat("######0.00").format(Double.valueOf(mLists.get(position).getConsumeNum()) / Double.valueOf(mLists.get(position).getProductNum()));
                                mLists.get(position).setActualProportion(res);
                                tv.setText(res);
                            }
                        }
                    }
                    break;
                case 1://产品数量
                    // An empty count or a bare "0." is stored as 0 and zeroes the proportion.
                    if(Util.isEmpty(value) || "0.".equals(value)){
                        mLists.get(position).setProductNum("0");
                        mLists.get(position).setActualProportion("0");
                        tv.setText("0");
                    }else{
                        mLists.get(position).setProductNum(value);
                        if(Double.valueOf(value) > 0){
                            // Here the count is known to be positive, so only a non-empty
                            // consumption is needed; a consumption of 0 gives 0.00.
                            if(!Util.isEmpty(mLists.get(position).getConsumeNum())){
                                //更新实际比例
                                String res = new DecimalFormat("######0.00").format(Double.valueOf(mLists.get(position).getConsumeNum()) / Double.valueOf(mLists.get(position).getProductNum()));
                                mLists.get(position).setActualProportion(res);
                                tv.setText(res);
                            }
                        }
                    }
                    break;
            }
        }
    }

    static class ViewHolder {
        @BindView(R.id.btn_del)
        ImageView btnDel;
        @BindView(R.id.additive_name)
        TextView additiveName;
        @BindView(R.id.btn_additive_name)
        LinearLayout btnAdditiveName;
        @BindView(R.id.consumption_quantity)
        EditText consumptionQuantity;
        @BindView(R.id.products_number)
        EditText productsNumber;
        @BindView(R.id.actual_proportion)
        EditText actualProportion;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
