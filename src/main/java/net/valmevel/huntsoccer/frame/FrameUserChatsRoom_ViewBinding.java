/*
 * Binds the six views of FrameUserChatsRoom to the fragment's fields and nulls them again on
 * unbind. They are the refresh layout, the list and the no-result panel with its image, title and
 * description. Each lookup throws if the id is absent from source or the view has another type,
 * and the quoted field name labels the error. unbind clears the stored target before the fields,
 * so a second call throws instead of touching the fragment again.
 */
package net.valmevel.huntsoccer.frame;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;

public class FrameUserChatsRoom_ViewBinding implements Unbinder {
  private FrameUserChatsRoom target;

  @UiThread
  public FrameUserChatsRoom_ViewBinding(FrameUserChatsRoom target, View source) {
    this.target = target;

    // The fragment's byid uses SwipeRefresh, recy and lin_no_result right after binding, so these
    // must be filled here first.
    target.SwipeRefresh = Utils.findRequiredViewAsType(source, R.id.SwipeRefresh, "field 'SwipeRefresh'", SwipeRefreshLayout.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.lin_no_result = Utils.findRequiredViewAsType(source, R.id.lin_no_result, "field 'lin_no_result'", LinearLayoutCompat.class);
    target.img_no_result = Utils.findRequiredViewAsType(source, R.id.img_no_result, "field 'img_no_result'", ImageView.class);
    target.title_no_result = Utils.findRequiredViewAsType(source, R.id.title_no_result, "field 'title_no_result'", KalamehBoldTextView.class);
    target.des_no_result = Utils.findRequiredViewAsType(source, R.id.des_no_result, "field 'des_no_result'", KalamehBoldTextView.class);
  }

  @Override
  public void unbind() {
    FrameUserChatsRoom target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.SwipeRefresh = null;
    target.recy = null;
    target.lin_no_result = null;
    target.img_no_result = null;
    target.title_no_result = null;
    target.des_no_result = null;
  }
}
