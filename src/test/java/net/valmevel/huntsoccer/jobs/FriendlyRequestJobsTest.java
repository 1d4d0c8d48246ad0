/*
 * Seeds three friendly-request rows into the shared GameServer state, then opens Main as user 1
 * and works the friendly-request frame's list from the dashboard. It accepts one row, refuses one,
 * and cancels one after a confirmation. It also taps a request that the server has meanwhile
 * marked inactive. After each click, Idle.until polls reads, which waits until the reloaded list
 * again has four rows and the awaited label on the tapped row. The test's bronze and active checks
 * then read the same State object the server changes.
 */
package net.valmevel.huntsoccer.jobs;

import static net.valmevel.huntsoccer.jobs.Screen.confirm;
import static net.valmevel.huntsoccer.jobs.Screen.row;
import static net.valmevel.huntsoccer.jobs.Screen.text;
import static net.valmevel.huntsoccer.jobs.Screen.toast;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.activity.Main;
import net.valmevel.huntsoccer.frame.FrameUserFriendlyRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import gameserver.GameServer;
import gameserver.State;

/** Job 25: friendly game requests, from the dashboard: the list, accepting, refusing, cancelling one's own. */
@RunWith(RobolectricTestRunner.class)
public class FriendlyRequestJobsTest {

    @Test
    public void listAcceptRefuseAndCancel() {
        GameServer.shared().reset();
        State state = GameServer.shared().state();
        // Each call takes its values as request id, sender, receiver and price. Requests 2 and 4
        // go to user 1 and request 3 comes from user 1, so all three concern the signed-in coach.
        request(state, "2", "3", "1", "1000");
        request(state, "3", "1", "2", "500");
        request(state, "4", "201", "1", "700");
        Main main = Screen.open("1", "1");
        main.findViewById(R.id.friendly).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.FrameUserFriendlyRequest).getVisibility());
        RecyclerView recy = Screen.frg(main, FrameUserFriendlyRequest.class, null).getView().findViewById(R.id.recy);
        // Four rows are awaited although only three are seeded here. The later check on request 1
        // reads a row that comes from the reset's own data.
        Idle.until(() -> recy.getAdapter().getItemCount() == 4);
        assertEquals("مربی دوم", text(row(recy, 3), R.id.nameTeamPrevious));
        assertEquals("لغو کردن", text(row(recy, 1), R.id.btnFalse));

        row(recy, 3).findViewById(R.id.btnTrue).performClick();
        Idle.until(() -> reads(recy, 3, R.id.btnTrue, "درخواست پذیرفته شده است"));
        row(recy, 2).findViewById(R.id.btnFalse).performClick();
        Idle.until(() -> reads(recy, 2, R.id.btnFalse, "درخواست رد شده است"));
        // Read only after the accept and the refusal have shown their reloaded labels, so any
        // bronze change they cause is already stored for user 3.
        assertEquals("51000", state.user("3").get("bronze").getAsString());
        row(recy, 1).findViewById(R.id.btnFalse).performClick();
        // This row's button carries the cancel label, so the tap first asks for confirmation. The
        // list only reloads after confirm() answers it.
        confirm();
        Idle.until(() -> reads(recy, 1, R.id.btnFalse, "درخواست رد شده است"));

        // The row is changed in the server's state behind the list's back, so the list still
        // offers it as open while the server no longer does.
        state.find("friendly_requests", "4").addProperty("active", "false");
        row(recy, 0).findViewById(R.id.btnTrue).performClick();
        // The tap is turned down with this toast, and the reloaded row then shows the refused
        // label.
        toast("درخواست قابل تغییر نیست");
        Idle.until(() -> reads(recy, 0, R.id.btnFalse, "درخواست رد شده است"));
        // After all the taps, request 1's active value is still the string true.
        assertEquals("true", state.find("friendly_requests", "1").get("active").getAsString());
    }

    /** Whether the list, reloaded, shows that text on row i. */
    private static boolean reads(RecyclerView recy, int i, int id, String text) {
        // The count is checked first, so row(recy, i) is never asked for a row while the adapter
        // is part-way through reloading.
        return recy.getAdapter().getItemCount() == 4 && text.equals(text(row(recy, i), id));
    }

    /**
     * Appends one row to the friendly_requests table. The active field is empty, so each seeded
     * request starts undecided; every value is stored as a string.
     */
    private static void request(State state, String id, String from, String to, String price) {
        JsonObject request = new JsonObject();
        request.addProperty("id", id);
        request.addProperty("idUser1", from);
        request.addProperty("idUser2", to);
        request.addProperty("price", price);
        request.addProperty("active", "");
        request.addProperty("date", "2024-03-07");
        state.table("friendly_requests").add(request);
    }
}
