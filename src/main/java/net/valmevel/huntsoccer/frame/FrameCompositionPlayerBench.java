/*
 * Lets the user pick a bench player to put into a chosen slot of a team composition. The
 * constructor's team flag, together with userData's teamVal, selects the server endpoints for
 * listing players and saving the change. BenchPlayer records the slot being edited, clears the
 * list and fetches players, optionally filtered by post, into a two-column grid. Tapping a player
 * while a slot is set calls compositionEdit, which saves the choice and asks the callback to hide
 * this bench and reopen the composition at that slot. The position filter buttons rerun
 * BenchPlayer with the same slot.
 */
package net.valmevel.huntsoccer.frame;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Callback;
import net.valmevel.huntsoccer.a_data.CallbackNull;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;
import net.valmevel.huntsoccer.adapter.PlayerAdapter;
import net.valmevel.huntsoccer.adapter.PlayerModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FrameCompositionPlayerBench extends Fragment {
    View view;
    /**
     * Shared with the adapter as the same list object, so it is always changed in place and then
     * notified, never reassigned.
     */
    public List<PlayerModel> playerModels = new ArrayList<>();
    public PlayerAdapter playerAdapter;

    Context context;
    Activity activity;
    Data.UserData userData;
    Data.VolleyRequest volleyRequest;
    @BindView(R.id.title)
    KalamehBoldTextView title;
    @BindView(R.id.recy)
    public RecyclerView recy;

    @BindView(R.id.linBottom)
    public LinearLayoutCompat linBottom;
    @BindView(R.id.ALL)
    public AppCompatImageView ALL;
    @BindView(R.id.GK)
    public AppCompatImageView GK;
    @BindView(R.id.DF)
    public AppCompatImageView DF;
    @BindView(R.id.MF)
    public AppCompatImageView MF;
    @BindView(R.id.FW)
    public AppCompatImageView FW;

    Callback callback;
    CallbackNull callbackNull;

    boolean team;
    /**
     * The composition slot being filled; 0 means no slot is chosen yet, and player taps do
     * nothing.
     */
    int edit_position = 0;
    String composition_edit_position = "composition_edit_position";
    /**
     * Empty until byid chooses an endpoint. If it stays empty, BenchPlayer returns early, which
     * happens when team is true but teamVal is not "true".
     */
    String init_player_com = "";

    public FrameCompositionPlayerBench(Activity activity, Context context, Data.UserData userData, boolean team, Data.VolleyRequest volleyRequest) {
        this.activity = activity;
        this.context = context;
        this.userData = userData;
        this.team = team;
        this.volleyRequest = volleyRequest;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setCallbackNull(CallbackNull callbackNull) {
        this.callbackNull = callbackNull;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frame_player, container, false);
        byid();
        return view;
    }

    private void byid() {
        ButterKnife.bind(this, view);
        title.setText("تعویض بازیکن");

        playerAdapter = new PlayerAdapter(context, playerModels, team);
        playerAdapter.setClick(true);
        playerAdapter.setCallPlayerModel((names, value, playerModel, viewHolder) -> {
            // The adapter asks for a refresh of a single row, so only that holder's position is
            // redrawn.
            if (names[0].equals("notifyDataSetChanged"))
                playerAdapter.notifyItemChanged(viewHolder.getPosition());
            if (names[0].equals("player_click")) {
                // Before any BenchPlayer call has set a slot, edit_position is 0 and taps are
                // ignored.
                if (edit_position != 0)
                    compositionEdit(playerModel.getId());
            }
        });

        recy.setAdapter(playerAdapter);
        recy.setLayoutManager(new GridLayoutManager(context, 2));

        // endpoints depend on whether the bench belongs to the user's team or own composition
        if (team) {
            // If teamVal is anything other than "true", both endpoint fields keep their defaults,
            // including an empty init_player_com.
            if (userData.get("teamVal").equals("true")) {
                init_player_com = "init_player_comTeam";
                composition_edit_position = "composition_edit_positionTeam";
            }
        } else {
            init_player_com = "init_player_com";
        }

        linBottom.setVisibility(View.VISIBLE);

        // Each filter passes the current edit_position, so switching the post keeps the slot being
        // edited; ALL sends an empty post.
        ALL.setOnClickListener(view -> BenchPlayer(edit_position, ""));
        GK.setOnClickListener(view -> BenchPlayer(edit_position, "GK"));
        DF.setOnClickListener(view -> BenchPlayer(edit_position, "DF"));
        MF.setOnClickListener(view -> BenchPlayer(edit_position, "MF"));
        FW.setOnClickListener(view -> BenchPlayer(edit_position, "FW"));
    }

    /**
     * The early return comes before edit_position is stored. With no list endpoint, the slot
     * therefore stays 0, and compositionEdit can never be reached.
     */
    public void BenchPlayer(int edit_position, String post) {
        if (init_player_com.isEmpty())
            return;
        this.edit_position = edit_position;
        if (!playerModels.isEmpty()) {
            // Clearing the full subList empties the shared list in place, so the adapter's
            // reference stays valid before the refill.
            playerModels.subList(0, playerModels.size()).clear();
            playerAdapter.notifyDataSetChanged();
        }
        Data.Loading loading = new Data.Loading(context);

        volleyRequest.init(init_player_com, new String[]{"post"}, new String[]{post}, (names, value) -> {
            loading.dismiss();
            try {
                JSONObject jsonObject = new JSONObject(value[0]);
                if (jsonObject.getBoolean("status")) {
                    JSONArray data = jsonObject.getJSONArray("data");
                    Gson gson = new Gson();
                    // Gson maps the data array straight into PlayerModel objects. The results are
                    // appended to the now empty list, so a new filter replaces the old rows.
                    PlayerModel[] array = gson.fromJson(String.valueOf(data), PlayerModel[].class);
                    playerModels.addAll(Arrays.asList(array));
                    playerAdapter.notifyDataSetChanged();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // This sits outside the try block, so callbackNull runs after any successful response,
            // even when status is false or parsing fails.
            if (callbackNull != null)
                callbackNull.CallStr();
        }, (names, value) -> {
            loading.dismiss();
            Data.toast(context, "خطایی رویی داد", false);
            // A failed request shows an error toast and asks the host to hide the bench, so the
            // user returns to the composition.
            if (callback != null)
                callback.CallStr(new String[]{"composition_player_bench_hide"}, new String[]{""});
        });
    }

    /**
     * Sends the current edit_position and the tapped player's id to the composition edit endpoint.
     * Hosts are notified only on a true status; otherwise the server's msg is shown.
     */
    private void compositionEdit(String id) {
        Data.Loading loading = new Data.Loading(context);
        volleyRequest.init(composition_edit_position, new String[]{"position", "idPlayer"}, new String[]{String.valueOf(edit_position), id}, (names, value) -> {
            loading.dismiss();
            try {
                JSONObject jsonObject = new JSONObject(value[0]);
                if (jsonObject.getBoolean("status")) {
                    if (callback != null) {
                        callback.CallStr(new String[]{"composition_player_bench_hide"}, new String[]{""});
                        // The host receives the slot as a name/value pair ("edit_position" and its
                        // number), so it can reopen the composition at the same slot, for example
                        // slot 3.
                        callback.CallStr(new String[]{"composition_expanded"}, new String[]{"edit_position", String.valueOf(edit_position)});
                    }
                } else {
                    Data.toast(context, jsonObject.getString("msg"), false);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, (names, value) -> {
            loading.dismiss();
            Data.toast(context, "خطایی رویی داد", false);
        });
    }

}
