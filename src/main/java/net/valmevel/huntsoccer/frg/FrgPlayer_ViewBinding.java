/*
 * Copies view references out of an inflated layout into the player screen's fields, and clears
 * them again later. The constructor looks up each of 28 ids in the given view tree and casts the
 * view to the field's type. unbind sets those same fields back to null so the fragment no longer
 * holds the views. The constructor must run first, and unbind succeeds only once per instance.
 */
package net.valmevel.huntsoccer.frg;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldEt;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;

/**
 * Fills the view fields of an FrgPlayer and empties them again; it keeps only the fragment
 * reference, not the views.
 */
public class FrgPlayer_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind; null here means the bindings were already
   * cleared.
   */
  private FrgPlayer target;

  /**
   * Each lookup searches source by id and casts to the given class; the quoted description names
   * the field in the error raised when the id is missing or the view has another type, so one bad
   * id stops the whole binding.
   */
  public FrgPlayer_ViewBinding(FrgPlayer target, View source) {
    this.target = target;

    target.rltShow = Utils.findRequiredViewAsType(source, R.id.rltShow, "field 'rltShow'", RelativeLayout.class);
    target.rlt_layout = Utils.findRequiredViewAsType(source, R.id.rlt_layout, "field 'rlt_layout'", RelativeLayout.class);
    target.lin_no_result = Utils.findRequiredViewAsType(source, R.id.lin_no_result, "field 'lin_no_result'", LinearLayoutCompat.class);
    target.img_no_result = Utils.findRequiredViewAsType(source, R.id.img_no_result, "field 'img_no_result'", ImageView.class);
    target.title_no_result = Utils.findRequiredViewAsType(source, R.id.title_no_result, "field 'title_no_result'", KalamehBoldTextView.class);
    target.des_no_result = Utils.findRequiredViewAsType(source, R.id.des_no_result, "field 'des_no_result'", KalamehBoldTextView.class);
    target.playerCreate = Utils.findRequiredViewAsType(source, R.id.playerCreate, "field 'playerCreate'", FloatingActionButton.class);
    target.my_player = Utils.findRequiredViewAsType(source, R.id.my_player, "field 'my_player'", KalamehBoldTextView.class);
    target.sell_player = Utils.findRequiredViewAsType(source, R.id.sell_player, "field 'sell_player'", KalamehBoldTextView.class);
    target.transfer_player = Utils.findRequiredViewAsType(source, R.id.transfer_player, "field 'transfer_player'", KalamehBoldTextView.class);
    target.search_player = Utils.findRequiredViewAsType(source, R.id.search_player, "field 'search_player'", KalamehBoldTextView.class);
    // The search panel is a NestedScrollView; the fields after it are bound in min/max pairs for
    // age, energy, power and silver, and each is a KalamehBoldEt, while the labels and the search
    // button are KalamehBoldTextView.
    target.lin_search = Utils.findRequiredViewAsType(source, R.id.lin_search, "field 'lin_search'", NestedScrollView.class);
    target.search_name = Utils.findRequiredViewAsType(source, R.id.search_name, "field 'search_name'", KalamehBoldEt.class);
    target.search_GK = Utils.findRequiredViewAsType(source, R.id.search_GK, "field 'search_GK'", KalamehBoldTextView.class);
    target.search_DF = Utils.findRequiredViewAsType(source, R.id.search_DF, "field 'search_DF'", KalamehBoldTextView.class);
    target.search_MF = Utils.findRequiredViewAsType(source, R.id.search_MF, "field 'search_MF'", KalamehBoldTextView.class);
    target.search_FW = Utils.findRequiredViewAsType(source, R.id.search_FW, "field 'search_FW'", KalamehBoldTextView.class);
    target.search_max_age = Utils.findRequiredViewAsType(source, R.id.search_max_age, "field 'search_max_age'", KalamehBoldEt.class);
    target.search_min_age = Utils.findRequiredViewAsType(source, R.id.search_min_age, "field 'search_min_age'", KalamehBoldEt.class);
    target.search_max_energy = Utils.findRequiredViewAsType(source, R.id.search_max_energy, "field 'search_max_energy'", KalamehBoldEt.class);
    target.search_min_energy = Utils.findRequiredViewAsType(source, R.id.search_min_energy, "field 'search_min_energy'", KalamehBoldEt.class);
    target.search_max_power = Utils.findRequiredViewAsType(source, R.id.search_max_power, "field 'search_max_power'", KalamehBoldEt.class);
    target.search_min_power = Utils.findRequiredViewAsType(source, R.id.search_min_power, "field 'search_min_power'", KalamehBoldEt.class);
    target.search_max_silver = Utils.findRequiredViewAsType(source, R.id.search_max_silver, "field 'search_max_silver'", KalamehBoldEt.class);
    target.search_min_silver = Utils.findRequiredViewAsType(source, R.id.search_min_silver, "field 'search_min_silver'", KalamehBoldEt.class);
    target.search_btn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'search_btn'", KalamehBoldTextView.class);
    // Two separate RecyclerViews are bound, recy and recy_player_number, each to its own id.
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.recy_player_number = Utils.findRequiredViewAsType(source, R.id.recy_player_number, "field 'recy_player_number'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field cleared before any view field is touched, so a
    // second call finds null and throws instead of running again.
    FrgPlayer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list must cover every field the constructor assigns; a field left out here would keep
    // its view after unbind.
    target.rltShow = null;
    target.rlt_layout = null;
    target.lin_no_result = null;
    target.img_no_result = null;
    target.title_no_result = null;
    target.des_no_result = null;
    target.playerCreate = null;
    target.my_player = null;
    target.sell_player = null;
    target.transfer_player = null;
    target.search_player = null;
    target.lin_search = null;
    target.search_name = null;
    target.search_GK = null;
    target.search_DF = null;
    target.search_MF = null;
    target.search_FW = null;
    target.search_max_age = null;
    target.search_min_age = null;
    target.search_max_energy = null;
    target.search_min_energy = null;
    target.search_max_power = null;
    target.search_min_power = null;
    target.search_max_silver = null;
    target.search_min_silver = null;
    target.search_btn = null;
    target.recy = null;
    target.recy_player_number = null;
  }
}
