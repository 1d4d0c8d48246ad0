/*
 * Connects FrameCompositionPlayerBench's bound fields (title, grid, bottom bar and the ALL, GK,
 * DF, MF, FW filter images) to views in the inflated frame_player layout. The constructor resolves
 * each id under the source view and casts it to the field's type. unbind reverses this once per
 * instance, nulling every field it set.
 */
package net.valmevel.huntsoccer.frame;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;

public class FrameCompositionPlayerBench_ViewBinding implements Unbinder {
    private FrameCompositionPlayerBench target;

    @UiThread
    public FrameCompositionPlayerBench_ViewBinding(FrameCompositionPlayerBench target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'",
                KalamehBoldTextView.class);
        target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'",
                RecyclerView.class);
        target.linBottom = Utils.findRequiredViewAsType(source, R.id.linBottom, "field 'linBottom'", LinearLayoutCompat.class);
        target.ALL = Utils.findRequiredViewAsType(source, R.id.ALL, "field 'ALL'", AppCompatImageView.class);
        target.GK = Utils.findRequiredViewAsType(source, R.id.GK, "field 'GK'", AppCompatImageView.class);
        target.DF = Utils.findRequiredViewAsType(source, R.id.DF, "field 'DF'", AppCompatImageView.class);
        target.MF = Utils.findRequiredViewAsType(source, R.id.MF, "field 'MF'", AppCompatImageView.class);
        target.FW = Utils.findRequiredViewAsType(source, R.id.FW, "field 'FW'", AppCompatImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FrameCompositionPlayerBench target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.recy = null;
        target.linBottom = null;
        target.ALL = null;
        target.GK = null;
        target.DF = null;
        target.MF = null;
        target.FW = null;
    }
}
