/*
 * Checks Main after sign-in from several sides. Every tab shows its fragment's data, and a
 * recreate rebuilds the tabs. The shop credits a purchase only when the payment library reports it
 * paid. A message or friendly request sent by another coach raises the notification sheet. The
 * guided tour runs to its end, or ends on Back. Tests wait with Idle.until or advance the main
 * looper with shadowOf(...).idleFor, so timers and server replies get through. sendAs posts
 * straight to the GameServer's URL as user 3's device. guide, pointsAtATarget and tap find and
 * work the tour's bubble on the window's decor view.
 */
package net.valmevel.huntsoccer.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.Launch;
import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.Pref;
import net.valmevel.huntsoccer.activity.Main;
import net.valmevel.huntsoccer.adapter.ViewPagerAdapter;
import net.valmevel.huntsoccer.frame.FrameUserProfile;
import net.valmevel.huntsoccer.frg.FrgChat;
import net.valmevel.huntsoccer.frg.FrgComposition;
import net.valmevel.huntsoccer.frg.FrgDashboard;
import net.valmevel.huntsoccer.frg.FrgLegends;
import net.valmevel.huntsoccer.frg.FrgLig;
import net.valmevel.huntsoccer.frg.FrgPlayer;
import net.valmevel.huntsoccer.frg.FrgWit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import gameserver.GameServer;
import ir.cafebazaar.poolakey.Payment;
import ir.cafebazaar.poolakey.entity.PurchaseInfo;
import gameserver.State;

/** Main as the user meets it once signed in: its tabs, and the shop. */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {

    @Test
    public void mainOpensWithSevenTabsEachShowingItsFragmentsData() {
        Main main = Launch.signedIn();
        TabLayout tabs = main.findViewById(R.id.tab);
        ViewPager pager = main.findViewById(R.id.pager);
        ViewPagerAdapter pages = (ViewPagerAdapter) pager.getAdapter();
        // What each page shows of the stand-in's seed: the seeded user 1 manages team 1 (تیم آبی).
        Map<Class<?>, String> seen = new LinkedHashMap<>();
        seen.put(FrgLegends.class, "کاپیتان");
        seen.put(FrgPlayer.class, "حسین");
        seen.put(FrgComposition.class, "حسین");
        seen.put(FrgWit.class, "به لیگ مربیان خوش آمدید");
        seen.put(FrgChat.class, "سلام به همه");
        seen.put(FrgLig.class, "تیم قرمز");
        seen.put(FrgDashboard.class, "تیم آبی");

        assertEquals(7, tabs.getTabCount());
        // Main opens on the dashboard page before any tab is selected.
        assertEquals(FrgDashboard.class, pages.getItem(pager.getCurrentItem()).getClass());
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).select();
            Fragment page = pages.getItem(i);
            String text = seen.remove(page.getClass());
            // Each page's data loads after its tab is selected, so its text is awaited rather than
            // read at once.
            Idle.until(() -> Screen.shows(page.getView(), text));
            assertEquals(i, pager.getCurrentItem());
        }
        assertTrue(seen.isEmpty());
    }

    @Test
    public void mainTurnedSidewaysBuildsItsTabsAgain() {
        Launch.signIn();
        ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup();
        // The fixed wait lets the first start's loads settle before the activity is rebuilt.
        Idle.forMillis(1500);

        // recreate destroys the activity and builds a new one as a configuration change would. The
        // new pager must rebuild its pages, and the current page must load its data again.
        Main main = controller.recreate().get();
        Idle.forMillis(1500);
        ViewPager pager = main.findViewById(R.id.pager);
        Fragment page = ((ViewPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        Idle.until(() -> Screen.shows(page.getView(), "تیم آبی"));
    }

    @Test
    public void theShopListsItsItemsAndAPurchaseEndsUnpaid() {
        Main main = Launch.signedIn();
        ViewPager pager = main.findViewById(R.id.pager);
        View dashboard = ((ViewPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        View shop = main.findViewById(R.id.FrameBuy);

        dashboard.findViewById(R.id.valuePlus).performClick();
        RecyclerView items = shop.findViewById(R.id.buy_recy);
        Idle.until(() -> items.getAdapter().getItemCount() == 2 && Screen.shows(shop, "20,000"));
        assertEquals(View.VISIBLE, shop.getVisibility());

        Screen.row(items, 0).findViewById(R.id.rlt).performClick();
        // The store comes back as if the purchase had gone through; the stand-in has no paid result.
        main.onActivityResult(1000, Activity.RESULT_OK, null);
        Idle.forMillis(500);

        State state = GameServer.shared().state();
        assertEquals("150", State.str(state.user("1"), "gold"));
        assertTrue(state.rows("purchases").isEmpty());
        assertNull(ShadowToast.getLatestToast());
        assertEquals(View.VISIBLE, shop.getVisibility());
        // The dashboard's gold label matches the server's unchanged 150.
        assertEquals("150", ((TextView) dashboard.findViewById(R.id.gold)).getText().toString());

        // Only a store that answers paid (a test's own setting) credits the item, and the shop closes.
        Payment.setTestResult(new PurchaseInfo("order-1", "token-1", "1", "net.valmevel.huntsoccer", 0, 1L, "gold_100"));
        try {
            Screen.row(items, 0).findViewById(R.id.rlt).performClick();
            main.onActivityResult(1000, Activity.RESULT_OK, null);
            Idle.until(() -> shop.getVisibility() == View.GONE);
        } finally {
            Payment.setTestResult(null);
        }
        // Gold goes from 150 to 250 once the paid result is handled.
        assertEquals("250", State.str(state.user("1"), "gold"));
    }

    @Test
    public void anotherCoachsPrivateMessageShowsOnTheNotificationsSheet() throws Exception {
        Main main = Launch.signedIn();
        // Coach 3, on a device of their own, writes to the signed-in coach.
        sendAs("3", "2", "how", "chat_send", "roomTable", "userRoom", "idUser", "1", "text", "سلام، بازی کنیم؟");
        // The chat room's next poll brings the notification.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        TextView name = main.findViewById(R.id.nameNotification);
        Idle.until(() -> name.getText().toString().equals("ناظر نمونه"));
        assertEquals("سلام، بازی کنیم؟", ((TextView) main.findViewById(R.id.msgNotification)).getText().toString());
        BottomSheetBehavior<View> sheet = BottomSheetBehavior.from(main.findViewById(R.id.rlt_sheet_notification));
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.getState());
        // The same message is also posted as a system notification, with the sender's name as its
        // title.
        Notification posted = shadowOf(main.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("ناظر نمونه", posted.extras.getString(Notification.EXTRA_TITLE));

        // A tap on the sheet opens the sender's profile on the conversation with them.
        main.findViewById(R.id.rltNotification).performClick();
        View profile = main.findViewById(R.id.FrameUserProfile);
        Idle.until(() -> profile.getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        FrameUserProfile sender = Screen.shown(main, FrameUserProfile.class);
        // The profile's pager opens on the page before last, at fragments_name size minus 2, and
        // that page's chat shows the message.
        assertEquals(sender.fragments_name.size() - 2, sender.pager.getCurrentItem());
        Idle.until(() -> Screen.shows(sender.frgChat.getView(), "سلام، بازی کنیم؟"));
        // Opening the profile collapses the sheet.
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.getState());
    }

    @Test
    public void anotherCoachsFriendlyRequestShowsOnTheSheetAndOpensTheRequests() throws Exception {
        Main main = Launch.signedIn();
        sendAs("3", "2", "how", "user_friendly_request", "idUser", "1", "price", "1000");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        TextView name = main.findViewById(R.id.nameNotification);
        Idle.until(() -> name.getText().toString().equals("ناظر نمونه"));
        // The sheet's message includes the request's price of 1000.
        assertTrue(((TextView) main.findViewById(R.id.msgNotification)).getText().toString().contains("1000"));
        main.findViewById(R.id.rltNotification).performClick();
        Idle.until(() -> main.findViewById(R.id.FrameUserFriendlyRequest).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theGuidedTourWalksThroughTheScreensToItsEnd() {
        Main main = startTour();
        Pref pref = new Pref(main);
        // Each bubble is tapped as its step asks (on its target), through the dashboard, chat,
        // composition and players to the last step; each points at a view on the screen.
        List<String> seen = new ArrayList<>();
        List<String> untargeted = new ArrayList<>();
        // Loops until the tour sets GuideShowed at its end. Each pass records the title and body
        // from the bubble's text box, which is its last child.
        while (!pref.getBoolean("GuideShowed", false)) {
            ViewGroup bubble = (ViewGroup) guide(main);
            ViewGroup box = (ViewGroup) bubble.getChildAt(bubble.getChildCount() - 1);
            seen.add(((TextView) box.getChildAt(0)).getText().toString() + ": " + ((TextView) box.getChildAt(1)).getText());
            // The cap of 80 steps stops a tour that never ends from looping forever. The message
            // lists every step seen so far.
            assertTrue(seen.toString(), seen.size() < 80);
            if (!pointsAtATarget(bubble)) {
                untargeted.add(seen.get(seen.size() - 1));
            }
            // The outline is the bubble's first child, and its margins and size give the centre of
            // the target. For example, leftMargin 100 and width 40 give x = 120.
            FrameLayout.LayoutParams target = (FrameLayout.LayoutParams) bubble.getChildAt(0).getLayoutParams();
            tap(bubble, target.leftMargin + target.width / 2f, target.topMargin + target.height / 2f);
            // The clock runs on for the next step's timers, and for its server replies in real time.
            Idle.until(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return guide(main) != null || pref.getBoolean("GuideShowed", false);
            });
        }
        // Every step outlined a target of positive size; any that did not are listed here by their
        // text.
        assertEquals(new ArrayList<>(), untargeted);
        assertTrue(seen.toString(), seen.stream().anyMatch(step -> step.startsWith("اطلاعات استادیوم")));
        assertTrue(seen.get(seen.size() - 1), seen.get(seen.size() - 1).startsWith("بازگشت"));
        assertNull(guide(main));
    }

    @Test
    public void backLeavesTheGuidedTour() {
        Main main = startTour();
        // The bubble shown is the last one, and none comes after it.
        main.onBackPressed();
        tap(guide(main), 1, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertNull(guide(main));
        assertTrue(new Pref(main).getBoolean("GuideShowed", false));
    }

    /** A coach playing as the user asks for the tour from the settings and closes the welcome. */
    private static Main startTour() {
        // Set before Main is launched, so Main starts with this preference already false.
        new Pref(RuntimeEnvironment.getApplication()).set("team", false);
        Main main = Launch.signedIn();
        ViewPager pager = main.findViewById(R.id.pager);
        ViewPagerAdapter pages = (ViewPagerAdapter) pager.getAdapter();
        // The dashboard is the adapter's last page; the settings menu item there shows the guide
        // button.
        View dashboard = pages.getItem(pages.getCount() - 1).getView();
        dashboard.findViewById(R.id.BottomNavigationViewMenuSettingId).performClick();
        dashboard.findViewById(R.id.btn_guide).performClick();

        // First the game's welcome, from the stand-in's settings; closing it starts the tour.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Idle.until(() -> Screen.shown(main, Data.DialogText.class) != null);
        Data.DialogText welcome = Screen.shown(main, Data.DialogText.class);
        assertEquals("به بازی خوش آمدید", welcome.title_text.getText().toString());
        // Closing the welcome starts the tour, whose first bubble must show before the test goes
        // on.
        welcome.btn.performClick();
        Idle.until(() -> guide(main) != null);
        assertTrue(Screen.shows(guide(main), "نوار منوی بازی"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return main;
    }

    /** The tour's bubble over the screen (the last view on the window), or null. */
    private static View guide(Main main) {
        // The bubble is taken to be the decor view's last child when that child is a FrameLayout
        // with a ColorDrawable background; anything else gives null.
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        View last = decor.getChildAt(decor.getChildCount() - 1);
        return last instanceof FrameLayout && last.getBackground() instanceof ColorDrawable ? last : null;
    }

    /** Whether the bubble outlines a target of some size (the outline comes before the text box). */
    private static boolean pointsAtATarget(ViewGroup bubble) {
        ViewGroup.LayoutParams outline = bubble.getChildAt(0).getLayoutParams();
        // A bubble points at a target only when it has exactly two children, the outline and then
        // the text box, and the outline has positive width and height.
        return bubble.getChildCount() == 2 && outline.width > 0 && outline.height > 0;
    }

    private static void tap(View overlay, float x, float y) {
        // A down and an up at the same point, with zero event times, are sent straight to the
        // overlay so it sees one tap.
        overlay.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        overlay.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Posts a request to the stand-in as another signed-in device would. */
    private static void sendAs(String idUser, String idLogin, String... keysAndValues) throws Exception {
        // The body starts with the sender's ids, then adds each key and value pair. Values are
        // URL-encoded as UTF-8; keys are used as given. An odd count of arguments throws
        // ArrayIndexOutOfBoundsException.
        StringBuilder form = new StringBuilder("idUserPref=" + idUser + "&idLoginPref=" + idLogin);
        for (int i = 0; i < keysAndValues.length; i += 2) {
            form.append('&').append(keysAndValues[i]).append('=')
                    .append(URLEncoder.encode(keysAndValues[i + 1], StandardCharsets.UTF_8));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(GameServer.shared().url()).openConnection();
        // setDoOutput makes HttpURLConnection send the form as a POST body.
        connection.setDoOutput(true);
        connection.getOutputStream().write(form.toString().getBytes(StandardCharsets.UTF_8));
        // Reading the reply completes the request. The reply's JSON must contain "status":true, or
        // the test fails here.
        assertTrue(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("\"status\":true"));
    }
}
