/*
 * Connects FrameClanTournamentShow's annotated view fields to the views in its inflated layout and
 * clears them again. ButterKnife.bind creates this object, and the constructor looks up each id
 * ending in Show under the source view, assigning it with the declared type. unbind releases the
 * target and nulls every field, and it may be called only once.
 */
package net.valmevel.huntsoccer.frame;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;
import net.valmevel.huntsoccer.a_data.view.NumberTextView;

public class FrameClanTournamentShow_ViewBinding implements Unbinder {
    private FrameClanTournamentShow target;

    @UiThread
    public FrameClanTournamentShow_ViewBinding(FrameClanTournamentShow target, View source) {
        this.target = target;

        target.name1 = Utils.findRequiredViewAsType(source, R.id.name1Show, "field 'name1'", KalamehBoldTextView.class);
        target.img1 = Utils.findRequiredViewAsType(source, R.id.img1Show, "field 'img1'", CircleImageView.class);
        target.score1 = Utils.findRequiredViewAsType(source, R.id.score1Show, "field 'score1'", NumberTextView.class);
        target.name2 = Utils.findRequiredViewAsType(source, R.id.name2Show, "field 'name2'", KalamehBoldTextView.class);
        target.img2 = Utils.findRequiredViewAsType(source, R.id.img2Show, "field 'img2'", CircleImageView.class);
        target.score2 = Utils.findRequiredViewAsType(source, R.id.score2Show, "field 'score2'", NumberTextView.class);
        target.LigShow = Utils.findRequiredViewAsType(source, R.id.LigShowShow, "field 'LigShow'", KalamehBoldTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FrameClanTournamentShow target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name1 = null;
        target.img1 = null;
        target.score1 = null;
        target.name2 = null;
        target.img2 = null;
        target.score2 = null;
        target.LigShow = null;
    }
}
