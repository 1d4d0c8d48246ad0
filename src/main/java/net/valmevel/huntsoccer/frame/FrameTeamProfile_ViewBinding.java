/*
 * Binds FrameTeamProfile's tab and pager fields from the inflated root by id and clears them.
 * Binding throws if either view is missing or has the wrong type. unbind nulls both fields and
 * throws IllegalStateException if called a second time.
 */
package net.valmevel.huntsoccer.frame;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import net.valmevel.huntsoccer.R;

public class FrameTeamProfile_ViewBinding implements Unbinder {
  private FrameTeamProfile target;

  @UiThread
  public FrameTeamProfile_ViewBinding(FrameTeamProfile target, View source) {
    // Kept only so unbind knows whose fields to clear.
    this.target = target;

    target.tab = Utils.findRequiredViewAsType(source, R.id.team_profile_tab, "field 'tab'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.team_profile_pager, "field 'pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FrameTeamProfile target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.pager = null;
  }
}
