/*
 * Binds the views of StepJkzFrg's layout to fields on the fragment and attaches its click handler,
 * then undoes all of it in unbind. The constructor looks up each required view by id under the
 * given root, checks its type and stores it on the target. Two of those views also get a debounced
 * listener that forwards to target.onViewClicked. unbind may run only once: it nulls every field
 * the constructor set and detaches both listeners.
 */
package com.example.innovation.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class StepJkzFrg_ViewBinding implements Unbinder {
    /**
     * Held only until unbind. Null afterwards marks the binding as cleared, which is what makes a
     * second unbind throw.
     */
    private StepJkzFrg target;

    /**
     * Kept so unbind can remove the listener, because the matching field on the target has already
     * been nulled by then.
     */
    private View jkzTypeClickView;
    private View timeBeginClickView;

    /**
     * source is the root the ids are searched under. Every lookup here is required, so a layout
     * lacking any of these ids stops the constructor with an exception whose message quotes the
     * field description. Fields assigned before that point stay set.
     */
    public StepJkzFrg_ViewBinding(final StepJkzFrg target, View source) {
        this.target = target;

        target.radio3 = Utils.findRequiredViewAsType(source, R.id.radio3, "field 'radio3'", RadioButton.class);
        target.radio4 = Utils.findRequiredViewAsType(source, R.id.radio4, "field 'radio4'", RadioButton.class);
        target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", RadioGroup.class);
        target.etJkzCode = Utils.findRequiredViewAsType(source, R.id.et_jkzCode, "field 'etJkzCode'", EditText.class);
        // Fetched as a plain View first because the same view serves both the field and the click
        // binding. castView then checks that it is a TextView.
        View view = Utils.findRequiredView(source, R.id.tv_jkzType, "field 'tvJkzType' and method 'onViewClicked'");
        target.tvJkzType = Utils.castView(view, R.id.tv_jkzType, "field 'tvJkzType'", TextView.class);
        jkzTypeClickView = view;
        // The debouncing listener drops repeat clicks that come too fast, so one tap reaches the
        // fragment once. Both clickable views call the same onViewClicked, which must tell them
        // apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ehc_time_begin, "field 'ehcTimeBegin' and method 'onViewClicked'");
        target.ehcTimeBegin = Utils.castView(view, R.id.ehc_time_begin, "field 'ehcTimeBegin'", TextView.class);
        timeBeginClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ehcTime = Utils.findRequiredViewAsType(source, R.id.ehc_time, "field 'ehcTime'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", LinearLayout.class);
        // Bound as a plain View, so no type check is made.
        target.timeLine = Utils.findRequiredView(source, R.id.time_line, "field 'timeLine'");
        target.etJkzProvider = Utils.findRequiredViewAsType(source, R.id.et_jkzProvider, "field 'etJkzProvider'", EditText.class);
        target.tvJkz = Utils.findRequiredViewAsType(source, R.id.tv_jkz, "field 'tvJkz'", TextView.class);
        target.photoRecyclerView = Utils.findRequiredViewAsType(source, R.id.photo_recycler_view, "field 'photoRecyclerView'", RecyclerView.class);
        target.lyJkz = Utils.findRequiredViewAsType(source, R.id.ly_jkz, "field 'lyJkz'", LinearLayout.class);
        target.jkzLayout = Utils.findRequiredViewAsType(source, R.id.jkz_layout, "field 'jkzLayout'", LinearLayout.class);
        target.ivHealthCard = Utils.findRequiredViewAsType(source, R.id.iv_health_card, "field 'ivHealthCard'", RoundedImageView.class);
        target.ivHealthCardCode = Utils.findRequiredViewAsType(source, R.id.iv_health_card_code, "field 'ivHealthCardCode'", ImageView.class);
        target.tvHealthNumber = Utils.findRequiredViewAsType(source, R.id.tv_health_number, "field 'tvHealthNumber'", TextView.class);
        target.tvHealthName = Utils.findRequiredViewAsType(source, R.id.tv_health_name, "field 'tvHealthName'", TextView.class);
        target.tvHealthWorkType = Utils.findRequiredViewAsType(source, R.id.tv_health_work_type, "field 'tvHealthWorkType'", TextView.class);
        target.tvHealthSex = Utils.findRequiredViewAsType(source, R.id.tv_health_sex, "field 'tvHealthSex'", TextView.class);
        target.tvHealthAge = Utils.findRequiredViewAsType(source, R.id.tv_health_age, "field 'tvHealthAge'", TextView.class);
        target.tvHealthIssuingTime = Utils.findRequiredViewAsType(source, R.id.tv_health_issuing_time, "field 'tvHealthIssuingTime'", TextView.class);
        target.tvHealthValidityTerm = Utils.findRequiredViewAsType(source, R.id.tv_health_validity_term, "field 'tvHealthValidityTerm'", TextView.class);
        target.tvHealthIssuingUnit = Utils.findRequiredViewAsType(source, R.id.tv_health_issuing_unit, "field 'tvHealthIssuingUnit'", TextView.class);
        target.imgCuo = Utils.findRequiredViewAsType(source, R.id.img_cuo, "field 'imgCuo'", ImageView.class);
        target.llHealthCertificate = Utils.findRequiredViewAsType(source, R.id.ll_health_certificate, "field 'llHealthCertificate'", LinearLayout.class);
        target.lyGroup = Utils.findRequiredViewAsType(source, R.id.ly_group, "field 'lyGroup'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        StepJkzFrg target = this.target;
        // Guards against a second call, since the first call sets target to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the fragment drop its references to the torn-down views.
        // Fragment code that touches them afterwards sees null.
        target.radio3 = null;
        target.radio4 = null;
        target.group = null;
        target.etJkzCode = null;
        target.tvJkzType = null;
        target.ehcTimeBegin = null;
        target.ehcTime = null;
        target.time = null;
        target.timeLine = null;
        target.etJkzProvider = null;
        target.tvJkz = null;
        target.photoRecyclerView = null;
        target.lyJkz = null;
        target.jkzLayout = null;
        target.ivHealthCard = null;
        target.ivHealthCardCode = null;
        target.tvHealthNumber = null;
        target.tvHealthName = null;
        target.tvHealthWorkType = null;
        target.tvHealthSex = null;
        target.tvHealthAge = null;
        target.tvHealthIssuingTime = null;
        target.tvHealthValidityTerm = null;
        target.tvHealthIssuingUnit = null;
        target.imgCuo = null;
        target.llHealthCertificate = null;
        target.lyGroup = null;

        // The listeners are detached so these views stop holding the anonymous listeners, which
        // reference the fragment.
        jkzTypeClickView.setOnClickListener(null);
        jkzTypeClickView = null;
        timeBeginClickView.setOnClickListener(null);
        timeBeginClickView = null;
    }
}
