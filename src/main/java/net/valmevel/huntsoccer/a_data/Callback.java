package net.valmevel.huntsoccer.a_data;

/**
 * Reports an event as parallel arrays: keys[0] names the event and values carries its data.
 */
public interface Callback {
    /**
     * Receivers read entries by position, so each event's order of keys is part of its contract.
     */
    void CallStr(String[] keys, String[] values);
}
