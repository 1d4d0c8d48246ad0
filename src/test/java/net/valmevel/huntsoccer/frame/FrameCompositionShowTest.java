/*
 * Fetches one side's line-up of game 1 through a real initGameCom request. It hands the raw reply
 * to FrameCompositionShow.init, then checks one card's texts, post colour and placement and what a
 * tap on a card hands on.
 */
package net.valmevel.huntsoccer.frame;

import static org.junit.Assert.assertEquals;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Data;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FrameCompositionShowTest {

    @Test
    public void aGamesLineUpIsPlacedAndATappedCardOpensItsPlayer() {
        AppCompatActivity activity = FrameHost.activity();
        // One-element array so the response lambda can store the first value of the reply.
        String[] reply = new String[1];
        // Side 1 of the seed's game 1: user 1's club, as FrameGame hands it on.
        new Data.VolleyRequest(activity).init("initGameCom", new String[]{"idGame", "number", "team"},
                new String[]{"1", "1", "false"}, (keys, values) -> reply[0] = values[0], null);
        Idle.until(() -> reply[0] != null);
        FrameCompositionShow show = new FrameCompositionShow(activity, activity, false, new Data.VolleyRequest(activity));
        List<String> calls = new ArrayList<>();
        show.setCallback((keys, values) -> calls.add(keys[0] + ":" + String.join(",", values)));
        // init needs the attached view, so show runs first and init takes the raw reply.
        FrameHost.show(activity, show).init(reply[0]);
        View root = show.getView();

        TextView post = root.findViewById(R.id.POST9);
        assertEquals("علی FW", FrameHost.text(root, R.id.NAME9) + " " + post.getText());
        // The FW post label is drawn in red100.
        assertEquals(ContextCompat.getColor(activity, R.color.red100), post.getCurrentTextColor());
        // The energy badge is hidden on the shown card.
        assertEquals(View.GONE, root.findViewById(R.id.ENERGY9).getVisibility());
        // Slot 1 stands at 50% of the free width.
        View keeper = root.findViewById(R.id.CRD1);
        DisplayMetrics screen = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(screen);
        RelativeLayout.LayoutParams place = (RelativeLayout.LayoutParams) keeper.getLayoutParams();
        // leftMargin is half of the screen width minus the card width. For a 720 px screen and a
        // 120 px card that gives 300, within 1 px.
        assertEquals((screen.widthPixels - place.width) / 2f, place.leftMargin, 1);

        keeper.performClick();
        // A tap on the keeper card hands on FramePlayerShow with player id 1 and false.
        assertEquals(List.of("FramePlayerShow:1,false"), calls);
    }
}
