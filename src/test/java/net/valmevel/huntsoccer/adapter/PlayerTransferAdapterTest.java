/*
 * A Robolectric test that binds PlayerTransferAdapter rows for three transfers, once with the team
 * flag off and once with it on. It checks each row's centre icon and description text, and the
 * grouped price. It records the callbacks fired by taps on the previous owner, the next owner and
 * the row itself.
 */
package net.valmevel.huntsoccer.adapter;

import static net.valmevel.huntsoccer.adapter.Rows.bind;
import static net.valmevel.huntsoccer.adapter.Rows.image;
import static net.valmevel.huntsoccer.adapter.Rows.text;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import net.valmevel.huntsoccer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A transfer row: the legend's cheap-transfer icon, description or date, and the owners' taps. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTransferAdapterTest {

    /**
     * Every transfer is of player 4 from owner 1 to owner 2. Only the legend flag, price and
     * description change, passed in the constructor's positional order.
     */
    private static PlayerTransferAdapter.Model transfer(String legend, String price, String des) {
        return new PlayerTransferAdapter.Model("4", "علی", "", legend, "1", "coach 1", "", "2", "coach 2", "", price,
                "1403/01/02", des, "85");
    }

    @Test
    public void aRowMarksACheapLegendShowsItsDescriptionOrDateAndOpensTheOwners() {
        AppCompatActivity activity = Rows.signedIn("1");
        RecyclerView parent = Rows.parent(activity);
        List<PlayerTransferAdapter.Model> transfers = List.of(transfer("true", "150000", ""),
                transfer("true", "200000", "loan"), transfer("false", "1000", "loan"));
        List<String> calls = new ArrayList<>();
        // Only the first row, a legend priced at 150000, gets the athlete icon. The 200000 legend
        // and the non-legend get the plain icon.
        int[] icons = {R.drawable.transfer_athlete, R.drawable.transfer, R.drawable.transfer};
        // The team flag switches owner taps from user_profile to team_profile and is passed as
        // FramePlayerShow's second value.
        for (boolean team : new boolean[]{false, true}) {
            PlayerTransferAdapter adapter = new PlayerTransferAdapter(activity, transfers, team);
            adapter.setCallback((keys, values) -> calls.add(keys[0] + " " + String.join(",", values)));
            for (int i = 0; i < 3; i++) {
                View row = ((RecyclerView.ViewHolder) bind(adapter, parent, i)).itemView;
                assertEquals(icons[i], image(row.findViewById(R.id.imgCenter)));
                // An empty description falls back to the transfer's date field.
                assertEquals(i == 0 ? "1403/01/02" : "loan", text(row.findViewById(R.id.des)));
            }
            View row = ((RecyclerView.ViewHolder) bind(adapter, parent, 0)).itemView;
            // Price 150000 is shown as "150,000".
            assertEquals("150,000", text(row.findViewById(R.id.Price)));
            row.findViewById(R.id.linearTeamPrevious).performClick();
            row.findViewById(R.id.linearTeamNext).performClick();
            row.findViewById(R.id.rlt).performClick();
        }
        // Three calls per pass, in tap order: previous owner, next owner, then the player with the
        // flag.
        assertEquals(List.of("user_profile 1", "user_profile 2", "FramePlayerShow 4,false",
                "team_profile 1", "team_profile 2", "FramePlayerShow 4,true"), calls);
    }
}
