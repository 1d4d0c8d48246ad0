package net.valmevel.huntsoccer.frg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.Pref;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashMap;
import java.util.Map;

import gameserver.State;

@RunWith(RobolectricTestRunner.class)
public class FrgClanTest {

    private ClanHost host;
    private FrgClan clan;

    /** Coach 2, who has no clan, asks to join clan 1 before the screen opens. */
    private ClanHost signInWithARequestPending(String idUser) {
        ClanHost host = new ClanHost(idUser);
        Map<String, String> params = new HashMap<>();
        params.put("idUserPref", "2");
        params.put("idLoginPref", host.server.state().newLogin("2", ""));
        params.put("idClan", "1");
        host.server.actions().get("clan_request_join").run(params, host.server.state());
        return host;
    }

    private View open(ClanHost signedIn) {
        host = signedIn;
        clan = new FrgClan(host.activity, host.activity, host.userData, host.volley);
        clan.setCallback((keys, values) -> { });
        View screen = host.show(clan).getView();
        clan.init(true);
        Idle.until(() -> screen.findViewById(R.id.rltClan).getVisibility() == View.VISIBLE
                || screen.findViewById(R.id.rltNoClan).getVisibility() == View.VISIBLE);
        return screen;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static AlertDialog popup() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** The bottom menu's items: 0 abilities, 1 chat, 2 the clan (shown first), 3 tournament, 4 history. */
    private static void tab(View screen, int item) {
        ViewGroup menu = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.bottomNavigationView)).getChildAt(0);
        menu.getChildAt(item).performClick();
    }

    @After
    public void settle() {
        ClanHost.settle();
    }

    @Test
    public void theOwnerSeesTheClanPanelFilledBuysAnAbilityAndOpensTheChat() {
        ClanHost signedIn = signInWithARequestPending("1");
        signedIn.server.state().find("clans", "1").addProperty("bronze", "10000");
        View screen = open(signedIn);
        View dash = clan.frgClanDash.getView();
        Pref pref = new Pref(host.activity);

        assertEquals(View.GONE, screen.findViewById(R.id.rltNoClan).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.FrameClanDash).getVisibility());
        assertEquals("اتحاد نمونه", text(dash, R.id.nameClan));
        assertEquals(View.VISIBLE, dash.findViewById(R.id.nameEdit).getVisibility());
        assertEquals(9, ((RecyclerView) dash.findViewById(R.id.recy_users)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, dash.findViewById(R.id.lin_requests).getVisibility());
        assertEquals("مربی دوم", text(ClanHost.row(dash.findViewById(R.id.recy_requests), 0), R.id.name));

        dash.findViewById(R.id.nameEdit).performClick();
        Data.DialogInput rename = host.dialog(Data.DialogInput.class);
        rename.input.setText("اتحاد تازه");
        rename.btn.performClick();
        Idle.until(() -> text(dash, R.id.nameClan).equals("اتحاد تازه"));

        tab(screen, 0);
        assertEquals(View.GONE, screen.findViewById(R.id.FrameClanDash).getVisibility());
        RecyclerView abilities = clan.frgClanAbility.getView().findViewById(R.id.recy);
        assertEquals(3, abilities.getAdapter().getItemCount());
        assertFalse(pref.getBoolean("ClanAbility-PlayerEnergy3", true));
        ClanHost.row(abilities, 0).findViewById(R.id.lin).performClick();
        assertEquals("فعال سازی قابلیت اتحاد", shadowOf(popup()).getTitle().toString());
        popup().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Idle.until(() -> pref.getBoolean("ClanAbility-PlayerEnergy3", false));
        assertEquals(5000, State.num(host.server.state().find("clans", "1"), "bronze"));

        // the clan reloaded after the purchase: the history tab tells of it
        tab(screen, 4);
        assertEquals("قابلیت انرژی بیشتر فعال شد",
                text(ClanHost.row(clan.frgClanHistory.getView().findViewById(R.id.recy), 0), R.id.name));

        tab(screen, 1);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.FrameClanChat).getVisibility());
        RecyclerView chat = clan.frgChat.getView().findViewById(R.id.recy);
        Idle.until(() -> chat.getAdapter().getItemCount() == 2);
    }

    @Test
    public void aPlainMemberGetsNoOwnerOrAdminControls() {
        View screen = open(signInWithARequestPending("202"));
        View dash = clan.frgClanDash.getView();

        assertEquals(View.VISIBLE, screen.findViewById(R.id.rltClan).getVisibility());
        assertEquals(View.GONE, dash.findViewById(R.id.nameEdit).getVisibility());
        assertEquals(View.GONE, dash.findViewById(R.id.lin_requests).getVisibility());

        // a member puts bronze or silver into the treasury, but makes no loan players
        dash.findViewById(R.id.valuePlus).performClick();
        Data.DialogList coins = host.dialog(Data.DialogList.class);
        assertEquals(2, coins.recy.getAdapter().getItemCount());
        ClanHost.row(coins.recy, 0).performClick();
        Data.DialogSeekBar amount = host.dialog(Data.DialogSeekBar.class);
        amount.seekbar.setProgress(500);
        amount.btn.performClick();
        Idle.until(() -> text(dash, R.id.bronze).equals("500"));

        tab(screen, 0);
        ClanHost.row(clan.frgClanAbility.getView().findViewById(R.id.recy), 0).findViewById(R.id.lin).performClick();
        assertEquals("قابلیت اتحاد", shadowOf(popup()).getTitle().toString());

        // tournaments: only the clan's own, none here, and no offering one
        tab(screen, 3);
        View tournaments = clan.frgClanTournament.getView();
        assertEquals(View.GONE, tournaments.findViewById(R.id.TournamentAdd).getVisibility());
        Idle.until(() -> text(tournaments, R.id.title_no_result).equals("نتیجه ای یافت نشد"));

        dash.findViewById(R.id.exit).performClick();
        assertEquals("خروج از اتحاد", shadowOf(popup()).getTitle().toString());
        popup().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Idle.until(() -> screen.findViewById(R.id.rltNoClan).getVisibility() == View.VISIBLE);
        assertEquals("", State.str(host.server.state().user("202"), "clanId"));
    }

    @Test
    public void aCoachWithoutAClanAsksToJoinOneOrCreatesTheirOwn() {
        View screen = open(new ClanHost("2"));
        RecyclerView clans = screen.findViewById(R.id.recy_join);

        assertEquals(View.VISIBLE, screen.findViewById(R.id.rltNoClan).getVisibility());
        assertEquals("5000", text(screen, R.id.create_price));
        Idle.until(() -> clans.getAdapter().getItemCount() == 2);
        View first = ClanHost.row(clans, 0);
        assertEquals("اتحاد نمونه", text(first, R.id.name));
        assertEquals("9 / 30", text(first, R.id.name2));

        first.findViewById(R.id.lin).performClick();
        popup().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Idle.until(() -> !host.server.state().rows("clan_requests").isEmpty());
        JsonObject request = host.server.state().rows("clan_requests").get(0);
        assertEquals("2", State.str(request, "idUser"));
        assertEquals("1", State.str(request, "idClan"));

        ((EditText) screen.findViewById(R.id.create_name)).setText("شیرها");
        screen.findViewById(R.id.create_btn).performClick();
        Idle.until(() -> screen.findViewById(R.id.rltClan).getVisibility() == View.VISIBLE);
        Idle.until(() -> text(clan.frgClanDash.getView(), R.id.nameClan).equals("شیرها"));
        assertEquals(View.GONE, screen.findViewById(R.id.rltNoClan).getVisibility());
    }
}
