/*
 * Connects FrgLigProfile's five view fields to views in its inflated layout, and sets them back to
 * null on unbind. ButterKnife.bind(this, view) in FrgLigProfile finds this class by the fragment's
 * name plus "_ViewBinding". The three frames are not bound here; FrgLigProfile looks them up with
 * findViewById.
 */
package net.valmevel.huntsoccer.frg;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;

public class FrgLigProfile_ViewBinding implements Unbinder {
    private FrgLigProfile target;

    /**
     * A missing id or a view of the wrong type throws an exception naming the quoted field.
     */
    public FrgLigProfile_ViewBinding(FrgLigProfile target, View source) {
        this.target = target;

        target.lin_no_result = Utils.findRequiredViewAsType(source, R.id.lin_no_result, "field 'lin_no_result'", LinearLayoutCompat.class);
        target.img_no_result = Utils.findRequiredViewAsType(source, R.id.img_no_result, "field 'img_no_result'", ImageView.class);
        target.title_no_result = Utils.findRequiredViewAsType(source, R.id.title_no_result, "field 'title_no_result'", KalamehBoldTextView.class);
        target.des_no_result = Utils.findRequiredViewAsType(source, R.id.des_no_result, "field 'des_no_result'", KalamehBoldTextView.class);
        target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottomNavigationView, "field 'bottomNavigationView'", BottomNavigationView.class);
    }

    @Override
    public void unbind() {
        // Calling unbind twice throws, because the first call set target to null.
        FrgLigProfile target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.lin_no_result = null;
        target.img_no_result = null;
        target.title_no_result = null;
        target.des_no_result = null;
        target.bottomNavigationView = null;
    }
}
