/*
 * Attaches FrgWit's five layout views to its fields by id, failing when a view is missing or of
 * the wrong type. unbind clears them again and throws if it is called a second time.
 */
package net.valmevel.huntsoccer.frg;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.view.ImageLoading;

public class FrgWit_ViewBinding implements Unbinder {
  private FrgWit target;

  @UiThread
  public FrgWit_ViewBinding(FrgWit target, View source) {
    this.target = target;

    target.SwipeRefresh = Utils.findRequiredViewAsType(source, R.id.SwipeRefresh, "field 'SwipeRefresh'", SwipeRefreshLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ImageLoading.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", FloatingActionButton.class);
    target.recyNote = Utils.findRequiredViewAsType(source, R.id.recyNote, "field 'recyNote'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrgWit target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the old view tree be released while the fragment lives on.
    target.SwipeRefresh = null;
    target.loading = null;
    target.recy = null;
    target.add = null;
    target.recyNote = null;
  }
}
