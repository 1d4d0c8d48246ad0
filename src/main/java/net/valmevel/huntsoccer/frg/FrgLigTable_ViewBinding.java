/*
 * Connects the five view fields of FrgLigTable to views in an inflated layout and clears them
 * again. The constructor looks up each id in source with Utils.findRequiredViewAsType, which
 * throws if a view is missing or has another type. unbind sets the same fields and the stored
 * target to null, so a second call throws IllegalStateException.
 */
package net.valmevel.huntsoccer.frg;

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

public class FrgLigTable_ViewBinding implements Unbinder {
    private FrgLigTable target;

    @UiThread
    public FrgLigTable_ViewBinding(FrgLigTable target, View source) {
        this.target = target;

        // FrgLigTable.byid uses recy and the panel fields right after binding, so each lookup must
        // succeed here.
        target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
        target.lin_no_result = Utils.findRequiredViewAsType(source, R.id.lin_no_result, "field 'lin_no_result'", LinearLayoutCompat.class);
        target.img_no_result = Utils.findRequiredViewAsType(source, R.id.img_no_result, "field 'img_no_result'", ImageView.class);
        target.title_no_result = Utils.findRequiredViewAsType(source, R.id.title_no_result, "field 'title_no_result'", KalamehBoldTextView.class);
        target.des_no_result = Utils.findRequiredViewAsType(source, R.id.des_no_result, "field 'des_no_result'", KalamehBoldTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FrgLigTable target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recy = null;
        target.lin_no_result = null;
        target.img_no_result = null;
        target.title_no_result = null;
        target.des_no_result = null;
    }
}
