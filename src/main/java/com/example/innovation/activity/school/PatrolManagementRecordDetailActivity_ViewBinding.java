/*
 * Connects the activity's annotated fields to the views in its layout and routes clicks on two of
 * them. The constructor looks up each required view by id under the source view, casts it to the
 * field's type and assigns it. For the coordinate row and the image it also installs a
 * DebouncingOnClickListener that forwards to onViewClicked. unbind undoes all of this: it clears
 * the target, nulls every field and removes both listeners, and a second call throws
 * IllegalStateException.
 */
package com.example.innovation.activity.school;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class PatrolManagementRecordDetailActivity_ViewBinding implements Unbinder {
    private PatrolManagementRecordDetailActivity target;

    /**
     * Kept so that unbind can remove the click listeners from the two clickable views.
     */
    private View view7f09028d;
    private View view7f090398;

    public PatrolManagementRecordDetailActivity_ViewBinding(PatrolManagementRecordDetailActivity target) {
        // The one-argument form searches the activity's whole window decor view.
        this(target, target.getWindow().getDecorView());
    }

    public PatrolManagementRecordDetailActivity_ViewBinding(final PatrolManagementRecordDetailActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent or the view has another type; the quoted string names the
        // field in that error message.
        target.tvAddrName = Utils.findRequiredViewAsType(source, R.id.tv_patrol_addr_name, "field 'tvAddrName'", TextView.class);
        target.tvAddrNum = Utils.findRequiredViewAsType(source, R.id.tv_patrol_addr_num, "field 'tvAddrNum'", TextView.class);
        target.tvAddrArea = Utils.findRequiredViewAsType(source, R.id.tv_patrol_addr_area, "field 'tvAddrArea'", TextView.class);
        target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_patrol_explain, "field 'tvExplain'", TextView.class);
        target.tvFrequency = Utils.findRequiredViewAsType(source, R.id.tv_patrol_frequency, "field 'tvFrequency'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_patrol_date, "field 'tvDate'", TextView.class);
        // The lookup and the cast are separate steps because this view is needed both as a field
        // and as the source of clicks.
        view = Utils.findRequiredView(source, R.id.rl_patrol_addr_coordinate, "field 'rlCoordinate' and method 'onViewClicked'");
        target.rlCoordinate = Utils.castView(view, R.id.rl_patrol_addr_coordinate, "field 'rlCoordinate'", RelativeLayout.class);
        view7f09028d = view;
        // The debouncing listener suppresses rapid repeat clicks before forwarding the view to the
        // activity's switch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_patrol_mark, "field 'tvMark'", TextView.class);
        target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_patrol_person, "field 'tvPerson'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_patrol_time, "field 'tvTime'", TextView.class);
        target.environmentLayout = Utils.findRequiredViewAsType(source, R.id.environment_layout, "field 'environmentLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_environment, "field 'ivEnvironment' and method 'onViewClicked'");
        target.ivEnvironment = Utils.castView(view, R.id.iv_environment, "field 'ivEnvironment'", ImageView.class);
        view7f090398 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PatrolManagementRecordDetailActivity target = this.target;
        // Guards against a second unbind, since the target has already been cleared by the first
        // call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are nulled, so any repeat call hits the guard above.
        this.target = null;

        target.tvAddrName = null;
        target.tvAddrNum = null;
        target.tvAddrArea = null;
        target.tvExplain = null;
        target.tvFrequency = null;
        target.tvDate = null;
        target.rlCoordinate = null;
        target.tvMark = null;
        target.tvPerson = null;
        target.tvTime = null;
        target.environmentLayout = null;
        target.ivEnvironment = null;

        // Detaching the listeners stops the views from keeping references to the activity through
        // the forwarding lambdas.
        view7f09028d.setOnClickListener(null);
        view7f09028d = null;
        view7f090398.setOnClickListener(null);
        view7f090398 = null;
    }
}
