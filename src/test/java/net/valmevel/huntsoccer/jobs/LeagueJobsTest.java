/*
 * Opens the league tab by finding its page by type in the ViewPager's adapter. It then steps
 * through the league's bottom menu: table, awards, statistics and games. Each choice must show its
 * frame and hide the one shown before it. The test then goes from the dashboard's search to
 * another league's profile, which must replace the search. Screen.shows looks for a text anywhere
 * under a view, and Idle.until waits for the data that loads after a switch.
 */
package net.valmevel.huntsoccer.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.Launch;
import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.activity.Main;
import net.valmevel.huntsoccer.adapter.ViewPagerAdapter;
import net.valmevel.huntsoccer.frg.FrgLig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The "my league" tab of Main, and another league's profile reached from the search. */
@RunWith(RobolectricTestRunner.class)
public class LeagueJobsTest {

    @Test
    public void myLeagueShowsTableGamesAwardsAndStatisticsAndALeagueProfileOpens() {
        Main main = Launch.signedIn();
        ViewPager pager = main.findViewById(R.id.pager);
        ViewPagerAdapter pages = (ViewPagerAdapter) pager.getAdapter();
        int tab = 0;
        // The league page's index is not assumed, so pages are tried in order until one is an
        // FrgLig.
        while (!(pages.getItem(tab) instanceof FrgLig)) {
            tab++;
        }
        ((TabLayout) main.findViewById(R.id.tab)).getTabAt(tab).select();
        // The page's view is taken after its tab is selected, and its frames are looked up by id
        // within it.
        View league = pages.getItem(tab).getView();

        // The team's league, its table first: the three teams of league 1.
        View table = league.findViewById(R.id.FrameLig);
        Idle.until(() -> Screen.shows(table, "تیم سبز"));
        assertTrue(Screen.shows(league.findViewById(R.id.bottomNavigationView), "لیگ برتر"));

        // Menu positions follow the bottom navigation's child order: 0 opens awards, 1 statistics
        // and 3 games, as the checks after each tap show.
        menuItem(league, 0).performClick();
        View awards = league.findViewById(R.id.FrameLigAwards);
        Idle.until(() -> Screen.shows(awards, "40,000"));
        // Choosing awards must hide the table, so only one league frame is shown at a time.
        assertEquals(View.GONE, table.getVisibility());

        menuItem(league, 1).performClick();
        View statistics = league.findViewById(R.id.FrameLigStatistics);
        assertTrue(Screen.shows(statistics, "سعید"));
        assertEquals(View.GONE, awards.getVisibility());

        menuItem(league, 3).performClick();
        View games = league.findViewById(R.id.FrameLigGames);
        // Counted without waiting, so the games are already loaded by the time the statistics
        // check passes.
        assertEquals(2, ((RecyclerView) games.findViewById(R.id.recy)).getAdapter().getItemCount());
        assertTrue(Screen.shows(games, "تیم قرمز"));

        // Another league's profile: the coaches' league, picked from the search's league list.
        View dashboard = pages.getItem(pages.getCount() - 1).getView();
        // The first row of the dashboard's recyItem2 list opens the search frame, and menu
        // position 1 there lists leagues.
        Screen.row(dashboard.findViewById(R.id.recyItem2), 0).performClick();
        View search = main.findViewById(R.id.FrameSearch);
        menuItem(search, 1).performClick();
        RecyclerView leagues = search.findViewById(R.id.recy);
        Idle.until(() -> Screen.shows(leagues, "لیگ مربیان"));
        Screen.row(leagues, 0).findViewById(R.id.lin).performClick();
        View profile = main.findViewById(R.id.FrameMainLig);
        Idle.until(() -> profile.getVisibility() == View.VISIBLE && Screen.shows(profile, "مربی دوم"));
        // Opening the league profile hides the search frame.
        assertEquals(View.GONE, search.getVisibility());
    }

    /** The item at index of the bottom menu under root, as the user taps it. */
    private static View menuItem(View root, int index) {
        // The bottom navigation's first child holds one view per menu item. That is the Material
        // library's menu layout, which a tap on index reaches as a user's tap would.
        ViewGroup items = (ViewGroup) ((ViewGroup) root.findViewById(R.id.bottomNavigationView)).getChildAt(0);
        return items.getChildAt(index);
    }
}
