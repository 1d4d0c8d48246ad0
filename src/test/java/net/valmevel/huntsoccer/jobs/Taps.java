package net.valmevel.huntsoccer.jobs;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.Launch;
import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Pref;
import net.valmevel.huntsoccer.activity.Main;
import net.valmevel.huntsoccer.activity.Start;
import net.valmevel.huntsoccer.adapter.ViewPagerAdapter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import gameserver.GameServer;

/** What the job tests tap and read on Main's screen. */
final class Taps {

    private Taps() {
    }

    /** Signed in on this device as the moderator user 3 (login 2), who has no team; Main open. */
    static Main signedInAsModerator() {
        // The server is reset before the prefs are written, so the stored session meets fresh
        // data.
        GameServer.shared().reset();
        Pref pref = new Pref(RuntimeEnvironment.getApplication());
        pref.set("idUser", "3");
        pref.set("idLogin", "2");
        // With idUser and idLogin stored, Start is expected to pass on to Main, which
        // Launch.mainOf gives.
        return Launch.mainOf(Robolectric.buildActivity(Start.class).setup().get());
    }

    /** Selects the tab of the fragment of type cls, as a tap on it does, and gives the fragment. */
    static <T extends Fragment> T tab(Main main, Class<T> cls) {
        ViewPager pager = main.findViewById(R.id.pager);
        ViewPagerAdapter adapter = (ViewPagerAdapter) pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // The fragment is fetched twice, so the result is the shown tab only if getItem gives
            // the same instance each time.
            if (cls.isInstance(adapter.getItem(i))) {
                pager.setCurrentItem(i);
                return cls.cast(adapter.getItem(i));
            }
        }
        throw new AssertionError("no tab of " + cls);
    }

    /** The frame Main, or a fragment it holds, keeps in the container frameId. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T frame(Main main, int frameId) {
        for (Fragment fragment : Screen.fragments(main.getSupportFragmentManager())) {
            if (fragment.getId() == frameId) {
                return (T) fragment;
            }
        }
        // No fragment in frameId gives null, not an error.
        return null;
    }

    static boolean shown(Main main, int frameId) {
        // Throws NullPointerException if frameId is not in Main's layout.
        return main.findViewById(frameId).getVisibility() == View.VISIBLE;
    }

    /** The row view at position i, after a layout pass. */
    static View row(RecyclerView recy, int i) {
        // Robolectric lays out nothing by itself, so without this pass no holder may exist; row i
        // must fit in 1000 by 2000 pixels, or the lookup gives null and this throws.
        recy.measure(0, 0);
        recy.layout(0, 0, 1000, 2000);
        return recy.findViewHolderForAdapterPosition(i).itemView;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The last shown dialog fragment of type cls. */
    static <T extends Fragment> T dialog(Main main, Class<T> cls) {
        return dialog(main, cls, 1);
    }

    /** The n-th dialog fragment of type cls on the screen, once it has its views. */
    static <T extends Fragment> T dialog(Main main, Class<T> cls, int n) {
        List<T> shown = new ArrayList<>();
        // The list is rebuilt on each try, so fragments removed meanwhile drop out; a fragment
        // counts only once its view exists.
        Idle.until(() -> {
            shown.clear();
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                if (cls.isInstance(fragment) && fragment.getView() != null) {
                    shown.add(cls.cast(fragment));
                }
            }
            return shown.size() >= n;
        });
        // n counts from 1.
        return shown.get(n - 1);
    }

    /** The text of the last toast Data.toast showed; "" before any. */
    static String toast() {
        // The text is read from the custom layout's ToastTxt, so a toast without that view would
        // throw.
        return ShadowToast.getLatestToast() == null ? "" : text(ShadowToast.getLatestToast().getView(), R.id.ToastTxt);
    }
}
