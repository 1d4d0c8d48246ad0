/*
 * Robolectric tests for FrameGift's daily gift boxes against the shared GameServer state. User 1's
 * gifts flag decides whether the server refuses a claim. reward empties the gift_rewards table and
 * leaves one row with equal min and max, so the outcome is known in advance. A successful open
 * shows a dialog and credits the reward, after which the other boxes send nothing, and the
 * dialog's button raises "dismiss".
 */
package net.valmevel.huntsoccer.frame;

import static gameserver.State.str;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Data;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import gameserver.GameServer;

@RunWith(RobolectricTestRunner.class)
public class FrameGiftTest {

    /**
     * Only the first key of each callback is kept.
     */
    private final List<String> calls = new ArrayList<>();

    private FrameGift gift(AppCompatActivity activity) {
        FrameGift frame = new FrameGift(activity, activity, FrameHost.user(activity), new Data.VolleyRequest(activity));
        frame.setCallback((keys, values) -> calls.add(keys[0]));
        FrameHost.show(activity, frame).init();
        return frame;
    }

    /** The stand-in's only reward from now on: column, value. */
    private static void reward(JsonObject me, String column, int value) {
        // gifts "false" lets the next claim through, and min equal to max fixes the amount to
        // value.
        me.addProperty("gifts", "false");
        JsonArray rewards = GameServer.shared().state().table("gift_rewards");
        // The table is emptied in place, because the state keeps this same array.
        while (rewards.size() > 0) {
            rewards.remove(0);
        }
        rewards.add(JsonParser.parseString("{\"column\":\"" + column + "\",\"min\":" + value + ",\"max\":" + value + "}"));
    }

    @Test
    public void oneBoxOpensAndShowsItsRewardOrAnEmptyBox() {
        AppCompatActivity activity = FrameHost.activity();
        JsonObject me = GameServer.shared().state().user("1");
        // gifts "true" makes the server refuse the claim.
        me.addProperty("gifts", "true");
        FrameGift frame = gift(activity);
        assertEquals(3, frame.modelList.size());

        // Refused (today's gift is taken): the message, and the boxes open again.
        View box = FrameHost.row(frame.recy, 1);
        box.performClick();
        // After the refusal toast the boxes can be tapped again.
        Idle.until(() -> FrameHost.toast().equals("جایزه امروز را گرفته اید، فردا دوباره سر بزنید"));

        reward(me, "silver", 250);
        box.performClick();
        Data.DialogText won = FrameHost.dialog(activity, Data.DialogText.class);
        assertEquals("جایزه روزانه دریافت شد", won.title_text.getText().toString());
        assertEquals("تعداد 250 نقره واریز شد", won.content_text.getText().toString());
        // The 250 silver has been added to user 1's balance.
        assertEquals("8250", str(me, "silver"));

        // Once a box has opened, the others send nothing.
        me.addProperty("gifts", "false");
        // The toast count before the tap, so that any new toast would show up as a difference.
        int toasts = ShadowToast.shownToastCount();
        FrameHost.row(frame.recy, 2).performClick();
        Idle.forMillis(300);
        assertEquals(toasts, ShadowToast.shownToastCount());
        // Still only the one reward dialog is open.
        assertEquals(1, FrameHost.dialogs(activity, Data.DialogText.class).size());
        won.btn.performClick();
        assertEquals(List.of("dismiss"), calls);

        // A reward of 0 bronze on a new frame gives the empty-box dialog.
        reward(me, "bronze", 0);
        FrameHost.row(gift(activity).recy, 0).findViewById(R.id.rlt).performClick();
        Idle.until(() -> FrameHost.dialogs(activity, Data.DialogText.class).size() == 1);
        Data.DialogText empty = FrameHost.dialog(activity, Data.DialogText.class);
        assertEquals("جایزه روزانه پوچ!", empty.title_text.getText().toString());
    }
}
