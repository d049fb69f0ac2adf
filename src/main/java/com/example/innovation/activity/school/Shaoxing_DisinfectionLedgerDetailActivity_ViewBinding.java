/*
 * Connects each view field of the ledger detail activity to its view in the layout and clears
 * those fields again. The constructor finds every view by id in the source view and assigns it to
 * the matching field; unbind sets every field back to null and can run only once per binding.
 */
package com.example.innovation.activity.school;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.github.mikephil.charting.charts.LineChart;

public class Shaoxing_DisinfectionLedgerDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; set to null by unbind so that a second call can be detected.
     */
    private Shaoxing_DisinfectionLedgerDetailActivity target;

    public Shaoxing_DisinfectionLedgerDetailActivity_ViewBinding(Shaoxing_DisinfectionLedgerDetailActivity target) {
        // Without an explicit source, views are looked up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public Shaoxing_DisinfectionLedgerDetailActivity_ViewBinding(Shaoxing_DisinfectionLedgerDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type; the quoted field name appears in that error.
        target.purchasingTime = Utils.findRequiredViewAsType(source, R.id.purchasing_time, "field 'purchasingTime'", TextView.class);
        target.personnel = Utils.findRequiredViewAsType(source, R.id.personnel, "field 'personnel'", TextView.class);
        target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", TextView.class);
        target.varieties = Utils.findRequiredViewAsType(source, R.id.varieties, "field 'varieties'", TextView.class);
        target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
        target.photoRecyclerView = Utils.findRequiredViewAsType(source, R.id.photo_recycler_view, "field 'photoRecyclerView'", RecyclerView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_detail_type, "field 'tvType'", TextView.class);
        target.airDisinfect = Utils.findRequiredViewAsType(source, R.id.airDisinfect, "field 'airDisinfect'", TextView.class);
        target.mRvAirDisinfect = Utils.findRequiredViewAsType(source, R.id.airDisinfect_rv, "field 'mRvAirDisinfect'", RecyclerView.class);
        // Bound as a plain View, since only its visibility is changed.
        target.mAirDisinfectView = Utils.findRequiredView(source, R.id.airDisinfect_view, "field 'mAirDisinfectView'");
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'tvStartTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'tvEndTime'", TextView.class);
        target.llChart = Utils.findRequiredViewAsType(source, R.id.ll_chart, "field 'llChart'", LinearLayout.class);
        target.mLineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'mLineChart'", LineChart.class);
        target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
        target.tvTimes = Utils.findRequiredViewAsType(source, R.id.tv_times, "field 'tvTimes'", TextView.class);
    }

    @Override
    public void unbind() {
        Shaoxing_DisinfectionLedgerDetailActivity target = this.target;
        // A second unbind throws instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each view field lets the activity stop referencing the views after unbind.
        target.purchasingTime = null;
        target.personnel = null;
        target.companyName = null;
        target.varieties = null;
        target.number = null;
        target.photoRecyclerView = null;
        target.tvType = null;
        target.airDisinfect = null;
        target.mRvAirDisinfect = null;
        target.mAirDisinfectView = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.llChart = null;
        target.mLineChart = null;
        target.ivType = null;
        target.tvTimes = null;
    }
}
