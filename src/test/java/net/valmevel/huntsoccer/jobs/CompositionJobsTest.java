/*
 * Runs one long scenario on the composition tab of a signed-in Main in team mode. It waits for the
 * player list, changes an attacking instruction, confirms a formation on the field frame and swaps
 * a bench player into slot 2. After each tap it reads the server's copy of user 1, whose fields
 * change as the app saves. For the instruction it also checks the user response cached in Pref.
 * The steps share one Main and one server state, so their order matters: the field frame opened by
 * the formation tap is the one the bench swap works on.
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

import android.view.View;

import com.google.gson.JsonObject;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.Launch;
import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Pref;
import net.valmevel.huntsoccer.activity.Main;
import net.valmevel.huntsoccer.frame.FrameComposition;
import net.valmevel.huntsoccer.frame.FrameCompositionPlayerBench;
import net.valmevel.huntsoccer.frg.FrgComposition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import gameserver.GameServer;

/** The team's line-up, from the composition tab as a signed-in user (team mode) taps it. */
@RunWith(RobolectricTestRunner.class)
public class CompositionJobsTest {

    @Test
    public void compositionInstructionsFormationAndBench() {
        Main main = Launch.signedIn();
        // This object is read again after every action, so the waits below see the values the
        // server writes into it.
        JsonObject user = GameServer.shared().state().user("1");
        FrgComposition com = tab(main, FrgComposition.class);
        View v = com.requireView();
        // the tired or practising players: حسین, رضا, مهدی
        Idle.until(() -> com.playerModels.size() == 3);
        assertEquals(View.VISIBLE, v.findViewById(R.id.players_lin).getVisibility());

        // attacking instructions: possession play, saved at once and in the reloaded user
        row(v.findViewById(R.id.attacking_recy1), 1).findViewById(R.id.rlt).performClick();
        Idle.until(() -> new Pref(main).get("response_user").contains("possession_game"));
        assertEquals("possession_game,center,short_pass", user.get("composition_instructionsTeam").getAsString());

        // formation 4-3-1-2 on the field, then confirmed
        row(v.findViewById(R.id.recy_list_com), 0).findViewById(R.id.rlt).performClick();
        assertTrue(shown(main, R.id.FrameComposition));
        FrameComposition field = frame(main, R.id.FrameComposition);
        View f = field.requireView();
        f.findViewById(R.id.composition_confirm).performClick();
        Idle.until(() -> user.has("composition_widthTeam11"));
        // This is the delta form of assertEquals: any width from 64001 to 66001 passes, and the
        // height check accepts 13001 to 15001.
        assertEquals(65001, user.get("composition_widthTeam11").getAsInt(), 1000);
        assertEquals(14001, user.get("composition_heightTeam11").getAsInt(), 1000);

        // the bench: مهدی takes رضا's place in slot 2
        assertEquals("رضا", text(f, R.id.NAME2));
        f.findViewById(R.id.composition_click).performClick();
        f.findViewById(R.id.CRD2).performClick();
        assertTrue(shown(main, R.id.FrameCompositionPlayerBench));
        FrameCompositionPlayerBench bench = frame(main, R.id.FrameCompositionPlayerBench);
        Idle.until(() -> bench.playerModels.size() == 4);
        // The bench order is not assumed, so the loop scans for id 3. If that player were absent,
        // the loop would run past the end and throw IndexOutOfBoundsException.
        int mahdi = 0;
        while (!bench.playerModels.get(mahdi).getId().equals("3")) {
            mahdi++;
        }
        row(bench.recy, mahdi).findViewById(R.id.rlt).performClick();
        Idle.until(() -> text(f, R.id.NAME2).equals("مهدی"));
        assertFalse(shown(main, R.id.FrameCompositionPlayerBench));
        assertEquals("3", user.get("composition_playerTeam2").getAsString());
    }
}
