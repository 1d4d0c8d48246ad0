/*
 * Assigns FrameClanProfile's ten bound views by looking each up in the inflated layout by id: the
 * clan image, seven text views and two recyclers. findRequiredViewAsType throws when an id is
 * absent or the view has another type, so the layout ids and field types must stay in step. unbind
 * nulls all ten fields and works only once. A second call throws IllegalStateException because
 * target was already cleared.
 */
package net.valmevel.huntsoccer.frame;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;

public class FrameClanProfile_ViewBinding implements Unbinder {
  private FrameClanProfile target;

  public FrameClanProfile_ViewBinding(FrameClanProfile target, View source) {
    this.target = target;

    target.imgClan = Utils.findRequiredViewAsType(source, R.id.imgClan, "field 'imgClan'", CircleImageView.class);
    // The field and the id differ here: the nameClan id fills the nameClanText field.
    target.nameClanText = Utils.findRequiredViewAsType(source, R.id.nameClan, "field 'nameClanText'", KalamehBoldTextView.class);
    target.nameOwner = Utils.findRequiredViewAsType(source, R.id.nameOwner, "field 'nameOwner'", KalamehBoldTextView.class);
    target.scoreClan = Utils.findRequiredViewAsType(source, R.id.scoreClan, "field 'scoreClan'", KalamehBoldTextView.class);
    target.maxUser = Utils.findRequiredViewAsType(source, R.id.maxUser, "field 'maxUser'", KalamehBoldTextView.class);
    target.numUser = Utils.findRequiredViewAsType(source, R.id.numUser, "field 'numUser'", KalamehBoldTextView.class);
    target.joinBronze = Utils.findRequiredViewAsType(source, R.id.joinBronze, "field 'joinBronze'", KalamehBoldTextView.class);
    target.minScore = Utils.findRequiredViewAsType(source, R.id.minScore, "field 'minScore'", KalamehBoldTextView.class);
    target.recy_users = Utils.findRequiredViewAsType(source, R.id.recy_users, "field 'recy_users'", RecyclerView.class);
    target.recy_tournament = Utils.findRequiredViewAsType(source, R.id.recy_tournament, "field 'recy_tournament'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FrameClanProfile target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClan = null;
    target.nameClanText = null;
    target.nameOwner = null;
    target.scoreClan = null;
    target.maxUser = null;
    target.numUser = null;
    target.joinBronze = null;
    target.minScore = null;
    target.recy_users = null;
    target.recy_tournament = null;
  }
}
