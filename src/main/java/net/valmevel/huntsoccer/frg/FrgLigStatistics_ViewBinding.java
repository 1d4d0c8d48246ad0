/*
 * Finds the fragment's three bound views in its inflated layout, assigns them to its fields, and
 * clears those fields again when unbinding. ButterKnife.bind(this, view) in the fragment creates
 * this binder.
 */
package net.valmevel.huntsoccer.frg;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;

public class FrgLigStatistics_ViewBinding implements Unbinder {
  private FrgLigStatistics target;

  @UiThread
  public FrgLigStatistics_ViewBinding(FrgLigStatistics target, View source) {
    this.target = target;

    // Each lookup fails if its id is missing from the layout or its view has a different type.
    target.lin_no_result = Utils.findRequiredViewAsType(source, R.id.lin_no_result, "field 'lin_no_result'", LinearLayoutCompat.class);
    target.des_no_result = Utils.findRequiredViewAsType(source, R.id.des_no_result, "field 'des_no_result'", KalamehBoldTextView.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrgLigStatistics target = this.target;
    // A second unbind call throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lin_no_result = null;
    target.des_no_result = null;
    target.recy = null;
  }
}
