package net.valmevel.huntsoccer.frg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Data;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A team's profile card: its coach, when it has one, and its games a second after it opens. */
@RunWith(RobolectricTestRunner.class)
public class FrgTeamProfileDashTest {

    /** The team as FrameTeamProfile hands it on (teamdata's row), from the coach's record. */
    private static JSONObject team(Data.UserData coach, boolean hasCoach) throws Exception {
        // Keys are those the fragment reads. userVal decides whether the coach card shows, and
        // false hides it as the end of the test checks.
        return new JSONObject().put("id", coach.get("teamId")).put("idUser", coach.get("id"))
                .put("name", coach.get("teamName")).put("img", coach.get("teamImg")).put("userVal", hasCoach)
                .put("userName", coach.get("name")).put("userImg", coach.get("img")).put("userImgBorder", "");
    }

    @Test
    public void theCardShowsTheCoachAndTheTeamsGamesFollow() throws Exception {
        Host host = new Host("1");
        Data.UserData coach = host.user();
        FrgTeamProfileDash profile = new FrgTeamProfileDash(host.activity, host.activity, team(coach, true), host.request);
        profile.setCallback(host.callback);
        host.show(profile);

        assertEquals("تیم آبی", profile.nameTeam.getText().toString());
        assertEquals(View.VISIBLE, profile.crdUser.getVisibility());
        assertEquals("مربی: مربی نمونه", profile.nameUser.getText().toString());
        profile.crdUser.performClick();
        // Host records calls as Arrays.toString of keys and values, so this string must match that
        // format exactly.
        assertTrue(host.called("[user_profile]=[1]"));

        // Whether the games are still hidden before the second is up is not asked: Robolectric moves
        // its clock for each frame a running animation schedules, so the timer may already be due.
        View games = profile.view.findViewById(R.id.FrameGameTeamProfile);
        // Runs the main looper's clock 1000 ms ahead, so the one-second timer that shows the games
        // has fired.
        Host.later(1000);
        assertEquals(View.VISIBLE, games.getVisibility());
        Idle.until(() -> !profile.frgGames.modelList.isEmpty());
        assertEquals(2, profile.frgGames.modelList.size());

        // Redraws the same fragment from new data without recreating it.
        profile.setTeamData(team(coach, false));
        assertEquals(View.GONE, profile.crdUser.getVisibility());
    }
}
