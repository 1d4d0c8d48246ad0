/*
 * Links FrgClanTournament's twelve view fields to its layout and clears them on unbind. The
 * lookups cover the tournament containers, three text controls, the tournament list, and an
 * empty-result block made of a container, image, title and description. Each view must exist with
 * the declared type, or binding stops with an exception.
 */
package net.valmevel.huntsoccer.frg;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;

public class FrgClanTournament_ViewBinding implements Unbinder {
  private FrgClanTournament target;

  public FrgClanTournament_ViewBinding(FrgClanTournament target, View source) {
    this.target = target;

    target.linTournamentNotTitle = Utils.findRequiredViewAsType(source, R.id.linTournamentNotTitle, "field 'linTournamentNotTitle'", LinearLayoutCompat.class);
    target.rltTournamentNot = Utils.findRequiredViewAsType(source, R.id.rltTournamentNot, "field 'rltTournamentNot'", RelativeLayout.class);
    target.TournamentClan = Utils.findRequiredViewAsType(source, R.id.TournamentClan, "field 'TournamentClan'", KalamehBoldTextView.class);
    target.TournamentAll = Utils.findRequiredViewAsType(source, R.id.TournamentAll, "field 'TournamentAll'", KalamehBoldTextView.class);
    target.TournamentAdd = Utils.findRequiredViewAsType(source, R.id.TournamentAdd, "field 'TournamentAdd'", KalamehBoldTextView.class);
    target.recyTournament = Utils.findRequiredViewAsType(source, R.id.recyTournament, "field 'recyTournament'", RecyclerView.class);
    target.linRequestFalse = Utils.findRequiredViewAsType(source, R.id.linRequestFalse, "field 'linRequestFalse'", LinearLayoutCompat.class);
    // lin_no_result, img_no_result, title_no_result and des_no_result form the empty-result block;
    // their ids match the field names, so a missing id surfaces as an error naming that field.
    target.lin_no_result = Utils.findRequiredViewAsType(source, R.id.lin_no_result, "field 'lin_no_result'", LinearLayoutCompat.class);
    target.img_no_result = Utils.findRequiredViewAsType(source, R.id.img_no_result, "field 'img_no_result'", ImageView.class);
    target.title_no_result = Utils.findRequiredViewAsType(source, R.id.title_no_result, "field 'title_no_result'", KalamehBoldTextView.class);
    target.des_no_result = Utils.findRequiredViewAsType(source, R.id.des_no_result, "field 'des_no_result'", KalamehBoldTextView.class);
    // rltTournament is looked up last; if any earlier view is missing, this field and the others
    // after the failure stay unset because the exception ends the constructor.
    target.rltTournament = Utils.findRequiredViewAsType(source, R.id.rltTournament, "field 'rltTournament'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FrgClanTournament target = this.target;
    // The null check stops a second unbind, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The reset order matches the lookup order, which keeps both lists easy to keep in step when a
    // view is added or removed.
    target.linTournamentNotTitle = null;
    target.rltTournamentNot = null;
    target.TournamentClan = null;
    target.TournamentAll = null;
    target.TournamentAdd = null;
    target.recyTournament = null;
    target.linRequestFalse = null;
    target.lin_no_result = null;
    target.img_no_result = null;
    target.title_no_result = null;
    target.des_no_result = null;
    target.rltTournament = null;
  }
}
