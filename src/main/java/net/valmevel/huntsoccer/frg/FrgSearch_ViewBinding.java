/*
 * Fills the search screen's view fields from its layout and clears them again on unbind. The
 * constructor resolves nine ids in source and casts each view to its field's type; unbind nulls
 * the same nine fields.
 */
package net.valmevel.huntsoccer.frg;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldEt;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;

public class FrgSearch_ViewBinding implements Unbinder {
  private FrgSearch target;

  /**
   * A missing id or a view of the wrong type raises an error naming the quoted field, so every id
   * must exist in the layout.
   */
  public FrgSearch_ViewBinding(FrgSearch target, View source) {
    this.target = target;

    target.lin_no_result = Utils.findRequiredViewAsType(source, R.id.lin_no_result, "field 'lin_no_result'", LinearLayoutCompat.class);
    target.img_no_result = Utils.findRequiredViewAsType(source, R.id.img_no_result, "field 'img_no_result'", ImageView.class);
    target.title_no_result = Utils.findRequiredViewAsType(source, R.id.title_no_result, "field 'title_no_result'", KalamehBoldTextView.class);
    target.des_no_result = Utils.findRequiredViewAsType(source, R.id.des_no_result, "field 'des_no_result'", KalamehBoldTextView.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", ImageView.class);
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", KalamehBoldEt.class);
    target.linSearch = Utils.findRequiredViewAsType(source, R.id.linSearch, "field 'linSearch'", LinearLayoutCompat.class);
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottomNavigationView, "field 'bottomNavigationView'", BottomNavigationView.class);
  }

  @Override
  public void unbind() {
    FrgSearch target = this.target;
    // A second call throws, because the target was cleared to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lin_no_result = null;
    target.img_no_result = null;
    target.title_no_result = null;
    target.des_no_result = null;
    target.recy = null;
    target.btn = null;
    target.et = null;
    target.linSearch = null;
    target.bottomNavigationView = null;
  }
}
