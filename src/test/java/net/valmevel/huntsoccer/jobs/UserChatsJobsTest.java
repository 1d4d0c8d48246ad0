/*
 * Walks the private chat list reached from the title bar, against the shared game server. It
 * checks the list's rows and unread marks, and that opening a conversation marks it seen on the
 * server and clears the unread count. It also checks that a sent line survives closing and
 * reopening the conversation. Finally it deletes both rooms by swipe until the empty state shows
 * and no userRoom line is left on the server. The reopen helper waits for the conversation's chat
 * to finish loading before the test types into it.
 */
package net.valmevel.huntsoccer.jobs;

import static net.valmevel.huntsoccer.jobs.Screen.confirm;
import static net.valmevel.huntsoccer.jobs.Screen.row;
import static net.valmevel.huntsoccer.jobs.Screen.text;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.Launch;
import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.activity.Main;
import net.valmevel.huntsoccer.frame.FrameUserChatsRoom;
import net.valmevel.huntsoccer.frame.FrameUserProfile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import gameserver.GameServer;

/** Job 24: the private chats, from the title bar: the list, opening one, deleting them. */
@RunWith(RobolectricTestRunner.class)
public class UserChatsJobsTest {

    @Test
    public void listOpenAndDelete() {
        Main main = Launch.signedIn();
        main.findViewById(R.id.layout_chat).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.FrameUserChatsRoom).getVisibility());
        View rooms = Screen.frg(main, FrameUserChatsRoom.class, null).getView();
        RecyclerView recy = rooms.findViewById(R.id.recy);
        // Two rooms are seeded; only the second has an unread line, so it carries the number
        // badge, and the title bar counts one new message.
        Idle.until(() -> recy.getAdapter().getItemCount() == 2);
        assertEquals("مربی دوم", text(row(recy, 1), R.id.name));
        assertEquals("سلام، بازی دوستانه می کنیم؟", text(row(recy, 1), R.id.msg));
        assertEquals(View.VISIBLE, row(recy, 1).findViewById(R.id.number).getVisibility());
        assertEquals("1 پیام جدید", text(main.findViewById(R.id.title), R.id.chats_num));

        row(recy, 1).findViewById(R.id.rlt).performClick();
        Idle.until(() -> main.findViewById(R.id.FrameUserProfile).getVisibility() == View.VISIBLE);
        // The seen flag on chat "6" is written on the server a moment after the profile opens, so
        // the test waits a second before it polls.
        Screen.waitFor(Duration.ofSeconds(1));
        Idle.until(() -> "true".equals(GameServer.shared().state().find("chats", "6").get("seen").getAsString()));
        // Once chat "6" is seen, the title bar count goes blank.
        assertEquals("", text(main.findViewById(R.id.title), R.id.chats_num));
        main.onBackPressed();
        assertEquals(View.VISIBLE, main.findViewById(R.id.FrameUserChatsRoom).getVisibility());
        // Back on the list, the second room's badge is gone without a refresh.
        assertEquals(View.GONE, row(recy, 1).findViewById(R.id.number).getVisibility());

        // A line sent there, the conversation reopened in the same session shows its lines again.
        View chat = reopen(main, recy).frgChat.getView();
        ((EditText) chat.findViewById(R.id.et)).setText("بله");
        // Sending must wait until reopen has seen the chat loaded, or the line could go before the
        // chat is ready.
        chat.findViewById(R.id.send).performClick();
        Idle.until(() -> Screen.shows(chat, "بله"));
        main.onBackPressed();
        // The returned profile is dropped here. The check below reads the chat view taken from the
        // first reopen, so it counts on the profile keeping that view.
        reopen(main, recy);
        Idle.until(() -> Screen.shows(chat, "بله") && Screen.shows(chat, "سلام، بازی دوستانه می کنیم؟"));
        main.onBackPressed();

        // Each swipe asks for confirmation. After the first deletion the remaining room moves up
        // to row 0, which is why the same row is swiped twice.
        Screen.swipeRight(recy, 0);
        confirm();
        Idle.until(() -> recy.getAdapter().getItemCount() == 1);
        Screen.swipeRight(recy, 0);
        confirm();
        Idle.until(() -> rooms.findViewById(R.id.lin_no_result).getVisibility() == View.VISIBLE);
        assertEquals("گفتگو یافت نشد", text(rooms, R.id.title_no_result));
        // Deleting the rooms removes their lines on the server too, so no line with room userRoom
        // is left.
        assertEquals(0, GameServer.shared().state().rows("chats").stream()
                .filter(line -> line.get("room").getAsString().equals("userRoom")).count());
    }

    /** Opens the second conversation again, once its chat has loaded anew. */
    private static FrameUserProfile reopen(Main main, RecyclerView recy) {
        row(recy, 1).findViewById(R.id.rlt).performClick();
        FrameUserProfile profile = Screen.shown(main, FrameUserProfile.class);
        // BolInit turning false marks the chat as loaded; the extra second lets its lines be drawn
        // before they are read.
        Idle.until(() -> !profile.frgChat.BolInit);
        Screen.waitFor(Duration.ofSeconds(1));
        return profile;
    }
}
