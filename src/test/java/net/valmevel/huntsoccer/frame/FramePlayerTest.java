/*
 * Checks FramePlayer.setPlayer: player id 3 gives a list of one row showing the expected name, and
 * an empty id leaves the list empty.
 */
package net.valmevel.huntsoccer.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Data;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FramePlayerTest {

    @Test
    public void showsTheAskedPlayerAndNothingForNoId() {
        AppCompatActivity activity = FrameHost.activity();
        FramePlayer frame = FrameHost.show(activity, new FramePlayer(activity, activity, false, new Data.VolleyRequest(activity)));
        boolean[] done = new boolean[1];
        // The runnable runs once loading finishes, and the test waits on it. The empty-id call
        // passes null instead and waits a fixed 200 ms.
        frame.setPlayer("3", false, () -> done[0] = true);
        Idle.until(() -> done[0]);
        assertEquals(1, frame.modelList.size());
        assertEquals("مهدی", FrameHost.text(FrameHost.row(frame.recy, 0), R.id.name));

        frame.setPlayer("", false, null);
        Idle.forMillis(200);
        assertTrue(frame.modelList.isEmpty());
    }
}
