/*
 * Drives FrameLig through its two host hooks. The plain callback records the first key of each
 * event, and the game callback records the key with the game's id. The frame is committed first
 * and only then given a user with setIdUser. The test waits for the FrameLig event and reads the
 * league title from the inner league fragment's bottom bar. It then clicks the first game row and
 * expects a sheetGameHistory event for that game.
 */
package net.valmevel.huntsoccer.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.adapter.Rows;
import net.valmevel.huntsoccer.frg.FrgLigGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The league frame: the league it is given afterwards shows in its page, whose events reach the host. */
@RunWith(RobolectricTestRunner.class)
public class FrameLigTest {

    @Test
    public void theLeagueGivenAfterTheStartShowsAndItsGamesReachTheHostInItsMode() {
        AppCompatActivity activity = Rows.signedIn("1");
        List<String> calls = new ArrayList<>();
        FrameLig frame = new FrameLig(activity, activity, new Data.VolleyRequest(activity));
        frame.setCallback((keys, values) -> calls.add(keys[0]));
        frame.setCallGameModel((keys, values, game, holder) -> calls.add(keys[0] + " " + game.getId()));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, frame).commitNow();
        Idle.forMillis(50);

        // The last assertion expects frame.team to be true after this call passes true as its
        // second argument.
        frame.setIdUser("1", true, false);
        // Waits until the plain callback has recorded FrameLig before looking into frgLig's view
        // for the bottom bar.
        Idle.until(() -> calls.contains("FrameLig"));
        BottomNavigationView bar = frame.frgLig.requireView().findViewById(R.id.bottomNavigationView);
        assertEquals("لیگ برتر", bar.getMenu().getItem(1).getTitle().toString());

        FrgLigGame games = null;
        // Keeps the last FrgLigGame found among frgLig's child fragments.
        for (Fragment fragment : frame.frgLig.getChildFragmentManager().getFragments()) {
            if (fragment instanceof FrgLigGame) {
                games = (FrgLigGame) fragment;
            }
        }
        // Row 0 is bound afresh through Rows, so its card can be clicked without a laid-out list.
        // The click reaches the game callback, so its record is the last entry of calls.
        RecyclerView.ViewHolder row = Rows.bind(games.adapter, Rows.parent(activity), 0);
        row.itemView.findViewById(R.id.crd).performClick();
        assertEquals("sheetGameHistory " + games.modelList.get(0).getId(), calls.get(calls.size() - 1));
        assertTrue(frame.team);
    }
}
