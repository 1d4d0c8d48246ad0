/*
 * Looks up ten views of a Start screen under a root view and stores them in the Start's fields,
 * then nulls those fields on unbind. The views are images, two rule texts, a loading view,
 * register and login scroll panes, a login button, two input fields and a list. The one-argument
 * constructor needs the Start's layout already set, and a binding can be unbound only once.
 */
package net.valmevel.huntsoccer.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.view.ImageLoading;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldEt;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;

public class Start_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; unbind uses a null value to detect a repeated call.
   */
  private Start target;

  public Start_ViewBinding(Start target) {
    // Uses the window's decor view so lookups reach every view of the Start's layout.
    this(target, target.getWindow().getDecorView());
  }

  public Start_ViewBinding(Start target, View source) {
    this.target = target;

    target.imgPlayer = Utils.findRequiredViewAsType(source, R.id.imgPlayer, "field 'imgPlayer'", AppCompatImageView.class);
    target.rules_register = Utils.findRequiredViewAsType(source, R.id.rules_register, "field 'rules_register'", KalamehBoldTextView.class);
    target.rules_login = Utils.findRequiredViewAsType(source, R.id.rules_login, "field 'rules_login'", KalamehBoldTextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ImageLoading.class);
    target.register = Utils.findRequiredViewAsType(source, R.id.register, "field 'register'", NestedScrollView.class);
    target.login = Utils.findRequiredViewAsType(source, R.id.login, "field 'login'", NestedScrollView.class);
    // From here the ids differ from the field names: btnLogin is bound from btn_login, MobileEt
    // from mobile_login, CodeEt from mobile_code_login and recyLogin from recy_login.
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", ImageView.class);
    target.MobileEt = Utils.findRequiredViewAsType(source, R.id.mobile_login, "field 'MobileEt'", KalamehBoldEt.class);
    target.CodeEt = Utils.findRequiredViewAsType(source, R.id.mobile_code_login, "field 'CodeEt'", KalamehBoldEt.class);
    target.recyLogin = Utils.findRequiredViewAsType(source, R.id.recy_login, "field 'recyLogin'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Start target = this.target;
    // Throws on a second unbind because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field bound in the constructor, so after unbind the Start sees null for each of
    // these views.
    target.imgPlayer = null;
    target.rules_register = null;
    target.rules_login = null;
    target.loading = null;
    target.register = null;
    target.login = null;
    target.btnLogin = null;
    target.MobileEt = null;
    target.CodeEt = null;
    target.recyLogin = null;
  }
}
