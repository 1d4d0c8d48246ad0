package net.valmevel.huntsoccer.jobs;

import static net.valmevel.huntsoccer.jobs.Taps.frame;
import static net.valmevel.huntsoccer.jobs.Taps.row;
import static net.valmevel.huntsoccer.jobs.Taps.shown;
import static net.valmevel.huntsoccer.jobs.Taps.tab;
import static net.valmevel.huntsoccer.jobs.Taps.text;
import static net.valmevel.huntsoccer.jobs.Taps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.Launch;
import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.activity.Main;
import net.valmevel.huntsoccer.frame.FrameTeamProfile;
import net.valmevel.huntsoccer.frame.FrameUserProfile;
import net.valmevel.huntsoccer.frg.FrgPlayer;
import net.valmevel.huntsoccer.frg.FrgWit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import gameserver.GameServer;
import gameserver.State;

/** Other coaches' and teams' profiles, opened from what the signed-in user taps. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    @Test
    public void teamProfileFromAPlayersCard() {
        Main main = Launch.signedIn();
        FrgPlayer players = tab(main, FrgPlayer.class);
        Idle.until(() -> players.playerModels.size() == 4);
        View v = players.requireView();
        // the sale list: امیر of the red team
        v.findViewById(R.id.sell_player).performClick();
        Idle.until(() -> players.playerModels.size() == 2);
        int amir = players.playerModels.get(0).getId().equals("8") ? 0 : 1;
        View card = row(v.findViewById(R.id.recy), amir);
        card.findViewById(R.id.rlt).performClick();
        card.findViewById(R.id.layout_player_name_lin).performClick();

        Idle.until(() -> shown(main, R.id.FrameTeamProfile));
        FrameTeamProfile team = frame(main, R.id.FrameTeamProfile);
        View dash = team.frgTeamProfileDash.requireView();
        assertEquals("تیم قرمز", text(dash, R.id.nameTeam));
        assertEquals("مربی: مربی دوم", text(dash, R.id.nameUser));
        Idle.until(() -> team.frgPlayer.playerModels.size() == 2);
    }

    @Test
    public void anotherCoachsProfileFromTheirNote() {
        Main main = Launch.signedIn();
        State state = GameServer.shared().state();
        JsonObject me = state.user("1");
        RecyclerView notes = tab(main, FrgWit.class).requireView().findViewById(R.id.recyNote);
        Idle.until(() -> notes.getAdapter().getItemCount() > 0);
        int i = 0;
        while (!text(row(notes, i), R.id.text).equals("امروز تمرین داریم")) {
            i++;
        }
        row(notes, i).findViewById(R.id.rlt).performClick();
        Idle.until(() -> shown(main, R.id.FrameUserProfile));
        View dash = ((FrameUserProfile) frame(main, R.id.FrameUserProfile)).frgUserProfileDash.requireView();
        assertEquals("مربی دوم", text(dash, R.id.nameUser));

        // unfollow
        assertEquals("دنبال\nشده", text(dash, R.id.btnFollow));
        dash.findViewById(R.id.btnFollow).performClick();
        Idle.until(() -> text(dash, R.id.btnFollow).equals("دنبال\nکردن"));

        // report, and a second report of the same coach
        dash.findViewById(R.id.btnReport).performClick();
        confirm();
        Idle.until(() -> toast().equals("گزارش ثبت شد"));
        dash.findViewById(R.id.btnReport).performClick();
        confirm();
        Idle.until(() -> toast().equals("این حساب را قبلا گزارش کرده اید"));

        // a friendly game for 50,000 bronze: the requests open
        dash.findViewById(R.id.crdFriendly).performClick();
        dash.findViewById(R.id.crdFriendly50000).performClick();
        confirm();
        Idle.until(() -> shown(main, R.id.FrameUserFriendlyRequest));
        assertEquals("200000", me.get("bronze").getAsString());

        // block
        dash.findViewById(R.id.btnBlock).performClick();
        confirm();
        Idle.until(() -> {
            synchronized (GameServer.shared()) {
                return state.rows("blocks").stream().anyMatch(b ->
                        State.str(b, "from").equals("1") && State.str(b, "to").equals("2"));
            }
        });
    }

    private static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }
}
