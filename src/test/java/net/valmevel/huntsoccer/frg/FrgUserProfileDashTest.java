/*
 * Checks FrgUserProfileDash against the shared GameServer, reset before each test, on three
 * screens: the viewer's own profile, another coach's profile and a moderator's view. show() first
 * stores the viewer's ids in Pref. It then loads the viewed user's Data.UserData, waits until that
 * has an id, and only after that adds the fragment. The fragment's callback stores its first key
 * in told, which the friendly-request test waits on. confirm() presses the positive button of the
 * newest alert dialog.
 */
package net.valmevel.huntsoccer.frg;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.Pref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import gameserver.GameServer;
import gameserver.State;

/**
 * FrgUserProfileDash on one's own profile, on another user's and as a moderator. The host redraws
 * the profile when its UserData answers again, as Main does, through setUserData.
 */
@RunWith(RobolectricTestRunner.class)
public class FrgUserProfileDashTest {

    /**
     * Shared instance; startServer resets it so each test starts from the same rows.
     */
    private final GameServer server = GameServer.shared();
    private AppCompatActivity activity;
    private Pref pref;
    /**
     * One-element array so the fragment callback's lambda can store the first key it is sent.
     */
    private final String[] told = new String[1];

    @Before
    public void startServer() {
        server.reset();
        pref = new Pref(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * viewer and idLogin go into Pref as the signed-in user before anything reads them; idUser is
     * the profile shown.
     */
    private FrgUserProfileDash show(String viewer, String idLogin, String idUser) {
        pref.set("idUser", viewer);
        pref.set("idLogin", idLogin);
        // Arrays let the UserData callback, which is created before the fragment, reach both the
        // fragment and the UserData itself.
        FrgUserProfileDash[] frg = new FrgUserProfileDash[1];
        Data.UserData[] userData = new Data.UserData[1];
        userData[0] = new Data.UserData(activity, idUser, true, (keys, values) -> {
            // Answers that arrive before the fragment exists, such as the load waited for below,
            // find frg[0] null and are skipped.
            if (frg[0] != null) {
                frg[0].setUserData(userData[0]);
            }
        });
        // The id field stays empty until the server has answered, so this waits for the first
        // load.
        Idle.until(() -> !userData[0].get("id").isEmpty());
        frg[0] = new FrgUserProfileDash(activity, activity, userData[0], new Data.VolleyRequest(activity));
        frg[0].setCallback((keys, values) -> told[0] = keys[0]);
        // commitNow attaches the fragment at once, so its views exist before the test reads them.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, frg[0]).commitNow();
        return frg[0];
    }

    private static void confirm() {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void ownProfileShowsItsCardsAndFollowListsWithoutActionsOnItself() {
        // Viewer 1 on profile 1: follow, block/report and the friendly card are hidden, while bio,
        // one telegram social link, and the clan and team cards show.
        FrgUserProfileDash frg = show("1", "1", "1");
        assertEquals("مربی نمونه", frg.nameUser.getText().toString());
        assertEquals(View.GONE, frg.btnFollow.getVisibility());
        assertEquals(View.GONE, frg.linBlockReport.getVisibility());
        assertEquals(View.GONE, frg.crdFriendly.getVisibility());
        assertEquals(View.VISIBLE, frg.bio.getVisibility());
        assertEquals(View.VISIBLE, frg.recySocial.getVisibility());
        assertEquals(1, frg.socialModel.size());
        assertEquals("telegram", frg.socialModel.get(0).getId());
        assertEquals(View.VISIBLE, frg.crdClan.getVisibility());
        assertEquals(View.VISIBLE, frg.crdTeam.getVisibility());

        assertEquals(1, frg.modelUserList.size()); // مربی دوم follows this user
        assertEquals("مربی دوم", frg.modelUserList.get(0).getName());
        assertEquals(View.GONE, frg.lin_no_result.getVisibility());
        // User 1 follows no one, so switching to the following list empties modelList and shows
        // the no-result panel with its text.
        frg.FollowingBTN.performClick();
        assertEquals(0, frg.modelUserList.size());
        assertEquals(View.VISIBLE, frg.lin_no_result.getVisibility());
        assertEquals("این کاربر حسابی را دنبال نمیکند", frg.des_no_result.getText().toString());
    }

    @Test
    public void anotherUsersProfileFollowsAndSendsAFriendlyRequest() {
        // Viewer 1 on profile 2: bio, social links, clan card and the linNazer panel are hidden,
        // while block/report and an unfollowed button show.
        FrgUserProfileDash frg = show("1", "1", "2");
        assertEquals(View.GONE, frg.bio.getVisibility());
        assertEquals(View.GONE, frg.recySocial.getVisibility());
        assertEquals(View.GONE, frg.crdClan.getVisibility());
        assertEquals(View.GONE, frg.linNazer.getVisibility());
        assertEquals(View.VISIBLE, frg.linBlockReport.getVisibility());
        assertEquals("دنبال\nکردن", frg.btnFollow.getText().toString());

        // Following changes the button's label and brings the follower count to 1.
        frg.btnFollow.performClick();
        Idle.until(() -> frg.btnFollow.getText().toString().equals("دنبال\nشده"));
        assertEquals("1", frg.followers.getText().toString());

        assertEquals(View.GONE, frg.friendlyLinBronzeRequest.getVisibility());
        // The friendly card first reveals the bronze choices, and the 50000 choice then asks for
        // confirmation.
        frg.crdFriendly.performClick();
        assertEquals(View.VISIBLE, frg.friendlyLinBronzeRequest.getVisibility());
        frg.crdFriendly50000.performClick();
        confirm();
        // After confirming, the fragment sends FrameUserFriendlyRequest as its first callback key.
        Idle.until(() -> "FrameUserFriendlyRequest".equals(told[0]));
        // State.str reads the balance as a string, so the check is against "200000".
        assertEquals("200000", State.str(server.state().user("1"), "bronze"));
    }

    @Test
    public void aModeratorSeesThePanelAndTogglesTheUsersChallenge() {
        // Both moderator flags go into Pref before show, so the fragment sees them when it builds
        // the linNazer panel.
        pref.set("verify_chats_report", "true");
        pref.set("verify_bon_user", "true");
        // Viewer 3 with login "2" opens profile 1; nazer_add_nazer and chat_report_user still stay
        // hidden.
        FrgUserProfileDash frg = show("3", "2", "1");
        assertEquals(View.VISIBLE, frg.linNazer.getVisibility());
        assertEquals(View.VISIBLE, frg.nazer_bon.getVisibility());
        assertEquals("آزاد است", frg.nazer_bon_text.getText().toString());
        assertEquals(View.GONE, frg.nazer_add_nazer.getVisibility());
        assertEquals(View.GONE, frg.chat_report_user.getVisibility());
        assertEquals("چالش غیرفعال", frg.nazer_challenge_text.getText().toString());

        // The challenge toggle needs confirmation; then the label changes and user 1's
        // chat_question_challenge_add on the server becomes "true".
        frg.nazer_challenge.performClick();
        confirm();
        Idle.until(() -> frg.nazer_challenge_text.getText().toString().equals("چالش فعال"));
        assertEquals("true", State.str(server.state().user("1"), "chat_question_challenge_add"));
    }
}
