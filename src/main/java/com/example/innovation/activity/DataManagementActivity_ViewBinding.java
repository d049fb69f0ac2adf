/*
 * Connects a DataManagementActivity to its views. The constructor looks up six views by id in a
 * source view, stores each as a TextView field on the activity and gives each a click listener
 * that forwards to onViewClicked. The views are also kept in this object's own fields so unbind
 * can later remove the listeners and drop every reference. A binding can be unbound only once, and
 * the target field marks whether it is still live.
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class DataManagementActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null first, so a second unbind throws.
     */
    private DataManagementActivity target;

    /**
     * Kept only so that unbind can detach the click listener from each view.
     */
    private View licenseUploadView;
    private View realShowView;
    private View informationEditorView;
    private View safetyOfficerView;
    private View securityUndertakingView;
    private View homemadeFoodView;

    public DataManagementActivity_ViewBinding(DataManagementActivity target) {
        // Uses the window's decor view as the search root, so every id must exist in the
        // activity's view tree.
        this(target, target.getWindow().getDecorView());
    }

    public DataManagementActivity_ViewBinding(final DataManagementActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent from source, with a message naming the field and method that
        // needed it.
        view = Utils.findRequiredView(source, R.id.enterprise_license_upload, "field 'enterpriseLicenseUpload' and method 'onViewClicked'");
        // castView checks that the found view is a TextView before it is stored on the activity.
        target.enterpriseLicenseUpload = Utils.castView(view, R.id.enterprise_license_upload, "field 'enterpriseLicenseUpload'", TextView.class);
        this.licenseUploadView = view;
        // The debouncing listener ignores further clicks until it turns itself back on through the
        // main thread, so taps that land together forward only one click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view so that onViewClicked can switch on its id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.enterprise_real_show, "field 'enterpriseRealShow' and method 'onViewClicked'");
        target.enterpriseRealShow = Utils.castView(view, R.id.enterprise_real_show, "field 'enterpriseRealShow'", TextView.class);
        this.realShowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.enterprise_information_editor, "field 'enterpriseInformationEditor' and method 'onViewClicked'");
        target.enterpriseInformationEditor = Utils.castView(view, R.id.enterprise_information_editor, "field 'enterpriseInformationEditor'", TextView.class);
        this.informationEditorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.safety_officer_registration, "field 'safetyOfficerRegistration' and method 'onViewClicked'");
        target.safetyOfficerRegistration = Utils.castView(view, R.id.safety_officer_registration, "field 'safetyOfficerRegistration'", TextView.class);
        this.safetyOfficerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.security_undertaking, "field 'securityUndertaking' and method 'onViewClicked'");
        target.securityUndertaking = Utils.castView(view, R.id.security_undertaking, "field 'securityUndertaking'", TextView.class);
        this.securityUndertakingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.homemade_food_ingredients, "field 'homemadeFoodIngredients' and method 'onViewClicked'");
        target.homemadeFoodIngredients = Utils.castView(view, R.id.homemade_food_ingredients, "field 'homemadeFoodIngredients'", TextView.class);
        this.homemadeFoodView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DataManagementActivity target = this.target;
        // Guards against a second unbind, which would otherwise reach the view fields already set
        // to null below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest, so the binding is marked as no longer live from this point.
        this.target = null;

        // Setting the activity's fields to null stops it from holding the views after unbinding.
        target.enterpriseLicenseUpload = null;
        target.enterpriseRealShow = null;
        target.enterpriseInformationEditor = null;
        target.safetyOfficerRegistration = null;
        target.securityUndertaking = null;
        target.homemadeFoodIngredients = null;

        // Each listener captures target, so removing it keeps the views from holding the activity;
        // each view field is set to null only after its listener is removed.
        licenseUploadView.setOnClickListener(null);
        licenseUploadView = null;
        realShowView.setOnClickListener(null);
        realShowView = null;
        informationEditorView.setOnClickListener(null);
        informationEditorView = null;
        safetyOfficerView.setOnClickListener(null);
        safetyOfficerView = null;
        securityUndertakingView.setOnClickListener(null);
        securityUndertakingView = null;
        homemadeFoodView.setOnClickListener(null);
        homemadeFoodView = null;
    }
}
