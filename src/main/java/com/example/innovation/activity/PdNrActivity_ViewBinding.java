/*
 * ButterKnife view binding for PdNrActivity. The constructor looks up each bound view id in the
 * source view and assigns it to the matching field. unbind nulls those same fields, so the
 * activity no longer holds its views.
 */
package com.example.innovation.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class PdNrActivity_ViewBinding implements Unbinder {
  private PdNrActivity target;

  public PdNrActivity_ViewBinding(PdNrActivity target) {
    // Uses the window's decor view as the root, so every id is searched within the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public PdNrActivity_ViewBinding(PdNrActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different type; the
    // quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvJcRq = Utils.findRequiredViewAsType(source, R.id.tv_jc_rq, "field 'tvJcRq'", TextView.class);
    target.tvJcRy = Utils.findRequiredViewAsType(source, R.id.tv_jc_ry, "field 'tvJcRy'", TextView.class);
    target.tvBcDf = Utils.findRequiredViewAsType(source, R.id.tv_bc_df, "field 'tvBcDf'", TextView.class);
    target.tvPfSm = Utils.findRequiredViewAsType(source, R.id.tv_pf_sm, "field 'tvPfSm'", TextView.class);
    target.photoRecyclerView = Utils.findRequiredViewAsType(source, R.id.photo_recycler_view, "field 'photoRecyclerView'", RecyclerView.class);
    target.imgFzr = Utils.findRequiredViewAsType(source, R.id.img_fzr, "field 'imgFzr'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    PdNrActivity target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvJcRq = null;
    target.tvJcRy = null;
    target.tvBcDf = null;
    target.tvPfSm = null;
    target.photoRecyclerView = null;
    target.imgFzr = null;
    target.webView = null;
  }
}
