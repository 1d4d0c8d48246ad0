/*
 * Connects FrgClan's ten view fields to its layout and clears them on unbind. The lookups include
 * a refresh layout, two relative layouts named rltNoClan and rltClan, and the create and
 * join-search inputs and buttons. They also include the join list and a bottom navigation bar, all
 * bound at once in the constructor.
 */
package net.valmevel.huntsoccer.frg;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldEt;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;

public class FrgClan_ViewBinding implements Unbinder {
  private FrgClan target;

  public FrgClan_ViewBinding(FrgClan target, View source) {
    this.target = target;

    target.SwipeRefresh = Utils.findRequiredViewAsType(source, R.id.SwipeRefresh, "field 'SwipeRefresh'", SwipeRefreshLayout.class);
    target.rltNoClan = Utils.findRequiredViewAsType(source, R.id.rltNoClan, "field 'rltNoClan'", RelativeLayout.class);
    target.create_btn = Utils.findRequiredViewAsType(source, R.id.create_btn, "field 'create_btn'", ImageView.class);
    // create_name and join_search_name are KalamehBoldEt inputs while create_price is a
    // KalamehBoldTextView; a layout declaring another type for any of them fails this type check.
    target.create_name = Utils.findRequiredViewAsType(source, R.id.create_name, "field 'create_name'", KalamehBoldEt.class);
    target.create_price = Utils.findRequiredViewAsType(source, R.id.create_price, "field 'create_price'", KalamehBoldTextView.class);
    target.join_search_name = Utils.findRequiredViewAsType(source, R.id.join_search_name, "field 'join_search_name'", KalamehBoldEt.class);
    target.join_search_btn = Utils.findRequiredViewAsType(source, R.id.join_search_btn, "field 'join_search_btn'", ImageView.class);
    target.recy_join = Utils.findRequiredViewAsType(source, R.id.recy_join, "field 'recy_join'", RecyclerView.class);
    target.rltClan = Utils.findRequiredViewAsType(source, R.id.rltClan, "field 'rltClan'", RelativeLayout.class);
    // BottomNavigationView comes from the Material components library; the layout must declare
    // that type or a subclass.
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottomNavigationView, "field 'bottomNavigationView'", BottomNavigationView.class);
  }

  @Override
  public void unbind() {
    FrgClan target = this.target;
    // Unbinding twice throws, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all ten fields lets the destroyed view hierarchy be released while the fragment
    // object lives on.
    target.SwipeRefresh = null;
    target.rltNoClan = null;
    target.create_btn = null;
    target.create_name = null;
    target.create_price = null;
    target.join_search_name = null;
    target.join_search_btn = null;
    target.recy_join = null;
    target.rltClan = null;
    target.bottomNavigationView = null;
  }
}
