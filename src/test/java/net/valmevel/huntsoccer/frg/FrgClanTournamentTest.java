package net.valmevel.huntsoccer.frg;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Data;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import gameserver.State;

/**
 * The clan's tournament tab, hosted by FrgClan as in the game, for the owner of clan 1. A tall
 * screen keeps the coaches' list of the select dialog in view while nine are chosen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class FrgClanTournamentTest {

    private ClanHost host;
    private FrgClan clan;
    private View tab;

    private void openAsOwner() {
        host = new ClanHost("1");
        host.server.state().find("clans", "1").addProperty("bronze", "10000");
        clan = new FrgClan(host.activity, host.activity, host.userData, host.volley);
        clan.setCallback((keys, values) -> { });
        View screen = host.show(clan).getView();
        clan.init(false);
        ((ViewGroup) ((ViewGroup) screen.findViewById(R.id.bottomNavigationView)).getChildAt(0)).getChildAt(3).performClick();
        tab = clan.frgClanTournament.getView();
    }

    private String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Moves the first n coaches of the select dialog into the chosen list. */
    private Data.DialogListSelect choose(int n) {
        Data.DialogListSelect select = host.dialog(Data.DialogListSelect.class);
        for (int i = 0; i < n; i++) {
            ClanHost.row(select.recy, 0).findViewById(R.id.lin).performClick();
        }
        return select;
    }

    private String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.ToastTxt)).getText().toString();
    }

    @After
    public void settle() {
        ClanHost.settle();
    }

    @Test
    public void theOwnerTakesUpAnotherClansOfferWithNineCoachesAndThenSeesTheMatch() {
        openAsOwner();
        RecyclerView offers = tab.findViewById(R.id.recyTournament);
        Idle.until(() -> offers.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.TournamentAdd).getVisibility());
        View offer = ClanHost.row(offers, 0);
        assertEquals("جام دوستی", text(offer, R.id.nameTournament));
        assertEquals("اجرای تورنمنت", text(offer, R.id.btn));

        offer.findViewById(R.id.btn).performClick();
        Data.DialogListSelect select = choose(8);
        select.btn.performClick();
        assertEquals("باید ۹ مربی را انتخاب کنی", toast());
        choose(1);
        select.btn.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        Idle.until(() -> tab.findViewById(R.id.rltTournament).getVisibility() == View.VISIBLE);
        View match = clan.frgClanTournament.frameClanTournament.getView();
        Idle.until(() -> text(match, R.id.name2).equals("اتحاد نمونه"));
        assertEquals("اتحاد رقیب", text(match, R.id.name1));
        assertEquals(View.GONE, tab.findViewById(R.id.rltTournamentNot).getVisibility());
        JsonObject taken = host.server.state().find("clan_tournaments", "1");
        assertEquals("run", State.str(taken, "active"));
        assertEquals(5000, State.num(host.server.state().find("clans", "1"), "bronze"));
    }

    @Test
    public void theOwnersOwnOfferWaitsForARivalUntilCancelled() {
        openAsOwner();
        Idle.forMillis(300);
        tab.findViewById(R.id.TournamentAdd).performClick();
        choose(9).btn.performClick();
        Data.DialogSeekBar prize = host.dialog(Data.DialogSeekBar.class);
        assertEquals(1000, prize.seekbar.getProgress());
        prize.btn.performClick();
        Data.DialogInput name = host.dialog(Data.DialogInput.class);
        name.input.setText("جام شیرها");
        name.btn.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        Idle.until(() -> tab.findViewById(R.id.lin_no_result).getVisibility() == View.VISIBLE
                && text(tab, R.id.des_no_result).equals("لغو کردن"));
        assertEquals(View.GONE, tab.findViewById(R.id.linRequestFalse).getVisibility());
        assertEquals(9000, State.num(host.server.state().find("clans", "1"), "bronze"));

        tab.findViewById(R.id.des_no_result).performClick();
        Idle.until(() -> tab.findViewById(R.id.linRequestFalse).getVisibility() == View.VISIBLE);
        assertEquals(10000, State.num(host.server.state().find("clans", "1"), "bronze"));
    }
}
