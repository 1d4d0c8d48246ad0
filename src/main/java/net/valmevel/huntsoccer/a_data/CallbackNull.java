package net.valmevel.huntsoccer.a_data;

/**
 * Reports that something has happened, with no data.
 */
public interface CallbackNull {
    /**
     * Used as a bare continuation, such as GuideCall's next once a bubble is dismissed.
     */
    void CallStr();
}
