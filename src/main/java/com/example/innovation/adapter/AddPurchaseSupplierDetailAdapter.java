/*
 * Shows a list of editable purchase ingredient rows, each with a supplier spinner, text fields for
 * name, specification, quantity and unit, two date labels and a delete icon. getView binds one
 * PurchaseDetailMo per row and installs text watchers that write edits straight back into that
 * object, so the list passed in is the live store of what the user typed. Delete, supplier and
 * date actions are forwarded to the OnAddPurchaseListener together with the row's object. Every
 * row shares one supplier list and one spinner adapter; addCooperativeFirm and setCurrentItem
 * change that shared state and refresh the views.
 */
package com.example.innovation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.bean.PurchaseDetailMo;
import com.example.innovation.bean.SupplierListBean;
import com.example.innovation.utils.ETUtil;
import com.example.innovation.widgets.MySpinner;

import java.util.List;

/**
 *  采购时，添加供应商，录入食材详情
 */

public class AddPurchaseSupplierDetailAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private List<PurchaseDetailMo> mMoList;
    private OnAddPurchaseListener mListener;
    private Context mContext;
    //供应商列表
    private List<SupplierListBean> mList;
    /**
     * One spinner adapter reused by every row's spinner; only the constructor that takes a
     * supplier list builds it.
     */
    private SpinnerNewAdapter mProviderSpAdapter;

    //当前供应商item
    private int mCurrentProviderItem = 0;

    /**
     * Leaves the supplier list and spinner adapter unset; only the other constructor fills in the
     * supplier spinner contents.
     */
    public AddPurchaseSupplierDetailAdapter(Context context, List<PurchaseDetailMo> moList,
                                            OnAddPurchaseListener listener) {
        this.mContext = context;
        this.mMoList = moList;
        this.mListener = listener;
        this.mInflater = LayoutInflater.from(context);
    }

    public AddPurchaseSupplierDetailAdapter(Context context, List<PurchaseDetailMo> moList, List<SupplierListBean> list,
                                            OnAddPurchaseListener listener) {
        this.mContext = context;
        this.mMoList = moList;
        this.mList = list;
        this.mListener = listener;
        this.mInflater = LayoutInflater.from(context);

        /**
         * 供应商列表
         */
        final Drawable drawable = context.getResources().getDrawable(R.mipmap.btn_add);
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // The callback styles each spinner entry: an entry named 新增 gets the add icon on its left
        // and the title color, all others get no icon and a fixed gray, with the else branch
        // clearing the icon so none is left from an earlier call on the same TextView.
        mProviderSpAdapter = new SpinnerNewAdapter<SupplierListBean>(context,
                mList, new SpinnerNewAdapter.SetSpinnerData() {
            @Override
            public void setSpinnerData(TextView t, int position) {
                if ("新增".equals(mList.get(position).getSupplierName())) {

                    t.setCompoundDrawables(drawable, null, null, null);
                    t.setTextColor(mContext.getResources().getColor(R.color.title_color));

                    t.setText(mList.get(position).getSupplierName());

                } else {
                    t.setCompoundDrawables(null, null, null, null);
                    t.setTextColor(Color.parseColor("#868686"));
                    t.setText(mList.get(position).getSupplierName());
                }

            }
        });

    }

    /**
     * Inserts the new supplier just before the current last entry, so the last entry stays last;
     * with three entries the new one lands at index 2. An empty list gives index -1, and List.add
     * throws IndexOutOfBoundsException.
     */
    public void addCooperativeFirm(SupplierListBean cooperativeFirmListBean) {
        mList.add(mList.size() - 1, cooperativeFirmListBean);
        mProviderSpAdapter.notifyDataSetChanged();
    }

    /**
     * 设置供应商spinnder当前选中项
     *
     * @param position 选中项位序
     */
    public void setCurrentItem(int position) {
        // The stored index is read only for rows whose ingredient has no provider id; refreshing
        // re-runs getView so those rows' spinners move to it.
        this.mCurrentProviderItem = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Null and empty lists both count as zero rows.
        return mMoList != null && mMoList.size() > 0 ? mMoList.size() : 0;
    }

    @Override
    public PurchaseDetailMo getItem(int i) {
        return mMoList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as the id, so ids shift when a row is removed.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        final PurchaseDetailMo mo = mMoList.get(i);
        if (view == null) {
            view = mInflater.inflate(R.layout.item_add_purchase_detail, viewGroup,
                    false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.mEtName.clearFocus();
        viewHolder.mEtSpecification.clearFocus();
        viewHolder.mEtNum.clearFocus();
        viewHolder.mEtUnit.clearFocus();
        // A recycled row still carries the watchers added for the ingredient it showed before, and
        // each EditText keeps its watcher in its tag so it can be removed here. Without this, the
        // setText calls below would fire the old watchers and overwrite the previous ingredient
        // with this row's values.
        if (viewHolder.mEtName.getTag() instanceof TextWatcher) {
            viewHolder.mEtName.removeTextChangedListener((TextWatcher) viewHolder.mEtName.getTag());
        }
        if (viewHolder.mEtSpecification.getTag() instanceof TextWatcher) {
            viewHolder.mEtSpecification.removeTextChangedListener((TextWatcher) viewHolder.mEtSpecification.getTag());
        }
        if (viewHolder.mEtNum.getTag() instanceof TextWatcher) {
            viewHolder.mEtNum.removeTextChangedListener((TextWatcher) viewHolder.mEtNum.getTag());
        }
        if (viewHolder.mEtUnit.getTag() instanceof TextWatcher) {
            viewHolder.mEtUnit.removeTextChangedListener((TextWatcher) viewHolder.mEtUnit.getTag());
        }

        /**
         * 供应商
         */
        viewHolder.mProviderSp.setAdapter(mProviderSpAdapter);
        //没有供应商ID时，选中当前供应商项
        if (TextUtils.isEmpty(mo.providerId)) {
            // With no provider id the row follows the shared current index, which starts at 0.
            viewHolder.mProviderSp.setSelection(mCurrentProviderItem);
        } else {
            // Checks every supplier and selects each one whose non-empty id matches, so the last
            // match wins; with no match the spinner keeps whatever selection it already had.
            for (int j = 0; j < mList.size(); j++) {
                SupplierListBean bean = mList.get(j);
                if (!TextUtils.isEmpty(bean.getId()) && mo.providerId.equals(bean.getId())) {
                    viewHolder.mProviderSp.setSelection(j);
                }
            }
        }

        //食材名称
        viewHolder.mEtName.setText(mo.foodName);
        //规格/型号
        viewHolder.mEtSpecification.setText(mo.modelName);
        //数量
        viewHolder.mEtNum.setText(mo.cgcount);
        //单位
        viewHolder.mEtUnit.setText(mo.unitName);
        //生产日期
        viewHolder.mTvDate.setText(mo.goodsscrq);
        //保质期
        viewHolder.mTvExpiration.setText(mo.goodsbzq);
        //删除食材详情
        viewHolder.mIvDelete.setOnClickListener(new View.OnClickListener() {
            // i and mo are captured when the row is bound, so the callback reports the position
            // and object this view was last bound to.
            @Override
            public void onClick(View view) {
                if (mListener != null)
                    mListener.onDeleteClick(i, mo);
            }
        });

        //供应商item点击事件，不同的回调带入参数
        viewHolder.mProviderSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                // pos indexes the shared supplier list, so every entry, including one named 新增, is
                // reported the same way with its own id and name.
                if (mListener != null)
                    mListener.onProviderClick(mList.get(pos).getId(),
                            mList.get(pos).getSupplierName(), mo, i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        //生产日期
        viewHolder.mTvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both date labels pass their own view id, which is how the listener tells the
                // production date click from the shelf life click.
                if (mListener != null)
                    mListener.onTimeClick(view.getId(), mo);
            }
        });
        //保质期
        viewHolder.mTvExpiration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null)
                    mListener.onTimeClick(view.getId(), mo);
            }
        });
        //食材名称
        TextWatcher ingredientTW = new SimpeTextWather() {
            @Override
            public void afterTextChanged(Editable editable) {
                mo.foodName = editable.toString();
            }
        };
        //规格/型号
        TextWatcher unitSpecificationTW = new SimpeTextWather() {
            @Override
            public void afterTextChanged(Editable editable) {
                mo.modelName = editable.toString();
            }
        };

        final ViewHolder numHolder = viewHolder;
        //数量
        TextWatcher unitQuantityTW = new SimpeTextWather() {
            @Override
            public void afterTextChanged(Editable editable) {
                // With no selection, selectionStart and selectionEnd are equal.
                int selectionStart = numHolder.mEtNum.getSelectionStart();
                int selectionEnd = numHolder.mEtNum.getSelectionEnd();
                // When the text fails ETUtil.isOnlyPointNumber and the cursor is past index 1, the
                // text just before the cursor is removed: with the cursor at 4 and no selection,
                // the range 3 to 4 goes. Deleting changes the Editable, so this watcher runs again
                // on the shorter text before mo.cgcount is stored; a cursor at 0 or 1 skips the
                // deletion.
                if (!ETUtil.isOnlyPointNumber(numHolder.mEtNum.getText().toString()) && selectionStart > 1)//禁止第一位输入的是 . 号
                {
                    editable.delete(selectionStart - 1, selectionEnd);
                }

                mo.cgcount = editable.toString();
            }
        };
        //单位
        TextWatcher unitTW = new SimpeTextWather() {
            @Override
            public void afterTextChanged(Editable editable) {
                mo.unitName = editable.toString();

            }
        };

        // Watchers are attached only after all the setText calls above, so binding a row never
        // writes into mo by itself; each tag keeps its watcher for removal on the next rebind.
        viewHolder.mEtName.addTextChangedListener(ingredientTW);
        viewHolder.mEtName.setTag(ingredientTW);
        viewHolder.mEtSpecification.addTextChangedListener(unitSpecificationTW);
        viewHolder.mEtSpecification.setTag(unitSpecificationTW);
        viewHolder.mEtNum.addTextChangedListener(unitQuantityTW);
        viewHolder.mEtNum.setTag(unitQuantityTW);
        viewHolder.mEtUnit.addTextChangedListener(unitTW);
        viewHolder.mEtUnit.setTag(unitTW);
        return view;
    }

    /**
     * Holds one row's views; the constructor fills every annotated field from the row view and
     * fails if any id is missing.
     */
    static class ViewHolder {
        @BindView(R.id.provider_sp)
        MySpinner mProviderSp;
        @BindView(R.id.et_name)
        EditText mEtName;
        @BindView(R.id.et_specification)
        EditText mEtSpecification;
        @BindView(R.id.et_num)
        EditText mEtNum;
        @BindView(R.id.et_unit)
        EditText mEtUnit;
        @BindView(R.id.tv_date)
        TextView mTvDate;
        @BindView(R.id.tv_expiration)
        TextView mTvExpiration;
        @BindView(R.id.iv_delete)
        ImageView mIvDelete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callbacks for row actions; each one receives the bound PurchaseDetailMo so the caller can
     * change that object directly.
     */
    public interface OnAddPurchaseListener {

        /**
         * 删除食材详情
         *
         * @param position 位序
         * @param mo       单条食材
         */
        void onDeleteClick(int position, PurchaseDetailMo mo);

        /**
         * 供应商点击
         *
         * @param id       供应商ID
         * @param name     供应商名称
         * @param mo       单条食材
         * @param position 位序
         */
        void onProviderClick(String id, String name, PurchaseDetailMo mo, int position);


        /**
         * 时间点击
         *
         * @param id 被点击的控件ID
         * @param mo 单条食材
         */
        void onTimeClick(int id, PurchaseDetailMo mo);
    }
    /**
     * Supplies empty beforeTextChanged and onTextChanged so each row watcher only overrides
     * afterTextChanged; as a non-static inner class, each instance also holds a reference to the
     * adapter.
     */
    public abstract class SimpeTextWather implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

    }
}
