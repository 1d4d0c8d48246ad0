/*
 * Opens FrameUserChatsRoom for a signed-in user and records each host event as its key and
 * comma-joined values. The first test checks the unread total told on load, the two conversation
 * rows and their unread badge. It then checks that tapping a row lowers the count and asks to open
 * the chat, and that a new message updates the row's text. It also checks that a swipe deletes the
 * conversation only when confirmed. The second test deletes the only conversation and expects the
 * empty panel.
 */
package net.valmevel.huntsoccer.frame;

import static net.valmevel.huntsoccer.adapter.Rows.shown;
import static net.valmevel.huntsoccer.adapter.Rows.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.adapter.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import gameserver.GameServer;

/**
 * A coach's conversations: the unread counts it tells and shows, what a tap on one hands on, and
 * a conversation swiped away, kept or deleted, down to the empty panel.
 */
@RunWith(RobolectricTestRunner.class)
public class FrameUserChatsRoomTest {

    /**
     * Filled by open's callback and read by the assertions; each test instance starts with it
     * empty.
     */
    private final List<String> calls = new ArrayList<>();

    private FrameUserChatsRoom open(String idUser, String idLogin) {
        // The activity is signed in as 1 first, then signed in again with the given user and login
        // ids.
        AppCompatActivity activity = Rows.signedIn("1");
        Rows.signIn(activity, idUser, idLogin);
        FrameUserChatsRoom frame = new FrameUserChatsRoom(activity, activity, new Data.VolleyRequest(activity));
        frame.setCallback((keys, values) -> calls.add(keys[0] + " " + String.join(",", values)));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, frame).commitNow();
        frame.init();
        // Loading is done once the first event arrives. Laying the list out lets
        // findViewHolderForAdapterPosition in swipeAway find a holder.
        Idle.until(() -> !calls.isEmpty());
        Rows.layout(frame.recy);
        return frame;
    }

    private static View row(FrameUserChatsRoom frame, int position) {
        return ((RecyclerView.ViewHolder) Rows.bind(frame.adapter, frame.recy, position)).itemView;
    }

    /** Swipes row position to the right, as a finger does, and answers the question it asks. */
    private static void swipeAway(FrameUserChatsRoom frame, int position, boolean confirm) throws Exception {
        // The swipe callback is read by reflection from ItemTouchHelper's private mCallback, with
        // the helper taken as the list's first item decoration.
        Field field = ItemTouchHelper.class.getDeclaredField("mCallback");
        field.setAccessible(true);
        ItemTouchHelper.Callback swipe = (ItemTouchHelper.Callback) field.get(frame.recy.getItemDecorationAt(0));
        // onSwiped is called directly, as a finished swipe would call it, and the question dialog
        // it opens is answered.
        swipe.onSwiped(frame.recy.findViewHolderForAdapterPosition(position), ItemTouchHelper.RIGHT);
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog())
                .getButton(confirm ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
    }

    /**
     * Counts the server's chat lines for a room key, to see whether a deletion reached the server.
     */
    private static long lines(String roomKey) {
        return GameServer.shared().state().rows("chats").stream()
                .filter(l -> l.get("roomKey").getAsString().equals(roomKey)).count();
    }

    @Test
    public void unreadCountsAreToldAndShownAndATapOpensTheChatAndClearsItsCount() throws Exception {
        FrameUserChatsRoom frame = open("1", "1");
        // The unread total told on load is 1, matching the single badge shown below.
        assertEquals("NumberNotSinMsg 1", calls.get(0));
        assertEquals(2, frame.adapter.getItemCount());
        View three = row(frame, 0);
        assertEquals("ناظر نمونه", text(three.findViewById(R.id.name)));
        assertFalse(shown(three.findViewById(R.id.number)));
        View two = row(frame, 1);
        assertEquals("مربی دوم", text(two.findViewById(R.id.name)));
        assertEquals("1", text(two.findViewById(R.id.number)));
        assertTrue(shown(two.findViewById(R.id.number)));

        // The tap first tells the host to lower the unread total by 1. It then hands on user_chat
        // with an empty first value and the other user's id 2, and the badge hides.
        two.findViewById(R.id.rlt).performClick();
        assertEquals("NumberNotSinMsgLow 1", calls.get(1));
        assertEquals("user_chat ,2", calls.get(2));
        assertFalse(shown(row(frame, 1).findViewById(R.id.number)));

        // NotifyItemUserChanged replaces the last message shown in user 2's row.
        frame.NotifyItemUserChanged("2", "تازه");
        assertEquals("تازه", text(row(frame, 1).findViewById(R.id.msg)));

        // Answering no keeps the room's single line on the server and both rows in the list.
        swipeAway(frame, 0, false);
        Idle.forMillis(300);
        assertEquals(1, lines("1-3"));
        assertEquals(2, frame.adapter.getItemCount());
        swipeAway(frame, 0, true);
        // Answering yes removes the row and the room's lines, which leaves user 2's conversation
        // first.
        Idle.until(() -> frame.adapter.getItemCount() == 1);
        assertEquals(0, lines("1-3"));
        assertEquals("مربی دوم", text(row(frame, 0).findViewById(R.id.name)));
    }

    @Test
    public void deletingTheLastConversationShowsTheEmptyPanel() throws Exception {
        // User 3, signed in with login 2, has only the conversation of room 1-3.
        FrameUserChatsRoom frame = open("3", "2");
        assertEquals(1, frame.adapter.getItemCount());
        swipeAway(frame, 0, true);
        Idle.until(() -> shown(frame.lin_no_result));
        assertEquals("گفتگو یافت نشد", text(frame.title_no_result));
        assertEquals(0, frame.adapter.getItemCount());
        assertEquals(0, lines("1-3"));
    }
}
