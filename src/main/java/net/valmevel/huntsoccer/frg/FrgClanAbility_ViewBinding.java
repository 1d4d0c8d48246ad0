/*
 * Fills FrgClanAbility's recy and des fields from the inflated layout when ButterKnife.bind runs,
 * and clears them again on unbind.
 */
package net.valmevel.huntsoccer.frg;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;

public class FrgClanAbility_ViewBinding implements Unbinder {
  private FrgClanAbility target;

  public FrgClanAbility_ViewBinding(FrgClanAbility target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type.
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.des = Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", KalamehBoldTextView.class);
  }

  @Override
  public void unbind() {
    FrgClanAbility target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy = null;
    target.des = null;
  }
}
