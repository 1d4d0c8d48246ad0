package net.valmevel.huntsoccer.frg;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.MySingleton;
import net.valmevel.huntsoccer.a_data.Pref;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Set;

import gameserver.GameServer;

/**
 * What Main gives these screens, without Main: a plain activity, a signed-in coach whose user data
 * has loaded from the stand-in, and the request helper. The stand-in starts from its seed data.
 */
final class ClanHost {

    final GameServer server = GameServer.shared();
    final AppCompatActivity activity;
    final Data.UserData userData;
    final Data.VolleyRequest volley;

    /** Signed in as idUser; a coach without a seeded login gets one. */
    ClanHost(String idUser) {
        server.reset();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        String idLogin = idUser.equals("1") ? "1" : server.state().newLogin(idUser, "");
        Pref pref = new Pref(activity);
        pref.set("idUser", idUser);
        pref.set("idLogin", idLogin);
        boolean[] loaded = new boolean[1];
        userData = new Data.UserData(activity, "", true, (keys, values) -> loaded[0] = true);
        Idle.until(() -> loaded[0]);
        volley = new Data.VolleyRequest(activity);
    }

    <T extends Fragment> T show(T fragment) {
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Idle.forMillis(100);
        return fragment;
    }

    /** The dialog of that kind the screen has shown. */
    @SuppressWarnings("unchecked")
    <T extends Fragment> T dialog(Class<T> kind) {
        Idle.forMillis(50);
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(fragment)) {
                return (T) fragment;
            }
        }
        throw new AssertionError("no " + kind.getSimpleName() + " shown");
    }

    /**
     * Waits until every request sent so far, and those their replies sent on, has been handled, so
     * that no reply lands in the next test, after its application is gone.
     */
    static void settle() {
        try {
            Field queue = MySingleton.class.getDeclaredField("requestQueue");
            queue.setAccessible(true);
            Field current = RequestQueue.class.getDeclaredField("mCurrentRequests");
            current.setAccessible(true);
            Set<?> pending = (Set<?>) current.get(queue.get(MySingleton.getInstance(RuntimeEnvironment.getApplication())));
            Idle.until(pending::isEmpty);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Row position of a list once it is laid out. */
    static View row(RecyclerView list, int position) {
        Idle.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
