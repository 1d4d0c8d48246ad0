/*
 * Hosts FrameTeamProfile in a container that stays gone. A team is opened by calling init with a
 * runnable that makes the container visible, and the test waits for that. Team 2 shows its name
 * and league as the last two tabs, with the pager on the last one, three league table rows and two
 * players. Team 3, with its league cleared, shows the no-league tab and an empty table. An unknown
 * team only raises the server's toast, leaves the container gone and keeps the previous tabs.
 */
package net.valmevel.huntsoccer.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.adapter.Rows;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import gameserver.GameServer;

/**
 * A team's profile frame, hosted as Main holds it (gone until loaded): the team's tab and its
 * league's, the league table, a team outside any league and one the server does not know.
 */
@RunWith(RobolectricTestRunner.class)
public class FrameTeamProfileTest {

    /**
     * JUnit makes a new instance for each test, so each test gets a new signed-in activity and
     * frame.
     */
    private final AppCompatActivity activity = Rows.signedIn("1");
    private final FrameTeamProfile frame = new FrameTeamProfile(activity, activity, new Data.VolleyRequest(activity));
    private FrameLayout box;

    @Before
    public void host() {
        // The frame's events are ignored here; only its views and lists are checked.
        frame.setCallback((keys, values) -> { });
        frame.setCallGameModel((keys, values, model, holder) -> { });
        box = FrameHost.hostGone(activity, frame);
    }

    private void open(String idTeam) {
        // Hiding the box first makes the wait below end only once this init's runnable has run.
        box.setVisibility(View.GONE);
        frame.init(idTeam, () -> box.setVisibility(View.VISIBLE));
        Idle.until(() -> box.getVisibility() == View.VISIBLE);
    }

    private String tab(int fromEnd) {
        // fromEnd 1 is the last tab and 2 the one before it.
        return frame.tab.getTabAt(frame.fragments_name.size() - fromEnd).getText().toString();
    }

    @Test
    public void aTeamShowsItsNameAndItsLeaguesOrNoLeagueAndAnUnknownTeamOnlyTheServersWord() {
        open("2");
        assertEquals("تیم قرمز", tab(1));
        assertEquals("لیگ برتر", tab(2));
        assertEquals(frame.fragments_name.size() - 1, frame.pager.getCurrentItem());
        assertEquals(3, frame.frgLigTable.modelList.size());
        Idle.until(() -> frame.frgPlayer.playerModels.size() == 2);

        // Clearing team 3's idLeague in the server state turns it into a team outside any league.
        GameServer.shared().state().find("teams", "3").addProperty("idLeague", "");
        open("3");
        assertEquals("تیم سبز", tab(1));
        assertEquals("بدون لیگ", tab(2));
        assertEquals(0, frame.frgLigTable.modelList.size());

        box.setVisibility(View.GONE);
        // Team 99 is unknown to the server, so the runnable must not run. The test waits for the
        // toast, plus 200 ms, before checking the box.
        frame.init("99", () -> box.setVisibility(View.VISIBLE));
        Idle.until(() -> "تیم پیدا نشد".equals(Rows.toast()));
        Idle.forMillis(200);
        assertFalse(box.getVisibility() == View.VISIBLE);
        assertEquals("تیم سبز", tab(1));
    }
}
