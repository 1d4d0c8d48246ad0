/*
 * Checks FrameMission against user 1's missions on the in-process GameServer. After init the list
 * fills with four missions, and each row's button shows a claim label, shows a progress count or
 * is hidden. Clicking the claim button of the finished mission asks the server to pay the award.
 * The list then reloads with that row's award marked taken, the user's silver reads 8500 and the
 * button hides.
 */
package net.valmevel.huntsoccer.frame;

import static gameserver.State.str;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Data;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import gameserver.GameServer;

@RunWith(RobolectricTestRunner.class)
public class FrameMissionTest {

    @Test
    public void rowsShowProgressOrTheAwardAndATakenAwardIsKept() {
        AppCompatActivity activity = FrameHost.activity();
        JsonObject me = GameServer.shared().state().user("1");
        FrameMission frame = FrameHost.show(activity, new FrameMission(activity, activity, FrameHost.user(activity), new Data.VolleyRequest(activity)));
        assertEquals("ماموریت ها را انجام دهید و جایزه بگیرید", frame.des.getText().toString());
        // init is called by hand after the frame is shown, and rows are read only once modelList
        // holds all four entries.
        frame.init();
        Idle.until(() -> frame.modelList.size() == 4);

        // User 1: 10 of 10 wins (award not taken), 1,200 of 5,000 score, first buy (award taken).
        TextView done = FrameHost.row(frame.recy, 0).findViewById(R.id.btn);
        assertEquals(View.VISIBLE + " دریافت جایزه", done.getVisibility() + " " + done.getText());
        // Progress shows as current / target with thousands separators, here 1,200 of 5,000.
        assertEquals("1,200 / 5,000", FrameHost.text(FrameHost.row(frame.recy, 1), R.id.btn));
        assertEquals(View.GONE, FrameHost.row(frame.recy, 3).findViewById(R.id.btn).getVisibility());

        done.performClick();
        // Waits for four rows whose first award flag is the string true, which marks the reload
        // after the claim.
        Idle.until(() -> frame.modelList.size() == 4 && frame.modelList.get(0).getAward_true().equals("true"));
        assertEquals("8500", str(me, "silver"));
        assertEquals(View.GONE, FrameHost.row(frame.recy, 0).findViewById(R.id.btn).getVisibility());
    }
}
