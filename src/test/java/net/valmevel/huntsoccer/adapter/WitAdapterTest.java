/*
 * Robolectric tests of WitAdapter rows filled from the server's wit_init feed and shown in a
 * laid-out list. Rows are read back with findViewHolderForAdapterPosition. The row's menu is a
 * PowerMenu popup, found by searching the latest popup window for its ListView and picked by
 * title. Callbacks from the adapter are recorded as strings in calls. Server-side effects are
 * checked on the shared GameServer state after Idle.until sees the asynchronous change.
 */
package net.valmevel.huntsoccer.adapter;

import static net.valmevel.huntsoccer.adapter.Rows.bind;
import static net.valmevel.huntsoccer.adapter.Rows.image;
import static net.valmevel.huntsoccer.adapter.Rows.shown;
import static net.valmevel.huntsoccer.adapter.Rows.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.skydoves.powermenu.PowerMenuItem;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.Pref;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import gameserver.GameServer;

/** A wit row: its picture, liking, and its menu (delete, edit, report, likers) by who reads it. */
@RunWith(RobolectricTestRunner.class)
public class WitAdapterTest {

    private AppCompatActivity activity;
    /**
     * The same list object is given to the adapter, so edits here show on the next bind or layout.
     */
    private final List<WitModel> wits = new ArrayList<>();
    private WitAdapter adapter;
    private RecyclerView list;
    /**
     * Each callback is recorded as its first key followed by the values joined with commas.
     */
    private final List<String> calls = new ArrayList<>();

    /** The feed as FrgWit reads it from wit_init, by id. */
    @Before
    public void loadTheFeed() throws Exception {
        activity = Rows.signedIn("1");
        String[] reply = new String[1];
        // The reply arrives asynchronously, so it is stored in a one-slot array the lambda can
        // write to.
        new Data.VolleyRequest(activity).init("wit_init", new String[]{}, new String[]{}, (k, v) -> reply[0] = v[0], null);
        Idle.until(() -> reply[0] != null);
        // The wits sit under data[0].wit in the reply and are parsed into WitModel objects.
        wits.addAll(Arrays.asList(new Gson().fromJson(new JSONObject(reply[0]).getJSONArray("data").getJSONObject(0)
                .getJSONArray("wit").toString(), WitModel[].class)));
        // Sorting by id string puts wit 1 at row 0 and wit 2 at row 1. The comparison is by text,
        // so "10" would sort before "2".
        wits.sort((a, b) -> a.getId().compareTo(b.getId()));
        adapter = new WitAdapter(activity, wits);
        adapter.setCallWitModel((keys, values, model, holder) -> calls.add(keys[0] + " " + String.join(",", values)));
        // The list is set as content and laid out, so holders exist for row() to find.
        list = Rows.list(activity, adapter);
    }

    private WitAdapter.viewHolder row(int position) {
        // Gives null for a position the layout has not bound.
        return (WitAdapter.viewHolder) list.findViewHolderForAdapterPosition(position);
    }

    /** Opens the row's menu and gives its entries' titles. */
    private List<String> menu(int position) {
        row(position).imgMore.performClick();
        // The popup is shown on the main looper, so it must run before the popup window can be
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> titles = new ArrayList<>();
        ListView items = menuList();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            titles.add(((PowerMenuItem) items.getAdapter().getItem(i)).title.toString());
        }
        return titles;
    }

    private static ListView menuList() {
        // Breadth-first search of the popup's view tree for the first ListView, appending children
        // while iterating.
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        List<View> views = new ArrayList<>(List.of(content));
        for (int i = 0; i < views.size(); i++) {
            if (views.get(i) instanceof ListView) {
                return (ListView) views.get(i);
            }
            if (views.get(i) instanceof ViewGroup) {
                for (int c = 0; c < ((ViewGroup) views.get(i)).getChildCount(); c++) {
                    views.add(((ViewGroup) views.get(i)).getChildAt(c));
                }
            }
        }
        throw new AssertionError("no menu list");
    }

    private static void pick(String title) {
        ListView items = menuList();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (((PowerMenuItem) items.getAdapter().getItem(i)).title.toString().equals(title)) {
                // Clicks by position with no view; the id passed is the position.
                items.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no entry " + title);
    }

    @Test
    public void aWitShowsItsPictureWithAViewButtonOrItsTextAlone() {
        WitAdapter.viewHolder plain = row(0);
        assertFalse(shown(plain.img));
        assertFalse(shown(plain.showImg));
        // Without a picture the message keeps a top margin of 15.
        assertEquals(15, ((ViewGroup.MarginLayoutParams) plain.msg.getLayoutParams()).topMargin);

        wits.get(0).setImg("https://www.game-server.example/img/wit.png");
        // A fresh holder is bound, so the row reads the image just set.
        WitAdapter.viewHolder pictured = bind(adapter, list, 0);
        assertTrue(shown(pictured.img));
        assertTrue(shown(pictured.showImg));
        // With a picture the message's top margin drops to 0.
        assertEquals(0, ((ViewGroup.MarginLayoutParams) pictured.msg.getLayoutParams()).topMargin);
        pictured.msg.performClick();
        // With a picture, tapping the message sends FrameText with the image address and the
        // message.
        assertEquals("FrameText https://www.game-server.example/img/wit.png," + wits.get(0).getMsg(), calls.get(0));
    }

    @Test
    public void likingTurnsTheUsersLikeOverAndTheRowShowsTheNewCount() {
        // the seeded user has liked wit 1
        assertEquals("1", text(row(0).numLike));
        assertEquals(R.drawable.liked, image(row(0).imgLike));
        row(0).imgLike.performClick();
        Idle.until(() -> wits.get(0).getLiked().equals("false"));
        // Lays the list out again so row 0 is rebound from the updated model.
        Rows.layout(list);

        assertEquals("0", text(row(0).numLike));
        assertEquals(R.drawable.like, image(row(0).imgLike));
    }

    @Test
    public void theMenuOffersDeleteAndEditToTheOwnerAndReportToOthers() {
        // Wit 1 is another user's, so its menu offers reporting; wit 2 is the user's own and
        // offers delete and edit instead.
        assertEquals(List.of("گزارش کردن", "کامنت‌ها", "لایک کننده‌ها"), menu(0));
        pick("گزارش کردن");
        Idle.until(() -> Rows.toast() != null);
        assertEquals("گزارش شما ثبت شد", Rows.toast());

        assertEquals(List.of("حذف کردن", "ویرایش کردن", "کامنت‌ها", "لایک کننده‌ها"), menu(1));
        pick("حذف کردن");
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The deleted wit is removed from the shared list and from the server's wits table.
        Idle.until(() -> wits.size() == 1);
        assertNull(GameServer.shared().state().find("wits", "2"));
    }

    @Test
    public void aUserWhoMayFeatureWitsGetsHomeAndPinByTheWitsStateAndTogglesThem() {
        // The feature permission is set in both the local preferences and the server's user row.
        new Pref(activity).set("verify_wit_home", "true");
        GameServer.shared().state().user("1").addProperty("verify_wit_home", "true");
        // wit 1 is on Home and not pinned
        List<String> entries = menu(0);
        assertTrue(entries.containsAll(List.of("برداشتن از Home", "سنجاق کردن")));
        pick("سنجاق کردن");
        Idle.until(() -> Rows.toast() != null);

        assertEquals("ویت سنجاق شد", Rows.toast());
        // Pinning stores pin "true" on the server's wit 1.
        assertEquals("true", GameServer.shared().state().find("wits", "1").get("pin").getAsString());
    }

    @Test
    public void theLikersListOpensFromTheMenuAndATapOpensTheLikersProfile() {
        menu(0);
        pick("لایک کننده‌ها");
        Idle.until(() -> Rows.dialog(activity) != null);
        Data.DialogList dialog = Rows.dialog(activity);
        // Wit 1 has one liker, the seeded user.
        assertEquals(1, dialog.recy.getAdapter().getItemCount());
        RecyclerView.ViewHolder liker = bind(dialog.recy.getAdapter(), dialog.recy, 0);
        assertEquals("مربی نمونه", text(liker.itemView.findViewById(R.id.name)));
        liker.itemView.findViewById(R.id.lin).performClick();
        // Tapping a liker asks for that liker's profile by id.
        assertEquals("user_profile 1", calls.get(0));
    }
}
