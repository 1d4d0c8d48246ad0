/*
 * Robolectric tests that drive FrgComposition against the shared in-process GameServer, which is
 * reset and signed in as user "1" before each test. Each test seeds server state, then builds the
 * fragment with start(), which waits for a Data.UserData fetch before attaching the fragment to a
 * bare AppCompatActivity. selected() reads the highlighted option of each attacking column, and
 * tap() lays out a RecyclerView so that one of its rows can be clicked. Asynchronous saves and
 * visibility changes are awaited by polling with Idle.
 */
package net.valmevel.huntsoccer.frg;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.Pref;
import net.valmevel.huntsoccer.adapter.ImgTextModel;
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
import gameserver.State;

/** FrgComposition's attacking instructions, its team gate and its squad list. */
@RunWith(RobolectricTestRunner.class)
public class FrgCompositionTest {

    /**
     * GameServer.shared() gives back the same instance to every test, so its state has to be reset
     * before each one.
     */
    private final GameServer server = GameServer.shared();
    private AppCompatActivity activity;

    @Before
    public void signIn() {
        // Reset comes first so that instructions or team ids seeded by an earlier test do not leak
        // into this one.
        server.reset();
        // The tests seed the server under user "1", so idUser and idLogin are set to that same id.
        Pref pref = new Pref(RuntimeEnvironment.getApplication());
        pref.set("idUser", "1");
        pref.set("idLogin", "1");
        // setup() takes the activity through to resumed, so a fragment transaction can be
        // committed on it straight away.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private FrgComposition start(boolean team) {
        // A one-element array lets the lambda raise a flag while the captured variable stays
        // effectively final.
        boolean[] fetched = new boolean[1];
        Data.UserData userData = new Data.UserData(activity, "", true, (keys, values) -> fetched[0] = true);
        // This blocks until the user data has arrived, so the fragment is never built on an empty
        // Data.UserData.
        Idle.until(() -> fetched[0]);
        FrgComposition frg = new FrgComposition(activity, userData, team, new Data.VolleyRequest(activity));
        // commitNow attaches the fragment synchronously, so its views and models exist by the time
        // start returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, frg).commitNow();
        return frg;
    }

    /** The highlighted option of each of the three columns. */
    private static List<String> selected(FrgComposition frg) {
        List<String> chosen = new ArrayList<>();
        // The columns are read in order 1, 2, 3, which fixes the order of the returned ids. A
        // column with nothing highlighted adds nothing, and one with two highlighted options adds
        // two.
        for (List<ImgTextModel> column : List.of(frg.attacking_model1, frg.attacking_model2, frg.attacking_model3)) {
            for (ImgTextModel option : column) {
                // An option counts as chosen only when its background is the green card drawable.
                if (option.getBackground() == R.drawable.shape_card_green_r5) {
                    chosen.add(option.getId());
                }
            }
        }
        return chosen;
    }

    private static void tap(RecyclerView recy, int position) {
        // A RecyclerView creates no view holders until it has been measured and laid out, so
        // without this the lookup below would return null.
        recy.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        recy.layout(0, 0, 600, 600);
        // The click goes to the row's rlt child rather than to itemView itself.
        recy.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rlt).performClick();
    }

    @Test
    public void outsideTeamModeTheUsersOwnInstructionsOrTheDefaultsShowAndTheTiredSquadLoads() {
        // Team instructions are seeded, but outside team mode they must not be shown. With no
        // personal instructions stored, the defaults counter_attack, center and short_pass are
        // expected.
        server.state().user("1").addProperty("composition_instructionsTeam", "possession_game,wide,long_pass");
        FrgComposition frg = start(false);
        assertEquals(List.of("counter_attack", "center", "short_pass"), selected(frg));
        // The squad panel stays hidden until initPlayers has loaded the players.
        assertEquals(View.GONE, frg.players_lin.getVisibility());

        frg.initPlayers();
        Idle.until(() -> frg.players_lin.getVisibility() == View.VISIBLE);
        List<String> squad = new ArrayList<>();
        for (PlayerModel player : frg.playerModels) {
            squad.add(player.getName());
        }
        assertEquals(List.of("حسین", "رضا", "مهدی"), squad);
    }

    @Test
    public void aTeamsSavedInstructionsShowAndATapSavesAllThreeUnderTheTeamAction() {
        server.state().user("1").addProperty("composition_instructionsTeam", "possession_game,wide,long_pass");
        FrgComposition frg = start(true);
        assertEquals(View.VISIBLE, frg.rltVal.getVisibility());
        // In team mode the three ids come from composition_instructionsTeam, split on commas in
        // column order.
        assertEquals(List.of("possession_game", "wide", "long_pass"), selected(frg));

        tap(frg.attacking_recy1, 2); // the column's title: no choice
        tap(frg.attacking_recy1, 0); // ضد حمله
        // This single assertion checks both taps: the title tap changed nothing, and the tap at 0
        // replaced only the first column's choice.
        assertEquals(List.of("counter_attack", "wide", "long_pass"), selected(frg));
        // The save is asynchronous, so the test polls until the server holds all three current
        // choices joined by commas.
        Idle.until(() -> State.str(server.state().user("1"), "composition_instructionsTeam")
                .equals("counter_attack,wide,long_pass"));
        // The personal key is still empty, which shows that the team-mode save wrote only the team
        // key.
        assertEquals("", State.str(server.state().user("1"), "composition_instructions"));
    }

    @Test
    public void teamModeWithoutATeamOffersTheContractsAndShowsNoSquad() {
        // An empty teamId is how the server marks this user as having no team.
        server.state().user("1").addProperty("teamId", "");
        FrgComposition frg = start(true);
        String[] asked = new String[1];
        // The callback records the first key of whatever request the fragment hands to its host.
        frg.setCallback((keys, values) -> asked[0] = keys[0]);
        assertEquals(View.GONE, frg.rltVal.getVisibility());
        assertEquals(View.VISIBLE, frg.lin_no_result.getVisibility());
        frg.des_no_result.performClick();
        assertEquals("ListTeamContract", asked[0]);

        frg.initPlayers();
        // A missing change cannot be polled for, so a fixed wait gives any player load time to
        // land before the negative check.
        Idle.forMillis(500);
        assertEquals(View.GONE, frg.players_lin.getVisibility());
    }
}
