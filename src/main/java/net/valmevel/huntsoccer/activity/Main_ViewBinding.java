/*
 * Looks up twenty views of a Main screen by id under a root view, stores each in a field of that
 * Main, and sets those fields back to null on unbind. The one-argument constructor uses the
 * window's decor view as the root, so it must run after the Main has set its layout. Each binding
 * can be unbound once: the first call drops the target reference and a second call throws.
 */
package net.valmevel.huntsoccer.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.view.ImageBackground;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldEt;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;

public class Main_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null means the bindings were already cleared.
   */
  private Main target;

  public Main_ViewBinding(Main target) {
    // The decor view holds the whole window's content, so every id in the Main's layout is under
    // it; if the layout is not yet set, the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup searches source's subtree for the id and casts the view to the given class; the
   * quoted field text names the field in the error thrown when the id is absent or the view has
   * another type.
   */
  public Main_ViewBinding(Main target, View source) {
    this.target = target;

    target.MainTitleRlt = Utils.findRequiredViewAsType(source, R.id.MainTitleRlt, "field 'MainTitleRlt'", RelativeLayout.class);
    target.MainTitleText = Utils.findRequiredViewAsType(source, R.id.MainTitleText, "field 'MainTitleText'", KalamehBoldTextView.class);
    target.MainTitleImg = Utils.findRequiredViewAsType(source, R.id.MainTitleImg, "field 'MainTitleImg'", AppCompatImageView.class);
    // The field and id names differ here: BackgroundImg is filled from R.id.back, so a rename on
    // either side must keep this pairing.
    target.BackgroundImg = Utils.findRequiredViewAsType(source, R.id.back, "field 'BackgroundImg'", ImageBackground.class);
    target.recy_inventory = Utils.findRequiredViewAsType(source, R.id.recy_inventory, "field 'recy_inventory'", RecyclerView.class);
    target.layout_chat = Utils.findRequiredViewAsType(source, R.id.layout_chat, "field 'layout_chat'", LinearLayoutCompat.class);
    target.chats_num = Utils.findRequiredViewAsType(source, R.id.chats_num, "field 'chats_num'", KalamehBoldTextView.class);
    target.mission = Utils.findRequiredViewAsType(source, R.id.mission, "field 'mission'", ImageView.class);
    // Likewise tabLayout comes from R.id.tab, not from an id named after the field.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.rlt_sheet_notification = Utils.findRequiredViewAsType(source, R.id.rlt_sheet_notification, "field 'rlt_sheet_notification'", LinearLayoutCompat.class);
    target.rltNotification = Utils.findRequiredViewAsType(source, R.id.rltNotification, "field 'rltNotification'", RelativeLayout.class);
    target.imgNotification = Utils.findRequiredViewAsType(source, R.id.imgNotification, "field 'imgNotification'", CircleImageView.class);
    target.nameNotification = Utils.findRequiredViewAsType(source, R.id.nameNotification, "field 'nameNotification'", KalamehBoldTextView.class);
    target.msgNotification = Utils.findRequiredViewAsType(source, R.id.msgNotification, "field 'msgNotification'", KalamehBoldTextView.class);
    target.btnNotification = Utils.findRequiredViewAsType(source, R.id.btnNotification, "field 'btnNotification'", KalamehBoldTextView.class);
    target.wit_title = Utils.findRequiredViewAsType(source, R.id.wit_title, "field 'wit_title'", KalamehBoldEt.class);
    target.wit_img = Utils.findRequiredViewAsType(source, R.id.wit_img, "field 'wit_img'", AppCompatImageView.class);
    target.wit_msg = Utils.findRequiredViewAsType(source, R.id.wit_msg, "field 'wit_msg'", KalamehBoldEt.class);
    target.wit_btn = Utils.findRequiredViewAsType(source, R.id.wit_btn, "field 'wit_btn'", KalamehBoldTextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is cleared, so the Main's fields can still be nulled
    // after the binding is marked as cleared.
    Main target = this.target;
    // A second unbind reaches this line with a null target and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the Main's references to the bound views; after unbind, Main code
    // that reads any of these fields gets null.
    target.MainTitleRlt = null;
    target.MainTitleText = null;
    target.MainTitleImg = null;
    target.BackgroundImg = null;
    target.recy_inventory = null;
    target.layout_chat = null;
    target.chats_num = null;
    target.mission = null;
    target.tabLayout = null;
    target.pager = null;
    target.rlt_sheet_notification = null;
    target.rltNotification = null;
    target.imgNotification = null;
    target.nameNotification = null;
    target.msgNotification = null;
    target.btnNotification = null;
    target.wit_title = null;
    target.wit_img = null;
    target.wit_msg = null;
    target.wit_btn = null;
  }
}
