/*
 * Binds FrameMission's four view fields from the inflated layout and clears them again on unbind.
 * Utils.findRequiredViewAsType throws when an id is missing or the view has a different type, and
 * the field-name string is used in that error message. Binding sets target, and unbind clears it,
 * so unbind can succeed only once per binding.
 */
package net.valmevel.huntsoccer.frame;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;

public class FrameMission_ViewBinding implements Unbinder {
    private FrameMission target;

    public FrameMission_ViewBinding(FrameMission target, View source) {
        this.target = target;

        target.linDes = Utils.findRequiredViewAsType(source, R.id.linDes, "field 'linDes'", LinearLayoutCompat.class);
        target.SwipeRefresh = Utils.findRequiredViewAsType(source, R.id.SwipeRefresh, "field 'SwipeRefresh'", SwipeRefreshLayout.class);
        target.des = Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", KalamehBoldTextView.class);
        // The id mission_recy is bound to the field recy, so the names differ between the layout
        // and the class.
        target.recy = Utils.findRequiredViewAsType(source, R.id.mission_recy, "field 'recy'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FrameMission target = this.target;
        // A second unbind finds target already null and throws instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the fragment's references to the views once they are unbound.
        target.linDes = null;
        target.SwipeRefresh = null;
        target.des = null;
        target.recy = null;
    }
}
