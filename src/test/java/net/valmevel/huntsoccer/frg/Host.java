package net.valmevel.huntsoccer.frg;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Callback;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.Pref;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import gameserver.GameServer;

/**
 * The frg tests' host: a plain activity signed in to the reset game-server stand-in as one of its
 * users, the requests' helper, and a callback that records what a screen asks of Main.
 */
final class Host {

    /**
     * The constructor resets this shared instance, so every Host starts from the seeded rows.
     */
    final GameServer server = GameServer.shared();
    final AppCompatActivity activity;
    final Data.VolleyRequest request;
    /** Each call of the callback as "keys=values", e.g. "[reload]=[]". */
    final List<String> calls = new ArrayList<>();
    final Callback callback = (keys, values) -> calls.add(Arrays.toString(keys) + "=" + Arrays.toString(values));

    Host(String idUser) {
        server.reset();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Pref pref = new Pref(activity);
        pref.set("idUser", idUser);
        // A login made by the server itself, so requests carry one it accepts.
        pref.set("idLogin", server.state().newLogin(idUser, "robolectric-device"));
        pref.set("response_user", "");
        request = new Data.VolleyRequest(activity);
    }

    /** Signed in as a coach who has just registered, without a mobile (id() gives theirs). */
    static Host registered() throws JSONException {
        Host host = new Host("1");
        String[] reply = new String[1];
        // register takes no parameters. Its first callback value is the raw JSON reply.
        host.request.init("register", new String[]{}, new String[]{}, (keys, values) -> reply[0] = values[0], null);
        Idle.until(() -> reply[0] != null);
        // data[0] holds the new ids. Pref switches to them, so later requests act as the new
        // coach.
        JSONObject session = new JSONObject(reply[0]).getJSONArray("data").getJSONObject(0);
        Pref pref = new Pref(host.activity);
        pref.set("idUser", session.getString("idUser"));
        pref.set("idLogin", session.getString("idLogin"));
        return host;
    }

    String id() {
        return new Pref(activity).get("idUser");
    }

    /** The signed-in user, loaded from the stand-in. */
    Data.UserData user() {
        boolean[] loaded = new boolean[1];
        // An empty id loads the signed-in user's own record.
        Data.UserData user = new Data.UserData(activity, "", true, (keys, values) -> loaded[0] = true);
        Idle.until(() -> loaded[0]);
        return user;
    }

    <T extends Fragment> T show(T fragment) {
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Runs work posted during the fragment's creation before the caller inspects it.
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /** The newest shown fragment of type, such as a dialog. */
    <T extends Fragment> T shown(Class<T> type) {
        // Idles first so fragments added by posted work are listed. The loop keeps the last match,
        // or returns null if none matches.
        shadowOf(Looper.getMainLooper()).idle();
        T last = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                last = type.cast(fragment);
            }
        }
        return last;
    }

    /** Lets the clock run, for Data.Timer. */
    static void later(int millis) {
        // Moves the main looper's clock forward and runs everything that falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    boolean called(String call) {
        return calls.contains(call);
    }

    /** The text of the newest toast; "" before any. */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // The app's toasts use a custom view, so the text is read from its ToastTxt field.
        return toast == null ? "" : ((TextView) toast.getView().findViewById(R.id.ToastTxt)).getText().toString();
    }

    /** Runs a bottom navigation item's own click listener, as a tap does. */
    static void tap(MenuItem item) {
        ((MenuItemImpl) item).invoke();
    }

    /** Row position of an adapter, created and bound in parent. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static View row(RecyclerView parent, int position) {
        // Builds a fresh holder outside any layout, so no measure is needed. The row is not
        // attached to parent, and the adapter's click handling binds as usual.
        RecyclerView.Adapter adapter = parent.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The drawable resource a drawable was loaded from. */
    static int res(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }
}
