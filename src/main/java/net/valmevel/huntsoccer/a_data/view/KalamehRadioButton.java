/*
 * Gives a radio button the app's bold typeface. Each of the three constructors lets the superclass
 * build the view first and then calls init, so the font replaces any typeface the layout
 * attributes set.
 */
package net.valmevel.huntsoccer.a_data.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * A radio button in the app's bold font (assets/font/kalameh-bold.ttf).
 */
public class KalamehRadioButton extends AppCompatRadioButton {

    public KalamehRadioButton(Context context) {
        super(context);
        init(context);
    }

    public KalamehRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public KalamehRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The font file is loaded from assets anew for every instance, and a missing file makes
     * createFromAsset throw, so inflation fails.
     */
    private void init(Context context) {
        setTypeface(Typeface.createFromAsset(context.getAssets(), "font/kalameh-bold.ttf"));
    }
}
