package net.valmevel.huntsoccer.frame;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.valmevel.huntsoccer.R;

/**
 * Binds FrameGoftino's web view from its inflated layout; the view is required, so a layout
 * without it fails at bind time rather than later with a null field.
 */
public class FrameGoftino_ViewBinding implements Unbinder {
  private FrameGoftino target;

  @UiThread
  public FrameGoftino_ViewBinding(FrameGoftino target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    FrameGoftino target = this.target;
    // A second unbind is treated as a programming error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
