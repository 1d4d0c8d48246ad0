/*
 * Drives the players and legends tabs of Main under Robolectric as the seeded signed-in user,
 * tapping cards, buttons, dialogs and a popup menu as a finger would. Each test starts from
 * Launch.signedIn() and edits or reads the shared GameServer state directly, through user("1") and
 * the player helper, to set balances before a tap and to check the rows a job changed. Work after
 * a tap finishes later, so each step polls with Idle.until for the model list, a stored field or a
 * toast before the next tap. The at and legend helpers re-find a player's position by id, because
 * buys, sales and fires reorder or shrink the list.
 */
package net.valmevel.huntsoccer.jobs;

import static net.valmevel.huntsoccer.jobs.Taps.frame;
import static net.valmevel.huntsoccer.jobs.Taps.row;
import static net.valmevel.huntsoccer.jobs.Taps.shown;
import static net.valmevel.huntsoccer.jobs.Taps.tab;
import static net.valmevel.huntsoccer.jobs.Taps.text;
import static net.valmevel.huntsoccer.jobs.Taps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.Launch;
import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Pref;
import net.valmevel.huntsoccer.activity.Main;
import net.valmevel.huntsoccer.adapter.PlayerModel;
import net.valmevel.huntsoccer.frg.FrgLegends;
import net.valmevel.huntsoccer.frg.FrgPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import gameserver.GameServer;

import java.time.Duration;

/** The players' jobs, from Main's tabs as a signed-in user (team mode) taps them. */
@RunWith(RobolectricTestRunner.class)
public class PlayerJobsTest {

    @Test
    public void playersSearchBuySellPracticeEnergyFire() {
        Main main = Launch.signedIn();
        FrgPlayer players = tab(main, FrgPlayer.class);
        // The list sizes waited on, 4, 1, 5 and 4 again, follow the seeded players as this test
        // adds player 8 to the team and fires player 4.
        Idle.until(() -> players.playerModels.size() == 4);
        View v = players.requireView();
        RecyclerView recy = v.findViewById(R.id.recy);
        // a card, as the phone lays it out, shows its player's name
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TextView name = recy.getChildAt(0).findViewById(R.id.name);
        // All three checks must hold: the name is on screen, laid out wider than zero, and not
        // empty.
        assertTrue(name.isShown() && name.getWidth() > 0 && name.getText().length() > 0);

        // filters: the other teams' defenders named امیر
        v.findViewById(R.id.search_player).performClick();
        v.findViewById(R.id.search_DF).performClick();
        ((EditText) v.findViewById(R.id.search_name)).setText("امیر");
        v.findViewById(R.id.search_btn).performClick();
        Idle.until(() -> players.playerModels.size() == 1);
        // The filter leaves exactly one card, and it must be player 8.
        assertEquals("8", players.playerModels.get(0).getId());

        // buy him: first with too little silver, then with enough
        JsonObject user = GameServer.shared().state().user("1");
        user.addProperty("silver", "100");
        // The card view is taken once and reused for both buy taps; rlt_sell opens its buy panel
        // first.
        View card = row(recy, 0);
        card.findViewById(R.id.rlt_sell).performClick();
        card.findViewById(R.id.btn_buy_buy).performClick();
        Idle.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals("نقره کافی نیست", toast());
        user.addProperty("silver", "8000");
        card.findViewById(R.id.btn_buy_buy).performClick();
        Idle.until(() -> player("8").get("idTeam").getAsString().equals("1"));
        // The buy cost 1500: 8000 before, 6500 after.
        assertEquals("6500", user.get("silver").getAsString());

        v.findViewById(R.id.my_player).performClick();
        // Five now: the four seeded players plus the bought player 8.
        Idle.until(() -> players.playerModels.size() == 5);

        // sell حسین at his least price: he is on the sale list next
        row(recy, at(players, "1")).findViewById(R.id.rlt_sell).performClick();
        row(recy, at(players, "1")).findViewById(R.id.btn_sell).performClick();
        Idle.until(() -> player("1").get("sell").getAsString().equals("true"));
        // The sale stores 100 as his price, the least the card offers.
        assertEquals("100", player("1").get("sell_price").getAsString());

        // practice رضا's control in the first camp: a second skill is one too many
        View practice = row(recy, at(players, "2"));
        practice.findViewById(R.id.rlt_practise).performClick();
        RecyclerView skills = practice.findViewById(R.id.recy_practice);
        row(skills, 0).findViewById(R.id.rlt).performClick();
        // Clearing toasts means the toast read next can only come from the second skill tap; it is
        // read with no wait, so it shows during the tap.
        ShadowToast.reset();
        row(skills, 1).findViewById(R.id.rlt).performClick();
        assertEquals("تعداد آیتم قابل انتخاب » ۱", toast());
        // des_practice sends the one chosen skill; the test then waits for the stored practice
        // flag.
        practice.findViewById(R.id.des_practice).performClick();
        Idle.until(() -> player("2").get("practice_control").getAsString().equals("true"));

        // energy for مهدی: one unit, ten percent, shown on his card
        View energy = row(recy, at(players, "3"));
        energy.findViewById(R.id.rlt_energy).performClick();
        row(energy.findViewById(R.id.recy_energy), 0).findViewById(R.id.rlt).performClick();
        // One unit gives ten percent, so the stored energy reads 45 first.
        Idle.until(() -> player("3").get("energy").getAsString().equals("45"));
        // The card is fetched again, since the list redraws before its energy text reads 45%.
        Idle.until(() -> text(row(recy, at(players, "3")), R.id.text_energy).equals("45%"));

        // fire علی: he leaves the team's list
        row(recy, at(players, "4")).findViewById(R.id.player_fired).performClick();
        // Firing asks first; the test answers yes on the newest AlertDialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // A fired player keeps his row but his idTeam becomes empty.
        Idle.until(() -> player("4").get("idTeam").getAsString().isEmpty());

        v.findViewById(R.id.sell_player).performClick();
        Idle.until(() -> !players.playerModels.isEmpty());
        // Player 1, put on sale earlier, must be somewhere on the sale list.
        assertTrue(at(players, "1") >= 0);
        v.findViewById(R.id.my_player).performClick();
        Idle.until(() -> players.playerModels.size() == 4);
        // Back on the team's list there are four again, and player 4 is absent, so at returns -1.
        assertEquals(-1, at(players, "4"));
    }

    @Test
    public void legendsListAndBuyWithPracticePoints() {
        Main main = Launch.signedIn();
        FrgLegends legends = tab(main, FrgLegends.class);
        // The legends tab lists two legends, ids 6 and 7; legend finds each one's position by id.
        Idle.until(() -> legends.playerModels.size() == 2);
        View v = legends.requireView();
        RecyclerView recy = v.findViewById(R.id.recy);

        // ستاره costs 40 points, the user has 5
        row(recy, legend(legends, "7")).findViewById(R.id.rlt).performClick();
        // Tapping a legend asks for confirmation; the refusal comes only after yes, as a toast,
        // since 40 points exceed the user's 5.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Idle.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals("امتیاز تمرین کافی نیست", toast());

        // کاپیتان costs 4: bought, gone from the list, the points left shown
        row(recy, legend(legends, "6")).findViewById(R.id.rlt).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The toast names the bought legend; polling its text waits past the earlier refusal
        // toast.
        Idle.until(() -> toast().equals("اسطوره کاپیتان خریداری شد"));
        // The list drops to one and the points shown read 1: 5 less the 4 the legend cost.
        Idle.until(() -> legends.playerModels.size() == 1 && text(v, R.id.practiceForLegends).equals("1"));
        assertEquals("1", player("6").get("idUser").getAsString());
        assertEquals("7", legends.playerModels.get(0).getId());
    }

    @Test
    public void createAPlayerInUserMode() {
        // The team flag is set to false before Launch.signedIn, so Main opens in user mode and
        // shows the playerCreate button.
        new Pref(RuntimeEnvironment.getApplication()).set("team", false);
        Main main = Launch.signedIn();
        JsonObject user = GameServer.shared().state().user("1");
        FrgPlayer players = tab(main, FrgPlayer.class);
        Idle.until(() -> players.playerModels.size() == 4);
        players.requireView().findViewById(R.id.playerCreate).performClick();
        assertTrue(shown(main, R.id.FramePlayerCreate));
        View f = frame(main, R.id.FramePlayerCreate).requireView();

        // no name yet
        f.findViewById(R.id.playerCreate).performClick();
        Idle.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals("نام بازیکن را وارد کنید", toast());

        ((EditText) f.findViewById(R.id.etName)).setText("کیوان");
        ((EditText) f.findViewById(R.id.etAge)).setText("21");
        ((EditText) f.findViewById(R.id.etNumber)).setText("7");
        f.findViewById(R.id.postFW).performClick();
        f.findViewById(R.id.power4).performClick();
        // Forward with power 4 prices the new player at 135 gold.
        assertEquals("135 طلا", text(f, R.id.gold_price));

        // too little gold: the shop opens; back returns to the form
        user.addProperty("gold", "100");
        f.findViewById(R.id.playerCreate).performClick();
        Idle.until(() -> shown(main, R.id.FrameBuy));
        assertEquals("موجودی طلا کافی نیست", toast());
        main.onBackPressed();
        assertTrue(shown(main, R.id.FramePlayerCreate));

        user.addProperty("gold", "150");
        f.findViewById(R.id.playerCreate).performClick();
        Idle.until(() -> !shown(main, R.id.FramePlayerCreate));
        assertEquals("بازیکن ساخته شد", toast());
        // 150 gold less the 135 price leaves 15.
        assertEquals("15", user.get("gold").getAsString());

        // the forwards of the user, by the list's filter menu: علی and the new کیوان
        players.requireView().findViewById(R.id.my_player).performClick();
        // my_player opens the filter menu here; item 4 is the forwards filter this test picks.
        pickMenuItem(4);
        Idle.until(() -> players.playerModels.size() == 2);
        // at gives علی's position, 0 or 1, so 1 minus it is the other position; with علی at 0,
        // کیوان is at 1.
        assertEquals("کیوان", players.playerModels.get(1 - at(players, "4")).getName());
    }

    /** Taps item i of the PowerMenu just opened. */
    private static void pickMenuItem(int i) {
        // The shadow application remembers the newest PopupWindow, which is where the menu's list
        // lives.
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Idle.until(() -> app.getLatestPopupWindow() != null);
        ListView list = findList(app.getLatestPopupWindow().getContentView());
        // The item is clicked with both position and id set to i; no row view is passed.
        list.performItemClick(null, i, i);
    }

    /**
     * Depth-first search in child order; returns the first ListView found, or null when the tree
     * has none.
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

    /**
     * Position of the first legend with this id, or -1 when the list lacks it.
     */
    private static int legend(FrgLegends legends, String id) {
        for (int i = 0; i < legends.playerModels.size(); i++) {
            if (legends.playerModels.get(i).getId().equals(id)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Position of the first player with this id in the fragment's current list, or -1 when absent.
     */
    private static int at(FrgPlayer players, String id) {
        for (int i = 0; i < players.playerModels.size(); i++) {
            PlayerModel model = players.playerModels.get(i);
            if (model.getId().equals(id)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The player's row in the shared server state, looked up again on each call so the polls above
     * see each change.
     */
    private static JsonObject player(String id) {
        return GameServer.shared().state().find("players", id);
    }
}
