package net.valmevel.huntsoccer.a_data;

import net.valmevel.huntsoccer.frg.FrgForecast;

/**
 * Reports an event on a forecast row: the keys and values of the event, the row's model and
 * holder.
 */
public interface CallForecastModel {
    /**
     * values[i] pairs with keys[i]; model and holder are the same row's.
     */
    void Call(String[] keys, String[] values, FrgForecast.ForecastAdapter.Model model, FrgForecast.ForecastAdapter.viewHolder holder);
}
