/*
 * Connects a dashboard fragment to the views of its inflated layout, then lets them go. The
 * constructor takes the fragment and the root view, looks up twenty-one views by resource ID and
 * stores each one in a field of the fragment. After that the fragment uses those fields directly.
 * unbind() must be called once, after the constructor and before the view tree is thrown away. It
 * clears every field that the constructor set.
 */
package net.valmevel.huntsoccer.frg;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;
import net.valmevel.huntsoccer.a_data.view.ProfileImageView;

public class FrgDashboardDash_ViewBinding implements Unbinder {
  /**
   * The bound fragment. It is non-null between the constructor and unbind(), and null afterward,
   * so null means the bindings are gone.
   */
  private FrgDashboardDash target;

  /**
   * source must be the root of a view tree that holds every ID below. findRequiredViewAsType
   * throws IllegalStateException if an ID is absent or its view has a different type. Lookups run
   * in order, so a failure at scoreLin leaves the fields before it already set on target.
   */
  public FrgDashboardDash_ViewBinding(FrgDashboardDash target, View source) {
    this.target = target;

    // The quoted string is used only in the exception message. It names the field, not the view.
    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.imgProfile, "field 'imgProfile'", ImageView.class);
    target.profileImageView = Utils.findRequiredViewAsType(source, R.id.profileImageView, "field 'profileImageView'", ProfileImageView.class);
    target.imgProfileCircleEdit = Utils.findRequiredViewAsType(source, R.id.imgProfileCircleEdit, "field 'imgProfileCircleEdit'", AppCompatImageView.class);
    target.nameUser = Utils.findRequiredViewAsType(source, R.id.nameUser, "field 'nameUser'", KalamehBoldTextView.class);
    target.nameLig = Utils.findRequiredViewAsType(source, R.id.nameLig, "field 'nameLig'", KalamehBoldTextView.class);
    target.scoreLin = Utils.findRequiredViewAsType(source, R.id.scoreLin, "field 'scoreLin'", LinearLayoutCompat.class);
    target.scoreImg = Utils.findRequiredViewAsType(source, R.id.scoreImg, "field 'scoreImg'", ImageView.class);
    target.scoreUser = Utils.findRequiredViewAsType(source, R.id.scoreUser, "field 'scoreUser'", KalamehBoldTextView.class);
    target.gold = Utils.findRequiredViewAsType(source, R.id.gold, "field 'gold'", KalamehBoldTextView.class);
    target.silver = Utils.findRequiredViewAsType(source, R.id.silver, "field 'silver'", KalamehBoldTextView.class);
    target.bronze = Utils.findRequiredViewAsType(source, R.id.bronze, "field 'bronze'", KalamehBoldTextView.class);
    target.valuePlus = Utils.findRequiredViewAsType(source, R.id.valuePlus, "field 'valuePlus'", KalamehBoldTextView.class);
    target.giftBox = Utils.findRequiredViewAsType(source, R.id.giftBox, "field 'giftBox'", AppCompatImageView.class);
    target.telegram = Utils.findRequiredViewAsType(source, R.id.telegram, "field 'telegram'", ImageView.class);
    target.instagram = Utils.findRequiredViewAsType(source, R.id.instagram, "field 'instagram'", ImageView.class);
    target.goftino = Utils.findRequiredViewAsType(source, R.id.goftino, "field 'goftino'", ImageView.class);
    target.friendly = Utils.findRequiredViewAsType(source, R.id.friendly, "field 'friendly'", ImageView.class);
    // Each of the four RecyclerViews is only looked up here. Adapters and layout managers are not
    // set in this class.
    target.recyGame = Utils.findRequiredViewAsType(source, R.id.recyGame, "field 'recyGame'", RecyclerView.class);
    target.recyItem = Utils.findRequiredViewAsType(source, R.id.recyItem, "field 'recyItem'", RecyclerView.class);
    target.recyWit = Utils.findRequiredViewAsType(source, R.id.recyWit, "field 'recyWit'", RecyclerView.class);
    target.recyItem2 = Utils.findRequiredViewAsType(source, R.id.recyItem2, "field 'recyItem2'", RecyclerView.class);
  }

  /**
   * A second call throws instead of doing nothing. Callers need to keep the Unbinder and call it
   * exactly once.
   */
  @Override
  public void unbind() {
    FrgDashboardDash target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // this.target is cleared before the fields. If an exception occurs midway, later calls still
    // see the bindings as cleared.
    this.target = null;

    // Nulling each field stops the fragment from holding views of a tree it no longer shows. The
    // list must match the constructor; a field bound there but left out here keeps its view
    // reachable.
    target.imgProfile = null;
    target.profileImageView = null;
    target.imgProfileCircleEdit = null;
    target.nameUser = null;
    target.nameLig = null;
    target.scoreLin = null;
    target.scoreImg = null;
    target.scoreUser = null;
    target.gold = null;
    target.silver = null;
    target.bronze = null;
    target.valuePlus = null;
    target.giftBox = null;
    target.telegram = null;
    target.instagram = null;
    target.goftino = null;
    target.friendly = null;
    target.recyGame = null;
    target.recyItem = null;
    target.recyWit = null;
    target.recyItem2 = null;
  }
}
