/*
 * Binds the views of FramePlayerCreate's layout to that fragment's fields, and
 * ButterKnife.bind(this, view) in the fragment uses this class for that. Each lookup goes through
 * findRequiredViewAsType, which throws if the id is missing from the layout or the view has
 * another type, naming the field in the message. unbind sets the same fields back to null so the
 * fragment no longer holds the views, and it may run only once.
 */
package net.valmevel.huntsoccer.frame;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldEt;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;

public class FramePlayerCreate_ViewBinding implements Unbinder {
  private FramePlayerCreate target;

  @UiThread
  public FramePlayerCreate_ViewBinding(FramePlayerCreate target, View source) {
    // The target is kept so that unbind can later clear the same object's fields.
    this.target = target;

    target.circleImg = Utils.findRequiredViewAsType(source, R.id.circleImg, "field 'circleImg'", CircleImageView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", KalamehBoldEt.class);
    target.etAge = Utils.findRequiredViewAsType(source, R.id.etAge, "field 'etAge'", KalamehBoldEt.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.etNumber, "field 'etNumber'", KalamehBoldEt.class);
    target.postGK = Utils.findRequiredViewAsType(source, R.id.postGK, "field 'postGK'", KalamehBoldTextView.class);
    target.postDF = Utils.findRequiredViewAsType(source, R.id.postDF, "field 'postDF'", KalamehBoldTextView.class);
    target.postMF = Utils.findRequiredViewAsType(source, R.id.postMF, "field 'postMF'", KalamehBoldTextView.class);
    target.postFW = Utils.findRequiredViewAsType(source, R.id.postFW, "field 'postFW'", KalamehBoldTextView.class);
    target.power1 = Utils.findRequiredViewAsType(source, R.id.power1, "field 'power1'", KalamehBoldTextView.class);
    target.power2 = Utils.findRequiredViewAsType(source, R.id.power2, "field 'power2'", KalamehBoldTextView.class);
    target.power3 = Utils.findRequiredViewAsType(source, R.id.power3, "field 'power3'", KalamehBoldTextView.class);
    target.power4 = Utils.findRequiredViewAsType(source, R.id.power4, "field 'power4'", KalamehBoldTextView.class);
    target.gold_price = Utils.findRequiredViewAsType(source, R.id.gold_price, "field 'gold_price'", KalamehBoldTextView.class);
    target.playerCreate = Utils.findRequiredViewAsType(source, R.id.playerCreate, "field 'playerCreate'", FloatingActionButton.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FramePlayerCreate target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list must mirror the constructor: any field bound there should also be cleared here.
    target.circleImg = null;
    target.etName = null;
    target.etAge = null;
    target.etNumber = null;
    target.postGK = null;
    target.postDF = null;
    target.postMF = null;
    target.postFW = null;
    target.power1 = null;
    target.power2 = null;
    target.power3 = null;
    target.power4 = null;
    target.gold_price = null;
    target.playerCreate = null;
    target.recy = null;
  }
}
