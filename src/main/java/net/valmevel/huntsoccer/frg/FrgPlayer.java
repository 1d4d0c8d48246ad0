/*
 * Shows a player list in four tabs (own players, players for sale, transfers and a search form),
 * fetching each tab through the injected Data.VolleyRequest and filling one of two RecyclerView
 * adapters from the JSON reply. The constructor only stores ids and flags. onCreateView binds the
 * views in byid, which picks the request keys for team or player mode and wires the tab clicks.
 * Every tab click goes through init, which clears both lists, highlights the tab and, when asked
 * to load, sends the form values and fills playerModels or playerTransferModel. Back presses and
 * the bottom sheet are delegated to PlayerAdapter and sheet_number, so both need byid to have run
 * first.
 */
package net.valmevel.huntsoccer.frg;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.skydoves.powermenu.MenuAnimation;
import com.skydoves.powermenu.PowerMenu;
import com.skydoves.powermenu.PowerMenuItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Callback;
import net.valmevel.huntsoccer.a_data.CallbackNull;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldEt;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;
import net.valmevel.huntsoccer.adapter.PlayerAdapter;
import net.valmevel.huntsoccer.adapter.PlayerModel;
import net.valmevel.huntsoccer.adapter.PlayerTransferAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FrgPlayer extends Fragment {
    View view;
    /**
     * Copy of PlayerAdapter.isOnBack(). It starts true and is refreshed after onBackPressed and on
     * the adapter's "OnBack" event.
     */
    boolean onBack = true;

    /**
     * Returns the last back state copied from the adapter, which is true until the adapter first
     * reports otherwise.
     */
    public boolean isOnBack() {
        return onBack;
    }

    /**
     * The adapter handles the press first and its resulting state is then copied. This may only be
     * called after onCreateView, because playerAdapter is created in byid.
     */
    public void onBackPressed() {
        playerAdapter.onBackPressed();
        onBack = playerAdapter.isOnBack();
    }

    Context context;
    String idUser;
    String idTeam;
    boolean team;
    boolean teamVal;
    boolean profile;
    private BottomSheetBehavior<View> sheet_number;
    GridLayoutManager gridLayoutManagerPlayer;
    /**
     * Collapses the number sheet, going through setSheetState so a call before byid is ignored.
     */
    public void switched(){
        setSheetState(BottomSheetBehavior.STATE_COLLAPSED);
    }
    /**
     * sheet_number is null until byid runs; the catch turns that, or any other failure, into
     * STATE_COLLAPSED.
     */
    public int getSheetState(){
        try {
            return sheet_number.getState();
        }catch (Exception e){
            e.printStackTrace();
        }
        return BottomSheetBehavior.STATE_COLLAPSED;
    }
    /**
     * Before byid the NullPointerException is caught and printed, so the request is silently
     * dropped.
     */
    public void setSheetState(int sheetState){
        try {
            sheet_number.setState(sheetState);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Only stores values; no views exist yet. team switches the request keys to their team
     * variants in byid, and profile hides the search tab and, in team mode, the sell tab.
     */
    public FrgPlayer(Context context, String idUser, String idTeam, boolean team, boolean teamVal, boolean profile, Data.VolleyRequest volleyRequest) {
        this.context = context;
        this.idUser = idUser;
        this.idTeam = idTeam;
        this.team = team;
        this.teamVal = teamVal;
        this.profile = profile;
        this.volleyRequest = volleyRequest;
    }
    /**
     * Stores the id and clears BolInit, which init sets true whenever it sends a request; no
     * reload happens here.
     */
    public void setIdUser(String idUser){
        this.idUser = idUser;
        BolInit = false;
    }
    /**
     * Stores the id and reloads the own-player tab at once without keeping the loading dialog.
     * Before byid, init returns early because playerAdapter is still null.
     */
    public void setIdTeam(String idTeam){
        this.idTeam = idTeam;
        init(init_player_user , true ,false);
    }
    /**
     * Host receiver: the first key array entry names the action and the second array carries its
     * values, for example ids taken from a PlayerModel.
     */
    Callback callback;
    public void setCallback(Callback callback){
        this.callback= callback;
    }

    /**
     * The text of every field in this form is sent with each request from init, on every tab and
     * not only the search tab.
     */
    @BindView(R.id.lin_search)
    NestedScrollView lin_search;
    @BindView(R.id.search_name)
    KalamehBoldEt search_name ;
    @BindView(R.id.search_min_age)
    KalamehBoldEt search_min_age ;
    @BindView(R.id.search_max_age)
    KalamehBoldEt search_max_age ;
    @BindView(R.id.search_min_energy)
    KalamehBoldEt search_min_energy ;
    @BindView(R.id.search_max_energy)
    KalamehBoldEt  search_max_energy;
    @BindView(R.id.search_min_power)
    KalamehBoldEt search_min_power ;
    @BindView(R.id.search_max_power)
    KalamehBoldEt  search_max_power;
    @BindView(R.id.search_min_silver)
    KalamehBoldEt search_min_silver ;
    @BindView(R.id.search_max_silver)
    KalamehBoldEt search_max_silver ;
    /**
     * Position buttons; SetSearchPost highlights one of them and sets search_post to its code.
     */
    @BindView(R.id.search_GK)
    KalamehBoldTextView search_GK ;
    @BindView(R.id.search_DF)
    KalamehBoldTextView search_DF ;
    @BindView(R.id.search_MF)
    KalamehBoldTextView search_MF ;
    @BindView(R.id.search_FW)
    KalamehBoldTextView search_FW ;
    @BindView(R.id.search_btn)
    KalamehBoldTextView search_btn ;



    /**
     * rlt_layout holds the results. lin_no_result replaces it when a reply has status false, or in
     * team mode when there is no team.
     */
    @BindView(R.id.rlt_layout)
    RelativeLayout rlt_layout ;
    @BindView(R.id.lin_no_result)
    LinearLayoutCompat lin_no_result ;
    @BindView(R.id.img_no_result)
    ImageView img_no_result ;
    @BindView(R.id.title_no_result)
    KalamehBoldTextView title_no_result ;
    @BindView(R.id.des_no_result)
    KalamehBoldTextView des_no_result ;
    @BindView(R.id.rltShow)
    RelativeLayout rltShow ;

    /**
     * Tab buttons; SetHowColor highlights the active one and records it in viewSave.
     */
    @BindView(R.id.my_player)
    KalamehBoldTextView my_player ;
    @BindView(R.id.sell_player)
    KalamehBoldTextView sell_player ;
    @BindView(R.id.transfer_player)
    KalamehBoldTextView transfer_player ;
    @BindView(R.id.search_player)
    KalamehBoldTextView search_player ;
    @BindView(R.id.playerCreate)
    FloatingActionButton playerCreate ;

    /**
     * A single list is shared by all tabs, and init swaps its adapter and layout manager depending
     * on the tab.
     */
    @BindView(R.id.recy)
    RecyclerView recy ;
    @BindView(R.id.recy_player_number)
    RecyclerView recy_player_number ;


    /**
     * init treats a null playerAdapter as a sign that byid has not run yet and returns at once.
     */
    public PlayerAdapter playerAdapter;
    PlayerTransferAdapter playerTransferAdapter;
    /**
     * Set false only in team mode when neither profile nor teamVal holds, where the no-team
     * message is shown instead of a list.
     */
    public boolean loaded = true;
    public boolean BolInit = false;
    /**
     * Cleared and refilled in place rather than replaced, so the reference handed to PlayerAdapter
     * stays the one being updated. playerTransferModel is kept the same way.
     */
    public List<PlayerModel> playerModels = new ArrayList<>();
    List<PlayerTransferAdapter.Model> playerTransferModel = new ArrayList<>();
    /**
     * Position code sent as "post". byid sets it to "GK" through SetSearchPost.
     */
    String search_post = "";

    /**
     * Request keys for the four tabs. byid replaces them with team variants before any init when
     * team is true, and init compares against them to choose highlighting and parsing.
     */
    public String init_player_user = "init_player_user";
    public String init_player_search = "init_player_search";
    public String init_player_transfer = "init_player_transfer";
    public String init_player_sell = "init_player_sell";
    /**
     * Position filter for the own-player tab, where "" means no filter. Every own-tab click resets
     * it before any menu choice.
     */
    String MePostSave = "";
    /**
     * Filter for the transfer tab. It starts as "legend" and takes the tag of the item chosen in
     * the transfer menu.
     */
    String TransferHowSave = "legend";
    /**
     * Last highlighted tab. Clicking the tab that is already selected opens its filter menu
     * instead of simply reloading.
     */
    KalamehBoldTextView viewSave = null;
    Data.VolleyRequest volleyRequest;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views must exist before byid binds them and wires their listeners.
        view = inflater.inflate(R.layout.fragment_player, container, false);
        byid();
        return view;
    }

    private void byid() {
        ButterKnife.bind(this , view);

        // Results, the empty state and the create button stay hidden until a mode or init decides
        // what to show.
        rlt_layout.setVisibility(View.GONE);
        lin_no_result.setVisibility(View.GONE);
        playerCreate.setVisibility(View.GONE);

        if (team) {
            init_player_user = "init_player_team";
            init_player_sell = "init_player_sellTeam";
            init_player_transfer = "init_player_transferTeam";
            init_player_search = "init_player_searchTeam";
            // Team mode with no team: auto-loading is blocked through loaded, and the description
            // becomes a button that sends "ListTeamContract" to the host.
            if (!profile && !teamVal) {
                loaded = false;
                rltShow.setVisibility(View.GONE);
                lin_no_result.setVisibility(View.VISIBLE);
                img_no_result.setImageResource(R.drawable.club);
                title_no_result.setText("تیم ندارید");
                des_no_result.setText("نمایش تیم‌ها برای بستن قرارداد");
                des_no_result.setBackgroundResource(R.drawable.shape_btn_green_30);
                des_no_result.setTextColor(context.getResources().getColor(R.color.black100));
                des_no_result.setTextSize(15);
                des_no_result.setPaddingRelative(20 , 20 , 20 ,20);
                des_no_result.setOnClickListener(v -> callback.CallStr(new String[]{"ListTeamContract"} , new String[]{""}));
            }
        }else {
            // Player mode outside a profile offers the create button, which SetHowColor later
            // shows only while the own-player tab is active.
            if (!profile) {
                playerCreate.setVisibility(View.VISIBLE);
                view.findViewById(R.id.playerCreate_word).setVisibility(View.VISIBLE);
                playerCreate.setOnClickListener(v -> {
                    if (callback!=null)
                        callback.CallStr(new String[]{"FramePlayerCreate"}, new String[]{""});
                });
            }
        }

        sheet_number = BottomSheetBehavior.from(view.findViewById(R.id.rlt_sheet_player_number));

        playerAdapter =  new PlayerAdapter(context , playerModels , team);
        // Adapter events are dispatched on s[0] and forwarded with ids from the clicked model. For
        // example, "team_profile" sends the model's idTeam plus "true", while both chat events
        // send the player id and the user id.
        playerAdapter.setCallPlayerModel((s, s1, model , holder) -> {
            if (s[0].equals("user_profile") && callback!= null){
                callback.CallStr(s , new String[]{model.getIdUser()});
            }
            if (s[0].equals("team_profile") && callback!= null){
                callback.CallStr(s , new String[]{model.getIdTeam() , "true"});
            }
            if (s[0].equals("player_buy_chat") && callback!= null){
                callback.CallStr(s , new String[]{model.getId() , model.getIdUser()});
            }
            if (s[0].equals("player_req_chat") && callback!= null){
                callback.CallStr(s , new String[]{model.getId() , model.getIdUser()});
            }
            if (s[0].equals("notifyDataSetChanged")){
                playerAdapter.notifyItemChanged(holder.getPosition());
            }
            if (s[0].equals("hideSheet")){
                setSheetState(BottomSheetBehavior.STATE_COLLAPSED);
            }
            if (s[0].equals("OnBack")){
                onBack = playerAdapter.isOnBack();
            }
        });

        playerTransferAdapter =  new PlayerTransferAdapter(context , playerTransferModel , team);
        playerTransferAdapter.setCallback((s, s1) -> {
            callback.CallStr(s , s1);
        });

        // Starts with two columns; the menu's "LIST" item toggles the span between 2 and 1.
        gridLayoutManagerPlayer =  new GridLayoutManager(context , 2);

        my_player.setOnClickListener(v -> {
            // Reset first, so a plain click that loads without opening the menu fetches every
            // position.
            MePostSave = "";
            if (viewSave == my_player){
                List<PowerMenuItem> list = new ArrayList<>();
                list.add(new PowerMenuItem("همه بازیکنان", false, R.drawable.player, null, "", ""));
                list.add(new PowerMenuItem("دروازه بان", false, R.drawable.gk, null, "", "GK"));
                list.add(new PowerMenuItem("مدافع", false, R.drawable.df, null, "", "DF"));
                list.add(new PowerMenuItem("هافبک", false, R.drawable.mf, null, "", "MF"));
                list.add(new PowerMenuItem("مهاجم", false, R.drawable.fw, null, "", "FW"));
                list.add(new PowerMenuItem("تغییر نمایش لیست", false, R.drawable.list, null, "", "LIST"));
                PowerMenu powerMenu = new PowerMenu.Builder(context)
                        .build();
                powerMenu.addItemList(list);
                powerMenu.setAnimation(MenuAnimation.FADE);
                powerMenu.setMenuRadius(20f);
                powerMenu.setMenuShadow(1f);
                powerMenu.setIconSize(25);
                powerMenu.setTextSize(11);
                powerMenu.setTextColor(ContextCompat.getColor(context, R.color.white100));
                powerMenu.setTextGravity(Gravity.CENTER);
                powerMenu.setTextTypeface(Typeface.createFromAsset(context.getAssets(), "font/kalameh-bold.ttf"));
                powerMenu.setSelectedTextColor(Color.WHITE);
                powerMenu.setMenuColor(ContextCompat.getColor(context, R.color.colorDarkGrey));
                powerMenu.setSelectedMenuColor(ContextCompat.getColor(context, R.color.white100));
                powerMenu.setOnMenuItemClickListener((position, item) -> {
                    if (Objects.equals(item.tag, "LIST")) {
                        // Example: span 2 becomes 1 and 1 becomes 2. The manager is set again so
                        // the list re-lays out without a new request.
                        gridLayoutManagerPlayer.setSpanCount(gridLayoutManagerPlayer.getSpanCount() == 1 ? 2 : 1);
                        recy.setLayoutManager(gridLayoutManagerPlayer);
                    }else{
                        // Any other item's tag becomes the position filter; the first item has tag
                        // "", which loads every position.
                        MePostSave = String.valueOf(item.tag);
                        init(init_player_user, true, true);
                    }
                    powerMenu.dismiss();
                });
                powerMenu.showAsAnchorCenter(recy, 0, 0);
            }else {
                init(init_player_user, true, true);
            }
        });

        sell_player.setOnClickListener(v -> init(init_player_sell, true, true));
        transfer_player.setOnClickListener(v -> {
            // The filter menu appears only in player mode on a repeat click. In team mode every
            // click reloads using the current TransferHowSave.
            if (viewSave == transfer_player && !team) {
                List<PowerMenuItem> list = new ArrayList<>();
                list.add(new PowerMenuItem("همه", false, R.drawable.player, null, "", ""));
                list.add(new PowerMenuItem("اسطوره‌ها", false, R.drawable.legend, null, "", "legend"));
                list.add(new PowerMenuItem("بازیکنان قدرت بالا", false, R.drawable.player2, null, "", "player-power-up"));
                PowerMenu powerMenu = new PowerMenu.Builder(context)
                        .build();
                powerMenu.addItemList(list);
                powerMenu.setAnimation(MenuAnimation.FADE);
                powerMenu.setMenuRadius(20f);
                powerMenu.setMenuShadow(1f);
                powerMenu.setIconSize(25);
                powerMenu.setTextSize(11);
                powerMenu.setTextColor(ContextCompat.getColor(context, R.color.white100));
                powerMenu.setTextGravity(Gravity.CENTER);
                powerMenu.setTextTypeface(Typeface.createFromAsset(context.getAssets(), "font/kalameh-bold.ttf"));
                powerMenu.setSelectedTextColor(Color.WHITE);
                powerMenu.setMenuColor(ContextCompat.getColor(context, R.color.colorDarkGrey));
                powerMenu.setSelectedMenuColor(ContextCompat.getColor(context, R.color.white100));
                powerMenu.setOnMenuItemClickListener((position, item) -> {
                    // The chosen tag becomes the transfer filter; the first item's "" asks for
                    // everything.
                    TransferHowSave = String.valueOf(item.tag);
                    init(init_player_transfer, true, true);
                    powerMenu.dismiss();
                });
                powerMenu.showAsAnchorCenter(recy, 0, 0);
            }else {
                init(init_player_transfer, true, true);
            }
        });

        // load is false, so this click only opens the search form; the request is sent later by
        // search_btn.
        search_player.setOnClickListener(v -> init(init_player_search, false, true));

        if (profile){
            search_player.setVisibility(View.GONE);
            if (team){
                sell_player.setVisibility(View.GONE);
            }
        }

        // GK is the default search position until another button is tapped.
        SetSearchPost(search_GK);

        // Only a team profile loads its list straight away; every other setup waits for a tab
        // click.
        if (team){
            if (profile) {
                if (loaded) {
                    init(init_player_user, true, false);
                }
            }
        }
    }

    /**
     * init is the key of the tab to show, load decides whether a request is sent, and loading
     * keeps the progress dialog up until the reply arrives.
     */
    public void init(final String init, boolean load, boolean loading) {
        try {
            // requireActivity throws when the fragment is detached, so the keyboard step is
            // skipped in that case.
            Data.hideKeyboard(requireActivity());
        }catch (Exception e){
            e.printStackTrace();
        }
        if (playerAdapter == null)
            return;
        // Both lists are emptied in place so the adapters keep working on the same list objects.
        if (!playerModels.isEmpty()) {
            playerModels.subList(0, playerModels.size()).clear();
        }
        if (!playerTransferModel.isEmpty()) {
            playerTransferModel.subList(0, playerTransferModel.size()).clear();
        }
        playerAdapter.ClearViewHolders();
        playerAdapter.ClearPlayerModel();
        playerAdapter.notifyDataSetChanged();
        playerTransferAdapter.notifyDataSetChanged();
        // The search form is hidden for every call except a search-tab click with load false,
        // which reopens it below through init_search.
        lin_search.setVisibility(View.GONE);

        if (init.equals(init_player_user))
            SetHowColor(my_player);
        if (init.equals(init_player_sell))
            SetHowColor(sell_player);
        if (init.equals(init_player_transfer))
            SetHowColor(transfer_player);
        // Trace: a search tab click calls init(search, false, true), which opens the form and
        // takes the else branch. search_btn then calls init(search, true, true), which hides the
        // form and sends the request, while the search tab stays highlighted from before.
        if (init.equals(init_player_search) && !load)
            init_search();

        rlt_layout.setVisibility(View.VISIBLE);
        lin_no_result.setVisibility(View.GONE);

        if (load) {
            // Set on every request; setIdUser is the only shown code that clears it.
            BolInit = true;
            Data.Loading loading1 = new Data.Loading(context);
            // The dialog is created and then dismissed at once for silent reloads such as
            // setIdTeam or the team profile auto-load.
            if (!loading)
                loading1.dismiss();
            // Keys and values are matched by position, so both arrays must keep the same order.
            // requireNonNull throws if any field returns null text.
            volleyRequest.init(init,
                    new String[]{"MePost","TransferHowSave", "idUser", "idTeam", "profile", "team","post", "name" , "max_age" , "min_age" , "max_energy" , "min_energy" , "max_power" , "min_power" , "max_silver" , "min_silver"},
                    new String[]{MePostSave,TransferHowSave, idUser, idTeam, profile ? "true" : "false", !team ? "false" : "true", search_post, Objects.requireNonNull(search_name.getText()).toString(), Objects.requireNonNull(search_max_age.getText()).toString(), Objects.requireNonNull(search_min_age.getText()).toString(), Objects.requireNonNull(search_max_energy.getText()).toString(), Objects.requireNonNull(search_min_energy.getText()).toString(), Objects.requireNonNull(search_max_power.getText()).toString(),
                            Objects.requireNonNull(search_min_power.getText()).toString(), Objects.requireNonNull(search_max_silver.getText()).toString(), Objects.requireNonNull(search_min_silver.getText()).toString()},
                    (s, s1) -> {
                        loading1.dismiss();
                        try {
                            // The reply's first string is parsed as an object with a boolean
                            // "status" and an array "data".
                            JSONObject jsonObject = new JSONObject(s1[0]);
                            if (jsonObject.getBoolean("status")) {
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                // Transfer rows use their own model and a vertical linear list;
                                // all other tabs share PlayerModel and the grid manager.
                                if (init.equals(init_player_transfer)) {
                                    PlayerTransferAdapter.Model[] model = new Gson().fromJson(jsonArray.toString(), PlayerTransferAdapter.Model[].class);
                                    playerTransferModel.addAll(Arrays.asList(model));
                                    playerTransferAdapter.notifyDataSetChanged();

                                    recy.setAdapter(playerTransferAdapter);
                                    recy.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                                } else {
                                    PlayerModel[] model2 = new Gson().fromJson(jsonArray.toString(), PlayerModel[].class);
                                    playerModels.addAll(Arrays.asList(model2));
                                    playerAdapter.notifyDataSetChanged();

                                    recy.setAdapter(playerAdapter);
                                    recy.setLayoutManager(gridLayoutManagerPlayer);

                                    // After the sell list is filled, the host's guide callback
                                    // runs if one has been set.
                                    if (init.equals(init_player_sell)){
                                        if (callbackNullGuideSellList!= null)
                                            callbackNullGuideSellList.CallStr();
                                    }
                                }
                            } else {
                                // A status of false swaps the results for the empty state, with a
                                // title that depends on whether the transfer tab was asked for.
                                rlt_layout.setVisibility(View.GONE);
                                lin_no_result.setVisibility(View.VISIBLE);

                                des_no_result.setText("نتیجه ای یافت نشد ، دوباره تلاش کنید");
                                if (init.equals(init_player_transfer))
                                    title_no_result.setText("نقل و انتقالی یافت نشد");
                                else
                                    title_no_result.setText("بازیکنی یافت نشد");
                            }
                        } catch (JSONException jsonException) {
                            // On a parse failure the trace is only printed; the dialog is already
                            // gone and the cleared lists stay empty.
                            jsonException.printStackTrace();
                        }
                    }, (s, s1) -> {
                        // A failed request only closes the dialog, leaving the cleared list
                        // visible.
                        loading1.dismiss();

                    });
        } else {
            // No request: the emptied list is redrawn.
            playerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Listeners are set again each time the form opens, replacing the previous ones.
     */
    public void init_search() {
        SetHowColor(search_player);
        lin_search.setVisibility(View.VISIBLE);
        search_GK.setOnClickListener(v -> SetSearchPost(search_GK));
        search_DF.setOnClickListener(v -> SetSearchPost(search_DF));
        search_MF.setOnClickListener(v -> SetSearchPost(search_MF));
        search_FW.setOnClickListener(v -> SetSearchPost(search_FW));
        search_btn.setOnClickListener(v -> init(init_player_search, true , true));
    }

    /**
     * All four tabs are reset before the chosen one is highlighted. In player mode outside a
     * profile, the create button is shown only while the own-player tab is active.
     */
    public void SetHowColor(KalamehBoldTextView view) {
        my_player.setBackgroundResource(R.drawable.shape_card_black_r5);
        sell_player.setBackgroundResource(R.drawable.shape_card_black_r5);
        transfer_player.setBackgroundResource(R.drawable.shape_card_black_r5);
        search_player.setBackgroundResource(R.drawable.shape_card_black_r5);

        view.setBackgroundResource(R.drawable.shape_card_green_r5);

        viewSave = view;

        if (!team && !profile) {
            playerCreate.setVisibility(viewSave == my_player ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Every position button is reset to a border and white text before the chosen one is marked.
     * GK and DF switch to dark text, while MF and FW keep white; a view that is none of the four
     * leaves search_post unchanged.
     */
    public void SetSearchPost(KalamehBoldTextView view) {
        search_GK.setBackgroundResource(R.drawable.shape_border_black60);
        search_DF.setBackgroundResource(R.drawable.shape_border_black60);
        search_MF.setBackgroundResource(R.drawable.shape_border_black60);
        search_FW.setBackgroundResource(R.drawable.shape_border_black60);

        search_GK.setTextColor(context.getResources().getColor(R.color.white100));
        search_DF.setTextColor(context.getResources().getColor(R.color.white100));
        search_MF.setTextColor(context.getResources().getColor(R.color.white100));
        search_FW.setTextColor(context.getResources().getColor(R.color.white100));

        if (view == search_GK) {
            search_post = "GK";
            view.setBackgroundResource(R.drawable.shape_border_orange100);
            search_GK.setTextColor(context.getResources().getColor(R.color.black100));
        }
        if (view == search_DF) {
            search_post = "DF";
            view.setBackgroundResource(R.drawable.shape_border_yellow100);
            search_DF.setTextColor(context.getResources().getColor(R.color.black100));
        }
        if (view == search_MF) {
            search_post = "MF";
            view.setBackgroundResource(R.drawable.shape_border_green100);
        }
        if (view == search_FW) {
            search_post = "FW";
            view.setBackgroundResource(R.drawable.shape_border_red100);
        }
    }

    /**
     * This callback fires after each successful load of the sell tab.
     */
    public void setCallbackNullGuideSellList(CallbackNull callbackNullGuideSellList) {
        this.callbackNullGuideSellList = callbackNullGuideSellList;
    }
    CallbackNull callbackNullGuideSellList;
}
