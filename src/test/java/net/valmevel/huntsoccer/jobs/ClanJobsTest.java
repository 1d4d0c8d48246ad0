/*
 * Runs the clan screens from Main's dashboard shortcut in two tests: a long one for a coach who is
 * in a clan, and one for user 3, who has none. In the first test the steps depend on each other
 * through the server's state. The tournament offer is refused while the treasury is short of
 * bronze, and it goes through after 20000 is deposited. The clan's bottom bar is moved by index
 * with Screen.nav, and dialogs are taken by type with Screen.dialog.
 */
package net.valmevel.huntsoccer.jobs;

import static net.valmevel.huntsoccer.jobs.Screen.confirm;
import static net.valmevel.huntsoccer.jobs.Screen.row;
import static net.valmevel.huntsoccer.jobs.Screen.text;
import static net.valmevel.huntsoccer.jobs.Screen.toast;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.Launch;
import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.activity.Main;
import net.valmevel.huntsoccer.frame.FrameClanProfile;
import net.valmevel.huntsoccer.frame.FrameClanTournament;
import net.valmevel.huntsoccer.frame.FrameClanTournamentShow;
import net.valmevel.huntsoccer.frg.FrgChat;
import net.valmevel.huntsoccer.frg.FrgClan;
import net.valmevel.huntsoccer.frg.FrgClanAbility;
import net.valmevel.huntsoccer.frg.FrgClanDash;
import net.valmevel.huntsoccer.frg.FrgClanHistory;
import net.valmevel.huntsoccer.frg.FrgClanTournament;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import gameserver.GameServer;
import gameserver.State;

/** Job 20: the clan from the dashboard: its page and tabs, the treasury, tournaments, loans; none, joining, creating, leaving. */
@RunWith(RobolectricTestRunner.class)
public class ClanJobsTest {

    @Test
    public void editDepositAbilitiesHistoryTournamentsAndLoans() {
        Main main = Launch.signedIn();
        State state = GameServer.shared().state();
        // Shortcut 3 opens FrameClan, holding the FrgClan whose bottom bar is used below.
        Screen.shortcut(main, 3);
        assertEquals(View.VISIBLE, main.findViewById(R.id.FrameClan).getVisibility());
        BottomNavigationView bar = Screen.frg(main, FrgClan.class, null).getView().findViewById(R.id.bottomNavigationView);
        View dash = Screen.frg(main, FrgClanDash.class, null).getView();
        Idle.until(() -> "اتحاد نمونه".equals(text(dash, R.id.nameClan)));
        // Nine members are listed; the clan tournament later asks for nine coaches to be picked.
        assertEquals(9, ((RecyclerView) dash.findViewById(R.id.recy_users)).getAdapter().getItemCount());

        dash.findViewById(R.id.nameEdit).performClick();
        // Renaming goes through a Data.DialogInput, and the dashboard shows the new name after the
        // update toast.
        Data.DialogInput name = Screen.dialog(main, Data.DialogInput.class, 1);
        name.input.setText("اتحاد قهرمانان");
        name.btn.performClick();
        toast("اتحاد بروزرسانی شد");
        Idle.until(() -> "اتحاد قهرمانان".equals(text(dash, R.id.nameClan)));

        // Tab 3 lists one offer; with the treasury still empty it is refused, and the toast names
        // 5000.
        Screen.nav(bar, 3);
        View tournaments = Screen.frg(main, FrgClanTournament.class, null).getView();
        RecyclerView offers = tournaments.findViewById(R.id.recyTournament);
        Idle.until(() -> offers.getAdapter().getItemCount() == 1);
        row(offers, 0).findViewById(R.id.btn).performClick();
        toast("موجودی اتحاد باید بیشتر از " + Data.number_format(5000) + " برنز باشد");

        // Tab 2, then a deposit: the second coin row opens a Data.DialogSeekBar, which refuses an
        // unset amount before 20000 is chosen.
        Screen.nav(bar, 2);
        dash.findViewById(R.id.valuePlus).performClick();
        Data.DialogList coins = Screen.dialog(main, Data.DialogList.class, 1);
        row(coins.recy, 1).performClick();
        Data.DialogSeekBar amount = Screen.dialog(main, Data.DialogSeekBar.class, 1);
        amount.btn.performClick();
        toast("مقدار را وارد کنید");
        amount.seekbar.setProgress(20000);
        amount.btn.performClick();
        toast("به خزانه اتحاد واریز شد");
        // The dashboard's bronze shows 20000 as formatted by number_format.
        Idle.until(() -> Data.number_format(20000).equals(text(dash, R.id.bronze)));

        Screen.nav(bar, 0);
        // Tab 0 lists the abilities, and activating the first needs confirmation.
        RecyclerView abilities = Screen.frg(main, FrgClanAbility.class, null).getView().findViewById(R.id.recy);
        row(abilities, 0).findViewById(R.id.lin).performClick();
        confirm();
        toast("قابلیت انرژی بیشتر برای اتحاد فعال شد");

        Screen.nav(bar, 4);
        RecyclerView history = Screen.frg(main, FrgClanHistory.class, null).getView().findViewById(R.id.recy);
        // Tab 4's history has three rows, with the ability just activated in row 0.
        Idle.until(() -> history.getAdapter().getItemCount() == 3);
        assertEquals("قابلیت انرژی بیشتر فعال شد", text(row(history, 0), R.id.name));

        Screen.nav(bar, 3);
        Idle.until(() -> offers.getAdapter().getItemCount() == 1);
        // With the deposit made, the offer now opens a Data.DialogListSelect, and sending with
        // nothing picked is refused.
        row(offers, 0).findViewById(R.id.btn).performClick();
        Data.DialogListSelect pick = Screen.dialog(main, Data.DialogListSelect.class, 1);
        pick.btn.performClick();
        toast("باید ۹ مربی را انتخاب کنی");
        // Row 0 is clicked nine times, which the dialog then accepts as the nine picks it asks
        // for.
        for (int i = 0; i < 9; i++) {
            row(pick.recy, 0).findViewById(R.id.lin).performClick();
        }
        pick.btn.performClick();
        confirm();
        toast("تورنمنت اجرا شد");
        // The running-tournament panel appears, with the rival clan as name1.
        Idle.until(() -> tournaments.findViewById(R.id.rltTournament).getVisibility() == View.VISIBLE);
        View running = Screen.frg(main, FrameClanTournament.class, null).getView();
        Idle.until(() -> "اتحاد رقیب".equals(text(running, R.id.name1)));
        // The rival's image opens its clan profile, and its first tournament row opens the show
        // frame with this clan's new name as name2Show.
        running.findViewById(R.id.img1).performClick();
        Idle.until(() -> main.findViewById(R.id.FrameClanProfile).getVisibility() == View.VISIBLE);
        RecyclerView theirs = Screen.frg(main, FrameClanProfile.class, null).getView().findViewById(R.id.recy_tournament);
        row(theirs, 0).findViewById(R.id.btn).performClick();
        Idle.until(() -> main.findViewById(R.id.FrameClanTournamentShow).getVisibility() == View.VISIBLE);
        assertEquals("اتحاد قهرمانان", text(Screen.frg(main, FrameClanTournamentShow.class, null).getView(), R.id.name2Show));
        // Two back presses, one for each frame opened above.
        main.onBackPressed();
        main.onBackPressed();

        // Tab 1 is the clan chat, a FrgChat in FrameClanChat; row 1 offers a player loan.
        Screen.nav(bar, 1);
        View chat = Screen.frg(main, FrgChat.class, R.id.FrameClanChat).getView();
        RecyclerView lines = chat.findViewById(R.id.recy);
        Idle.until(() -> lines.getAdapter().getItemCount() >= 2);
        row(lines, 1).findViewById(R.id.player_loan2).performClick();
        Data.DialogList players = Screen.dialog(main, Data.DialogList.class, 1);
        Idle.until(() -> players.recy.getAdapter() != null && players.recy.getAdapter().getItemCount() == 1);
        row(players.recy, 0).findViewById(R.id.rlt).performClick();
        // Picking the only player listed sets idPlayer "2" on clanLoans row "1".
        Idle.until(() -> "2".equals(state.find("clanLoans", "1").get("idPlayer").getAsString()));

        chat.findViewById(R.id.player_loan_request).performClick();
        // Four seekbar steps take 60, 80, 24 and 2 in order; the second becomes the new loan's
        // maxPower, "80".
        int[] picks = {60, 80, 24, 2};
        for (int i = 0; i < picks.length; i++) {
            Data.DialogSeekBar step = Screen.dialog(main, Data.DialogSeekBar.class, i + 1);
            step.seekbar.setProgress(picks[i]);
            step.btn.performClick();
        }
        // A last Data.DialogText confirms the request, and a second clanLoans row is added.
        Screen.dialog(main, Data.DialogText.class, 1).btn.performClick();
        Idle.until(() -> state.rows("clanLoans").size() == 2);
        assertEquals("80", state.rows("clanLoans").get(1).get("maxPower").getAsString());
    }

    @Test
    public void noClanJoinCreateAndLeave() {
        // User 3 with login 2 has no clan, so the no-clan panel offers two clans to join.
        Main main = Screen.signedInAs("3", "2");
        Screen.shortcut(main, 3);
        View clan = Screen.frg(main, FrgClan.class, null).getView();
        RecyclerView list = clan.findViewById(R.id.recy_join);
        Idle.until(() -> clan.findViewById(R.id.rltNoClan).getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == 2);
        assertEquals("اتحاد رقیب", text(row(list, 1), R.id.name));

        // Joining the second clan is refused on points, while the first accepts a request.
        row(list, 1).findViewById(R.id.lin).performClick();
        confirm();
        toast("امتیاز شما کمتر از حداقل امتیاز اتحاد است");
        row(list, 0).findViewById(R.id.lin).performClick();
        confirm();
        toast("درخواست عضویت ارسال شد");

        // Creating with no name is refused; with a name the screen switches to rltClan, and the
        // dashboard shows the new name.
        clan.findViewById(R.id.create_btn).performClick();
        toast("نام اتحاد را وارد کنید");
        ((EditText) clan.findViewById(R.id.create_name)).setText("اتحاد تازه");
        clan.findViewById(R.id.create_btn).performClick();
        View dash = Screen.frg(main, FrgClanDash.class, null).getView();
        Idle.until(() -> clan.findViewById(R.id.rltClan).getVisibility() == View.VISIBLE && "اتحاد تازه".equals(text(dash, R.id.nameClan)));

        // Exiting needs confirmation; afterwards the no-clan panel shows again and user 3's clanId
        // is the empty string.
        dash.findViewById(R.id.exit).performClick();
        confirm();
        toast("اتحاد حذف شد");
        Idle.until(() -> clan.findViewById(R.id.rltNoClan).getVisibility() == View.VISIBLE);
        assertEquals("", GameServer.shared().state().user("3").get("clanId").getAsString());
    }
}
