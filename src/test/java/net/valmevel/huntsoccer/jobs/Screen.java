package net.valmevel.huntsoccer.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.skydoves.powermenu.PowerMenuItem;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.Launch;
import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.Pref;
import net.valmevel.huntsoccer.activity.Main;
import net.valmevel.huntsoccer.activity.Start;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import gameserver.GameServer;

/** What the job tests do and read on the screen: tabs, rows, menus, popups, toasts, texts. */
final class Screen {

    private Screen() {
    }

    /** Signed in as another seeded account (user, its login), Start passed and Main open. */
    static Main signedInAs(String idUser, String idLogin) {
        // Resets the game server to its seed before opening.
        GameServer.shared().reset();
        return open(idUser, idLogin);
    }

    /** As signedInAs, on the stand-in's state as it stands (a test may have set it up). */
    static Main open(String idUser, String idLogin) {
        Pref pref = new Pref(RuntimeEnvironment.getApplication());
        pref.set("idUser", idUser);
        pref.set("idLogin", idLogin);
        // Main is reached through Start, as on a real launch.
        return Launch.mainOf(Robolectric.buildActivity(Start.class).setup().get());
    }

    /** Picks Main's tab by its title and gives the fragment it shows. */
    static <T extends Fragment> T tab(Main main, String title, Class<T> type) {
        TabLayout tabs = main.findViewById(R.id.tab);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Tab texts are CharSequences, hence contentEquals. If no title matches, the pager
            // stays put and frg waits for the type anyway.
            if (title.contentEquals(tabs.getTabAt(i).getText())) {
                ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(i);
            }
        }
        Idle.forMillis(100);
        // Only a fragment in the pager counts, not a same-type fragment shown elsewhere.
        return frg(main, type, R.id.pager);
    }

    /** The fragment of that type Main holds (in the container id, when given), once it is there. */
    static <T extends Fragment> T frg(Main main, Class<T> type, Integer container) {
        Idle.until(() -> lookup(main, type, container) != null);
        return lookup(main, type, container);
    }

    private static <T extends Fragment> T lookup(Main main, Class<T> type, Integer container) {
        for (Fragment f : fragments(main.getSupportFragmentManager())) {
            // A null container matches a fragment in any container; one with no view yet is
            // skipped.
            if (type.isInstance(f) && f.getView() != null && (container == null || f.getId() == container)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** The fragments a manager holds, each followed by those its own child manager holds. */
    static List<Fragment> fragments(FragmentManager manager) {
        List<Fragment> all = new ArrayList<>();
        for (Fragment f : manager.getFragments()) {
            all.add(f);
            // Only added fragments are searched for children, since a fragment that is not
            // attached has no child manager to give.
            if (f.isAdded()) {
                all.addAll(fragments(f.getChildFragmentManager()));
            }
        }
        return all;
    }

    /** The newest of the open fragments of that type, once count of them are open. */
    static <T extends Fragment> T dialog(Main main, Class<T> type, int count) {
        // Waits for exactly count open fragments; if more are open, the wait goes on.
        Idle.until(() -> open(main, type).size() == count);
        List<T> all = open(main, type);
        // The last in manager order is taken as the newest.
        return all.get(count - 1);
    }

    private static <T extends Fragment> List<T> open(Main main, Class<T> type) {
        List<T> all = new ArrayList<>();
        for (Fragment f : fragments(main.getSupportFragmentManager())) {
            if (type.isInstance(f) && f.getView() != null) {
                all.add(type.cast(f));
            }
        }
        return all;
    }

    /** Taps the dashboard's shortcut i (search, forecast, tournament, my clan). */
    static void shortcut(Main main, int i) {
        row(main.findViewById(R.id.recyItem2), i).performClick();
        Idle.forMillis(100);
    }

    /** Taps item i of a bottom navigation bar. */
    static void nav(BottomNavigationView bar, int i) {
        ((ViewGroup) bar.getChildAt(0)).getChildAt(i).performClick();
        Idle.forMillis(100);
    }

    /** The row at position i of a list, once laid out. */
    static View row(RecyclerView recy, int i) {
        // Unspecified measure and a fixed 1000 by 4000 layout give the list room to bind rows
        // without a window.
        recy.measure(0, 0);
        recy.layout(0, 0, 1000, 4000);
        RecyclerView.ViewHolder holder = recy.findViewHolderForAdapterPosition(i);
        if (holder == null) {
            // A horizontal pager lays out one row at a time.
            recy.scrollToPosition(i);
            recy.measure(0, 0);
            recy.layout(0, 0, 1000, 4000);
            holder = recy.findViewHolderForAdapterPosition(i);
        }
        if (holder == null) {
            // Gives the list's size in the failure, to tell a short list from an unbound row.
            throw new AssertionError("no row " + i + " of " + recy.getAdapter().getItemCount());
        }
        return holder.itemView;
    }

    /** Swipes a list's row to the right, as a finger does, and lets it settle. */
    static void swipeRight(RecyclerView recy, int i) {
        View item = row(recy, i);
        float y = item.getTop() + item.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Ten moves of 80 px each, 10 ms apart, take the finger from x = 10 to x = 810; the up
        // comes at 110 ms.
        recy.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        for (int step = 1; step <= 10; step++) {
            recy.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 10, MotionEvent.ACTION_MOVE, 10 + step * 80, y, 0));
        }
        recy.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, 810, y, 0));
        waitFor(Duration.ofSeconds(1));
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Runs the clock on, for what the screen does after a delay (timers, polls). */
    static void waitFor(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
        // Idles further so that work posted by the timers also runs.
        Idle.forMillis(300);
    }

    /** Taps the item with this title in the menu that popped up last. */
    static void menu(String title) {
        Idle.forMillis(100);
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = find(window.getContentView(), ListView.class);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Rows are PowerMenuItem entries, matched on their title.
            if (title.contentEquals(((PowerMenuItem) list.getAdapter().getItem(i)).title)) {
                list.performItemClick(list, i, i);
                Idle.forMillis(100);
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    /** Answers yes to the popup that opened last. */
    static void confirm() {
        Idle.forMillis(100);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /** Waits for the toast with this text (shown with Persian digits). */
    static void toast(String text) {
        // Compared in Persian digits, as the toast shows them, so callers pass Latin digits.
        String shown = Data.EnNumber_TO_FaNumber(text);
        Idle.until(() -> ShadowToast.getLatestToast() != null
                && shown.equals(text(ShadowToast.getLatestToast().getView(), R.id.ToastTxt)));
    }

    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether a visible text under root, list rows included, contains text. */
    static boolean shows(View root, String text) {
        // A subtree that is invisible or gone shows nothing, even if its texts match.
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (root instanceof RecyclerView) {
            // A list has rows only after a layout pass.
            root.measure(0, 0);
            // Lays the list out at 1000 by 2000 so that its rows exist as children.
            root.layout(0, 0, 1000, 2000);
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return true;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The newest dialog or frame of type shown on activity, or null. */
    static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        T found = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // The last match in manager order wins; fragments being removed are skipped.
            if (type.isInstance(fragment) && fragment.isAdded() && !fragment.isRemoving()) {
                found = type.cast(fragment);
            }
        }
        return found;
    }

    /** The text of the newest toast (the project's toasts carry it in ToastTxt), or "". */
    static String toast() {
        // With no toast yet this gives "", so a compare fails without throwing.
        if (ShadowToast.getLatestToast() == null) {
            return "";
        }
        return text(ShadowToast.getLatestToast().getView(), R.id.ToastTxt);
    }
}
