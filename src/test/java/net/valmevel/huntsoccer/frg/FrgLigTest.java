/*
 * Opens FrgLig through Host in user or team mode and waits until its bottom navigation or its
 * no-result panel becomes visible, which marks the league request as answered. The first test
 * checks the tab titles, the callback calls, the child lists that one lig_data reply fills, and
 * switching frames by tapping menu items. The second checks the no-team and no-league messages.
 */
package net.valmevel.huntsoccer.frg;

import static net.valmevel.huntsoccer.frg.Host.row;
import static net.valmevel.huntsoccer.frg.Host.tap;
import static net.valmevel.huntsoccer.frg.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.view.View;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Pref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The league screen: what lig_data / team_lig_data fill, its tabs, and why there is no league. */
@RunWith(RobolectricTestRunner.class)
public class FrgLigTest {

    private FrgLig open(Host host, boolean team) {
        FrgLig lig = new FrgLig(host.activity, host.activity, host.user(), team, host.request);
        lig.setCallback(host.callback);
        host.show(lig);
        // Either view becoming visible ends the wait, so one helper serves both the league case
        // and the no-league case.
        Idle.until(() -> lig.bottomNavigationView.getVisibility() == View.VISIBLE
                || lig.lin_no_result.getVisibility() == View.VISIBLE);
        return lig;
    }

    /**
     * Returns the visibility of one of the screen's frames, found by id.
     */
    private static int shown(FrgLig lig, int frame) {
        return lig.view.findViewById(frame).getVisibility();
    }

    @Test
    public void aLeagueFillsItsTabsAndOpensOnTheTable() {
        Host host = new Host("1");
        FrgLig lig = open(host, false);
        Menu menu = lig.bottomNavigationView.getMenu();

        // The league's name becomes the title of menu item 2 and is also sent to the callback as
        // LigNameSet.
        assertEquals("لیگ مربیان", menu.getItem(2).getTitle().toString());
        assertTrue(host.called("[LigNameSet]=[لیگ مربیان]"));
        assertEquals(View.VISIBLE, shown(lig, R.id.FrameLig));
        assertEquals(View.GONE, shown(lig, R.id.FrameLigGames));
        // One reply fills three children: 20 table rows, 2 games and 3 scorers.
        assertEquals(20, lig.ligTable.modelList.size());
        assertEquals(2, lig.ligGames.modelList.size());
        assertEquals(3, lig.ligStatistics.modelList.size());

        // Item 0 switches to the awards frame, and awards load the first time it is shown.
        tap(menu.getItem(0));
        assertEquals(View.VISIBLE, shown(lig, R.id.FrameLigAwards));
        assertEquals(View.GONE, shown(lig, R.id.FrameLig));
        Idle.until(() -> !lig.ligAwards.modelList.isEmpty());
        View award = row(lig.ligAwards.recy, 0);
        assertEquals("لیگ مربیان", text(award, R.id.nameLig));
        assertEquals("20,000", text(award, R.id.bronze1));
        // Leaving the awards tab and coming back adds no rows, so after 300 ms of idle the list
        // still holds one award.
        tap(menu.getItem(3));
        tap(menu.getItem(0));
        Idle.forMillis(300);
        assertEquals(1, lig.ligAwards.modelList.size());
        // Item 3 shows the games frame.
        tap(menu.getItem(3));
        assertEquals(View.VISIBLE, shown(lig, R.id.FrameLigGames));
    }

    @Test
    public void withoutALeagueItSaysWhy() {
        Host noTeam = new Host("3");
        FrgLig team = open(noTeam, true);
        assertEquals("تیم ندارید", team.title_no_result.getText().toString());
        assertEquals(View.GONE, team.bottomNavigationView.getVisibility());
        team.des_no_result.performClick();
        assertTrue(noTeam.called("[ListTeamContract]=[]"));

        Host noLeague = new Host("3");
        // An empty idLeague for user 3 puts the user league screen in its no-league state. Its
        // description repeats TimeForNewLig from Pref, and a fixed name is sent to the callback.
        noLeague.server.state().user("3").addProperty("idLeague", "");
        FrgLig user = open(noLeague, false);
        assertEquals("تیم در لیگ حضور ندارد", user.title_no_result.getText().toString());
        assertEquals(new Pref(noLeague.activity).get("TimeForNewLig"), user.des_no_result.getText().toString());
        assertTrue(noLeague.called("[LigNameSet]=[بدون لیگ]"));
    }
}
