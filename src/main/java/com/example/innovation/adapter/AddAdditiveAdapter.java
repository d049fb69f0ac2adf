/*
 * Backs a list of additive rows in which the user picks an additive, enters a consumption quantity
 * and a product quantity, and sees the computed proportion. getView builds each row from mLists
 * and attaches click listeners and text watchers. The watchers write edits straight back into the
 * shared MList items and recompute the proportion shown in the row's third field. Deleting a row
 * removes it from mLists itself, so the caller's list changes too.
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
import com.example.innovation.activity.AddAdditiveActivity;
import com.example.innovation.bean.AdditivesDetailsBean;
import com.example.innovation.utils.InputFilterFloatMinMaxUtil;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.Util;

import java.text.DecimalFormat;
import java.util.List;

public class AddAdditiveAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference: the field is the caller's list, so edits and deletions made here are
     * visible to whoever passed it in.
     */
    private List<AdditivesDetailsBean.MList> mLists;

    public AddAdditiveAdapter(Context context, List<AdditivesDetailsBean.MList> mLists) {
        this.context = context;
        this.mLists = mLists;
    }

    @Override
    public int getCount() {
        return mLists.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored, so no EditText carries
        // text watchers left over from another position.
        View view = LayoutInflater.from(context).inflate(R.layout.item_add_additive, null);
        final ViewHolder holder = new ViewHolder(view);
        view.setTag(holder);

        AdditivesDetailsBean.MList mList = mLists.get(position);

        holder.additiveName.setText(mList.getFoodName());

        // Stored values are set before the watchers are added further down, so filling the fields
        // does not trigger a recalculation.
        if (Util.isEmpty(mList.getConsumeNum())) {
            holder.consumptionQuantity.setText("");
        } else {
            holder.consumptionQuantity.setText("" + mList.getConsumeNum());
        }
        if (Util.isEmpty(mList.getProductNum())) {
            holder.productsNumber.setText("");
        } else {
            holder.productsNumber.setText("" + mList.getProductNum());
        }
        if (Util.isEmpty(mList.getActualProportion())) {
            // An empty proportion is shown only as a hint, and the field text stays empty.
            holder.actualProportion.setHint("0");
        } else {
            holder.actualProportion.setText("" + mList.getActualProportion());
        }

        holder.additiveName.setOnClickListener(new View.OnClickListener() {
            // The click is passed to the activity with the row index; the cast throws
            // ClassCastException if the adapter was created with any other Context.
            @Override
            public void onClick(View v) {
                ((AddAdditiveActivity) context).choseCP(position, holder.additiveName);
            }
        });
        holder.btnDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At least one row always remains. Removing a position shifts the following rows
                // up, and notifyDataSetChanged rebuilds every row so the listeners pick up the new
                // indexes.
                if (mLists.size() > 1) {
                    mLists.remove(position);
                    notifyDataSetChanged();
                } else {
                    ToastUtil.showToast(context, "已经是最后一个了!");
                }
            }
        });

        // Product quantity input is bounded by the range 0 to 99999.9 given to the filter; the
        // consumption field gets no filter.
        holder.productsNumber.setFilters(new InputFilter[]{new InputFilterFloatMinMaxUtil(Float.parseFloat(0 + ""), Float.parseFloat(99999.9f + ""))});

        holder.consumptionQuantity.addTextChangedListener(new MyTextWatcher(position, 0, holder.actualProportion));
        holder.productsNumber.addTextChangedListener(new MyTextWatcher(position, 1, holder.actualProportion));

        return view;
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

    /**
     * Holds one row's index, which of its two fields it watches, and the proportion view to
     * update.
     */
    class MyTextWatcher implements TextWatcher {
        int position;
        int type;//0 添加剂消耗量，1产品数量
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

        @Override
        public void afterTextChanged(Editable s) {
            String temp = s.toString().trim();
            switch (type) {
                case 0://添加剂消耗量
                    // An empty field or a lone "." counts as zero consumption, which also resets
                    // the stored and displayed proportion to "0".
                    if (Util.isEmpty(temp) || (".").equals(temp)) {
                        mLists.get(position).setConsumeNum("0");
                        mLists.get(position).setActualProportion("0");
                        tv.setText("0");
                        break;
                    } else {
                        mLists.get(position).setConsumeNum(temp);

                        // The proportion is recalculated only when both consumption and product
                        // quantity are positive. Consumption 3 with 4 products gives 3 / 4 = 0.75,
                        // shown as "0.75", and 1 with 3 gives "0.33".
                        if (Double.valueOf(temp) > 0) {
                            //添加剂消耗量>0 && 产品数量不为空
                            if (!Util.isEmpty(mLists.get(position).getProductNum()) && Double.valueOf(mLists.get(position).getProductNum()) > 0) {
                                DecimalFormat df1 = new DecimalFormat("######0.00");   //保留两位小数点
                                String actualProportion = df1.format(Double.valueOf(mLists.get(position).getConsumeNum()) / Double.valueOf(mLists.get(position).getProductNum()));
                                mLists.get(position).setActualProportion(actualProportion);
                                tv.setText(actualProportion);
                            }
                        }
                    }
                    break;
                case 1://产品数量
                    // In this branch an empty field or the text "0." resets the product quantity
                    // and the proportion to zero.
                    if (Util.isEmpty(temp) || ("0.").equals(temp)) {
                        mLists.get(position).setProductNum("0");
                        mLists.get(position).setActualProportion("0");
                        tv.setText("0");
                        break;
                    } else {
                        mLists.get(position).setProductNum(temp);
                        //数量>0 && 消耗量不为空
                        if (Double.valueOf(temp) > 0 && !Util.isEmpty(mLists.get(position).getConsumeNum())) {
                            DecimalFormat df1 = new DecimalFormat("######0.00");   //保留两位小数点
                            String actualProportion = df1.format(Double.valueOf(mLists.get(position).getConsumeNum()) / Double.valueOf(mLists.get(position).getProductNum()));
                            mLists.get(position).setActualProportion(actualProportion);
                            tv.setText(actualProportion);
                        }
                    }
                    break;
            }
        }
    }
}
