/*
 * Looks up the views of AddEmployeeActivity's layout by their R.id, casts each to the expected
 * widget type and stores it in the activity's fields. Fourteen of these views also get a debounced
 * click listener that forwards to the activity's single onViewClicked(View) method, and this class
 * keeps its own reference to each of them. The constructor does every lookup up front and throws
 * if an id is missing from the source tree, so the layout must already be inflated. unbind()
 * undoes the work by nulling the activity's fields and detaching each listener, and it can succeed
 * only once.
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holds the bound activity plus the fourteen clickable views, because unbind() must reach those
 * views after the activity's fields are already null.
 */
public class AddEmployeeActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() uses a null value here to detect a
     * second call.
     */
    private AddEmployeeActivity target;

    /**
     * Each viewXXXX field holds one view that received a click listener, paired with the R.id
     * passed in the matching findRequiredView call. unbind() uses it to detach that listener.
     */
    private View view7f0a09bc;

    private View view7f0a032b;

    private View view7f0a0893;

    private View view7f0a05bd;

    private View view7f0a01c3;

    private View view7f0a020c;

    private View view7f0a00d1;

    private View view7f0a02c8;

    private View view7f0a06ce;

    private View view7f0a0791;

    private View view7f0a0650;

    private View view7f0a08ed;

    private View view7f0a032c;

    private View view7f0a04bc;

    /**
     * Binds against the window's decor view, so call it only after setContentView. Otherwise the
     * required lookups below find nothing and throw.
     */
    public AddEmployeeActivity_ViewBinding(AddEmployeeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Bindings run top to bottom. If one required id is missing, the exception stops the
     * constructor and leaves the fields before it set and the ones after it unset. The target
     * parameter is final because the anonymous listeners capture it.
     */
    public AddEmployeeActivity_ViewBinding(final AddEmployeeActivity target, View source) {
        this.target = target;

        // Reused for each view that needs both a field and a listener. It carries the looked-up
        // view from findRequiredView to castView and then to setOnClickListener.
        View view;
        // findRequiredViewAsType does the lookup and the cast in one call. The quoted description
        // only serves ButterKnife's error message when the id is absent or the type does not
        // match.
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        target.llUserName = Utils.findRequiredViewAsType(source, R.id.ll_username, "field 'llUserName'", LinearLayout.class);
        // Here the lookup and the cast are split, unlike the plain fields, because the uncast view
        // is also needed to store the reference and attach the listener. The description names
        // both the field and the method for the error message.
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_save, "field 'tvRight'", TextView.class);
        // Keeps this reference so unbind() can clear the listener without going through
        // target.tvRight, which it will already have nulled.
        view7f0a09bc = view;
        // ButterKnife's DebouncingOnClickListener ignores a click that arrives before an earlier
        // debounced click has been re-enabled on the main thread, so a fast double tap runs
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view routes to this same method with the clicked view.
                // onViewClicked must therefore tell the fourteen sources apart, for example by
                // getId().
                target.onViewClicked(p0);
            }
        });
        // Same pattern as tv_save: the ImageButton for ib_add becomes mIbMenu and also gets the
        // shared click handler.
        view = Utils.findRequiredView(source, R.id.ib_add, "field 'mIbMenu' and method 'onViewClicked'");
        target.mIbMenu = Utils.castView(view, R.id.ib_add, "field 'mIbMenu'", ImageButton.class);
        view7f0a032b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three EditTexts and the sex RadioGroup with its two buttons get fields only.
        // Clicks on them are not routed through onViewClicked.
        target.nameView = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameView'", EditText.class);
        target.contactInformation = Utils.findRequiredViewAsType(source, R.id.contact_information, "field 'contactInformation'", EditText.class);
        target.idCard = Utils.findRequiredViewAsType(source, R.id.id_card, "field 'idCard'", EditText.class);
        target.groupSex = Utils.findRequiredViewAsType(source, R.id.group_sex, "field 'groupSex'", RadioGroup.class);
        target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
        target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", RadioButton.class);
        // From here, tv_education, position, department and ehc_time_begin are TextViews that are
        // both bound to fields and made clickable through the same shared handler.
        view = Utils.findRequiredView(source, R.id.tv_education, "field 'tvEducation' and method 'onViewClicked'");
        target.tvEducation = Utils.castView(view, R.id.tv_education, "field 'tvEducation'", TextView.class);
        view7f0a0893 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.position, "field 'position' and method 'onViewClicked'");
        target.position = Utils.castView(view, R.id.position, "field 'position'", TextView.class);
        view7f0a05bd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.department, "field 'department' and method 'onViewClicked'");
        target.department = Utils.castView(view, R.id.department, "field 'department'", TextView.class);
        view7f0a01c3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ehc_time_begin, "field 'ehcTimeBegin' and method 'onViewClicked'");
        target.ehcTimeBegin = Utils.castView(view, R.id.ehc_time_begin, "field 'ehcTimeBegin'", TextView.class);
        view7f0a020c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound for reading or writing only. ehc_time has no click listener, unlike ehc_time_begin
        // above.
        target.ehcTime = Utils.findRequiredViewAsType(source, R.id.ehc_time, "field 'ehcTime'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", LinearLayout.class);
        // Uses findRequiredView without a type, so timeLine is stored as a plain View and no cast
        // can fail here.
        target.timeLine = Utils.findRequiredView(source, R.id.time_line, "field 'timeLine'");
        target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", RadioGroup.class);
        target.radio3 = Utils.findRequiredViewAsType(source, R.id.radio3, "field 'radio3'", RadioButton.class);
        target.radio4 = Utils.findRequiredViewAsType(source, R.id.radio4, "field 'radio4'", RadioButton.class);
        // The RecyclerView comes from the AndroidX recyclerview artifact, which the app must
        // depend on for this cast to resolve.
        target.photoRecyclerView = Utils.findRequiredViewAsType(source, R.id.photo_recycler_view, "field 'photoRecyclerView'", RecyclerView.class);
        // btnSure is declared as a TextView in the cast, so its R.id.btnSure layout element must
        // be a TextView or a subclass of it. Otherwise castView throws.
        view = Utils.findRequiredView(source, R.id.btnSure, "field 'btnSure' and method 'onViewClicked'");
        target.btnSure = Utils.castView(view, R.id.btnSure, "field 'btnSure'", TextView.class);
        view7f0a00d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // TagFlowLayout is the third-party flow layout imported at the top; the layout XML must
        // use that class for this cast to succeed.
        target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'mFlowLayout'", TagFlowLayout.class);
        // first_layout is cast to RelativeLayout while second_layout and third_layout below are
        // LinearLayouts. Each cast must match the element type in the XML, and all three forward
        // clicks to onViewClicked.
        view = Utils.findRequiredView(source, R.id.first_layout, "field 'mFirstLayout' and method 'onViewClicked'");
        target.mFirstLayout = Utils.castView(view, R.id.first_layout, "field 'mFirstLayout'", RelativeLayout.class);
        view7f0a02c8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.second_layout, "field 'mSecondLayout' and method 'onViewClicked'");
        target.mSecondLayout = Utils.castView(view, R.id.second_layout, "field 'mSecondLayout'", LinearLayout.class);
        view7f0a06ce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.third_layout, "field 'mThirdLayout' and method 'onViewClicked'");
        target.mThirdLayout = Utils.castView(view, R.id.third_layout, "field 'mThirdLayout'", LinearLayout.class);
        view7f0a0791 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The text and image views for the three layouts are bound without listeners; taps on them
        // reach the enclosing layouts' handlers only if the views themselves do not consume the
        // click.
        target.mTvFirst = Utils.findRequiredViewAsType(source, R.id.tv_first, "field 'mTvFirst'", TextView.class);
        target.mTvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'mTvSecond'", TextView.class);
        target.mTvThird = Utils.findRequiredViewAsType(source, R.id.tv_third, "field 'mTvThird'", TextView.class);
        target.mIvFirst = Utils.findRequiredViewAsType(source, R.id.iv_first, "field 'mIvFirst'", ImageView.class);
        target.mIvSecond = Utils.findRequiredViewAsType(source, R.id.iv_second, "field 'mIvSecond'", ImageView.class);
        target.mIvThird = Utils.findRequiredViewAsType(source, R.id.iv_third, "field 'mIvThird'", ImageView.class);
        // reupload_layout is a RelativeLayout stored as mReUpload and made clickable. tv_reupload,
        // bound further down, is a separate TextView with no listener.
        view = Utils.findRequiredView(source, R.id.reupload_layout, "field 'mReUpload' and method 'onViewClicked'");
        target.mReUpload = Utils.castView(view, R.id.reupload_layout, "field 'mReUpload'", RelativeLayout.class);
        view7f0a0650 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mJkzLayout = Utils.findRequiredViewAsType(source, R.id.jkz_layout, "field 'mJkzLayout'", LinearLayout.class);
        // mEtJkzCode and mEtJkzProvider are editable inputs, whereas tv_jkzType below is a
        // clickable TextView, so its value is chosen through onViewClicked rather than typed.
        target.mEtJkzCode = Utils.findRequiredViewAsType(source, R.id.et_jkzCode, "field 'mEtJkzCode'", EditText.class);
        target.mEtJkzProvider = Utils.findRequiredViewAsType(source, R.id.et_jkzProvider, "field 'mEtJkzProvider'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_jkzType, "field 'mTvJkzType' and method 'onViewClicked'");
        target.mTvJkzType = Utils.castView(view, R.id.tv_jkzType, "field 'mTvJkzType'", TextView.class);
        view7f0a08ed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvJkz = Utils.findRequiredViewAsType(source, R.id.tv_jkz, "field 'mTvJkz'", TextView.class);
        target.lv_bz = Utils.findRequiredViewAsType(source, R.id.lv_bz, "field 'lv_bz'", LinearLayout.class);
        // This block binds the display-only health-card views: one container, two images and eight
        // text fields, none of them clickable.
        target.llHealthCertificate = Utils.findRequiredViewAsType(source, R.id.ll_health_certificate, "field 'llHealthCertificate'", LinearLayout.class);
        // ivHealthCard uses the RoundedImageView library type, so the iv_health_card element must
        // be declared with that class.
        target.ivHealthCard = Utils.findRequiredViewAsType(source, R.id.iv_health_card, "field 'ivHealthCard'", RoundedImageView.class);
        target.ivHealthCardCode = Utils.findRequiredViewAsType(source, R.id.iv_health_card_code, "field 'ivHealthCardCode'", ImageView.class);
        target.tvHealthName = Utils.findRequiredViewAsType(source, R.id.tv_health_name, "field 'tvHealthName'", TextView.class);
        target.tvHealthNumber = Utils.findRequiredViewAsType(source, R.id.tv_health_number, "field 'tvHealthNumber'", TextView.class);
        target.tvHealthAge = Utils.findRequiredViewAsType(source, R.id.tv_health_age, "field 'tvHealthAge'", TextView.class);
        target.tvHealthSex = Utils.findRequiredViewAsType(source, R.id.tv_health_sex, "field 'tvHealthSex'", TextView.class);
        target.tvHealthType = Utils.findRequiredViewAsType(source, R.id.tv_health_work_type, "field 'tvHealthType'", TextView.class);
        target.tvHealthIssuingTime = Utils.findRequiredViewAsType(source, R.id.tv_health_issuing_time, "field 'tvHealthIssuingTime'", TextView.class);
        target.tvHealthTerm = Utils.findRequiredViewAsType(source, R.id.tv_health_validity_term, "field 'tvHealthTerm'", TextView.class);
        target.tvHealthIssuingUnit = Utils.findRequiredViewAsType(source, R.id.tv_health_issuing_unit, "field 'tvHealthIssuingUnit'", TextView.class);
        // The back button is also routed through onViewClicked rather than a dedicated handler.
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'mIbBack' and method 'onViewClicked'");
        target.mIbBack = Utils.castView(view, R.id.ib_back, "field 'mIbBack'", ImageButton.class);
        view7f0a032c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views and the groupSa radio set are bound without listeners. Checked-state changes
        // on radioYes or radioNo would need listeners set by the activity itself.
        target.llHealth = Utils.findRequiredViewAsType(source, R.id.ll_health, "field 'llHealth'", LinearLayout.class);
        target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
        target.ivQRCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQRCode'", ImageView.class);
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_abnormal_reason, "field 'tvReason'", TextView.class);
        target.radioYes = Utils.findRequiredViewAsType(source, R.id.radioYes, "field 'radioYes'", RadioButton.class);
        target.radioNo = Utils.findRequiredViewAsType(source, R.id.radioNo, "field 'radioNo'", RadioButton.class);
        target.groupSa = Utils.findRequiredViewAsType(source, R.id.groupSa, "field 'groupSa'", RadioGroup.class);
        target.tvSaXz = Utils.findRequiredViewAsType(source, R.id.tv_sa_xz, "field 'tvSaXz'", TextView.class);
        // ly_sa_xz is the last clickable view. Its reference goes into the fourteenth view field,
        // which unbind() clears last.
        view = Utils.findRequiredView(source, R.id.ly_sa_xz, "field 'lySaXz' and method 'onViewClicked'");
        target.lySaXz = Utils.castView(view, R.id.ly_sa_xz, "field 'lySaXz'", LinearLayout.class);
        view7f0a04bc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining title-bar, progress and container views are bound as fields only.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivSelTime = Utils.findRequiredViewAsType(source, R.id.iv_selTime, "field 'ivSelTime'", ImageView.class);
        target.tvSelTime = Utils.findRequiredViewAsType(source, R.id.tv_selTime, "field 'tvSelTime'", TextView.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.pbConnect = Utils.findRequiredViewAsType(source, R.id.pb_connect, "field 'pbConnect'", ProgressBar.class);
        target.pbSmall = Utils.findRequiredViewAsType(source, R.id.pb_small, "field 'pbSmall'", ProgressBar.class);
        target.lyMore = Utils.findRequiredViewAsType(source, R.id.ly_more, "field 'lyMore'", LinearLayout.class);
        target.rltitle = Utils.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
        // Like timeLine, accountLine is bound as an untyped View.
        target.accountLine = Utils.findRequiredView(source, R.id.account_line, "field 'accountLine'");
        target.tvReupload = Utils.findRequiredViewAsType(source, R.id.tv_reupload, "field 'tvReupload'", TextView.class);
        target.lyAiFace = Utils.findRequiredViewAsType(source, R.id.ly_ai_face, "field 'lyAiFace'", LinearLayout.class);
        target.imgCuo = Utils.findRequiredViewAsType(source, R.id.img_cuo, "field 'imgCuo'", ImageView.class);
        target.lyJkz = Utils.findRequiredViewAsType(source, R.id.ly_jkz, "field 'lyJkz'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copies the field to a local so the field can be nulled first and the copy used for the
        // clearing below.
        AddEmployeeActivity target = this.target;
        // A second unbind() finds target null and throws, so callers must unbind exactly once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled so a repeated call fails at the check above instead
        // of nulling already-cleared fields.
        this.target = null;

        // Nulling each activity field drops the activity's references to its views. Code that
        // touches any of these fields after unbind() gets a NullPointerException.
        target.userName = null;
        target.llUserName = null;
        target.tvRight = null;
        target.mIbMenu = null;
        target.nameView = null;
        target.contactInformation = null;
        target.idCard = null;
        target.groupSex = null;
        target.radio1 = null;
        target.radio2 = null;
        target.tvEducation = null;
        target.position = null;
        target.department = null;
        target.ehcTimeBegin = null;
        target.ehcTime = null;
        target.time = null;
        target.timeLine = null;
        target.group = null;
        target.radio3 = null;
        target.radio4 = null;
        target.photoRecyclerView = null;
        target.btnSure = null;
        target.mFlowLayout = null;
        target.mFirstLayout = null;
        target.mSecondLayout = null;
        target.mThirdLayout = null;
        target.mTvFirst = null;
        target.mTvSecond = null;
        target.mTvThird = null;
        target.mIvFirst = null;
        target.mIvSecond = null;
        target.mIvThird = null;
        target.mReUpload = null;
        target.mJkzLayout = null;
        target.mEtJkzCode = null;
        target.mEtJkzProvider = null;
        target.mTvJkzType = null;
        target.mTvJkz = null;
        target.lv_bz = null;
        target.llHealthCertificate = null;
        target.ivHealthCard = null;
        target.ivHealthCardCode = null;
        target.tvHealthName = null;
        target.tvHealthNumber = null;
        target.tvHealthAge = null;
        target.tvHealthSex = null;
        target.tvHealthType = null;
        target.tvHealthIssuingTime = null;
        target.tvHealthTerm = null;
        target.tvHealthIssuingUnit = null;
        target.mIbBack = null;
        target.llHealth = null;
        target.tvUpdateTime = null;
        target.ivQRCode = null;
        target.tvReason = null;
        target.radioYes = null;
        target.radioNo = null;
        target.groupSa = null;
        target.tvSaXz = null;
        target.lySaXz = null;
        target.tvTitle = null;
        target.ivSelTime = null;
        target.tvSelTime = null;
        target.ivSearch = null;
        target.pbConnect = null;
        target.pbSmall = null;
        target.lyMore = null;
        target.rltitle = null;
        target.accountLine = null;
        target.tvReupload = null;
        target.lyAiFace = null;
        target.imgCuo = null;
        target.lyJkz = null;

        // Each listener is an anonymous class holding the final target, so a view that stays alive
        // would otherwise keep the activity reachable. Detaching the listener and dropping this
        // binding's reference releases both.
        view7f0a09bc.setOnClickListener(null);
        view7f0a09bc = null;
        view7f0a032b.setOnClickListener(null);
        view7f0a032b = null;
        view7f0a0893.setOnClickListener(null);
        view7f0a0893 = null;
        view7f0a05bd.setOnClickListener(null);
        view7f0a05bd = null;
        view7f0a01c3.setOnClickListener(null);
        view7f0a01c3 = null;
        view7f0a020c.setOnClickListener(null);
        view7f0a020c = null;
        view7f0a00d1.setOnClickListener(null);
        view7f0a00d1 = null;
        view7f0a02c8.setOnClickListener(null);
        view7f0a02c8 = null;
        view7f0a06ce.setOnClickListener(null);
        view7f0a06ce = null;
        view7f0a0791.setOnClickListener(null);
        view7f0a0791 = null;
        view7f0a0650.setOnClickListener(null);
        view7f0a0650 = null;
        view7f0a08ed.setOnClickListener(null);
        view7f0a08ed = null;
        view7f0a032c.setOnClickListener(null);
        view7f0a032c = null;
        // This pair must mirror the listener attached in the constructor. Adding a clickable
        // binding there also needs a matching field and clearing step here.
        view7f0a04bc.setOnClickListener(null);
        view7f0a04bc = null;
    }
}
