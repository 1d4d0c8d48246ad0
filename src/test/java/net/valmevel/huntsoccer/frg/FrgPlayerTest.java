/*
 * Drives FrgPlayer in a Robolectric activity against the shared GameServer, which is reset before
 * each test, with user 1 signed in. The three constructor flags select team mode, whether the team
 * exists, and profile mode. Tapping a tab that is already selected opens a popup menu, which
 * pickMenuRow finds and clicks. Each choice sends a new request, so tests wait on the model lists.
 * The tests cover the own-players tab with its position filter and column switch, the transfer tab
 * with its kind menu, the search panel, and team mode with and without a team.
 */
package net.valmevel.huntsoccer.frg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.Pref;
import net.valmevel.huntsoccer.adapter.PlayerModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import gameserver.GameServer;

/** FrgPlayer's tabs, their filter menus and its search, against the game-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FrgPlayerTest {

    private AppCompatActivity activity;

    @Before
    public void signIn() {
        GameServer.shared().reset();
        Pref pref = new Pref(RuntimeEnvironment.getApplication());
        pref.set("idUser", "1");
        pref.set("idLogin", "1");
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * Both ids passed are "1", the signed-in user, and commitNow attaches the fragment so its
     * views exist when it is returned.
     */
    private FrgPlayer start(boolean team, boolean teamVal, boolean profile) {
        FrgPlayer frg = new FrgPlayer(activity, "1", "1", team, teamVal, profile, new Data.VolleyRequest(activity));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, frg).commitNow();
        return frg;
    }

    private static List<String> names(List<PlayerModel> players) {
        List<String> names = new ArrayList<>();
        for (PlayerModel player : players) {
            names.add(player.getName());
        }
        return names;
    }

    /** Picks the row of the power menu that a second tap on a selected tab opens. */
    private static void pickMenuRow(int row) {
        // The popup appears after the click returns, so a short idle comes before asking for the
        // latest popup window.
        Idle.forMillis(50);
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = findList(menu.getContentView());
        // performItemClick calls the list's item listener for that row as a tap would, so no row
        // view is needed.
        list.performItemClick(null, row, row);
    }

    /**
     * Searches the popup's view tree depth first and returns its first ListView, or null if it has
     * none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView list = findList(((ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    @Test
    public void ownPlayersTabFiltersByPositionAndSwitchesColumnsFromItsMenu() {
        FrgPlayer frg = start(false, false, false);
        // The create-player button is visible at the start and is hidden once the transfer tab is
        // chosen.
        assertEquals(View.VISIBLE, frg.playerCreate.getVisibility());

        // The first tap selects the tab and loads four players into the grid adapter.
        frg.my_player.performClick();
        Idle.until(() -> frg.playerModels.size() == 4);
        assertSame(frg.playerAdapter, frg.recy.getAdapter());
        assertEquals(List.of("حسین", "رضا", "مهدی", "علی"), names(frg.playerModels));

        // A second tap on the selected tab opens its menu, and row 2 leaves a single player.
        frg.my_player.performClick();
        pickMenuRow(2); // مدافع: DF
        Idle.until(() -> frg.playerModels.size() == 1);
        assertEquals(List.of("رضا"), names(frg.playerModels));

        frg.my_player.performClick();
        pickMenuRow(5); // the list's view: one column, no reload
        Idle.forMillis(300);
        // The view row sets the grid to one column without reloading, so after 300 ms the list
        // still holds the same one player.
        assertEquals(1, frg.gridLayoutManagerPlayer.getSpanCount());
        assertEquals(List.of("رضا"), names(frg.playerModels));
    }

    @Test
    public void transferTabStartsWithLegendsAndItsMenuChangesTheKind() {
        FrgPlayer frg = start(false, false, false);

        // The transfer tab puts its own adapter on a linear layout and starts with one player.
        frg.transfer_player.performClick();
        Idle.until(() -> frg.playerTransferModel.size() == 1);
        assertSame(frg.playerTransferAdapter, frg.recy.getAdapter());
        assertEquals(LinearLayoutManager.class, frg.recy.getLayoutManager().getClass());
        assertEquals(View.GONE, frg.playerCreate.getVisibility());

        frg.transfer_player.performClick();
        pickMenuRow(0); // همه: every kind
        // Choosing every kind widens the list from one player to two.
        Idle.until(() -> frg.playerTransferModel.size() == 2);
    }

    @Test
    public void searchSendsThePositionNameAndRangesAndShowsWhenNothingMatches() {
        FrgPlayer frg = start(false, false, false);

        // Opening the search panel sends no request, so the list stays empty after idling.
        frg.search_player.performClick();
        assertEquals(View.VISIBLE, frg.lin_search.getVisibility());
        Idle.forMillis(300);
        assertEquals(0, frg.playerModels.size());

        // The defender position together with a minimum power of 65 matches one player.
        frg.search_DF.performClick();
        frg.search_min_power.setText("65");
        frg.search_btn.performClick();
        Idle.until(() -> frg.playerModels.size() == 1);
        assertEquals(List.of("امیر"), names(frg.playerModels));

        // A name that matches nothing hides the results layout and shows the no-player message.
        frg.search_name.setText("نیست");
        frg.search_btn.performClick();
        Idle.until(() -> frg.lin_no_result.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, frg.rlt_layout.getVisibility());
        assertEquals("بازیکنی یافت نشد", frg.title_no_result.getText().toString());
    }

    @Test
    public void teamModeWithoutATeamOffersTheContractsAndATeamProfileLoadsAtOnce() {
        // Team mode with teamVal false hides the list area and offers contracts, and tapping the
        // description sends ListTeamContract.
        FrgPlayer none = start(true, false, false);
        String[] asked = new String[1];
        none.setCallback((keys, values) -> asked[0] = keys[0]);
        assertEquals(View.GONE, none.rltShow.getVisibility());
        assertEquals("تیم ندارید", none.title_no_result.getText().toString());
        none.des_no_result.performClick();
        assertEquals("ListTeamContract", asked[0]);

        // A team profile hides the search and sell tabs and loads the team's four players without
        // a tap.
        FrgPlayer profile = start(true, true, true);
        assertEquals(View.GONE, profile.search_player.getVisibility());
        assertEquals(View.GONE, profile.sell_player.getVisibility());
        Idle.until(() -> profile.playerModels.size() == 4);

        // a team's transfers have no kind menu: a second tap reloads them
        profile.transfer_player.performClick();
        Idle.until(() -> profile.playerTransferModel.size() == 1);
        profile.transfer_player.performClick();
        Idle.forMillis(50);
        // No popup has appeared at any point in this test, so the latest popup window is null.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        Idle.until(() -> profile.playerTransferModel.size() == 1);
    }
}
