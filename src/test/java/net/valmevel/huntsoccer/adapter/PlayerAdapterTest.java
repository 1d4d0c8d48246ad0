/*
 * Robolectric tests that bind PlayerAdapter cards for players seeded on the shared GameServer, tap
 * a card's areas, and check which panel opens and what each panel's request changes. A typical
 * step binds a holder with Rows.bind and clicks a view. Idle.until then waits for the asynchronous
 * reply to update the PlayerModel, and the test reads the server's stored row. Rebinding the same
 * holder with onBindViewHolder then shows the card drawn from the updated model. The server is
 * reset before every test, so the expected sums start from fresh seeded balances.
 */
package net.valmevel.huntsoccer.adapter;

import static net.valmevel.huntsoccer.adapter.Rows.bind;
import static net.valmevel.huntsoccer.adapter.Rows.player;
import static net.valmevel.huntsoccer.adapter.Rows.res;
import static net.valmevel.huntsoccer.adapter.Rows.shown;
import static net.valmevel.huntsoccer.adapter.Rows.tap;
import static net.valmevel.huntsoccer.adapter.Rows.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.Pref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import gameserver.GameServer;

/** A player card: its colour bands, which panel its areas open, and what the panels' actions send. */
@RunWith(RobolectricTestRunner.class)
public class PlayerAdapterTest {

    /**
     * Signed in as user 1 before every test, so players whose idUser is "1" count as the user's
     * own.
     */
    private AppCompatActivity activity;
    private RecyclerView parent;

    /**
     * Rows.signedIn resets the shared server first, so money spent or players moved in one test
     * never carry into the next.
     */
    @Before
    public void signIn() {
        activity = Rows.signedIn("1");
        parent = Rows.parent(activity);
    }

    /**
     * Binds position 0 of a new adapter. The ArrayList copy gives the adapter a resizable list,
     * which Arrays.asList alone would not.
     */
    private PlayerAdapter.viewHolder card(PlayerModel... models) {
        return bind(new PlayerAdapter(activity, new ArrayList<>(Arrays.asList(models)), false), parent, 0);
    }

    /**
     * Reads a stored field from the server's row. A missing row or key fails the test with a
     * NullPointerException rather than returning an empty string.
     */
    private static String server(String table, String id, String key) {
        return GameServer.shared().state().find(table, id).get(key).getAsString();
    }

    @Test
    public void aCardShowsPostEnergyPracticeAndContractInColourBands() {
        List<PlayerModel> models = Arrays.asList(player("1"), player("2"), player("3"));
        PlayerAdapter adapter = new PlayerAdapter(activity, models, false);
        // Expected post borders, indexed like models. Players 1, 2 and 3 get orange, yellow and
        // green.
        int[] post = {R.drawable.shape_border_orange100, R.drawable.shape_border_yellow100, R.drawable.shape_border_green100};
        // energy 90, 70, 35; practice false, false, true; dayEnd 20, 8, and 1 with endColor red
        int[] energy = {R.drawable.shape_border_green30, R.drawable.shape_border_yellow30, R.drawable.shape_border_red30};
        // Only player 3 is practising, so only its practice band is green.
        int[] practice = {R.drawable.shape_border_red30, R.drawable.shape_border_red30, R.drawable.shape_border_green30};
        // The contract band runs green, yellow, red as dayEnd falls through 20, 8 and 1.
        int[] end = {R.drawable.shape_border_green30, R.drawable.shape_border_yellow30, R.drawable.shape_border_red30};
        for (int i = 0; i < 3; i++) {
            // Each card is bound from the same adapter, so every position is drawn independently
            // from its own model.
            PlayerAdapter.viewHolder holder = bind(adapter, parent, i);
            assertEquals(models.get(i).getName(), text(holder.name));
            assertEquals(post[i], res(holder.post.getBackground()));
            // The energy label is the raw value with a percent sign appended, for example "90%".
            assertEquals(models.get(i).getEnergy() + "%", text(holder.text_energy));
            assertEquals(energy[i], res(holder.rlt_energy.getBackground()));
            assertEquals(practice[i], res(holder.rlt_practise.getBackground()));
            assertEquals(end[i], res(holder.rlt_end.getBackground()));
        }
    }

    @Test
    public void theSellAreaOpensThePanelThatFitsOwnerAndSale() {
        // own and not on sale, own on sale, another's on sale, another's not on sale
        List<PlayerModel> models = Arrays.asList(player("2"), player("4"), player("8"), player("5"));
        PlayerAdapter adapter = new PlayerAdapter(activity, models, false);
        // Indexed like models, so on card i exactly panels[i] must be visible and the other three
        // hidden.
        int[] panels = {R.id.layout_sell, R.id.layout_onsell, R.id.layout_buy, R.id.layout_req_buy};
        for (int i = 0; i < 4; i++) {
            PlayerAdapter.viewHolder holder = bind(adapter, parent, i);
            holder.rlt_sell.performClick();
            for (int panel : panels) {
                // The message carries the name and index, so a failure points to the card that
                // opened the wrong panel.
                assertEquals(models.get(i).getName() + " " + i, panel == panels[i], shown(holder.itemView.findViewById(panel)));
            }
            // The fire button shows only on the first two cards, the user's own players.
            assertEquals(i < 2, shown(holder.player_fired));
        }
        // With setBolReqBuy(false), another coach's player that is not on sale opens no
        // request-to-buy panel.
        adapter.setBolReqBuy(false);
        PlayerAdapter.viewHolder holder = bind(adapter, parent, 3);
        holder.rlt_sell.performClick();
        assertFalse(shown(holder.layout_req_buy));
    }

    @Test
    public void sellingSendsTheChosenPriceAndTheCardThenOffersToCancel() {
        PlayerModel model = player("2");
        PlayerAdapter adapter = new PlayerAdapter(activity, new ArrayList<>(List.of(model)), false);
        PlayerAdapter.viewHolder holder = bind(adapter, parent, 0);
        holder.rlt_sell.performClick();
        // The seek bar's progress is the asking price, so 250 must come back as sell_price "250".
        holder.seek_sell.setProgress(250);
        holder.btn_sell.performClick();
        // The loading overlay covers the card while the request is pending and is hidden again
        // once the reply arrives.
        assertTrue(shown(holder.layout_loading));
        Idle.until(() -> model.getSell().equals("true"));

        assertEquals("250", model.getSell_price());
        assertEquals("true", server("players", "2", "sell"));
        assertFalse(shown(holder.layout_loading));
        // Rebinds so the card reads the model's new sell flag. The sell area then opens the
        // on-sale panel with the price.
        adapter.onBindViewHolder(holder, 0);
        holder.rlt_sell.performClick();
        assertTrue(shown(holder.layout_onsell));
        assertEquals("250", text(holder.silver_onsell_text));

        // The on-sale panel's button withdraws the sale, which flips sell back to "false" on both
        // the model and the server.
        holder.btn_onsell.performClick();
        Idle.until(() -> model.getSell().equals("false"));
        assertEquals("false", server("players", "2", "sell"));
    }

    @Test
    public void buyingAnotherCoachsPlayerOnSaleMakesItTheUsers() {
        PlayerModel model = player("8");
        PlayerAdapter adapter = new PlayerAdapter(activity, new ArrayList<>(List.of(model)), false);
        PlayerAdapter.viewHolder holder = bind(adapter, parent, 0);
        holder.rlt_sell.performClick();
        // The price is shown with grouping commas: 1500 becomes "1,500".
        assertEquals("1,500", text(holder.silver_buy_text));
        holder.btn_buy_buy.performClick();
        Idle.until(() -> model.getIdUser().equals("1"));

        // The user's silver after paying 1,500 for player 8.
        assertEquals("6500", server("users", "1", "silver"));
        adapter.onBindViewHolder(holder, 0);
        // After the purchase the card counts as the user's own, so the fire button appears.
        assertTrue(shown(holder.player_fired));
    }

    @Test
    public void energyIsBoughtFromTheListAndARefusalShowsTheServersMessage() {
        PlayerModel tired = player("3");
        PlayerAdapter adapter = new PlayerAdapter(activity, new ArrayList<>(List.of(tired, player("4"), player("8"))), false);
        PlayerAdapter.viewHolder holder = bind(adapter, parent, 0);
        holder.rlt_energy.performClick();
        assertTrue(shown(holder.layout_energy));
        // The energy panel lists six purchase options.
        assertEquals(6, holder.recy_energy.getAdapter().getItemCount());
        // The first option lifts player 3 from 35 to 45 energy, which moves its band from red to
        // yellow.
        tap(holder.recy_energy, 0);
        Idle.until(() -> tired.getEnergy().equals("45"));
        adapter.onBindViewHolder(holder, 0);
        assertEquals("45%", text(holder.text_energy));
        assertEquals(R.drawable.shape_border_yellow30, res(holder.rlt_energy.getBackground()));

        // Player 4 has full energy, so the server refuses and its message is shown as the latest
        // toast.
        PlayerAdapter.viewHolder full = bind(adapter, parent, 1);
        full.rlt_energy.performClick();
        tap(full.recy_energy, 0);
        Idle.until(() -> Rows.toast() != null);
        assertEquals("انرژی بازیکن کامل است", Rows.toast());

        // Player 8 belongs to another coach, so tapping its energy area opens nothing.
        PlayerAdapter.viewHolder others = bind(adapter, parent, 2);
        others.rlt_energy.performClick();
        assertFalse(shown(others.layout_energy));
    }

    @Test
    public void practiceSendsTheCampAndThePickedSkillsWithinTheCampsLimit() {
        PlayerModel model = player("2");
        PlayerAdapter.viewHolder holder = card(model);
        holder.rlt_practise.performClick();
        assertTrue(shown(holder.layout_practice));
        RecyclerView skills = holder.recy_practice;
        // The skill adapter's modelList is read directly to check each skill's background and
        // label text.
        ImgTextAdapter skillAdapter = (ImgTextAdapter) skills.getAdapter();

        // camp one allows one skill
        tap(skills, 0);
        // The second pick exceeds the first camp's limit of one. The toast names the limit, with
        // digits converted by Data.EnNumber_TO_FaNumber.
        tap(skills, 2);
        assertEquals(Data.EnNumber_TO_FaNumber("تعداد آیتم قابل انتخاب » 1"), Rows.toast());
        // the fourth camp allows three, +5 each; changing camp drops the earlier pick
        tap(holder.recy_practice_kmp, 4);
        // Switching camp clears the earlier pick, so skill 0 is back to the unpicked background
        // and shows its current value, 62.
        assertEquals(R.drawable.shape_card_black_r5, skillAdapter.modelList.get(0).getBackground());
        assertEquals("کنترل : 62", skillAdapter.modelList.get(0).getText());
        tap(skills, 0);
        tap(skills, 2);
        // A picked skill's label shows its value after the camp's +5. Speed reads 69 here, and
        // control ends at 62 + 5 = 67 after the reply.
        assertEquals("سرعت : 69", skillAdapter.modelList.get(2).getText());
        assertEquals("تمرین بازیکن", text(holder.des_practice));
        holder.des_practice.performClick();
        Idle.until(() -> model.getPractice().equals("true"));

        assertEquals("control-speed", model.getPractice_item());
        assertEquals("67", model.getControl());
        assertEquals("69", model.getSpeed());
        // Dribbling was not picked, so it keeps its value.
        assertEquals("50", model.getDribl());
        // Bronze is charged 12000 for each of the two picked skills, out of the user's 250000.
        assertEquals(String.valueOf(250000 - 2 * 12000), server("users", "1", "bronze"));
    }

    @Test
    public void goldPracticeListsTheStoredAmountsAndSendsThePickedOne() {
        // The gold amounts come from this preference, split on '-', which is why the dialog lists
        // three entries.
        new Pref(activity).set("PlayerPracticeGoldList", "5-10-20");
        // The gold price per point of power: row 1 offers 10 power for 10 × 2 = 20 gold.
        new Pref(activity).set("PlayerPracticeGold", "2");
        PlayerModel model = player("2");
        PlayerAdapter.viewHolder holder = card(model);
        holder.rlt_practise.performClick();
        // Camp 0 opens a Data.DialogList of gold offers instead of using the skill list.
        tap(holder.recy_practice_kmp, 0);
        Data.DialogList dialog = Rows.dialog(activity);
        assertEquals(3, dialog.recy.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = bind(dialog.recy.getAdapter(), dialog.recy, 1);
        assertEquals("10 قدرت\n20 طلا", text(row.itemView.findViewById(R.id.text)));
        row.itemView.findViewById(R.id.rlt).performClick();
        // Buying the offer adds 10 power, which the model shows as "78".
        Idle.until(() -> model.getPower().equals("78"));

        // 150 gold less the 20 paid.
        assertEquals("130", server("users", "1", "gold"));
        // The dialog is dismissed once the purchase completes.
        assertEquals(null, Rows.dialog(activity));
    }

    @Test
    public void extendingTheContractSendsTheDaysAndTheCardShowsThem() {
        PlayerModel model = player("3");
        PlayerAdapter adapter = new PlayerAdapter(activity, new ArrayList<>(List.of(model)), false);
        PlayerAdapter.viewHolder holder = bind(adapter, parent, 0);
        holder.rlt_end.performClick();
        assertTrue(shown(holder.layout_end));
        // Player 3 had 1 day left, so a 30-day extension makes dayEnd 31.
        holder.tamdid30_end.performClick();
        Idle.until(() -> model.getDayEnd().equals("31"));

        // The user's 8000 silver less 30 times the player's per-day tamdid_silver price.
        assertEquals(String.valueOf(8000 - 30 * Integer.parseInt(model.getTamdid_silver())), server("users", "1", "silver"));
        adapter.onBindViewHolder(holder, 0);
        assertEquals("31", text(holder.text_end));
        // Opening the card's details draws layout_player_end green now that 31 days remain.
        holder.rlt.performClick();
        assertEquals(R.drawable.shape_border_green30, res(holder.layout_player_end.getBackground()));
    }

    @Test
    public void firingAsksFirstAndThePlayerThenLeavesTheUser() {
        PlayerModel model = player("2");
        PlayerAdapter adapter = new PlayerAdapter(activity, new ArrayList<>(List.of(model)), false);
        PlayerAdapter.viewHolder holder = bind(adapter, parent, 0);
        holder.player_fired.performClick();
        // Firing first shows a confirmation dialog; only its positive button sends the request.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // A fired player has an empty idUser, and the rebound card hides the fire button.
        Idle.until(() -> model.getIdUser().isEmpty());

        assertEquals("", server("players", "2", "idUser"));
        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.GONE, holder.player_fired.getVisibility());
    }
}
