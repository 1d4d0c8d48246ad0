/*
 * Exercises the last page of Main's pager, the dashboard, in four separate scenarios. The first
 * covers the overview with coins, next game and best-of items. The second uses the settings pane
 * to edit name, bio, social handle and mobile. The third switches from team to user mode, then
 * uploads a picture, enters an invitation code and switches saved accounts. The fourth buys a
 * stadium and a kit in user mode. The helpers at the end find the dashboard view, open its
 * settings pane, read a TextView and answer an input dialog. Several steps end Main, and the test
 * then builds the next activity from the intent Main started to check what survives a restart.
 */
package net.valmevel.huntsoccer.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.Launch;
import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.Pref;
import net.valmevel.huntsoccer.activity.Main;
import net.valmevel.huntsoccer.activity.Start;
import net.valmevel.huntsoccer.adapter.ViewPagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import java.time.Duration;

import gameserver.GameServer;
import gameserver.State;

/** The dashboard tab of Main: its overview, settings and stadium, as the signed-in user uses them. */
@RunWith(RobolectricTestRunner.class)
public class DashboardJobsTest {

    @Test
    public void theDashboardShowsTheOverviewItemsAndRecentGames() {
        Main main = Launch.signedIn();
        View dashboard = dashboardOf(main);

        // Main opens in team mode: the seeded user's team, its league and the account's coins.
        assertEquals("تیم آبی", text(dashboard, R.id.nameUser));
        assertEquals("لیگ برتر", text(dashboard, R.id.nameLig));
        // Coins are shown with thousands grouping: 8000 silver reads 8,000 and 250000 bronze reads
        // 250,000, while 150 gold has no separator.
        assertEquals("150", text(dashboard, R.id.gold));
        assertEquals("8,000", text(dashboard, R.id.silver));
        assertEquals("250,000", text(dashboard, R.id.bronze));
        // The next game of the team, against team 2.
        Idle.until(() -> Screen.shows(dashboard.findViewById(R.id.recyGame), "تیم قرمز"));

        // Main saves the best-of lists a few seconds after it opens; the items show them from the
        // next start on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Idle.until(() -> !new Pref(main).get("jsonBestScore").isEmpty());
        // A second Main in the same test shares the saved preferences and the server state with
        // the first.
        Main next = Launch.signedIn();
        // The first overview item opens a list dialog. The wait checks that the dialog both
        // appears and contains the seeded coach before its title is read.
        Screen.row(dashboardOf(next).findViewById(R.id.recyItem), 0).performClick();
        Idle.until(() -> Screen.shown(next, Data.DialogList.class) != null && Screen.shows(Screen.shown(next, Data.DialogList.class).getView(), "مربی نمونه"));
        assertEquals("بیشترین امتیاز", Screen.shown(next, Data.DialogList.class).title_text.getText().toString());

        // The games pane lists the team's league games, the played one with its score.
        dashboard.findViewById(R.id.BottomNavigationViewMenuGamesId).performClick();
        View games = dashboard.findViewById(R.id.FrameDashboardGames);
        assertEquals(View.VISIBLE, games.getVisibility());
        Idle.until(() -> ((RecyclerView) games.findViewById(R.id.recy)).getAdapter().getItemCount() == 2);
        assertTrue(Screen.shows(games, "تیم آبی"));
    }

    @Test
    public void settingsEditTheProfileAndTheNextStartShowsIt() {
        Main main = Launch.signedIn();
        View settings = settingsOf(main);
        EditText name = settings.findViewById(R.id.etName);
        State state = GameServer.shared().state();

        // The name as it is: the screen asks for a change and sends nothing.
        settings.findViewById(R.id.btnName).performClick();
        // The unchanged-name check gives its toast at once, so it is read without waiting. The
        // refused empty name needs a server round trip, so that toast is waited for.
        assertEquals("نام فعلی شما اینه، یه تغییری بدید", Screen.toast());
        // An empty name: the server refuses it.
        name.setText("");
        settings.findViewById(R.id.btnName).performClick();
        Idle.until(() -> Screen.toast().equals("نام را وارد کنید"));

        ((EditText) settings.findViewById(R.id.etBio)).setText("مربی جوان");
        settings.findViewById(R.id.btnBio).performClick();
        Idle.until(() -> State.str(state.user("1"), "bio").equals("مربی جوان"));
        ((EditText) settings.findViewById(R.id.etInstagram)).setText("coach.one");
        settings.findViewById(R.id.btnSocial).performClick();
        Idle.until(() -> State.str(state.user("1"), "social_instagram").equals("coach.one"));

        // The saved account moves to another mobile: the new number, then the code sent for it.
        settings.findViewById(R.id.btn_change_mobile).performClick();
        // The first dialog takes the new number and the second, whose message names that number,
        // takes the code. A DialogInput must still be shown after the wrong code, because the next
        // confirmInput waits for one.
        confirmInput(main, "09120000009");
        Idle.until(() -> Screen.shown(main, Data.DialogInput.class).content_text.getText().toString().contains("09120000009"));
        confirmInput(main, "99999");
        Idle.until(() -> Screen.toast().equals("کد تایید اشتباه است"));
        confirmInput(main, "12345");
        // The accepted code finishes Main, yet the name field of the same settings view is still
        // used below to save a new name.
        Idle.until(main::isFinishing);

        name.setText("مربی تازه");
        settings.findViewById(R.id.btnName).performClick();
        Idle.until(() -> State.str(state.user("1"), "name").equals("مربی تازه"));

        // Both reload the program: the next start shows what was saved.
        Start start = Robolectric.buildActivity(Start.class, shadowOf(main).getNextStartedActivity()).setup().get();
        View next = settingsOf(Launch.mainOf(start));
        assertEquals("مربی تازه", text(next, R.id.etName));
        assertEquals("مربی جوان", text(next, R.id.etBio));
        assertEquals("coach.one", text(next, R.id.etInstagram));
        assertEquals("09120000009", text(next, R.id.mobile_save_account));
    }

    @Test
    public void switchToTheUserThenImageInvitationCodeAndSavedAccounts() throws Exception {
        Main team = Launch.signedIn();
        dashboardOf(team).findViewById(R.id.BottomNavigationViewMenuTeamId).performClick();
        // The restart is not immediate here, so the looper is advanced two seconds before the next
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Main main = Robolectric.buildActivity(Main.class, shadowOf(team).getNextStartedActivity()).setup().get();
        assertTrue(team.isFinishing());
        View dashboard = dashboardOf(main);
        // The relaunched Main is in user mode: the coach's name and score replace the team's.
        assertEquals("مربی نمونه", text(dashboard, R.id.nameUser));
        assertEquals("امتیاز : 1,200", text(dashboard, R.id.scoreUser));
        State state = GameServer.shared().state();

        // The coach's picture: picked from the gallery, then sent.
        dashboard.findViewById(R.id.profileImageView).performClick();
        // The positive button of the picture dialog asks for the gallery. The negative one opens
        // the border frame, as FrameJobsTest uses it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The same request code is passed back to onActivityResult below, which is how the picked
        // image reaches the activity.
        assertEquals(1000345, shadowOf(main).getNextStartedActivityForResult().requestCode);
        Uri picked = Uri.parse("content://media/external/images/1");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // A 20 by 20 PNG is registered as the content behind the picked URI so the activity can
        // read it through its ContentResolver. The server then receives it as a base64 JPEG data
        // URI.
        shadowOf(main.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        main.onActivityResult(1000345, Activity.RESULT_OK, new Intent().setData(picked));
        Idle.until(() -> State.str(state.user("1"), "img").startsWith("data:image/jpeg;base64,"));

        View settings = settingsOf(main);
        EditText code = settings.findViewById(R.id.et_invitation_code_sabt);
        code.setText("INV9");
        settings.findViewById(R.id.btn_invitation_code_sabt).performClick();
        // An unknown code is refused with a toast. A valid one disables the field and replaces its
        // text with a confirmation that names the code.
        Idle.until(() -> Screen.toast().equals("کد دعوت معتبر نیست"));
        code.setText("INV2");
        settings.findViewById(R.id.btn_invitation_code_sabt).performClick();
        Idle.until(() -> !code.isEnabled());
        assertEquals("کد دعوت INV2 ثبت شده است", code.getText().toString());

        // The other account saved on this mobile: confirmed, it becomes the device's account.
        RecyclerView accounts = settings.findViewById(R.id.recyAccountSave);
        // Three saved accounts are listed, and row 1 is the other one. Confirming it finishes Main
        // and stores id 2 as the device's user.
        assertEquals(3, accounts.getAdapter().getItemCount());
        Screen.row(accounts, 1).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Idle.until(main::isFinishing);
        assertEquals("2", new Pref(main).get("idUser"));
    }

    @Test
    public void theStadiumTakesAContractAndTheKitsAreBought() {
        // A coach who last played as the user (not the team) opens on their own stadiums and kits.
        new Pref(RuntimeEnvironment.getApplication()).set("team", false);
        Main main = Launch.signedIn();
        View dashboard = dashboardOf(main);
        dashboard.findViewById(R.id.BottomNavigationViewMenuStadiumId).performClick();
        View pane = dashboard.findViewById(R.id.FrameDashboardStadium);
        RecyclerView stadiums = pane.findViewById(R.id.recy_user_stadium);
        State state = GameServer.shared().state();

        assertTrue(Screen.shows(Screen.row(stadiums, 0), "استادیوم فعلی"));
        View big = Screen.row(stadiums, 1);
        // The price text is matched exactly, including the double spaces and the trailing space.
        assertEquals("خرید استادیوم  |  20,000 نقره ", text(big, R.id.contract));
        // 8,000 silver is not enough for it.
        big.findViewById(R.id.contract).performClick();
        Idle.until(() -> Screen.toast().equals("نقره کافی ندارید"));
        // Raising silver on the server directly lets the second tap succeed: 30000 minus the
        // 20,000 price leaves 10000.
        state.user("1").addProperty("silver", "30000");
        big.findViewById(R.id.contract).performClick();
        Idle.until(() -> text(Screen.row(stadiums, 1), R.id.contract).startsWith("استادیوم فعلی"));
        assertEquals("10000", State.str(state.user("1"), "silver"));

        pane.findViewById(R.id.kit).performClick();
        RecyclerView kits = pane.findViewById(R.id.recy_user_kit_list);
        assertEquals("خریداری شده!", text(Screen.row(kits, 0), R.id.price));
        assertEquals("خرید کیت | 30 برنز", text(Screen.row(kits, 1), R.id.price));
        Screen.row(kits, 1).findViewById(R.id.price).performClick();
        Idle.until(() -> text(Screen.row(kits, 1), R.id.price).equals("خریداری شده!"));
        // The kit price of 30 bronze comes out of the seeded 250,000, leaving 249970.
        assertEquals("249970", State.str(state.user("1"), "bronze"));
        // The bought kit's shirts join the team's.
        assertTrue(Screen.shows(pane.findViewById(R.id.recy_user_kit2), "کیت سوم"));
    }

    /**
     * Waits for an input dialog before typing, so it can be called right after a tap that opens
     * one asynchronously. It then types the value and presses the dialog's button without waiting
     * for the result.
     */
    private static void confirmInput(Main main, String value) {
        Idle.until(() -> Screen.shown(main, Data.DialogInput.class) != null);
        Data.DialogInput input = Screen.shown(main, Data.DialogInput.class);
        input.input.setText(value);
        input.btn.performClick();
    }

    /**
     * Taps the settings item of the dashboard's bottom navigation and returns the settings pane
     * for the tests to fill in.
     */
    static View settingsOf(Main main) {
        View dashboard = dashboardOf(main);
        dashboard.findViewById(R.id.BottomNavigationViewMenuSettingId).performClick();
        return dashboard.findViewById(R.id.FrameDashboardSetting);
    }

    /**
     * The dashboard is the pager adapter's last item, at index getCount() - 1. The view of that
     * item's fragment is returned, and it is null until the fragment has created its view.
     */
    static View dashboardOf(Main main) {
        ViewPager pager = main.findViewById(R.id.pager);
        ViewPagerAdapter pages = (ViewPagerAdapter) pager.getAdapter();
        return pages.getItem(pages.getCount() - 1).getView();
    }

    /**
     * Casts to TextView, so it also reads EditText fields. A missing id gives a
     * NullPointerException.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

}
