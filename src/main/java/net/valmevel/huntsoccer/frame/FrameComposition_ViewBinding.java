/*
 * Binds four views of a FrameComposition from its layout: the RelativeLayout composition_rlt and
 * three KalamehBoldTextView views with ids composition_confirm, composition_reset and
 * composition_click. Each is looked up by id, checked for type and written into the target's
 * field. unbind sets those fields back to null and drops the target reference, and calling it
 * twice throws IllegalStateException.
 */
package net.valmevel.huntsoccer.frame;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;

public class FrameComposition_ViewBinding implements Unbinder {
  private FrameComposition target;

  public FrameComposition_ViewBinding(FrameComposition target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type throws during
    // construction.
    target.composition_rlt = Utils.findRequiredViewAsType(source, R.id.composition_rlt, "field 'composition_rlt'", RelativeLayout.class);
    target.composition_confirm = Utils.findRequiredViewAsType(source, R.id.composition_confirm, "field 'composition_confirm'", KalamehBoldTextView.class);
    target.composition_reset = Utils.findRequiredViewAsType(source, R.id.composition_reset, "field 'composition_reset'", KalamehBoldTextView.class);
    target.composition_click = Utils.findRequiredViewAsType(source, R.id.composition_click, "field 'composition_click'", KalamehBoldTextView.class);
  }

  @Override
  public void unbind() {
    FrameComposition target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.composition_rlt = null;
    target.composition_confirm = null;
    target.composition_reset = null;
    target.composition_click = null;
  }
}
