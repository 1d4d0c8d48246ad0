package net.valmevel.huntsoccer.adapter;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.Pref;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import gameserver.AccountActions;
import gameserver.GameServer;

/** Rows of the adapters under test: an activity to hold them, binding, and what a row shows. */
public final class Rows {

    private Rows() {
    }

    /** Resets the stand-in, signs in as user id, and gives an activity for the rows. */
    public static AppCompatActivity signedIn(String id) {
        // Reset before the activity is built, so each test starts from the same server state.
        GameServer.shared().reset();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // For most users the login id equals the user id.
        signIn(activity, id, id);
        return activity;
    }

    /** Signs in as user idUser through the stand-in's login idLogin (user 3 has login 2). */
    public static void signIn(AppCompatActivity activity, String idUser, String idLogin) {
        new Pref(activity).set("idUser", idUser);
        new Pref(activity).set("idLogin", idLogin);
    }

    /** A list with a layout manager, for rows to be made in. */
    public static RecyclerView parent(AppCompatActivity activity) {
        RecyclerView parent = new RecyclerView(activity);
        // Rows are inflated against this parent; binding never attaches them to it.
        parent.setLayoutManager(new LinearLayoutManager(activity));
        return parent;
    }

    /** A list in the activity, for adapters whose rows must be bound by the list itself. */
    public static RecyclerView list(AppCompatActivity activity, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        layout(list);
        return list;
    }

    /** Lays the list out again, as the next frame would. */
    public static void layout(RecyclerView list) {
        // A fixed 1080 width and up to 20000 height give room to lay out every row, not only the
        // first screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    /** A new holder of adapter bound to position, as a list would make it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <H extends RecyclerView.ViewHolder> H bind(RecyclerView.Adapter adapter, RecyclerView parent, int position) {
        // The view type is asked for the position, so an adapter with several row kinds makes the
        // right holder.
        H holder = (H) adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    /** Taps the row (its R.id.rlt) at position of a nested list. */
    public static void tap(RecyclerView list, int position) {
        // A fresh holder is bound rather than the list's own, so the nested list needs no layout
        // pass.
        RecyclerView.ViewHolder holder = bind(list.getAdapter(), list, position);
        holder.itemView.findViewById(R.id.rlt).performClick();
    }

    /** The list dialog (Data.DialogList) the activity shows, or null. */
    public static Data.DialogList dialog(AppCompatActivity activity) {
        // Idling the main looper first runs pending fragment transactions, so a dialog just shown
        // or dismissed is seen.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof Data.DialogList) {
                return (Data.DialogList) fragment;
            }
        }
        return null;
    }

    /** The resource a drawable was made from. */
    public static int res(Drawable drawable) {
        // Compared with R.drawable ids to tell which drawable a view was given.
        return shadowOf(drawable).getCreatedFromResId();
    }

    public static int image(View view) {
        return res(((ImageView) view).getDrawable());
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    public static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /** The text of the last Data.toast, or null. */
    public static String toast() {
        // Only the latest toast is returned, so waiting for a non-null toast works only if none
        // was shown earlier in the test.
        return ShadowToast.getLatestToast() == null ? null
                : text(ShadowToast.getLatestToast().getView().findViewById(R.id.ToastTxt));
    }

    /** Player id of the stand-in as the client gets it in a player list. */
    public static PlayerModel player(String id) {
        GameServer server = GameServer.shared();
        // Parsed from the same row the client receives in a player list, so the model holds the
        // fields a real list gives.
        return new Gson().fromJson(AccountActions.playerRow(server.state(), server.state().find("players", id)), PlayerModel.class);
    }
}
