package net.valmevel.huntsoccer.a_data.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A background picture: its image is scaled to cover the whole view and cropped to fit.
 */
public class ImageBackground extends AppCompatImageView {

    public ImageBackground(Context context) {
        super(context);
        init();
    }

    public ImageBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ImageBackground(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor calls this after super has read the attributes, so CENTER_CROP overrides
     * any scaleType set in a layout.
     */
    private void init() {
        setScaleType(ScaleType.CENTER_CROP);
    }
}
