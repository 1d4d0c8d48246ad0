/*
 * A Robolectric test of FrameBuy: it loads the store, then converts gold to silver through a
 * Data.DialogSeekBar. A refused conversion must leave the dialog open, and a later accepted one
 * dismisses it and updates the user's balances. The server's user row is edited between attempts
 * to make the first one fail.
 */
package net.valmevel.huntsoccer.frame;

import static gameserver.State.str;
import static org.junit.Assert.assertEquals;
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

@RunWith(RobolectricTestRunner.class)
public class FrameBuyTest {

    @Test
    public void listsTheStoreAndConvertsGoldAtTheUsersRate() {
        AppCompatActivity activity = FrameHost.activity();
        JsonObject me = GameServer.shared().state().user("1");
        FrameBuy frame = new FrameBuy(activity, activity, FrameHost.user(activity), new Data.VolleyRequest(activity));
        List<String> calls = new ArrayList<>();
        frame.setCallback((keys, values) -> calls.add(keys[0]));
        FrameHost.show(activity, frame);

        frame.init();
        // The store holds two items once the asynchronous load finishes.
        Idle.until(() -> frame.buyModel.size() == 2);

        frame.ConvertGoldToSilver.performClick();
        Data.DialogSeekBar seek = FrameHost.dialog(activity, Data.DialogSeekBar.class);
        // The bar's maximum is the user's 150 gold.
        assertEquals(150, seek.seekbar.getMax());
        seek.seekbar.setProgress(5);
        // 5 gold is offered as 500 silver, a rate of 100 silver per gold.
        assertEquals("5 طلا\n500 نقره", seek.value.getText().toString());

        // Refused: the server's message, and the dialog stays for another try.
        me.addProperty("gold", "3");
        seek.btn.performClick();
        Idle.until(() -> FrameHost.toast().equals("طلا کافی نیست"));
        // A refusal fires no callback, and the dialog stays for another try.
        assertTrue(calls.isEmpty());
        assertEquals(1, FrameHost.dialogs(activity, Data.DialogSeekBar.class).size());

        me.addProperty("gold", "150");
        seek.btn.performClick();
        Idle.until(() -> !calls.isEmpty());
        assertEquals(List.of("dismiss"), calls);
        // 150 − 5 = 145 gold, and 8000 + 500 = 8500 silver.
        assertEquals("145 8500", str(me, "gold") + " " + str(me, "silver"));
        assertTrue(FrameHost.dialogs(activity, Data.DialogSeekBar.class).isEmpty());
    }
}
