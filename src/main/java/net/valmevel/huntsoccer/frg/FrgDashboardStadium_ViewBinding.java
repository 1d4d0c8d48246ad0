/*
 * Binds the stadium fragment to twenty views inside a given root view and later releases them. The
 * constructor looks up each ID and assigns the view to a matching fragment field. unbind() nulls
 * those fields. The fields cover kit and stadium tabs with their containers, user kit and stadium
 * lists, one stadium card, and a no-result panel. The fragment can only use the fields between the
 * constructor and unbind().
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

public class FrgDashboardStadium_ViewBinding implements Unbinder {
  /**
   * This is non-null while bound. unbind() sets it to null, and that marks the binding as spent.
   */
  private FrgDashboardStadium target;

  /**
   * Each lookup throws IllegalStateException if its ID is absent under source or the view is not
   * the declared class. Earlier assignments remain if a later one fails.
   */
  public FrgDashboardStadium_ViewBinding(FrgDashboardStadium target, View source) {
    this.target = target;

    // kit and stadium are bound as text views, while rlt_kit and rlt_stadium are RelativeLayout
    // containers. So the tab labels and the groups they belong with are separate fields.
    target.kit = Utils.findRequiredViewAsType(source, R.id.kit, "field 'kit'", KalamehBoldTextView.class);
    target.stadium = Utils.findRequiredViewAsType(source, R.id.stadium, "field 'stadium'", KalamehBoldTextView.class);
    target.rlt_stadium = Utils.findRequiredViewAsType(source, R.id.rlt_stadium, "field 'rlt_stadium'", RelativeLayout.class);
    target.rlt_kit = Utils.findRequiredViewAsType(source, R.id.rlt_kit, "field 'rlt_kit'", RelativeLayout.class);
    target.recy_user_kit1 = Utils.findRequiredViewAsType(source, R.id.recy_user_kit1, "field 'recy_user_kit1'", RecyclerView.class);
    target.recy_user_kit2 = Utils.findRequiredViewAsType(source, R.id.recy_user_kit2, "field 'recy_user_kit2'", RecyclerView.class);
    target.recy_user_kit_list = Utils.findRequiredViewAsType(source, R.id.recy_user_kit_list, "field 'recy_user_kit_list'", RecyclerView.class);
    target.rlt_stadium_user = Utils.findRequiredViewAsType(source, R.id.rlt_stadium_user, "field 'rlt_stadium_user'", RelativeLayout.class);
    target.recy_user_stadium = Utils.findRequiredViewAsType(source, R.id.recy_user_stadium, "field 'recy_user_stadium'", RecyclerView.class);
    target.rlt_stadium_team = Utils.findRequiredViewAsType(source, R.id.rlt_stadium_team, "field 'rlt_stadium_team'", RelativeLayout.class);
    // img and name are plain IDs. If the tree under source has more than one view with the same
    // ID, the search returns the first match it reaches, so a nested layout reusing these IDs
    // could be bound instead.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", KalamehBoldTextView.class);
    target.capacity = Utils.findRequiredViewAsType(source, R.id.capacity, "field 'capacity'", KalamehBoldTextView.class);
    // linPriceTicket wraps priceTicket and bronzeIcon. The three are bound independently, so
    // showing or hiding the group is up to the fragment.
    target.linPriceTicket = Utils.findRequiredViewAsType(source, R.id.linPriceTicket, "field 'linPriceTicket'", LinearLayoutCompat.class);
    target.priceTicket = Utils.findRequiredViewAsType(source, R.id.priceTicket, "field 'priceTicket'", KalamehBoldTextView.class);
    target.bronzeIcon = Utils.findRequiredViewAsType(source, R.id.bronzeIcon, "field 'bronzeIcon'", ImageView.class);
    // The no-result panel's four views are bound alongside the list views. They must exist in the
    // layout even when results are present.
    target.lin_no_result = Utils.findRequiredViewAsType(source, R.id.lin_no_result, "field 'lin_no_result'", LinearLayoutCompat.class);
    target.img_no_result = Utils.findRequiredViewAsType(source, R.id.img_no_result, "field 'img_no_result'", ImageView.class);
    target.title_no_result = Utils.findRequiredViewAsType(source, R.id.title_no_result, "field 'title_no_result'", KalamehBoldTextView.class);
    target.des_no_result = Utils.findRequiredViewAsType(source, R.id.des_no_result, "field 'des_no_result'", KalamehBoldTextView.class);
  }

  /**
   * Throws if called again, because the first call leaves this.target null.
   */
  @Override
  public void unbind() {
    FrgDashboardStadium target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here. A field added there without a line
    // here would keep its view alive after the fragment's view is destroyed.
    target.kit = null;
    target.stadium = null;
    target.rlt_stadium = null;
    target.rlt_kit = null;
    target.recy_user_kit1 = null;
    target.recy_user_kit2 = null;
    target.recy_user_kit_list = null;
    target.rlt_stadium_user = null;
    target.recy_user_stadium = null;
    target.rlt_stadium_team = null;
    target.img = null;
    target.name = null;
    target.capacity = null;
    target.linPriceTicket = null;
    target.priceTicket = null;
    target.bronzeIcon = null;
    target.lin_no_result = null;
    target.img_no_result = null;
    target.title_no_result = null;
    target.des_no_result = null;
  }
}
