package net.valmevel.huntsoccer.a_data;

import android.view.View;

import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;

/**
 * Shows one guide bubble with a title and text at the target view; next runs once it is
 * dismissed.
 */
public interface GuideCall {
    /**
     * Showing the following bubble from next shows a guide one bubble at a time.
     */
    void Call(String title, String text, View target, DismissType dismissType, CallbackNull next);
}
