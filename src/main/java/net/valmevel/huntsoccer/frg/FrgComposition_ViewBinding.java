/*
 * Assigns the fourteen @BindView fields of FrgComposition from views looked up by id in an
 * inflated layout, and clears them again on unbind. The constructor performs every lookup at once,
 * and unbind nulls the same fields and can succeed only once.
 */
package net.valmevel.huntsoccer.frg;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;

public class FrgComposition_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which doubles as the marker that bindings were already cleared.
   */
  private FrgComposition target;

  public FrgComposition_ViewBinding(FrgComposition target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent from the layout or
    // the view has a different type. The "field '...'" text names the field in that error message.
    target.lin_no_result = Utils.findRequiredViewAsType(source, R.id.lin_no_result, "field 'lin_no_result'", LinearLayoutCompat.class);
    target.img_no_result = Utils.findRequiredViewAsType(source, R.id.img_no_result, "field 'img_no_result'", ImageView.class);
    target.title_no_result = Utils.findRequiredViewAsType(source, R.id.title_no_result, "field 'title_no_result'", KalamehBoldTextView.class);
    target.des_no_result = Utils.findRequiredViewAsType(source, R.id.des_no_result, "field 'des_no_result'", KalamehBoldTextView.class);
    target.rltVal = Utils.findRequiredViewAsType(source, R.id.rltVal, "field 'rltVal'", RelativeLayout.class);
    target.recy_list_com = Utils.findRequiredViewAsType(source, R.id.recy_list_com, "field 'recy_list_com'", RecyclerView.class);
    target.show_com = Utils.findRequiredViewAsType(source, R.id.show_com, "field 'show_com'", KalamehBoldTextView.class);
    target.players_lin = Utils.findRequiredViewAsType(source, R.id.players_lin, "field 'players_lin'", LinearLayoutCompat.class);
    target.players_recy = Utils.findRequiredViewAsType(source, R.id.players_recy, "field 'players_recy'", RecyclerView.class);
    target.playersSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.playersSwipeRefresh, "field 'playersSwipeRefresh'", SwipeRefreshLayout.class);
    target.attacking_title = Utils.findRequiredViewAsType(source, R.id.attacking_title, "field 'attacking_title'", KalamehBoldTextView.class);
    target.attacking_recy1 = Utils.findRequiredViewAsType(source, R.id.attacking_recy1, "field 'attacking_recy1'", RecyclerView.class);
    target.attacking_recy2 = Utils.findRequiredViewAsType(source, R.id.attacking_recy2, "field 'attacking_recy2'", RecyclerView.class);
    target.attacking_recy3 = Utils.findRequiredViewAsType(source, R.id.attacking_recy3, "field 'attacking_recy3'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FrgComposition target = this.target;
    // A second unbind call fails here, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this binding no longer holds the fragment once unbinding
    // starts.
    this.target = null;

    // Nulling each field drops the fragment's references to the old view hierarchy. Fields without
    // @BindView, such as the adapters and model lists, are not touched here.
    target.lin_no_result = null;
    target.img_no_result = null;
    target.title_no_result = null;
    target.des_no_result = null;
    target.rltVal = null;
    target.recy_list_com = null;
    target.show_com = null;
    target.players_lin = null;
    target.players_recy = null;
    target.playersSwipeRefresh = null;
    target.attacking_title = null;
    target.attacking_recy1 = null;
    target.attacking_recy2 = null;
    target.attacking_recy3 = null;
  }
}
