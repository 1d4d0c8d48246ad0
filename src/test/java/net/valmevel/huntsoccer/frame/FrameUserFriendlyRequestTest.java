/*
 * Opens FrameUserFriendlyRequest for a user signed in with a new login and records host events as
 * their key plus comma-joined values. reloaded waits for a NumberRequestFriendly event carrying
 * the expected count of waiting requests. In the first test the asked coach accepts one request
 * and refuses another. The coach then refuses a third that was already accepted on the server,
 * which brings the server's refusal and the list as it now stands. In the second test the asker
 * cancels after confirming, and a user with no requests sees the empty panel.
 */
package net.valmevel.huntsoccer.frame;

import static net.valmevel.huntsoccer.adapter.Rows.shown;
import static net.valmevel.huntsoccer.adapter.Rows.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.adapter.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import gameserver.GameServer;
import gameserver.State;

/**
 * Friendly game requests: what the asked coach and the asker may do with a waiting request, what
 * a tap sends, and how an answered or closed request then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class FrameUserFriendlyRequestTest {

    /**
     * Collects host events across the test. open clears it after adding the frame, so only events
     * from init count.
     */
    private final List<String> calls = new ArrayList<>();
    private AppCompatActivity activity;
    private State state;

    private FrameUserFriendlyRequest open(String idUser) {
        activity = Rows.signedIn("1");
        state = GameServer.shared().state();
        // newLogin makes a fresh login for idUser on the server, and the activity is then signed
        // in with it.
        Rows.signIn(activity, idUser, state.newLogin(idUser, "robolectric-device"));
        FrameUserFriendlyRequest frame = new FrameUserFriendlyRequest(activity, activity, new Data.VolleyRequest(activity));
        frame.setCallback((keys, values) -> calls.add(keys[0] + " " + String.join(",", values)));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, frame).commitNow();
        // Clearing here drops any event raised while the frame was added, so the wait below sees
        // only init's outcome.
        calls.clear();
        frame.init();
        // Loading is over when an event arrives or when the empty panel shows, whichever comes
        // first.
        Idle.until(() -> !calls.isEmpty() || shown(frame.lin_no_result));
        return frame;
    }

    /** Request id's row, bound afresh. */
    private static View row(FrameUserFriendlyRequest frame, String id) {
        // Finds the list position of request id, so rows are matched by id rather than by their
        // order.
        int position = 0;
        while (!frame.modelList.get(position).getId().equals(id)) {
            position++;
        }
        return ((RecyclerView.ViewHolder) Rows.bind(frame.adapter, frame.recy, position)).itemView;
    }

    /** Waits for the list to be read again, with the count of waiting requests it tells. */
    private void reloaded(int waiting) {
        // Only the last recorded event counts: a reload ending with 3 waiting requests records
        // NumberRequestFriendly 3.
        Idle.until(() -> !calls.isEmpty() && calls.get(calls.size() - 1).equals("NumberRequestFriendly " + waiting));
    }

    private void request(String id, String from, String to) {
        JsonObject request = new JsonObject();
        // Each added request costs 1000 and starts with an empty active field, the state of a
        // request still waiting for an answer.
        for (String[] field : new String[][]{{"id", id}, {"idUser1", from}, {"idUser2", to}, {"price", "1000"}, {"active", ""}}) {
            request.addProperty(field[0], field[1]);
        }
        state.table("friendly_requests").add(request);
    }

    @Test
    public void theAskedCoachAcceptsOrRefusesAndAClosedRequestIsShownAsItNowStands() {
        FrameUserFriendlyRequest frame = open("1");
        // Two more requests to user 1, from users 3 and 201, go straight into the server table.
        // init then reads the list again, giving three waiting.
        request("2", "3", "1");
        request("3", "201", "1");
        calls.clear();
        frame.init();
        reloaded(3);

        View waiting = row(frame, "1");
        assertEquals("مربی دوم", text(waiting.findViewById(R.id.nameTeamPrevious)));
        assertEquals("قبول کردن", text(waiting.findViewById(R.id.btnTrue)));
        assertEquals("رد کردن", text(waiting.findViewById(R.id.btnFalse)));
        assertTrue(shown(waiting.findViewById(R.id.btnTrue)) && shown(waiting.findViewById(R.id.btnFalse)));
        // Tapping the other coach's team area hands on user_profile for that user, here user 2.
        waiting.findViewById(R.id.linearTeamPrevious).performClick();
        assertEquals("user_profile 2", calls.get(calls.size() - 1));

        // Accepting sets active to true on the server and leaves 2 waiting. The row then shows a
        // disabled accepted label and hides the refuse button.
        waiting.findViewById(R.id.btnTrue).performClick();
        reloaded(2);
        assertEquals("true", state.find("friendly_requests", "1").get("active").getAsString());
        View accepted = row(frame, "1");
        assertEquals("درخواست پذیرفته شده است", text(accepted.findViewById(R.id.btnTrue)));
        assertFalse(accepted.findViewById(R.id.btnTrue).isEnabled());
        assertFalse(shown(accepted.findViewById(R.id.btnFalse)));

        // Refusing request 2 sets active to false on the server and brings user 3's bronze to
        // 51000.
        row(frame, "2").findViewById(R.id.btnFalse).performClick();
        reloaded(1);
        assertEquals("false", state.find("friendly_requests", "2").get("active").getAsString());
        assertEquals(51000, state.user("3").get("bronze").getAsLong());
        View refused = row(frame, "2");
        assertEquals("درخواست رد شده است", text(refused.findViewById(R.id.btnFalse)));
        assertFalse(shown(refused.findViewById(R.id.btnTrue)));

        // answered meanwhile elsewhere: the server's refusal, then the list as it now stands
        View stale = row(frame, "3");
        // Request 3 is marked accepted on the server without the list knowing, so the refusal
        // tapped on the stale row is turned down.
        state.find("friendly_requests", "3").addProperty("active", "true");
        stale.findViewById(R.id.btnFalse).performClick();
        reloaded(0);
        // The toast carries the server's word, and the reloaded row shows the request as accepted.
        assertEquals("درخواست قابل تغییر نیست", Rows.toast());
        assertEquals("درخواست پذیرفته شده است", text(row(frame, "3").findViewById(R.id.btnTrue)));
    }

    @Test
    public void theAskerMayOnlyCancelWithoutRefundAndNoRequestsShowTheEmptyPanel() {
        // User 2 made request 1, so its row offers only a cancel button.
        FrameUserFriendlyRequest frame = open("2");
        View mine = row(frame, "1");
        assertFalse(shown(mine.findViewById(R.id.btnTrue)));
        assertEquals("لغو کردن", text(mine.findViewById(R.id.btnFalse)));
        mine.findViewById(R.id.btnFalse).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        reloaded(0);
        assertEquals("false", state.find("friendly_requests", "1").get("active").getAsString());
        // After the cancel, active reads false on the server and user 2's bronze reads 90000.
        assertEquals(90000, state.user("2").get("bronze").getAsLong());

        // User 3 has no requests here, so the empty panel shows its message and the adapter holds
        // no rows.
        FrameUserFriendlyRequest none = open("3");
        assertTrue(shown(none.lin_no_result));
        assertEquals("درخواست یافت نشد", text(none.title_no_result));
        assertEquals(0, none.adapter.getItemCount());
    }
}
