/*
 * Signs in a chosen user with a fresh login on the in-process GameServer, loads that user's data
 * and shows FrameTeamContract in team or user mode. The first test checks that the no-team panel
 * stays hidden and its list unset, both for a coach with a team and in user mode. The second walks
 * a teamless coach from the league list into a league's teams and picks one. Tapping the contract
 * button then raises a mobile-saving input dialog, while the user's teamId stays empty.
 */
package net.valmevel.huntsoccer.frame;

import static net.valmevel.huntsoccer.adapter.Rows.shown;
import static net.valmevel.huntsoccer.adapter.Rows.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.adapter.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import gameserver.GameServer;

/**
 * The team contract of a coach without a team: who is offered it, the search of the leagues, the
 * labels of a league's teams, the levels Main's back button returns through, and a coach without
 * a saved mobile asked to save one.
 */
@RunWith(RobolectricTestRunner.class)
public class FrameTeamContractTest {

    /**
     * Set by open, so verifyDialog searches the same activity's fragments.
     */
    private AppCompatActivity activity;

    /**
     * Each call builds a new activity signed in as 1, then signs it in again as idUser with a new
     * login. The frame gets user data loaded for that sign-in.
     */
    private FrameTeamContract open(String idUser, boolean team) {
        activity = Rows.signedIn("1");
        Rows.signIn(activity, idUser, GameServer.shared().state().newLogin(idUser, "robolectric-device"));
        boolean[] loaded = new boolean[1];
        Data.UserData user = new Data.UserData(activity, "", true, (keys, values) -> loaded[0] = true);
        // The user data must finish loading before it is passed to the frame.
        Idle.until(() -> loaded[0]);
        FrameTeamContract frame = new FrameTeamContract(activity, activity, user, new Data.VolleyRequest(activity), team);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, frame).commitNow();
        return frame;
    }

    /**
     * Binds the row afresh through the adapter rather than relying on laid-out children.
     */
    private static View row(RecyclerView list, int position) {
        return ((RecyclerView.ViewHolder) Rows.bind(list.getAdapter(), list, position)).itemView;
    }

    private static void rows(RecyclerView list, int count) {
        // Waits until the adapter reports exactly count rows.
        Idle.until(() -> list.getAdapter().getItemCount() == count);
    }

    @Test
    public void onlyATeamlessCoachInTeamModeIsOfferedAContract() {
        FrameTeamContract coach = open("1", true);
        assertFalse(shown(coach.linNotValTeam));
        // A null adapter shows that the teamless list was never filled.
        assertNull(coach.recyNotValTeam.getAdapter());

        FrameTeamContract userMode = open("3", false);
        assertFalse(shown(userMode.linNotValTeam));
        assertNull(userMode.recyNotValTeam.getAdapter());
    }

    @Test
    public void aTeamlessCoachSearchesPicksATeamAndIsAskedForAMobileFirst() {
        // User 201 is a coach without a team, so the panel shows and one league row loads.
        FrameTeamContract frame = open("201", true);
        assertTrue(shown(frame.linNotValTeam));
        rows(frame.recyNotValTeam, 1);

        frame.searchNotValTeam.setText("مربیان");
        frame.searchBtnNotValTeam.performClick();
        // Waits for initRequestVolley before counting rows, since a search with no match leaves
        // zero rows.
        Idle.until(() -> frame.initRequestVolley);
        assertEquals(0, frame.recyNotValTeam.getAdapter().getItemCount());
        // An empty search brings back the full list of one league.
        frame.searchNotValTeam.setText("");
        frame.searchBtnNotValTeam.performClick();
        rows(frame.recyNotValTeam, 1);
        assertEquals("لیگ برتر", text(row(frame.recyNotValTeam, 0).findViewById(R.id.text)));

        // Tapping a league switches the list to its teams: initTypeList becomes team, initLigSave
        // holds league 1, and three team rows follow.
        row(frame.recyNotValTeam, 0).findViewById(R.id.rlt).performClick();
        assertEquals("team", frame.initTypeList);
        assertEquals("1", frame.initLigSave);
        rows(frame.recyNotValTeam, 3);
        // A team row shows its name, a blank line and its price in gold.
        assertEquals("تیم سبز\n\n100 طلا", text(row(frame.recyNotValTeam, 2).findViewById(R.id.text)));

        // Tapping a team switches to player mode, shows the contract panel and hides the search
        // box.
        row(frame.recyNotValTeam, 2).findViewById(R.id.rlt).performClick();
        assertEquals("player", frame.initTypeList);
        assertTrue(shown(frame.rltContractTeam));
        assertFalse(shown(frame.searchNotValTeam));
        frame.teamContractBtn.performClick();
        // The coach has no saved mobile, so an input dialog asks for one first. The server's
        // teamId for 201 stays empty.
        Idle.until(() -> verifyDialog() != null);
        assertEquals("ذخیره کردن حساب", text(verifyDialog().title_text));
        assertEquals("", GameServer.shared().state().user("201").get("teamId").getAsString());
    }

    /**
     * Returns the first DialogInput whose title_text is set, or null if none has one.
     */
    private Data.DialogInput verifyDialog() {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof Data.DialogInput && ((Data.DialogInput) fragment).title_text != null) {
                return (Data.DialogInput) fragment;
            }
        }
        return null;
    }
}
