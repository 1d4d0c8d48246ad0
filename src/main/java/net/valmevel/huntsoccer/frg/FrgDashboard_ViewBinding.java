/*
 * Binds a single BottomNavigationView from the given root view into a dashboard fragment's field,
 * and clears that field again in unbind(), which may be called only once.
 */
package net.valmevel.huntsoccer.frg;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import net.valmevel.huntsoccer.R;

public class FrgDashboard_ViewBinding implements Unbinder {
  private FrgDashboard target;

  public FrgDashboard_ViewBinding(FrgDashboard target, View source) {
    this.target = target;

    // Throws IllegalStateException if the ID is absent under source or its view is not a
    // BottomNavigationView. In that case the field stays unset.
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottomNavigationView, "field 'bottomNavigationView'", BottomNavigationView.class);
  }

  @Override
  public void unbind() {
    FrgDashboard target = this.target;
    // A second unbind() throws here, because the first one set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomNavigationView = null;
  }
}
