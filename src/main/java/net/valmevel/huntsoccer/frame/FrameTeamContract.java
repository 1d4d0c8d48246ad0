/*
 * Lets the user pick a league, then a team in that league, then view the team's players and
 * request a contract for that team. This only happens when the user's "teamVal" value is not
 * "true" and the fragment was built with team set. Each list level calls volleyRequest
 * "init_save_data" with type "lig", "team" or "player", and a tap on a grid tile loads the next
 * level. The initRequestVolley flag allows only one league/team list request at a time.
 * initTypeList, initLigSave and idTeamContract record the current level, the chosen league and the
 * chosen team. TeamContract sends idTeamContract to "team_contract" and reports results through
 * the optional Callback as "reload" or "FrameBuy".
 */
package net.valmevel.huntsoccer.frame;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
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
import java.util.Objects;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Callback;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldEt;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;
import net.valmevel.huntsoccer.adapter.ImgTextAdapter;
import net.valmevel.huntsoccer.adapter.ImgTextModel;
import net.valmevel.huntsoccer.adapter.PlayerAdapter;
import net.valmevel.huntsoccer.adapter.PlayerModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FrameTeamContract extends Fragment {
    View view;

    Activity activity;
    Context context;
    Data.UserData userData;
    Data.VolleyRequest volleyRequest;
    boolean team;
    Callback callback;

    /**
     * Only stores its arguments; none is used until onCreateView binds the views, and team decides
     * whether the browsing UI is wired at all.
     */
    public FrameTeamContract(final Activity activity, final Context context, final Data.UserData userData , Data.VolleyRequest volleyRequest , boolean team) {
        this.activity = activity;
        this.context = context;
        this.userData = userData;
        this.volleyRequest = volleyRequest;
        this.team = team;
    }

    /**
     * The callback may stay null; every use in this class checks for null before calling it.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @BindView(R.id.linNotValTeam)
    LinearLayoutCompat linNotValTeam;
    @BindView(R.id.rltContractTeam)
    RelativeLayout rltContractTeam;

    @BindView(R.id.recyNotValTeamPlayers)
    RecyclerView recyNotValTeamPlayers;

    @BindView(R.id.searchNotValTeam)
    KalamehBoldEt searchNotValTeam;
    @BindView(R.id.searchBtnNotValTeam)
    ImageView searchBtnNotValTeam;
    @BindView(R.id.teamContractPrice)
    KalamehBoldTextView teamContractPrice;
    @BindView(R.id.teamContractBtn)
    KalamehBoldTextView teamContractBtn;
    @BindView(R.id.recyNotValTeam)
    RecyclerView recyNotValTeam;

    /**
     * initTypeList becomes "lig", "team" or "player" as the user moves down; initLigSave holds the
     * league id of the last "team" request; idTeamContract is the team id that TeamContract sends,
     * empty until initTeamPlayers runs.
     */
    public String initTypeList = "";
    public String initLigSave = "";
    public String idTeamContract = "";

    /**
     * True while no league/team list request is pending; initNotValTeam clears it just before
     * sending and both of its response handlers set it back.
     */
    public boolean initRequestVolley = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frame_team_contract, container, false);
        byid();
        return view;
    }

    private void byid() {
        ButterKnife.bind(this, view);

        // Everything below runs only when "teamVal" is not exactly "true" and team is set;
        // otherwise no listeners are attached and no request is made.
        if (!userData.get("teamVal").equals("true")) {
            if (team) {
                linNotValTeam.setVisibility(View.VISIBLE);
                // Searching restarts at the league level with an empty league id, sending the
                // current text of searchNotValTeam.
                searchBtnNotValTeam.setOnClickListener(view -> {
                    initNotValTeam("lig" , "" , true);
                });
                teamContractBtn.setOnClickListener(view -> {
                    TeamContract();
                });
                // First load on view creation: leagues, no league filter.
                initNotValTeam("lig" , "" , false);
            }
        }
    }

    /**
     * Builds a new grid for one level and fills it from the server; initTypeList is assigned
     * before the pending-request check, so even a call that is dropped changes it.
     */
    public void initNotValTeam(String type, String lig , boolean not_loading) {
        initTypeList = type;
        // A call made while an earlier list request is pending is dropped, not queued, so a quick
        // second tap does nothing.
        if (!initRequestVolley) {
            return;
        }
        // Only "team" requests record the league, so initLigSave keeps the league last drilled
        // into even after a later "lig" request.
        if (type.equals("team")) {
            initLigSave = lig;
        }
        searchNotValTeam.setVisibility(View.VISIBLE);
        recyNotValTeam.setVisibility(View.VISIBLE);
        rltContractTeam.setVisibility(View.GONE);
        Data.Loading loading = new Data.Loading(context);
        // With not_loading false the Loading is dismissed at once; otherwise it stays until one of
        // the response handlers below dismisses it.
        if (!not_loading) {
            loading.dismiss();
        }
        // A new list and adapter on every call replaces the previous level's tiles. The tap
        // handler captures type: a league tile requests that league's teams by id, and an unlocked
        // team tile opens its players, passing getOther, which holds the raw gold string.
        List<ImgTextModel> models = new ArrayList<>();
        ImgTextAdapter imgTextAdapterNotValTeam = new ImgTextAdapter(context, models, R.layout.adapter_img_text_number);
        imgTextAdapterNotValTeam.setCallImgTextModel((string, string1, imgTextModel, viewHolder_id_str) -> {
            if (type.equals("lig")) {
                initNotValTeam("team", imgTextModel.getId() , true);
            }
            if (type.equals("team") && !imgTextModel.isLock()) {
                initTeamPlayers(imgTextModel.getId() , imgTextModel.getOther());
            }
        });

        recyNotValTeam.setAdapter(imgTextAdapterNotValTeam);
        recyNotValTeam.setLayoutManager(new GridLayoutManager(context, 3));
        // Cleared only after the adapter is in place, right before the request goes out.
        initRequestVolley = false;
        // requireNonNull throws if the search field returns null text, before any request is sent.
        volleyRequest.init(
                "init_save_data",
                new String[]{"type", "lig" , "search"},
                new String[]{type, lig , Objects.requireNonNull(searchNotValTeam.getText()).toString()},
                (string, strings) -> {
                    // The loading is dismissed and the gate reopened before parsing, so a
                    // JSONException below cannot leave later list requests blocked.
                    loading.dismiss();
                    initRequestVolley = true;
                    try {
                        JSONObject jsonObjectData = new JSONObject(strings[0]);
                        if (jsonObjectData.getBoolean("status")) {
                            JSONArray jsonArrayData = jsonObjectData.getJSONArray("data");
                            for (int i = 0; i < jsonArrayData.length(); i++) {
                                JSONObject object = jsonArrayData.getJSONObject(i);
                                String other = "";
                                String other2 = "";
                                boolean lock = false;
                                // For a team, other2 keeps the raw gold string used later as the
                                // contract price. The label is the name, a blank line, then the
                                // formatted gold followed by the word for gold. lock is true only
                                // when lockTeam is exactly "true", and a locked tile ignores taps.
                                if (type.equals("team")) {
                                    other2 = object.getString("gold");
                                    other = object.getString("name") + "\n\n" + Data.number_format(object.getString("gold")) + " طلا";
                                    lock = object.getString("lockTeam").equals("true");
                                } else {
                                    other = object.getString("name");
                                }

                                models.add(new ImgTextModel(
                                        object.getString("id"),
                                        R.drawable.shape_border_black20,
                                        object.getString("img"),
                                        0,
                                        other,
                                        R.drawable.shape_background,
                                        R.color.white100,
                                        12,
                                        false,
                                        lock,
                                        other2
                                ));
                            }
                            // Tiles are shown only when status is true; a false status leaves this
                            // level's grid empty.
                            imgTextAdapterNotValTeam.notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                },
                (a, b) -> {
                    // On a network failure the grid stays empty, but the gate is reopened so the
                    // user can search or tap again.
                    loading.dismiss();
                    initRequestVolley = true;
                }
        );
    }

    /**
     * Switches from the tile grid to the contract panel and records id_team for TeamContract. The
     * unformatted gold is shown as the price, and the team's players load into a two-column grid.
     * Unlike initNotValTeam, this request is not gated by initRequestVolley.
     */
    public void initTeamPlayers(String id_team , String gold) {
        initTypeList = "player";
        idTeamContract = id_team;
        searchNotValTeam.setVisibility(View.GONE);
        recyNotValTeam.setVisibility(View.GONE);
        rltContractTeam.setVisibility(View.VISIBLE);
        teamContractPrice.setText(Data.number_format(gold));

        List<PlayerModel> playerModels = new ArrayList<>();
        PlayerAdapter playerAdapter = new PlayerAdapter(context, playerModels, true);
        playerAdapter.setBolReqBuy(false);
        recyNotValTeamPlayers.setAdapter(playerAdapter);
        recyNotValTeamPlayers.setLayoutManager(new GridLayoutManager(context, 2));

        // This Loading is dismissed by both handlers; on success it is dismissed after parsing,
        // even when parsing throws.
        Data.Loading loading = new Data.Loading(context);


        volleyRequest.init("init_save_data",
                new String[]{"type","team"}, new String[]{"player" , id_team}, (string, strings) -> {
                    try {
                        JSONObject jsonObject = new JSONObject(strings[0]);
                        if (jsonObject.getBoolean("status")) {
                            JSONArray jsonArray1 = jsonObject.getJSONArray("data");
                            Gson gson = new Gson();
                            // Gson maps each element of the data array onto a PlayerModel; they
                            // are appended to the list the adapter already holds, then the adapter
                            // is notified.
                            PlayerModel[] playerModels2 = gson.fromJson(jsonArray1.toString(), PlayerModel[].class);
                            playerModels.addAll(Arrays.asList(playerModels2));
                            playerAdapter.notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    loading.dismiss();
                }, (a, b) -> {
                    loading.dismiss();
                }
        );
    }

    /**
     * Sends the chosen team id and routes the reply: on success it calls back with "reload". On
     * "GoldNo" it shows an insufficient-gold toast and calls back with "FrameBuy". An
     * unverified-mobile message opens the verify dialog. Any other message is shown as a toast.
     */
    private void TeamContract() {
        Data.Loading loading = new Data.Loading(context);
        volleyRequest.init("team_contract",
                new String[]{"idTeam"},
                new String[]{idTeamContract}, (string, strings) -> {
                    loading.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(strings[0]);
                        if (jsonObject.getBoolean("status")) {
                            if (callback != null) {
                                callback.CallStr(new String[]{"reload"},
                                        new String[]{""});
                            }
                        } else {
                            String msg = jsonObject.getString("msg");

                            if (msg.equals("GoldNo")) {
                                Data.toast(context, "موجود طلا کافی نیست", false);
                                if (callback != null) {
                                    callback.CallStr(new String[]{"FrameBuy"},
                                            new String[]{""});
                                }
                            } else {
                                if (msg.equals("شماره موبایل شما تایید نشده است")) {
                                    // The exact message string saying the mobile number is
                                    // unverified opens the verification dialog, handing it
                                    // TeamContract as the action to run again.
                                    Data.DialogVerifyMobile(context, this::TeamContract);
                                } else {
                                    Data.toast(context, msg, false);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, (a, b) -> {
                    // A network failure only dismisses the loading; the callback is not called.
                    loading.dismiss();
                });
    }
}
