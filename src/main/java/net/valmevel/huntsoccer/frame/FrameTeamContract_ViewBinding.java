/*
 * Binds FrameTeamContract's eight view fields from the inflated root by id and later clears them.
 * Utils.findRequiredViewAsType throws if an id is absent from the layout or its view has another
 * type, so the layout must contain all eight views. unbind sets every field back to null and may
 * be called only once.
 */
package net.valmevel.huntsoccer.frame;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldEt;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;

public class FrameTeamContract_ViewBinding implements Unbinder {
  private FrameTeamContract target;

  @UiThread
  public FrameTeamContract_ViewBinding(FrameTeamContract target, View source) {
    // The target is kept so unbind can clear the same fields; it is the only state this object
    // holds.
    this.target = target;

    target.linNotValTeam = Utils.findRequiredViewAsType(source, R.id.linNotValTeam, "field 'linNotValTeam'", LinearLayoutCompat.class);
    target.rltContractTeam = Utils.findRequiredViewAsType(source, R.id.rltContractTeam, "field 'rltContractTeam'", RelativeLayout.class);
    target.recyNotValTeamPlayers = Utils.findRequiredViewAsType(source, R.id.recyNotValTeamPlayers, "field 'recyNotValTeamPlayers'", RecyclerView.class);
    target.searchNotValTeam = Utils.findRequiredViewAsType(source, R.id.searchNotValTeam, "field 'searchNotValTeam'", KalamehBoldEt.class);
    target.searchBtnNotValTeam = Utils.findRequiredViewAsType(source, R.id.searchBtnNotValTeam, "field 'searchBtnNotValTeam'", ImageView.class);
    target.teamContractPrice = Utils.findRequiredViewAsType(source, R.id.teamContractPrice, "field 'teamContractPrice'", KalamehBoldTextView.class);
    target.teamContractBtn = Utils.findRequiredViewAsType(source, R.id.teamContractBtn, "field 'teamContractBtn'", KalamehBoldTextView.class);
    target.recyNotValTeam = Utils.findRequiredViewAsType(source, R.id.recyNotValTeam, "field 'recyNotValTeam'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FrameTeamContract target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linNotValTeam = null;
    target.rltContractTeam = null;
    target.recyNotValTeamPlayers = null;
    target.searchNotValTeam = null;
    target.searchBtnNotValTeam = null;
    target.teamContractPrice = null;
    target.teamContractBtn = null;
    target.recyNotValTeam = null;
  }
}
