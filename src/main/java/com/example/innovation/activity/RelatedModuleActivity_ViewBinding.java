/*
 * Finds the required RecyclerView with id module_gv under a root view and stores it in
 * RelatedModuleActivity's myRecycleView field, clearing it again in unbind; the one-argument form
 * uses the window decor view as the root.
 */
package com.example.innovation.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class RelatedModuleActivity_ViewBinding implements Unbinder {
    private RelatedModuleActivity target;

    public RelatedModuleActivity_ViewBinding(RelatedModuleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RelatedModuleActivity_ViewBinding(RelatedModuleActivity target, View source) {
        this.target = target;

        target.myRecycleView = Utils.findRequiredViewAsType(source, R.id.module_gv, "field 'myRecycleView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RelatedModuleActivity target = this.target;
        // A second unbind throws IllegalStateException because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myRecycleView = null;
    }
}
