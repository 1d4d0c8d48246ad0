package net.valmevel.huntsoccer.frame;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.Pref;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import gameserver.GameServer;

/** Hosts a frame in a plain activity, signed in as the stand-in's seeded user 1. */
final class FrameHost {

    private FrameHost() {
    }

    /** A fresh stand-in state and an activity signed in as user 1. */
    static AppCompatActivity activity() {
        // GameServer.shared() outlives a single test, so it is reset to its seeded state first.
        GameServer.shared().reset();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Pref pref = new Pref(activity);
        // Prefs are set before any frame is added, because frames read the signed-in ids from
        // them.
        pref.set("idUser", "1");
        pref.set("idLogin", "1");
        return activity;
    }

    /** The signed-in user, fetched from the stand-in (which also fills the prefs it copies). */
    static Data.UserData user(Context context) {
        // An array, so the lambda can set the flag.
        boolean[] done = new boolean[1];
        Data.UserData user = new Data.UserData(context, "", true, (keys, values) -> done[0] = true);
        Idle.until(() -> done[0]);
        // The test's callback is dropped once the user has loaded, so later loads do not call it.
        user.setCallback(null);
        return user;
    }

    /** Adds frame as Main holds it: in a container that stays gone until the frame has loaded. */
    static FrameLayout hostGone(AppCompatActivity activity, Fragment frame) {
        FrameLayout box = new FrameLayout(activity);
        box.setId(View.generateViewId());
        // Stays gone until the test makes it visible from the frame's load callback.
        box.setVisibility(View.GONE);
        activity.setContentView(box);
        activity.getSupportFragmentManager().beginTransaction().add(box.getId(), frame).commitNow();
        return box;
    }

    static <F extends Fragment> F show(AppCompatActivity activity, F frame) {
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, frame).commitNow();
        // Gives the frame's start-up work 50 ms on the looper before the test goes on.
        Idle.forMillis(50);
        return frame;
    }

    /** Row position of a frame's list, bound afresh from its adapter. */
    @SuppressWarnings("unchecked")
    static View row(RecyclerView recy, int position) {
        // getAdapter returns a wildcard type, hence the unchecked cast.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = recy.getAdapter();
        // Creating and binding directly needs no layout pass, and each call returns a new holder
        // bound to the current list.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(recy, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The text of the last toast the client's Data.toast showed. */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // An empty string when no toast has shown, so polling with equals never meets null.
        return toast == null ? "" : text(toast.getView(), R.id.ToastTxt);
    }

    /** The dialogs of a type the activity shows now, oldest first. */
    static <T> List<T> dialogs(AppCompatActivity activity, Class<T> type) {
        // Idles first, so dialogs committed asynchronously are listed.
        Idle.forMillis(50);
        return activity.getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).map(type::cast).collect(Collectors.toList());
    }

    /** The newest dialog of a type, waiting for one to show. */
    static <T> T dialog(AppCompatActivity activity, Class<T> type) {
        // Waits for at least one dialog; the last in fragment order is the newest.
        Idle.until(() -> !dialogs(activity, type).isEmpty());
        List<T> shown = dialogs(activity, type);
        return shown.get(shown.size() - 1);
    }
}
