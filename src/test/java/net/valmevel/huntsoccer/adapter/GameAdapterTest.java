/*
 * Binds game rows through a GameAdapter and checks how the score, background, league icon and
 * avatar style follow each model. It also records the keys and values that taps on a row report,
 * under the adapter's plain, game-frame and team modes.
 */
package net.valmevel.huntsoccer.adapter;

import static net.valmevel.huntsoccer.adapter.Rows.bind;
import static net.valmevel.huntsoccer.adapter.Rows.image;
import static net.valmevel.huntsoccer.adapter.Rows.res;
import static net.valmevel.huntsoccer.adapter.Rows.shown;
import static net.valmevel.huntsoccer.adapter.Rows.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import net.valmevel.huntsoccer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A game row: the score's colours, an unplayed game, the league icon, and what its taps send. */
@RunWith(RobolectricTestRunner.class)
public class GameAdapterTest {

    /**
     * These fields are made again for each test, since JUnit creates a new instance of the class
     * per test method.
     */
    private final AppCompatActivity activity = Rows.signedIn("1");
    private final RecyclerView parent = Rows.parent(activity);

    /**
     * Only the league, played flag, goals and background vary. The side ids are fixed at 1 and 2,
     * which the tap test expects back.
     */
    static GameAdapter.Model game(String lig, String played, String goal1, String goal2, String background) {
        return new GameAdapter.Model("9", "1", "coach 1", "", "2", "coach 2", "", lig, "", "", played, "", "1403/01/02",
                "", "", "", goal1, goal2, background, "");
    }

    @Test
    public void aRowColoursTheWinnerShowsTheLeagueAndHidesTheScoreOfAnUnplayedGame() {
        // The four rows cover a home win of 2-1, an away win of 0-3, a 1-1 draw and an unplayed
        // game.
        List<GameAdapter.Model> games = List.of(game("friendly", "true", "2", "1", "green"),
                game("Tournament12", "true", "0", "3", "red"), game("ClanTournament3", "true", "1", "1", ""),
                game("2", "false", "0", "0", "blue"));
        GameAdapter adapter = new GameAdapter(activity, games, false);
        // The winner's goal box is green and the loser's red, so the 0-3 row swaps them. A draw
        // colours both boxes orange.
        int[][] goals = {{R.drawable.shape_btn_green100, R.drawable.shape_btn_red}, {R.drawable.shape_btn_red, R.drawable.shape_btn_green100},
                {R.drawable.shape_btn_orange, R.drawable.shape_btn_orange}};
        // An empty background is expected to fall back to the blue one, just as "blue" does.
        int[] backs = {R.drawable.green_back, R.drawable.red_back, R.drawable.blue_back, R.drawable.blue_back};
        // Each league value picks its own icon: friendly, a Tournament prefix, a ClanTournament
        // prefix, and a plain number.
        int[] icons = {R.drawable.friendly, R.drawable.vs, R.drawable.clan, R.drawable.lig_fill};
        for (int i = 0; i < 4; i++) {
            View row = ((RecyclerView.ViewHolder) bind(adapter, parent, i)).itemView;
            assertEquals(backs[i], res(row.findViewById(R.id.rlt).getBackground()));
            assertEquals(icons[i], image(row.findViewById(R.id.icon)));
            // Only played games show their score, so row 3, the unplayed one, hides it.
            assertEquals(i < 3, shown(row.findViewById(R.id.user1_goal)));
            if (i < 3) {
                assertEquals(goals[i][0], res(row.findViewById(R.id.user1_goal).getBackground()));
                assertEquals(goals[i][1], res(row.findViewById(R.id.user2_goal).getBackground()));
            }
            assertTrue(shown(row.findViewById(R.id.user1_imgCircle)));
            assertFalse(shown(row.findViewById(R.id.user1_img)));
        }
        View first = ((RecyclerView.ViewHolder) bind(adapter, parent, 0)).itemView;
        assertEquals("۱۴۰۳/۰۱/۰۲", text(first.findViewById(R.id.date)));

        // In team mode the square avatar replaces the circular one. The row is bound again so it
        // picks up the mode.
        adapter.setTeam(true);
        View team = ((RecyclerView.ViewHolder) bind(adapter, parent, 0)).itemView;
        assertTrue(shown(team.findViewById(R.id.user1_img)));
        assertFalse(shown(team.findViewById(R.id.user1_imgCircle)));
    }

    @Test
    public void aTapOpensTheGameAndInAGameFrameTheSidesProfiles() {
        List<String> calls = new ArrayList<>();
        GameAdapter adapter = new GameAdapter(activity, List.of(game("2", "true", "1", "0", "")), false);
        // Each report is flattened to its comma-joined keys, a space, and its comma-joined values.
        adapter.setCallGameModel((keys, values, model, holder) -> calls.add(String.join(",", keys) + " " + String.join(",", values)));
        View row = ((RecyclerView.ViewHolder) bind(adapter, parent, 0)).itemView;
        row.findViewById(R.id.crd).performClick();
        // Outside a game frame the sides have no tap handler, so performClick returns false and
        // nothing is recorded.
        assertFalse(row.findViewById(R.id.user1).performClick());
        // The row tap reports keys sheetGameHistory and team with values "" and "false".
        assertEquals(List.of("sheetGameHistory,team ,false"), calls);

        calls.clear();
        // In a game frame a side's tap opens that side's profile. The row is bound again to take
        // the new mode.
        adapter.setFrameGame(true);
        row = ((RecyclerView.ViewHolder) bind(adapter, parent, 0)).itemView;
        row.findViewById(R.id.user1).performClick();
        adapter.setTeam(true);
        row = ((RecyclerView.ViewHolder) bind(adapter, parent, 0)).itemView;
        row.findViewById(R.id.user2).performClick();
        // Side 1 reports user_profile with its id 1. After setTeam(true), side 2 reports
        // team_profile with its id 2 and "true".
        assertEquals(List.of("user_profile 1", "team_profile 2,true"), calls);
    }
}
