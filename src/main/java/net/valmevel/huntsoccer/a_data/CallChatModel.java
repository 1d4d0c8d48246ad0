package net.valmevel.huntsoccer.a_data;

import net.valmevel.huntsoccer.adapter.ChatAdapter;
import net.valmevel.huntsoccer.adapter.ChatModel;

/**
 * Reports an event on a chat row: the keys and values of the event, the row's model and holder.
 */
public interface CallChatModel {
    /**
     * values[i] pairs with keys[i]; model and holder are the same row's.
     */
    void Call(String[] keys, String[] values, ChatModel model, ChatAdapter.viewHolder holder);
}
