/*
 * A Robolectric test that puts two fragments into a ViewPagerAdapter, links it to a TabLayout and
 * checks the tab titles and that both pages are live. The tabs and pager sit in a vertical layout
 * set as the activity's content, so the pager can attach its fragments. The test switches to page
 * 1 and runs the main looper.
 */
package net.valmevel.huntsoccer.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Pages in a tabbed pager, as Main and the profile frames set them up. */
@RunWith(RobolectricTestRunner.class)
public class ViewPagerAdapterTest {

    @Test
    public void eachPageShowsItsFragmentUnderItsTitle() {
        AppCompatActivity activity = Rows.signedIn("1");
        LinearLayout screen = new LinearLayout(activity);
        screen.setOrientation(LinearLayout.VERTICAL);
        TabLayout tabs = new TabLayout(activity);
        ViewPager pager = new ViewPager(activity);
        // The pager's fragments are added to a container by view id, so the pager needs one.
        pager.setId(View.generateViewId());
        screen.addView(tabs);
        screen.addView(pager);
        activity.setContentView(screen);
        Fragment players = new Fragment();
        Fragment wits = new Fragment();
        ViewPagerAdapter adapter = new ViewPagerAdapter(activity.getSupportFragmentManager(), activity);
        adapter.addFragment(players, "بازیکنان");
        adapter.addFragment(wits, "ویت");

        pager.setAdapter(adapter);
        // A limit of 2 keeps both pages attached, so page 0 stays added after moving to page 1.
        pager.setOffscreenPageLimit(2);
        tabs.setupWithViewPager(pager);
        pager.setCurrentItem(1);
        // Runs the pending fragment transactions before the fragments' state is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("بازیکنان", tabs.getTabAt(0).getText().toString());
        assertEquals("ویت", tabs.getTabAt(1).getText().toString());
        assertTrue(players.isAdded());
        assertTrue(wits.isResumed());
    }
}
