/*
 * Robolectric test for FrgDashboard's bottom navigation. Each of the five tabs shows its own pane
 * frame and hides the others, except tab 2, which asks the host to switch between the team and
 * user views. The test checks the frame visibility in the dashboard's root view, the tab titles
 * and icons, and the games that load when the games tab opens. Host records the callbacks,
 * including a "game" entry for the game-model callback.
 */
package net.valmevel.huntsoccer.frg;

import static net.valmevel.huntsoccer.frg.Host.res;
import static net.valmevel.huntsoccer.frg.Host.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.view.View;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The dashboard: its five tabs, one pane shown at a time, and the games loaded when opened. */
@RunWith(RobolectricTestRunner.class)
public class FrgDashboardTest {

    private FrgDashboard open(Host host, boolean team) {
        FrgDashboard dashboard = new FrgDashboard(host.activity, host.activity, host.user(), team, host.request);
        dashboard.setCallback(host.callback);
        // Each game-model callback is recorded as the plain string "game".
        dashboard.setCallGameModel((keys, values, model, holder) -> host.calls.add("game"));
        return host.show(dashboard);
    }

    /**
     * This returns the visibility of a frame, looked up by id in the dashboard's root view.
     */
    private static int shown(FrgDashboard dashboard, int frame) {
        return dashboard.view.findViewById(frame).getVisibility();
    }

    @Test
    public void itOpensOnTheDashboardAndEachTabShowsItsOwnPane() {
        Host host = new Host("1");
        FrgDashboard dashboard = open(host, false);
        Menu menu = dashboard.bottomNavigationView.getMenu();
        assertEquals(5, menu.size());
        assertEquals("تیم آبی", menu.getItem(2).getTitle().toString());
        // Item 4 shows the filled dashboard icon while its pane is open, and switches to the
        // outlined icon once another tab is chosen.
        assertEquals(R.drawable.dashboard_fill, res(menu.getItem(4).getIcon()));
        assertEquals(View.VISIBLE, shown(dashboard, R.id.FrameDashboardDash));
        assertEquals(View.GONE, shown(dashboard, R.id.FrameDashboardGames));
        assertEquals("مربی نمونه", dashboard.FrgDashboardDash.nameUser.getText().toString());

        tap(menu.getItem(3));
        assertEquals(View.VISIBLE, shown(dashboard, R.id.FrameDashboardGames));
        assertEquals(View.GONE, shown(dashboard, R.id.FrameDashboardDash));
        assertEquals(R.drawable.dashboard_out, res(menu.getItem(4).getIcon()));
        // Opening the games tab loads FrgLigGame's list asynchronously. The dash pane then holds
        // exactly one game model.
        Idle.until(() -> !dashboard.FrgLigGame.modelList.isEmpty());
        assertEquals(1, dashboard.FrgDashboardDash.gameModels.size());

        tap(menu.getItem(2));
        // Tab 2 opens no pane of its own: it only sends SwitchTeamUser to the host, and the games
        // frame stays visible.
        assertTrue(host.called("[SwitchTeamUser]=[]"));
        assertEquals(View.VISIBLE, shown(dashboard, R.id.FrameDashboardGames));
        tap(menu.getItem(0));
        assertEquals(View.VISIBLE, shown(dashboard, R.id.FrameDashboardSetting));
        assertEquals(View.GONE, shown(dashboard, R.id.FrameDashboardGames));
        tap(menu.getItem(1));
        assertEquals(View.VISIBLE, shown(dashboard, R.id.FrameDashboardStadium));

        FrgDashboard team = open(new Host("1"), true);
        // In team mode, item 2 carries the coach's name instead of the team name.
        assertEquals("مربی نمونه", team.bottomNavigationView.getMenu().getItem(2).getTitle().toString());
    }
}
