/*
 * Gives a text view the app's bold typeface. Each of the three constructors lets the superclass
 * build the view first and then calls init, so the font replaces any typeface the layout
 * attributes set.
 */
package net.valmevel.huntsoccer.a_data.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view in the app's bold font (assets/font/kalameh-bold.ttf).
 */
public class KalamehBoldTextView extends AppCompatTextView {

    public KalamehBoldTextView(Context context) {
        super(context);
        init(context);
    }

    public KalamehBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public KalamehBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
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
