/*
 * Shows a clan's tournament screen in one of three states, chosen by init from the clan JSON: a
 * running tournament handed to a child FrameClanTournament, a pending tournament request that only
 * the owner can cancel, or a horizontally paged list of tournaments loaded from the server. Cards
 * in the list are drawn by the nested Adapter, which reports taps through a Callback; the fragment
 * routes those events either to the host callback or to TournamentRun. Creating or running a
 * tournament walks the user through a chain of dialogs that requires exactly nine selected clan
 * members, then sends a request. On success, the host is told to reload the clan with "clan_init".
 * The views must be bound in onCreateView before init is called, and setCallback must come before
 * onCreateView so the child frame receives the callback.
 */
package net.valmevel.huntsoccer.frg;

import android.app.Activity;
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
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Callback;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.Pref;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;
import net.valmevel.huntsoccer.frame.FrameClanTournament;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FrgClanTournament extends Fragment {

    View view;

    /**
     * Host receiver for profile, show-results and "clan_init" events. The lambdas read this field
     * when they fire, so a later setCallback still reaches them, but byid hands the child frame
     * whatever value the field holds at that moment.
     */
    Callback callback;
    Context context;
    Activity activity;

    /**
     * Request helper used for every server call here: an action name, parallel arrays of parameter
     * names and values, then a success handler that gets the response body in values[0] and an
     * error handler.
     */
    Data.VolleyRequest volleyRequest;
    Data.UserData userData;

    /**
     * Only stores the dependencies; no views exist yet, because they are created and bound in
     * onCreateView.
     */
    public FrgClanTournament(Activity activity, Context context, Data.UserData userData, Data.VolleyRequest volleyRequest) {
        this.activity = activity;
        this.context = context;
        this.userData = userData;
        this.volleyRequest = volleyRequest;
    }

    /**
     * Bound views are filled by ButterKnife.bind in byid and stay null until onCreateView has run,
     * which is why init cannot be called before the view exists.
     */
    @BindView(R.id.linRequestFalse)
    LinearLayoutCompat linRequestFalse;
    @BindView(R.id.rltTournamentNot)
    RelativeLayout rltTournamentNot;
    /**
     * Child fragment that takes over the screen while the clan has a running tournament; init
     * passes it the "clanTournament" mode.
     */
    public FrameClanTournament frameClanTournament;
    @BindView(R.id.recyTournament)
    RecyclerView recyTournament;
    @BindView(R.id.rltTournament)
    RelativeLayout rltTournament;

    @BindView(R.id.linTournamentNotTitle)
    LinearLayoutCompat linTournamentNotTitle;
    @BindView(R.id.TournamentAll)
    KalamehBoldTextView TournamentAll;
    @BindView(R.id.TournamentClan)
    KalamehBoldTextView TournamentClan;
    @BindView(R.id.TournamentAdd)
    KalamehBoldTextView TournamentAdd;
    /**
     * Backing list shared by reference with the adapter. TournamentsList and the run handler empty
     * it in place rather than reassigning it, so the adapter keeps reading the same object.
     */
    List<Adapter.Model> modelList = new ArrayList<>();
    Adapter adapter;
    Pref pref;

    /**
     * Last JSON passed to init. TournamentRun reads "bronze" and "clan_members" from it later, so
     * it is null until init has run once.
     */
    JSONObject clanData;


    /**
     * Call before the fragment's view is created; otherwise the child frame is wired in byid with
     * a null callback.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned view itself; byid needs this view to exist.
        view = inflater.inflate(R.layout.fragment_clan_tournament, container, false);
        byid();
        return view;
    }

    /**
     * Binds views, installs the child tournament frame and sets up the paged tournament list;
     * called once per view creation.
     */
    private void byid() {
        ButterKnife.bind(this, view);

        frameClanTournament = new FrameClanTournament(activity, context, userData, volleyRequest);
        frameClanTournament.setCallback(callback);
        getChildFragmentManager().beginTransaction().replace(R.id.FrameClanTournament, frameClanTournament).commit();

        // Stored preferences supply "idUser", which is compared against the clan's owner id to
        // decide owner-only actions.
        pref = new Pref(context);

        adapter = new Adapter(context, modelList);
        // Routes card events. For profiles, keys and values pass through unchanged. For
        // "tournamentRun", both values go to TournamentRun, which uses values[0] as the list
        // position. For "tournamentShow", only values[1] is forwarded, so a card at position 2
        // with id 17 sends the host {"17"}.
        adapter.setCallback((keys, values) -> {
            if (keys[0].equals("user_profile")) callback.CallStr(keys, values);
            if (keys[0].equals("clan_profile")) callback.CallStr(keys, values);
            if (keys[0].equals("tournamentRun")) TournamentRun(values);
            if (keys[0].equals("tournamentShow")) callback.CallStr(keys, new String[]{values[1]});
        });
        recyTournament.setAdapter(adapter);
        // The horizontal layout combined with PagerSnapHelper makes each swipe settle on exactly
        // one tournament card.
        recyTournament.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyTournament);

    }

    /**
     * These no-result views are shared by the pending-request state and the empty-list state. Each
     * state rewrites the image, text, background and click listener, so neither keeps the other's
     * button.
     */
    @BindView(R.id.lin_no_result)
    LinearLayoutCompat lin_no_result;
    @BindView(R.id.img_no_result)
    ImageView img_no_result;
    @BindView(R.id.title_no_result)
    KalamehBoldTextView title_no_result;
    @BindView(R.id.des_no_result)
    KalamehBoldTextView des_no_result;

    /**
     * Rebuilds the screen from clan JSON. The keys "bronze", "owner", "clan_tournament_run_num"
     * and "clan_tournament_request_num" are read before any view changes, so a missing key throws
     * JSONException early and the screen stays as it was. "clan_members" is read only later, when
     * the add dialog opens.
     */
    public void init(JSONObject jsonObject) {
        try {
            clanData = jsonObject;

            int bronzeClan = jsonObject.getInt("bronze");
            String owner = jsonObject.getString("owner");

            int clan_tournament_run_num = jsonObject.getInt("clan_tournament_run_num");
            int clan_tournament_request_num = jsonObject.getInt("clan_tournament_request_num");

            // Prize bounds come from userData as integer strings. The existing cap means a clan
            // holding 3000 with a max of 5000 gets a default of 3000, and a clan holding 8000 gets
            // 5000.
            int bronzeMin = Integer.parseInt(userData.get("ClanTournamentMinBronze"));
            int bronzeMax = Integer.parseInt(userData.get("ClanTournamentMaxBronze"));

            // the prize can't exceed what the clan currently holds
            int bronzeDefault = bronzeClan < bronzeMax ? bronzeClan : bronzeMax;

            // Both are hidden first; each branch below re-shows only the pieces its state uses.
            lin_no_result.setVisibility(View.GONE);
            linTournamentNotTitle.setVisibility(View.GONE);

            // A running tournament takes priority over a pending request, and a pending request
            // takes priority over the list; only one of the three states is shown.
            if (clan_tournament_run_num > 0) {
                rltTournamentNot.setVisibility(View.GONE);
                rltTournament.setVisibility(View.VISIBLE);

                // The child frame draws the running tournament; this fragment's list and dialogs
                // stay hidden.
                frameClanTournament.init("clanTournament", false, null);
            } else {
                rltTournamentNot.setVisibility(View.VISIBLE);
                rltTournament.setVisibility(View.GONE);

                // A request exists but no tournament is running yet: show a waiting message in
                // place of the list tabs.
                if (clan_tournament_request_num > 0) {
                    linRequestFalse.setVisibility(View.GONE);
                    lin_no_result.setVisibility(View.VISIBLE);

                    img_no_result.setImageResource(R.drawable.wait);
                    title_no_result.setTextSize(14);
                    title_no_result.setText("تورنمنت ایجاد شده است.\n" +
                            "صبر کنید تا توسط دیگر اتحاد ها اجرا شود");

                    // only the clan owner may cancel the pending tournament
                    if (owner.equals(pref.get("idUser"))) {
                        // Turns the description text into a red cancel button with 20 px padding
                        // on every side.
                        des_no_result.setText("لغو کردن");
                        des_no_result.setBackgroundResource(R.drawable.shape_btn_red_black);
                        des_no_result.setTextColor(context.getResources().getColor(R.color.white100));
                        des_no_result.setPaddingRelative(20, 20, 20, 20);
                        // Ownership is checked again when the button is tapped, against the id
                        // stored at that moment.
                        des_no_result.setOnClickListener(v -> {
                            if (owner.equals(pref.get("idUser"))) {
                                Data.Loading loading = new Data.Loading(context);

                                // Cancel sends no parameters. On a true "status", the host is
                                // asked to reload the clan, and the server's "msg" is toasted
                                // together with the status flag. A malformed body is only printed.
                                volleyRequest.init("clan_tournament_cancel", new String[0], new String[0], (keys, values) -> {
                                    loading.dismiss();
                                    try {
                                        JSONObject jsonObject1 = new JSONObject(values[0]);

                                        if (jsonObject1.getBoolean("status")) callback.CallStr(new String[]{"clan_init"}, new String[]{""});

                                        Data.toast(context, jsonObject1.getString("msg"), jsonObject1.getBoolean("status"));

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }, (keys, values) -> {
                                    // On a network failure, the loading dialog closes and a
                                    // generic error toast is shown; the screen is left unchanged.
                                    loading.dismiss();
                                    Data.toast(context, "خطایی رویی داد", false);
                                });
                            }
                        });
                    } else {
                        // Non-owners see the wait message with an empty description.
                        des_no_result.setText("");
                    }

                } else {
                    // No tournament and no request: show the list with its tabs.
                    linTournamentNotTitle.setVisibility(View.VISIBLE);
                    linRequestFalse.setVisibility(View.VISIBLE);

                    // The owner starts on the "all" list and gets the All and Add tabs; others see
                    // only their clan's list. Passing run=false means no loading dialog stays up
                    // for this automatic load.
                    if (pref.get("idUser").equals(owner)) {
                        TournamentsList("all", false);

                        TournamentAll.setVisibility(View.VISIBLE);
                        TournamentAdd.setVisibility(View.VISIBLE);
                    } else {
                        TournamentsList("clan", false);

                        TournamentAll.setVisibility(View.GONE);
                        TournamentAdd.setVisibility(View.GONE);
                    }

                    // Set before the list response arrives, so every card bound later knows
                    // whether to offer the run button.
                    adapter.setOwner(pref.get("idUser").equals(owner));

                    // Tab taps reload with run=true, keeping the loading dialog until the response
                    // comes back.
                    TournamentClan.setOnClickListener(v -> TournamentsList("clan", true));

                    TournamentAll.setOnClickListener(v -> TournamentsList("all", true));

                    // Create flow: owner check, balance check, then choose nine members, then the
                    // prize on a seek bar, then a name, then a confirmation popup, and finally the
                    // "clan_tournament_add" request.
                    TournamentAdd.setOnClickListener(v -> {
                        if (owner.equals(pref.get("idUser"))) {
                            // The clan must hold at least the minimum prize; for example, a
                            // minimum of 1000 with a balance of 800 only shows a toast.
                            if (bronzeClan >= bronzeMin) {

                                // The member lists and adapters are built only when this dialog
                                // reports "run", using its recy and recySelected views.
                                Data.DialogListSelect dialogListSelect = new Data.DialogListSelect(context, R.drawable.tournament_fill2, "انتخاب شرکت کنندگان تورنمنت");
                                dialogListSelect.setCallback((keys, values) -> {
                                    if (keys[0].equals("run")) {
                                        List<Data.DialogList.AdapterUserList.Model> modelArrayList = new ArrayList<>();
                                        Data.DialogList.AdapterUserList adapterUserList = new Data.DialogList.AdapterUserList(context, modelArrayList);

                                        List<Data.DialogList.AdapterUserList.Model> modelArrayListSelected = new ArrayList<>();
                                        Data.DialogList.AdapterUserList adapterUserListSelected = new Data.DialogList.AdapterUserList(context, modelArrayListSelected);

                                        // tapping a member moves them into the selection (at most 9)
                                        adapterUserList.setCallback((keys1, values1) -> {
                                            // keys1[1] is the tapped row index. The item is added
                                            // to the selection before it is removed from the
                                            // member list, so get(position) still points at it.
                                            // Removing it shifts the later members up by one.
                                            if (keys1[0].equals("user_profile")) {
                                                // The selection is capped at nine, which is also the
                                                // exact count the create button demands.
                                                if (modelArrayListSelected.size() < 9) {
                                                    int position = Integer.parseInt(keys1[1]);
                                                    modelArrayListSelected.add(modelArrayList.get(position));
                                                    adapterUserListSelected.notifyDataSetChanged();
                                                    dialogListSelect.recySelected.smoothScrollToPosition(modelArrayListSelected.size() - 1);

                                                    modelArrayList.remove(position);
                                                    adapterUserList.notifyDataSetChanged();
                                                } else {
                                                    Data.toast(context, "حداکثر ۹ مربی قابل انتخاب است", false);
                                                }
                                            }
                                        });

                                        // tapping a selected member moves them back
                                        adapterUserListSelected.setCallback((keys1, values1) -> {
                                            // A deselected member is appended to the end of the
                                            // member list, not returned to its original place.
                                            if (keys1[0].equals("user_profile")) {
                                                int position = Integer.parseInt(keys1[1]);
                                                modelArrayList.add(modelArrayListSelected.get(position));
                                                adapterUserList.notifyDataSetChanged();
                                                dialogListSelect.recy.smoothScrollToPosition(modelArrayList.size() - 1);

                                                modelArrayListSelected.remove(position);
                                                adapterUserListSelected.notifyDataSetChanged();

                                            }
                                        });

                                        // Each list gets its own adapter over its own ArrayList;
                                        // moving an item means editing both lists and notifying
                                        // both adapters.
                                        dialogListSelect.recy.setAdapter(adapterUserList);
                                        dialogListSelect.recySelected.setAdapter(adapterUserListSelected);
                                        dialogListSelect.recy.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                                        dialogListSelect.recySelected.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));


                                        dialogListSelect.recyTitle.setText("مربی های اتحاد");
                                        dialogListSelect.recySelectedTitle.setText("انتخاب شده ( برای حذف کردن مربی را لمس کن )");
                                        dialogListSelect.btn.setText("ایجاد تورنمنت");


                                        // Members are read from the JSON given to init, captured
                                        // when the dialog is set up. A missing or malformed entry
                                        // stops the loop and leaves the members read so far.
                                        JSONArray clan_members;
                                        try {
                                            clan_members = jsonObject.getJSONArray("clan_members");
                                            for (int i = 0; i < clan_members.length(); i++) {
                                                JSONObject staffObj = clan_members.getJSONObject(i);
                                                modelArrayList.add(new Data.DialogList.AdapterUserList.Model(
                                                        staffObj.getString("idUser"),
                                                        staffObj.getString("nameUser"),
                                                        staffObj.getString("imgUser"),
                                                        staffObj.getString("scoreUser"),
                                                        R.drawable.best_score,
                                                        "",
                                                        true,
                                                        null
                                                ));
                                            }
                                            adapterUserList.notifyDataSetChanged();
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }


                                        // Exactly nine must be chosen. The cap above stops the
                                        // count from going higher, so only a smaller selection
                                        // reaches the toast.
                                        dialogListSelect.btn.setOnClickListener(v1 -> {

                                            if (modelArrayListSelected.size() == 9) {

                                                // The seek bar gets bronzeMin and bronzeDefault; the
                                                // explanatory text below presents these as the
                                                // minimum and maximum prize.
                                                Data.DialogSeekBar dialogSeekBar = new Data.DialogSeekBar(context, R.drawable.tournament_fill2, "تعیین جایزه برنز", bronzeMin, bronzeDefault, R.drawable.bronze);

                                                // "run" fills in the explanation of the prize
                                                // bounds; "confirm" moves on to choosing a name.
                                                dialogSeekBar.setCallback((keys1, values1) -> {
                                                    if (keys1[0].equals("run")) {
                                                        dialogSeekBar.content_text.setText("" +
                                                                "این مقدار در پایان تورنمنت 2 برابر و به خزانه اتحاد برنده واریز خواهد شد\n\n" +
                                                                "حداقل : " + Data.number_format(bronzeMin) + " برنز\n" +
                                                                "حداکثر : " + Data.number_format(bronzeDefault) + " برنز\n" +
                                                                ""
                                                        );
                                                        dialogSeekBar.content_text.setVisibility(View.VISIBLE);

                                                    }
                                                    if (keys1[0].equals("confirm")) {

                                                        Data.DialogInput dialogInput = new Data.DialogInput(context, R.drawable.clan, "تعیین نام تورنمنت", "", "نام تورنمنت را وارد کنید...", "");
                                                        dialogInput.setCallback((keys2, values2) -> {
                                                            if (keys2[0].equals("confirm")) {
                                                                String name = values2[0];
                                                                // An empty name only shows a toast, and the input
                                                                // dialog stays open for another try.
                                                                if (!name.isEmpty()) {

                                                                    Data.DialogPopup(context, "ایجاد تورنمنت", "آیا مطمئن هستید؟\nتورنمنت ایجاد شود؟", "ایجاد کردن", "انصراف", "green", () -> {

                                                                        // Joins the selected ids with commas and cuts the
                                                                        // trailing one, so ids 4, 7 and 9 become "4,7,9,"
                                                                        // and then "4,7,9". The selection has nine entries
                                                                        // here, so there is always a comma to drop.
                                                                        StringBuilder ids = new StringBuilder();
                                                                        for (int i = 0; i < modelArrayListSelected.size(); i++) {
                                                                            ids.append(modelArrayListSelected.get(i).getId()).append(",");
                                                                        }
                                                                        ids = new StringBuilder(String.valueOf(ids).substring(0, ids.length() - 1));

                                                                        Data.Loading loading = new Data.Loading(context);
                                                                        // The prize sent is the seek bar's progress at
                                                                        // confirmation time, not bronzeDefault.
                                                                        volleyRequest.init("clan_tournament_add", new String[]{"name", "users", "bronze"}, new String[]{name, String.valueOf(ids), String.valueOf(dialogSeekBar.seekbar.getProgress())}, (keys3, values3) -> {
                                                                            loading.dismiss();
                                                                            try {
                                                                                JSONObject jsonObject1 = new JSONObject(values3[0]);

                                                                                // On success the three stacked dialogs close,
                                                                                // innermost first, before the host reloads the clan.
                                                                                // On failure they stay open so the user can adjust
                                                                                // and retry.
                                                                                if (jsonObject1.getBoolean("status")) {
                                                                                    dialogInput.dismiss();
                                                                                    dialogSeekBar.dismiss();
                                                                                    dialogListSelect.dismiss();

                                                                                    callback.CallStr(new String[]{"clan_init"}, new String[]{""});
                                                                                }

                                                                                Data.toast(context, jsonObject1.getString("msg"), jsonObject1.getBoolean("status"));
                                                                            } catch (JSONException e) {
                                                                                e.printStackTrace();
                                                                            }
                                                                        }, (keys31, values31) -> {
                                                                            // On a network error, loading closes and a generic
                                                                            // toast is shown; all three dialogs stay open.
                                                                            loading.dismiss();
                                                                            Data.toast(context, "خطایی رویی داد", false);
                                                                        });


                                                                    }, null);
                                                                } else Data.toast(context, "نام تورنمنت را وارد کنید", false);
                                                            }
                                                        });
                                                        // A random tag keeps each dialog transaction
                                                        // separate. The cast means context must be a
                                                        // FragmentActivity.
                                                        dialogInput.show(((FragmentActivity) context).getSupportFragmentManager().beginTransaction(), String.valueOf(new Random().nextInt()));

                                                    }
                                                });

                                                dialogSeekBar.show(((FragmentActivity) context).getSupportFragmentManager().beginTransaction(), String.valueOf(new Random().nextInt()));
                                            } else {
                                                Data.toast(context, "باید ۹ مربی را انتخاب کنی", false);
                                            }
                                        });

                                    }
                                });

                                dialogListSelect.show(((FragmentActivity) context).getSupportFragmentManager().beginTransaction(), String.valueOf(new Random().nextInt()));


                            } else {
                                Data.toast(context, "موجودی اتحاد باید بیشتر از " + Data.number_format(bronzeMin) + " برنز باشد", false);
                            }
                        }

                    });
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Loads tournaments of the given type ("all" or "clan") into the shared list. run decides
     * whether a loading dialog stays visible while the request is in flight.
     */
    private void TournamentsList(String tournament_type, boolean run) {

        // the loading dialog stays only for refreshes the user triggered
        Data.Loading loading = new Data.Loading(context);
        if (!run) loading.dismiss();
        // Clears the shared list when the response arrives so it replaces the old entries
        // instead of appending to them. The adapter is notified once the response is parsed.
        volleyRequest.init("clan_tournament_list", new String[]{"type"}, new String[]{tournament_type}, (keys, values) -> {
            loading.dismiss();
            try {
                JSONObject jsonObject = new JSONObject(values[0]);
                if (!modelList.isEmpty()) modelList.subList(0, modelList.size()).clear();

                // When "status" is false the list has already been emptied, so the paged view ends
                // up blank and the no-result message replaces it.
                if (jsonObject.getBoolean("status")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("data");

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject tournamentNObj = jsonArray.getJSONObject(i);

                        // Each card keeps its participants as the raw "users" JSONArray; the
                        // adapter parses it every time the card is bound.
                        modelList.add(new Adapter.Model(
                                tournamentNObj.getString("id"),
                                tournamentNObj.getString("idClan"),
                                tournamentNObj.getString("nameClan"),
                                tournamentNObj.getString("imgClan"),
                                tournamentNObj.getString("name"),
                                tournamentNObj.getString("bronze"),
                                tournamentNObj.getString("active"),
                                tournamentNObj.getJSONArray("users")
                        ));


                    }
                    lin_no_result.setVisibility(View.GONE);
                } else {
                    // Resets the shared no-result views to the "no results" look. The empty
                    // listener replaces any cancel handler left from the pending-request state.
                    lin_no_result.setVisibility(View.VISIBLE);
                    img_no_result.setImageResource(R.drawable.no_search_result);
                    title_no_result.setTextSize(20);
                    title_no_result.setText("نتیجه ای یافت نشد");
                    des_no_result.setText("");
                    des_no_result.setBackgroundResource(R.color.transparent);
                    des_no_result.setTextColor(context.getResources().getColor(R.color.black100));
                    des_no_result.setOnClickListener(v -> {

                    });
                }

                // One notification after the list is cleared and refilled, so the pager redraws
                // from the new contents.
                adapter.notifyDataSetChanged();
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }, (keys, values) -> {
            // On a network error, only the loading dialog closes; the list keeps its previous
            // contents and no message is shown.
            loading.dismiss();
        });
    }

    /**
     * Runs the tournament at list position values[0]. This needs init to have set clanData, and it
     * compares the clan's balance with that tournament's prize: a clan with 1500 facing a 2000
     * prize only gets a toast.
     */
    private void TournamentRun(String[] values) {

        try {
            int bronzeClan = clanData.getInt("bronze");

            Adapter.Model model = modelList.get(Integer.parseInt(values[0]));

            String idTournament = model.getId();
            // The card's bronze value must be an integer string; parseInt throws
            // NumberFormatException on anything else, and that exception is not one the
            // JSONException handler catches.
            int bronzeTournament = Integer.parseInt(model.getBronze());

            if (bronzeClan >= bronzeTournament) {

                Data.DialogListSelect dialogListSelect = new Data.DialogListSelect(context, R.drawable.tournament_fill2, "انتخاب شرکت کنندگان تورنمنت");
                // Same nine-member selection as the create flow, but members come from clanData,
                // and confirming goes straight to a popup with no prize or name step.
                dialogListSelect.setCallback((keys, values1) -> {

                    if (keys[0].equals("run")) {
                        List<Data.DialogList.AdapterUserList.Model> modelArrayList = new ArrayList<>();
                        Data.DialogList.AdapterUserList adapterUserList = new Data.DialogList.AdapterUserList(context, modelArrayList);

                        List<Data.DialogList.AdapterUserList.Model> modelArrayListSelected = new ArrayList<>();
                        Data.DialogList.AdapterUserList adapterUserListSelected = new Data.DialogList.AdapterUserList(context, modelArrayListSelected);

                        // The move rules match the create flow: add to the selection before
                        // removing from the members, up to nine.
                        adapterUserList.setCallback((keys1, values11) -> {
                            if (keys1[0].equals("user_profile")) {
                                if (modelArrayListSelected.size() < 9) {
                                    int position = Integer.parseInt(keys1[1]);
                                    modelArrayListSelected.add(modelArrayList.get(position));
                                    adapterUserListSelected.notifyDataSetChanged();
                                    dialogListSelect.recySelected.smoothScrollToPosition(modelArrayListSelected.size() - 1);

                                    modelArrayList.remove(position);
                                    adapterUserList.notifyDataSetChanged();
                                } else {
                                    Data.toast(context, "حداکثر ۹ مربی قابل انتخاب است", false);
                                }
                            }
                        });

                        // Deselected members go back to the end of the member list.
                        adapterUserListSelected.setCallback((keys1, values12) -> {
                            if (keys1[0].equals("user_profile")) {
                                int position = Integer.parseInt(keys1[1]);
                                modelArrayList.add(modelArrayListSelected.get(position));
                                adapterUserList.notifyDataSetChanged();
                                dialogListSelect.recy.smoothScrollToPosition(modelArrayList.size() - 1);

                                modelArrayListSelected.remove(position);
                                adapterUserListSelected.notifyDataSetChanged();

                            }
                        });

                        dialogListSelect.recy.setAdapter(adapterUserList);
                        dialogListSelect.recySelected.setAdapter(adapterUserListSelected);
                        dialogListSelect.recy.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                        dialogListSelect.recySelected.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));


                        dialogListSelect.recyTitle.setText("مربی های اتحاد");
                        dialogListSelect.recySelectedTitle.setText("انتخاب شده ( برای حذف کردن مربی را لمس کن )");
                        dialogListSelect.btn.setText("اجرای تورنمنت");


                        JSONArray clan_members;
                        try {
                            // Members are read from clanData, the object stored by the most recent
                            // init.
                            clan_members = clanData.getJSONArray("clan_members");
                            for (int i = 0; i < clan_members.length(); i++) {
                                JSONObject staffObj = clan_members.getJSONObject(i);
                                modelArrayList.add(new Data.DialogList.AdapterUserList.Model(
                                        staffObj.getString("idUser"),
                                        staffObj.getString("nameUser"),
                                        staffObj.getString("imgUser"),
                                        staffObj.getString("scoreUser"),
                                        R.drawable.best_score,
                                        "",
                                        true,
                                        null
                                ));
                            }
                            adapterUserList.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Exactly nine members are required; the popup states the tournament's
                        // bronze that will be taken from the clan's treasury.
                        dialogListSelect.btn.setOnClickListener(v -> {
                            if (modelArrayListSelected.size() == 9) {
                                Data.DialogPopup(context, "اجرای تورنمنت", "با اجرای تورنمنت " + Data.number_format(bronzeTournament) + " برنز از خزانه اتحاد کسر خواهد شد. " +
                                        "در پایان تورنمنت 2 برابر این مقدار به خزانه اتحاد برنده واریز خواهد شد\n\n" +
                                        "آیا مطمئن هستید؟\n" +
                                        "این تورنمنت را اجرا میکنید؟", "اجرا کردن", "انصراف", "green", () -> {

                                    // Builds the same comma-joined id string as the create flow,
                                    // with the trailing comma removed.
                                    StringBuilder ids = new StringBuilder();
                                    for (int i = 0; i < modelArrayListSelected.size(); i++) {
                                        ids.append(modelArrayListSelected.get(i).getId()).append(",");
                                    }
                                    ids = new StringBuilder(String.valueOf(ids).substring(0, ids.length() - 1));

                                    Data.Loading loading = new Data.Loading(context);
                                    // The list is cleared once the run request succeeds. The
                                    // host then reloads the clan, and init rebuilds the view.
                                    volleyRequest.init("clan_tournament_run", new String[]{"id", "users"}, new String[]{idTournament, String.valueOf(ids)}, (keys12, values13) -> {
                                        // Loading closes before the body is parsed, so it also
                                        // closes when the body is malformed.
                                        loading.dismiss();
                                        try {
                                            JSONObject jsonObject = new JSONObject(values13[0]);

                                            // On failure, the selection dialog stays open and only
                                            // the server's message is shown.
                                            if (jsonObject.getBoolean("status")) {
                                                if (!modelList.isEmpty())
                                                    modelList.subList(0, modelList.size()).clear();
                                                adapter.notifyDataSetChanged();
                                                dialogListSelect.dismiss();

                                                callback.CallStr(new String[]{"clan_init"}, new String[]{""});
                                            }

                                            Data.toast(context, jsonObject.getString("msg"), jsonObject.getBoolean("status"));
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }, (keys13, values14) -> {
                                        // On a network error, only loading closes; no toast is
                                        // shown and the dialog stays open.
                                        loading.dismiss();
                                    });


                                }, null);
                            } else {
                                Data.toast(context, "باید ۹ مربی را انتخاب کنی", false);
                            }


                        });

                    }
                });

                // The context must be a FragmentActivity for this cast; a random tag keeps the
                // transaction separate.
                dialogListSelect.show(((FragmentActivity) context).getSupportFragmentManager().beginTransaction(), String.valueOf(new Random().nextInt()));
            } else {
                Data.toast(context, "موجودی اتحاد باید بیشتر از " + Data.number_format(bronzeTournament) + " برنز باشد", false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Draws one tournament card per Model. It emits "clan_profile" with the clan id,
     * "tournamentRun" or "tournamentShow" with the position and tournament id, and forwards
     * participant taps from each card's inner list unchanged.
     */
    public static class Adapter extends RecyclerView.Adapter<Adapter.viewHolder> {

        Context context;
        /**
         * When true, cards that are neither running nor finished show a run button.
         */
        boolean owner = false;
        boolean profClan = false;
        /**
         * Receives every card event; it must be set before any card is tapped, because the
         * listeners call it directly.
         */
        Callback callback;

        /**
         * The same list object the fragment fills; the adapter never edits it, it only reads it.
         */
        List<Model> modelList;

        public Adapter(Context context, List<Model> modelList) {
            this.context = context;
            this.modelList = modelList;
        }

        public void setCallback(Callback callback) {
            this.callback = callback;
        }

        public void setOwner(boolean owner) {
            this.owner = owner;
        }

        public void setProfClan(boolean profClan) {
            this.profClan = profClan;
        }

        /**
         * Holds no view references; onBindViewHolder looks up each child view on every bind.
         */
        public static class viewHolder extends RecyclerView.ViewHolder {
            public viewHolder(@NonNull View itemView) {
                super(itemView);
            }
        }

        @NonNull
        @Override
        public Adapter.viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(context).inflate(R.layout.adapter_clan_tournament, parent, false);
            return new Adapter.viewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull Adapter.viewHolder holder, int position) {
            // Each bind builds a fresh participant list and adapter for the card, so a recycled
            // card never shows the previous tournament's users.
            Model model = modelList.get(position);

            LinearLayoutCompat linClan = holder.itemView.findViewById(R.id.linClan);
            CircleImageView img = holder.itemView.findViewById(R.id.img);
            KalamehBoldTextView name = holder.itemView.findViewById(R.id.name);
            KalamehBoldTextView nameTournament = holder.itemView.findViewById(R.id.nameTournament);
            KalamehBoldTextView bronze = holder.itemView.findViewById(R.id.bronze);
            RecyclerView recyUsers = holder.itemView.findViewById(R.id.recyUsers);
            KalamehBoldTextView btn = holder.itemView.findViewById(R.id.btn);

            List<Data.DialogList.AdapterUserList.Model> modelArrayList = new ArrayList<>();
            Data.DialogList.AdapterUserList adapterUserList = new Data.DialogList.AdapterUserList(context, modelArrayList);
            adapterUserList.setCallback((keys, values) -> {
                callback.CallStr(keys, values);
            });
            recyUsers.setAdapter(adapterUserList);
            recyUsers.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

            if (modelArrayList.isEmpty()) {
                try {
                    JSONArray users = model.getUsers();
                    // Each participant needs "id", "name", "img", "itemVal" and "itemValImg". A
                    // missing key stops the loop, and the users read so far are still shown.
                    for (int i = 0; i < users.length(); i++) {
                        JSONObject jsonObject = users.getJSONObject(i);
                        modelArrayList.add(new Data.DialogList.AdapterUserList.Model(
                                jsonObject.getString("id"),
                                jsonObject.getString("name"),
                                jsonObject.getString("img"),
                                jsonObject.getString("itemVal"),
                                0,
                                jsonObject.getString("itemValImg"),
                                true,
                                null));
                    }

                    adapterUserList.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Glide loads the clan image URL asynchronously into the circular image view.
            Glide.with(context).load(model.getImgClan()).into(img);

            name.setText("تورنمنت\nاتحاد : " + model.getNameClan());
            nameTournament.setText(model.getName());
            bronze.setText(Data.number_format(model.getBronze()));

            // finished or running tournaments show results; others can be run by the owner
            if (model.getActive().equals("end") || model.getActive().equals("run")) {

                // Every branch sets visibility, background, text and listener, so a recycled card
                // never keeps the previous card's button state.
                btn.setVisibility(View.VISIBLE);
                btn.setBackgroundResource(R.drawable.shape_btn_red_notification);
                btn.setText("نمایش نتایج");
                // The listener captures the position at bind time along with the tournament id.
                btn.setOnClickListener(v -> callback.CallStr(new String[]{"tournamentShow"}, new String[]{String.valueOf(position), model.getId()}));

            } else {
                // Only the owner can start a tournament that has not yet begun; for others the
                // button is hidden.
                if (owner) {
                    btn.setVisibility(View.VISIBLE);
                    btn.setBackgroundResource(R.drawable.shape_btn_blue);
                    btn.setText("اجرای تورنمنت");
                    btn.setOnClickListener(v -> callback.CallStr(new String[]{"tournamentRun"}, new String[]{String.valueOf(position), model.getId()}));
                } else {
                    btn.setVisibility(View.GONE);
                }
            }
            // Tapping the clan header asks the host to open that clan's profile.
            linClan.setOnClickListener(v -> {
                callback.CallStr(new String[]{"clan_profile"}, new String[]{model.getIdClan()});
            });
        }

        @Override
        public int getItemCount() {
            // The item count follows the shared list, so the fragment must notify after every
            // change to it.
            return modelList.size();
        }


        /**
         * One tournament as received from the server. Every value is kept as a string: bronze is
         * parsed to an int in TournamentRun, active is compared with "end" and "run", and users
         * stays a raw JSONArray that the adapter parses at bind time.
         */
        public static class Model {
            String id;
            String idClan;
            String nameClan;
            String imgClan;
            String name;
            String bronze;
            /**
             * A state string; "end" and "run" make the card show its results button, and any other
             * value allows the owner to run the tournament.
             */
            String active;
            /**
             * Participant objects are parsed each time the card is bound, not when the list is
             * loaded.
             */
            JSONArray users;

            public Model(String id, String idClan, String nameClan, String imgClan, String name, String bronze, String active, JSONArray users) {
                this.id = id;
                this.idClan = idClan;
                this.nameClan = nameClan;
                this.imgClan = imgClan;
                this.name = name;
                this.bronze = bronze;
                this.active = active;
                this.users = users;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIdClan() {
                return idClan;
            }

            public void setIdClan(String idClan) {
                this.idClan = idClan;
            }

            public String getNameClan() {
                return nameClan;
            }

            public void setNameClan(String nameClan) {
                this.nameClan = nameClan;
            }

            public String getImgClan() {
                return imgClan;
            }

            public void setImgClan(String imgClan) {
                this.imgClan = imgClan;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getBronze() {
                return bronze;
            }

            public void setBronze(String bronze) {
                this.bronze = bronze;
            }

            public String getActive() {
                return active;
            }

            public void setActive(String active) {
                this.active = active;
            }

            public JSONArray getUsers() {
                return users;
            }

            public void setUsers(JSONArray users) {
                this.users = users;
            }
        }

    }
}
