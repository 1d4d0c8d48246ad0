/*
 * Binds the tab and pager views of FrameUserProfile from its inflated layout, and clears them
 * again in unbind.
 */
package net.valmevel.huntsoccer.frame;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import net.valmevel.huntsoccer.R;

public class FrameUserProfile_ViewBinding implements Unbinder {
  private FrameUserProfile target;

  public FrameUserProfile_ViewBinding(FrameUserProfile target, View source) {
    this.target = target;

    target.tab = Utils.findRequiredViewAsType(source, R.id.user_profile_tab, "field 'tab'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.user_profile_pager, "field 'pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FrameUserProfile target = this.target;
    // The binding can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.pager = null;
  }
}
