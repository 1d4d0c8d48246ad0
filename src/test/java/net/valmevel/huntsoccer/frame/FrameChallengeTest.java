/*
 * Robolectric tests that drive FrameChallenge against the shared in-process GameServer state. Each
 * test first edits the "challenges" table or user 1's record. It then opens the frame through
 * listed, which calls init and waits until modelList holds the expected number of rows. Finally it
 * acts on rows and the chain of input dialogs, and reads the server state back to see what the
 * frame sent.
 */
package net.valmevel.huntsoccer.frame;

import static gameserver.State.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Data;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import gameserver.GameServer;
import gameserver.State;

@RunWith(RobolectricTestRunner.class)
public class FrameChallengeTest {

    private AppCompatActivity activity;
    private State state;
    /**
     * User 1's record as the server holds it, so properties set here change how the server
     * answers, and what the server writes can be read here.
     */
    private JsonObject me;

    @Before
    public void host() {
        activity = FrameHost.activity();
        state = GameServer.shared().state();
        me = state.user("1");
    }

    /**
     * Shows a new frame in the host activity, starts its load with init and blocks until modelList
     * has rows entries. The caller must pass the count the current table yields, or Idle.until
     * keeps waiting.
     */
    private FrameChallenge listed(int rows) {
        FrameChallenge frame = FrameHost.show(activity, new FrameChallenge(activity, activity, FrameHost.user(activity), new Data.VolleyRequest(activity)));
        frame.init();
        Idle.until(() -> frame.modelList.size() == rows);
        return frame;
    }

    /**
     * The answer control of a row; its text, enabled state and visibility are how each row shows
     * its challenge's status.
     */
    private static TextView answerButton(FrameChallenge frame, int row) {
        return FrameHost.row(frame.recy, row).findViewById(R.id.btnAnswerSabt);
    }

    @Test
    public void rowsFollowTheChallengesStateAndTheRightAnswerWins() {
        // Beside the seed's open challenge 2 (of user 2) and won challenge 1: one of user 1's own, one whose time is up.
        JsonObject open = state.find("challenges", "2");
        // deepCopy leaves the seeded challenge 2 as it is, while each copy gets its own id; own is
        // also reassigned to user 1 as author.
        JsonObject own = open.deepCopy();
        own.addProperty("id", "3");
        own.addProperty("idUser", "1");
        JsonObject over = open.deepCopy();
        over.addProperty("id", "4");
        // A date of 1000 lies long before the current time, so this copy's answer time has run
        // out.
        over.addProperty("date", "1000");
        state.table("challenges").add(own);
        state.table("challenges").add(over);
        // Four rows: the two seeded challenges plus own and over.
        FrameChallenge frame = listed(4);

        // The frame orders the rows so that row 0 is the expired copy, row 1 user 1's own question
        // and row 2 the open challenge 2, each with its own label.
        assertEquals("اتمام زمان|پرسش شما|ثبت پاسخ", answerButton(frame, 0).getText() + "|" + answerButton(frame, 1).getText() + "|" + answerButton(frame, 2).getText());
        // User 1 cannot answer their own question.
        assertFalse(answerButton(frame, 1).isEnabled());
        // Row 3 is the won challenge 1. Its answer control is hidden and the winner block names
        // the winning coach. Delete stays hidden because user 1 is not a moderator here, and its
        // three answer options are still listed.
        View won = FrameHost.row(frame.recy, 3);
        assertEquals(View.GONE, won.findViewById(R.id.btnAnswerSabt).getVisibility());
        assertEquals(View.VISIBLE, won.findViewById(R.id.userWinRlt).getVisibility());
        assertEquals("مربی نمونه", FrameHost.text(won, R.id.userWinName));
        assertEquals(View.GONE, won.findViewById(R.id.delete).getVisibility());
        assertEquals(3, ((RecyclerView) won.findViewById(R.id.recyAnswerOption)).getAdapter().getItemCount());

        // A wrong answer only brings a toast and leaves the dialog open, so the same dialog takes
        // the second try.
        answerButton(frame, 2).performClick();
        Data.DialogInput answer = FrameHost.dialog(activity, Data.DialogInput.class);
        answer.input.setText("مسی");
        answer.btn.performClick();
        Idle.until(() -> FrameHost.toast().equals("پاسخ اشتباه است"));
        answer.input.setText("رونالدو");
        answer.btn.performClick();
        // The right answer closes the dialog and reloads the list, and row 2 then names user 1 as
        // winner.
        Idle.until(() -> frame.modelList.size() == 4 && frame.modelList.get(2).getIdUserWin().equals("1"));
        assertTrue(FrameHost.dialogs(activity, Data.DialogInput.class).isEmpty());
        // The challenge's award has been credited to user 1's silver.
        assertEquals("8050", str(me, "silver"));
    }

    @Test
    public void aModeratorDeletesAChallenge() {
        // With verify_chats_report set to "true" the frame treats user 1 as a moderator and shows
        // the delete control.
        me.addProperty("verify_chats_report", "true");
        FrameChallenge frame = listed(2);
        View row = FrameHost.row(frame.recy, 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.delete).getVisibility());
        row.findViewById(R.id.delete).performClick();
        // The delete is sent only once the confirmation dialog's positive button is pressed.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Idle.until(() -> frame.modelList.size() == 1);
        // The remaining row is challenge 1, so row 0 was challenge 2.
        assertEquals("1", frame.modelList.get(0).getId());
    }

    @Test
    public void theCreationStepsSendTheEnteredChallenge() {
        FrameChallenge frame = listed(2);
        // Creation runs as a chain of dialogs: question, answer options, answer, award kind, award
        // amount, seconds, then a summary.
        frame.questionCreate.performClick();
        Data.DialogInput question = FrameHost.dialog(activity, Data.DialogInput.class);
        // An empty question is refused with a toast and the same dialog stays.
        question.btn.performClick();
        assertEquals("پرسش را وارد کنید", FrameHost.toast());
        question.input.setText("سوال تازه");
        question.btn.performClick();
        // The options are typed joined by "-", then the right answer, each in the next input
        // dialog.
        for (String typed : new String[]{"الف-ب", "ب"}) {
            Data.DialogInput step = FrameHost.dialog(activity, Data.DialogInput.class);
            step.input.setText(typed);
            step.btn.performClick();
        }
        // The three input dialogs stay stacked until the chain ends; line-by-line, they are all
        // closed only after the summary is confirmed.
        assertEquals(3, FrameHost.dialogs(activity, Data.DialogInput.class).size());
        // Row 1 of the award-kind list selects silver, as the saved "award" column shows.
        FrameHost.row(FrameHost.dialog(activity, Data.DialogList.class).recy, 1).findViewById(R.id.rlt).performClick();
        Data.DialogSeekBar award = FrameHost.dialog(activity, Data.DialogSeekBar.class);
        assertEquals(10 + "-" + 500, award.seekbar.getMin() + "-" + award.seekbar.getMax());
        award.seekbar.setProgress(40);
        award.btn.performClick();
        Data.DialogSeekBar seconds = FrameHost.dialog(activity, Data.DialogSeekBar.class);
        // The seconds dialog opens at 20.
        assertEquals("20 ثانیه", seconds.value.getText().toString());
        seconds.seekbar.setProgress(30);
        seconds.btn.performClick();
        Data.DialogText summary = FrameHost.dialog(activity, Data.DialogText.class);
        assertTrue(summary.content_text.getText().toString().contains("جایزه: 40 نقره"));
        summary.btn.performClick();

        // The new challenge takes id 3, after the seeded 1 and 2.
        Idle.until(() -> frame.modelList.size() == 3);
        JsonObject made = state.find("challenges", "3");
        assertEquals("سوال تازه|الف-ب|ب|silver|40|30", String.join("|", str(made, "question"), str(made, "answer_option"),
                str(made, "answer"), str(made, "award"), str(made, "award_value"), str(made, "second_active")));
        assertTrue(FrameHost.dialogs(activity, Data.DialogInput.class).isEmpty());
        assertTrue(FrameHost.dialogs(activity, Data.DialogSeekBar.class).isEmpty());
    }
}
