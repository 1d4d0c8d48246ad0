/*
 * Exercises FrgLigGame through Host, which supplies the activity, user data, request object and a
 * callback that records calls. The first test links the games list to a FrgDashboardDash and
 * checks that loading user 1's games also gives the dashboard the one game that is unplayed. The
 * second covers both empty states: a team-mode list for a user without a team, and a user-mode
 * list for a newly registered user who has no games.
 */
package net.valmevel.huntsoccer.frg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.a_data.Data;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A games list: whose games it asks user_games for, and what it shows when there are none. */
@RunWith(RobolectricTestRunner.class)
public class FrgLigGameTest {

    @Test
    public void theCoachsGamesLoadAndTheFirstUnplayedOneGoesToTheDashboard() {
        Host host = new Host("1");
        Data.UserData user = host.user();
        FrgDashboardDash dash = new FrgDashboardDash(host.activity, user, false, host.request);
        dash.setCallback(host.callback);
        host.show(dash);
        // The fourth constructor argument is false here for user games and true below for team
        // mode. The list is linked to the dashboard before init, so the loaded games can reach it.
        FrgLigGame games = host.show(new FrgLigGame(host.activity, user, null, false, false, host.request));
        games.setFrgDashboardDash(dash);

        games.init("1");
        Idle.until(() -> !games.modelList.isEmpty());
        assertEquals(2, games.modelList.size());
        // Of the two games loaded, only one reaches the dashboard, and it has not been played.
        assertEquals(1, dash.gameModels.size());
        assertEquals("false", dash.gameModels.get(0).getPlayed());
        assertEquals(View.VISIBLE, dash.recyGame.getVisibility());
    }

    @Test
    public void withoutATeamOrGamesItSaysSo() throws Exception {
        Host noTeam = new Host("3");
        FrgLigGame team = new FrgLigGame(noTeam.activity, noTeam.user(), null, true, false, noTeam.request);
        team.setCallback(noTeam.callback);
        noTeam.show(team);
        // In team mode the no-team message appears as soon as the fragment is shown, without init.
        assertEquals(View.VISIBLE, team.lin_no_result.getVisibility());
        assertEquals("تیم ندارید", team.title_no_result.getText().toString());
        team.des_no_result.performClick();
        // Tapping the description sends ListTeamContract with no values to the host.
        assertTrue(noTeam.called("[ListTeamContract]=[]"));

        Host noGames = Host.registered();
        FrgLigGame user = noGames.show(new FrgLigGame(noGames.activity, noGames.user(), null, false, false, noGames.request));
        // In user mode the empty panel stays hidden until init runs and the reply comes back with
        // no games.
        assertEquals(View.GONE, user.lin_no_result.getVisibility());
        user.init(noGames.id());
        Idle.until(() -> user.lin_no_result.getVisibility() == View.VISIBLE);
        assertEquals("بازی یافت نشد", user.title_no_result.getText().toString());
    }
}
