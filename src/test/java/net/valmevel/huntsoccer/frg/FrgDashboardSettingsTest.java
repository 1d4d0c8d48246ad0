/*
 * Robolectric tests for FrgDashboardSettings. Through the recorded Host callbacks, the server
 * state and Pref, they check what each field sends and what the answer changes. open() rebuilds
 * the page for a given host and keeps that host's Data.UserData in a field. Successful edits end
 * in a reload callback, after which a fresh host.user() shows the new value. Account tiles, mobile
 * changes and logout also change the idUser and idLogin values stored in Pref.
 */
package net.valmevel.huntsoccer.frg;

import static net.valmevel.huntsoccer.frg.Host.row;
import static net.valmevel.huntsoccer.frg.Host.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.Pref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The settings page: what each field sends, and what the answer changes on the device. */
@RunWith(RobolectricTestRunner.class)
public class FrgDashboardSettingsTest {

    /**
     * This is reassigned on every open(), so after a second open() it holds the newer host's user,
     * not the first one.
     */
    private Data.UserData user;

    private FrgDashboardSettings open(Host host) {
        user = host.user();
        FrgDashboardSettings settings = new FrgDashboardSettings(host.activity, host.activity, user, host.request);
        settings.setCallback(host.callback);
        return host.show(settings);
    }

    @Test
    public void aSavedAccountShowsItsMobileItsAccountsAndItsInvitationCodes() {
        FrgDashboardSettings settings = open(new Host("1"));

        assertEquals("مربی نمونه", settings.etName.getText().toString());
        assertEquals(View.VISIBLE, settings.linAccountSave.getVisibility());
        // The three tiles are the current account (gray), another saved account (black), and a
        // trailing create tile.
        assertEquals(3, settings.AccountSaveModels.size());
        assertEquals(R.drawable.shape_card_gray_r5, settings.AccountSaveModels.get(0).getBackground());
        assertEquals(R.drawable.shape_card_black_r5, settings.AccountSaveModels.get(1).getBackground());
        assertEquals("create", settings.AccountSaveModels.get(2).getId());
        assertEquals("09120000001", settings.mobile_save_account.getText().toString());
        // A verified mobile is shown but cannot be edited, the save-account button is hidden, and
        // change-mobile is offered instead.
        assertFalse(settings.mobile_save_account.isEnabled());
        assertEquals(View.GONE, settings.btn_save_account.getVisibility());
        assertEquals(View.VISIBLE, settings.btn_change_mobile.getVisibility());
        assertEquals(View.VISIBLE, settings.btn_invitation_code_sabt.getVisibility());
        assertEquals(1, settings.recy_invitation_code.getAdapter().getItemCount());
        settings.et_invitation_code_sabt.setText("INV2");
        settings.btn_invitation_code_sabt.performClick();
        // The toast and the user-data update arrive asynchronously and separately, so each is
        // polled on its own.
        Idle.until(() -> toast().equals("کد دعوت ثبت شد"));
        Idle.until(() -> user.get("invitation_code_sabt").equals("INV2"));

        FrgDashboardSettings invited = open(new Host("2"));
        assertEquals(View.GONE, invited.btn_invitation_code_sabt.getVisibility());
        assertFalse(invited.et_invitation_code_sabt.isEnabled());
        // User "2" has already registered a code, so the field is locked and shows that user's
        // invitation_code_sabt_des.
        assertEquals(user.get("invitation_code_sabt_des"), invited.et_invitation_code_sabt.getText().toString());
    }

    @Test
    public void theNameIsSentOnlyWhenChangedAndTheSocialLinksEachUnderTheirOwnKey() {
        Host host = new Host("1");
        FrgDashboardSettings settings = open(host);

        settings.btnName.performClick();
        // Sending the unchanged name is refused at once with a toast, so no poll is needed.
        assertEquals("نام فعلی شما اینه، یه تغییری بدید", toast());
        settings.etName.setText("");
        settings.btnName.performClick();
        Idle.until(() -> toast().equals("نام را وارد کنید"));
        // Neither refusal, for an unchanged name or an empty one, reached the host callback.
        assertTrue(host.calls.isEmpty());
        settings.etName.setText("نام تازه");
        settings.btnName.performClick();
        Idle.until(() -> host.called("[reload]=[]"));
        assertEquals("نام تازه", host.user().get("name"));

        settings.etTelegram.setText("tg");
        settings.etInstagram.setText("ig");
        settings.etRubika.setText("rb");
        settings.etWhatsapp.setText("wa");
        settings.btnSocial.performClick();
        // The test waits on one key and then expects the other three to be stored already, each
        // under its own social_ key.
        Idle.until(() -> user.get("social_whatsapp").equals("wa"));
        assertEquals("tg", user.get("social_telegram"));
        assertEquals("ig", user.get("social_instagram"));
        assertEquals("rb", user.get("social_rubika"));
    }

    @Test
    public void savingTheAccountAsksForACodeAndReloadsOnceItIsSaved() throws Exception {
        Host host = Host.registered();
        FrgDashboardSettings settings = open(host);
        // Host.registered() gives a user without a saved account, so the account tiles and
        // change-mobile are both hidden.
        assertEquals(View.GONE, settings.linAccountSave.getVisibility());
        assertEquals(View.GONE, settings.btn_change_mobile.getVisibility());
        // The rotation of the save button shows which step is active. It reads 180 before a code
        // is typed and turns to 0 once one is entered.
        assertEquals(180f, settings.btn_save_account.getRotation(), 0);

        settings.mobile_save_account.setText("09125550000");
        settings.btn_save_account.performClick();
        Idle.until(() -> toast().equals("کد تایید ارسال شد"));
        // Asking for the code only raises a toast; nothing is recorded by the host callback until
        // the code itself is saved.
        assertTrue(host.calls.isEmpty());

        settings.mobile_code_save_account.setText("12345");
        assertEquals(0f, settings.btn_save_account.getRotation(), 0);
        settings.btn_save_account.performClick();
        Idle.until(() -> host.called("[reload]=[]"));
        // Once the account is saved, the reloaded user has mobile_verify set to "true".
        assertEquals("true", host.user().get("mobile_verify"));
    }

    @Test
    public void theMobileMovesInTwoStepsWithTheNumberOfTheFirst() {
        Host host = new Host("1");
        FrgDashboardSettings settings = open(host);

        settings.btn_change_mobile.performClick();
        Data.DialogInput number = host.shown(Data.DialogInput.class);
        number.input.setText("09127770000");
        number.btn.performClick();
        // The second dialog replaces the first, so the test polls until the shown DialogInput is a
        // different instance.
        Idle.until(() -> host.shown(Data.DialogInput.class) != number);
        Data.DialogInput code = host.shown(Data.DialogInput.class);
        // The code dialog's text includes the number entered in the first step.
        assertTrue(code.content_text.getText().toString().contains("09127770000"));
        code.input.setText("12345");
        code.btn.performClick();
        Idle.until(() -> host.called("[reload]=[]"));
        assertEquals("09127770000", host.user().get("mobile"));
    }

    @Test
    public void accountTilesSwitchToAnotherOrCreateOneAndLogoutForgetsTheSession() {
        Host host = new Host("1");
        FrgDashboardSettings settings = open(host);
        Pref pref = new Pref(host.activity);

        // Tapping the current account's tile opens no confirmation dialog.
        row(settings.recyAccountSave, 0).findViewById(R.id.rlt).performClick();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        row(settings.recyAccountSave, 1).findViewById(R.id.rlt).performClick();
        // Switching to the second tile needs confirmation. Its positive button reloads with idUser
        // "2".
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Idle.until(() -> host.called("[reload]=[]"));
        assertEquals("2", pref.get("idUser"));

        // The recorded calls are cleared and the session is put back on user "1" with a fresh
        // server login, so the create step starts from user "1".
        host.calls.clear();
        pref.set("idUser", "1");
        pref.set("idLogin", host.server.state().newLogin("1", ""));
        row(settings.recyAccountSave, 2).findViewById(R.id.rlt).performClick();
        Idle.until(() -> host.called("[reload]=[]"));
        // Creating an account moves idUser off "1", and the new account shows the same mobile that
        // user "1" had.
        assertNotEquals("1", pref.get("idUser"));
        assertEquals("09120000001", host.user().get("mobile"));

        settings.btnLogout.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Once logout is confirmed, idUser is cleared to an empty string.
        assertEquals("", pref.get("idUser"));
    }
}
