package net.valmevel.huntsoccer.a_data;

import net.valmevel.huntsoccer.adapter.ImgTextAdapter;
import net.valmevel.huntsoccer.adapter.ImgTextModel;

/**
 * Reports an event on an image-and-text row: the keys and values of the event, the row's model
 * and holder (the holder may be null when the event is raised outside the list).
 */
public interface CallTextImgModel {
    /**
     * A null holder means the event came from outside the list, so check it before touching views.
     */
    void Call(String[] keys, String[] values, ImgTextModel model, ImgTextAdapter.viewHolder holder);
}
