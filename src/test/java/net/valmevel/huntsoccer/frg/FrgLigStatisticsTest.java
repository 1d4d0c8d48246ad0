/*
 * Builds FrgLigStatistics from the scorers array in a lig_data reply, fetched with the same
 * request object the fragment uses, so the expected row values are read from the reply rather than
 * written into the test. It checks the first row's texts, icon and tap. It then checks that
 * setData with an empty array switches to the no-result panel.
 */
package net.valmevel.huntsoccer.frg;

import static net.valmevel.huntsoccer.frg.Host.res;
import static net.valmevel.huntsoccer.frg.Host.row;
import static net.valmevel.huntsoccer.frg.Host.text;
import static org.junit.Assert.assertEquals;

import android.view.View;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The league's scorers: a row per player, and a message when there are none. */
@RunWith(RobolectricTestRunner.class)
public class FrgLigStatisticsTest {

    @Test
    public void scorersShowTheirGoalsAndOpenThePlayer() throws Exception {
        Host host = new Host("1");
        String[] reply = new String[1];
        // Requests lig_data for user 1 and keeps the raw reply text, which is the callback's first
        // value.
        host.request.init("lig_data", new String[]{"idUser"}, new String[]{"1"}, (keys, values) -> reply[0] = values[0], null);
        Idle.until(() -> reply[0] != null);
        // The scorers are entry 3, the fourth, of the reply's data array.
        JSONArray scorers = new JSONObject(reply[0]).getJSONArray("data").getJSONArray(3);
        JSONObject top = scorers.getJSONObject(0);
        FrgLigStatistics statistics = host.show(new FrgLigStatistics(host.activity, scorers, false, host.request));
        statistics.setCallback(host.callback);

        assertEquals(View.GONE, statistics.lin_no_result.getVisibility());
        View first = row(statistics.recy, 0);
        assertEquals(top.getString("number"), text(first, R.id.goal));
        // The description is built from agePlayer, a fixed text and nameUserPlayer, in that order.
        assertEquals(top.getString("agePlayer") + " ساله  تیم : " + top.getString("nameUserPlayer"), text(first, R.id.des));
        assertEquals(R.drawable.png_goal, res(first.findViewById(R.id.typeImg).getBackground()));
        first.findViewById(R.id.rlt).performClick();
        // A tap sends FramePlayerShow with the player's id and false, and it is the first call the
        // host records.
        assertEquals("[FramePlayerShow]=[" + top.getString("idPlayer") + ", false]", host.calls.get(0));

        // An empty array leaves the adapter with no items and shows the no-scorer message.
        statistics.setData(new JSONArray(), true);
        assertEquals(0, statistics.adapter.getItemCount());
        assertEquals(View.VISIBLE, statistics.lin_no_result.getVisibility());
        assertEquals("گلزنی یافت نشد", statistics.des_no_result.getText().toString());
    }
}
