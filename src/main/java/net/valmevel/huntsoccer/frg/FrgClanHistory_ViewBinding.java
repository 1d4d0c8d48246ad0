/*
 * Binds FrgClanHistory's single RecyclerView field by id and clears it on unbind.
 */
package net.valmevel.huntsoccer.frg;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.valmevel.huntsoccer.R;

public class FrgClanHistory_ViewBinding implements Unbinder {
  private FrgClanHistory target;

  public FrgClanHistory_ViewBinding(FrgClanHistory target, View source) {
    this.target = target;

    // Throws, naming field 'recy', when the layout lacks R.id.recy or that view is not a
    // RecyclerView.
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FrgClanHistory target = this.target;
    // Unbinding twice throws, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy = null;
  }
}
