/*
 * Concrete binding that finds every view of the layout in one pass and hands the views to the
 * abstract parent's constructor. A static table pairs each view id with a slot number; mapBindings
 * fills a 68-entry array by slot, with the root LinearLayout in slot 0. The layout has no binding
 * variables or observed fields. Its dirty-flag cycle therefore only sets a flag in invalidateAll,
 * schedules a rebind, and clears the flag in executeBindings without writing to any view.
 */
package com.example.innovation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.innovation.R;

public class AcSpecialCheckDetailNewBindingImpl extends AcSpecialCheckDetailNewBinding  {

    /**
     * Null tells mapBindings that the layout pulls in no included layouts that would need their
     * own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Key is a view's resource id and value is its slot in the bindings array. The table is built
     * once in the static block and shared by all instances.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because slot 0 is kept for the root view, which the constructor reads
        // as bindings[0].
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_menu, 3);
        sViewsWithIds.put(R.id.tv_save, 4);
        sViewsWithIds.put(R.id.tv_bt, 5);
        sViewsWithIds.put(R.id.tv_pj, 6);
        sViewsWithIds.put(R.id.ll_result, 7);
        sViewsWithIds.put(R.id.tv_this_time, 8);
        sViewsWithIds.put(R.id.tv_cumulative, 9);
        sViewsWithIds.put(R.id.tv_handle, 10);
        sViewsWithIds.put(R.id.tv_companyName, 11);
        sViewsWithIds.put(R.id.tv_address, 12);
        sViewsWithIds.put(R.id.tv_licenseNo, 13);
        sViewsWithIds.put(R.id.tv_contact, 14);
        sViewsWithIds.put(R.id.tv_phone, 15);
        sViewsWithIds.put(R.id.tv_checkTime, 16);
        sViewsWithIds.put(R.id.tv_recorder, 17);
        sViewsWithIds.put(R.id.tv_checker, 18);
        sViewsWithIds.put(R.id.tv_checkMethod, 19);
        sViewsWithIds.put(R.id.view_line, 20);
        sViewsWithIds.put(R.id.ly_count, 21);
        sViewsWithIds.put(R.id.tv_checkCount, 22);
        sViewsWithIds.put(R.id.checkNum, 23);
        sViewsWithIds.put(R.id.tv_checkNum, 24);
        sViewsWithIds.put(R.id.pointNum, 25);
        sViewsWithIds.put(R.id.tv_pointNum, 26);
        sViewsWithIds.put(R.id.tv_pointQuestion, 27);
        sViewsWithIds.put(R.id.pointQuestionNum, 28);
        sViewsWithIds.put(R.id.normalNum, 29);
        sViewsWithIds.put(R.id.tv_normalNum, 30);
        sViewsWithIds.put(R.id.tv_normalQuestion, 31);
        sViewsWithIds.put(R.id.normalQuestionNum, 32);
        sViewsWithIds.put(R.id.lack_view, 33);
        sViewsWithIds.put(R.id.lack0_layout, 34);
        sViewsWithIds.put(R.id.lackNum, 35);
        sViewsWithIds.put(R.id.tv_lackNum, 36);
        sViewsWithIds.put(R.id.lack1_layout, 37);
        sViewsWithIds.put(R.id.tv_lackQuestion, 38);
        sViewsWithIds.put(R.id.lackQuestionNum, 39);
        sViewsWithIds.put(R.id.fjx_view, 40);
        sViewsWithIds.put(R.id.fjx_layout, 41);
        sViewsWithIds.put(R.id.tv_fjx, 42);
        sViewsWithIds.put(R.id.score_view, 43);
        sViewsWithIds.put(R.id.score_layout, 44);
        sViewsWithIds.put(R.id.tv_score, 45);
        sViewsWithIds.put(R.id.question_rv, 46);
        sViewsWithIds.put(R.id.checkResult_layout, 47);
        sViewsWithIds.put(R.id.tv_handleResult, 48);
        sViewsWithIds.put(R.id.checkResult_view, 49);
        sViewsWithIds.put(R.id.tv_status, 50);
        sViewsWithIds.put(R.id.result_layout, 51);
        sViewsWithIds.put(R.id.tv_result, 52);
        sViewsWithIds.put(R.id.result_view, 53);
        sViewsWithIds.put(R.id.pd_layout, 54);
        sViewsWithIds.put(R.id.tv_pd, 55);
        sViewsWithIds.put(R.id.pd_view, 56);
        sViewsWithIds.put(R.id.tv_explain, 57);
        sViewsWithIds.put(R.id.tv_checkPic, 58);
        sViewsWithIds.put(R.id.result_pic, 59);
        sViewsWithIds.put(R.id.sign_layout, 60);
        sViewsWithIds.put(R.id.checkSign_title, 61);
        sViewsWithIds.put(R.id.check_sign, 62);
        sViewsWithIds.put(R.id.accompanySign_title, 63);
        sViewsWithIds.put(R.id.accompanySign_layout, 64);
        sViewsWithIds.put(R.id.iv_accompanySign, 65);
        sViewsWithIds.put(R.id.tv_accompanyName, 66);
        // 67 is the highest slot, so the array passed to mapBindings needs 68 entries (0 to 67).
        // Adding a view means adding a slot here and raising that size.
        sViewsWithIds.put(R.id.rv_update, 67);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Public entry used by the runtime: mapping happens before the private constructor runs,
     * because the superclass constructor needs the views as arguments.
     */
    public AcSpecialCheckDetailNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 68 must equal the highest slot in sViewsWithIds plus one, or mapBindings cannot place
        // the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the parent constructor's parameter order. For example, the first view
     * argument is bindings[64], which the table maps from R.id.accompanySign_layout, and it
     * becomes accompanySignLayout.
     */
    private AcSpecialCheckDetailNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because this layout observes no fields, which is also
        // why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[47]
            , (android.view.View) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[62]
            , (android.widget.TextView) bindings[61]
            , (android.widget.LinearLayout) bindings[41]
            , (android.view.View) bindings[40]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[39]
            , (android.view.View) bindings[33]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[54]
            , (android.view.View) bindings[56]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (android.widget.LinearLayout) bindings[51]
            , (androidx.recyclerview.widget.RecyclerView) bindings[59]
            , (android.view.View) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[67]
            , (android.widget.LinearLayout) bindings[44]
            , (android.view.View) bindings[43]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[20]
            );
        // Slot 0 is the layout's root element; it has no public field and is only kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears any tag left on the root view after mapping, before setRootTag attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Sets the flag to 1 instead of OR-ing bits in, because with no variables a single bit stands
     * for everything being stale.
     */
    @Override
    public void invalidateAll() {
        // The lock on this guards mDirtyFlags, which can be touched from the thread calling
        // invalidateAll and from the thread running executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Until executeBindings has run, this reports true, both from the all-ones initial flag value
     * and from the 1 set by invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores both the id and the value and reports true for every call, because there are no
     * variables to store.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false, so no change notification ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flag; it writes nothing to the views, so their content comes from the
     * layout file and from calling code.
     */
    @Override
    protected void executeBindings() {
        // Reset under the same lock as invalidateAll, so a concurrent invalidation either comes
        // before this reset or sets the flag again afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
