/*
 * Binds the views of AddDisinfectionLedgerActivity's layout with ButterKnife and releases them
 * again. The constructor resolves thirty required views into the activity's fields, checking each
 * type as it goes. Thirteen of those views get debounced click listeners. Nine forward to
 * onBtnClick: the user name, the seven option text views and the start and end time views. Four
 * forward to onViewClicked: the disinfection time, add, confirm and back views. The clickable
 * views are also held privately so that unbind can detach their listeners after it has nulled the
 * activity's fields.
 */
package com.example.innovation.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class AddDisinfectionLedgerActivity_ViewBinding implements Unbinder {
    /**
     * Bound activity; unbind sets this to null, and a later unbind call treats that null as
     * already cleared and throws.
     */
    private AddDisinfectionLedgerActivity target;

    /**
     * These thirteen fields hold only the clickable views; unbind needs them to remove listeners
     * because the activity's copies are cleared first.
     */
    private View view7f0a0a7c;
    private View view7f0a01df;
    private View view7f0a00e2;
    private View view7f0a00eb;
    private View view7f0a00f5;
    private View view7f0a0118;
    private View view7f0a0994;
    private View view7f0a0123;
    private View view7f0a00d4;
    private View view7f0a00d1;
    private View view7f0a032c;
    private View view7f0a09e6;
    private View view7f0a0898;

    public AddDisinfectionLedgerActivity_ViewBinding(AddDisinfectionLedgerActivity target) {
        // The decor view covers the whole window, so this constructor needs the content view set
        // beforehand.
        this(target, target.getWindow().getDecorView());
    }

    public AddDisinfectionLedgerActivity_ViewBinding(final AddDisinfectionLedgerActivity target, View source) {
        // Each required lookup throws at once if its ID is missing or its view has a different
        // class, so binding stops at the first mismatch.
        this.target = target;

        View view;
        target.gvMealTime = Utils.findRequiredViewAsType(source, R.id.gv_meal_time, "field 'gvMealTime'", GridView.class);
        // The user name text view is clickable and goes to onBtnClick, not to onViewClicked.
        view = Utils.findRequiredView(source, R.id.user_name, "field 'tvUserName' and method 'onBtnClick'");
        target.tvUserName = Utils.castView(view, R.id.user_name, "field 'tvUserName'", TextView.class);
        view7f0a0a7c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClick(p0);
            }
        });
        // The disinfection time text view routes to onViewClicked, while the LinearLayout bound
        // just after it gets no listener here.
        view = Utils.findRequiredView(source, R.id.disinfection_time, "field 'disinfectionTime' and method 'onViewClicked'");
        target.disinfectionTime = Utils.castView(view, R.id.disinfection_time, "field 'disinfectionTime'", TextView.class);
        view7f0a01df = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.btnDisinfectionTime = Utils.findRequiredViewAsType(source, R.id.btn_disinfection_time, "field 'btnDisinfectionTime'", LinearLayout.class);
        // The radio group and its four buttons are bound separately, so the activity can read both
        // the group and each button directly.
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
        target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
        target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", RadioButton.class);
        target.radio3 = Utils.findRequiredViewAsType(source, R.id.radio3, "field 'radio3'", RadioButton.class);
        target.radio4 = Utils.findRequiredViewAsType(source, R.id.radio4, "field 'radio4'", RadioButton.class);
        target.editTdu = Utils.findRequiredViewAsType(source, R.id.edit_tdu, "field 'editTdu'", EditText.class);
        // From here on, each clickable option text view routes to onBtnClick, while the edit field
        // bound after it gets no listener.
        view = Utils.findRequiredView(source, R.id.btn_cjxd, "field 'tvCjxd' and method 'onBtnClick'");
        target.tvCjxd = Utils.castView(view, R.id.btn_cjxd, "field 'tvCjxd'", TextView.class);
        view7f0a00e2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClick(p0);
            }
        });
        target.editFc = Utils.findRequiredViewAsType(source, R.id.edit_fc, "field 'editFc'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_cyxd, "field 'tvCyxd' and method 'onBtnClick'");
        target.tvCyxd = Utils.castView(view, R.id.btn_cyxd, "field 'tvCyxd'", TextView.class);
        view7f0a00eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClick(p0);
            }
        });
        target.editCb = Utils.findRequiredViewAsType(source, R.id.edit_cb, "field 'editCb'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_djxd, "field 'tvDjxd' and method 'onBtnClick'");
        target.tvDjxd = Utils.castView(view, R.id.btn_djxd, "field 'tvDjxd'", TextView.class);
        view7f0a00f5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClick(p0);
            }
        });
        target.editCc = Utils.findRequiredViewAsType(source, R.id.edit_cc, "field 'editCc'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_qjxd, "field 'tvQjxd' and method 'onBtnClick'");
        target.tvQjxd = Utils.castView(view, R.id.btn_qjxd, "field 'tvQjxd'", TextView.class);
        view7f0a0118 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClick(p0);
            }
        });
        target.editHd = Utils.findRequiredViewAsType(source, R.id.edit_hd, "field 'editHd'", EditText.class);
        // This text view is found under a tv_ ID rather than btn_, yet it shares the same
        // onBtnClick handler as the btn_ option views.
        view = Utils.findRequiredView(source, R.id.tv_qtxd, "field 'mTvQtxd' and method 'onBtnClick'");
        target.mTvQtxd = Utils.castView(view, R.id.tv_qtxd, "field 'mTvQtxd'", TextView.class);
        view7f0a0994 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClick(p0);
            }
        });
        target.mEtQtxd = Utils.findRequiredViewAsType(source, R.id.et_qtxd, "field 'mEtQtxd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_ssxd, "field 'tvSsxd' and method 'onBtnClick'");
        target.tvSsxd = Utils.castView(view, R.id.btn_ssxd, "field 'tvSsxd'", TextView.class);
        view7f0a0123 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
        // The add control is cast to RelativeLayout, so its layout element must stay that class or
        // castView throws.
        target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", RelativeLayout.class);
        view7f0a00d4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Two separate RecyclerViews are bound, one for the list and one for photos, each under
        // its own ID.
        target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", RecyclerView.class);
        target.photoRecyclerView = Utils.findRequiredViewAsType(source, R.id.photo_recycler_view, "field 'photoRecyclerView'", RecyclerView.class);
        // The confirm view shares onViewClicked with the add, back and disinfection time views, so
        // that handler must distinguish all four.
        view = Utils.findRequiredView(source, R.id.btnSure, "field 'btnSure' and method 'onViewClicked'");
        target.btnSure = Utils.castView(view, R.id.btnSure, "field 'btnSure'", TextView.class);
        view7f0a00d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'mIbBack' and method 'onViewClicked'");
        // The back control is an ImageButton whose click goes through onViewClicked like the other
        // screen actions.
        target.mIbBack = Utils.castView(view, R.id.ib_back, "field 'mIbBack'", ImageButton.class);
        view7f0a032c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The camera view is a plain SurfaceView field with no listener attached in this binding.
        target.cameraTv = Utils.findRequiredViewAsType(source, R.id.camera_tv, "field 'cameraTv'", SurfaceView.class);
        // The start and end time views are the last two clickable views, and both call onBtnClick.
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onBtnClick'");
        target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        view7f0a09e6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onBtnClick'");
        target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        view7f0a0898 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The field is copied to a local and cleared first, so a second call sees null and throws
        // instead of touching views again.
        AddDisinfectionLedgerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling all thirty fields keeps the activity from holding views after unbinding.
        target.gvMealTime = null;
        target.tvUserName = null;
        target.disinfectionTime = null;
        target.btnDisinfectionTime = null;
        target.radioGroup = null;
        target.radio1 = null;
        target.radio2 = null;
        target.radio3 = null;
        target.radio4 = null;
        target.editTdu = null;
        target.tvCjxd = null;
        target.editFc = null;
        target.tvCyxd = null;
        target.editCb = null;
        target.tvDjxd = null;
        target.editCc = null;
        target.tvQjxd = null;
        target.editHd = null;
        target.mTvQtxd = null;
        target.mEtQtxd = null;
        target.tvSsxd = null;
        target.btnAdd = null;
        target.listView = null;
        target.photoRecyclerView = null;
        target.btnSure = null;
        target.mTvTips = null;
        target.mIbBack = null;
        target.cameraTv = null;
        target.tvStartTime = null;
        target.tvEndTime = null;

        // Every listener captures the activity, so each is removed before its view reference is
        // dropped. Without this, the views would keep the activity reachable.
        view7f0a0a7c.setOnClickListener(null);
        view7f0a0a7c = null;
        view7f0a01df.setOnClickListener(null);
        view7f0a01df = null;
        view7f0a00e2.setOnClickListener(null);
        view7f0a00e2 = null;
        view7f0a00eb.setOnClickListener(null);
        view7f0a00eb = null;
        view7f0a00f5.setOnClickListener(null);
        view7f0a00f5 = null;
        view7f0a0118.setOnClickListener(null);
        view7f0a0118 = null;
        view7f0a0994.setOnClickListener(null);
        view7f0a0994 = null;
        view7f0a0123.setOnClickListener(null);
        view7f0a0123 = null;
        view7f0a00d4.setOnClickListener(null);
        view7f0a00d4 = null;
        view7f0a00d1.setOnClickListener(null);
        view7f0a00d1 = null;
        view7f0a032c.setOnClickListener(null);
        view7f0a032c = null;
        view7f0a09e6.setOnClickListener(null);
        view7f0a09e6 = null;
        view7f0a0898.setOnClickListener(null);
        view7f0a0898 = null;
    }
}
