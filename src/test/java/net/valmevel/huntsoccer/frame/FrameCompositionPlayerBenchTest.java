/*
 * Robolectric tests for FrameCompositionPlayerBench, which lists candidate players for one line-up
 * slot. BenchPlayer(slot, post) loads them into playerModels, and a tap on a row sends the change
 * to the shared GameServer. The server either accepts it, which closes the bench through two
 * callbacks, or refuses with a toast. The team flag picks whether user 1's own or team line-up
 * fields are written.
 */
package net.valmevel.huntsoccer.frame;

import static gameserver.State.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.adapter.PlayerModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import gameserver.GameServer;

@RunWith(RobolectricTestRunner.class)
public class FrameCompositionPlayerBenchTest {

    /**
     * Callbacks as "key:values", in the order raised.
     */
    private final List<String> calls = new ArrayList<>();

    private FrameCompositionPlayerBench bench(AppCompatActivity activity, boolean team) {
        FrameCompositionPlayerBench bench = new FrameCompositionPlayerBench(activity, activity, FrameHost.user(activity), team, new Data.VolleyRequest(activity));
        bench.setCallback((keys, values) -> calls.add(keys[0] + ":" + String.join(",", values)));
        return FrameHost.show(activity, bench);
    }

    /**
     * Clicks the tappable area of a bench row.
     */
    private void tap(FrameCompositionPlayerBench bench, int row) {
        FrameHost.row(bench.recy, row).findViewById(R.id.rlt).performClick();
    }

    @Test
    public void theOwnBenchListsOnePostAndPutsTheTappedPlayerInTheSlot() {
        AppCompatActivity activity = FrameHost.activity();
        JsonObject me = GameServer.shared().state().user("1");
        FrameCompositionPlayerBench bench = bench(activity, false);

        // For slot 3 with post DF, only player 2 qualifies.
        bench.BenchPlayer(3, "DF");
        Idle.until(() -> !bench.playerModels.isEmpty());
        assertEquals(List.of("2"), bench.playerModels.stream().map(PlayerModel::getId).collect(Collectors.toList()));
        tap(bench, 0);
        // An accepted edit raises two callbacks, hide first and then composition_expanded with
        // edit_position and the slot.
        Idle.until(() -> calls.size() == 2);
        assertEquals(List.of("composition_player_bench_hide:", "composition_expanded:edit_position,3"), calls);
        // The server stored the tapped player's id in the slot's own line-up field.
        assertEquals("2", str(me, "composition_player3"));

        // A refused edit shows the server's message and keeps the bench open.
        calls.clear();
        // With an empty post the bench lists four players.
        bench.BenchPlayer(4, "");
        Idle.until(() -> bench.playerModels.size() == 4);
        // The first listed player is reassigned to user 2 in the server state after listing, so
        // the server refuses the edit.
        GameServer.shared().state().find("players", bench.playerModels.get(0).getId()).addProperty("idUser", "2");
        tap(bench, 0);
        Idle.until(() -> "این بازیکن در تیم شما نیست".equals(FrameHost.toast()));
        // No callback was raised, so the bench stays open.
        assertTrue(calls.isEmpty());
    }

    @Test
    public void theTeamBenchUsesTheTeamsLineUpAndOnlyWhenTheUserHasATeam() {
        AppCompatActivity activity = FrameHost.activity();
        JsonObject me = GameServer.shared().state().user("1");
        FrameCompositionPlayerBench bench = bench(activity, true);
        bench.BenchPlayer(5, "FW");
        Idle.until(() -> !bench.playerModels.isEmpty());
        tap(bench, 0);
        Idle.until(() -> calls.size() == 2);
        // In team mode the pick goes to composition_playerTeam5, and the own field for slot 5 is
        // not written.
        assertEquals("4", str(me, "composition_playerTeam5"));
        assertEquals("", str(me, "composition_player5"));

        // An empty teamId means user 1 has no team.
        me.addProperty("teamId", "");
        boolean[] answered = new boolean[1];
        FrameCompositionPlayerBench none = bench(activity, true);
        none.setCallbackNull(() -> answered[0] = true);
        none.BenchPlayer(5, "");
        // Within 300 ms the bench loads nothing and setCallbackNull's callback is not raised.
        Idle.forMillis(300);
        assertTrue(!answered[0] && none.playerModels.isEmpty());
    }
}
