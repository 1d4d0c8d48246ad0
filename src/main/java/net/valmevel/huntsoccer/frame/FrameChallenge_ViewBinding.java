/*
 * Fills FrameChallenge's swipe-refresh layout, list and create-button fields from an inflated
 * view, looking each up by id and checking its type. unbind sets the same three fields back to
 * null and drops the target reference, so a second unbind throws IllegalStateException instead of
 * clearing again.
 */
package net.valmevel.huntsoccer.frame;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.valmevel.huntsoccer.R;

public class FrameChallenge_ViewBinding implements Unbinder {
  private FrameChallenge target;

  public FrameChallenge_ViewBinding(FrameChallenge target, View source) {
    this.target = target;

    target.SwipeRefresh = Utils.findRequiredViewAsType(source, R.id.SwipeRefresh, "field 'SwipeRefresh'", SwipeRefreshLayout.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.questionCreate = Utils.findRequiredViewAsType(source, R.id.questionCreate, "field 'questionCreate'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    FrameChallenge target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes the null check above reject any later call.
    this.target = null;

    target.SwipeRefresh = null;
    target.recy = null;
    target.questionCreate = null;
  }
}
