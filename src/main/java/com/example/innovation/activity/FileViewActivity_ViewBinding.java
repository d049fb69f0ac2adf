/*
 * Binds three views of a FileViewActivity by id and clears them again in unbind: a container
 * layout, a download progress bar and a text view. No listeners are set, so nothing else needs
 * detaching.
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class FileViewActivity_ViewBinding implements Unbinder {
  private FileViewActivity target;

  @UiThread
  public FileViewActivity_ViewBinding(FileViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FileViewActivity_ViewBinding(FileViewActivity target, View source) {
    this.target = target;

    // Any missing id or wrong view type throws here, naming the field in the message.
    target.rlTbsVIew = Utils.findRequiredViewAsType(source, R.id.rl_tbsView, "field 'rlTbsVIew'", RelativeLayout.class);
    target.pbDown = Utils.findRequiredViewAsType(source, R.id.progressBar_download, "field 'pbDown'", ProgressBar.class);
    target.tvDownload = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tvDownload'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileViewActivity target = this.target;
    // A second unbind throws because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTbsVIew = null;
    target.pbDown = null;
    target.tvDownload = null;
  }
}
