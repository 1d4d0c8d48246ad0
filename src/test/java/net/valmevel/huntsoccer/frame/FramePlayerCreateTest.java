/*
 * Checks FramePlayerCreate: the power tiers and their gold price, and the create request sent with
 * the chosen post, power, name, age and number. It also checks what the frame tells its host for
 * each answer. With too little gold the host is told FrameBuy and a toast shows. With enough gold,
 * the price is taken, a player row is added on the server and the host is told onBackPressed. A
 * second test keeps the server silent and checks that no loading dialog is left open.
 */
package net.valmevel.huntsoccer.frame;

import static gameserver.State.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.a_data.Data;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import gameserver.GameServer;
import gameserver.State;

@RunWith(RobolectricTestRunner.class)
public class FramePlayerCreateTest {

    @Test
    public void createSendsTheChosenPostAndPowerAndFollowsTheAnswer() {
        AppCompatActivity activity = FrameHost.activity();
        FramePlayerCreate frame = new FramePlayerCreate(activity, activity, FrameHost.user(activity), new Data.VolleyRequest(activity));
        List<String> calls = new ArrayList<>();
        frame.setCallback((keys, values) -> calls.add(keys[0]));
        FrameHost.show(activity, frame);
        State state = GameServer.shared().state();
        JsonObject me = state.user("1");

        // The stand-in's PlayerCreatePowers 60-70-80-90 at 1.5 gold a point; tier 1 is chosen first.
        assertEquals("80", frame.power3.getText().toString());
        // 60 points at 1.5 gold each gives 90. Tapping tier 4 (90 points) gives 90 × 1.5 = 135.
        assertEquals("90 طلا", frame.gold_price.getText().toString());
        frame.power4.performClick();
        assertEquals("135 طلا", frame.gold_price.getText().toString());
        frame.postFW.performClick();
        frame.etName.setText("بازیکن تازه");
        frame.etAge.setText("19");
        frame.etNumber.setText("7");

        // 100 gold is below the price of 135, so the create ends on the buy path and no player is
        // made.
        me.addProperty("gold", "100");
        frame.playerCreate.performClick();
        Idle.until(() -> !calls.isEmpty());
        assertEquals(List.of("FrameBuy"), calls);
        assertEquals("موجودی طلا کافی نیست", FrameHost.toast());

        calls.clear();
        // 150 gold covers 135 and leaves 15, as checked below.
        me.addProperty("gold", "150");
        frame.playerCreate.performClick();
        Idle.until(() -> !calls.isEmpty());
        assertEquals(List.of("onBackPressed"), calls);
        assertEquals("15", str(me, "gold"));
        // The newest row in players is the one just made. Its power is the tier 4 value 90 and its
        // idUser is 1.
        JsonObject made = state.rows("players").get(state.rows("players").size() - 1);
        assertEquals("بازیکن تازه|FW|90|19|7|1", String.join("|", str(made, "name"), str(made, "post"),
                str(made, "power"), str(made, "age"), str(made, "number"), str(made, "idUser")));

        // After reloading, the list is expected to begin with the new player, hold more than one
        // player and hold none with id 1.
        frame.initPlayers();
        Idle.until(() -> !frame.playerModels.isEmpty());
        assertEquals("بازیکن تازه", frame.playerModels.get(0).getName());
        assertTrue(frame.playerModels.size() > 1);
        assertFalse(frame.playerModels.stream().anyMatch(p -> p.getId().equals("1")));
    }

    @Test
    public void aCreateThatNoServerAnswersClosesItsLoading() {
        AppCompatActivity activity = FrameHost.activity();
        FramePlayerCreate frame = new FramePlayerCreate(activity, activity, FrameHost.user(activity), new Data.VolleyRequest(activity));
        FrameHost.show(activity, frame);
        // silent keeps the shared GameServer from answering. The finally clears the flag even if
        // the click throws, because the server object outlives this test.
        GameServer.shared().silent = true;
        try {
            frame.playerCreate.performClick();
            // One second is given for the unanswered request to end. Afterwards no DialogLoading
            // may remain.
            Idle.forMillis(1000);
        } finally {
            GameServer.shared().silent = false;
        }
        assertTrue(FrameHost.dialogs(activity, Data.DialogLoading.class).isEmpty());
    }
}
