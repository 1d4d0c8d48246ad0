/*
 * Drives FrgLegends inside a Robolectric activity against the shared GameServer, which signIn
 * resets before signing in as user 1 through Pref. start() waits for Data.UserData to report its
 * fetch, then gives that user data and a new VolleyRequest to the fragment and attaches it with
 * commitNow, so its views exist when a test reads them. Replies arrive asynchronously, so tests
 * trigger a load or a click and then wait on the fragment's own lists or views. buy() forces a
 * layout so a row's view holder exists before it is tapped.
 */
package net.valmevel.huntsoccer.frg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.Pref;
import net.valmevel.huntsoccer.adapter.PlayerModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import gameserver.GameServer;
import gameserver.State;

/** FrgLegends: its header, the legend search, buying a legend and converting gold. */
@RunWith(RobolectricTestRunner.class)
public class FrgLegendsTest {

    /**
     * One GameServer instance is shared by every test; reset() in signIn undoes what an earlier
     * test changed, such as a bought legend or spent gold.
     */
    private final GameServer server = GameServer.shared();
    private AppCompatActivity activity;

    @Before
    public void signIn() {
        // Restores the server's starting state before any fragment sends a request.
        server.reset();
        // Signs in as user 1, whose gold and practice points the assertions later read back from
        // the server state.
        Pref pref = new Pref(RuntimeEnvironment.getApplication());
        pref.set("idUser", "1");
        pref.set("idLogin", "1");
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private FrgLegends start() {
        // A one-element array lets the lambda set a flag the method can read, because captured
        // locals must be effectively final.
        boolean[] fetched = new boolean[1];
        Data.UserData userData = new Data.UserData(activity, "", true, (keys, values) -> fetched[0] = true);
        // The fragment is built from user data that has already loaded, so construction waits for
        // the UserData callback.
        Idle.until(() -> fetched[0]);
        FrgLegends frg = new FrgLegends(activity, userData, new Data.VolleyRequest(activity));
        // commitNow attaches the fragment synchronously, so its views are inflated when start
        // returns.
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

    /**
     * Reads the newest toast through its custom layout's ToastTxt view, so at least one toast must
     * already have been shown.
     */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.ToastTxt)).getText().toString();
    }

    /** Taps a legend's card and confirms the purchase. */
    private static void buy(RecyclerView recy, int position) {
        // A RecyclerView creates view holders only after measure and layout, so without this
        // findViewHolderForAdapterPosition would return null; an exact 600 by 1200 pixel size
        // gives the rows room to be laid out.
        recy.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        recy.layout(0, 0, 600, 1200);
        // Clicking the card's rlt view opens a confirmation dialog, and the next line presses its
        // positive button.
        recy.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rlt).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void headerAndSearchShowWhatTheServerHolds() {
        FrgLegends frg = start();
        // practiceForLegends starts at 5, and the description panel is visible because LegendDes
        // holds text.
        assertEquals("5", frg.practiceForLegends.getText().toString());
        assertEquals(View.VISIBLE, frg.linDes.getVisibility());
        assertEquals(State.str(server.state().settings(), "LegendDes"), frg.des.getText().toString());

        // The list loads only when LegendInit is called, so the test waits for both legends to
        // arrive.
        frg.LegendInit(true);
        Idle.until(() -> frg.playerModels.size() == 2);
        assertEquals(List.of("کاپیتان", "ستاره"), names(frg.playerModels));

        // A name that matches no legend empties the model list and replaces the list with the
        // no-result panel.
        frg.search_name.setText("نیست");
        frg.search_btn.performClick();
        Idle.until(() -> frg.lin_no_result.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, frg.recy.getVisibility());
        assertEquals("اسطوره ای یافت نشد", frg.title_no_result.getText().toString());
        assertEquals(0, frg.playerModels.size());
    }

    @Test
    public void aBoughtLegendLeavesTheListAndARefusalShowsTheServersWord() {
        FrgLegends frg = start();
        frg.LegendInit(true);
        Idle.until(() -> frg.playerModels.size() == 2);

        buy(frg.recy, 0); // کاپیتان, 4 points of the 5
        Idle.until(() -> frg.playerModels.size() == 1);
        assertEquals(List.of("ستاره"), names(frg.playerModels));
        // The bought legend's record on the server, player 6, now names user 1 as its owner.
        assertEquals("1", State.str(server.state().find("players", "6"), "idUser"));
        assertEquals("اسطوره کاپیتان خریداری شد", toast());

        buy(frg.recy, 0); // ستاره, 40 points
        // With 1 point left against a price of 40, the server refuses. The wait is on the toast
        // because the refusal arrives asynchronously, and the list still holds its one legend.
        Idle.until(() -> toast().equals("امتیاز تمرین کافی نیست"));
        assertEquals(List.of("ستاره"), names(frg.playerModels));
    }

    @Test
    public void goldConversionShowsRateTimesAmountAndClosesOnSuccess() {
        // An empty LegendDes hides the description panel, which is checked right after start.
        server.state().settings().addProperty("LegendDes", "");
        FrgLegends frg = start();
        assertEquals(View.GONE, frg.linDes.getVisibility());
        String[] told = new String[1];
        // The callback records the first key the fragment sends, and "dismiss" marks a successful
        // conversion.
        frg.setCallback((keys, values) -> told[0] = keys[0]);

        frg.GoldToPractice.performClick();
        // The seek-bar dialog is shown as a fragment, so a short idle lets its transaction run
        // before the fragment list is searched.
        Idle.forMillis(50);
        Data.DialogSeekBar dialog = null;
        for (Fragment shown : activity.getSupportFragmentManager().getFragments()) {
            if (shown instanceof Data.DialogSeekBar) {
                dialog = (Data.DialogSeekBar) shown;
            }
        }
        // Three gold at 10 points each gives the text 3 gold and 30 points.
        dialog.seekbar.setProgress(3);
        assertEquals("3 طلا\n30 امتیاز", dialog.value.getText().toString());

        dialog.btn.performClick();
        // On success, gold falls by 3 to 147 and practiceForLegends rises by 30, from 5 to 35.
        Idle.until(() -> "dismiss".equals(told[0]));
        assertEquals("147", State.str(server.state().user("1"), "gold"));
        assertEquals("35", State.str(server.state().user("1"), "practiceForLegends"));
        // Dismissal is also a fragment transaction, so the dialog is checked for removal only
        // after another idle.
        Idle.forMillis(50);
        assertFalse(dialog.isAdded());
    }
}
