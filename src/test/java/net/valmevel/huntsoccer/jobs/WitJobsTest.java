/*
 * Exercises the wit tab of Main against the shared game server, following one wit through its
 * life. It opens a wit's full text, adds one through the bottom sheet (first without its text) and
 * edits it from its menu. It likes an older wit, reports it, pins it and takes it off Home, then
 * comments on it and finally deletes the added wit. Row positions matter throughout: the added wit
 * sits at row 1 and pushes the seeded second wit to row 2. Server rows are checked after the
 * steps, where a change must also reach the server.
 */
package net.valmevel.huntsoccer.jobs;

import static net.valmevel.huntsoccer.jobs.Screen.confirm;
import static net.valmevel.huntsoccer.jobs.Screen.menu;
import static net.valmevel.huntsoccer.jobs.Screen.row;
import static net.valmevel.huntsoccer.jobs.Screen.text;
import static net.valmevel.huntsoccer.jobs.Screen.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.activity.Main;
import net.valmevel.huntsoccer.frame.FrameText;
import net.valmevel.huntsoccer.frg.FrgChat;
import net.valmevel.huntsoccer.frg.FrgWit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import gameserver.GameServer;
import gameserver.State;

/** Job 6: the wits of Main's wit tab, the add/edit sheet, the wit's menu and its comments. */
@RunWith(RobolectricTestRunner.class)
public class WitJobsTest {

    @Test
    public void readAddEditLikeReportPinHomeCommentsAndDelete() {
        GameServer.shared().reset();
        State state = GameServer.shared().state();
        // The flag is put on user "1" before Main opens. The Home entry used in the wit's menu
        // further down is tested with it set.
        state.user("1").addProperty("verify_wit_home", "true");
        Main main = Screen.open("1", "1");
        View wit = Screen.tab(main, "ویت", FrgWit.class).getView();
        RecyclerView recy = wit.findViewById(R.id.recy);
        Idle.until(() -> recy.getAdapter().getItemCount() == 2);
        assertEquals("به لیگ مربیان خوش آمدید", text(row(recy, 0), R.id.msg));
        assertEquals("بازی خوبی بود، دفعه بعد می بریم", text(row(recy, 1), R.id.msg));

        // Tapping a wit's message opens its whole text in FrameText.
        row(recy, 1).findViewById(R.id.msg).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.FrameText).getVisibility());
        assertEquals("بازی خوبی بود، دفعه بعد می بریم", text(Screen.frg(main, FrameText.class, null).getView(), R.id.text));

        BottomSheetBehavior<View> sheet = BottomSheetBehavior.from(main.findViewById(R.id.rlt_sheet_wit_add));
        wit.findViewById(R.id.add).performClick();
        // The sheet slides open, so its state is read only after a second has passed.
        Screen.waitFor(Duration.ofSeconds(1));
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.getState());
        ((EditText) main.findViewById(R.id.wit_title)).setText("تمرین");
        main.findViewById(R.id.wit_btn).performClick();
        // A title with no message is refused with a toast and nothing is sent.
        toast("متن ویت را وارد کنید");
        ((EditText) main.findViewById(R.id.wit_msg)).setText("امروز تمرین سبک");
        main.findViewById(R.id.wit_btn).performClick();
        // The new wit lands at row 1, between the two seeded ones, bringing the count from 2 to 3.
        Idle.until(() -> recy.getAdapter().getItemCount() == 3);
        assertEquals("امروز تمرین سبک", text(row(recy, 1), R.id.msg));
        Screen.waitFor(Duration.ofSeconds(1));
        // After sending, the sheet closes itself again.
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.getState());

        row(recy, 1).findViewById(R.id.imgMore).performClick();
        menu("ویرایش کردن");
        // Choosing edit reopens the sheet with the wit's title already filled in.
        assertEquals("تمرین", text(main.findViewById(R.id.rlt_sheet_wit_add), R.id.wit_title));
        ((EditText) main.findViewById(R.id.wit_msg)).setText("فردا تمرین سنگین");
        main.findViewById(R.id.wit_btn).performClick();
        Idle.until(() -> "فردا تمرین سنگین".equals(recy.getAdapter().getItemCount() == 3 ? text(row(recy, 1), R.id.msg) : ""));
        // The edit changes the wit in place; the server still holds three wits.
        assertEquals(3, state.rows("wits").size());

        row(recy, 2).findViewById(R.id.imgLike).performClick();
        // The like tap leaves the row's like count reading 0.
        Idle.until(() -> "0".equals(text(row(recy, 2), R.id.numLike)));
        row(recy, 2).findViewById(R.id.imgMore).performClick();
        menu("گزارش کردن");
        toast("گزارش شما ثبت شد");
        row(recy, 2).findViewById(R.id.imgMore).performClick();
        menu("سنجاق کردن");
        toast("ویت سنجاق شد");
        row(recy, 2).findViewById(R.id.imgMore).performClick();
        menu("برداشتن از Home");
        toast("ویت از Home برداشته شد");
        // Row 2 is wit "1". Pinning and taking it off Home are stored as "true" and "false"
        // strings on its server row.
        assertEquals("true", state.find("wits", "1").get("pin").getAsString());
        assertEquals("false", state.find("wits", "1").get("home").getAsString());

        row(recy, 2).findViewById(R.id.linComments).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.FrameWitChat).getVisibility());
        View comments = Screen.frg(main, FrgChat.class, R.id.FrameWitChatFrg).getView();
        ((EditText) comments.findViewById(R.id.et)).setText("آفرین");
        // The send button's listener is set only once the comments chat is ready, and clicking
        // earlier would have nothing to run.
        Idle.until(() -> comments.findViewById(R.id.send).hasOnClickListeners());
        comments.findViewById(R.id.send).performClick();
        RecyclerView lines = comments.findViewById(R.id.recy);
        Idle.until(() -> lines.getAdapter().getItemCount() == 1);
        // The comment shows as the only line of the wit's comment list.
        assertEquals("آفرین", text(row(lines, 0), R.id.text1));

        row(recy, 1).findViewById(R.id.imgMore).performClick();
        menu("حذف کردن");
        confirm();
        Idle.until(() -> recy.getAdapter().getItemCount() == 2);
        // The wit added above was stored as "3", and deleting it removes its server row.
        assertNull(state.find("wits", "3"));
    }
}
