/*
 * Robolectric tests for FrgDashboardStadium, opened through Host with a coach or team flag, a
 * profShow flag and optional team data. In coach mode the tests check the stadium and kit lists,
 * whose prices and buy buttons depend on the coach's currency and owned kits. In team mode they
 * check the team's stadium and kits, a view fed by another team's data, and the contract prompt
 * for a user without a team.
 */
package net.valmevel.huntsoccer.frg;

import static net.valmevel.huntsoccer.frg.Host.res;
import static net.valmevel.huntsoccer.frg.Host.row;
import static net.valmevel.huntsoccer.frg.Host.text;
import static net.valmevel.huntsoccer.frg.Host.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Data;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The stadium tab: a coach's stadiums and kits to buy, or a team's own stadium and kits. */
@RunWith(RobolectricTestRunner.class)
public class FrgDashboardStadiumTest {

    /**
     * This holds the user of the latest open(), and that is the user the later assertions read
     * from.
     */
    private Data.UserData user;

    private FrgDashboardStadium open(Host host, boolean profShow, boolean team, JSONObject teamData) {
        user = host.user();
        FrgDashboardStadium stadium = new FrgDashboardStadium(host.activity, host.activity, user, profShow, team, host.request);
        stadium.setCallback(host.callback);
        // Team data is set before the fragment is shown. Null means the pane uses the opened
        // user's own data.
        stadium.setTeamData(teamData);
        return host.show(stadium);
    }

    @Test
    public void aCoachSeesHisStadiumAndKitsAndBuysWhatHeCanPay() {
        FrgDashboardStadium stadium = open(new Host("1"), false, false, null);
        assertEquals(View.VISIBLE, stadium.rlt_stadium_user.getVisibility());
        assertEquals(View.GONE, stadium.rlt_stadium_team.getVisibility());
        stadium.kit.performClick();
        // The kit button shows the kit panel and hides the stadium panel.
        assertEquals(View.VISIBLE, stadium.rlt_kit.getVisibility());
        assertEquals(View.GONE, stadium.rlt_stadium.getVisibility());

        View current = row(stadium.recy_user_stadium, 0);
        assertEquals("استادیوم فعلی " + user.get("stadiumContractDes"), text(current, R.id.contract));
        // Row 0 is the current stadium: it is labelled with stadiumContractDes and cannot be
        // tapped.
        assertFalse(current.findViewById(R.id.contract).isEnabled());
        View big = row(stadium.recy_user_stadium, 1);
        assertEquals("خرید استادیوم  |  20,000 نقره ", text(big, R.id.contract));
        big.findViewById(R.id.contract).performClick();
        // The stadium costs 20,000 silver; this coach cannot pay it, so the tap ends in an
        // insufficient-silver toast.
        Idle.until(() -> toast().equals("نقره کافی ندارید"));

        assertEquals(2, stadium.kitModel1.size());
        assertEquals(1, stadium.kitModel2.size());
        // An owned kit hides its price block, and the first kit in the list is marked as bought.
        assertEquals(View.GONE, row(stadium.recy_user_kit1, 0).findViewById(R.id.lin_price).getVisibility());
        assertEquals("خریداری شده!", text(row(stadium.recy_user_kit_list, 0), R.id.price));
        View golden = row(stadium.recy_user_kit_list, 1);
        assertEquals("خرید کیت | 30 برنز", text(golden, R.id.price));
        golden.findViewById(R.id.price).performClick();
        // The golden kit costs 30 bronze and the purchase succeeds; the user's kit value then
        // becomes "2".
        Idle.until(() -> user.get("kit").equals("2"));
        // Fresh user data must be pushed back in by hand; after that, the two kit lists grow from
        // 2 and 1 items to 4 and 3.
        stadium.setUserData(user);
        assertEquals(4, stadium.kitModel1.size());
        assertEquals(3, stadium.kitModel2.size());
    }

    @Test
    public void aCoachWithoutKitsInTheBigStadiumIsOfferedTheSmallOneFree() throws Exception {
        Host host = Host.registered();
        JsonObject coach = host.server.state().user(host.id());
        coach.addProperty("stadium", "2");
        // A coach placed in stadium "2" with an empty kits array is offered the first stadium row
        // as free. Both of that coach's kit rows are hidden.
        coach.add("kits", new JsonArray());
        FrgDashboardStadium stadium = open(host, false, false, null);
        View free = row(stadium.recy_user_stadium, 0);
        assertEquals("خرید استادیوم (رایگان)", text(free, R.id.contract));
        // res maps the displayed drawable back to a resource id so it can be compared with
        // R.drawable.free.
        assertEquals(R.drawable.free, res(((ImageView) free.findViewById(R.id.silverIcon)).getDrawable()));
        assertEquals(View.GONE, stadium.recy_user_kit1.getVisibility());
        assertEquals(View.GONE, stadium.recy_user_kit2.getVisibility());
    }

    @Test
    public void aTeamShowsItsStadiumAndKitsOrOffersContracts() throws Exception {
        FrgDashboardStadium team = open(new Host("1"), false, true, null);
        assertEquals(View.VISIBLE, team.rlt_stadium_team.getVisibility());
        assertEquals("استادیوم آزادی", team.name.getText().toString());
        // The team capacity is shown with a thousands separator, and the ticket price is given in
        // bronze.
        assertEquals("ظرفیت 30,000 نفر", team.capacity.getText().toString());
        assertEquals("قیمت فروش هر بلیط: 20 برنز", team.priceTicket.getText().toString());
        assertEquals("کیت دوم", team.kitModel1.get(0).getName());
        assertEquals(2, team.kitModel1.size());
        assertEquals(1, team.kitModel2.size());

        JSONObject teamData = new JSONObject();
        // The opened user's team keys are copied into a JSONObject and passed as another team's
        // data.
        for (String key : new String[]{"teamStadiumImg", "teamStadiumName", "teamStadiumCapacity", "teamKit1", "teamKit2", "teamKit3", "teamKitGK"}) {
            teamData.put(key, user.get(key));
        }
        FrgDashboardStadium other = open(new Host("1"), true, true, teamData);
        assertEquals("ظرفیت 30,000 نفر", other.capacity.getText().toString());
        // With profShow set, the ticket price row is hidden while the capacity is still shown.
        assertEquals(View.GONE, other.linPriceTicket.getVisibility());

        Host noTeam = new Host("3");
        FrgDashboardStadium none = open(noTeam, false, true, null);
        assertEquals(View.VISIBLE, none.lin_no_result.getVisibility());
        assertEquals("تیم ندارید", none.title_no_result.getText().toString());
        none.des_no_result.performClick();
        // User "3" has no team, so the no-result panel is shown, and tapping its description asks
        // the host for ListTeamContract.
        assertTrue(noTeam.called("[ListTeamContract]=[]"));
    }
}
