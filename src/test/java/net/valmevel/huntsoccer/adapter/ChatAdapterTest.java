/*
 * Checks how a chat row lays out each kind of line by binding one line at a time through a single
 * adapter. It also runs a loan request against the game server: the lend button refuses a user
 * outside the group and lends the picked player for a member, and the server's player record shows
 * the change.
 */
package net.valmevel.huntsoccer.adapter;

import static net.valmevel.huntsoccer.adapter.Rows.bind;
import static net.valmevel.huntsoccer.adapter.Rows.res;
import static net.valmevel.huntsoccer.adapter.Rows.shown;
import static net.valmevel.huntsoccer.adapter.Rows.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Data;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import gameserver.AccountActions;
import gameserver.GameServer;

/** A chat row: the user's own line, another's, an alert; a shown player; lending to a loan request. */
@RunWith(RobolectricTestRunner.class)
public class ChatAdapterTest {

    private AppCompatActivity activity;
    /**
     * The adapter is built over this list. Each row call replaces the list's content before
     * binding.
     */
    private final List<ChatModel> lines = new ArrayList<>();
    private ChatAdapter adapter;
    private RecyclerView parent;

    @Before
    public void signIn() {
        activity = Rows.signedIn("1");
        adapter = new ChatAdapter(activity, lines);
        parent = Rows.parent(activity);
    }

    /**
     * Only the fields the tests vary are parameters. The sender's name, the message id and the
     * time "10:20" are fixed, so the time is expected back as Persian digits.
     */
    private static ChatModel line(String type, String typeMsg, String response, String sticker, String color, String text,
                                  String idUser, String verify, String reply, String replyText) {
        return new ChatModel("7", type, typeMsg, response, sticker, color, text, idUser, "مربی دوم", "", "", verify, "",
                reply, "3", "msg", "", "false", replyText, "1", "مربی نمونه", "", "", "10:20");
    }

    /**
     * The adapter always binds position 0, after the list has been emptied and given the one
     * model.
     */
    private View row(ChatModel model) {
        lines.clear();
        lines.add(model);
        return bind(adapter, parent, 0).itemView;
    }

    @Test
    public void aLineShowsOnTheUsersSideOrTheSendersAndAnAlertCentred() {
        // Sender id 1 matches the signed-in user, so the line sits in the own-side card crd1 and
        // the other-side card crd2 is hidden.
        View own = row(line("msg", "", "", "false", "", "score 12", "1", "", "", ""));
        assertTrue(shown(own.findViewById(R.id.crd1)));
        assertFalse(shown(own.findViewById(R.id.crd2)));
        assertEquals("score ۱۲", text(own.findViewById(R.id.text1)));
        assertEquals("۱۰:۲۰", text(own.findViewById(R.id.date1)));

        // A 60-character reply is expected cut to its first 50 characters followed by "...".
        String longReply = "x".repeat(60);
        // Sender 2 is someone else, so the second card shows. A non-empty verify shows the badge,
        // reply "true" shows the quoted reply, and colour "green" picks the green bubble shape.
        View other = row(line("msg", "", "", "false", "green", "hi", "2", "ناظر", "true", longReply));
        assertFalse(shown(other.findViewById(R.id.crd1)));
        assertTrue(shown(other.findViewById(R.id.crd2)));
        assertEquals("مربی دوم", text(other.findViewById(R.id.user_name2)));
        assertTrue(shown(other.findViewById(R.id.user_verify2)));
        assertTrue(shown(other.findViewById(R.id.rlt_reply2)));
        assertEquals("x".repeat(50) + "...", text(other.findViewById(R.id.reply_text2)));
        assertEquals(R.drawable.shape_chat_2_green, res(other.findViewById(R.id.crd_text2).getBackground()));

        // With sticker "true" the text becomes an image address, and the text card is hidden.
        View sticker = row(line("msg", "", "", "true", "", "https://www.game-server.example/s.png", "1", "", "", ""));
        assertTrue(shown(sticker.findViewById(R.id.sticker_img1)));
        assertFalse(shown(sticker.findViewById(R.id.crd_text1)));

        // An alert is expected centred in crd_not with a disabled row and a card tinted by its
        // colour, here yellow.
        View alert = row(line("alert", "", "", "false", "yellow", "round 2", "", "", "", ""));
        assertTrue(shown(alert.findViewById(R.id.crd_not)));
        assertFalse(shown(alert.findViewById(R.id.crd2)));
        assertFalse(alert.findViewById(R.id.main).isEnabled());
        assertEquals("round ۲", text(alert.findViewById(R.id.txt_not)));
        assertEquals(activity.getColor(R.color.yellow100),
                ((CardView) alert.findViewById(R.id.crd_not)).getCardBackgroundColor().getDefaultColor());

        // A type the adapter does not handle hides the whole row.
        View unknown = row(line("joined", "", "", "false", "", "", "", "", "", ""));
        assertEquals(View.GONE, unknown.findViewById(R.id.main).getVisibility());
    }

    @Test
    public void aShownPlayerLineListsThePlayersOfItsAnswer() {
        // The answer is JSON with a data array holding one player row built from the server's
        // seeded player 4, so the nested list should show exactly one card.
        JsonArray data = new JsonArray();
        data.add(AccountActions.playerRow(GameServer.shared().state(), GameServer.shared().state().find("players", "4")));
        JsonObject response = new JsonObject();
        response.add("data", data);
        View row = row(line("msg", "player_show", response.toString(), "false", "", "4", "2", "", "", ""));

        RecyclerView players = row.findViewById(R.id.recy_player2);
        assertTrue(shown(players));
        assertEquals(1, players.getAdapter().getItemCount());
        PlayerAdapter.viewHolder card = bind(players.getAdapter(), players, 0);
        assertEquals("علی", text(card.name));
    }

    @Test
    public void aLoanRequestListsTheUsersFittingPlayersAndLendsThePickedOne() {
        // A typeMsg of player_loan----1 from user 201 is expected to show the lend button.
        View request = row(line("msg", "player_loan----1", "", "false", "", "قرض می خواهم", "201", "", "", ""));
        View lend = request.findViewById(R.id.player_loan2);
        assertTrue(shown(lend));

        // Signed in as user 3 with login 2, the tap draws the server's refusal as a toast and
        // opens no dialog.
        Rows.signIn(activity, "3", "2");
        lend.performClick();
        Idle.until(() -> Rows.toast() != null);
        assertEquals("شما عضو این اتحاد نیستید", Rows.toast());
        assertNull(Rows.dialog(activity));

        // Signed in again as user 1, the tap opens a dialog listing the one player of this user
        // that fits the request.
        Rows.signIn(activity, "1", "1");
        lend.performClick();
        Idle.until(() -> Rows.dialog(activity) != null);
        Data.DialogList dialog = Rows.dialog(activity);
        assertEquals(1, dialog.recy.getAdapter().getItemCount());
        PlayerAdapter.viewHolder card = bind(dialog.recy.getAdapter(), dialog.recy, 0);
        assertEquals("رضا", text(card.name));
        card.rlt.performClick();
        // Picking the player closes the dialog once the server has answered.
        Idle.until(() -> Rows.dialog(activity) == null);

        // The server now records player 2 as owned by the requester, 201.
        assertEquals("201", GameServer.shared().state().find("players", "2").get("idUser").getAsString());
    }
}
