/*
 * Concrete binding for ac_kitchen_detail that copies fields of a ReunionDinnerInMo into nine text
 * views. The constructor has mapBindings walk the tree into a fifteen-slot array, hands the slots
 * to the parent, clears the layout tags on bound views and schedules a first bind. setYearDinnerMo
 * and invalidateAll set bits in mDirtyFlags while synchronized on this. executeBindings takes
 * those bits, resets the field and writes the texts when bit 0 or bit 1 is set. The model is a
 * plain object with no observable slots, so field changes inside it only show after it is set
 * again or the binding is invalidated.
 */
package com.example.innovation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.innovation.R;

public class AcKitchenDetailBindingImpl extends AcKitchenDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the views without expressions are listed here, at slots 10 to 14; the nine bound
        // text views take slots 1 to 9 from their layout tags and the root takes slot 0, so the
        // size passed to mapBindings must be 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ib_back, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.tv_feedback, 12);
        sViewsWithIds.put(R.id.photo_recycler_view, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AcKitchenDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AcKitchenDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, since nothing observable is bound; the casts must match the
        // parent's parameter order, for example bindings[1] is tvDate, bindings[2] is tvFullName
        // and bindings[9] is tvRemark.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The nine bound text views have their layout tags cleared, like the root, after
        // mapBindings has used those tags to place them.
        this.tvAddress.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvContact.setTag(null);
        this.tvDate.setTag(null);
        this.tvFullName.setTag(null);
        this.tvIndustry.setTag(null);
        this.tvPhone.setTag(null);
        this.tvRemark.setTag(null);
        this.tvScale.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 1 alone, which executeBindings treats like a model
                // change, because it tests bits 0 and 1 together with the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the same id this class passes to notifyPropertyChanged; any other id is
        // rejected with false and changes nothing.
        if (2 == variableId) {
            setYearDinnerMo((com.example.innovation.bean.ReunionDinnerMo.ReunionDinnerInMo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setYearDinnerMo(@Nullable com.example.innovation.bean.ReunionDinnerMo.ReunionDinnerInMo YearDinnerMo) {
        // The reference is stored before the dirty bit is set, so a rebind that runs after
        // requestRebind reads the new model; notifyPropertyChanged(2) also tells any listeners on
        // this binding about the change.
        this.mYearDinnerMo = YearDinnerMo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since there are no observable local fields for the base class to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and reset in one synchronized block, so a set that happens during
        // this rebind raises a new bit and is picked up by the next rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String yearDinnerMoOrgName = null;
        java.lang.String yearDinnerMoDetailAddress = null;
        boolean yearDinnerMoRemarkJavaLangStringEmpty = false;
        java.lang.String yearDinnerMoMobile = null;
        java.lang.String yearDinnerMoEnterpriseTypeName = null;
        java.lang.String yearDinnerMoContact = null;
        com.example.innovation.bean.ReunionDinnerMo.ReunionDinnerInMo yearDinnerMo = mYearDinnerMo;
        java.lang.String yearDinnerMoRemarkJavaLangObjectNullyearDinnerMoRemark = null;
        java.lang.String yearDinnerMoReportPersonName = null;
        java.lang.String yearDinnerMoOperatScaleName = null;
        java.lang.String yearDinnerMoRemark = null;
        java.lang.String yearDinnerMoCreateTime = null;

        // A mask of 0x3 covers the model bit and the full-rebind bit, so either a new model or
        // invalidateAll refreshes all nine texts.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string stays null, and the remark below falls back to an
                // empty string.
                if (yearDinnerMo != null) {
                    // read yearDinnerMo.orgName
                    yearDinnerMoOrgName = yearDinnerMo.orgName;
                    // read yearDinnerMo.detailAddress
                    yearDinnerMoDetailAddress = yearDinnerMo.detailAddress;
                    // read yearDinnerMo.mobile
                    yearDinnerMoMobile = yearDinnerMo.mobile;
                    // read yearDinnerMo.enterpriseTypeName
                    yearDinnerMoEnterpriseTypeName = yearDinnerMo.enterpriseTypeName;
                    // read yearDinnerMo.contact
                    yearDinnerMoContact = yearDinnerMo.contact;
                    // read yearDinnerMo.reportPersonName
                    yearDinnerMoReportPersonName = yearDinnerMo.reportPersonName;
                    // read yearDinnerMo.operatScaleName
                    yearDinnerMoOperatScaleName = yearDinnerMo.operatScaleName;
                    // read yearDinnerMo.remark
                    yearDinnerMoRemark = yearDinnerMo.remark;
                    // read yearDinnerMo.createTime
                    yearDinnerMoCreateTime = yearDinnerMo.createTime;
                }


                // read (yearDinnerMo.remark).empty
                yearDinnerMoRemarkJavaLangStringEmpty = !android.text.TextUtils.isEmpty(yearDinnerMoRemark);
            // Bits 2 and 3 are raised only in the local copy to record which branch of the remark
            // expression was taken; no later step reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(yearDinnerMoRemarkJavaLangStringEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (yearDinnerMo.remark).empty ? yearDinnerMo.remark : ""
                yearDinnerMoRemarkJavaLangObjectNullyearDinnerMoRemark = ((yearDinnerMoRemarkJavaLangStringEmpty) ? (yearDinnerMoRemark) : (""));
        }
        // Same 0x3 test as above, so the views are written only in the pass where the values were
        // read; the other eight fields go to their views as they are, null included.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, yearDinnerMoDetailAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, yearDinnerMoReportPersonName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContact, yearDinnerMoContact);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, yearDinnerMoCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFullName, yearDinnerMoOrgName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIndustry, yearDinnerMoEnterpriseTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, yearDinnerMoMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, yearDinnerMoRemarkJavaLangObjectNullyearDinnerMoRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScale, yearDinnerMoOperatScaleName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): yearDinnerMo
        flag 1 (0x2L): null
        flag 2 (0x4L): (yearDinnerMo.remark).empty ? yearDinnerMo.remark : ""
        flag 3 (0x8L): (yearDinnerMo.remark).empty ? yearDinnerMo.remark : ""
    flag mapping end*/
}
