/*
 * Wires the six views of a MyAllRecordAdapter.ViewHolder to their ids inside a row view and later
 * clears them. The constructor looks up each view under source and casts it to the field's type.
 * unbind drops the stored holder and every field, and it may run only once.
 */
package com.example.innovation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class MyAllRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled in. unbind sets this to null, which is how a second unbind
     * call is detected.
     */
    private MyAllRecordAdapter.ViewHolder target;

    public MyAllRecordAdapter$ViewHolder_ViewBinding(MyAllRecordAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if source lacks the id or the view has a different type.
        // The quoted field name is used in that error message.
        target.tvCircle = Utils.findRequiredViewAsType(source, R.id.tv_circle, "field 'tvCircle'", TextView.class);
        target.ivFromCjj = Utils.findRequiredViewAsType(source, R.id.iv_from_cjj, "field 'ivFromCjj'", ImageView.class);
        target.tvCheckDate = Utils.findRequiredViewAsType(source, R.id.tv_check_date, "field 'tvCheckDate'", TextView.class);
        target.tvActualCount = Utils.findRequiredViewAsType(source, R.id.tv_actual_count, "field 'tvActualCount'", TextView.class);
        target.tvShouldCount = Utils.findRequiredViewAsType(source, R.id.tv_should_count, "field 'tvShouldCount'", TextView.class);
        target.tvQualifiedCount = Utils.findRequiredViewAsType(source, R.id.tv_qualified_count, "field 'tvQualifiedCount'", TextView.class);
    }

    @Override
    public void unbind() {
        MyAllRecordAdapter.ViewHolder target = this.target;
        // Reading the field and then clearing it makes a repeated call throw instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCircle = null;
        target.ivFromCjj = null;
        target.tvCheckDate = null;
        target.tvActualCount = null;
        target.tvShouldCount = null;
        target.tvQualifiedCount = null;
    }
}
