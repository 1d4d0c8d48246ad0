/*
 * Drives the knockout tournament screen against the in-process game server, end to end. It reads
 * and edits the server's JSON rows directly: the user's gold and bronze, and the tournament run.
 * Each edit made there is seen by the next UI load. The steps run in a fixed order, because each
 * one relies on the state the one before it left: joining and leaving, then rejoining into a full
 * bracket, then finishing the run by moving its start back, then viewing it again from history.
 */
package net.valmevel.huntsoccer.jobs;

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
import net.valmevel.huntsoccer.frg.FrgTournament;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import gameserver.GameServer;
import gameserver.State;

/** Job 19: the knockout tournaments from the dashboard: join, wait and leave, the bracket, history. */
@RunWith(RobolectricTestRunner.class)
public class TournamentJobsTest {

    @Test
    public void joinRunAndHistory() {
        GameServer.shared().reset();
        State state = GameServer.shared().state();
        JsonObject me = state.user("1");
        // Gold is zeroed before Main opens, so the third offer's run button below has nothing to
        // pay with and must answer with the low-balance toast.
        me.addProperty("gold", "0");
        Main main = Screen.open("1", "1");
        Screen.shortcut(main, 2);
        assertEquals(View.VISIBLE, main.findViewById(R.id.FrameTournament).getVisibility());
        View tour = Screen.frg(main, FrgTournament.class, null).getView();
        RecyclerView offers = tour.findViewById(R.id.recy);
        Idle.until(() -> offers.getAdapter().getItemCount() == 3);
        assertEquals("جام برنزی", text(row(offers, 0), R.id.name));

        row(offers, 2).findViewById(R.id.btnRun).performClick();
        toast("موجودی شما کافی نیست");
        row(offers, 0).findViewById(R.id.btnRun).performClick();
        Idle.until(() -> tour.findViewById(R.id.rltWaiting).getVisibility() == View.VISIBLE);
        assertEquals("در انتظار کاربران...", text(tour, R.id.title_no_result));
        // Joining the first offer takes 1000 bronze, 250000 to 249000. The change shows on the
        // same JsonObject the server edits.
        assertEquals("249000", me.get("bronze").getAsString());
        tour.findViewById(R.id.closeTournament).performClick();
        Idle.until(() -> tour.findViewById(R.id.SwipeRefreshRunTour).getVisibility() == View.VISIBLE);
        // Leaving while still waiting hands the 1000 back, 249000 to 250000.
        assertEquals("250000", me.get("bronze").getAsString());

        JsonObject run = state.find("tournament_runs", "1");
        // Run "1" is the one the first join created. With user "3" added to its users, the rejoin
        // opens the bracket view instead of the waiting screen.
        run.getAsJsonArray("users").add("3");
        Idle.until(() -> offers.getAdapter().getItemCount() == 3);
        row(offers, 0).findViewById(R.id.btnRun).performClick();
        Idle.until(() -> tour.findViewById(R.id.rltTournamentRun).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, tour.findViewById(R.id.game1_vs).getVisibility());
        // Only the first game's pairing is drawn; the game5 slot stays hidden while the run is
        // fresh.
        assertEquals(View.GONE, tour.findViewById(R.id.game5_vs).getVisibility());

        // Moving the start 100000 seconds back, about 27.8 hours, makes the run count as played
        // through. That is why the result button and the game7 score appear after the screen is
        // reopened.
        run.addProperty("start", String.valueOf(System.currentTimeMillis() / 1000 - 100_000));
        // Leaving and reopening the shortcut makes the screen load the run again with its new
        // start.
        main.onBackPressed();
        Screen.shortcut(main, 2);
        Idle.until(() -> tour.findViewById(R.id.des).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, tour.findViewById(R.id.game7_user1_goal).getVisibility());
        tour.findViewById(R.id.des).performClick();
        // Tapping the result button takes the screen back to the offer list.
        Idle.until(() -> offers.getAdapter().getItemCount() == 3);

        Screen.nav(tour.findViewById(R.id.bottomNavigationView), 1);
        RecyclerView history = tour.findViewById(R.id.recyHistory);
        // History holds just the one run played above.
        Idle.until(() -> history.getAdapter().getItemCount() == 1);
        assertEquals("جام برنزی", text(row(history, 0), R.id.name));
        row(history, 0).performClick();
        Idle.until(() -> tour.findViewById(R.id.rltTournamentRun).getVisibility() == View.VISIBLE);
        // Opened from history the bracket shows without the result button.
        assertEquals(View.GONE, tour.findViewById(R.id.des).getVisibility());
    }
}
