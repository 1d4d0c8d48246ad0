package net.valmevel.huntsoccer.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.Launch;
import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.activity.Main;
import net.valmevel.huntsoccer.adapter.ViewPagerAdapter;
import net.valmevel.huntsoccer.frg.FrgChat;
import net.valmevel.huntsoccer.frg.FrgComposition;
import net.valmevel.huntsoccer.frg.FrgDashboard;
import net.valmevel.huntsoccer.frg.FrgLegends;
import net.valmevel.huntsoccer.frg.FrgLig;
import net.valmevel.huntsoccer.frg.FrgPlayer;
import net.valmevel.huntsoccer.frg.FrgWit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

/** Main as the user meets it once signed in: its tabs, and the shop. */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {

    @Test
    public void mainOpensWithSevenTabsEachShowingItsFragmentsData() {
        Main main = Launch.signedIn();
        TabLayout tabs = main.findViewById(R.id.tab);
        ViewPager pager = main.findViewById(R.id.pager);
        ViewPagerAdapter pages = (ViewPagerAdapter) pager.getAdapter();
        // What each page shows of the stand-in's seed: the seeded user 1 manages team 1 (تیم آبی).
        Map<Class<?>, String> seen = new LinkedHashMap<>();
        seen.put(FrgLegends.class, "کاپیتان");
        seen.put(FrgPlayer.class, "حسین");
        seen.put(FrgComposition.class, "حسین");
        seen.put(FrgWit.class, "به لیگ مربیان خوش آمدید");
        seen.put(FrgChat.class, "سلام به همه");
        seen.put(FrgLig.class, "تیم قرمز");
        seen.put(FrgDashboard.class, "تیم آبی");

        assertEquals(7, tabs.getTabCount());
        assertEquals(FrgDashboard.class, pages.getItem(pager.getCurrentItem()).getClass());
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).select();
            Fragment page = pages.getItem(i);
            String text = seen.remove(page.getClass());
            Idle.until(() -> Screen.shows(page.getView(), text));
            assertEquals(i, pager.getCurrentItem());
        }
        assertTrue(seen.isEmpty());
    }
}
