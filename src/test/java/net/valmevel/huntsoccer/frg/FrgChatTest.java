/*
 * Exercises FrgChat in several rooms, hosted through ClanHost, which resets the shared server on
 * every open, so lines sent in one test are gone in the next. Input goes through the screen's own
 * views, swipes are handed straight to the list's ItemTouchHelper callback, and confirmations
 * press the latest AlertDialog. Poll timing is driven by the main looper's clock. Results are read
 * both from the list adapter and bound rows, and from the server's chats, chatReports and user
 * rows.
 */
package net.valmevel.huntsoccer.frg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Pref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import gameserver.Action;
import gameserver.State;

@RunWith(RobolectricTestRunner.class)
public class FrgChatTest {

    private ClanHost host;
    private FrgChat chat;
    private RecyclerView list;

    private void open(String room) {
        open("1", room);
    }

    /**
     * Each open builds a new ClanHost (server reset and coach signed in) and shows a fresh FrgChat
     * for that room; list is the recy view that every helper below counts.
     */
    private void open(String idUser, String room) {
        host = new ClanHost(idUser);
        chat = host.show(new FrgChat(host.activity, host.userData, false, room, host.volley));
        list = chat.getView().findViewById(R.id.recy);
    }

    private View view(int id) {
        return chat.getView().findViewById(id);
    }

    private String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private List<JsonObject> lines() {
        return host.server.state().rows("chats");
    }

    private void send(String line) {
        // The wait ends as soon as the count grows past the value taken here, whatever line caused
        // the growth.
        int before = list.getAdapter().getItemCount();
        ((EditText) view(R.id.et)).setText(line);
        view(R.id.send).performClick();
        Idle.until(() -> list.getAdapter().getItemCount() > before);
    }

    /** A swipe of a row as the list's ItemTouchHelper hands it on. */
    private void swipe(int position, int direction) throws Exception {
        // The cast assumes the ItemTouchHelper is the list's first item decoration.
        ItemTouchHelper helper = (ItemTouchHelper) list.getItemDecorationAt(0);
        // Reflection reads ItemTouchHelper's private mCallback so that onSwiped can be called
        // directly, without a touch gesture. The row must already be laid out; otherwise the
        // holder passed in is null.
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        ((ItemTouchHelper.Callback) callback.get(helper)).onSwiped(list.findViewHolderForAdapterPosition(position), direction);
    }

    private void confirm() {
        // Only the most recent dialog is pressed, so confirm must come right after the action that
        // shows the dialog.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }


    @Test
    public void chatRoomLoadsItsLinesByItselfAndSendsATypedLine() {
        open("chatRoom");
        // chatRoom loads its two seeded lines without chat_init being called from outside.
        Idle.until(() -> list.getAdapter().getItemCount() == 2);

        assertEquals("قوانین چت را رعایت کنید", text(chat.getView(), R.id.ChatsTitle));
        assertEquals(View.VISIBLE, view(R.id.ChatQuestion).getVisibility());
        assertEquals(View.GONE, view(R.id.player_loan_request).getVisibility());
        // The send button stays hidden while the input is empty and turns visible once text is
        // set.
        assertEquals(View.GONE, view(R.id.send).getVisibility());

        ((EditText) view(R.id.et)).setText("سلام");
        assertEquals(View.VISIBLE, view(R.id.send).getVisibility());
        send("سلام");

        // The sent line lands at position 2, after the two seeded ones, and shows in the own-line
        // card crd1; the input is then cleared.
        View mine = ClanHost.row(list, 2);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.crd1).getVisibility());
        assertEquals("سلام", text(mine, R.id.text1));
        assertEquals("", ((EditText) view(R.id.et)).getText().toString());
        JsonObject kept = lines().get(lines().size() - 1);
        assertEquals("1", State.str(kept, "idUser"));
        assertEquals("chatRoom", State.str(kept, "room"));
    }

    @Test
    public void aLeftSwipeRepliesToTheLineAndTheNextLineCarriesTheReply() throws Exception {
        open("chatRoom");
        Idle.until(() -> list.getAdapter().getItemCount() == 2);

        // A left swipe on row 1 opens the reply bar with that line's author and text.
        swipe(1, ItemTouchHelper.LEFT);
        assertEquals(View.VISIBLE, view(R.id.reply_layout).getVisibility());
        assertEquals("مربی دوم", text(chat.getView(), R.id.reply_name));
        assertEquals("سلام به همه", text(chat.getView(), R.id.reply_text));

        send("جواب");
        // The sent row stores "2" in reply for the line it answers, and the reply bar closes after
        // the send.
        assertEquals("2", State.str(lines().get(lines().size() - 1), "reply"));
        assertEquals(View.GONE, view(R.id.reply_layout).getVisibility());
        View answer = ClanHost.row(list, 2);
        assertEquals(View.VISIBLE, answer.findViewById(R.id.rlt_reply1).getVisibility());
        assertEquals("سلام به همه", text(answer, R.id.reply_text1));

        // a reply dropped before sending leaves the next line a plain one
        swipe(1, ItemTouchHelper.LEFT);
        // reply_remove drops the pending reply, so the next line stores an empty reply.
        view(R.id.reply_remove).performClick();
        assertEquals(View.GONE, view(R.id.reply_layout).getVisibility());
        send("بدون پاسخ");
        assertEquals("", State.str(lines().get(lines().size() - 1), "reply"));
    }

    @Test
    public void theClanRoomWaitsForItsOwnerAndARightSwipeRemovesOwnLinesAndReportsOthers() throws Exception {
        open("clanRoom");
        // After 300 ms the clan room is still empty: unlike chatRoom, it loads only when chat_init
        // is called.
        Idle.forMillis(300);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, view(R.id.player_loan_request).getVisibility());
        assertEquals(View.GONE, view(R.id.ChatQuestion).getVisibility());

        chat.chat_init();
        Idle.until(() -> list.getAdapter().getItemCount() == 2);

        // the coach's own line (id 3) goes, here and on the server
        swipe(0, ItemTouchHelper.RIGHT);
        confirm();
        // The row leaves the list as soon as the dialog is confirmed, while the server row is
        // removed later, which is why the server check waits.
        assertEquals(1, list.getAdapter().getItemCount());
        Idle.until(() -> host.server.state().find("chats", "3") == null);

        // another coach's line (id 5) is reported and stays
        swipe(0, ItemTouchHelper.RIGHT);
        assertEquals("گزارش کاربر", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        confirm();
        Idle.until(() -> !host.server.state().rows("chatReports").isEmpty());
        assertEquals("5", State.str(host.server.state().rows("chatReports").get(0), "idChat"));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void aPollDropsTheLinesRemovedElsewhere() throws Exception {
        open("chatRoom");
        Idle.until(() -> list.getAdapter().getItemCount() == 2);

        // a moderator (coach 3) removes coach 2's last line
        Map<String, String> params = new HashMap<>();
        params.put("idUserPref", "3");
        params.put("idLoginPref", "2");
        params.put("roomTable", "chatRoom");
        params.put("id", "2");
        params.put("time", "delete-1");
        // The action runs directly against the state, under the server object's lock.
        synchronized (host.server) {
            host.server.actions().get("chat_report").run(params, host.server.state());
        }

        // Moving the clock 5 s ahead lets the chat's poll run; the poll drops the removed line,
        // leaving only the welcome line.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Idle.until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("به چت بازی خوش آمدید", text(ClanHost.row(list, 0), R.id.txt_not));
    }

    @Test
    public void aRoomLoadedAgainKeepsOnePollGoing() {
        open("chatRoom");
        Idle.until(() -> list.getAdapter().getItemCount() == 2);
        // A second chat_init on the same room sets up the case in which a second poll timer could
        // appear.
        chat.chat_init();
        Idle.until(() -> list.getAdapter().getItemCount() == 2);

        int[] polls = new int[1];
        Action poll = host.server.actions().get("chat_init");
        synchronized (host.server) {
            // The counting wrapper passes every call on to the original action, so the screen sees
            // the same replies as before.
            host.server.actions().put("chat_init", (params, state) -> {
                polls[0]++;
                return poll.run(params, state);
            });
        }
        try {
            // Four poll periods, each followed by 300 ms for the request to return: one timer
            // gives at most 4 polls, while a duplicate timer would give up to 8.
            for (int i = 0; i < 4; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(chat.ChatTimerGet));
                Idle.forMillis(300);
            }
        } finally {
            synchronized (host.server) {
                host.server.actions().put("chat_init", poll);
            }
        }
        assertTrue(polls[0] + " polls", polls[0] <= 4);
    }

    @Test
    public void theModeratorsRoomShowsItsOwnHeaderAndRules() {
        // The moderators' room is opened as coach 3, needs chat_init, and holds one seeded line.
        open("3", "nazerRoom");
        chat.chat_init();
        Idle.until(() -> list.getAdapter().getItemCount() == 1);

        assertEquals("گفتگوی ناظرها", text(chat.getView(), R.id.ChatsTitle));
        assertEquals(View.VISIBLE, view(R.id.ChatNazerRule).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.ImageBackground).getVisibility());
        assertEquals(View.GONE, view(R.id.ChatQuestion).getVisibility());
    }

    @Test
    public void aStickerPickedFromItsCategoryIsSentAsAStickerLine() {
        open("chatRoom");
        // what Main stores from the server's init_save_data_pref
        Pref pref = new Pref(host.activity);
        pref.set("stickerCategory", host.server.state().table("stickers").toString());
        pref.set("stickerRecently", host.server.state().user("1").get("stickerRecently").toString());
        Idle.until(() -> list.getAdapter().getItemCount() == 2);

        view(R.id.sticker).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        RecyclerView categories = chat.getView().findViewById(R.id.category_sticker);
        RecyclerView stickers = chat.getView().findViewById(R.id.list_sticker);
        // There are two categories, and the sticker list opens on the recently used one, which
        // holds a single sticker.
        assertEquals(2, categories.getAdapter().getItemCount());
        assertEquals("the recently used first", 1, stickers.getAdapter().getItemCount());

        // Picking category 0 shows its two stickers, and tapping row 1 sends that sticker as a new
        // line.
        ClanHost.row(categories, 0).performClick();
        assertEquals(2, stickers.getAdapter().getItemCount());
        ClanHost.row(stickers, 1).performClick();
        Idle.until(() -> list.getAdapter().getItemCount() == 3);

        JsonObject sent = lines().get(lines().size() - 1);
        assertEquals("true", State.str(sent, "sticker"));
        assertEquals(View.VISIBLE, ClanHost.row(list, 2).findViewById(R.id.sticker_img1).getVisibility());
        // The sent sticker's id "2" is now first in coach 1's stickerRecently on the server.
        assertEquals("2", State.str(host.server.state().user("1").getAsJsonArray("stickerRecently").get(0).getAsJsonObject(), "id"));
    }
}
