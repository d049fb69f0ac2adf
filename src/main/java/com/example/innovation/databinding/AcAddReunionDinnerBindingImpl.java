/*
 * Builds the reunion-dinner binding. In a single pass over the view tree it fills a 23-slot array,
 * with the root LinearLayout in slot 0 and twenty-two views that have ids after it. It then hands
 * those slots to the parent constructor in the parent's parameter order. The layout has no
 * variables or observable fields, so rebinding reduces to one dirty flag. invalidateAll sets the
 * flag and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it
 * is still set. Every access to the flag happens inside synchronized(this).
 */
package com.example.innovation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.innovation.R;

public class AcAddReunionDinnerBindingImpl extends AcAddReunionDinnerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers 1 to 22 follow the order of the puts here. Index 0 is not mapped because it
        // holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ib_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_fullName, 3);
        sViewsWithIds.put(R.id.et_contact, 4);
        sViewsWithIds.put(R.id.et_phone, 5);
        sViewsWithIds.put(R.id.et_tables, 6);
        sViewsWithIds.put(R.id.et_rooms, 7);
        sViewsWithIds.put(R.id.et_chefs, 8);
        sViewsWithIds.put(R.id.et_waiters, 9);
        sViewsWithIds.put(R.id.et_lunchNum, 10);
        sViewsWithIds.put(R.id.et_lunchPersonNum, 11);
        sViewsWithIds.put(R.id.et_dinnerNum, 12);
        sViewsWithIds.put(R.id.et_dinnerPersonNum, 13);
        sViewsWithIds.put(R.id.et_addNum, 14);
        sViewsWithIds.put(R.id.et_addPersonNum, 15);
        sViewsWithIds.put(R.id.et_lunchAverage, 16);
        sViewsWithIds.put(R.id.et_dinnerAverage, 17);
        sViewsWithIds.put(R.id.et_max, 18);
        sViewsWithIds.put(R.id.et_min, 19);
        sViewsWithIds.put(R.id.et_remark, 20);
        sViewsWithIds.put(R.id.photo_recycler_view, 21);
        sViewsWithIds.put(R.id.tv_sure, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AcAddReunionDinnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots are the 22 mapped ids plus the root. mapBindings fills them by walking the tree
        // under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private AcAddReunionDinnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the parent's parameter list. For example, et_addNum sits in slot
        // 14 but is the first argument, and slot 20 is cast to XWEditText for etRemark.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[5]
            , (com.example.innovation.widgets.XWEditText) bindings[20]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first rebind request, so the flag is 0x1L and hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag in use, flag 0 in the mapping below. Any non-zero value
                // counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the same lock that invalidateAll and executeBindings use, so it
            // never sees a partly written long.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so any id is accepted, nothing is stored, and true is
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the local field count is 0, so no field change ever asks for
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; there are no expressions to evaluate or views
            // to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
