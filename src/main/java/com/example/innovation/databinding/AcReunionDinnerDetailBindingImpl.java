/*
 * Fills the reunion-dinner detail screen from one ReunionDinnerInMo record. setYearDinnerMo, or
 * setVariable with id 2, stores the record, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2 instead. When the rebind runs, executeBindings takes and clears the
 * flags under the lock and reads every string field of the record, all of which stay null if the
 * record is null. It substitutes "" for an empty remark and writes the values into eighteen
 * TextViews. The back button, title, feedback view and both RecyclerViews are only exposed, never
 * written here.
 */
package com.example.innovation.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.innovation.R;

public class AcReunionDinnerDetailBindingImpl extends AcReunionDinnerDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 18 hold the views that executeBindings writes and are found without an id
        // entry, so the id-only views take slots 19 to 23.
        sViewsWithIds.put(R.id.ib_back, 19);
        sViewsWithIds.put(R.id.tv_title, 20);
        sViewsWithIds.put(R.id.tv_feedback, 21);
        sViewsWithIds.put(R.id.photo_recycler_view, 22);
        sViewsWithIds.put(R.id.recycler_view, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AcReunionDinnerDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the highest slot, 23, plus one; a view added at a new slot needs this size raised
        // to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private AcReunionDinnerDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow field order: for example slot 13 becomes etAddPersonNum and
        // slot 1 becomes tvFullName, so edits here must keep each cast aligned with its parent
        // parameter.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageButton) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            );
        // Only the views written by executeBindings have their tags cleared; the id-only views
        // keep theirs.
        this.etAddPersonNum.setTag(null);
        this.etDinnerAverage.setTag(null);
        this.etDinnerPersonNum.setTag(null);
        this.etLunchAverage.setTag(null);
        this.etLunchNum.setTag(null);
        this.etLunchPersonNum.setTag(null);
        this.etWaiters.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddNum.setTag(null);
        this.tvChefs.setTag(null);
        this.tvContact.setTag(null);
        this.tvDinnerNum.setTag(null);
        this.tvFullName.setTag(null);
        this.tvMax.setTag(null);
        this.tvMin.setTag(null);
        this.tvPhone.setTag(null);
        this.tvRemark.setTag(null);
        this.tvRooms.setTag(null);
        this.tvTables.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first rebind writes every view even before a record is set; each
        // view then gets null text and tvRemark gets "".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped; nothing is lost,
                // because executeBindings tests both bits with the single mask 0x3.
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
        // 2 is the id notified by setYearDinnerMo. Any other id returns false and changes nothing,
        // while a value that is not a ReunionDinnerInMo throws ClassCastException at the cast.
        if (2 == variableId) {
            setYearDinnerMo((com.example.innovation.bean.ReunionDinnerMo.ReunionDinnerInMo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setYearDinnerMo(@Nullable com.example.innovation.bean.ReunionDinnerMo.ReunionDinnerInMo YearDinnerMo) {
        // The rebind reads mYearDinnerMo when it runs, so if several records are set before it,
        // only the last one is displayed.
        this.mYearDinnerMo = YearDinnerMo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners for id 2 are told of the new record before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a set arriving mid-rebind
            // raises fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every field below comes from the same record even if
        // mYearDinnerMo is replaced during this pass.
        com.example.innovation.bean.ReunionDinnerMo.ReunionDinnerInMo yearDinnerMo = mYearDinnerMo;
        java.lang.String yearDinnerMoDinnerAveragePrice = null;
        java.lang.String yearDinnerMoMinPrice = null;
        java.lang.String yearDinnerMoHallTableNum = null;
        java.lang.String yearDinnerMoOrgName = null;
        java.lang.String yearDinnerMoDinnerTableNum = null;
        boolean yearDinnerMoRemarkIsEmpty = false;
        java.lang.String yearDinnerMoRemark = null;
        java.lang.String yearDinnerMoBoxTableNum = null;
        java.lang.String yearDinnerMoLunchTableNum = null;
        java.lang.String yearDinnerMoMaxPrice = null;
        java.lang.String yearDinnerMoLunchAveragePrice = null;
        java.lang.String yearDinnerMoMobile = null;
        java.lang.String yearDinnerMoCookerNum = null;
        java.lang.String yearDinnerMoContact = null;
        java.lang.String yearDinnerMoWaiterNum = null;
        java.lang.String yearDinnerMoLunchPeopleNum = null;
        java.lang.String yearDinnerMoDinnerPeopleNum = null;
        java.lang.String yearDinnerMoIncreaseTableNum = null;
        java.lang.String yearDinnerMoIncreasePeopleNum = null;
        java.lang.String tvRemarkAndroidStringYearDinnerMoRemarkYearDinnerMoRemarkIsEmpty = null;

        // Either bit, 0x1 for a new record or 0x2 from invalidateAll, triggers a full recompute;
        // no field is tracked on its own, so changing one field inside the record shows only after
        // another set or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record every string below stays null; the remark check then treats
                // null as empty.
                if (yearDinnerMo != null) {
                    // read yearDinnerMo.dinnerAveragePrice
                    yearDinnerMoDinnerAveragePrice = yearDinnerMo.dinnerAveragePrice;
                    // read yearDinnerMo.minPrice
                    yearDinnerMoMinPrice = yearDinnerMo.minPrice;
                    // read yearDinnerMo.hallTableNum
                    yearDinnerMoHallTableNum = yearDinnerMo.hallTableNum;
                    // read yearDinnerMo.orgName
                    yearDinnerMoOrgName = yearDinnerMo.orgName;
                    // read yearDinnerMo.dinnerTableNum
                    yearDinnerMoDinnerTableNum = yearDinnerMo.dinnerTableNum;
                    // read yearDinnerMo.remark
                    yearDinnerMoRemark = yearDinnerMo.remark;
                    // read yearDinnerMo.boxTableNum
                    yearDinnerMoBoxTableNum = yearDinnerMo.boxTableNum;
                    // read yearDinnerMo.lunchTableNum
                    yearDinnerMoLunchTableNum = yearDinnerMo.lunchTableNum;
                    // read yearDinnerMo.maxPrice
                    yearDinnerMoMaxPrice = yearDinnerMo.maxPrice;
                    // read yearDinnerMo.lunchAveragePrice
                    yearDinnerMoLunchAveragePrice = yearDinnerMo.lunchAveragePrice;
                    // read yearDinnerMo.mobile
                    yearDinnerMoMobile = yearDinnerMo.mobile;
                    // read yearDinnerMo.cookerNum
                    yearDinnerMoCookerNum = yearDinnerMo.cookerNum;
                    // read yearDinnerMo.contact
                    yearDinnerMoContact = yearDinnerMo.contact;
                    // read yearDinnerMo.waiterNum
                    yearDinnerMoWaiterNum = yearDinnerMo.waiterNum;
                    // read yearDinnerMo.lunchPeopleNum
                    yearDinnerMoLunchPeopleNum = yearDinnerMo.lunchPeopleNum;
                    // read yearDinnerMo.dinnerPeopleNum
                    yearDinnerMoDinnerPeopleNum = yearDinnerMo.dinnerPeopleNum;
                    // read yearDinnerMo.increaseTableNum
                    yearDinnerMoIncreaseTableNum = yearDinnerMo.increaseTableNum;
                    // read yearDinnerMo.increasePeopleNum
                    yearDinnerMoIncreasePeopleNum = yearDinnerMo.increasePeopleNum;
                }


                // read TextUtils.isEmpty(yearDinnerMo.remark)
                yearDinnerMoRemarkIsEmpty = TextUtils.isEmpty(yearDinnerMoRemark);


                // read !TextUtils.isEmpty(yearDinnerMo.remark)
                yearDinnerMoRemarkIsEmpty = !yearDinnerMoRemarkIsEmpty;
            // After the negation above, yearDinnerMoRemarkIsEmpty is true when the remark has
            // text, despite its name.
            if((dirtyFlags & 0x3L) != 0) {
                // 0x8 marks the branch that keeps the remark and 0x4 the branch that uses "". Both
                // bits are set on the local copy only.
                if(yearDinnerMoRemarkIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read !TextUtils.isEmpty(yearDinnerMo.remark) ? yearDinnerMo.remark : ""
                tvRemarkAndroidStringYearDinnerMoRemarkYearDinnerMoRemarkIsEmpty = ((yearDinnerMoRemarkIsEmpty) ? (yearDinnerMoRemark) : (""));
        }
        // All eighteen views are rewritten on every pass, even if only one value changed.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each record field goes straight into one view as a string, with no formatting or
            // conversion.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddPersonNum, yearDinnerMoIncreasePeopleNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDinnerAverage, yearDinnerMoDinnerAveragePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDinnerPersonNum, yearDinnerMoDinnerPeopleNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLunchAverage, yearDinnerMoLunchAveragePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLunchNum, yearDinnerMoLunchTableNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLunchPersonNum, yearDinnerMoLunchPeopleNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWaiters, yearDinnerMoWaiterNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddNum, yearDinnerMoIncreaseTableNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChefs, yearDinnerMoCookerNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContact, yearDinnerMoContact);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDinnerNum, yearDinnerMoDinnerTableNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFullName, yearDinnerMoOrgName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMax, yearDinnerMoMaxPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMin, yearDinnerMoMinPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, yearDinnerMoMobile);
            // tvRemark shows the remark, or "" when it is null or empty; for example, null gives
            // "" and "abc" gives "abc".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, tvRemarkAndroidStringYearDinnerMoRemarkYearDinnerMoRemarkIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRooms, yearDinnerMoBoxTableNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTables, yearDinnerMoHallTableNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): yearDinnerMo
        flag 1 (0x2L): null
        flag 2 (0x4L): !TextUtils.isEmpty(yearDinnerMo.remark) ? yearDinnerMo.remark : "" (false)
        flag 3 (0x8L): !TextUtils.isEmpty(yearDinnerMo.remark) ? yearDinnerMo.remark : "" (true)
    flag mapping end*/
}
