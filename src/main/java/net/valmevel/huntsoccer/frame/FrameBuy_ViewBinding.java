/*
 * Looks up the three views FrameBuy needs in an inflated layout and assigns them to its fields.
 * findRequiredViewAsType throws if an id is absent or the view has another type. unbind nulls
 * those fields and works only once: a second call finds target already null and throws
 * IllegalStateException.
 */
package net.valmevel.huntsoccer.frame;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;

public class FrameBuy_ViewBinding implements Unbinder {
  private FrameBuy target;

  public FrameBuy_ViewBinding(FrameBuy target, View source) {
    this.target = target;

    target.ConvertGoldToSilver = Utils.findRequiredViewAsType(source, R.id.ConvertGoldToSilver, "field 'ConvertGoldToSilver'", KalamehBoldTextView.class);
    target.ConvertSilverToBronze = Utils.findRequiredViewAsType(source, R.id.ConvertSilverToBronze, "field 'ConvertSilverToBronze'", KalamehBoldTextView.class);
    target.buyRecy = Utils.findRequiredViewAsType(source, R.id.buy_recy, "field 'buyRecy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FrameBuy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ConvertGoldToSilver = null;
    target.ConvertSilverToBronze = null;
    target.buyRecy = null;
  }
}
