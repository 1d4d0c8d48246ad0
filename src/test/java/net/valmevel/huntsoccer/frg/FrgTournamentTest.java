package net.valmevel.huntsoccer.frg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import gameserver.State;

@RunWith(RobolectricTestRunner.class)
public class FrgTournamentTest {

    private ClanHost host;
    private View screen;

    /** The knockout rounds come every `seconds` once eight coaches have joined. */
    private void roundsEvery(String seconds) {
        host.server.state().root().getAsJsonObject("tournament_settings").addProperty("round_seconds", seconds);
    }

    private void open() {
        FrgTournament tournament = host.show(new FrgTournament(host.activity, host.activity, host.userData, host.volley));
        tournament.setCallback((keys, values) -> { });
        screen = tournament.getView();
        tournament.init(true);
    }

    private View view(int id) {
        return screen.findViewById(id);
    }

    private void await(int panel) {
        Idle.until(() -> view(panel).getVisibility() == View.VISIBLE);
    }

    /** The bottom menu's items: 0 the coach's tournament, 1 history. */
    private void tab(int item) {
        ((ViewGroup) ((ViewGroup) view(R.id.bottomNavigationView)).getChildAt(0)).getChildAt(item).performClick();
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    @After
    public void settle() {
        ClanHost.settle();
    }

    @Test
    public void aCoachJoinsATournamentWaitsForTheOthersAndLeaves() {
        host = new ClanHost("1");
        open();
        await(R.id.SwipeRefreshRunTour);
        RecyclerView offers = screen.findViewById(R.id.recy);
        assertEquals(3, offers.getAdapter().getItemCount());

        ClanHost.row(offers, 0).findViewById(R.id.btnRun).performClick();
        await(R.id.rltWaiting);
        assertEquals("در انتظار کاربران...", text(R.id.title_no_result));
        assertTrue(text(R.id.des_no_result).startsWith("7 از 8"));
        assertEquals(249000, State.num(host.server.state().user("1"), "bronze"));

        view(R.id.closeTournament).performClick();
        await(R.id.SwipeRefreshRunTour);
        assertEquals(View.GONE, view(R.id.rltWaiting).getVisibility());
        assertEquals(250000, State.num(host.server.state().user("1"), "bronze"));
    }

    @Test
    public void theBracketShowsPairsAsTheyAreKnownThenResultsAndIsPutAwayAtTheEnd() {
        host = new ClanHost("1");
        roundsEvery("3600");
        // coach 1 and coach 207 take the two seats left in the first tournament
        for (String[] coach : new String[][]{{"1", "1"}, {"207", host.server.state().newLogin("207", "")}}) {
            Map<String, String> params = new HashMap<>();
            params.put("idUserPref", coach[0]);
            params.put("idLoginPref", coach[1]);
            params.put("idTournament", "1");
            host.server.actions().get("tournament_run").run(params, host.server.state());
        }
        open();
        await(R.id.rltTournamentRun);
        assertEquals(View.VISIBLE, view(R.id.game1_vs).getVisibility());
        assertEquals(View.GONE, view(R.id.game1_user1_goal).getVisibility());
        // the semi-finals wait for the first round
        assertEquals(View.GONE, view(R.id.game5_vs).getVisibility());
        assertEquals(View.GONE, view(R.id.game5_user1_level).getVisibility());
        assertEquals(View.GONE, view(R.id.des).getVisibility());

        roundsEvery("0");
        tab(0);
        await(R.id.des);
        assertTrue(text(R.id.des).startsWith("قهرمان تورنمنت"));
        assertEquals(View.VISIBLE, view(R.id.game7_vs).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.game1_user1_goal).getVisibility());
        // of each played game only the loser is dimmed
        assertNotEquals(view(R.id.game1_user1_img).getAlpha(), view(R.id.game1_user2_img).getAlpha(), 0f);

        // the history opens the same bracket without the prompt to put it away
        tab(1);
        RecyclerView history = screen.findViewById(R.id.recyHistory);
        Idle.until(() -> history.getAdapter().getItemCount() == 1);
        ClanHost.row(history, 0).findViewById(R.id.crd).performClick();
        await(R.id.rltTournamentRun);
        Idle.until(() -> view(R.id.des).getVisibility() == View.GONE);

        tab(0);
        await(R.id.des);
        view(R.id.des).performClick();
        await(R.id.SwipeRefreshRunTour);
    }
}
