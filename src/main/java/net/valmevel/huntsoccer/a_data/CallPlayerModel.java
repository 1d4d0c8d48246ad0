package net.valmevel.huntsoccer.a_data;

import net.valmevel.huntsoccer.adapter.PlayerAdapter;
import net.valmevel.huntsoccer.adapter.PlayerModel;

/**
 * Reports an event on a player row: the keys and values of the event, the row's model and
 * holder (both null for events that concern no row).
 */
public interface CallPlayerModel {
    /**
     * Check model for null before use: events that concern no row pass null for both.
     */
    void Call(String[] keys, String[] values, PlayerModel model, PlayerAdapter.viewHolder holder);
}
