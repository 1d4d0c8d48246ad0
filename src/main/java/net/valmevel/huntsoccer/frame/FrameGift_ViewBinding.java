/*
 * Fills FrameGift's two bound fields from the layout by id, and throws if either view is missing
 * or has another type. unbind sets them and the target to null, and throws IllegalStateException
 * if called a second time.
 */
package net.valmevel.huntsoccer.frame;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.valmevel.huntsoccer.R;

public class FrameGift_ViewBinding implements Unbinder {
  private FrameGift target;

  @UiThread
  public FrameGift_ViewBinding(FrameGift target, View source) {
    this.target = target;

    target.rlt = Utils.findRequiredViewAsType(source, R.id.gift_rlt, "field 'rlt'", RelativeLayout.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.gift_recy, "field 'recy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrameGift target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlt = null;
    target.recy = null;
  }
}
