/*
 * Binds the three views of a FrameText, a scroll container, an image and a text view, to its
 * fields by looking them up by id in the given source view, and nulls them again on unbind. The
 * constructor fills the fields and unbind clears them, and unbind works once only.
 */
package net.valmevel.huntsoccer.frame;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;

public class FrameText_ViewBinding implements Unbinder {
  private FrameText target;

  @UiThread
  public FrameText_ViewBinding(FrameText target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type, and the
    // quoted field name labels that error.
    target.nested = Utils.findRequiredViewAsType(source, R.id.nested, "field 'nested'", NestedScrollView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", KalamehBoldTextView.class);
  }

  @Override
  public void unbind() {
    FrameText target = this.target;
    // Clearing the stored target before the fields means a second unbind reaches this check and
    // throws instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nested = null;
    target.img = null;
    target.text = null;
  }
}
