/*
 * Builds the camera-with-tailor binding. It maps ten view ids to slots 1 to 10 and collects them,
 * with the root RelativeLayout in slot 0, through one walk of the view tree. It then passes the
 * views to the parent fields in the parent's parameter order. No variables or observable fields
 * exist, so rebinding only sets and clears one dirty flag under the instance lock. invalidateAll
 * sets the flag and requests a rebind, and executeBindings clears it.
 */
package com.example.innovation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.innovation.R;

public class AcCameraWithTailorBindingImpl extends AcCameraWithTailorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order of these puts; slot 0 is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.texture_camera_preview, 1);
        sViewsWithIds.put(R.id.iv_camera_image, 2);
        sViewsWithIds.put(R.id.tv_camera_hint, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.iv_camera_button, 5);
        sViewsWithIds.put(R.id.iv_turn_off, 6);
        sViewsWithIds.put(R.id.preview_layout, 7);
        sViewsWithIds.put(R.id.iv_preview, 8);
        sViewsWithIds.put(R.id.iv_camera_image1, 9);
        sViewsWithIds.put(R.id.tv_next, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AcCameraWithTailorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots are the 10 mapped ids plus the root. The count must exceed the largest slot,
        // 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AcCameraWithTailorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordered to match the parent's parameters. For example, slot 5 (iv_camera_button) is
        // the first argument, and slot 1 is cast to SurfaceView for textureCameraPreview.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.SurfaceView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // The root is cast to RelativeLayout, so a different top-level view type in the layout
        // fails here at construction.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Records this binding on the root, then marks the flag dirty and asks for the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 0, the only flag, so any non-zero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the lock that the writers also take, so a torn long value is
            // never seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so the call stores nothing and returns true whatever the
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
