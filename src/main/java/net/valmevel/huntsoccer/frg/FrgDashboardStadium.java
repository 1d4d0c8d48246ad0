/*
 * Shows a two-tab dashboard panel, one tab for a stadium and one for kits, filled from one of
 * three sources picked by the team and profShow flags. The panel can show a team's stadium and
 * kits from the user's data, another team's stadium and kits from a JSON object, or the user's
 * stadium and kit shop with buy buttons. The fragment owns the model lists and hands the same list
 * objects to its adapters, so each refresh clears and refills them in place and then notifies.
 * After construction, onCreateView binds views and fills at once if data is present; setUserData
 * and setTeamData refill when data arrives or changes later. A successful purchase in either
 * adapter reports "userInit" back, and the fragment answers by calling userData.init().
 */
package net.valmevel.huntsoccer.frg;

import android.annotation.SuppressLint;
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Callback;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment with constructor arguments; the mode flags team and profShow are fixed at construction
 * and pick which branch of init() runs.
 */
public class FrgDashboardStadium extends Fragment {

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.linPriceTicket)
    LinearLayoutCompat linPriceTicket;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.recy_user_kit1)
    RecyclerView recy_user_kit1;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.recy_user_kit2)
    RecyclerView recy_user_kit2;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.recy_user_kit_list)
    RecyclerView recy_user_kit_list;
    /**
     * The kit adapters read kitModel1, kitModel2 and kitModelList by reference, so those lists
     * must be cleared and refilled, never replaced, or the adapters would keep showing the old
     * lists.
     */
    KitAdapter kitAdapter1;
    KitAdapter kitAdapter2;
    KitAdapter kitAdapterList;
    List<KitAdapter.Model> kitModel1 = new ArrayList<>();
    List<KitAdapter.Model> kitModel2 = new ArrayList<>();
    List<KitAdapter.Model> kitModelList = new ArrayList<>();
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.priceTicket)
    KalamehBoldTextView priceTicket;
    /**
     * Context used for adapters, Glide and inflating rows; activity is only used for resources in
     * the no-team message.
     */
    Context context;
    Activity activity;
    Data.UserData userData;
    /**
     * Stays null until init() runs in user mode; setUserData uses that null check to know whether
     * the stadium list has been set up yet.
     */
    public StadiumAdapter stadiumAdapter;
    Data.VolleyRequest volleyRequest;
    List<StadiumAdapter.Model> stadiumModel = new ArrayList<>();
    /**
     * When true, the panel shows data read-only: price and contract rows are hidden, the shop list
     * is hidden and the stadium list cannot be scrolled by hand.
     */
    boolean profShow;
    /**
     * True when the panel shows a team rather than the user's own stadium and kit shop.
     */
    boolean team;
    /**
     * JSON for a team, read only in the team-and-profShow mode; it must contain the teamStadium*
     * and teamKit* keys.
     */
    JSONObject teamData;
    /**
     * Set once byid() has bound the views; until then setTeamData only stores the data, because
     * init() would touch views that are not bound yet.
     */
    boolean byid = false;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.rlt_stadium)
    RelativeLayout rlt_stadium;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.rlt_kit)
    RelativeLayout rlt_kit;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.lin_no_result)
    LinearLayoutCompat lin_no_result;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.title_no_result)
    KalamehBoldTextView title_no_result;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.des_no_result)
    KalamehBoldTextView des_no_result;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.stadium)
    public KalamehBoldTextView stadium;
    Callback callback;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.img_no_result)
    ImageView img_no_result;
    View view;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.kit)
    KalamehBoldTextView kit;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.rlt_stadium_team)
    RelativeLayout rlt_stadium_team;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.rlt_stadium_user)
    RelativeLayout rlt_stadium_user;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.recy_user_stadium)
    RecyclerView recy_user_stadium;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.img)
    ImageView img;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.bronzeIcon)
    ImageView bronzeIcon;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.name)
    KalamehBoldTextView name;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.capacity)
    KalamehBoldTextView capacity;

    /**
     * Stores the team JSON and fills the panel at once if the views are bound; a null value is
     * stored but triggers nothing.
     */
    public void setTeamData(JSONObject data) {
        teamData = data;
        if (teamData != null && byid)
            init();
    }

    /**
     * Replaces the user data and, in user mode only, rebuilds the stadium and kit lists if init()
     * has already created their adapters. Before that, the new data is simply read when init()
     * runs.
     */
    public void setUserData(Data.UserData Data) {
        userData = Data;
        if (stadiumAdapter != null && !team)
            initStadium();
        if (kitAdapterList != null && !team)
            initKit();
    }

    /**
     * Target for the "ListTeamContract" request raised by the no-team button; may stay null, in
     * which case that button does nothing.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public FrgDashboardStadium(Context context, Activity activity, Data.UserData userData, boolean profShow, boolean team, Data.VolleyRequest volleyRequest) {
        this.context = context;
        this.activity = activity;
        this.userData = userData;
        this.profShow = profShow;
        this.team = team;
        this.volleyRequest = volleyRequest;
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_dashboard_stadium, container, false);
        byid();
        return view;
    }

    /**
     * Binds views, resets every panel to hidden, and opens the stadium tab. It fills data right
     * away if the source its mode reads is already there; otherwise setUserData or setTeamData
     * triggers the fill.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private void byid() {
        ButterKnife.bind(this, view);

        rlt_stadium_user.setVisibility(View.GONE);
        rlt_stadium_team.setVisibility(View.GONE);
        lin_no_result.setVisibility(View.GONE);

        byid = true;
        SetHowColor(stadium);
        rlt_stadium.setVisibility(View.VISIBLE);
        rlt_kit.setVisibility(View.GONE);

        stadium.setOnClickListener(view -> {
            SetHowColor(stadium);
        });
        kit.setOnClickListener(view -> {
            SetHowColor(kit);
        });

        // Each mode waits for the source it reads: with team=true and profShow=false this checks
        // userData, because that branch reads teamVal and the team fields from userData, not
        // teamData.
        if ((team && profShow) ? teamData != null : userData != null)
            init();
    }

    /**
     * Builds the adapters and fills the views for the current mode. It is called from byid() or
     * setTeamData, so the views must already be bound.
     */
    private void init() {
        if (team) {
            if (!profShow) {
                // userData.get is compared to the string "true", so any other value, including
                // "false", shows the no-team message instead.
                if (userData.get("teamVal").equals("true")) {
                    lin_no_result.setVisibility(View.GONE);
                    rlt_stadium_user.setVisibility(View.GONE);
                    rlt_stadium_team.setVisibility(View.VISIBLE);

                    Glide.with(context).load(userData.get("teamStadiumImg")).into(img);
                    name.setText("استادیوم " + userData.get("teamStadiumName"));
                    capacity.setText("ظرفیت " + Data.number_format(userData.get("teamStadiumCapacity")) + " نفر");
                    // The ticket price string must parse as an int here, or Integer.parseInt
                    // throws before the kits are filled.
                    priceTicket.setText("قیمت فروش هر بلیط: " + Data.number_format(Integer.parseInt(userData.get("teamStadiumPriceTicket"))) + " برنز");

                    // A null callback means a successful purchase in these team grids does not
                    // trigger a user refresh.
                    kitAdapter1 = new KitAdapter(context, kitModel1, null, volleyRequest);
                    kitAdapter2 = new KitAdapter(context, kitModel2, null, volleyRequest);
                    recy_user_kit1.setAdapter(kitAdapter1);
                    recy_user_kit1.setLayoutManager(new GridLayoutManager(context, 2));
                    recy_user_kit2.setAdapter(kitAdapter2);
                    recy_user_kit2.setLayoutManager(new GridLayoutManager(context, 2));
                    // The shop list is only used in user mode, so it is hidden for both team
                    // views.
                    recy_user_kit_list.setVisibility(View.GONE);

                    // subList(0, size).clear() empties the list in place, keeping the same object
                    // the new adapters were given.
                    if (!kitModel1.isEmpty()) {
                        kitModel1.subList(0, kitModel1.size()).clear();
                    }
                    if (!kitModel2.isEmpty()) {
                        kitModel2.subList(0, kitModel2.size()).clear();
                    }
                    // Each grid has two columns, so kitModel1 pairs teamKit2 with teamKit1 and
                    // kitModel2 pairs teamKit3 with the goalkeeper kit; an empty value skips that
                    // tile and leaves a gap-free shorter row.
                    if (!userData.get("teamKit2").isEmpty()) {
                        // Price and buyed are empty, so KitAdapter hides the price row for these
                        // tiles.
                        kitModel1.add(new KitAdapter.Model("", "کیت دوم", userData.get("teamKit2"), "", "", ""));
                    }
                    if (!userData.get("teamKit1").isEmpty()) {
                        kitModel1.add(new KitAdapter.Model("", "کیت اصلی", userData.get("teamKit1"), "", "", ""));
                    }
                    if (!userData.get("teamKit3").isEmpty()) {
                        kitModel2.add(new KitAdapter.Model("", "کیت سوم", userData.get("teamKit3"), "", "", ""));
                    }
                    if (!userData.get("teamKitGK").isEmpty()) {
                        kitModel2.add(new KitAdapter.Model("", "کیت دروازه\u200cبان", userData.get("teamKitGK"), "", "", ""));
                    }

                    kitAdapter1.notifyDataSetChanged();
                    kitAdapter2.notifyDataSetChanged();
                } else {
                    // No-team state: the description text is restyled as a button that asks the
                    // host, through callback, to open the team list.
                    lin_no_result.setVisibility(View.VISIBLE);
                    img_no_result.setImageResource(R.drawable.club);
                    title_no_result.setText("تیم ندارید");
                    des_no_result.setText("نمایش تیم\u200cها برای بستن قرارداد");
                    des_no_result.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.shape_btn_green_30));
                    des_no_result.setTextColor(activity.getResources().getColor(R.color.black100));
                    des_no_result.setTextSize(15);
                    des_no_result.setPaddingRelative(20, 20, 20, 20);
                    des_no_result.setOnClickListener(v -> {
                        if (callback != null)
                            callback.CallStr(new String[]{"ListTeamContract"}, new String[]{""});
                    });
                }
            } else {
                // Read-only view of another team from teamData; the ticket price row is hidden
                // since this branch shows no price.
                lin_no_result.setVisibility(View.GONE);
                rlt_stadium_user.setVisibility(View.GONE);
                rlt_stadium_team.setVisibility(View.VISIBLE);
                try {
                    // Any missing key makes getString throw JSONException, which ends the fill at
                    // that point; views set before it keep their new values.
                    Glide.with(context).load(teamData.getString("teamStadiumImg")).into(img);
                    name.setText("استادیوم " + teamData.getString("teamStadiumName"));
                    capacity.setText("ظرفیت " + Data.number_format(Integer.parseInt(teamData.getString("teamStadiumCapacity"))) + " نفر");
                    linPriceTicket.setVisibility(View.GONE);

                    kitAdapter1 = new KitAdapter(context, kitModel1, null, volleyRequest);
                    kitAdapter2 = new KitAdapter(context, kitModel2, null, volleyRequest);
                    recy_user_kit1.setAdapter(kitAdapter1);
                    recy_user_kit1.setLayoutManager(new GridLayoutManager(context, 2));
                    recy_user_kit2.setAdapter(kitAdapter2);
                    recy_user_kit2.setLayoutManager(new GridLayoutManager(context, 2));
                    recy_user_kit_list.setVisibility(View.GONE);

                    if (!kitModel1.isEmpty()) {
                        kitModel1.subList(0, kitModel1.size()).clear();
                    }
                    if (!kitModel2.isEmpty()) {
                        kitModel2.subList(0, kitModel2.size()).clear();
                    }
                    if (!teamData.getString("teamKit2").isEmpty()) {
                        kitModel1.add(new KitAdapter.Model("", "کیت دوم", teamData.getString("teamKit2"), "", "", ""));
                    }
                    if (!teamData.getString("teamKit1").isEmpty()) {
                        kitModel1.add(new KitAdapter.Model("", "کیت اصلی", teamData.getString("teamKit1"), "", "", ""));
                    }
                    if (!teamData.getString("teamKit3").isEmpty()) {
                        kitModel2.add(new KitAdapter.Model("", "کیت سوم", teamData.getString("teamKit3"), "", "", ""));
                    }
                    if (!teamData.getString("teamKitGK").isEmpty()) {
                        kitModel2.add(new KitAdapter.Model("", "کیت دروازه\u200cبان", teamData.getString("teamKitGK"), "", "", ""));
                    }

                    kitAdapter1.notifyDataSetChanged();
                    kitAdapter2.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // User mode: shows the user's stadium carousel and kit shop, both rebuilt from
            // userData JSON strings.
            rlt_stadium_user.setVisibility(View.VISIBLE);
            rlt_stadium_team.setVisibility(View.GONE);
            lin_no_result.setVisibility(View.GONE);

            // The adapter callback turns a successful stadium contract into userData.init(); the
            // other keys are ignored.
            stadiumAdapter = new StadiumAdapter(context, stadiumModel, profShow, (keys, values) -> {
                if (keys[0].equals("userInit")) {
                    userData.init();
                }
            }, volleyRequest);
            recy_user_stadium.setAdapter(stadiumAdapter);
            // A reversed horizontal list with PagerSnapHelper stops on one stadium per swipe, with
            // the first item at the end where the layout starts.
            recy_user_stadium.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true));
            new PagerSnapHelper().attachToRecyclerView(recy_user_stadium);
            // Fills stadiumModel only after the adapter exists, because initStadium ends with
            // stadiumAdapter.notifyDataSetChanged().
            initStadium();

            // All three kit adapters share the same refresh callback, so buying from any of them
            // reloads the user data.
            kitAdapter1 = new KitAdapter(context, kitModel1, (keys, values) -> {
                if (keys[0].equals("userInit")) {
                    userData.init();
                }
            }, volleyRequest);
            kitAdapter2 = new KitAdapter(context, kitModel2, (keys, values) -> {
                if (keys[0].equals("userInit")) {
                    userData.init();
                }
            }, volleyRequest);
            kitAdapterList = new KitAdapter(context, kitModelList, (keys, values) -> {
                if (keys[0].equals("userInit")) {
                    userData.init();
                }
            }, volleyRequest);
            recy_user_kit1.setAdapter(kitAdapter1);
            recy_user_kit1.setLayoutManager(new GridLayoutManager(context, 2));
            recy_user_kit2.setAdapter(kitAdapter2);
            recy_user_kit2.setLayoutManager(new GridLayoutManager(context, 2));
            recy_user_kit_list.setAdapter(kitAdapterList);
            recy_user_kit_list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true));
            new PagerSnapHelper().attachToRecyclerView(recy_user_kit_list);
            // Needs all three kit adapters in place, since initKit notifies each of them.
            initKit();
        }

    }

    /**
     * Rebuilds stadiumModel from the JSON array string userData.get("StadiumData"); each element
     * needs id, name, img, capacity, price, priceTicket, contract and contractDes.
     */
    private void initStadium() {
        if (!stadiumModel.isEmpty())
            stadiumModel.subList(0, stadiumModel.size()).clear();
        try {
            // A string that is not a JSON array, or an element missing a key, throws here or in
            // the loop; the catch below then skips the notify and the scroll.
            JSONArray array = new JSONArray(userData.get("StadiumData"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                stadiumModel.add(
                        new StadiumAdapter.Model(
                                object.getString("id"),
                                object.getString("name"),
                                object.getString("img"),
                                object.getString("capacity"),
                                object.getString("price"),
                                object.getString("priceTicket"),
                                object.getString("contract"),
                                object.getString("contractDes")
                        )
                );
                // In profShow mode the layout manager is swapped for one that blocks horizontal
                // scrolling, so the user cannot swipe but scrollToPosition below still moves the
                // list.
                if (profShow) {
                    recy_user_stadium.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true) {
                        public boolean canScrollHorizontally() {
                            return false;
                        }
                    });
                }
            }
            stadiumAdapter.notifyDataSetChanged();
            try {
                // StadiumContract is read as a list index: a value of "2" scrolls to the third
                // stadium. A non-number, or any other error from the scroll, is caught and printed
                // so the list stays where it is.
                recy_user_stadium.scrollToPosition(Integer.parseInt(userData.get("StadiumContract")));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the shop list and the two owned-kit grids from the JSON array in
     * userData.get("KitData").
     */
    private void initKit() {
        if (!kitModel1.isEmpty())
            kitModel1.subList(0, kitModel1.size()).clear();

        if (!kitModel2.isEmpty())
            kitModel2.subList(0, kitModel2.size()).clear();

        if (!kitModelList.isEmpty())
            kitModelList.subList(0, kitModelList.size()).clear();

        // The shop list is only for buying, so it is hidden in read-only mode while the owned-kit
        // grids stay.
        if (profShow)
            recy_user_kit_list.setVisibility(View.GONE);
        else
            recy_user_kit_list.setVisibility(View.VISIBLE);

        try {
            JSONArray array = new JSONArray(userData.get("KitData"));
            KitAdapter.Model model;
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                // Every kit goes into the shop list in buy mode, bought or not; KitAdapter then
                // picks buy or bought styling from its buyed field.
                if (!profShow) {
                    kitModelList.add(model = new KitAdapter.Model(
                            object.getString("id"),
                            object.getString("name"),
                            object.getString("img"),
                            object.getString("imgBack"),
                            object.getString("price"),
                            object.getString("buyed")
                    ));
                }
                // Only bought kits fill the grids, each adding up to four tiles. Two bought kits
                // with every variant set give four tiles in each grid, with the kit2 and kit1
                // tiles ordered in pairs.
                if (object.getString("buyed").equals("true")) {
                    if (!object.getString("kit2").equals(""))
                        kitModel1.add(new KitAdapter.Model(
                                object.getString("id"),
                                "کیت دوم",
                                object.getString("kit2"),
                                object.getString("imgBack"),
                                "",
                                ""
                        ));
                    if (!object.getString("kit1").equals(""))
                        kitModel1.add(new KitAdapter.Model(
                                object.getString("id"),
                                "کیت اصلی",
                                object.getString("kit1"),
                                object.getString("imgBack"),
                                "",
                                ""
                        ));
                    if (!object.getString("kit3").equals(""))
                        kitModel2.add(new KitAdapter.Model(
                                object.getString("id"),
                                "کیت سوم",
                                object.getString("kit3"),
                                object.getString("imgBack"),
                                "",
                                ""
                        ));
                    // The goalkeeper variant is read from "kit-gk", while the team branches read
                    // "teamKitGK".
                    if (!object.getString("kit-gk").equals(""))
                        kitModel2.add(new KitAdapter.Model(
                                object.getString("id"),
                                "کیت دروازه\u200cبان",
                                object.getString("kit-gk"),
                                object.getString("imgBack"),
                                "",
                                ""
                        ));
                }
            }
            kitAdapter1.notifyDataSetChanged();
            kitAdapter2.notifyDataSetChanged();
            kitAdapterList.notifyDataSetChanged();
            // An empty grid is hidden so no blank area is left when the user owns none of those
            // variants.
            if (kitModel1.size() == 0)
                recy_user_kit1.setVisibility(View.GONE);
            else
                recy_user_kit1.setVisibility(View.VISIBLE);
            if (kitModel2.size() == 0)
                recy_user_kit2.setVisibility(View.GONE);
            else
                recy_user_kit2.setVisibility(View.VISIBLE);
            if (!profShow) {
                try {
                    // KitContract is used as an index into the shop list; a bad value is caught
                    // and the list keeps its position.
                    recy_user_kit_list.scrollToPosition(Integer.parseInt(userData.get("KitContract")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks the given tab green, resets the other to black and shows only its panel. Any view
     * other than stadium or kit hides both panels.
     */
    public void SetHowColor(KalamehBoldTextView text) {
        kit.setBackgroundResource(R.drawable.shape_card_black_r5);
        stadium.setBackgroundResource(R.drawable.shape_card_black_r5);
        text.setBackgroundResource(R.drawable.shape_card_green_r5);

        rlt_stadium.setVisibility(View.GONE);
        rlt_kit.setVisibility(View.GONE);

        if (text == stadium)
            rlt_stadium.setVisibility(View.VISIBLE);
        if (text == kit)
            rlt_kit.setVisibility(View.VISIBLE);
    }

    /**
     * Adapter for the stadium carousel. In buy mode each card has a contract button that sends a
     * purchase request for that stadium.
     */
    public static class StadiumAdapter extends RecyclerView.Adapter<StadiumAdapter.viewHolder> {
        Context context;
        List<Model> modelList;
        /**
         * Each bound holder is added here on every bind; the list is public and nothing in this
         * adapter reads it.
         */
        public ArrayList<viewHolder> viewHolders = new ArrayList<>();
        /**
         * Receives "userInit" after a successful contract request.
         */
        Callback callback;
        Data.VolleyRequest volleyRequest;
        boolean profShow;

        public StadiumAdapter(Context context, List<Model> modelList, boolean profShow, Callback callback, Data.VolleyRequest volleyRequest) {
            this.context = context;
            this.modelList = modelList;
            this.profShow = profShow;
            this.callback = callback;
            this.volleyRequest = volleyRequest;
        }

        @NonNull
        @NotNull
        @Override
        public viewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_stadium, parent, false);
            return new viewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull @NotNull viewHolder holder, int position) {
            // Numbers in the model are strings and are parsed here, so capacity, priceTicket and
            // price must be integer strings or binding throws.
            Model model = modelList.get(position);
            viewHolders.add(holder);

            ImageView img = holder.itemView.findViewById(R.id.img);
            KalamehBoldTextView name = holder.itemView.findViewById(R.id.name);
            KalamehBoldTextView capacity = holder.itemView.findViewById(R.id.capacity);
            LinearLayoutCompat linPriceTicket = holder.itemView.findViewById(R.id.linPriceTicket);
            KalamehBoldTextView priceTicket = holder.itemView.findViewById(R.id.priceTicket);
            LinearLayoutCompat linContract = holder.itemView.findViewById(R.id.linContract);
            KalamehBoldTextView contract = holder.itemView.findViewById(R.id.contract);
            ImageView silver = holder.itemView.findViewById(R.id.silverIcon);

            // Read-only cards disable the contract button and, below, also hide its row and the
            // ticket price row.
            contract.setEnabled(!profShow);

            // Both rows are reset to visible first because recycled holders may still carry the
            // hidden state from another bind.
            linPriceTicket.setVisibility(View.VISIBLE);
            linContract.setVisibility(View.VISIBLE);
            if (profShow) {
                linPriceTicket.setVisibility(View.GONE);
                linContract.setVisibility(View.GONE);
            }

            Glide.with(context).asBitmap().load(model.getImg()).into(img);
            name.setText(model.getName());
            capacity.setText("ظرفیت: " + Data.number_format(Integer.parseInt(model.getCapacity())) + " نفر");
            if (profShow) {
                priceTicket.setText("");
            } else {
                priceTicket.setText("قیمت فروش هر بلیط: " + Data.number_format(Integer.parseInt(model.getPriceTicket())) + " برنز");
            }
            // The current stadium shows a disabled green label with contractDes and no silver
            // icon; it gets no new click listener.
            if (model.getContract().equals("true")) {
                contract.setText("استادیوم فعلی " + model.getContractDes());
                contract.setTextColor(context.getResources().getColor(R.color.white100));
                contract.setBackgroundResource(R.drawable.shape_btn_green100);
                silver.setBackgroundResource(R.drawable.shape_btn_green100);
                contract.setEnabled(false);
                silver.setVisibility(View.GONE);
            } else {
                silver.setVisibility(View.VISIBLE);
                silver.setImageResource(R.drawable.silver);
                silver.setBackgroundResource(R.drawable.shape_btn_blue);
                // A positive price shows the formatted price with the silver icon; zero or less
                // shows the free label and swaps the icon.
                if (Integer.parseInt(model.getPrice()) > 0) {
                    contract.setText("خرید استادیوم  |  " + Data.number_format(Integer.parseInt(model.getPrice())) + " نقره ");
                } else {
                    contract.setText("خرید استادیوم (رایگان)");
                    silver.setImageResource(R.drawable.free);
                    silver.setBackgroundResource(R.drawable.transparent);
                }
                contract.setTextColor(context.getResources().getColor(R.color.white100));
                contract.setBackgroundResource(R.drawable.shape_btn_blue);
                contract.setEnabled(true);
                // Each click opens a loading dialog and posts the stadium id; both the success and
                // error paths dismiss it.
                contract.setOnClickListener(v -> {
                    Data.Loading loading = new Data.Loading(context);
                    volleyRequest.init("user_stadium_contract", new String[]{"id"}, new String[]{model.getId()}, (keys, values) -> {
                        loading.dismiss();
                        try {
                            // The response is read from values[0] as JSON with a boolean status;
                            // false shows the server's msg, and a malformed body is only printed.
                            JSONObject object = new JSONObject(values[0]);
                            if (object.getBoolean("status")) {
                                if (callback != null)
                                    callback.CallStr(new String[]{"userInit"}, new String[]{""});
                            } else {
                                Data.toast(context, object.getString("msg"), false);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }, (keys, values) -> {
                        loading.dismiss();
                        Data.toast(context, "خطایی رویی داد", false);
                    });
                });
            }
        }

        /**
         * Item count follows the fragment's shared list, which is why the fragment must notify
         * after refilling it.
         */
        @Override
        public int getItemCount() {
            return modelList.size();
        }

        /**
         * Empty holder; the row's views are looked up with findViewById on every bind.
         */
        public static class viewHolder extends RecyclerView.ViewHolder {
            public viewHolder(@NonNull @NotNull View itemView) {
                super(itemView);
            }
        }

        /**
         * Plain value holder for one stadium row; every field is a string as read from the JSON,
         * with numbers parsed only when bound.
         */
        public static class Model {
            String id;
            String name;
            String img;
            String capacity;
            String price;
            String priceTicket;
            String contract;
            String contractDes;

            public Model(String id, String name, String img, String capacity, String price, String priceTicket, String contract, String contractDes) {
                this.id = id;
                this.name = name;
                this.img = img;
                this.capacity = capacity;
                this.price = price;
                this.priceTicket = priceTicket;
                this.contract = contract;
                this.contractDes = contractDes;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getCapacity() {
                return capacity;
            }

            public void setCapacity(String capacity) {
                this.capacity = capacity;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getPriceTicket() {
                return priceTicket;
            }

            public void setPriceTicket(String priceTicket) {
                this.priceTicket = priceTicket;
            }

            public String getContract() {
                return contract;
            }

            public void setContract(String contract) {
                this.contract = contract;
            }

            public String getContractDes() {
                return contractDes;
            }

            public void setContractDes(String contractDes) {
                this.contractDes = contractDes;
            }
        }
    }

    /**
     * Adapter for kit tiles, used both for the shop list and the owned-kit grids. The model's
     * price and buyed fields decide whether a tile shows a buy button, a bought label or no price
     * row.
     */
    public static class KitAdapter extends RecyclerView.Adapter<KitAdapter.viewHolder> {
        Context context;
        List<Model> modelList;
        Callback callback;
        Data.VolleyRequest volleyRequest;

        public KitAdapter(Context context, List<Model> modelList, Callback callback, Data.VolleyRequest volleyRequest) {
            this.context = context;
            this.modelList = modelList;
            this.callback = callback;
            this.volleyRequest = volleyRequest;
        }

        @NonNull
        @NotNull
        @Override
        public viewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_kit, parent, false);
            return new viewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull @NotNull viewHolder holder, int position) {
            // No holder list is kept here, unlike StadiumAdapter.
            Model model = modelList.get(position);

            AppCompatImageView imgBack = holder.itemView.findViewById(R.id.imgBack);
            AppCompatImageView img = holder.itemView.findViewById(R.id.img);
            ImageView bronzeIcon = holder.itemView.findViewById(R.id.bronzeIcon);
            KalamehBoldTextView name = holder.itemView.findViewById(R.id.name);
            KalamehBoldTextView price = holder.itemView.findViewById(R.id.price);
            LinearLayoutCompat lin_price = holder.itemView.findViewById(R.id.lin_price);

            // Grid tiles can carry an empty image string, so loading is skipped then; the image
            // view keeps whatever it showed before.
            if (!model.getImg().isEmpty())
                Glide.with(context).asBitmap().load(model.getImg()).into(img);
            name.setText(model.getName());
            price.setText(model.getPrice());
            // Reset to visible first for recycled holders; an empty price hides the row, which is
            // how the grid tiles hide their buy button.
            lin_price.setVisibility(View.VISIBLE);
            if (model.getPrice().isEmpty()) {
                lin_price.setVisibility(View.GONE);
            }
            // Any buyed value other than "true", including the empty value of grid tiles, gets buy
            // styling and a click listener, though the row may be hidden.
            if (!model.getBuyed().equals("true")) {
                price.setText("خرید کیت | " + Data.number_format(model.getPrice()) + " برنز");
                price.setTextColor(context.getResources().getColor(R.color.black100));
                price.setBackgroundResource(R.drawable.shape_blue_1);
                bronzeIcon.setVisibility(View.VISIBLE);
                price.setEnabled(true);
                price.setOnClickListener(v -> {
                    // Posts the kit id, dismisses the loading dialog on both paths and reports
                    // "userInit" on success, so the fragment reloads the user data.
                    Data.Loading loading = new Data.Loading(context);
                    volleyRequest.init("user_kit_buy", new String[]{"id"}, new String[]{model.getId()}, (keys, values) -> {
                        loading.dismiss();
                        try {
                            JSONObject object = new JSONObject(values[0]);
                            if (object.getBoolean("status")) {
                                if (callback != null)
                                    callback.CallStr(new String[]{"userInit"}, new String[]{""});
                            } else {
                                Data.toast(context, object.getString("msg"), false);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }, (keys, values) -> {
                        loading.dismiss();
                        Data.toast(context, "خطایی رویی داد", false);
                    });
                });
            } else {
                price.setText("خریداری شده!");
                price.setTextColor(context.getResources().getColor(R.color.white100));
                price.setBackgroundResource(R.drawable.shape_btn_green100);
                bronzeIcon.setVisibility(View.GONE);
                price.setEnabled(false);
            }
        }

        @Override
        public int getItemCount() {
            return modelList.size();
        }

        public static class viewHolder extends RecyclerView.ViewHolder {
            public viewHolder(@NonNull @NotNull View itemView) {
                super(itemView);
            }
        }

        /**
         * Plain value holder for one kit tile; price and buyed are strings, and empty strings mark
         * tiles with no price row.
         */
        public static class Model {
            String id;
            String name;
            String img;
            String imgBack;
            String price;
            String buyed;

            public Model(String id, String name, String img, String imgBack, String price, String buyed) {
                this.id = id;
                this.name = name;
                this.img = img;
                this.imgBack = imgBack;
                this.price = price;
                this.buyed = buyed;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getImgBack() {
                return imgBack;
            }

            public void setImgBack(String imgBack) {
                this.imgBack = imgBack;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getBuyed() {
                return buyed;
            }

            public void setBuyed(String buyed) {
                this.buyed = buyed;
            }
        }
    }
}
