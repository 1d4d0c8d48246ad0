package net.valmevel.huntsoccer.a_data.view;

import android.content.Context;
import android.util.AttributeSet;

import net.valmevel.huntsoccer.a_data.Data;

/**
 * A bold-font text view that shows numbers in Persian digits: whatever text it is given, its
 * ASCII digits are shown as Persian ones (Data.EnNumber_TO_FaNumber).
 */
public class NumberTextView extends KalamehBoldTextView {

    public NumberTextView(Context context) {
        super(context);
    }

    public NumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // setText(CharSequence) and text from XML both pass through here. toString drops any
        // spans, so styled text is shown plain; null passes through unconverted.
        super.setText(text == null ? null : Data.EnNumber_TO_FaNumber(text.toString()), type);
    }
}
