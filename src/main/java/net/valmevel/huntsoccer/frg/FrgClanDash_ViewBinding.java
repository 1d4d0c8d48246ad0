/*
 * Connects FrgClanDash's nineteen view fields to views in its layout by id and releases them
 * again. The constructor looks up and type-checks every view in one pass, so the refresh layout,
 * clan header, counters, both lists and the exit control are set before the fragment uses them.
 * unbind sets each field back to null exactly once.
 */
package net.valmevel.huntsoccer.frg;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;

public class FrgClanDash_ViewBinding implements Unbinder {
  private FrgClanDash target;

  /**
   * source is the root view searched for each id; target's fields are assigned directly, so they
   * must be visible within this package.
   */
  public FrgClanDash_ViewBinding(FrgClanDash target, View source) {
    this.target = target;

    // The string argument only labels the field in the error raised when a view is absent or of
    // the wrong type. For example, a layout without R.id.SwipeRefresh fails here naming field
    // 'SwipeRefresh'.
    target.SwipeRefresh = Utils.findRequiredViewAsType(source, R.id.SwipeRefresh, "field 'SwipeRefresh'", SwipeRefreshLayout.class);
    target.nested = Utils.findRequiredViewAsType(source, R.id.nested, "field 'nested'", NestedScrollView.class);
    target.imgClan = Utils.findRequiredViewAsType(source, R.id.imgClan, "field 'imgClan'", CircleImageView.class);
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.nameEdit, "field 'nameEdit'", AppCompatImageView.class);
    // The layout id is nameClan while the field is nameClanText; renaming either side means
    // changing this line to match.
    target.nameClanText = Utils.findRequiredViewAsType(source, R.id.nameClan, "field 'nameClanText'", KalamehBoldTextView.class);
    target.nameOwner = Utils.findRequiredViewAsType(source, R.id.nameOwner, "field 'nameOwner'", KalamehBoldTextView.class);
    target.scoreClan = Utils.findRequiredViewAsType(source, R.id.scoreClan, "field 'scoreClan'", KalamehBoldTextView.class);
    target.silver = Utils.findRequiredViewAsType(source, R.id.silver, "field 'silver'", KalamehBoldTextView.class);
    target.bronze = Utils.findRequiredViewAsType(source, R.id.bronze, "field 'bronze'", KalamehBoldTextView.class);
    target.player_loan = Utils.findRequiredViewAsType(source, R.id.player_loan, "field 'player_loan'", KalamehBoldTextView.class);
    target.valuePlus = Utils.findRequiredViewAsType(source, R.id.valuePlus, "field 'valuePlus'", KalamehBoldTextView.class);
    target.maxUser = Utils.findRequiredViewAsType(source, R.id.maxUser, "field 'maxUser'", KalamehBoldTextView.class);
    target.numUser = Utils.findRequiredViewAsType(source, R.id.numUser, "field 'numUser'", KalamehBoldTextView.class);
    target.joinBronze = Utils.findRequiredViewAsType(source, R.id.joinBronze, "field 'joinBronze'", KalamehBoldTextView.class);
    target.minScore = Utils.findRequiredViewAsType(source, R.id.minScore, "field 'minScore'", KalamehBoldTextView.class);
    target.exit = Utils.findRequiredViewAsType(source, R.id.exit, "field 'exit'", AppCompatImageView.class);
    target.recy_users = Utils.findRequiredViewAsType(source, R.id.recy_users, "field 'recy_users'", RecyclerView.class);
    target.recy_requests = Utils.findRequiredViewAsType(source, R.id.recy_requests, "field 'recy_requests'", RecyclerView.class);
    // lin_requests is looked up last; a failure on any earlier lookup ends the constructor and
    // leaves this and the other later fields unset.
    target.lin_requests = Utils.findRequiredViewAsType(source, R.id.lin_requests, "field 'lin_requests'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local first lets the field be nulled before the views are released.
    FrgClanDash target = this.target;
    // Calling unbind twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to the destroyed view tree; this list
    // must mirror the constructor's field for field.
    target.SwipeRefresh = null;
    target.nested = null;
    target.imgClan = null;
    target.nameEdit = null;
    target.nameClanText = null;
    target.nameOwner = null;
    target.scoreClan = null;
    target.silver = null;
    target.bronze = null;
    target.player_loan = null;
    target.valuePlus = null;
    target.maxUser = null;
    target.numUser = null;
    target.joinBronze = null;
    target.minScore = null;
    target.exit = null;
    target.recy_users = null;
    target.recy_requests = null;
    target.lin_requests = null;
  }
}
