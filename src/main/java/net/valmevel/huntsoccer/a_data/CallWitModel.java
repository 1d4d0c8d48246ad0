package net.valmevel.huntsoccer.a_data;

import net.valmevel.huntsoccer.adapter.WitAdapter;
import net.valmevel.huntsoccer.adapter.WitModel;

/**
 * Reports an event on a wit row: the keys and values of the event, the row's model and holder.
 */
public interface CallWitModel {
    /**
     * values[i] pairs with keys[i]; model and holder are the same row's.
     */
    void Call(String[] keys, String[] values, WitModel model, WitAdapter.viewHolder holder);
}
