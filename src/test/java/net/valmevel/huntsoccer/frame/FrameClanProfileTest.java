/*
 * Robolectric tests that show FrameClanProfile and FrameClanTournamentShow in an activity signed
 * in as user 1, backed by the shared GameServer state. playedTournament adds a running clan
 * tournament to that state before a frame loads. init loads asynchronously and reports completion
 * through a callback, which opened and the second test wait on. Every callback the frames raise is
 * stored by record as its first key plus its joined values, so the effect of a tap is checked as a
 * string in calls.
 */
package net.valmevel.huntsoccer.frame;

import static net.valmevel.huntsoccer.adapter.Rows.shown;
import static net.valmevel.huntsoccer.adapter.Rows.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.adapter.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import gameserver.ChatActions;
import gameserver.GameServer;
import gameserver.State;

/**
 * A clan's profile (its card, members and tournaments, and what their taps hand on) and the
 * result page of a clan tournament that its card opens.
 */
@RunWith(RobolectricTestRunner.class)
public class FrameClanProfileTest {

    private final AppCompatActivity activity = Rows.signedIn("1");
    /**
     * Callbacks in the order the frames raised them, each as "key value1,value2".
     */
    private final List<String> calls = new ArrayList<>();
    private final State state = GameServer.shared().state();

    /**
     * commitNow attaches the fragment at once, so its views exist on return; the short idle lets
     * pending work run.
     */
    private <F extends Fragment> F show(F frame) {
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, frame).commitNow();
        Idle.forMillis(50);
        return frame;
    }

    /**
     * Only keys[0] is kept. Values are joined with commas, so a callback whose second value is
     * empty ends in a trailing comma, as in "user_profile 209,".
     */
    private void record(String[] keys, String[] values) {
        calls.add(keys[0] + " " + String.join(",", values));
    }

    private static View row(RecyclerView list, int position) {
        // Binds a view holder for the position straight through the adapter, without a layout
        // pass.
        return ((RecyclerView.ViewHolder) Rows.bind(list.getAdapter(), list, position)).itemView;
    }

    /** Clan 2's tournament (coach 209) against idClan2 (coach 1), run from the given scores on. */
    private void playedTournament(String idClan2) {
        JsonObject tournament = new JsonObject();
        tournament.addProperty("id", "2");
        tournament.addProperty("idClan", "2");
        tournament.addProperty("idClan2", idClan2);
        tournament.addProperty("name", "جام اتحادها");
        tournament.addProperty("bronze", "3000");
        tournament.addProperty("active", "run");
        // The start is the current time in seconds, so the tournament counts as running now.
        tournament.addProperty("start", String.valueOf(System.currentTimeMillis() / 1000));
        JsonArray users = new JsonArray();
        users.add("209");
        tournament.add("users", users);
        JsonArray users2 = new JsonArray();
        users2.add("1");
        tournament.add("users2", users2);
        JsonObject start = new JsonObject();
        start.addProperty("209", 700);
        start.addProperty("1", 1000);
        tournament.add("startScores", start);
        state.table("clan_tournaments").add(tournament);
    }

    /**
     * init loads asynchronously; the one-element array lets the callback lambda raise a flag that
     * Idle.until polls.
     */
    private static void opened(FrameClanProfile frame, String idClan) {
        boolean[] done = new boolean[1];
        frame.init(idClan, () -> done[0] = true);
        Idle.until(() -> done[0]);
    }

    @Test
    public void aClanShowsItsCardMembersAndTournamentsAndHandsOnTheirTaps() {
        // An empty idClan2 leaves clan 2's tournament without an opponent clan.
        playedTournament("");
        FrameClanProfile frame = show(new FrameClanProfile(activity, activity, new Data.VolleyRequest(activity)));
        frame.setCallback(this::record);
        opened(frame, "2");
        assertEquals("اتحاد رقیب", text(frame.nameClanText));
        assertEquals("مالک: مربی سینا", text(frame.nameOwner));
        assertEquals("حق عضویت\n500 برنز", text(frame.joinBronze));
        assertEquals("تعداد مربی\u200cها\n9", text(frame.numUser));
        assertEquals(9, frame.recy_users.getAdapter().getItemCount());
        assertTrue(shown(frame.recy_tournament));
        assertEquals(2, frame.recy_tournament.getAdapter().getItemCount());

        // Tapping the first member hands on user 209 with an empty second value.
        row(frame.recy_users, 0).findViewById(R.id.lin).performClick();
        assertEquals("user_profile 209,", calls.get(0));
        View played = row(frame.recy_tournament, 0);
        played.findViewById(R.id.btn).performClick();
        assertEquals("tournamentShow 2", calls.get(1));
        played.findViewById(R.id.linClan).performClick();
        assertEquals("clan_profile 2", calls.get(2));
        // The second tournament row shows no results button.
        assertFalse(shown(row(frame.recy_tournament, 1).findViewById(R.id.btn)));

        // Reopening the same frame with clan 1 replaces all content; clan 1 takes part in no
        // tournament here, so the list is hidden.
        opened(frame, "1");
        assertEquals("اتحاد نمونه", text(frame.nameClanText));
        assertEquals(9, frame.recy_users.getAdapter().getItemCount());
        assertFalse(shown(frame.recy_tournament));
    }

    @Test
    public void aTournamentShowsBothClansAndTheirPointsAndItsChatAndAnUnplayedOneNothing() {
        playedTournament("1");
        // One chat line by coach 209 in this tournament's room, so the embedded chat should list
        // exactly one message.
        ChatActions.addLine(state, "clanTournamentRoom", "2", "msg", "", "false", "", "بازی خوبی بود", "209");
        FrameClanTournamentShow frame = new FrameClanTournamentShow(activity, activity, new Data.UserData(activity, "", true, null),
                new Data.VolleyRequest(activity));
        frame.setCallback(this::record);
        show(frame);
        boolean[] done = new boolean[1];
        frame.init("2", false, () -> done[0] = true);
        Idle.until(() -> done[0]);
        assertEquals("اتحاد رقیب", text(frame.name1));
        // Points are shown in Persian digits.
        assertEquals("۸۰", text(frame.score1));
        assertEquals("اتحاد نمونه", text(frame.name2));
        assertEquals("۲۰۰", text(frame.score2));
        Idle.until(() -> frame.frgChat.chatAdapter.getItemCount() == 1);

        frame.img1.performClick();
        frame.img2.performClick();
        frame.LigShow.performClick();
        // Both clan images hand on their clan profiles, and the league button hands on the
        // tournament id.
        assertEquals(List.of("clan_profile 2", "clan_profile 1", "lig_profile_clan_tournament 2"), calls);

        done[0] = false;
        // For tournament 1 the callback does not fire within 500 ms, and tournament 2's names stay
        // on screen.
        frame.init("1", false, () -> done[0] = true);
        Idle.forMillis(500);
        assertFalse(done[0]);
        assertEquals("اتحاد رقیب", text(frame.name1));
    }
}
