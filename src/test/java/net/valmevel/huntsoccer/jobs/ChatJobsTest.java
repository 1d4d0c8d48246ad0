/*
 * Walks Main's chat tab as a signed-in coach, and in a second test walks the moderators' room as
 * user 3 with login 2. Each test's steps share one screen and the server's state, so their order
 * matters. The message counts waited on run 2, 3 after sending, 4 after replying, 3 after a
 * removal and 4 after a sticker, and each one depends on the steps before it. Menus,
 * confirmations, toasts and rows go through Screen's helpers.
 */
package net.valmevel.huntsoccer.jobs;

import static net.valmevel.huntsoccer.jobs.Screen.confirm;
import static net.valmevel.huntsoccer.jobs.Screen.menu;
import static net.valmevel.huntsoccer.jobs.Screen.row;
import static net.valmevel.huntsoccer.jobs.Screen.text;
import static net.valmevel.huntsoccer.jobs.Screen.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.Launch;
import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.activity.Main;
import net.valmevel.huntsoccer.frg.FrgChat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import gameserver.GameServer;

/** Job 5: the chat room and the moderators' room, through Main's chat tab. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

    @Test
    public void readSendReplyCopyReportRemoveStickersAndMostActive() {
        Main main = Launch.signedIn();
        // Opens the tab by its title and takes the root view of its FrgChat.
        View chat = Screen.tab(main, "چتکده", FrgChat.class).getView();
        RecyclerView recy = chat.findViewById(R.id.recy);
        // The reset room holds two messages; the other user's text is in text2.
        Idle.until(() -> recy.getAdapter().getItemCount() == 2);
        assertEquals("سلام به همه", text(row(recy, 1), R.id.text2));
        assertEquals("مربی دوم", text(chat, R.id.MostActiveName));

        chat.findViewById(R.id.MostActiveLin).performClick();
        // The most-active list opens as a Data.DialogList whose recy is set later, so the wait
        // checks for null first.
        Data.DialogList active = Screen.frg(main, Data.DialogList.class, null);
        Idle.until(() -> active.recy != null && active.recy.getAdapter().getItemCount() == 1);
        assertEquals("کاربران فعال", active.title_text.getText().toString());
        active.dismiss();

        EditText et = chat.findViewById(R.id.et);
        // Blank text is refused with a toast, so the count stays at 2 until the real send.
        et.setText("   ");
        chat.findViewById(R.id.send).performClick();
        toast("متن پیام را وارد کنید");
        et.setText("سلام مربی");
        chat.findViewById(R.id.send).performClick();
        Idle.until(() -> recy.getAdapter().getItemCount() == 3);
        // The user's own messages use text1, while others' use text2.
        assertEquals("سلام مربی", text(row(recy, 2), R.id.text1));

        // Tapping a message opens its menu, and menu picks an item by its title.
        row(recy, 1).findViewById(R.id.main).performClick();
        menu("کپی کردن");
        ClipboardManager clip = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("سلام به همه", clip.getPrimaryClip().getItemAt(0).getText().toString());

        row(recy, 1).findViewById(R.id.main).performClick();
        menu("پاسخ دادن");
        // Reply mode shows the reply bar; after sending, the new row quotes the replied message
        // and the bar is hidden again.
        assertEquals(View.VISIBLE, chat.findViewById(R.id.reply_layout).getVisibility());
        et.setText("علیک سلام");
        chat.findViewById(R.id.send).performClick();
        Idle.until(() -> recy.getAdapter().getItemCount() == 4);
        assertEquals("سلام به همه", text(row(recy, 3), R.id.reply_text1));
        assertEquals(View.GONE, chat.findViewById(R.id.reply_layout).getVisibility());

        row(recy, 1).findViewById(R.id.main).performClick();
        menu("گزارش کردن");
        // Reporting asks for confirmation first and then adds one row to chatReports.
        confirm();
        toast("گزارش شما ثبت شد");
        assertEquals(1, GameServer.shared().state().rows("chatReports").size());

        // Removing the own message at position 2 records one chatsRemoved row; the count drops to
        // 3 and the reply moves up to position 2.
        row(recy, 2).findViewById(R.id.main).performClick();
        menu("حذف کردن");
        confirm();
        Idle.until(() -> GameServer.shared().state().rows("chatsRemoved").size() == 1);
        assertEquals(3, recy.getAdapter().getItemCount());
        assertEquals("علیک سلام", text(row(recy, 2), R.id.text1));

        Screen.waitFor(Duration.ofSeconds(3));
        chat.findViewById(R.id.sticker).performClick();
        RecyclerView categories = chat.findViewById(R.id.category_sticker);
        RecyclerView stickers = chat.findViewById(R.id.list_sticker);
        // The two sticker categories load, and choosing the first lists its two stickers.
        Idle.until(() -> categories.getAdapter().getItemCount() == 2);
        assertEquals("شادی", text(row(categories, 0), R.id.text));
        row(categories, 0).performClick();
        assertEquals(2, stickers.getAdapter().getItemCount());
        row(stickers, 1).performClick();
        // A sticker send brings the count back to 4 and shows as an image; the newest chats row
        // has sticker "true".
        Idle.until(() -> recy.getAdapter().getItemCount() == 4);
        assertEquals(View.VISIBLE, row(recy, 3).findViewById(R.id.sticker_img1).getVisibility());
        List<JsonObject> lines = GameServer.shared().state().rows("chats");
        assertEquals("true", lines.get(lines.size() - 1).get("sticker").getAsString());
    }

    @Test
    public void theModeratorsRoom() {
        Main main = Screen.signedInAs("3", "2");
        // The FrgChat inside the pager shows user 3 the moderators' room button.
        View chat = Screen.frg(main, FrgChat.class, R.id.pager).getView();
        View nazerButton = chat.findViewById(R.id.roomNazer);
        assertEquals(View.VISIBLE, nazerButton.getVisibility());

        nazerButton.performClick();
        // The room opens as a second FrgChat in FrameRoomNazer with one message, its own title and
        // the rule panel.
        View nazer = Screen.frg(main, FrgChat.class, R.id.FrameRoomNazer).getView();
        RecyclerView recy = nazer.findViewById(R.id.recy);
        assertEquals(View.VISIBLE, main.findViewById(R.id.FrameRoomNazer).getVisibility());
        Idle.until(() -> recy.getAdapter().getItemCount() == 1);
        assertEquals("گزارش امروز بررسی شد", text(row(recy, 0), R.id.text1));
        assertEquals("گفتگوی ناظرها", text(nazer, R.id.ChatsTitle));
        assertEquals(View.VISIBLE, nazer.findViewById(R.id.ChatNazerRule).getVisibility());

        ((EditText) nazer.findViewById(R.id.et)).setText("بررسی شد");
        nazer.findViewById(R.id.send).performClick();
        Idle.until(() -> recy.getAdapter().getItemCount() == 2);
        assertEquals("بررسی شد", text(row(recy, 1), R.id.text1));
        // Wrapping noneMatch in assertFalse means that some chats row in nazerRoom carries the
        // sent text.
        assertFalse(GameServer.shared().state().rows("chats").stream()
                .noneMatch(l -> l.get("room").getAsString().equals("nazerRoom") && l.get("text").getAsString().equals("بررسی شد")));
    }
}
