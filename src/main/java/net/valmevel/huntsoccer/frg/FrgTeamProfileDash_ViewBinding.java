/*
 * ButterKnife binder for FrgTeamProfileDash: the constructor looks up six views by id and stores
 * each in the matching field of the target, and unbind clears exactly those fields once.
 */
package net.valmevel.huntsoccer.frg;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;
import net.valmevel.huntsoccer.a_data.view.ProfileImageView;

public class FrgTeamProfileDash_ViewBinding implements Unbinder {
  private FrgTeamProfileDash target;

  public FrgTeamProfileDash_ViewBinding(FrgTeamProfileDash target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given type.
    // Fields assigned before a failing lookup keep their new views.
    target.crdTeam = Utils.findRequiredViewAsType(source, R.id.crdTeam, "field 'crdTeam'", LinearLayoutCompat.class);
    target.imgTeam = Utils.findRequiredViewAsType(source, R.id.imgTeam, "field 'imgTeam'", ImageView.class);
    target.nameTeam = Utils.findRequiredViewAsType(source, R.id.nameTeam, "field 'nameTeam'", KalamehBoldTextView.class);
    target.crdUser = Utils.findRequiredViewAsType(source, R.id.crdUser, "field 'crdUser'", LinearLayoutCompat.class);
    target.profileImageView = Utils.findRequiredViewAsType(source, R.id.profileImageView, "field 'profileImageView'", ProfileImageView.class);
    target.nameUser = Utils.findRequiredViewAsType(source, R.id.nameUser, "field 'nameUser'", KalamehBoldTextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied locally and this.target is nulled before the fields are cleared, so a
    // second unbind call hits the IllegalStateException.
    FrgTeamProfileDash target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fragment's references are dropped; the views themselves are not changed.
    target.crdTeam = null;
    target.imgTeam = null;
    target.nameTeam = null;
    target.crdUser = null;
    target.profileImageView = null;
    target.nameUser = null;
  }
}
