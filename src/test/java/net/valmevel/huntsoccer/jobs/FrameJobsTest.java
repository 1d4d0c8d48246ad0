/*
 * Tests the frames Main lays over its tabs, one scenario each: the daily gift box, missions with a
 * claimable award, buying a contract as a user with no team, choosing a profile border in user
 * mode, and answering, creating and deleting a challenge. Each test signs in and opens the frame
 * from a tab or button. It then edits the server's copy of the user directly to set up a case,
 * such as a gift taken today or enough gold, before tapping again. Several flows end by closing
 * their frame, and the contract flow ends Main and restarts the program.
 */
package net.valmevel.huntsoccer.jobs;

import static net.valmevel.huntsoccer.jobs.Taps.dialog;
import static net.valmevel.huntsoccer.jobs.Taps.frame;
import static net.valmevel.huntsoccer.jobs.Taps.row;
import static net.valmevel.huntsoccer.jobs.Taps.shown;
import static net.valmevel.huntsoccer.jobs.Taps.signedInAsModerator;
import static net.valmevel.huntsoccer.jobs.Taps.tab;
import static net.valmevel.huntsoccer.jobs.Taps.text;
import static net.valmevel.huntsoccer.jobs.Taps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.Launch;
import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.Pref;
import net.valmevel.huntsoccer.activity.Main;
import net.valmevel.huntsoccer.activity.Start;
import net.valmevel.huntsoccer.frg.FrgChat;
import net.valmevel.huntsoccer.frg.FrgDashboard;
import net.valmevel.huntsoccer.frg.FrgPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import gameserver.GameServer;

/** The frames Main opens over its tabs: gift, missions, team contract, challenge, profile borders. */
@RunWith(RobolectricTestRunner.class)
public class FrameJobsTest {

    @Test
    public void giftBoxOncePerDay() {
        Main main = Launch.signedIn();
        JsonObject user = GameServer.shared().state().user("1");
        View giftBox = main.findViewById(R.id.giftBox);
        assertEquals(View.VISIBLE, giftBox.getVisibility());
        giftBox.performClick();
        assertTrue(shown(main, R.id.FrameGift));
        RecyclerView boxes = frame(main, R.id.FrameGift).requireView().findViewById(R.id.gift_recy);

        // today's gift already taken (on another device)
        user.addProperty("gifts", "true");
        // The current local date is stored as an epoch-day count in string form. Together with
        // gifts set to true, this makes the server treat today's gift as taken.
        user.addProperty("gift_day", String.valueOf(LocalDate.now().toEpochDay()));
        row(boxes, 0).findViewById(R.id.rlt).performClick();
        Idle.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals("جایزه امروز را گرفته اید، فردا دوباره سر بزنید", toast());

        user.addProperty("gifts", "false");
        // These are the balances before the tap. The prize may be nothing, so the expected title
        // is chosen from the total gain.
        long[] before = {num(user, "gold"), num(user, "silver"), num(user, "bronze")};
        row(boxes, 1).findViewById(R.id.rlt).performClick();
        Idle.until(() -> dialog(main, Data.DialogText.class) != null);
        Data.DialogText prize = dialog(main, Data.DialogText.class);
        // This sums the three gains. For example, with gold and silver unchanged and bronze going
        // from 250000 to 250100, the sum is 100 and the received title is expected; a sum of 0
        // selects the empty-prize title.
        long won = num(user, "gold") - before[0] + num(user, "silver") - before[1] + num(user, "bronze") - before[2];
        assertEquals(won == 0 ? "جایزه روزانه پوچ!" : "جایزه روزانه دریافت شد", prize.title_text.getText().toString());
        assertEquals("true", user.get("gifts").getAsString());
        prize.btn.performClick();
        assertFalse(shown(main, R.id.FrameGift));
        // The gift box button itself goes away once the gift is taken.
        Idle.until(() -> giftBox.getVisibility() == View.GONE);
    }

    @Test
    public void missionsAndTheirAward() {
        Main main = Launch.signedIn();
        JsonObject user = GameServer.shared().state().user("1");
        main.findViewById(R.id.mission).performClick();
        assertTrue(shown(main, R.id.FrameMission));
        RecyclerView missions = frame(main, R.id.FrameMission).requireView().findViewById(R.id.mission_recy);
        Idle.until(() -> missions.getAdapter().getItemCount() == 4);

        // ten wins of ten: its award; the score mission is under way; the first buy's award taken
        View wins = row(missions, 0);
        assertEquals("دریافت جایزه", text(wins, R.id.btn));
        assertEquals("1,200 / 5,000", text(row(missions, 1), R.id.btn));
        assertEquals(View.GONE, row(missions, 3).findViewById(R.id.btn).getVisibility());

        wins.findViewById(R.id.btn).performClick();
        // Claiming adds 500 silver to the seeded 8000. The list then reloads with four rows, and
        // the claimed mission's button is hidden.
        Idle.until(() -> user.get("silver").getAsString().equals("8500"));
        Idle.until(() -> missions.getAdapter().getItemCount() == 4
                && row(missions, 0).findViewById(R.id.btn).getVisibility() == View.GONE);
    }

    @Test
    public void teamContractForAUserWithoutATeam() {
        Main main = signedInAsModerator();
        JsonObject user = GameServer.shared().state().user("3");
        View players = tab(main, FrgPlayer.class).requireView();
        // User 3 has no team, so the player tab shows the no-team message, and its description
        // opens the contract frame.
        assertEquals("تیم ندارید", text(players, R.id.title_no_result));
        players.findViewById(R.id.des_no_result).performClick();
        assertTrue(shown(main, R.id.FrameTeamContract));
        View f = frame(main, R.id.FrameTeamContract).requireView();
        RecyclerView list = f.findViewById(R.id.recyNotValTeam);

        // the league, then its teams: the coached ones are locked
        Idle.until(() -> list.getAdapter().getItemCount() == 1);
        row(list, 0).findViewById(R.id.rlt).performClick();
        // Tapping the league replaces the list's contents with its teams, and the adapter is
        // checked for null while that happens.
        Idle.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        row(list, 0).findViewById(R.id.rlt).performClick();
        // Selecting row 0 keeps the contract panel hidden, while row 2 opens it with its price and
        // squad.
        assertEquals(View.GONE, f.findViewById(R.id.rltContractTeam).getVisibility());
        row(list, 2).findViewById(R.id.rlt).performClick();
        assertEquals(View.VISIBLE, f.findViewById(R.id.rltContractTeam).getVisibility());
        assertEquals("100", text(f, R.id.teamContractPrice));
        RecyclerView squad = f.findViewById(R.id.recyNotValTeamPlayers);
        Idle.until(() -> squad.getAdapter().getItemCount() == 2);

        // 20 gold is too little: the shop; back returns to the team
        f.findViewById(R.id.teamContractBtn).performClick();
        Idle.until(() -> shown(main, R.id.FrameBuy));
        // Too little gold sends the user to the shop with a toast. Back must then return to the
        // contract frame and not leave it.
        assertEquals("موجود طلا کافی نیست", toast());
        main.onBackPressed();
        assertTrue(shown(main, R.id.FrameTeamContract));

        user.addProperty("gold", "200");
        f.findViewById(R.id.teamContractBtn).performClick();
        Idle.until(main::isFinishing);
        assertEquals("3", user.get("teamId").getAsString());
        // The contract links team 3 and takes its price of 100 from the 200 gold set above.
        assertEquals("100", user.get("gold").getAsString());

        // the program starts again, into Main
        Start start = Robolectric.buildActivity(Start.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Launch.mainOf follows Start into Main after the restart.
        Launch.mainOf(start);
    }

    @Test
    public void profileBordersInUserMode() {
        // This is stored before launch, so Main opens in user mode, where the profile picture
        // leads to borders.
        new Pref(RuntimeEnvironment.getApplication()).set("team", false);
        Main main = Launch.signedIn();
        JsonObject user = GameServer.shared().state().user("1");
        tab(main, FrgDashboard.class).requireView().findViewById(R.id.profileImageView).performClick();
        // The negative button of the picture dialog opens the border frame; the positive one asks
        // for the gallery.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertTrue(shown(main, R.id.FrameProfileSetBorders));
        RecyclerView borders = frame(main, R.id.FrameProfileSetBorders).requireView().findViewById(R.id.recy);
        Idle.until(() -> borders.getAdapter().getItemCount() == 3);

        row(borders, 1).findViewById(R.id.ProfileImageView).performClick();
        // Choosing a border closes the frame. The server stores the second border's image, and the
        // cached user response in Pref picks it up too.
        Idle.until(() -> !shown(main, R.id.FrameProfileSetBorders));
        assertEquals("https://www.game-server.example/img/border2.png", user.get("img_border").getAsString());
        Idle.until(() -> new Pref(main).get("response_user").contains("border2.png"));
    }

    @Test
    public void challengeAnswerAddRemove() {
        Main main = signedInAsModerator();
        JsonObject me = GameServer.shared().state().user("3");
        tab(main, FrgChat.class).requireView().findViewById(R.id.ChatQuestion).performClick();
        assertTrue(shown(main, R.id.FrameChallenge));
        View f = frame(main, R.id.FrameChallenge).requireView();
        RecyclerView list = f.findViewById(R.id.recy);
        Idle.until(() -> list.getAdapter().getItemCount() == 2);

        // answer the open one: empty, wrong, right
        row(list, 0).findViewById(R.id.btnAnswerSabt).performClick();
        Data.DialogInput answer = dialog(main, Data.DialogInput.class);
        // An empty answer is refused at once. Wrong and right answers need the server, so their
        // toasts are waited for.
        answer.btn.performClick();
        assertEquals("پاسخ را وارد کن", toast());
        answer.input.setText("مسی");
        answer.btn.performClick();
        Idle.until(() -> toast().equals("پاسخ اشتباه است"));
        answer.input.setText("رونالدو");
        answer.btn.performClick();
        Idle.until(() -> toast().startsWith("پاسخ درست بود"));
        // The right answer records user 3 as the winner of challenge 2 and closes the dialog.
        assertEquals("3", GameServer.shared().state().find("challenges", "2").get("idUserWin").getAsString());
        Idle.until(() -> !answer.isAdded());

        // add one: question, options, answer, a bronze award of the least, the least time
        f.findViewById(R.id.questionCreate).performClick();
        // The question, the options and the right answer each come in a new input dialog, looked
        // up with the numbers 1, 2 and 3. The options are typed as one hyphen-separated string.
        Data.DialogInput question = dialog(main, Data.DialogInput.class, 1);
        question.btn.performClick();
        assertEquals("پرسش را وارد کنید", toast());
        question.input.setText("پایتخت ایران کجاست ؟");
        question.btn.performClick();
        Data.DialogInput options = dialog(main, Data.DialogInput.class, 2);
        options.input.setText("تهران-تبریز");
        options.btn.performClick();
        Data.DialogInput right = dialog(main, Data.DialogInput.class, 3);
        right.input.setText("تهران");
        right.btn.performClick();
        Data.DialogList awards = dialog(main, Data.DialogList.class);
        row(awards.recy, 0).findViewById(R.id.rlt).performClick();
        dialog(main, Data.DialogSeekBar.class, 1).btn.performClick();
        dialog(main, Data.DialogSeekBar.class, 2).btn.performClick();
        dialog(main, Data.DialogText.class).btn.performClick();
        // The new challenge appears at the top, making three rows, and its award is charged to
        // user 3's bronze.
        Idle.until(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("پایتخت ایران کجاست ؟", text(row(list, 0), R.id.question));
        assertEquals("49900", me.get("bronze").getAsString());

        // a moderator removes it
        row(list, 0).findViewById(R.id.delete).performClick();
        // The positive button confirms the removal, after which the list returns to two rows.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Idle.until(() -> toast().equals("چالش حذف شد"));
        Idle.until(() -> list.getAdapter().getItemCount() == 2);
    }

    private static long num(JsonObject row, String key) {
        // Balances are stored as strings. A missing key gives a NullPointerException, and
        // non-numeric text gives a NumberFormatException.
        return Long.parseLong(row.get(key).getAsString());
    }
}
