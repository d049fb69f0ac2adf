/*
 * Feeds a list with one editable row per PurchaseDetailMo: a provider spinner, text fields for
 * name, specification, quantity and unit, two date fields and a delete icon. Rows are recycled
 * through ViewHolder. Each getView call removes the text watchers left from the view's previous
 * row, fills the views from the item, then attaches fresh watchers that write edits straight back
 * into that item. Delete clicks, date clicks and spinner selections go to OnAddPurchaseListener
 * with the item, while date picking and removal are left to the caller.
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
import com.example.innovation.bean.CooperativeFirmListBean;
import com.example.innovation.bean.PurchaseDetailMo;
import com.example.innovation.utils.ETUtil;
import com.example.innovation.widgets.MySpinner;

import java.util.List;

public class AddPurchaseDetailAdapter extends BaseAdapter {

    /**
     * Rows shown; the watchers write edits into these same item objects.
     */
    private List<PurchaseDetailMo> mMoList;
    private Context mContext;
    private OnAddPurchaseListener mListener;
    private LayoutInflater mInflater;
    /**
     * Provider entries behind the shared spinner adapter; getView reads this list, so rows need
     * the four-argument constructor.
     */
    private List<CooperativeFirmListBean> mList;
    private SpinnerNewAdapter mProviderSpAdapter;
    /**
     * Spinner position for rows whose item has no providerId; starts at 0.
     */
    private int mCurrentProviderItem = 0;

    public AddPurchaseDetailAdapter(Context context, List<PurchaseDetailMo> dataList, OnAddPurchaseListener listener) {
        this.mContext = context;
        this.mMoList = dataList;
        this.mListener = listener;
        mInflater = LayoutInflater.from(context);
    }

    public AddPurchaseDetailAdapter(Context context, List<PurchaseDetailMo> dataList, List<CooperativeFirmListBean> providerList, OnAddPurchaseListener listener) {
        this.mContext = context;
        this.mMoList = dataList;
        this.mList = providerList;
        this.mListener = listener;
        mInflater = LayoutInflater.from(context);

        // setCompoundDrawables draws nothing without bounds, so they are set once here to the
        // minimum size and this drawable is reused for each matching entry.
        Drawable drawable = context.getResources().getDrawable(R.mipmap.btn_add);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mProviderSpAdapter = new SpinnerNewAdapter<CooperativeFirmListBean>(context, mList, new SpinnerNewAdapter.SetSpinnerData() {
            @Override
            public void setSpinnerData(TextView view, int position) {
                String foodName = mList.get(position).getFoodName();
                // The entry whose name equals this fixed label gets the icon and title colour, and
                // any other entry gets no icon and grey text; both branches set icon and colour so
                // neither style depends on the view's earlier state.
                if ("新增".equals(foodName)) {
                    view.setCompoundDrawables(drawable, null, null, null);
                    view.setTextColor(mContext.getResources().getColor(R.color.title_color));
                    view.setText(mList.get(position).getFoodName());
                } else {
                    view.setCompoundDrawables(null, null, null, null);
                    view.setTextColor(Color.parseColor("#868686"));
                    view.setText(mList.get(position).getFoodName());
                }
            }
        });
    }

    public void addCooperativeFirm(CooperativeFirmListBean cooperativeFirmListBean) {
        // Inserts at index size-1, just before the current last entry, which stays last; with 3
        // entries the new one lands at index 2, and an empty list gives index -1, so add throws.
        // Notifying the shared adapter refreshes every row's spinner.
        mList.add(mList.size() - 1, cooperativeFirmListBean);
        mProviderSpAdapter.notifyDataSetChanged();
    }

    public void setCurrentItem(int currentProviderItem) {
        // Redraws all rows so those without a providerId pick up the new default position.
        mCurrentProviderItem = currentProviderItem;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Returns 0 for a null or empty list, so no rows are shown.
        return mMoList != null && mMoList.size() > 0 ? mMoList.size() : 0;
    }

    @Override
    public PurchaseDetailMo getItem(int i) {
        return mMoList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        final PurchaseDetailMo detailMo = mMoList.get(position);
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_add_purchase_detail, viewGroup, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Drops focus carried over from the row this recycled view showed before.
        viewHolder.mEtName.clearFocus();
        viewHolder.mEtSpecification.clearFocus();
        viewHolder.mEtNum.clearFocus();
        viewHolder.mEtUnit.clearFocus();

        // Each EditText keeps its current watcher in its tag; removing it before the setText calls
        // below stops the old watcher from writing this row's values into the previously shown
        // item.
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

        viewHolder.mProviderSp.setAdapter(mProviderSpAdapter);
        if (!TextUtils.isEmpty(detailMo.providerId)) {
            // Entries with an empty cggysid are skipped, and the loop does not break, so with
            // duplicate ids the last match is selected; with no match no selection is made here.
            for (int i = 0; i < mList.size(); i++) {
                CooperativeFirmListBean mo = mList.get(i);
                if (TextUtils.isEmpty(mo.getCggysid())) {
                    continue;
                }
                if (detailMo.providerId.equals(mo.getCggysid())) {
                    viewHolder.mProviderSp.setSelection(i);
                }
            }
        } else {
            viewHolder.mProviderSp.setSelection(mCurrentProviderItem);
        }
        // Fields are filled before the new watchers are attached, so these setText calls do not
        // write back into detailMo.
        viewHolder.mEtName.setText(detailMo.foodName);
        viewHolder.mEtSpecification.setText(detailMo.modelName);
        viewHolder.mEtNum.setText(detailMo.cgcount);
        viewHolder.mEtUnit.setText(detailMo.unitName);
        viewHolder.mTvDate.setText(detailMo.goodsscrq);
        viewHolder.mTvExpiration.setText(detailMo.goodsbzq);
        //删除
        viewHolder.mIvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position and detailMo are captured from this getView call, so the callback names
                // the item this view now shows.
                int clickPosition = position;
                if (mListener != null) {
                    mListener.onDeleteClick(clickPosition, detailMo);
                }
            }
        });
        //供应商
        viewHolder.mProviderSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                if (mListener != null) {
                    // pos indexes mList, the spinner's data, while position is this row's index in
                    // mMoList.
                    mListener.onProviderClick(mList.get(pos).getCggysid(), mList.get(pos).getFoodName(), detailMo, position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        //生产日期
        viewHolder.mTvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // Both date views call onTimeClick with the clicked view's id, which is how
                    // the listener tells the two fields apart.
                    mListener.onTimeClick(v.getId(), detailMo);
                }
            }
        });
        //保质期
        viewHolder.mTvExpiration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onTimeClick(v.getId(), detailMo);
                }
            }
        });

        // 食品名称
        SimpeTextWather simpeTextWatherName = new SimpeTextWather() {
            @Override
            public void afterTextChanged(Editable s) {
                detailMo.foodName = s.toString();
            }
        };
        viewHolder.mEtName.addTextChangedListener(simpeTextWatherName);
        // Stored in the tag so the next getView on this recycled view can find and remove it.
        viewHolder.mEtName.setTag(simpeTextWatherName);
        // 规格型号
        SimpeTextWather simpeTextWatherSpecification = new SimpeTextWather() {
            @Override
            public void afterTextChanged(Editable s) {
                detailMo.modelName = s.toString();
            }
        };
        viewHolder.mEtSpecification.addTextChangedListener(simpeTextWatherSpecification);
        viewHolder.mEtSpecification.setTag(simpeTextWatherSpecification);
        // 采购数量
        SimpeTextWather simpeTextWatherNum = new SimpeTextWather() {
            @Override
            public void afterTextChanged(Editable s) {
                // If ETUtil.isOnlyPointNumber rejects the text, the range from one before the
                // selection start to its end is deleted; with the cursor at 5 that is 4..5, the
                // last typed character. A cursor at 0 or 1 is never trimmed. Changing s here runs
                // this watcher again on the shorter text before cgcount is stored.
                int selectionStart = viewHolder.mEtNum.getSelectionStart();
                int selectionEnd = viewHolder.mEtNum.getSelectionEnd();
                if (!ETUtil.isOnlyPointNumber(viewHolder.mEtNum.getText().toString()) && selectionStart > 1) {
                    s.delete(selectionStart - 1, selectionEnd);
                }
                detailMo.cgcount = s.toString();
            }
        };
        viewHolder.mEtNum.addTextChangedListener(simpeTextWatherNum);
        viewHolder.mEtNum.setTag(simpeTextWatherNum);
        // 单位
        SimpeTextWather simpeTextWatherUnit = new SimpeTextWather() {
            @Override
            public void afterTextChanged(Editable s) {
                detailMo.unitName = s.toString();
            }
        };
        viewHolder.mEtUnit.addTextChangedListener(simpeTextWatherUnit);
        viewHolder.mEtUnit.setTag(simpeTextWatherUnit);

        return convertView;
    }

    /**
     * Empty beforeTextChanged and onTextChanged, so each field's watcher overrides only
     * afterTextChanged.
     */
    public abstract class SimpeTextWather implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    }

    /**
     * Every call site checks for a null listener first, so without one these actions do nothing.
     */
    public interface OnAddPurchaseListener {
        void onDeleteClick(int position, PurchaseDetailMo mo);

        void onProviderClick(String providerId, String providerName, PurchaseDetailMo mo, int position);

        void onTimeClick(int resId, PurchaseDetailMo mo);
    }

    /**
     * One row's views, filled by ButterKnife.bind and kept in the row view's tag for reuse.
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

}
