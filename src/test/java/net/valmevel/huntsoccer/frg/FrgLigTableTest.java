/*
 * Builds FrgLigTable from data[1] of a lig_data or team_lig_data reply for user 1, then reads the
 * RecyclerView's rows to check each row's rank text and the background drawable that marks it. A
 * user table marks its top two and bottom four rows apart from the middle, and a tap opens a user
 * profile. A team table shows each team's second name, and a tap opens a team profile. With null
 * data, only the user table shows the no-league panel, whose text comes from Pref.
 */
package net.valmevel.huntsoccer.frg;

import static net.valmevel.huntsoccer.frg.Host.res;
import static net.valmevel.huntsoccer.frg.Host.row;
import static net.valmevel.huntsoccer.frg.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Pref;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The league table's rows: their marks, their second name and where a tap leads. */
@RunWith(RobolectricTestRunner.class)
public class FrgLigTableTest {

    /**
     * A new Host for each test, created in signIn and signed in as user 1.
     */
    private Host host;

    @Before
    public void signIn() {
        host = new Host("1");
    }

    /** data[1] of the stand-in's answer to how, for the signed-in user. */
    private JSONArray table(String how) throws Exception {
        String[] reply = new String[1];
        // The request goes through the host's request object, and the raw reply is kept until the
        // table array is taken from it.
        host.request.init(how, new String[]{"idUser"}, new String[]{"1"}, (keys, values) -> reply[0] = values[0], null);
        Idle.until(() -> reply[0] != null);
        return new JSONObject(reply[0]).getJSONArray("data").getJSONArray(1);
    }

    /**
     * Returns the drawable resource behind a row's rank number, which is how the table marks top,
     * middle and bottom places.
     */
    private int mark(FrgLigTable table, int position) {
        return res(row(table.recy, position).findViewById(R.id.row).getBackground());
    }

    @Test
    public void aUserTableMarksTheTopTwoAndTheBottomFourRows() throws Exception {
        JSONArray data = table("lig_data");
        FrgLigTable table = host.show(new FrgLigTable(host.activity, data, false, host.request));
        table.setCallback(host.callback);

        // Of 20 rows, position 1 has the green shape, positions 2 to 15 the blue one and 16 to 19,
        // the last four, the red one. The first row's rank text is white.
        assertEquals(20, table.adapter.getItemCount());
        View first = row(table.recy, 0);
        assertEquals("1", text(first, R.id.row));
        assertEquals(host.activity.getColor(R.color.white100), ((TextView) first.findViewById(R.id.row)).getCurrentTextColor());
        assertEquals(R.drawable.shape_btn_green, mark(table, 1));
        assertEquals(R.drawable.shape_blue_1, mark(table, 2));
        assertEquals(R.drawable.shape_blue_1, mark(table, 15));
        assertEquals(R.drawable.shape_btn_red, mark(table, 16));
        assertEquals(R.drawable.shape_btn_red, mark(table, 19));
        // User rows hide the second-name block that team rows show.
        assertEquals(View.GONE, first.findViewById(R.id.linUser2).getVisibility());

        first.findViewById(R.id.lin).performClick();
        // Tapping a row sends user_profile with that row's idUser, and it is the host's first
        // recorded call.
        assertEquals("[user_profile]=[" + data.getJSONObject(0).getString("idUser") + "]", host.calls.get(0));

        // Setting every row's lig to "1-1" and reloading turns even the first row blue, so the
        // marking depends on that field and not only on position.
        for (int i = 0; i < data.length(); i++) {
            data.getJSONObject(i).put("lig", "1-1");
        }
        table.setData(data, false);
        assertEquals(R.drawable.shape_blue_1, mark(table, 0));
    }

    @Test
    public void aTeamTableShowsEachCoachAndOpensTheTeam() throws Exception {
        JSONArray data = table("team_lig_data");
        FrgLigTable table = host.show(new FrgLigTable(host.activity, data, true, host.request));
        table.setCallback(host.callback);

        View first = row(table.recy, 0);
        // In a team table the first row is blue rather than green, and its nameUser2 is shown and
        // not empty.
        assertEquals(R.drawable.shape_blue_1, res(first.findViewById(R.id.row).getBackground()));
        assertEquals(View.VISIBLE, first.findViewById(R.id.linUser2).getVisibility());
        assertEquals(data.getJSONObject(0).getString("nameUser2"), text(first, R.id.name2));
        assertTrue(text(first, R.id.name2).length() > 0);

        first.findViewById(R.id.lin).performClick();
        // Team rows send team_profile with the idUser and true.
        assertEquals("[team_profile]=[" + data.getJSONObject(0).getString("idUser") + ", true]", host.calls.get(0));
    }

    @Test
    public void withoutDataOnlyAUserTableSaysThereIsNoLeague() {
        // The user table shows TimeForNewLig from Pref when it has no data.
        new Pref(host.activity).set("TimeForNewLig", "soon");
        FrgLigTable users = host.show(new FrgLigTable(host.activity, null, false, host.request));
        FrgLigTable teams = host.show(new FrgLigTable(host.activity, null, true, host.request));

        assertEquals(View.VISIBLE, users.lin_no_result.getVisibility());
        assertEquals("soon", users.des_no_result.getText().toString());
        // With null data, the team table keeps its no-result panel hidden.
        assertEquals(View.GONE, teams.lin_no_result.getVisibility());
    }
}
