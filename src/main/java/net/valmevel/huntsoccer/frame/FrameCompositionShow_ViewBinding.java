/*
 * Connects a FrameCompositionShow to its inflated layout: the constructor finds the required
 * composition_rlt view in source and stores it in the target's field, and unbind clears that field
 * and drops the target.
 */
package net.valmevel.huntsoccer.frame;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.valmevel.huntsoccer.R;

public class FrameCompositionShow_ViewBinding implements Unbinder {
  private FrameCompositionShow target;

  public FrameCompositionShow_ViewBinding(FrameCompositionShow target, View source) {
    this.target = target;

    target.composition_rlt = Utils.findRequiredViewAsType(source, R.id.composition_rlt, "field 'composition_rlt'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FrameCompositionShow target = this.target;
    // A second unbind throws because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.composition_rlt = null;
  }
}
