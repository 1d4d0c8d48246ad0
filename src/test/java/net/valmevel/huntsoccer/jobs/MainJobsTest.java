package net.valmevel.huntsoccer.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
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
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

import gameserver.GameServer;
import ir.cafebazaar.poolakey.Payment;
import ir.cafebazaar.poolakey.entity.PurchaseInfo;
import gameserver.State;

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

    @Test
    public void theShopListsItsItemsAndAPurchaseEndsUnpaid() {
        Main main = Launch.signedIn();
        ViewPager pager = main.findViewById(R.id.pager);
        View dashboard = ((ViewPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        View shop = main.findViewById(R.id.FrameBuy);

        dashboard.findViewById(R.id.valuePlus).performClick();
        RecyclerView items = shop.findViewById(R.id.buy_recy);
        Idle.until(() -> items.getAdapter().getItemCount() == 2 && Screen.shows(shop, "20,000"));
        assertEquals(View.VISIBLE, shop.getVisibility());

        Screen.row(items, 0).findViewById(R.id.rlt).performClick();
        // The store comes back as if the purchase had gone through; the stand-in has no paid result.
        main.onActivityResult(1000, Activity.RESULT_OK, null);
        Idle.forMillis(500);

        State state = GameServer.shared().state();
        assertEquals("150", State.str(state.user("1"), "gold"));
        assertTrue(state.rows("purchases").isEmpty());
        assertNull(ShadowToast.getLatestToast());
        assertEquals(View.VISIBLE, shop.getVisibility());
        assertEquals("150", ((TextView) dashboard.findViewById(R.id.gold)).getText().toString());

        // Only a store that answers paid (a test's own setting) credits the item, and the shop closes.
        Payment.setTestResult(new PurchaseInfo("order-1", "token-1", "1", "net.valmevel.huntsoccer", 0, 1L, "gold_100"));
        try {
            Screen.row(items, 0).findViewById(R.id.rlt).performClick();
            main.onActivityResult(1000, Activity.RESULT_OK, null);
            Idle.until(() -> shop.getVisibility() == View.GONE);
        } finally {
            Payment.setTestResult(null);
        }
        assertEquals("250", State.str(state.user("1"), "gold"));
    }
}
