/*
 * Looks up eight views by id in the inflated layout, assigns them to the matching fields of a
 * FrgForecast, and sets the same fields back to null on unbind. Each lookup is required, so a
 * missing id or a view of another class makes the constructor fail rather than leave a field null.
 * An instance can be cleared only once.
 */
package net.valmevel.huntsoccer.frg;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;

public class FrgForecast_ViewBinding implements Unbinder {
  private FrgForecast target;

  /**
   * Assigns target first so that unbind can later find it, then fills every field from source in
   * one pass.
   */
  public FrgForecast_ViewBinding(FrgForecast target, View source) {
    this.target = target;

    target.lin_no_result = Utils.findRequiredViewAsType(source, R.id.lin_no_result, "field 'lin_no_result'", LinearLayoutCompat.class);
    target.img_no_result = Utils.findRequiredViewAsType(source, R.id.img_no_result, "field 'img_no_result'", ImageView.class);
    target.title_no_result = Utils.findRequiredViewAsType(source, R.id.title_no_result, "field 'title_no_result'", KalamehBoldTextView.class);
    target.des_no_result = Utils.findRequiredViewAsType(source, R.id.des_no_result, "field 'des_no_result'", KalamehBoldTextView.class);
    target.forecastMe = Utils.findRequiredViewAsType(source, R.id.forecastMe, "field 'forecastMe'", KalamehBoldTextView.class);
    target.forecastTeams = Utils.findRequiredViewAsType(source, R.id.forecastTeams, "field 'forecastTeams'", KalamehBoldTextView.class);
    target.forecastUsers = Utils.findRequiredViewAsType(source, R.id.forecastUsers, "field 'forecastUsers'", KalamehBoldTextView.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FrgForecast target = this.target;
    // A second unbind call lands here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so this binding no longer
    // holds the fragment.
    this.target = null;

    // Nulls every view field so the fragment keeps no references to views from a destroyed layout.
    target.lin_no_result = null;
    target.img_no_result = null;
    target.title_no_result = null;
    target.des_no_result = null;
    target.forecastMe = null;
    target.forecastTeams = null;
    target.forecastUsers = null;
    target.recy = null;
  }
}
