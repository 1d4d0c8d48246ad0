/*
 * Drives each place that starts an image picker: the settings background, the coach picture, a
 * wit, a new player, and the public and moderators' chat rooms. Each picker is answered through
 * Robolectric's shadows with a real 8x8 PNG. Each check looks where the image landed: the
 * preferences, user 1's row, or the last row of the wits, players or chats tables in the shared
 * GameServer state. pick must follow the tap that starts the picker, because it takes the next
 * activity started for a result. The chat test also covers the gold check that comes before
 * pictures are allowed.
 */
package net.valmevel.huntsoccer.jobs;

import static net.valmevel.huntsoccer.jobs.Taps.frame;
import static net.valmevel.huntsoccer.jobs.Taps.shown;
import static net.valmevel.huntsoccer.jobs.Taps.signedInAsModerator;
import static net.valmevel.huntsoccer.jobs.Taps.tab;
import static net.valmevel.huntsoccer.jobs.Taps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.JsonObject;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.Launch;
import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Pref;
import net.valmevel.huntsoccer.activity.Main;
import net.valmevel.huntsoccer.frg.FrgChat;
import net.valmevel.huntsoccer.frg.FrgDashboard;
import net.valmevel.huntsoccer.frg.FrgPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;

import gameserver.GameServer;
import gameserver.State;

/** Images picked through ImagePicker come back to Main.onActivityResult and go where they were picked for. */
@RunWith(RobolectricTestRunner.class)
public class ImagePickJobsTest {

    @Test
    public void backgroundProfileWitAndPlayerImages() {
        // Set before Main is launched, so Main starts with this preference already false.
        new Pref(RuntimeEnvironment.getApplication()).set("team", false);
        Main main = Launch.signedIn();
        State state = GameServer.shared().state();
        JsonObject me = state.user("1");

        // the game's background, from the settings
        FrgDashboard dashboard = tab(main, FrgDashboard.class);
        dashboard.FrgDashboardSettings.requireView().findViewById(R.id.btnBackground).performClick();
        // The latest dialog's positive button confirms the choice; only then does the picker
        // start.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Each place starts its picker with its own request code, so the code checked in pick
        // shows which place asked.
        pick(main, 1000344, "background");
        assertTrue(!new Pref(main).get("BackgroundMainImg").isEmpty());

        // the coach's picture, from the dashboard's picture menu
        dashboard.requireView().findViewById(R.id.profileImageView).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        pick(main, 1000345, "profile");
        // The picture reaches the server after the result is handled, so the test waits until user
        // 1's img field holds a data URI.
        Idle.until(() -> me.get("img").getAsString().startsWith("data:image"));

        // a wit's picture, sent with the wit
        main.findViewById(R.id.wit_img).performClick();
        pick(main, 1000347, "wit");
        assertNotNull(((ImageView) main.findViewById(R.id.wit_img)).getDrawable());
        ((EditText) main.findViewById(R.id.wit_title)).setText("عکس تیم");
        ((EditText) main.findViewById(R.id.wit_msg)).setText("تمرین امروز");
        main.findViewById(R.id.wit_btn).performClick();
        // The new wit row exists only once the send completes, so the test waits on its title. The
        // image check then reads that same last row.
        Idle.until(() -> last(state, "wits").get("title").getAsString().equals("عکس تیم"));
        assertTrue(!last(state, "wits").get("img").getAsString().isEmpty());

        // a created player's picture
        FrgPlayer players = tab(main, FrgPlayer.class);
        // All four players must be loaded before the create form is opened.
        Idle.until(() -> players.playerModels.size() == 4);
        players.requireView().findViewById(R.id.playerCreate).performClick();
        View form = frame(main, R.id.FramePlayerCreate).requireView();
        form.findViewById(R.id.circleImg).performClick();
        pick(main, 1000348, "player");
        ((EditText) form.findViewById(R.id.etName)).setText("کیوان");
        ((EditText) form.findViewById(R.id.etAge)).setText("21");
        ((EditText) form.findViewById(R.id.etNumber)).setText("7");
        form.findViewById(R.id.playerCreate).performClick();
        // The form closing shows the create call has returned, so the last players row is the new
        // player.
        Idle.until(() -> !shown(main, R.id.FramePlayerCreate));
        assertTrue(last(state, "players").get("img").getAsString().startsWith("data:image"));
    }

    @Test
    public void chatImagesGoToTheirOwnRoom() {
        Main main = signedInAsModerator();
        State state = GameServer.shared().state();
        JsonObject me = state.user("3");
        View chat = tab(main, FrgChat.class).requireView();

        // pictures in the chat cost 20 gold once: first too little
        me.addProperty("gold", "10");
        chat.findViewById(R.id.file).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Idle.until(() -> toast().equals("طلای کافی ندارید"));
        me.addProperty("gold", "20");
        chat.findViewById(R.id.file).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Idle.until(() -> new Pref(main).get("chat_send_img").equals("true"));

        // the public room
        Idle.until(() -> ((FrgChat) tab(main, FrgChat.class)).booleanSend);
        chat.findViewById(R.id.file).performClick();
        // The count is taken before the first picture, so each picture sent should raise it by
        // exactly one.
        int before = count(state);
        pick(main, 1000500, "public");
        Idle.until(() -> count(state) == before + 1);
        assertEquals("chatRoom", last(state, "chats").get("room").getAsString());

        // the moderators' room
        chat.findViewById(R.id.roomNazer).performClick();
        assertTrue(shown(main, R.id.FrameRoomNazer));
        FrgChat moderators = frame(main, R.id.FrameRoomNazer);
        Idle.until(() -> moderators.booleanSend);
        moderators.requireView().findViewById(R.id.file).performClick();
        // Code 0 makes pick skip the request-code check for the moderators' room.
        pick(main, 0, "moderators");
        Idle.until(() -> count(state) == before + 2);
        assertEquals("nazerRoom", last(state, "chats").get("room").getAsString());
    }

    /** Answers the picker just started under code with a small PNG of its own Uri. */
    private static void pick(Main main, int code, String name) {
        // If no activity was started for a result, started is null and the next line fails.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.getAction());
        // A code of 0 accepts whatever request code the picker was started with.
        if (code != 0) {
            assertEquals(code, started.requestCode);
        }
        // Each name gives its own content Uri, so streams registered for earlier picks are not
        // reused.
        Uri uri = Uri.parse("content://media/picked/" + name + ".png");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A real encoded PNG, so code that decodes the picked stream gets a valid image.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(main.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        // Delivers RESULT_OK with the Uri as data for the started intent, which reaches
        // Main.onActivityResult with the picker's request code.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(uri));
    }

    private static JsonObject last(State state, String table) {
        // Reads the table while holding the GameServer instance's monitor, so code that
        // synchronizes on the same object cannot change the list mid-read.
        synchronized (GameServer.shared()) {
            List<JsonObject> rows = state.rows(table);
            // Throws IndexOutOfBoundsException when the table has no rows.
            return rows.get(rows.size() - 1);
        }
    }

    private static int count(State state) {
        synchronized (GameServer.shared()) {
            return state.rows("chats").size();
        }
    }
}
