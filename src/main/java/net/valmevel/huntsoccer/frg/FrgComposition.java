/*
 * Runs a screen where the user picks a formation, views the squad, and sets three attacking
 * instructions. It talks to the server through the supplied VolleyRequest and passes choices up
 * through the optional Callback. onCreateView inflates the layout, and byid binds the views, wires
 * the listeners, then builds the formation strip and the three instruction columns. The player
 * grid is filled only when initPlayers runs, from a swipe refresh or the player adapter's
 * callback. The shared state is the instructions array: it starts with defaults, is overwritten
 * from stored user data and by clicks, and is sent back as one comma-joined string.
 */
package net.valmevel.huntsoccer.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Callback;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;
import net.valmevel.huntsoccer.adapter.ImgTextAdapter;
import net.valmevel.huntsoccer.adapter.ImgTextModel;
import net.valmevel.huntsoccer.adapter.PlayerAdapter;
import net.valmevel.huntsoccer.adapter.PlayerModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FrgComposition extends Fragment {

    @BindView(R.id.lin_no_result)
    LinearLayoutCompat lin_no_result;

    @BindView(R.id.img_no_result)
    ImageView img_no_result;

    @BindView(R.id.title_no_result)
    KalamehBoldTextView title_no_result;

    @BindView(R.id.des_no_result)
    KalamehBoldTextView des_no_result;

    @BindView(R.id.rltVal)
    RelativeLayout rltVal;

    @BindView(R.id.recy_list_com)
    RecyclerView recy_list_com;

    ImgTextAdapter adapter_list_com;

    /**
     * Backs adapter_list_com, so any change to this list must be followed by a notify on that
     * adapter.
     */
    List<ImgTextModel> model_list_com = new ArrayList<>();

    @BindView(R.id.show_com)
    KalamehBoldTextView show_com;

    @BindView(R.id.players_lin)
    LinearLayoutCompat players_lin;

    @BindView(R.id.players_recy)
    RecyclerView players_recy;

    @BindView(R.id.playersSwipeRefresh)
    SwipeRefreshLayout playersSwipeRefresh;
    /**
     * initPlayers empties and refills this list in place and then notifies playerAdapter.
     */
    public List<PlayerModel> playerModels = new ArrayList<>();
    public PlayerAdapter playerAdapter;

    /**
     * Serves both as the userData key the saved instructions are read from and as the request name
     * they are sent under; byid switches it to the Team variant when team is set and teamVal is
     * "true".
     */
    String composition_instructions = "composition_instructions";

    /**
     * Holds one chosen option id per column: slot 0 is possession_game or counter_attack, slot 1
     * is center or wide, slot 2 is short_pass or long_pass; the initial values are used when no
     * valid stored value exists.
     */
    String[] instructions = {"counter_attack", "center", "short_pass"};

    @BindView(R.id.attacking_title)
    KalamehBoldTextView attacking_title;

    @BindView(R.id.attacking_recy1)
    RecyclerView attacking_recy1;

    @BindView(R.id.attacking_recy2)
    RecyclerView attacking_recy2;

    @BindView(R.id.attacking_recy3)
    RecyclerView attacking_recy3;

    ImgTextAdapter attacking_adapter1, attacking_adapter2, attacking_adapter3;

    /**
     * Each list backs one instruction column's adapter, indexed the same way as the slots of
     * instructions.
     */
    List<ImgTextModel> attacking_model1 = new ArrayList<>();
    List<ImgTextModel> attacking_model2 = new ArrayList<>();
    List<ImgTextModel> attacking_model3 = new ArrayList<>();

    Context context;
    Data.UserData userData;
    boolean team;
    Data.VolleyRequest volleyRequest;
    /**
     * May stay null; every place that uses it checks first, so events are dropped silently until
     * setCallback runs.
     */
    Callback callback;

    /**
     * Listeners read the field at click time, so a callback set after the view is built still
     * receives events.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }


    /**
     * All collaborators come from the caller, and the methods below dereference context, userData
     * and volleyRequest without null checks.
     */
    public FrgComposition(Context context, Data.UserData userData, boolean team, Data.VolleyRequest volleyRequest) {
        this.context = context;
        this.userData = userData;
        this.team = team;
        this.volleyRequest = volleyRequest;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_composition, container, false);
        // Must run after view is assigned, because ButterKnife binds the fields against it.
        byid();
        return view;
    }

    private void byid() {
        ButterKnife.bind(this, view);

        lin_no_result.setVisibility(View.GONE);

        // Stays hidden until a player response arrives with status true.
        players_lin.setVisibility(View.GONE);

        if (team) {

            // A team user without teamVal "true" never reaches the instruction content: it is
            // hidden and the no-result panel takes its place.
            if (userData.get("teamVal").equals("true")) {
                composition_instructions = "composition_instructionsTeam";
            } else {

                rltVal.setVisibility(View.GONE);

                lin_no_result.setVisibility(View.VISIBLE);
                lin_no_result.setVisibility(View.VISIBLE);
                img_no_result.setImageResource(R.drawable.club);
                title_no_result.setText("\u062a\u06cc\u0645 \u0646\u062f\u0627\u0631\u06cc\u062f");
                des_no_result.setText("\u0646\u0645\u0627\u06cc\u0634 \u062a\u06cc\u0645\u200c\u0647\u0627 \u0628\u0631\u0627\u06cc \u0628\u0633\u062a\u0646 \u0642\u0631\u0627\u0631\u062f\u0627\u062f");
                des_no_result.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_btn_green_30));
                des_no_result.setTextColor(context.getResources().getColor(R.color.black100));
                des_no_result.setTextSize(15);
                des_no_result.setPaddingRelative(20, 20, 20, 20);
                // The click sends the key ListTeamContract with an empty value.
                des_no_result.setOnClickListener(view -> {

                    if (callback != null) {
                        callback.CallStr(new String[]{"ListTeamContract"}, new String[]{""});
                    }

                });

            }

        }

        show_com.setOnClickListener(view -> {

            if (callback != null) {
                callback.CallStr(new String[]{"composition_expanded"}, new String[]{"edit_position", String.valueOf(1000)});
            }

        });

        playerAdapter = new PlayerAdapter(context, playerModels, team);
        // Only the key "notifyDataSetChanged" is acted on, and it reloads the whole list from the
        // server rather than just redrawing.
        playerAdapter.setCallPlayerModel((keys, values, model, holder) -> {

            if (keys[0].equals("notifyDataSetChanged")) {

                initPlayers();

            }

        });
        players_recy.setAdapter(playerAdapter);
        // Lays the players out in a two-column grid.
        players_recy.setLayoutManager(new GridLayoutManager(context, 2));

        init_recy_com();

        // Must come after the team branch above, because init_instructions reads userData under
        // composition_instructions, which that branch may have changed.
        init_instructions();

        playersSwipeRefresh.setOnRefreshListener(FrgComposition.this::initPlayers);
        players_recy.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                // pull-to-refresh only while the list is scrolled to its top
                int topRowVerticalPosition =
                        (recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                playersSwipeRefresh.setEnabled(topRowVerticalPosition >= 0);

            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

    }

    private void init_recy_com() {

        adapter_list_com = new ImgTextAdapter(context, model_list_com, R.layout.adapter_img_text_composition);
        adapter_list_com.setCallback((keys, values) -> {

            if (keys[0].equals("click")) {

                if (callback != null) {
                    callback.CallStr(new String[]{"composition_com_set"}, new String[]{values[0]});
                }

            }

        });
        recy_list_com.setAdapter(adapter_list_com);
        recy_list_com.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));

        model_list_com.add(new ImgTextModel("4231", 0, "", R.drawable.com451, "4-2-3-1", 0, R.color.black100, 0, false));
        model_list_com.add(new ImgTextModel("4141", 0, "", R.drawable.com451, "4-1-4-1", 0, R.color.black100, 0, false));
        model_list_com.add(new ImgTextModel("4321", 0, "", R.drawable.com451, "4-3-2-1", 0, R.color.black100, 0, false));
        model_list_com.add(new ImgTextModel("4222", 0, "", R.drawable.com442, "4-2-2-2", 0, R.color.black100, 0, false));
        model_list_com.add(new ImgTextModel("4312", 0, "", R.drawable.com442, "4-3-1-2", 0, R.color.black100, 0, false));

        // Reversing turns the list into 4-3-1-2, 4-2-2-2, 4-3-2-1, 4-1-4-1, 4-2-3-1. The scroll to
        // index 4 then brings 4-2-3-1, the first one added, into view.
        Collections.reverse(model_list_com);

        adapter_list_com.notifyDataSetChanged();

        recy_list_com.scrollToPosition(model_list_com.size() - 1);

    }

    public void initPlayers() {

        // Clears before requesting because the response appends with addAll; without this, each
        // refresh would duplicate every player. The notify removes stale rows while the request is
        // pending.
        if (!playerModels.isEmpty()) {
            playerModels.subList(0, playerModels.size()).clear();
            playerAdapter.notifyDataSetChanged();
        }

        volleyRequest.init("composition_players_energy_and_practice", new String[]{"team"}, new String[]{(team ? "true" : "false")}, (keys, values) -> {

            // The spinner is stopped on both the success and the error path, so a failed refresh
            // does not leave it spinning.
            playersSwipeRefresh.setRefreshing(false);

            try {
                JSONObject jsonObject = new JSONObject(values[0]);

                // With status false, nothing is added, so the grid stays empty and players_lin
                // keeps its previous visibility.
                if (jsonObject.getBoolean("status")) {

                    players_lin.setVisibility(View.VISIBLE);

                    JSONArray jsonArray = jsonObject.getJSONArray("data");

                    final Gson gson = new Gson();
                    // Gson maps each element of the data array onto a PlayerModel by matching
                    // field names, and the results are appended in server order.
                    PlayerModel[] players = gson.fromJson(jsonArray.toString(), PlayerModel[].class);
                    playerModels.addAll(Arrays.asList(players));

                    playerAdapter.notifyDataSetChanged();

                }

            } catch (JSONException e) {
                // On malformed JSON, the error is only logged and the grid stays empty.
                e.printStackTrace();
            }


        }, (keys, values) -> playersSwipeRefresh.setRefreshing(false));

    }

    private void init_instructions() {

        attacking_title.setText("\u062f\u0633\u062a\u0648\u0631 \u0627\u0644\u0639\u0645\u0644 \u0647\u0627\u06cc \u062d\u0645\u0644\u0647");

        attacking_adapter1 = new ImgTextAdapter(context, attacking_model1, R.layout.adapter_img_text_rtl_match_parent);
        attacking_adapter2 = new ImgTextAdapter(context, attacking_model2, R.layout.adapter_img_text_rtl_match_parent);
        attacking_adapter3 = new ImgTextAdapter(context, attacking_model3, R.layout.adapter_img_text_rtl_match_parent);

        attacking_recy1.setAdapter(attacking_adapter1);
        attacking_recy2.setAdapter(attacking_adapter2);
        attacking_recy3.setAdapter(attacking_adapter3);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        linearLayoutManager.setReverseLayout(true);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        linearLayoutManager2.setReverseLayout(true);

        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        linearLayoutManager3.setReverseLayout(true);

        attacking_recy1.setLayoutManager(linearLayoutManager);
        attacking_recy2.setLayoutManager(linearLayoutManager2);
        attacking_recy3.setLayoutManager(linearLayoutManager3);

        // The stored value is split on commas. For example, "possession_game,wide,long_pass" gives
        // three parts that replace the defaults below.
        String[] userInstructions = userData.get(composition_instructions).split(",");

//        get user instructions
        if (userInstructions.length == instructions.length) {
            instructions[0] = userInstructions[0];
            instructions[1] = userInstructions[1];
            instructions[2] = userInstructions[2];
        }

        // Clearing first lets this method rebuild the columns without duplicating rows.
        if (!attacking_model1.isEmpty()) {
            attacking_model1.subList(0, attacking_model1.size()).clear();
        }
        if (!attacking_model2.isEmpty()) {
            attacking_model2.subList(0, attacking_model2.size()).clear();
        }
        if (!attacking_model3.isEmpty()) {
            attacking_model3.subList(0, attacking_model3.size()).clear();
        }

        // Each column is built in the order title, first option, second option, and the get(1) and
        // get(2) highlights below depend on that order.
        attacking_model1.add(new ImgTextModel("title", R.drawable.shape_card_gray_r5, "", 0, "\u0633\u0628\u06a9", 0, R.color.white100, 10, false));
        attacking_model1.add(new ImgTextModel("possession_game", R.drawable.shape_card_white60_r5, "", 0, "\u0645\u0627\u0644\u06a9\u06cc\u062a \u062a\u0648\u067e", 0, R.color.black100, 10, false));
        attacking_model1.add(new ImgTextModel("counter_attack", R.drawable.shape_card_white60_r5, "", 0, "\u0636\u062f \u062d\u0645\u0644\u0647", 0, R.color.black100, 10, false));

        attacking_model2.add(new ImgTextModel("title", R.drawable.shape_card_gray_r5, "", 0, "\u0645\u0646\u0637\u0642\u0647", 0, R.color.white100, 10, false));
        attacking_model2.add(new ImgTextModel("center", R.drawable.shape_card_white60_r5, "", 0, "\u0645\u0631\u06a9\u0632 \u0632\u0645\u06cc\u0646", 0, R.color.black100, 10, false));
        attacking_model2.add(new ImgTextModel("wide", R.drawable.shape_card_white60_r5, "", 0, "\u0639\u0631\u0636 \u0632\u0645\u06cc\u0646", 0, R.color.black100, 10, false));

        attacking_model3.add(new ImgTextModel("title", R.drawable.shape_card_gray_r5, "", 0, "\u0633\u0627\u062e\u062a\u0646", 0, R.color.white100, 10, false));
        attacking_model3.add(new ImgTextModel("short_pass", R.drawable.shape_card_white60_r5, "", 0, "\u067e\u0627\u0633 \u06a9\u0648\u062a\u0627\u0647", 0, R.color.black100, 10, false));
        attacking_model3.add(new ImgTextModel("long_pass", R.drawable.shape_card_white60_r5, "", 0, "\u067e\u0627\u0633 \u0628\u0644\u0646\u062f", 0, R.color.black100, 10, false));

        // A stored value that matches neither option leaves both rows in the default white
        // background.
        if (instructions[0].equals("possession_game")) {
            attacking_model1.get(1).setBackground(R.drawable.shape_card_green_r5);
        }
        if (instructions[0].equals("counter_attack")) {
            attacking_model1.get(2).setBackground(R.drawable.shape_card_green_r5);
        }

        if (instructions[1].equals("center")) {
            attacking_model2.get(1).setBackground(R.drawable.shape_card_green_r5);
        }
        if (instructions[1].equals("wide")) {
            attacking_model2.get(2).setBackground(R.drawable.shape_card_green_r5);
        }

        if (instructions[2].equals("short_pass")) {
            attacking_model3.get(1).setBackground(R.drawable.shape_card_green_r5);
        }
        if (instructions[2].equals("long_pass")) {
            attacking_model3.get(2).setBackground(R.drawable.shape_card_green_r5);
        }

        // Combined with setReverseLayout(true), the reversal restores the visual top-to-bottom
        // order title, first option, second option, while rows stack from the bottom. For example,
        // [title, A, B] becomes [B, A, title], and reverse layout draws index 0 lowest.
        Collections.reverse(attacking_model1);
        Collections.reverse(attacking_model2);
        Collections.reverse(attacking_model3);

        attacking_adapter1.notifyDataSetChanged();
        attacking_adapter2.notifyDataSetChanged();
        attacking_adapter3.notifyDataSetChanged();

        // The third argument ties each adapter to its slot in instructions.
        call_adapter(attacking_adapter1, attacking_model1, 0);
        call_adapter(attacking_adapter2, attacking_model2, 1);
        call_adapter(attacking_adapter3, attacking_model3, 2);

    }

    /**
     * Makes a click on a non-title row the single green selection in its column, stores its id in
     * instructions[position], and saves all three choices to the server.
     */
    private void call_adapter(ImgTextAdapter adapter, List<ImgTextModel> list, int position) {

        adapter.setCallImgTextModel((keys, values, model, holder) -> {

            if (keys[0].equals("click")) {
                if (!model.getId().equals("title")) {

                    // Resets every option row before highlighting the clicked one, so at most one
                    // option per column is green.
                    for (int i = 0; i < list.size(); i++) {
                        ImgTextModel imgTextModel = list.get(i);
                        if (!imgTextModel.getId().equals("title")) {
                            imgTextModel.setBackground(R.drawable.shape_card_white60_r5);
                        }
                    }

                    // The local choice is updated before the request, so it stays selected even if
                    // saving fails.
                    instructions[position] = model.getId();

                    model.setBackground(R.drawable.shape_card_green_r5);

                    adapter.notifyDataSetChanged();

                    // Sends all three slots, not just the changed one.
                    composition_instructions();

                }
            }

        });

    }

    /**
     * Posts the current instructions under the name held in composition_instructions and shows a
     * loading dialog until a reply or an error arrives.
     */
    private void composition_instructions() {

        Data.Loading loading = new Data.Loading(context);

        // The value is the slots joined by commas, for example "counter_attack,center,short_pass",
        // which is the same format that init_instructions parses.
        volleyRequest.init(composition_instructions, new String[]{"instructions"}, new String[]{String.join(",", instructions)}, (keys, values) -> {
            loading.dismiss();

            try {
                JSONObject jsonObject = new JSONObject(values[0]);

                if (jsonObject.getBoolean("status")) {
                    // userData.init() is called only when the server reports status true;
                    // otherwise nothing is reloaded locally.
                    userData.init();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }, (keys, values) -> {
            loading.dismiss();
            // On a request error, a toast is shown, and the on-screen selection is not rolled
            // back.
            Data.toast(context, "\u062e\u0637\u0627\u06cc\u06cc \u0631\u0648\u06cc\u06cc \u062f\u0627\u062f", false);
        });

    }

}
