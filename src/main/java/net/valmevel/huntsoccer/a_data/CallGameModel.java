package net.valmevel.huntsoccer.a_data;

import net.valmevel.huntsoccer.adapter.GameAdapter;

/**
 * Reports an event on a game row: the keys and values of the event, the row's model and holder.
 */
public interface CallGameModel {
    /**
     * values[i] pairs with keys[i]; model and holder are the same row's.
     */
    void Call(String[] keys, String[] values, GameAdapter.Model model, GameAdapter.viewHolder holder);
}
