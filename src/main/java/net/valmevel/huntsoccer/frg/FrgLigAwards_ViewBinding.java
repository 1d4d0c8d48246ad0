/*
 * Fills FrgLigAwards.recy from the inflated view when ButterKnife.bind runs, failing if no
 * RecyclerView with id recy exists, and clears it on unbind; target is nulled first, so a second
 * unbind throws IllegalStateException.
 */
package net.valmevel.huntsoccer.frg;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.valmevel.huntsoccer.R;

public class FrgLigAwards_ViewBinding implements Unbinder {
    private FrgLigAwards target;

    public FrgLigAwards_ViewBinding(FrgLigAwards target, View source) {
        this.target = target;

        target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FrgLigAwards target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recy = null;
    }
}
