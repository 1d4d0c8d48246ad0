package net.valmevel.huntsoccer.a_data.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A loading image: show makes it visible and spins it, hide stops it and takes it out of the
 * layout, stopAnim stops the spin and leaves it shown.
 */
public class ImageLoading extends AppCompatImageView {

    public ImageLoading(Context context) {
        super(context);
    }

    public ImageLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageLoading(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each call replaces any running spin with a fresh one, so repeated calls do not stack.
     */
    public void show() {
        setVisibility(VISIBLE);
        // Pivot at the view's own centre (0.5, 0.5) so it turns in place; one linear turn per 1000
        // ms, repeating until cleared.
        RotateAnimation rotate = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        startAnimation(rotate);
    }

    public void hide() {
        stopAnim();
        // GONE rather than INVISIBLE, so the view gives up its space in the layout.
        setVisibility(GONE);
    }

    public void stopAnim() {
        clearAnimation();
    }
}
