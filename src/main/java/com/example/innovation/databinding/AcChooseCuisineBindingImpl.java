/*
 * Concrete binding for ac_choose_cuisine. The public constructor has mapBindings walk the view
 * tree into a nine-slot array, places each view that has an id at the slot given in sViewsWithIds,
 * and hands the slots to the parent's fields. Pending work is kept as bits in mDirtyFlags, read
 * and written only while synchronized on this. invalidateAll and onChangeIndex set bits, and
 * executeBindings clears them. No view is written from index, so a rebind only resets the flags.
 */
package com.example.innovation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.innovation.R;

public class AcChooseCuisineBindingImpl extends AcChooseCuisineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout and slots 1 to 8 are these views, so the size 9 passed
        // to mapBindings must stay above the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_search, 2);
        sViewsWithIds.put(R.id.choose1_layout, 3);
        sViewsWithIds.put(R.id.tv_choose1, 4);
        sViewsWithIds.put(R.id.choose1_view, 5);
        sViewsWithIds.put(R.id.tv_save, 6);
        sViewsWithIds.put(R.id.type_rv, 7);
        sViewsWithIds.put(R.id.cuisine_rv, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AcChooseCuisineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AcChooseCuisineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the index observable and matches case 0 in
        // onFieldChange; each cast must line up with the parent constructor's parameter order, for
        // example bindings[3] becomes choose1Layout and bindings[8] becomes cuisineRv.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag on the root is cleared before setRootTag stores this binding on root, so a later
        // bind on the same view can find the existing binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 1 alone (the "null" entry in the flag mapping),
                // which stands for a full rebind; because the field starts as all ones,
                // hasPendingBindings is already true before the first rebind.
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
        // Variable id 1 goes to setIndex; any other id leaves the binding unchanged and returns
        // false, so the caller can tell that the variable is not part of this layout.
        if (1 == variableId) {
            setIndex((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(@Nullable androidx.databinding.ObservableInt Index) {
        this.mIndex = Index;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIndex((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 reports that the whole observable changed; it sets bit 0 and returns true so the
     * base class schedules a rebind, while any other field id returns false and marks nothing.
     */
    private boolean onChangeIndex(androidx.databinding.ObservableInt Index, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions in the layout, executing only clears every bit, after which
            // hasPendingBindings returns false until something sets a bit again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): index
        flag 1 (0x2L): null
    flag mapping end*/
}
