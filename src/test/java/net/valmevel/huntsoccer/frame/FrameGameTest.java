/*
 * Robolectric tests for FrameGame on the shared seed's games. frame() attaches the fragment, hands
 * it a GameAdapter.Model through setModel and waits until that model's game history is filled by
 * the frame's asynchronous load. Event rows are bound one at a time to check which side's card
 * they show. Callbacks are stored as pairs of first key and joined values.
 */
package net.valmevel.huntsoccer.frame;

import static net.valmevel.huntsoccer.adapter.Rows.bind;
import static net.valmevel.huntsoccer.adapter.Rows.image;
import static net.valmevel.huntsoccer.adapter.Rows.shown;
import static net.valmevel.huntsoccer.adapter.Rows.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.adapter.GameAdapter;
import net.valmevel.huntsoccer.adapter.Rows;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A game's frame: its events on the side that made them, a side's line-up, team games. */
@RunWith(RobolectricTestRunner.class)
public class FrameGameTest {

    private final AppCompatActivity activity = Rows.signedIn("1");
    private final List<String[]> calls = new ArrayList<>();

    /**
     * commitNow runs before setModel, so the frame's views exist when the model arrives.
     */
    private FrameGame frame(boolean team, GameAdapter.Model game) {
        FrameGame frame = new FrameGame(activity, activity, team, new Data.VolleyRequest(activity));
        frame.setCallback((keys, values) -> calls.add(new String[]{keys[0], String.join(",", values)}));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, frame).commitNow();
        frame.setModel(game);
        Idle.until(() -> !game.getGameHistory().isEmpty());
        return frame;
    }

    /**
     * Only the game id and the played flag vary between tests.
     */
    private static GameAdapter.Model game(String id, String played) {
        return new GameAdapter.Model(id, "1", "coach 1", "", "2", "coach 2", "", "2", "", "", played, "", "", "", "",
                "stadium", "2", "1", "", "");
    }

    private static View event(FrameGame frame, int position) {
        return ((RecyclerView.ViewHolder) bind(frame.recyGameHistory.getAdapter(), frame.recyGameHistory, position)).itemView;
    }

    @Test
    public void aPlayedGameShowsEachEventOnItsSideAndASidesLineUpOnRequest() throws Exception {
        FrameGame frame = frame(false, game("1", "true"));

        // Game 1 has four events.
        assertEquals(4, frame.recyGameHistory.getAdapter().getItemCount());
        assertTrue(shown(frame.showCom1));
        assertEquals("stadium", text(frame.showStadium));
        // A home-side event shows only the left card, with the player's name and the goal icon.
        View home = event(frame, 0);
        assertTrue(shown(home.findViewById(R.id.crd1)));
        assertFalse(shown(home.findViewById(R.id.crd2)));
        assertEquals("علی", text(home.findViewById(R.id.namePlayer1)));
        assertEquals(R.drawable.png_goal, image(home.findViewById(R.id.imgType1)));
        // Event 2 belongs to the away side and shows a yellow card on the right.
        View away = event(frame, 2);
        assertTrue(shown(away.findViewById(R.id.crd2)));
        assertEquals(R.drawable.png_yellow_card, image(away.findViewById(R.id.imgType2)));
        home.findViewById(R.id.crd1).performClick();
        // Tapping an event card hands on its player, id 4, with false.
        assertEquals("FramePlayerShow 4,false", calls.get(0)[0] + " " + calls.get(0)[1]);

        View row = ((RecyclerView.ViewHolder) bind(frame.recyGame.getAdapter(), frame.recyGame, 0)).itemView;
        row.findViewById(R.id.user2).performClick();
        // The game row's second user hands on user 2's profile.
        assertEquals("user_profile 2", calls.get(1)[0] + " " + calls.get(1)[1]);

        // showCom2 loads side 2's line-up and hands on the raw JSON reply, whose first data entry
        // carries the slot positions.
        frame.showCom2.performClick();
        Idle.until(() -> calls.size() == 3);
        assertEquals("composition_show", calls.get(2)[0]);
        assertTrue(new JSONObject(calls.get(2)[1]).getJSONArray("data").getJSONObject(0).has("composition_width1"));
    }

    @Test
    public void aTeamGameReadsItsTeamsEventsAndAnUnplayedGameHidesTheControlsAgain() {
        // A team game reads its teams' events, two here, one for each side.
        FrameGame frame = frame(true, game("3", "true"));
        assertEquals(2, frame.recyGameHistory.getAdapter().getItemCount());
        assertTrue(shown(event(frame, 0).findViewById(R.id.crd1)));
        assertTrue(shown(event(frame, 1).findViewById(R.id.crd2)));
        assertTrue(shown(frame.showCom1));

        // The same frame is reused: setTeam(false) and a new model reload it.
        frame.setTeam(false);
        GameAdapter.Model unplayed = game("2", "false");
        frame.setModel(unplayed);
        Idle.until(() -> !unplayed.getGameHistory().isEmpty());
        // The unplayed game 2 lists no events and hides the line-up and stadium controls.
        assertEquals(0, frame.recyGameHistory.getAdapter().getItemCount());
        assertFalse(shown(frame.showCom1));
        assertFalse(shown(frame.showStadium));
    }
}
