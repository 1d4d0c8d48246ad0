/*
 * Robolectric tests for FrgDashboardDash, built through the shared Host helper, whose callback
 * records each request as a string. The tests check the coach and team headers, the delayed
 * loading of the home wits with their Pref cache, the picture change, and the best-of dialogs.
 * Users "1", "2" and "3" differ in the seeded data they get: a gift box for one, no team for
 * another.
 */
package net.valmevel.huntsoccer.frg;

import static net.valmevel.huntsoccer.frg.Host.row;
import static net.valmevel.huntsoccer.frg.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.View;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.Pref;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The dashboard's home pane: the coach or his team, the home wits and the best-of lists. */
@RunWith(RobolectricTestRunner.class)
public class FrgDashboardDashTest {

    /**
     * The host's callback is wired before the pane is shown, so requests sent during the first
     * binding are recorded as well.
     */
    private FrgDashboardDash open(Host host, boolean team) {
        FrgDashboardDash dash = new FrgDashboardDash(host.activity, host.user(), team, host.request);
        dash.setCallback(host.callback);
        return host.show(dash);
    }

    @Test
    public void aCoachSeesHisScoreAndMoneyThenTheHomeWitsAndCanChangeHisPicture() {
        Host host = new Host("1");
        FrgDashboardDash dash = open(host, false);
        assertEquals("مربی نمونه", dash.nameUser.getText().toString());
        // The seeded score of 1200 is displayed with a thousands separator, as "1,200".
        assertEquals("امتیاز : 1,200", dash.scoreUser.getText().toString());
        assertEquals("8,000", dash.silver.getText().toString());
        assertEquals(View.VISIBLE, dash.profileImageView.getVisibility());
        assertEquals(View.GONE, dash.imgProfile.getVisibility());
        assertEquals(View.VISIBLE, dash.giftBox.getVisibility());
        assertEquals(View.VISIBLE, dash.telegram.getVisibility());

        // The wit list is empty right after showing. It fills only after Host.later(5000) and a
        // poll, and the answer is then cached under the Pref key witResponse.
        assertTrue(dash.witModels.isEmpty());
        Host.later(5000);
        Idle.until(() -> !dash.witModels.isEmpty());
        assertEquals(1, dash.witModels.size());
        assertFalse(new Pref(host.activity).get("witResponse").isEmpty());

        // A 1×1 bitmap is enough, because the test only waits for the string payload to become the
        // end of the user's img value.
        dash.setImgBitmap(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888), "aW1n");
        Idle.until(() -> dash.userData.get("img").endsWith("aW1n"));

        // User "2" is opened in coach mode, and for that user the gift box is hidden.
        assertEquals(View.GONE, open(new Host("2"), false).giftBox.getVisibility());
    }

    @Test
    public void aTeamShowsItsNameOrAsksAtOnceForAContract() {
        FrgDashboardDash team = open(new Host("1"), true);
        assertEquals("تیم آبی", team.nameUser.getText().toString());
        assertEquals("لیگ برتر", team.nameLig.getText().toString());
        // In team mode the score row is hidden, and the square imgProfile replaces the profile
        // image view.
        assertEquals(View.GONE, team.scoreLin.getVisibility());
        assertEquals(View.VISIBLE, team.imgProfile.getVisibility());

        Host noTeam = new Host("3");
        FrgDashboardDash none = open(noTeam, true);
        assertEquals("تیم ندارید", none.nameUser.getText().toString());
        assertEquals("بستن قرارداد", none.nameLig.getText().toString());
        // Merely opening a team pane for user "3", who has no team, asks the host for
        // ListTeamContract with no values. In the recorded string the keys sit in the first
        // brackets and the values in the second.
        assertTrue(noTeam.called("[ListTeamContract]=[]"));
    }

    @Test
    public void theBestListsShowEachClansMembersAndOpenTheClanOrTheUser() throws Exception {
        Host host = new Host("1");
        String[] reply = new String[1];
        // The initSaveDataPref reply holds a data array of name/data pairs, and each pair is
        // copied into Pref before the pane opens.
        host.request.init("initSaveDataPref", new String[]{}, new String[]{}, (keys, values) -> reply[0] = values[0], null);
        Idle.until(() -> reply[0] != null);
        JSONArray prefs = new JSONObject(reply[0]).getJSONArray("data");
        for (int i = 0; i < prefs.length(); i++) {
            new Pref(host.activity).set(prefs.getJSONObject(i).getString("name"), prefs.getJSONObject(i).getString("data"));
        }
        FrgDashboardDash dash = open(host, false);

        dash.initItem("clan");
        View clan = row(host.shown(Data.DialogList.class).recy, 0);
        assertEquals("اتحاد نمونه", text(clan, R.id.name));
        // The clan row's second line shows its members as "9 / 30".
        assertEquals("9 / 30", text(clan, R.id.name2));
        assertEquals("1,200", text(clan, R.id.ItemValue));
        clan.findViewById(R.id.lin).performClick();
        // Clicking a clan row reports clan_profile with the values 1 and clan.
        assertTrue(host.called("[clan_profile]=[1, clan]"));

        dash.initItem("score");
        View best = row(host.shown(Data.DialogList.class).recy, 0);
        // In the score list a row's second line is left empty.
        assertEquals("", text(best, R.id.name2));
        best.findViewById(R.id.lin).performClick();
        // Only the ends of the last recorded call are checked: its keys begin with user_profile
        // and 0, and its last value is score.
        assertTrue(host.calls.get(host.calls.size() - 1).startsWith("[user_profile, 0]=["));
        assertTrue(host.calls.get(host.calls.size() - 1).endsWith(", score]"));
    }
}
