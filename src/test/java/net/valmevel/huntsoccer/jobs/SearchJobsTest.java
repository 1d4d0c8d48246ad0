/*
 * Opens the search frame from the dashboard's first shortcut and runs it on each tab of its bottom
 * bar. A search for a missing name shows the no-result panel; the user, team and clan tabs each
 * list one or two seeded results whose row opens the matching profile frame, and back returns to
 * the search frame. The league tab lists its result with no search box.
 */
package net.valmevel.huntsoccer.jobs;

import static net.valmevel.huntsoccer.jobs.Screen.row;
import static net.valmevel.huntsoccer.jobs.Screen.text;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.Launch;
import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.activity.Main;
import net.valmevel.huntsoccer.frame.FrameTeamProfile;
import net.valmevel.huntsoccer.frg.FrgSearch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/** Job 17: the search frame from the dashboard, by user, team, clan and league. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {

    @Test
    public void searchUsersTeamsClansAndLeagues() {
        Main main = Launch.signedIn();
        // Shortcut 0 is the dashboard's search, which makes FrameSearch visible.
        Screen.shortcut(main, 0);
        assertEquals(View.VISIBLE, main.findViewById(R.id.FrameSearch).getVisibility());
        // A null container lets frg take the FrgSearch from whatever container holds it.
        View search = Screen.frg(main, FrgSearch.class, null).getView();
        EditText et = search.findViewById(R.id.et);
        RecyclerView recy = search.findViewById(R.id.recy);

        et.setText("کسی نیست");
        search.findViewById(R.id.btn).performClick();
        Idle.until(() -> search.findViewById(R.id.lin_no_result).getVisibility() == View.VISIBLE);
        // The no-result panel is checked first as visible, then for its title text.
        Idle.until(() -> "نتیجه‌ای یافت نشد".equals(text(search, R.id.title_no_result)));

        et.setText("دوم");
        search.findViewById(R.id.btn).performClick();
        Idle.until(() -> recy.getAdapter().getItemCount() == 1);
        assertEquals("مربی دوم", text(row(recy, 0), R.id.name));
        row(recy, 0).findViewById(R.id.lin).performClick();
        Idle.until(() -> main.findViewById(R.id.FrameUserProfile).getVisibility() == View.VISIBLE);
        main.onBackPressed();
        // Back from the user profile must leave the search frame showing.
        assertEquals(View.VISIBLE, main.findViewById(R.id.FrameSearch).getVisibility());

        BottomNavigationView bar = search.findViewById(R.id.bottomNavigationView);
        // Bar item 3 is the team search; the typed text and the same btn run it.
        Screen.nav(bar, 3);
        et.setText("قرمز");
        search.findViewById(R.id.btn).performClick();
        Idle.until(() -> recy.getAdapter().getItemCount() == 1);
        assertEquals("تیم قرمز", text(row(recy, 0), R.id.name));
        row(recy, 0).findViewById(R.id.lin).performClick();
        Idle.until(() -> main.findViewById(R.id.FrameTeamProfile).getVisibility() == View.VISIBLE);
        // The first team profile of the session fills its kit and stadium page too.
        FrameTeamProfile team = Screen.shown(main, FrameTeamProfile.class);
        Idle.until(() -> text(team.frgTeamProfileDash.requireView(), R.id.nameTeam).equals("تیم قرمز"));
        ((ViewPager) team.requireView().findViewById(R.id.team_profile_pager)).setCurrentItem(team.fragments_frg.indexOf(team.frgDashboardStadium));
        Idle.until(() -> team.frgDashboardStadium.getView() != null
                && team.frgDashboardStadium.getView().findViewById(R.id.rlt_stadium_team).getVisibility() == View.VISIBLE);
        // Back closes the team profile before the next bar item is tapped.
        main.onBackPressed();

        Screen.nav(bar, 2);
        // Switching to item 2 lists two clans without a tap on btn.
        Idle.until(() -> recy.getAdapter().getItemCount() == 2);
        assertEquals("اتحاد نمونه", text(row(recy, 0), R.id.name));
        row(recy, 0).findViewById(R.id.lin).performClick();
        Idle.until(() -> main.findViewById(R.id.FrameClanProfile).getVisibility() == View.VISIBLE);
        main.onBackPressed();

        Screen.nav(bar, 1);
        Idle.until(() -> recy.getAdapter().getItemCount() == 1);
        assertEquals("لیگ مربیان", text(row(recy, 0), R.id.name));
        // On the league tab, item 1, the search box linSearch is gone.
        assertEquals(View.GONE, search.findViewById(R.id.linSearch).getVisibility());
    }
}
