/*
 * Fills FrameClanTournament's seven bound view fields from the plain ids of the frame_tournament
 * layout, and clears them again in unbind. ButterKnife.bind builds one instance per bind call. The
 * constructor resolves and casts each view; unbind drops the reference to the fragment and nulls
 * its fields, and it works only once per instance.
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

public class FrameClanTournament_ViewBinding implements Unbinder {
    private FrameClanTournament target;

    @UiThread
    public FrameClanTournament_ViewBinding(FrameClanTournament target, View source) {
        this.target = target;

        target.name1 = Utils.findRequiredViewAsType(source, R.id.name1, "field 'name1'", KalamehBoldTextView.class);
        target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", CircleImageView.class);
        target.score1 = Utils.findRequiredViewAsType(source, R.id.score1, "field 'score1'", NumberTextView.class);
        target.name2 = Utils.findRequiredViewAsType(source, R.id.name2, "field 'name2'", KalamehBoldTextView.class);
        target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", CircleImageView.class);
        target.score2 = Utils.findRequiredViewAsType(source, R.id.score2, "field 'score2'", NumberTextView.class);
        target.LigShow = Utils.findRequiredViewAsType(source, R.id.LigShow, "field 'LigShow'", KalamehBoldTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FrameClanTournament target = this.target;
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
