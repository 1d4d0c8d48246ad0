/*
 * Exercises FrameUserProfile through its init call: each open hands init a page name, optional
 * extra values and a user id, then waits for the ready callback that makes the hosting container
 * visible. Tab labels are read by counting back from the end of fragments_name, and pages are
 * chosen by looking the page object up in fragments_frg. The chat checks read rows from the shared
 * GameServer state rather than from the screen. Every test reuses one frame and one activity
 * signed in as coach "1", so a later open in a test starts from whatever the earlier one left in
 * the frame.
 */
package net.valmevel.huntsoccer.frame;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.adapter.Rows;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import gameserver.GameServer;
import gameserver.State;

/**
 * A user's profile frame, hosted as Main holds it (its container gone until the profile has
 * loaded): the names of its tabs, the tab it opens on, the chat lines it sends for a player and
 * the league table its league tab loads.
 */
@RunWith(RobolectricTestRunner.class)
public class FrameUserProfileTest {

    /**
     * Coach "1" is signed in, so every profile opened here is seen by that coach; the activity is
     * passed to the frame twice, both as its context and as its host.
     */
    private final AppCompatActivity activity = Rows.signedIn("1");
    private final FrameUserProfile frame = new FrameUserProfile(activity, activity, new Data.VolleyRequest(activity));
    private FrameLayout box;

    @Before
    public void host() {
        // Both callbacks are empty lambdas set before hosting, so the frame always has something
        // to call while it runs without a host.
        frame.setCallback((keys, values) -> { });
        frame.setCallGameModel((keys, values, model, holder) -> { });
        box = FrameHost.hostGone(activity, frame);
    }

    /**
     * pageOpen[0] names the page to settle on; any values after it travel with that page, as the
     * player id "8" does in the buy test.
     */
    private void open(String idUser, String... pageOpen) {
        // The box is hidden again before each init so that the wait below ends only on this init's
        // callback; without the reset, a second open in the same test would return at once while
        // the box was still visible from the first.
        box.setVisibility(View.GONE);
        frame.init(pageOpen, idUser, () -> box.setVisibility(View.VISIBLE));
        Idle.until(() -> box.getVisibility() == View.VISIBLE);
    }

    /** Lets the clock pass the 800 ms after which init turns to the page it was asked for. */
    private static void later() {
        // 900 ms leaves 100 ms of slack past the 800 ms switch, so the pager has already moved
        // when the next assert reads it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
    }

    private String tab(int fromEnd) {
        // fromEnd 1 is the last tab: with five names, tab(2) reads tab index 3. This assumes the
        // tab strip holds exactly one tab per entry of fragments_name.
        return frame.tab.getTabAt(frame.fragments_name.size() - fromEnd).getText().toString();
    }

    private void select(Object page) {
        // indexOf gives -1 for a page that is not in fragments_frg, so only pages the frame has
        // built can be selected.
        frame.pager.setCurrentItem(frame.fragments_frg.indexOf(page));
    }

    /** The lines of the userRoom conversation of users 1 and 2, as "type_msg:text". */
    private static List<String> lines() {
        State state = GameServer.shared().state();
        // Rows come back in the state's stored order, so positions in the returned list match the
        // order in which the lines were added.
        return state.rows("chats").stream()
                .filter(l -> l.get("room").getAsString().equals("userRoom") && l.get("roomKey").getAsString().equals("1-2"))
                .map(l -> l.get("type_msg").getAsString() + ":" + l.get("text").getAsString())
                .collect(Collectors.toList());
    }

    @Test
    public void ownProfileNamesItsChatTabSavedMessagesAndAnothersNamesItChat() {
        open("1", "");
        assertEquals("مربی نمونه", tab(1));
        assertEquals("پیام‌های ذخیره شده", tab(2));
        later();
        // With an empty page name, the pager ends on the last tab once the delay has passed.
        assertEquals(frame.fragments_name.size() - 1, frame.pager.getCurrentItem());

        open("2", "user_chat");
        assertEquals("مربی دوم", tab(1));
        assertEquals("چت", tab(2));
        assertEquals("لیگ مربیان", tab(3));
        later();
        // "user_chat" settles on the second tab from the end, the chat tab checked just above.
        assertEquals(frame.fragments_name.size() - 2, frame.pager.getCurrentItem());
    }

    @Test
    public void aBuyRequestFromTheProfilesPlayersGoesToItsChatAsTheCardThenTheRequest() {
        open("2", "");
        // The chat page is selected and waited on until booleanSend is set, so the chat is ready
        // before the player card sends anything through it.
        select(frame.frgChat);
        Idle.until(() -> frame.frgChat.booleanSend);
        select(frame.frgPlayer);
        Idle.until(() -> frame.frgPlayer.playerModels.size() == 3);
        // This finds the first player whose sell flag is not "true". The loop has no bound, so at
        // least one of the three seeded players must be off sale, or get() throws.
        int unsold = 0;
        while (frame.frgPlayer.playerModels.get(unsold).getSell().equals("true")) {
            unsold++;
        }
        String player = frame.frgPlayer.playerModels.get(unsold).getId();
        // The row is bound into a fresh holder at the unsold position; the sell area is tapped
        // first, then the buy-request button inside it.
        RecyclerView.ViewHolder card = Rows.bind(frame.frgPlayer.playerAdapter, Rows.parent(activity), unsold);
        card.itemView.findViewById(R.id.rlt_sell).performClick();
        card.itemView.findViewById(R.id.btn_req_buy).performClick();

        // The pager has already moved to chat when the clicks return, before any line reaches the
        // server.
        assertEquals(frame.fragments_frg.indexOf(frame.frgChat), frame.pager.getCurrentItem());
        // Three lines are expected: one already in the room, then the player card, then the
        // request text. The text line has an empty type_msg, which is why it reads as ':' followed
        // by the text.
        Idle.until(() -> lines().size() == 3);
        assertEquals("player_show:" + player, lines().get(1));
        assertEquals(":درخواست خرید بازیکن فوق را دارم", lines().get(2));

        // opened from a player on sale: the card alone, once the frame has settled on the chat
        open("2", "player_buy_chat", "8");
        later();
        Idle.until(() -> lines().size() == 4);
        assertEquals("player_show:8", lines().get(3));
        assertEquals(frame.fragments_frg.indexOf(frame.frgChat), frame.pager.getCurrentItem());
    }

    @Test
    public void theLeagueTabLoadsTheShownUsersLeagueOrShowsThatTheyHaveNone() {
        open("2", "");
        select(frame.frgLigTable);
        // User 2's league has 20 rows.
        Idle.until(() -> frame.frgLigTable.modelList.size() == 20);

        // Clearing user 3's idLeague on the server before the open makes that profile load without
        // a league.
        GameServer.shared().state().user("3").addProperty("idLeague", "");
        open("3", "");
        // Right after a reopen, the rows loaded for user 2 are already gone from the table.
        assertEquals(0, frame.frgLigTable.modelList.size());
        // Moving to another page and back is what makes the league tab load, and for a user
        // without a league that load ends in the no-result panel.
        select(frame.frgDashboardStadium);
        select(frame.frgLigTable);
        Idle.until(() -> frame.frgLigTable.lin_no_result.getVisibility() == View.VISIBLE);
        assertEquals(0, frame.frgLigTable.modelList.size());
    }
}
