/*
 * Binds FrameProfileSetBorders's refresh layout and list to its fields when ButterKnife.bind runs,
 * and throws if either id is missing or has the wrong type. unbind clears both fields and throws
 * if it is called a second time.
 */
package net.valmevel.huntsoccer.frame;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.valmevel.huntsoccer.R;

public class FrameProfileSetBorders_ViewBinding implements Unbinder {
  private FrameProfileSetBorders target;

  @UiThread
  public FrameProfileSetBorders_ViewBinding(FrameProfileSetBorders target, View source) {
    this.target = target;

    target.SwipeRefresh = Utils.findRequiredViewAsType(source, R.id.SwipeRefresh, "field 'SwipeRefresh'", SwipeRefreshLayout.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrameProfileSetBorders target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor must also be cleared here.
    target.SwipeRefresh = null;
    target.recy = null;
  }
}
