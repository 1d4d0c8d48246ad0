/*
 * Connects FrameUserFriendlyRequest's five @BindView fields to the views in its inflated layout,
 * and clears them again. The constructor, reached through ButterKnife.bind, looks up each view by
 * id and casts it to the field's type; it fails when a view is missing or has another type. unbind
 * sets the same fields to null.
 */
package net.valmevel.huntsoccer.frame;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;

public class FrameUserFriendlyRequest_ViewBinding implements Unbinder {
  private FrameUserFriendlyRequest target;

  @UiThread
  public FrameUserFriendlyRequest_ViewBinding(FrameUserFriendlyRequest target, View source) {
    this.target = target;

    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.lin_no_result = Utils.findRequiredViewAsType(source, R.id.lin_no_result, "field 'lin_no_result'", LinearLayoutCompat.class);
    target.img_no_result = Utils.findRequiredViewAsType(source, R.id.img_no_result, "field 'img_no_result'", ImageView.class);
    target.title_no_result = Utils.findRequiredViewAsType(source, R.id.title_no_result, "field 'title_no_result'", KalamehBoldTextView.class);
    target.des_no_result = Utils.findRequiredViewAsType(source, R.id.des_no_result, "field 'des_no_result'", KalamehBoldTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrameUserFriendlyRequest target = this.target;
    // target is set to null on the first unbind, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy = null;
    target.lin_no_result = null;
    target.img_no_result = null;
    target.title_no_result = null;
    target.des_no_result = null;
  }
}
