/*
 * Robolectric tests for FrgForecast on a ClanHost, using the shared GameServer state. tap()
 * presses one of the three list buttons (teams, users, the coach's own) and waits until the
 * adapter reports a whole-list change or the no-result panel appears. It then returns the row
 * count. The tests check each list's rows, the empty message, and that placing a forecast stores
 * the checked outcome and locks the row. They also check that an unsent choice survives rebinding.
 */
package net.valmevel.huntsoccer.frg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import gameserver.State;

@RunWith(RobolectricTestRunner.class)
public class FrgForecastTest {

    private FrgForecast forecast;
    private RecyclerView list;

    private FrgForecast open(String idUser) {
        ClanHost host = new ClanHost(idUser);
        forecast = host.show(new FrgForecast(host.activity, host.userData, host.volley));
        // The RecyclerView is kept in a field so the tests can fetch rows after each tap.
        list = forecast.getView().findViewById(R.id.recy);
        return forecast;
    }

    /** Taps a list button and waits for the list it asked for. */
    private int tap(int button) {
        boolean[] filled = new boolean[1];
        // Only onChanged is overridden, so only a whole-list notification sets the flag;
        // item-range notifications do not.
        RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                filled[0] = true;
            }
        };
        // The observer is registered before the click, so a change that arrives during the click
        // is not missed.
        forecast.adapter.registerAdapterDataObserver(observer);
        forecast.getView().findViewById(button).performClick();
        // An empty answer may show the no-result panel, so seeing that panel also ends the wait.
        Idle.until(() -> filled[0] || forecast.getView().findViewById(R.id.lin_no_result).getVisibility() == View.VISIBLE);
        // Unregistering keeps observers from earlier taps from piling up on the adapter.
        forecast.adapter.unregisterAdapterDataObserver(observer);
        return forecast.adapter.getItemCount();
    }


    @Test
    public void eachButtonAsksForItsOwnList() {
        open("1");

        assertEquals(2, tap(R.id.forecastTeams));
        // team games show the teams' square pictures
        assertEquals(View.VISIBLE, ClanHost.row(list, 0).findViewById(R.id.user1_img).getVisibility());
        // Team rows show the square picture and hide the circular one; user rows do the reverse.
        assertEquals(View.GONE, ClanHost.row(list, 0).findViewById(R.id.user1_imgCircle).getVisibility());

        assertEquals(1, tap(R.id.forecastUsers));
        View usersGame = ClanHost.row(list, 0);
        assertEquals(View.VISIBLE, usersGame.findViewById(R.id.user1_imgCircle).getVisibility());
        assertEquals("برد مربی دوم", ((TextView) usersGame.findViewById(R.id.radioTeam2)).getText().toString());

        // "me": the one game the coach forecast, played 2-1 as they said: locked, scores shown
        assertEquals(1, tap(R.id.forecastMe));
        View mine = ClanHost.row(list, 0);
        // A forecast game that has already been played shows as placed, its radios disabled with
        // the predicted side still checked, and the goals visible.
        assertEquals("پیشبینی شده", ((TextView) mine.findViewById(R.id.ForecastSabt)).getText().toString());
        assertFalse(mine.findViewById(R.id.radioTeam1).isEnabled());
        assertTrue(((RadioButton) mine.findViewById(R.id.radioTeam1)).isChecked());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.user1_goal).getVisibility());
    }

    @Test
    public void aCoachWithNoForecastsIsToldSoOnTheirOwnList() {
        // User "3" has no forecasts, so this tap returns through the no-result condition.
        open("3");
        tap(R.id.forecastMe);

        assertEquals(View.VISIBLE, forecast.getView().findViewById(R.id.lin_no_result).getVisibility());
        assertEquals("شما پیشبینی انجام ندادید",
                ((TextView) forecast.getView().findViewById(R.id.des_no_result)).getText().toString());
    }

    @Test
    public void placingAForecastSendsTheCheckedOutcomeAndLocksTheRow() {
        open("1");
        tap(R.id.forecastUsers);
        View game = ClanHost.row(list, 0);
        // The forecast rows taken before any click are the baseline that the later size checks
        // compare against.
        List<JsonObject> placed = state().rows("forecasts");

        game.findViewById(R.id.ForecastSabt).performClick();
        // A send that never happens cannot be polled for, so a fixed wait gives it time before the
        // count is compared.
        Idle.forMillis(300);
        assertEquals("nothing chosen, nothing sent", placed.size(), state().rows("forecasts").size());

        ((RadioButton) game.findViewById(R.id.radioTeam2)).setChecked(true);
        game.findViewById(R.id.ForecastSabt).performClick();
        Idle.until(() -> state().rows("forecasts").size() > placed.size());

        // The new forecast is read at the baseline index: for game "2", with radioTeam2 mapped to
        // win2.
        JsonObject sent = state().rows("forecasts").get(placed.size());
        assertEquals("2", State.str(sent, "idGame"));
        assertEquals("win2", State.str(sent, "forecast"));
        // The row is rebound as locked only after the save answers, so the test polls for the
        // disabled button.
        Idle.until(() -> !ClanHost.row(list, 0).findViewById(R.id.ForecastSabt).isEnabled());
        assertEquals("پیشبینی شده", ((TextView) ClanHost.row(list, 0).findViewById(R.id.ForecastSabt)).getText().toString());
        // The coach's own list now holds two games: the earlier seeded forecast plus this one.
        assertEquals(2, tap(R.id.forecastMe));
    }

    @Test
    public void anOutcomePickedButNotSentStaysOpenWhenTheRowIsBoundAgain() {
        open("1");
        tap(R.id.forecastUsers);
        ((RadioButton) ClanHost.row(list, 0).findViewById(R.id.radioTeam2)).setChecked(true);

        // Rebinding row 0 checks that a choice picked but not yet sent survives the rebind: the
        // button stays enabled, with its submit label, and radioTeam2 stays checked.
        forecast.adapter.notifyItemChanged(0);
        Idle.forMillis(100);
        View game = ClanHost.row(list, 0);
        assertTrue(game.findViewById(R.id.ForecastSabt).isEnabled());
        assertEquals("ثبت پیشبینی", ((TextView) game.findViewById(R.id.ForecastSabt)).getText().toString());
        assertTrue(((RadioButton) game.findViewById(R.id.radioTeam2)).isChecked());
    }

    private static State state() {
        // This is the same shared server instance that ClanHost's requests are served from.
        return gameserver.GameServer.shared().state();
    }
}
