/*
 * Shows FrgLigProfile through Host and gives it a league with setIdUser, whose second flag
 * switches between a user league and a team league. Once filled, the page reports FrameLig to the
 * callback and opens on its table frame. Given another id, it refills its table and games
 * children.
 */
package net.valmevel.huntsoccer.frg;

import static org.junit.Assert.assertEquals;

import android.view.View;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A league's page: the id it is given picks a user or a team league, shown on its table. */
@RunWith(RobolectricTestRunner.class)
public class FrgLigProfileTest {

    @Test
    public void theGivenLeagueFillsItsTabsAndOpensOnTheTable() {
        Host host = new Host("1");
        FrgLigProfile page = host.show(new FrgLigProfile(host.activity, host.activity, false, false, host.request));
        page.setCallback(host.callback);

        page.setIdUser("2", false, false);
        // The FrameLig call marks the reply as handled, and the user league's table then holds 20
        // rows.
        Idle.until(() -> host.called("[FrameLig]=[]"));
        assertEquals("لیگ مربیان", page.bottomNavigationView.getMenu().getItem(1).getTitle().toString());
        assertEquals(View.VISIBLE, page.view.findViewById(R.id.FrameProfileLig).getVisibility());
        assertEquals(View.GONE, page.view.findViewById(R.id.FrameProfileLigStatistics).getVisibility());
        assertEquals(20, page.ligTable.modelList.size());

        // Passing true loads user 1's team league, with 3 teams and 2 games. The wait is on the
        // tab title because the reply is asynchronous.
        page.setIdUser("1", true, false);
        Idle.until(() -> page.bottomNavigationView.getMenu().getItem(1).getTitle().toString().equals("لیگ برتر"));
        assertEquals(3, page.ligTable.modelList.size());
        assertEquals(2, page.ligGames.modelList.size());
    }
}
