/*
 * Connects five view fields of a FrgLig target, namely the no-result panel, its image, its two
 * text views and a BottomNavigationView, to views in an inflated layout. Each lookup uses
 * Utils.findRequiredViewAsType, which throws when the id is missing or the view has another type.
 * unbind sets those fields and the stored target to null, so calling it twice throws
 * IllegalStateException.
 */
package net.valmevel.huntsoccer.frg;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;

public class FrgLig_ViewBinding implements Unbinder {
    private FrgLig target;

    @UiThread
    public FrgLig_ViewBinding(FrgLig target, View source) {
        this.target = target;

        target.lin_no_result = Utils.findRequiredViewAsType(source, R.id.lin_no_result, "field 'lin_no_result'", LinearLayoutCompat.class);
        target.img_no_result = Utils.findRequiredViewAsType(source, R.id.img_no_result, "field 'img_no_result'", ImageView.class);
        target.title_no_result = Utils.findRequiredViewAsType(source, R.id.title_no_result, "field 'title_no_result'", KalamehBoldTextView.class);
        target.des_no_result = Utils.findRequiredViewAsType(source, R.id.des_no_result, "field 'des_no_result'", KalamehBoldTextView.class);
        target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottomNavigationView, "field 'bottomNavigationView'", BottomNavigationView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the fields can still be cleared after this.target is set to null.
        FrgLig target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lin_no_result = null;
        target.img_no_result = null;
        target.title_no_result = null;
        target.des_no_result = null;
        target.bottomNavigationView = null;
    }
}
