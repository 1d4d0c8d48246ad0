/*
 * Looks up the eleven views that FrgLegends uses by id, assigns them to its fields, and sets the
 * same fields back to null on unbind. Each lookup is required and typed, so a missing id or a view
 * of another class makes the constructor fail. An instance can be cleared only once, and a second
 * unbind throws.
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
import net.valmevel.huntsoccer.a_data.view.KalamehBoldEt;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;

public class FrgLegends_ViewBinding implements Unbinder {
  private FrgLegends target;

  /**
   * Called with the fragment and its inflated root; the field names given in the strings appear in
   * the failure message when a lookup fails.
   */
  public FrgLegends_ViewBinding(FrgLegends target, View source) {
    this.target = target;

    target.GoldToPractice = Utils.findRequiredViewAsType(source, R.id.GoldToPractice, "field 'GoldToPractice'", AppCompatImageView.class);
    target.practiceForLegends = Utils.findRequiredViewAsType(source, R.id.practiceForLegends, "field 'practiceForLegends'", KalamehBoldTextView.class);
    target.linDes = Utils.findRequiredViewAsType(source, R.id.linDes, "field 'linDes'", LinearLayoutCompat.class);
    target.des = Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", KalamehBoldTextView.class);
    target.search_name = Utils.findRequiredViewAsType(source, R.id.search_name, "field 'search_name'", KalamehBoldEt.class);
    target.search_btn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'search_btn'", ImageView.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.lin_no_result = Utils.findRequiredViewAsType(source, R.id.lin_no_result, "field 'lin_no_result'", LinearLayoutCompat.class);
    target.img_no_result = Utils.findRequiredViewAsType(source, R.id.img_no_result, "field 'img_no_result'", ImageView.class);
    target.title_no_result = Utils.findRequiredViewAsType(source, R.id.title_no_result, "field 'title_no_result'", KalamehBoldTextView.class);
    target.des_no_result = Utils.findRequiredViewAsType(source, R.id.des_no_result, "field 'des_no_result'", KalamehBoldTextView.class);
  }

  @Override
  public void unbind() {
    FrgLegends target = this.target;
    // Guards against a second unbind, since the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound view, including the search field and the grid, so the fragment holds no
    // views from a destroyed layout.
    target.GoldToPractice = null;
    target.practiceForLegends = null;
    target.linDes = null;
    target.des = null;
    target.search_name = null;
    target.search_btn = null;
    target.recy = null;
    target.lin_no_result = null;
    target.img_no_result = null;
    target.title_no_result = null;
    target.des_no_result = null;
  }
}
