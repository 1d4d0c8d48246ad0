/*
 * ButterKnife binder for FrgTournament. The constructor resolves fourteen required views by id and
 * assigns them to the target's fields. unbind nulls the same fourteen fields and may run only once
 * per binder. Lookups run in order, so a failure partway leaves earlier fields set and later ones
 * untouched.
 */
package net.valmevel.huntsoccer.frg;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;

public class FrgTournament_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null value is what marks the bindings as cleared.
   */
  private FrgTournament target;

  public FrgTournament_ViewBinding(FrgTournament target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view's class does not match the requested
    // type, naming the field in the message.
    target.rltWaiting = Utils.findRequiredViewAsType(source, R.id.rltWaiting, "field 'rltWaiting'", RelativeLayout.class);
    target.rltTournamentRun = Utils.findRequiredViewAsType(source, R.id.rltTournamentRun, "field 'rltTournamentRun'", RelativeLayout.class);
    target.SwipeRefreshRunTour = Utils.findRequiredViewAsType(source, R.id.SwipeRefreshRunTour, "field 'SwipeRefreshRunTour'", SwipeRefreshLayout.class);
    target.SwipeRefreshHistory = Utils.findRequiredViewAsType(source, R.id.SwipeRefreshHistory, "field 'SwipeRefreshHistory'", SwipeRefreshLayout.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.recyHistory = Utils.findRequiredViewAsType(source, R.id.recyHistory, "field 'recyHistory'", RecyclerView.class);
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottomNavigationView, "field 'bottomNavigationView'", BottomNavigationView.class);
    // Field names differ from ids here: imgProgress, titleProgress and desProgress are bound to
    // img_no_result, title_no_result and des_no_result, which FrgUserProfileDash_ViewBinding also
    // binds under other field names.
    target.imgProgress = Utils.findRequiredViewAsType(source, R.id.img_no_result, "field 'imgProgress'", ImageView.class);
    target.titleProgress = Utils.findRequiredViewAsType(source, R.id.title_no_result, "field 'titleProgress'", KalamehBoldTextView.class);
    target.desProgress = Utils.findRequiredViewAsType(source, R.id.des_no_result, "field 'desProgress'", KalamehBoldTextView.class);
    // closeTournament, TournamentBack and tourImg must be AppCompatImageView in the layout, not
    // plain ImageView, or the lookup fails.
    target.closeTournament = Utils.findRequiredViewAsType(source, R.id.closeTournament, "field 'closeTournament'", AppCompatImageView.class);
    target.TournamentBack = Utils.findRequiredViewAsType(source, R.id.TournamentBack, "field 'TournamentBack'", AppCompatImageView.class);
    target.tourImg = Utils.findRequiredViewAsType(source, R.id.tourImg, "field 'tourImg'", AppCompatImageView.class);
    target.des = Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", KalamehBoldTextView.class);
  }

  @Override
  public void unbind() {
    // Reading into a local before nulling this.target lets the clearing lines run while the binder
    // already counts as unbound.
    FrgTournament target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment drop its view references; the layout itself is left as
    // it is.
    target.rltWaiting = null;
    target.rltTournamentRun = null;
    target.SwipeRefreshRunTour = null;
    target.SwipeRefreshHistory = null;
    target.recy = null;
    target.recyHistory = null;
    target.bottomNavigationView = null;
    target.imgProgress = null;
    target.titleProgress = null;
    target.desProgress = null;
    target.closeTournament = null;
    target.TournamentBack = null;
    target.tourImg = null;
    target.des = null;
  }
}
