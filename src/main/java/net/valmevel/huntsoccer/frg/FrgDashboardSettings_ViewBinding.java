/*
 * Binds the settings fragment to its layout. The constructor looks up twenty-nine views by ID
 * inside a given root view and writes them into the fragment's non-private fields. unbind() later
 * nulls the same fields. It covers profile text fields and their buttons, four social handle
 * fields with one shared button, two switches, an account-saving section, and an invitation code
 * section. Binding must come before the fragment reads any of these fields, and unbind() may run
 * only once.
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
import net.valmevel.huntsoccer.a_data.view.KalamehBoldSwitch;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;

public class FrgDashboardSettings_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind(). After that it is null, which makes a repeat call fail.
   */
  private FrgDashboardSettings target;

  /**
   * Every lookup is required. If the layout lacks any of these IDs, or holds a view of another
   * class under one, this throws IllegalStateException, and the fields assigned before the failing
   * line stay set.
   */
  public FrgDashboardSettings_ViewBinding(FrgDashboardSettings target, View source) {
    this.target = target;

    // The declared class is checked at runtime by a cast. A button declared as AppCompatImageView
    // must be that class or a subclass in the layout, or binding fails.
    target.btnLogout = Utils.findRequiredViewAsType(source, R.id.btnLogout, "field 'btnLogout'", AppCompatImageView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", KalamehBoldEt.class);
    target.btnName = Utils.findRequiredViewAsType(source, R.id.btnName, "field 'btnName'", AppCompatImageView.class);
    target.etBio = Utils.findRequiredViewAsType(source, R.id.etBio, "field 'etBio'", KalamehBoldEt.class);
    target.btnBio = Utils.findRequiredViewAsType(source, R.id.btnBio, "field 'btnBio'", AppCompatImageView.class);
    // Only etTelegram, etInstagram, etRubika and etWhatsapp precede btnSocial. Whether the button
    // reads all four is not decided here.
    target.etTelegram = Utils.findRequiredViewAsType(source, R.id.etTelegram, "field 'etTelegram'", KalamehBoldEt.class);
    target.etInstagram = Utils.findRequiredViewAsType(source, R.id.etInstagram, "field 'etInstagram'", KalamehBoldEt.class);
    target.etRubika = Utils.findRequiredViewAsType(source, R.id.etRubika, "field 'etRubika'", KalamehBoldEt.class);
    target.etWhatsapp = Utils.findRequiredViewAsType(source, R.id.etWhatsapp, "field 'etWhatsapp'", KalamehBoldEt.class);
    target.btnSocial = Utils.findRequiredViewAsType(source, R.id.btnSocial, "field 'btnSocial'", AppCompatImageView.class);
    target.btnBackground = Utils.findRequiredViewAsType(source, R.id.btnBackground, "field 'btnBackground'", ImageView.class);
    target.btn_guide = Utils.findRequiredViewAsType(source, R.id.btn_guide, "field 'btn_guide'", KalamehBoldTextView.class);
    // Both switches are only bound. Their checked state and listeners are not touched, so any
    // saved setting must be applied by the fragment after binding.
    target.switch_notification = Utils.findRequiredViewAsType(source, R.id.switch_notification, "field 'switch_notification'", KalamehBoldSwitch.class);
    target.switch_swipe_chat = Utils.findRequiredViewAsType(source, R.id.switch_swipe_chat, "field 'switch_swipe_chat'", KalamehBoldSwitch.class);
    // The capitalized field and ID names are bound as they stand. Renaming either the field or the
    // layout ID requires changing this line and its matching line in unbind().
    target.LoginRemoveAll = Utils.findRequiredViewAsType(source, R.id.LoginRemoveAll, "field 'LoginRemoveAll'", KalamehBoldTextView.class);
    target.title_save_account = Utils.findRequiredViewAsType(source, R.id.title_save_account, "field 'title_save_account'", KalamehBoldTextView.class);
    target.btn_save_account = Utils.findRequiredViewAsType(source, R.id.btn_save_account, "field 'btn_save_account'", ImageView.class);
    // mobile_save_account and mobile_code_save_account are separate edit fields. linCodeSave and
    // linAccountSave are their surrounding groups, bound only as containers.
    target.mobile_save_account = Utils.findRequiredViewAsType(source, R.id.mobile_save_account, "field 'mobile_save_account'", KalamehBoldEt.class);
    target.btn_change_mobile = Utils.findRequiredViewAsType(source, R.id.btn_change_mobile, "field 'btn_change_mobile'", AppCompatImageView.class);
    target.mobile_code_save_account = Utils.findRequiredViewAsType(source, R.id.mobile_code_save_account, "field 'mobile_code_save_account'", KalamehBoldEt.class);
    target.linCodeSave = Utils.findRequiredViewAsType(source, R.id.linCodeSave, "field 'linCodeSave'", LinearLayoutCompat.class);
    target.linAccountSave = Utils.findRequiredViewAsType(source, R.id.linAccountSave, "field 'linAccountSave'", LinearLayoutCompat.class);
    target.recyAccountSave = Utils.findRequiredViewAsType(source, R.id.recyAccountSave, "field 'recyAccountSave'", RecyclerView.class);
    // The invitation section binds a submit button, an input field, a text view and copy icon, a
    // description and a list. All of them must exist in the same layout as the rest.
    target.btn_invitation_code_sabt = Utils.findRequiredViewAsType(source, R.id.btn_invitation_code_sabt, "field 'btn_invitation_code_sabt'", ImageView.class);
    target.et_invitation_code_sabt = Utils.findRequiredViewAsType(source, R.id.et_invitation_code_sabt, "field 'et_invitation_code_sabt'", KalamehBoldEt.class);
    target.text_invitation_code = Utils.findRequiredViewAsType(source, R.id.text_invitation_code, "field 'text_invitation_code'", KalamehBoldTextView.class);
    target.text_invitation_code_copy = Utils.findRequiredViewAsType(source, R.id.text_invitation_code_copy, "field 'text_invitation_code_copy'", ImageView.class);
    target.invitationDes = Utils.findRequiredViewAsType(source, R.id.invitationDes, "field 'invitationDes'", KalamehBoldTextView.class);
    target.recy_invitation_code = Utils.findRequiredViewAsType(source, R.id.recy_invitation_code, "field 'recy_invitation_code'", RecyclerView.class);
  }

  /**
   * Reads the field into a local and checks it first. A call after clearing throws
   * IllegalStateException("Bindings already cleared.") rather than touching a null fragment.
   */
  @Override
  public void unbind() {
    FrgDashboardSettings target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared in the same order they were bound. What matters is that all
    // twenty-nine are covered. After this, any fragment code that reads one of them gets null.
    target.btnLogout = null;
    target.etName = null;
    target.btnName = null;
    target.etBio = null;
    target.btnBio = null;
    target.etTelegram = null;
    target.etInstagram = null;
    target.etRubika = null;
    target.etWhatsapp = null;
    target.btnSocial = null;
    target.btnBackground = null;
    target.btn_guide = null;
    target.switch_notification = null;
    target.switch_swipe_chat = null;
    target.LoginRemoveAll = null;
    target.title_save_account = null;
    target.btn_save_account = null;
    target.mobile_save_account = null;
    target.btn_change_mobile = null;
    target.mobile_code_save_account = null;
    target.linCodeSave = null;
    target.linAccountSave = null;
    target.recyAccountSave = null;
    target.btn_invitation_code_sabt = null;
    target.et_invitation_code_sabt = null;
    target.text_invitation_code = null;
    target.text_invitation_code_copy = null;
    target.invitationDes = null;
    target.recy_invitation_code = null;
  }
}
