/*
 * Fills FrameGame's bound view fields from the inflated layout by resource id.
 * Utils.findRequiredViewAsType throws if an id is absent or the view has another type, so the
 * frame_game layout must contain all six. unbind sets those fields and the stored target to null,
 * and a second call throws IllegalStateException.
 */
package net.valmevel.huntsoccer.frame;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;

public class FrameGame_ViewBinding implements Unbinder {
  private FrameGame target;

  @UiThread
  public FrameGame_ViewBinding(FrameGame target, View source) {
    this.target = target;

    target.rlt = Utils.findRequiredViewAsType(source, R.id.rlt, "field 'rlt'", RelativeLayout.class);
    target.recyGame = Utils.findRequiredViewAsType(source, R.id.recy_game, "field 'recyGame'", RecyclerView.class);
    target.recyGameHistory = Utils.findRequiredViewAsType(source, R.id.recy_game_history, "field 'recyGameHistory'", RecyclerView.class);
    target.showCom1 = Utils.findRequiredViewAsType(source, R.id.showCom1, "field 'showCom1'", KalamehBoldTextView.class);
    target.showCom2 = Utils.findRequiredViewAsType(source, R.id.showCom2, "field 'showCom2'", KalamehBoldTextView.class);
    target.showStadium = Utils.findRequiredViewAsType(source, R.id.showStadium, "field 'showStadium'", KalamehBoldTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrameGame target = this.target;
    // Guards against unbinding twice, because the target reference is cleared right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlt = null;
    target.recyGame = null;
    target.recyGameHistory = null;
    target.showCom1 = null;
    target.showCom2 = null;
    target.showStadium = null;
  }
}
