package net.valmevel.huntsoccer.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.Launch;
import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.Pref;
import net.valmevel.huntsoccer.activity.Main;
import net.valmevel.huntsoccer.adapter.ViewPagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The dashboard tab of Main: its overview, settings and stadium, as the signed-in user uses them. */
@RunWith(RobolectricTestRunner.class)
public class DashboardJobsTest {

    @Test
    public void theDashboardShowsTheOverviewItemsAndRecentGames() {
        Main main = Launch.signedIn();
        View dashboard = dashboardOf(main);

        // Main opens in team mode: the seeded user's team, its league and the account's coins.
        assertEquals("تیم آبی", text(dashboard, R.id.nameUser));
        assertEquals("لیگ برتر", text(dashboard, R.id.nameLig));
        assertEquals("150", text(dashboard, R.id.gold));
        assertEquals("8,000", text(dashboard, R.id.silver));
        assertEquals("250,000", text(dashboard, R.id.bronze));
        // The next game of the team, against team 2.
        Idle.until(() -> Screen.shows(dashboard.findViewById(R.id.recyGame), "تیم قرمز"));

        // Main saves the best-of lists a few seconds after it opens; the items show them from the
        // next start on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Idle.until(() -> !new Pref(main).get("jsonBestScore").isEmpty());
        Main next = Launch.signedIn();
        RecyclerView items = dashboardOf(next).findViewById(R.id.recyItem);
        items.measure(0, 0);
        items.layout(0, 0, 1000, 2000);
        items.findViewHolderForAdapterPosition(0).itemView.performClick();
        Idle.until(() -> openDialog(next) != null && Screen.shows(openDialog(next).getView(), "مربی نمونه"));
        assertEquals("بیشترین امتیاز", openDialog(next).title_text.getText().toString());

        // The games pane lists the team's league games, the played one with its score.
        dashboard.findViewById(R.id.BottomNavigationViewMenuGamesId).performClick();
        View games = dashboard.findViewById(R.id.FrameDashboardGames);
        assertEquals(View.VISIBLE, games.getVisibility());
        Idle.until(() -> ((RecyclerView) games.findViewById(R.id.recy)).getAdapter().getItemCount() == 2);
        assertTrue(Screen.shows(games, "تیم آبی"));
    }

    static View dashboardOf(Main main) {
        ViewPager pager = main.findViewById(R.id.pager);
        ViewPagerAdapter pages = (ViewPagerAdapter) pager.getAdapter();
        return pages.getItem(pages.getCount() - 1).getView();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static Data.DialogList openDialog(Main main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof Data.DialogList && fragment.isAdded()) {
                return (Data.DialogList) fragment;
            }
        }
        return null;
    }
}
