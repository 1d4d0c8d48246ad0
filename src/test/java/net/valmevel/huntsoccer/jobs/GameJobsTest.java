/*
 * Follows a played league game from the league tab's games list into its details: its two goals,
 * the first scorer's player card, and the home side's line-up, with Back returning to the game. A
 * second test checks the dashboard's support web page. It looks at the URL loaded at sign-in and
 * the script call sent when the page is opened. It also checks that the shop hides the support
 * page and that Back restores it. Frames are found by id through the Taps helpers, and Idle.until
 * waits for data that arrives after each tap.
 */
package net.valmevel.huntsoccer.jobs;

import static net.valmevel.huntsoccer.jobs.Taps.frame;
import static net.valmevel.huntsoccer.jobs.Taps.row;
import static net.valmevel.huntsoccer.jobs.Taps.shown;
import static net.valmevel.huntsoccer.jobs.Taps.tab;
import static net.valmevel.huntsoccer.jobs.Taps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.Launch;
import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.activity.Main;
import net.valmevel.huntsoccer.frg.FrgDashboard;
import net.valmevel.huntsoccer.frg.FrgLig;
import net.valmevel.huntsoccer.frg.FrgLigGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A league game's details with its line-ups, and the dashboard's support page. */
@RunWith(RobolectricTestRunner.class)
public class GameJobsTest {

    @Test
    public void aGamesDetailsItsScorerAndLineUp() {
        Main main = Launch.signedIn();
        tab(main, FrgLig.class);
        FrgLigGame games = frame(main, R.id.FrameLigGames);
        Idle.until(() -> games.modelList.size() == 2);
        // The two games can load in either order, so the played one is picked by its id 3 instead
        // of its position.
        int played = games.modelList.get(0).getId().equals("3") ? 0 : 1;
        row(games.requireView().findViewById(R.id.recy), played).findViewById(R.id.crd).performClick();
        assertTrue(shown(main, R.id.FrameGame));
        View game = frame(main, R.id.FrameGame).requireView();

        // the two goals; the first one's scorer opens his card
        RecyclerView history = game.findViewById(R.id.recy_game_history);
        // Both goal rows must be loaded before row 0 is read or its scorer card tapped.
        Idle.until(() -> history.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, game.findViewById(R.id.showCom1).getVisibility());
        View goal = row(history, 0);
        assertEquals("علی", text(goal, R.id.namePlayer1));
        goal.findViewById(R.id.crd1).performClick();
        Idle.until(() -> shown(main, R.id.FramePlayer));
        RecyclerView card = frame(main, R.id.FramePlayer).requireView().findViewById(R.id.recy);
        Idle.until(() -> card.getAdapter().getItemCount() == 1);
        assertEquals("علی", text(row(card, 0), R.id.name));

        // back to the game, and the home side's line-up
        main.onBackPressed();
        assertTrue(shown(main, R.id.FrameGame));
        game.findViewById(R.id.showCom1).performClick();
        Idle.until(() -> shown(main, R.id.FrameCompositionShow));
        View lineUp = frame(main, R.id.FrameCompositionShow).requireView();
        // The line-up's names fill in after the frame shows, so the first name is awaited and the
        // second is then read at once.
        Idle.until(() -> text(lineUp, R.id.NAME1).equals("حسین"));
        assertEquals("رضا", text(lineUp, R.id.NAME2));
    }

    @Test
    public void supportPage() {
        Main main = Launch.signedIn();
        View dash = tab(main, FrgDashboard.class).FrgDashboardDash.requireView();
        // The web view already loaded its page during sign-in, before any tap. The URL carries the
        // signed-in user and login ids, both 1.
        WebView web = frame(main, R.id.FrameGoftino).requireView().findViewById(R.id.web);
        String page = shadowOf(web).getLastLoadedUrl();
        assertTrue(page, page.contains("goftino.php?idUserPref=1&idLoginPref=1&"));

        dash.findViewById(R.id.goftino).performClick();
        assertTrue(shown(main, R.id.FrameGoftino));
        // Opening the page sends a JavaScript call into the page already loaded instead of loading
        // a new URL.
        assertEquals("javascript:WebSendRequest('goftino-open','');", shadowOf(web).getLastLoadedUrl());
        // the shop opens over it and hides it until the shop is closed
        dash.findViewById(R.id.valuePlus).performClick();
        assertTrue(shown(main, R.id.FrameBuy));
        assertFalse(shown(main, R.id.FrameGoftino));
        // The first Back closes the shop and brings the support frame back. The second Back closes
        // the support frame itself.
        main.onBackPressed();
        assertTrue(shown(main, R.id.FrameGoftino));
        main.onBackPressed();
        assertFalse(shown(main, R.id.FrameGoftino));
    }
}
