/*
 * Connects FrgLigGame's six view fields to views in an inflated layout, and later clears them.
 * ButterKnife.bind(this, view) in FrgLigGame finds this class by the fragment's name plus
 * "_ViewBinding". The constructor looks up each id in source and assigns the result, and unbind
 * sets the same fields back to null.
 */
package net.valmevel.huntsoccer.frg;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.view.ImageLoading;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;

public class FrgLigGame_ViewBinding implements Unbinder {
    private FrgLigGame target;

    /**
     * Each lookup throws an exception naming the quoted field when the id is missing or the view
     * has another type, so the layout must contain all six ids.
     */
    public FrgLigGame_ViewBinding(FrgLigGame target, View source) {
        this.target = target;

        target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ImageLoading.class);
        target.lin_no_result = Utils.findRequiredViewAsType(source, R.id.lin_no_result, "field 'lin_no_result'", LinearLayoutCompat.class);
        target.img_no_result = Utils.findRequiredViewAsType(source, R.id.img_no_result, "field 'img_no_result'", ImageView.class);
        target.title_no_result = Utils.findRequiredViewAsType(source, R.id.title_no_result, "field 'title_no_result'", KalamehBoldTextView.class);
        target.des_no_result = Utils.findRequiredViewAsType(source, R.id.des_no_result, "field 'des_no_result'", KalamehBoldTextView.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws, because the first call set target to null.
        FrgLigGame target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recy = null;
        target.loading = null;
        target.lin_no_result = null;
        target.img_no_result = null;
        target.title_no_result = null;
        target.des_no_result = null;
    }
}
