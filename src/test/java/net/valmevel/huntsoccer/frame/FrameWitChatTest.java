/*
 * Checks FrameWitChat end to end with a single seeded line in witRoom: the frame is added to the
 * activity's content and pointed at wit "1", then its first row is bound and the author's picture
 * is tapped. Host calls are recorded as strings, and the tap must arrive as a user_profile call
 * for the author.
 */
package net.valmevel.huntsoccer.frame;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.adapter.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import gameserver.ChatActions;
import gameserver.GameServer;

/** A wit's comments: the frame's chat shows that wit's room and hands a tap on an author to the host. */
@RunWith(RobolectricTestRunner.class)
public class FrameWitChatTest {

    @Test
    public void theWitsCommentsShowAndAnAuthorsPictureOpensTheirProfile() {
        AppCompatActivity activity = Rows.signedIn("1");
        // The line is written into the shared state before the frame exists, so chat_init must
        // fetch it to reach a count of exactly one.
        ChatActions.addLine(GameServer.shared().state(), "witRoom", "1", "msg", "", "false", "", "آفرین", "2");
        List<String> calls = new ArrayList<>();
        FrameWitChat frame = new FrameWitChat(activity, activity, new Data.UserData(activity, "", true, null),
                new Data.VolleyRequest(activity));
        // Each host call is kept as its first key, a space, and then its values joined by commas,
        // so "user_profile 2" means key user_profile with the single value "2".
        frame.setCallback((keys, values) -> calls.add(keys[0] + " " + String.join(",", values)));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, frame).commitNow();
        Idle.forMillis(50);

        // The wit id is set before chat_init, so the load asks for wit 1's room.
        frame.frgChat.setIdWit("1");
        frame.frgChat.chat_init();
        Idle.until(() -> frame.frgChat.chatAdapter.getItemCount() == 1);
        RecyclerView lines = frame.requireView().findViewById(R.id.FrameWitChatFrg).findViewById(R.id.recy);
        RecyclerView.ViewHolder line = Rows.bind(lines.getAdapter(), lines, 0);
        assertEquals("آفرین", Rows.text(line.itemView.findViewById(R.id.text2)));
        line.itemView.findViewById(R.id.user_img2).performClick();
        assertEquals("user_profile 2", calls.get(calls.size() - 1));
    }
}
