/*
 * Drives a signed-in Main from the search shortcut to the clans tab of the search frame, opens the
 * second clan found and checks its profile: name, owner line, membership fee, nine members and the
 * tournament list. It then taps a member to open that user's profile and presses back, and checks
 * that the clan profile is still the visible frame. The lists fill from the game server after each
 * tap, so every step that reads them waits through Idle.until first.
 */
package net.valmevel.huntsoccer.jobs;

import static net.valmevel.huntsoccer.jobs.Screen.row;
import static net.valmevel.huntsoccer.jobs.Screen.text;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.Launch;
import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.activity.Main;
import net.valmevel.huntsoccer.frame.FrameClanProfile;
import net.valmevel.huntsoccer.frg.FrgSearch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 21: another clan's profile, found through the search: its page, members and tournaments. */
@RunWith(RobolectricTestRunner.class)
public class ClanProfileJobsTest {

    @Test
    public void aClansProfile() {
        Main main = Launch.signedIn();
        Screen.shortcut(main, 0);
        View search = Screen.frg(main, FrgSearch.class, null).getView();
        Screen.nav(search.findViewById(R.id.bottomNavigationView), 2);
        RecyclerView clans = search.findViewById(R.id.recy);
        // The clans tab fills asynchronously. Waiting for exactly two rows also makes sure row 1
        // exists before it is tapped.
        Idle.until(() -> clans.getAdapter().getItemCount() == 2);
        row(clans, 1).findViewById(R.id.lin).performClick();

        Idle.until(() -> main.findViewById(R.id.FrameClanProfile).getVisibility() == View.VISIBLE);
        View profile = Screen.frg(main, FrameClanProfile.class, null).getView();
        assertEquals("اتحاد رقیب", text(profile, R.id.nameClan));
        assertEquals("مالک: مربی سینا", text(profile, R.id.nameOwner));
        // The fee is formatted with the app's own Data.number_format, so the expected text follows
        // whatever grouping that method applies to 500.
        assertEquals("حق عضویت\n" + Data.number_format("500") + " برنز", text(profile, R.id.joinBronze));
        RecyclerView members = profile.findViewById(R.id.recy_users);
        assertEquals(9, members.getAdapter().getItemCount());
        RecyclerView tournaments = profile.findViewById(R.id.recy_tournament);
        assertEquals(View.VISIBLE, tournaments.getVisibility());
        assertEquals("جام دوستی", text(row(tournaments, 0), R.id.nameTournament));

        row(members, 0).findViewById(R.id.lin).performClick();
        Idle.until(() -> main.findViewById(R.id.FrameUserProfile).getVisibility() == View.VISIBLE);
        // Back from the user profile has to reveal the clan profile again and not close it, which
        // the visibility check confirms.
        main.onBackPressed();
        assertEquals(View.VISIBLE, main.findViewById(R.id.FrameClanProfile).getVisibility());
    }
}
