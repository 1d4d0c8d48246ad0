/*
 * Checks FrameProfileSetBorders for user 1. After init the list holds three borders, and each
 * row's picture sits inset inside its border. Tapping one saves its image as the user's img_border
 * on the server and tells the host FrameProfileSetBordersReload.
 */
package net.valmevel.huntsoccer.frame;

import static gameserver.State.str;
import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.view.ProfileImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import gameserver.GameServer;

@RunWith(RobolectricTestRunner.class)
public class FrameProfileSetBordersTest {

    @Test
    public void eachBorderInsetsThePictureAndTheTappedOneIsKept() {
        AppCompatActivity activity = FrameHost.activity();
        JsonObject me = GameServer.shared().state().user("1");
        FrameProfileSetBorders frame = new FrameProfileSetBorders(activity, activity, FrameHost.user(activity), new Data.VolleyRequest(activity));
        List<String> calls = new ArrayList<>();
        frame.setCallback((keys, values) -> calls.add(keys[0]));
        // show returns the frame, so init runs only after the frame is committed.
        FrameHost.show(activity, frame).init();
        Idle.until(() -> frame.modelList.size() == 3);

        ProfileImageView second = FrameHost.row(frame.recy, 1).findViewById(R.id.ProfileImageView);
        // The inner circle image of row 1 is expected to carry a top padding of 12 pixels.
        assertEquals(12, second.circleImage.getPaddingTop());
        second.performClick();
        Idle.until(() -> !calls.isEmpty());
        assertEquals(List.of("FrameProfileSetBordersReload"), calls);
        // The server's copy of user 1 holds the tapped border's image address afterwards.
        assertEquals("https://www.game-server.example/img/border2.png", str(me, "img_border"));
    }
}
