/*
 * Fills an edit form of text inputs from one ReunionDinnerInMo model. setYearDinnerMo and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object's lock, copies each string field of the model into its
 * EditText or TextView, and shows an empty remark as "". The constructor finds 23 views through
 * mapBindings, passes them to the parent constructor, clears the tags of the bound views and ends
 * with invalidateAll, so the first pass runs even before a model is set. No observable fields are
 * watched, so later refreshes come only from setYearDinnerMo.
 */
package com.example.innovation.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.innovation.R;

public class AcReunionDinnerEditBindingImpl extends AcReunionDinnerEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no expression are looked up through this table into slots 19
        // to 22. Slots 0 to 18 hold the root and the bound views, which mapBindings finds by their
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ib_back, 19);
        sViewsWithIds.put(R.id.tv_title, 20);
        sViewsWithIds.put(R.id.photo_recycler_view, 21);
        sViewsWithIds.put(R.id.tv_sure, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AcReunionDinnerEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the slot count: the root at 0, the bound views at 1 to 18 and the id-only views at
        // 19 to 22. It must cover the highest slot read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private AcReunionDinnerEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is watched. Each argument is a slot
        // cast to the view type at that position, so a slot holding another view type fails here
        // with ClassCastException. For example, etAddNum takes slot 12 and the back button takes
        // slot 19.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[3]
            , (com.example.innovation.widgets.XWEditText) bindings[18]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageButton) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            );
        // Each bound view's tag is reset to null once mapBindings has used it to find the view.
        this.etAddNum.setTag(null);
        this.etAddPersonNum.setTag(null);
        this.etChefs.setTag(null);
        this.etContact.setTag(null);
        this.etDinnerAverage.setTag(null);
        this.etDinnerNum.setTag(null);
        this.etDinnerPersonNum.setTag(null);
        this.etLunchAverage.setTag(null);
        this.etLunchNum.setTag(null);
        this.etLunchPersonNum.setTag(null);
        this.etMax.setTag(null);
        this.etMin.setTag(null);
        this.etPhone.setTag(null);
        this.etRemark.setTag(null);
        this.etRooms.setTag(null);
        this.etTables.setTag(null);
        this.etWaiters.setTag(null);
        // Slot 0 is the root LinearLayout. It has no public field, so it is held here only to
        // reset its tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFullName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the full-refresh bit 0x2 and schedules the
        // first pass. With no model set, that pass gives every view null text and the remark "".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh. executeBindings tests it together with the model
                // bit 0x1.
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
        // Id 2 is the only variable this binding accepts; any other id stores nothing and returns
        // false. A non-null value that is not a ReunionDinnerInMo throws ClassCastException at the
        // cast.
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
        // Stores the model, sets bit 0x1, tells listeners of property 2 and schedules
        // executeBindings. Passing null blanks every field on the next pass.
        this.mYearDinnerMo = YearDinnerMo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0, no observed field can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a set call that arrives during
        // this pass raises fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String YearDinnerMoDinnerAverage = null;
        // The model is read once into a local, so every field in this pass comes from the same
        // object.
        com.example.innovation.bean.ReunionDinnerMo.ReunionDinnerInMo YearDinnerMo = mYearDinnerMo;
        java.lang.String YearDinnerMoMinPrice = null;
        java.lang.String YearDinnerMoHallTableNum = null;
        java.lang.String YearDinnerMoOrgName = null;
        java.lang.String YearDinnerMoDinnerTableNum = null;
        java.lang.String YearDinnerMoRemark = null;
        java.lang.String YearDinnerMoBoxTableNum = null;
        java.lang.String YearDinnerMoLunchTableNum = null;
        boolean YearDinnerMoRemarkNotEmpty = false;
        java.lang.String YearDinnerMoMaxPrice = null;
        java.lang.String YearDinnerMoLunchAveragePrice = null;
        java.lang.String YearDinnerMoMobile = null;
        java.lang.String YearDinnerMoCookerNum = null;
        java.lang.String YearDinnerMoContact = null;
        java.lang.String YearDinnerMoWaiterNum = null;
        java.lang.String YearDinnerMoLunchPeopleNum = null;
        java.lang.String YearDinnerMoDinnerPeopleNum = null;
        java.lang.String YearDinnerMoIncreaseTableNum = null;
        java.lang.String YearDinnerMoIncreasePeopleNum = null;

        // Either bit 0x1 (model set) or bit 0x2 (full refresh) causes every field to be read
        // again. With neither bit set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every local null, so each view below gets null text.
                if (YearDinnerMo != null) {
                    // read YearDinnerMo.dinnerAveragePrice
                    YearDinnerMoDinnerAverage = YearDinnerMo.dinnerAveragePrice;
                    // read YearDinnerMo.minPrice
                    YearDinnerMoMinPrice = YearDinnerMo.minPrice;
                    // read YearDinnerMo.hallTableNum
                    YearDinnerMoHallTableNum = YearDinnerMo.hallTableNum;
                    // read YearDinnerMo.orgName
                    YearDinnerMoOrgName = YearDinnerMo.orgName;
                    // read YearDinnerMo.dinnerTableNum
                    YearDinnerMoDinnerTableNum = YearDinnerMo.dinnerTableNum;
                    // read YearDinnerMo.remark
                    YearDinnerMoRemark = YearDinnerMo.remark;
                    // read YearDinnerMo.boxTableNum
                    YearDinnerMoBoxTableNum = YearDinnerMo.boxTableNum;
                    // read YearDinnerMo.lunchTableNum
                    YearDinnerMoLunchTableNum = YearDinnerMo.lunchTableNum;
                    // read YearDinnerMo.maxPrice
                    YearDinnerMoMaxPrice = YearDinnerMo.maxPrice;
                    // read YearDinnerMo.lunchAveragePrice
                    YearDinnerMoLunchAveragePrice = YearDinnerMo.lunchAveragePrice;
                    // read YearDinnerMo.mobile
                    YearDinnerMoMobile = YearDinnerMo.mobile;
                    // read YearDinnerMo.cookerNum
                    YearDinnerMoCookerNum = YearDinnerMo.cookerNum;
                    // read YearDinnerMo.contact
                    YearDinnerMoContact = YearDinnerMo.contact;
                    // read YearDinnerMo.waiterNum
                    YearDinnerMoWaiterNum = YearDinnerMo.waiterNum;
                    // read YearDinnerMo.lunchPeopleNum
                    YearDinnerMoLunchPeopleNum = YearDinnerMo.lunchPeopleNum;
                    // read YearDinnerMo.dinnerPeopleNum
                    YearDinnerMoDinnerPeopleNum = YearDinnerMo.dinnerPeopleNum;
                    // read YearDinnerMo.increaseTableNum
                    YearDinnerMoIncreaseTableNum = YearDinnerMo.increaseTableNum;
                    // read YearDinnerMo.increasePeopleNum
                    YearDinnerMoIncreasePeopleNum = YearDinnerMo.increasePeopleNum;
                }


                // read !YearDinnerMo.remark.empty
                YearDinnerMoRemarkNotEmpty = !TextUtils.isEmpty(YearDinnerMoRemark);
            // Records in the local copy of the flags which side of the remark choice applies: 0x8
            // when the remark is non-empty, 0x4 otherwise. These bits are not written back to
            // mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(YearDinnerMoRemarkNotEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.etAddNum, YearDinnerMoIncreaseTableNum);
            TextViewBindingAdapter.setText(this.etAddPersonNum, YearDinnerMoIncreasePeopleNum);
            TextViewBindingAdapter.setText(this.etChefs, YearDinnerMoCookerNum);
            TextViewBindingAdapter.setText(this.etContact, YearDinnerMoContact);
            TextViewBindingAdapter.setText(this.etDinnerAverage, YearDinnerMoDinnerAverage);
            TextViewBindingAdapter.setText(this.etDinnerNum, YearDinnerMoDinnerTableNum);
            TextViewBindingAdapter.setText(this.etDinnerPersonNum, YearDinnerMoDinnerPeopleNum);
            TextViewBindingAdapter.setText(this.etLunchAverage, YearDinnerMoLunchAveragePrice);
            TextViewBindingAdapter.setText(this.etLunchNum, YearDinnerMoLunchTableNum);
            TextViewBindingAdapter.setText(this.etLunchPersonNum, YearDinnerMoLunchPeopleNum);
            TextViewBindingAdapter.setText(this.etMax, YearDinnerMoMaxPrice);
            TextViewBindingAdapter.setText(this.etMin, YearDinnerMoMinPrice);
            TextViewBindingAdapter.setText(this.etPhone, YearDinnerMoMobile);
            // TextUtils.isEmpty treats null and "" alike. A remark of null shows as "", while a
            // remark of "Late arrival" shows unchanged.
            TextViewBindingAdapter.setText(this.etRemark, ((YearDinnerMoRemarkNotEmpty) ? (YearDinnerMoRemark) : ("")));
            TextViewBindingAdapter.setText(this.etRooms, YearDinnerMoBoxTableNum);
            TextViewBindingAdapter.setText(this.etTables, YearDinnerMoHallTableNum);
            TextViewBindingAdapter.setText(this.etWaiters, YearDinnerMoWaiterNum);
            TextViewBindingAdapter.setText(this.tvFullName, YearDinnerMoOrgName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
