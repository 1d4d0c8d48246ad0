/*
 * Robolectric tests for FrameComposition on user 1's club in the shared GameServer state. lineUp
 * builds the frame, records its callbacks as "key:values", shows it and calls init(0). Cards are
 * placed by percentages of the free screen area, and field cards can be dragged. On confirm, each
 * slot's x and y are sent as percent times 1000 into user 1's composition_width/height fields, or
 * their Team variants in team mode. Once the confirmed user has been fetched again into Pref, swap
 * mode turns a card tap into a bench request for that slot's post.
 */
package net.valmevel.huntsoccer.frame;

import static gameserver.State.num;
import static gameserver.State.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.Pref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import gameserver.GameServer;

@RunWith(RobolectricTestRunner.class)
public class FrameCompositionTest {

    /** The stand-in's default places in percent, FrameComposition's 4-2-3-1 with the keeper and centre backs raised. */
    private static final int[] X = {50, 4, 35, 65, 96, 35, 65, 4, 50, 96, 50};
    /**
     * Y percentages for slots 1 to 11, matching X index by index.
     */
    private static final int[] Y = {93, 75, 78, 78, 75, 63, 63, 38, 28, 40, 6};

    private final List<String> calls = new ArrayList<>();
    private AppCompatActivity activity;
    private JsonObject me;

    private FrameComposition lineUp(boolean team) {
        FrameComposition frame = new FrameComposition(activity, activity, FrameHost.user(activity), team, new Data.VolleyRequest(activity));
        frame.setCallback((keys, values) -> calls.add(keys[0] + ":" + String.join(",", values)));
        FrameHost.show(activity, frame).init(0);
        return frame;
    }

    /**
     * Down, move by dx and up on one row, with increasing event times, so the card is dragged dx
     * pixels to the right.
     */
    private static void drag(View card, int dx) {
        int x = 100;
        int y = 300;
        card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x + dx, y, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x + dx, y, 0));
    }

    /**
     * The drawable resource the view's background was created from.
     */
    private static int drawable(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void theOwnLineUpShowsItsPlayersOpensTheBenchBySlotAndIsSentAsPlaced() {
        activity = FrameHost.activity();
        me = GameServer.shared().state().user("1");
        FrameComposition frame = lineUp(false);
        View root = frame.getView();

        // User 1's club: GK 1 (energy 90), DF 2 (70), MF 3 (35), FW 4 (the strongest, captain); other slots empty.
        assertEquals("حسین|رضا||مهدی|علی", FrameHost.text(root, R.id.NAME1) + "|" + FrameHost.text(root, R.id.NAME2) + "|"
                + FrameHost.text(root, R.id.NAME3) + "|" + FrameHost.text(root, R.id.NAME5) + "|" + FrameHost.text(root, R.id.NAME9));
        // The captain mark is on slot 9 only.
        assertEquals(View.VISIBLE, root.findViewById(R.id.CAPITAN9).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.CAPITAN1).getVisibility());
        // Energy 90 shows green, 70 yellow and 35 red.
        assertEquals(R.drawable.shape_card_green_r5, drawable(root.findViewById(R.id.ENERGY1)));
        assertEquals(R.drawable.shape_card_yellow_r5, drawable(root.findViewById(R.id.ENERGY2)));
        assertEquals(R.drawable.shape_card_red_r5, drawable(root.findViewById(R.id.ENERGY5)));

        // A drag moves a field player's card, and what is sent follows it; the keeper's card stays.
        RelativeLayout.LayoutParams back = (RelativeLayout.LayoutParams) root.findViewById(R.id.CRD2).getLayoutParams();
        // A field card moves by the full 64 px drag.
        int dragged = back.leftMargin + 64;
        int keeper = ((RelativeLayout.LayoutParams) root.findViewById(R.id.CRD1).getLayoutParams()).leftMargin;
        for (int card : new int[]{R.id.CRD1, R.id.CRD2}) {
            drag(root.findViewById(card), 64);
        }
        assertEquals(dragged, back.leftMargin);
        assertEquals(keeper, ((RelativeLayout.LayoutParams) root.findViewById(R.id.CRD1).getLayoutParams()).leftMargin);
        frame.composition_confirm.performClick();
        // Waits until the width of slot 11 has been stored.
        Idle.until(() -> !str(me, "composition_width11").isEmpty());
        DisplayMetrics screen = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(screen);
        // The sent x is margin divided by free width, times 100 percent and times 1000. For
        // example, a 224 px margin on 560 px of free width gives 40000.
        assertEquals(dragged * 100000f / (screen.widthPixels - back.width), num(me, "composition_width2"), 1);
        for (int i = 0; i < 11; i++) {
            // The other slots keep their default percent times 1000, within 500, that is half a
            // percent; slot 2 matches its dragged value.
            assertEquals("x of slot " + (i + 1), i == 1 ? num(me, "composition_width2") : X[i] * 1000, num(me, "composition_width" + (i + 1)), 500);
            assertEquals("y of slot " + (i + 1), Y[i] * 1000, num(me, "composition_height" + (i + 1)), 500);
        }

        // In swap mode (once the confirmed user is fetched again) a tap on a card asks for the bench of its slot's post.
        Idle.until(() -> !new Pref(activity).get("response_user").isEmpty());
        // Before swap mode is on, a tap on a card sends nothing.
        root.findViewById(R.id.CRD3).performClick();
        assertTrue(calls.isEmpty());
        frame.composition_click.performClick();
        assertEquals("تعویض بازیکن : فعال", frame.composition_click.getText().toString());
        for (int card : new int[]{R.id.CRD1, R.id.CRD3, R.id.CRD7, R.id.CRD10}) {
            root.findViewById(card).performClick();
        }
        // The slots map to posts: 1 GK, 3 DF, 7 MF and 10 FW.
        assertEquals(List.of("composition_player_bench:1,GK", "composition_player_bench:3,DF",
                "composition_player_bench:7,MF", "composition_player_bench:10,FW"), calls);
    }

    @Test
    public void theTeamLineUpKeepsItsOwnPlacesAndAShownOneCannotBeEdited() {
        activity = FrameHost.activity();
        me = GameServer.shared().state().user("1");
        // A stored team x of 0 for slot 2 places the team card at margin 0.
        me.addProperty("composition_widthTeam2", "0");
        FrameComposition frame = lineUp(true);
        RelativeLayout.LayoutParams second = (RelativeLayout.LayoutParams) frame.getView().findViewById(R.id.CRD2).getLayoutParams();
        assertEquals(0, second.leftMargin);
        frame.composition_confirm.performClick();
        Idle.until(() -> !str(me, "composition_heightTeam11").isEmpty());
        // Confirming in team mode keeps that stored value and leaves the own field for slot 2
        // empty.
        assertEquals("0", str(me, "composition_widthTeam2"));
        assertEquals("", str(me, "composition_width2"));

        FrameComposition shown = new FrameComposition(activity, activity, FrameHost.user(activity), false, new Data.VolleyRequest(activity));
        // setHowCom("show") is called before the frame is shown, and it hides both the confirm and
        // swap controls.
        shown.setHowCom("show");
        FrameHost.show(activity, shown);
        assertEquals(View.GONE, shown.composition_confirm.getVisibility());
        assertEquals(View.GONE, shown.composition_click.getVisibility());
    }
}
