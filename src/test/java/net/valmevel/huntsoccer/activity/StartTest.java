/*
 * Drives the Start activity through registering, logging in with mobile and code, and entering a
 * wrong code, then checks whether Main opened and whether Pref holds a user id. Launch.start gives
 * the Start instance and Launch.mainOf gives the Main it started. Each test first waits for the
 * register panel to become visible, since it appears only after Start's own startup work. The last
 * test opens the rules, recreates Start the way a configuration change would, and checks that the
 * register form comes back.
 */
package net.valmevel.huntsoccer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.Launch;
import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Pref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import gameserver.GameServer;

/** Signing in through Start, as the program joins Start and Main, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void registerANewAccountAndReachMain() {
        Start start = Launch.start();
        // Clicking before the register panel is visible would hit a form that is still hidden.
        Idle.until(() -> start.findViewById(R.id.register).getVisibility() == View.VISIBLE);

        start.findViewById(R.id.btn_register).performClick();
        // Registering must start Main and leave a non-empty user id in Pref.
        Main main = Launch.mainOf(start);

        assertFalse(new Pref(main).get("idUser").isEmpty());
        // A signed-in Main shows seven tabs.
        assertEquals(7, main.tabLayout.getTabCount());
    }

    @Test
    public void logInWithMobileAndCodeThenPickTheAccount() {
        Start start = showLogin();
        ((EditText) start.findViewById(R.id.mobile_login)).setText("09120000001");
        ((EditText) start.findViewById(R.id.mobile_code_login)).setText("12345");
        start.findViewById(R.id.btn_login).performClick();
        RecyclerView accounts = start.findViewById(R.id.recy_login);
        // The server holds two accounts for this mobile, and the test waits until both rows are
        // bound.
        Idle.until(() -> accounts.getAdapter().getItemCount() == 2);
        // A RecyclerView that was never measured and laid out has no view holders, so
        // findViewHolderForAdapterPosition would return null.
        accounts.measure(0, 0);
        accounts.layout(0, 0, 1000, 1000);

        // Tapping the second row picks the account with id 2, which Main then finds in Pref.
        accounts.findViewHolderForAdapterPosition(1).itemView.performClick();
        Main main = Launch.mainOf(start);

        assertEquals("2", new Pref(main).get("idUser"));
    }

    @Test
    public void aWrongCodeStaysOnStartWithTheServersMessage() {
        Start start = showLogin();
        ((EditText) start.findViewById(R.id.mobile_login)).setText("09120000001");
        ((EditText) start.findViewById(R.id.mobile_code_login)).setText("99999");
        start.findViewById(R.id.btn_login).performClick();
        // The failure is shown as a toast with a custom view, whose text view carries the server's
        // message.
        Idle.until(() -> ShadowToast.getLatestToast() != null);

        TextView message = ShadowToast.getLatestToast().getView().findViewById(R.id.ToastTxt);
        assertEquals("کد تایید اشتباه است", message.getText().toString());
        // No activity was started and no user id was saved, so the user stays on Start signed out.
        assertNull(shadowOf(start).getNextStartedActivity());
        assertTrue(new Pref(start).get("idUser").isEmpty());
    }

    @Test
    public void startTurnedSidewaysWithTheRulesOpenShowsTheRegisterFormAgain() {
        // Reset here because Start is built directly instead of through Launch.
        GameServer.shared().reset();
        ActivityController<Start> controller = Robolectric.buildActivity(Start.class).setup();
        Start start = controller.get();
        Idle.until(() -> start.findViewById(R.id.register).getVisibility() == View.VISIBLE);
        start.findViewById(R.id.rules_register).performClick();
        // Gives the rules view time to open before the activity is recreated.
        Idle.forMillis(300);

        // The only check is the wait below, which needs the register form to be visible in the
        // recreated activity.
        Start again = controller.recreate().get();
        Idle.until(() -> again.findViewById(R.id.register).getVisibility() == View.VISIBLE);
    }

    private static Start showLogin() {
        Start start = Launch.start();
        Idle.until(() -> start.findViewById(R.id.register).getVisibility() == View.VISIBLE);
        // Switches from the register form to the login form.
        start.findViewById(R.id.tologin_register).performClick();
        return start;
    }
}
