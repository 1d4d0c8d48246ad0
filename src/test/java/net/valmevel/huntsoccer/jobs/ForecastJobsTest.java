/*
 * Opens the forecast frame through the second dashboard shortcut and walks its three lists, all
 * shown in one shared RecyclerView: the open games, the team games and the user's own. In the
 * first list it submits with no choice, then picks a draw and submits again, and checks both the
 * button text and the stored server row. The later lists are reached by the filter buttons, whose
 * taps refill the same adapter.
 */
package net.valmevel.huntsoccer.jobs;

import static net.valmevel.huntsoccer.jobs.Screen.row;
import static net.valmevel.huntsoccer.jobs.Screen.text;
import static net.valmevel.huntsoccer.jobs.Screen.toast;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.Launch;
import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.activity.Main;
import net.valmevel.huntsoccer.frg.FrgForecast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import gameserver.GameServer;

/** Job 18: the forecast frame from the dashboard: its three lists and placing a forecast. */
@RunWith(RobolectricTestRunner.class)
public class ForecastJobsTest {

    @Test
    public void threeListsAndPlacingAForecast() {
        Main main = Launch.signedIn();
        Screen.shortcut(main, 1);
        assertEquals(View.VISIBLE, main.findViewById(R.id.FrameForecast).getVisibility());
        View forecast = Screen.frg(main, FrgForecast.class, null).getView();
        RecyclerView recy = forecast.findViewById(R.id.recy);
        // Each list switch refills the same adapter, so each step waits on its item count before
        // reading rows.
        Idle.until(() -> recy.getAdapter().getItemCount() == 1);
        View game = row(recy, 0);
        assertEquals("مربی دوم", text(game, R.id.user2_name));
        assertEquals("ثبت پیشبینی", text(game, R.id.ForecastSabt));

        game.findViewById(R.id.ForecastSabt).performClick();
        toast("برد یکی از تیم‌ها یا مساوی را انتخاب کنید");
        game.findViewById(R.id.radioEqual).performClick();
        game.findViewById(R.id.ForecastSabt).performClick();
        Idle.until(() -> "پیشبینی شده".equals(text(row(recy, 0), R.id.ForecastSabt)));
        // The new forecast is read from row index 1 of the server's forecasts table, and its value
        // is the string equal.
        assertEquals("equal", GameServer.shared().state().rows("forecasts").get(1).get("forecast").getAsString());

        forecast.findViewById(R.id.forecastTeams).performClick();
        Idle.until(() -> recy.getAdapter().getItemCount() == 2);
        assertEquals("تیم آبی", text(row(recy, 0), R.id.user1_name));
        assertEquals(View.VISIBLE, row(recy, 1).findViewById(R.id.user1_goal).getVisibility());

        forecast.findViewById(R.id.forecastMe).performClick();
        // Waiting on the first row's name as well as the count makes sure the list has switched,
        // since the team list also had two rows.
        Idle.until(() -> recy.getAdapter().getItemCount() == 2 && "مربی نمونه".equals(text(row(recy, 0), R.id.user1_name)));
        assertEquals("پیشبینی شده", text(row(recy, 0), R.id.ForecastSabt));
    }
}
