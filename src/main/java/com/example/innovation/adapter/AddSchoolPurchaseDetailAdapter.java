/*
 * Shows one editable purchase-detail row per PurchaseDetailMo and writes each edit straight back
 * into that same model object. The list passed in therefore holds the entered data that the caller
 * reads later. onBindViewHolder copies the model into the category spinner, text fields and date
 * views, and then attaches listeners that write edits back. Clicks on the date views, the delete
 * icon and the certificate-photo strip are passed to OnAddPurchaseListener with the row position
 * or the model. Only the four-argument constructor fills the category list and creates the spinner
 * adapter.
 */
package com.example.innovation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.activity.AddSchoolCgActivity;
import com.example.innovation.bean.CooperativeFirmListBean;
import com.example.innovation.bean.PurchaseDetailMo;
import com.example.innovation.utils.ETUtil;
import com.example.innovation.widgets.MySpinner;
import com.example.innovation.widgets.SchoolPhotoDialogs;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 学校添加采购明细
 */

public class AddSchoolPurchaseDetailAdapter extends RecyclerView.Adapter<AddSchoolPurchaseDetailAdapter.ViewHolder> {
    /**
     * Held by reference, not copied; rows edit these model objects in place.
     */
    private List<PurchaseDetailMo> mMoList;
    private OnAddPurchaseListener mListener;
    /**
     * 布局生成器对象
     */
    private LayoutInflater mInflater;
    /**
     * 上下文
     */
    private Context mContext;
    /**
     * Category options in spinner order; each entry's id ("0" to "3") is the string stored in
     * PurchaseDetailMo.type, and its index is the spinner position.
     */
    private List<CooperativeFirmListBean> mList2 = new ArrayList<>();
    /**
     * One instance is shared by every row's spinner; it is created only in the four-argument
     * constructor.
     */
    private SpinnerNewAdapter hpZlAdapter;
    private int mCurrentProviderItem = 0;
    /**
     * Replaced on every bind, so it refers to the photo adapter of the most recently bound row.
     */
    private SchoolPhotoAdapter photoHgZmAdapter;
    private SchoolPhotoAdapter photoAdapter;
    private SchoolPhotoDialogs.PhotoCallback mCallback;
    /**
     * This single list instance is handed to every row's photo adapter.
     */
    private ArrayList<String> networkListPath = new ArrayList<>();

    /**
     * This constructor leaves mList2 empty and hpZlAdapter unset.
     */
    public AddSchoolPurchaseDetailAdapter(Context context, List<PurchaseDetailMo> moList, OnAddPurchaseListener listener) {
        this.mContext = context;
        this.mMoList = moList;
        this.mListener = listener;
        mInflater = LayoutInflater.from(context);
    }

    public AddSchoolPurchaseDetailAdapter(Context mContext, List<PurchaseDetailMo> mMoList, OnAddPurchaseListener listener, SchoolPhotoDialogs.PhotoCallback callback) {
        this.mContext = mContext;
        this.mMoList = mMoList;
        this.mListener = listener;
        this.mCallback = callback;
        mInflater = LayoutInflater.from(mContext);

        // Builds the four fixed categories whose ids onBindViewHolder matches against mo.type.
        CooperativeFirmListBean firmListBean = new CooperativeFirmListBean();
        firmListBean.setId("0");
        firmListBean.setTypeName("食用农产品");
        CooperativeFirmListBean firmListBean2 = new CooperativeFirmListBean();
        firmListBean2.setId("1");
        firmListBean2.setTypeName("预包装食品");
        CooperativeFirmListBean firmListBean3 = new CooperativeFirmListBean();
        firmListBean3.setId("2");
        firmListBean3.setTypeName("添加剂");
        CooperativeFirmListBean firmListBean4 = new CooperativeFirmListBean();
        firmListBean4.setId("3");
        firmListBean4.setTypeName("其它");
        mList2.add(firmListBean);
        mList2.add(firmListBean2);
        mList2.add(firmListBean3);
        mList2.add(firmListBean4);

        // Draws each category as grey text with no compound drawables, using the name at the same
        // index in mList2.
        hpZlAdapter = new SpinnerNewAdapter(mContext, mList2, new SpinnerNewAdapter.SetSpinnerData() {
            @Override
            public void setSpinnerData(TextView tvItem, int position) {
                //产品种类
                tvItem.setCompoundDrawables(null, null, null, null);
                tvItem.setTextColor(Color.parseColor("#868686"));
                tvItem.setText(mList2.get(position).getTypeName());
            }
        });
    }

    /**
     * Stores the index and rebinds every visible row through notifyDataSetChanged.
     */
    public void setCurrentItem(int position) {
        mCurrentProviderItem = position;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the XML root's layout params, so the next line sets
        // full width and wrap-content height explicitly.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_school_add_purchase_detail, null);
        rootView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        AddSchoolPurchaseDetailAdapter.ViewHolder holder = new AddSchoolPurchaseDetailAdapter.ViewHolder(rootView);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final PurchaseDetailMo mo = mMoList.get(position);

        // A new photo adapter is built on each bind over this row's listHgZmPath, so the strip
        // shows the current model's paths after recycling.
        photoHgZmAdapter = new SchoolPhotoAdapter(mContext, 6, 0, mo.listHgZmPath, networkListPath, true);
        // The cast requires the hosting context to be an AddSchoolCgActivity; any other context
        // throws ClassCastException here.
        photoHgZmAdapter.setCallback((AddSchoolCgActivity) mContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.ryHgZm.setLayoutManager(layoutManager);
        holder.ryHgZm.setAdapter(photoHgZmAdapter);
        photoHgZmAdapter.setCallback(mCallback);
        // Passes on a photo-strip click with the row position captured at this bind.
        photoHgZmAdapter.setOnItemClick(new SchoolPhotoAdapter.OnItemClick() {
            @Override
            public void onClick() {
                if (mListener != null) {
                    mListener.hgZmClick(position);
                }
            }
        });

        // The first row has no delete icon; every later row shows one.
        if (position == 0) {
            holder.mIvDelete.setVisibility(View.GONE);
        } else {
            holder.mIvDelete.setVisibility(View.VISIBLE);
        }
        holder.mEtName.clearFocus();
        holder.mEtSpecification.clearFocus();
        holder.mEtNum.clearFocus();
        holder.mEtUnit.clearFocus();
        // Each EditText's previous watcher is kept in its tag. It is removed before the setText
        // calls below, or the old watcher would write this row's text into the previous row's
        // model when the holder is recycled.
        if (holder.mEtName.getTag() instanceof TextWatcher) {
            holder.mEtName.removeTextChangedListener((TextWatcher) holder.mEtName.getTag());
        }
        if (holder.mEtSpecification.getTag() instanceof TextWatcher) {
            holder.mEtSpecification.removeTextChangedListener((TextWatcher) holder.mEtSpecification.getTag());
        }
        if (holder.mEtNum.getTag() instanceof TextWatcher) {
            holder.mEtNum.removeTextChangedListener((TextWatcher) holder.mEtNum.getTag());
        }
        if (holder.mEtUnit.getTag() instanceof TextWatcher) {
            holder.mEtUnit.removeTextChangedListener((TextWatcher) holder.mEtUnit.getTag());
        }

        holder.spHpZl.setAdapter(hpZlAdapter);
        // Selects the entry whose id equals mo.type, for example type "2" selects index 2. If type
        // is empty or matches no id, no setSelection call is made.
        if (!TextUtils.isEmpty(mo.type)) {
            for (int m = 0; m < mList2.size(); m++) {
                CooperativeFirmListBean bean = mList2.get(m);
                if (!TextUtils.isEmpty(bean.getId()) && mo.type.equals(bean.getId())) {
                    holder.spHpZl.setSelection(m);
                }
            }
        }
        // These setText calls run after the old watchers are removed and before the new ones are
        // added, so filling the fields writes nothing to any model.
        holder.mEtName.setText(mo.name);
        holder.mEtSpecification.setText(mo.modelName);
        holder.mEtNum.setText(mo.number);
        holder.mEtUnit.setText(mo.unitName);
        holder.mTvDate.setText(mo.productionTime);
        holder.mTvExpiration.setText(mo.expireTime);

        // Passes on the position and model captured at this bind.
        holder.mIvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onDeleteClick(position, mo);
                }
            }
        });

        // Writes the chosen category's id back into mo.type, using the spinner index as the index
        // into mList2.
        holder.spHpZl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                mo.type = mList2.get(i).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Both date views call onTimeClick with their own view id, so the listener can tell the
        // production date from the expiry date.
        holder.mTvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onTimeClick(v.getId(), mo);
                }
            }
        });
        holder.mTvExpiration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onTimeClick(v.getId(), mo);
                }
            }
        });

        // Called on each bind, so the listener receives every row's photo adapter in turn.
        if (mListener != null) {
            mListener.getHgZmAdapter(photoHgZmAdapter);
        }

        SimpeTextWather textWather = new SimpeTextWather() {
            @Override
            public void afterTextChanged(Editable s) {
                mo.name = s.toString();
            }
        };
        SimpeTextWather textWather2 = new SimpeTextWather() {
            @Override
            public void afterTextChanged(Editable s) {
                mo.modelName = s.toString();
            }
        };
        // Number watcher: if ETUtil.isOnlyPointNumber rejects the text, the range from the
        // character before the cursor up to the selection end is deleted, then the result is
        // stored. For example, with the cursor at 4, delete(3, 4) removes the character just
        // typed. With the cursor at 1 (first character) nothing is removed.
        SimpeTextWather textWather4 = new SimpeTextWather() {
            @Override
            public void afterTextChanged(Editable s) {
                int selectionStart = holder.mEtNum.getSelectionStart();
                int selectionEnd = holder.mEtNum.getSelectionEnd();
                //不为合法的小数数字
                if (!ETUtil.isOnlyPointNumber(holder.mEtNum.getText().toString())) {
                    if (selectionStart > 1) {
                        //删除刚输入的字符
                        s.delete(selectionStart - 1, selectionEnd);
                    }
                }
                mo.number = s.toString();
            }
        };
        SimpeTextWather textWather5 = new SimpeTextWather() {
            @Override
            public void afterTextChanged(Editable s) {
                mo.unitName = s.toString();
            }
        };

        // Each watcher is also stored as its view's tag so the next bind of this holder can find
        // it and remove it.
        holder.mEtName.addTextChangedListener(textWather);
        holder.mEtName.setTag(textWather);
        holder.mEtSpecification.addTextChangedListener(textWather2);
        holder.mEtSpecification.setTag(textWather2);
        holder.mEtNum.addTextChangedListener(textWather4);
        holder.mEtNum.setTag(textWather4);
        holder.mEtUnit.addTextChangedListener(textWather5);
        holder.mEtUnit.setTag(textWather5);

    }

    @Override
    public int getItemCount() {
        return mMoList.size();
    }

    /**
     * The id is the position itself, so it changes whenever rows shift.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Its fields are filled by ButterKnife.bind through the matching ViewBinding class.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sp_hp_zl)
        MySpinner spHpZl;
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
        @BindView(R.id.ry_hg_zm)
        RecyclerView ryHgZm;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Supplies empty before and during callbacks, so each row watcher only overrides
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
     * Implemented by the host screen; each position passed is the one captured when the row was
     * last bound.
     */
    public interface OnAddPurchaseListener {
        void onTimeClick(int id, PurchaseDetailMo mo);

        void onDeleteClick(int position, PurchaseDetailMo mo);

        void getHgZmAdapter(SchoolPhotoAdapter adapter);

        void hgZmClick(int position);
    }
}
