package net.valmevel.huntsoccer.jobs;

import static net.valmevel.huntsoccer.jobs.Taps.row;
import static net.valmevel.huntsoccer.jobs.Taps.tab;
import static net.valmevel.huntsoccer.jobs.Taps.text;
import static net.valmevel.huntsoccer.jobs.Taps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.Launch;
import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.activity.Main;
import net.valmevel.huntsoccer.adapter.PlayerModel;
import net.valmevel.huntsoccer.frg.FrgPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import gameserver.GameServer;

/** The players' jobs, from Main's tabs as a signed-in user (team mode) taps them. */
@RunWith(RobolectricTestRunner.class)
public class PlayerJobsTest {

    @Test
    public void playersSearchBuySellPracticeEnergyFire() {
        Main main = Launch.signedIn();
        FrgPlayer players = tab(main, FrgPlayer.class);
        Idle.until(() -> players.playerModels.size() == 4);
        View v = players.requireView();
        RecyclerView recy = v.findViewById(R.id.recy);

        // filters: the other teams' defenders named امیر
        v.findViewById(R.id.search_player).performClick();
        v.findViewById(R.id.search_DF).performClick();
        ((EditText) v.findViewById(R.id.search_name)).setText("امیر");
        v.findViewById(R.id.search_btn).performClick();
        Idle.until(() -> players.playerModels.size() == 1);
        assertEquals("8", players.playerModels.get(0).getId());

        // buy him: first with too little silver, then with enough
        JsonObject user = GameServer.shared().state().user("1");
        user.addProperty("silver", "100");
        View card = row(recy, 0);
        card.findViewById(R.id.rlt_sell).performClick();
        card.findViewById(R.id.btn_buy_buy).performClick();
        Idle.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals("نقره کافی نیست", toast());
        user.addProperty("silver", "8000");
        card.findViewById(R.id.btn_buy_buy).performClick();
        Idle.until(() -> player("8").get("idTeam").getAsString().equals("1"));
        assertEquals("6500", user.get("silver").getAsString());

        v.findViewById(R.id.my_player).performClick();
        Idle.until(() -> players.playerModels.size() == 5);

        // sell حسین at his least price: he is on the sale list next
        row(recy, at(players, "1")).findViewById(R.id.rlt_sell).performClick();
        row(recy, at(players, "1")).findViewById(R.id.btn_sell).performClick();
        Idle.until(() -> player("1").get("sell").getAsString().equals("true"));
        assertEquals("100", player("1").get("sell_price").getAsString());

        // practice رضا's control in the first camp: a second skill is one too many
        View practice = row(recy, at(players, "2"));
        practice.findViewById(R.id.rlt_practise).performClick();
        RecyclerView skills = practice.findViewById(R.id.recy_practice);
        row(skills, 0).findViewById(R.id.rlt).performClick();
        ShadowToast.reset();
        row(skills, 1).findViewById(R.id.rlt).performClick();
        assertEquals("تعداد آیتم قابل انتخاب » ۱", toast());
        practice.findViewById(R.id.des_practice).performClick();
        Idle.until(() -> player("2").get("practice_control").getAsString().equals("true"));

        // energy for مهدی: one unit, ten percent, shown on his card
        View energy = row(recy, at(players, "3"));
        energy.findViewById(R.id.rlt_energy).performClick();
        row(energy.findViewById(R.id.recy_energy), 0).findViewById(R.id.rlt).performClick();
        Idle.until(() -> player("3").get("energy").getAsString().equals("45"));
        Idle.until(() -> text(row(recy, at(players, "3")), R.id.text_energy).equals("45%"));

        // fire علی: he leaves the team's list
        row(recy, at(players, "4")).findViewById(R.id.player_fired).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Idle.until(() -> player("4").get("idTeam").getAsString().isEmpty());

        v.findViewById(R.id.sell_player).performClick();
        Idle.until(() -> !players.playerModels.isEmpty());
        assertTrue(at(players, "1") >= 0);
        v.findViewById(R.id.my_player).performClick();
        Idle.until(() -> players.playerModels.size() == 4);
        assertEquals(-1, at(players, "4"));
    }

    private static int at(FrgPlayer players, String id) {
        for (int i = 0; i < players.playerModels.size(); i++) {
            PlayerModel model = players.playerModels.get(i);
            if (model.getId().equals(id)) {
                return i;
            }
        }
        return -1;
    }

    private static JsonObject player(String id) {
        return GameServer.shared().state().find("players", id);
    }
}
