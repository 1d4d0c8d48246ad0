/*
 * Runs a name search over users, teams, clans, user leagues and team leagues, and shows the
 * results in one list. Five bottom-navigation items each call init with a mode string, which is
 * stored in SaveHow. init resets the input, the placeholder and the list, and for clan and league
 * modes it starts a search at once with an empty name. initSearch sends "search" plus the mode to
 * volleyRequest and builds list rows from the JSON reply. The adapter's click callback reads
 * SaveHow again to decide what to forward to the callback set by the host.
 */
package net.valmevel.huntsoccer.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Callback;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldEt;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FrgSearch extends Fragment {
    View view;
    @BindView(R.id.bottomNavigationView)
    BottomNavigationView bottomNavigationView;
    @BindView(R.id.lin_no_result)
    LinearLayoutCompat lin_no_result;
    @BindView(R.id.img_no_result)
    ImageView img_no_result;
    @BindView(R.id.title_no_result)
    KalamehBoldTextView title_no_result;
    @BindView(R.id.des_no_result)
    KalamehBoldTextView des_no_result;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.btn)
    ImageView btn;
    @BindView(R.id.linSearch)
    LinearLayoutCompat linSearch;
    @BindView(R.id.et)
    KalamehBoldEt et;
    /**
     * Current mode: "User", "Team", "Clan", "LigUser" or "LigTeam". It is read when the request is
     * named, when rows are built and when a row is clicked, so all three follow the mode of that
     * moment.
     */
    String SaveHow = "";
    Data.DialogList.AdapterUserList adapter;
    /**
     * The one list instance given to the adapter; it is only cleared and appended, never replaced.
     */
    List<Data.DialogList.AdapterUserList.Model> modelList = new ArrayList<>();

    Context context;
    Callback callback;
    Data.UserData userData;
    Data.VolleyRequest volleyRequest;
    /**
     * Context, user data and request helper come in through the constructor and are used once the
     * view exists.
     */
    public FrgSearch(Context context, Data.UserData userData, Data.VolleyRequest volleyRequest) {
        this.context = context;
        this.userData = userData;
        this.volleyRequest = volleyRequest;
    }
    /**
     * Optional; when it is null, row clicks in byid are dropped.
     */
    public void setCallback(Callback callback){
        this.callback=callback;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_search, container, false);
        // An empty listener makes the root clickable, so touches stop at this layout instead of
        // reaching views behind it.
        view.findViewById(R.id.main).setOnClickListener(view -> {
            //disable click bottom,main
        });
        byid();
        return view;
    }

    /**
     * Must run after inflation, because ButterKnife.bind fills the annotated fields from view and
     * everything below uses them.
     */
    private void byid() {
        ButterKnife.bind(this, view);

        adapter = new Data.DialogList.AdapterUserList(context, modelList);
        // User rows pass the adapter's urls through unchanged, while the other modes swap in one
        // fixed tag such as "clan_profile"; strings is forwarded as is. A mode matching none of
        // the five sends nothing.
        adapter.setCallback((urls, strings) -> {
            if (callback!=null) {
                if (SaveHow.equals("User")) callback.CallStr(urls, strings);
                if (SaveHow.equals("Team")) callback.CallStr(new String[]{"team_profile"}, strings);
                if (SaveHow.equals("Clan")) callback.CallStr(new String[]{"clan_profile"}, strings);
                if (SaveHow.equals("LigUser")) callback.CallStr(new String[]{"lig_profile_user"}, strings);
                if (SaveHow.equals("LigTeam")) callback.CallStr(new String[]{"lig_profile_team"}, strings);
            }
        });
        recy.setAdapter(adapter);
        // A one-column grid, so rows stack one per line.
        recy.setLayoutManager(new GridLayoutManager(context, 1));

        // Searches with the typed text; requireNonNull throws if the field returns no Editable.
        btn.setOnClickListener(view -> initSearch(Objects.requireNonNull(et.getText()).toString()));
        // The items must be added before the reset below, because that reset addresses items 0 to
        // 4 by index.
        NavigationViewInit();
        NavigationViewMenuOuted();
        bottomNavigationView.getMenu().getItem(3).setIcon(R.drawable.twotone_search_24);
        //start
        init("User");
    }

    /**
     * Resets the screen for a mode. An unknown mode leaves the hint and title empty, hides nothing
     * and starts no search.
     */
    private void init(String How) {
        SaveHow = How;
        String mTitle = "";
        if (How.equals("User")) mTitle = "نام کاربر را وارد کنید";
        if (How.equals("Team")) mTitle = "نام تیم را وارد کنید";
        if (How.equals("Clan")) mTitle = "نام اتحاد را وارد کنید";
        if (How.equals("LigUser")) mTitle = "نام لیگ را وارد کنید";
        if (How.equals("LigTeam")) mTitle = "نام لیگ را وارد کنید";
        et.setText("");
        et.setHint(mTitle);
        lin_no_result.setVisibility(android.view.View.VISIBLE);
        img_no_result.setImageResource(R.drawable.twotone_search_24);
        title_no_result.setText(mTitle);
        des_no_result.setText("عبارت را وارد کنید و دکمه ذره‌بین را لمس کنید");
        // Emptied in place so the list keeps being the same object the adapter was built with.
        if (!modelList.isEmpty()) modelList.subList(0, modelList.size()).clear();
        adapter.notifyDataSetChanged();
        // Only user, clan and team modes show the text field and button; league modes hide it and
        // rely on the automatic search below.
        switch (How) {
            case "User":
            case "Clan":
            case "Team": {
                linSearch.setVisibility(android.view.View.VISIBLE);
                break;
            }
            case "LigUser":
            case "LigTeam": {
                linSearch.setVisibility(android.view.View.GONE);
                break;
            }
        }
        // Clan and both league modes load at once with an empty name, while user and team modes
        // wait for the button.
        if (How.equals("Clan")) initSearch("");
        if (How.equals("LigUser")) initSearch("");
        if (How.equals("LigTeam")) initSearch("");
    }

    /**
     * Sends one request per call with the single parameter "name", for example "searchClan" with
     * name "". On success it fills modelList from data; when status is false it shows the
     * no-result placeholder.
     */
    private void initSearch(String text) {
        // The list is emptied before the request and the adapter told at once.
        if (!modelList.isEmpty()) modelList.subList(0, modelList.size()).clear();
        adapter.notifyDataSetChanged();
        // Hides the keyboard and the placeholder while the request runs; the loading dialog is
        // dismissed in both the success and the error callback.
        Data.hideKeyboard(getActivity());
        lin_no_result.setVisibility(View.GONE);
        Data.Loading loading= new Data.Loading(context);
        volleyRequest.init("search"+SaveHow, new String[]{"name"}, new String[]{text},
                (b, strings) -> {
                    loading.dismiss();
                    try {
                        JSONObject response = new JSONObject(strings[0]);
                        // With status true but an empty data array, no rows are added and the
                        // placeholder stays hidden.
                        if (response.getBoolean("status")) {
                            JSONArray data = response.getJSONArray("data");
                            // Each mode reads its own keys: User uses score with best_score and
                            // true, Team uses nameLig and imgLig with 0 and false, and the league
                            // modes use season.
                            if (SaveHow.equals("User")) {
                                for (int i = 0; i < data.length(); i++) {
                                    JSONObject D = data.getJSONObject(i);
                                    modelList.add(new Data.DialogList.
                                            AdapterUserList.Model(D.getString("id"),
                                            D.getString("name"), D.getString("img"),
                                            D.getString("score"),
                                            R.drawable.best_score,
                                            "", true, null));
                                }
                            }
                            if (SaveHow.equals("Team")) {
                                for (int i = 0; i < data.length(); i++) {
                                    JSONObject D = data.getJSONObject(i);
                                    modelList.add(new Data.DialogList.
                                            AdapterUserList.Model(D.getString("id"),
                                            D.getString("name"), D.getString("img"),
                                            D.getString("nameLig"), 0,
                                            D.getString("imgLig"), false, null));
                                }
                            }
                            if (SaveHow.equals("Clan")) {
                                for (int i = 0; i < data.length(); i++) {
                                    JSONObject D = data.getJSONObject(i);
                                    // Clan names carry the member count after a "~~~" separator;
                                    // name "Lions", numUser "12" and maxUser "20" give "Lions~~~12
                                    // / 20".
                                    modelList.add(new Data.DialogList.
                                            AdapterUserList.Model(D.getString("id"),
                                            D.getString("name") + "~~~" + D.getString("numUser") + " / " + D.getString("maxUser"), D.getString("img"),
                                            D.getString("score"),
                                            R.drawable.clan,
                                            "", true, null));
                                }
                            }
                            if (SaveHow.equals("LigUser")) {
                                for (int i = 0; i < data.length(); i++) {
                                    JSONObject D = data.getJSONObject(i);
                                    modelList.add(new Data.DialogList.
                                            AdapterUserList.Model(D.getString("id"),
                                            D.getString("name"), D.getString("img"),
                                            D.getString("season"),
                                            R.drawable.lig_fill,
                                            "", false, null));
                                }
                            }
                            if (SaveHow.equals("LigTeam")) {
                                for (int i = 0; i < data.length(); i++) {
                                    JSONObject D = data.getJSONObject(i);
                                    modelList.add(new Data.DialogList.
                                            AdapterUserList.Model(D.getString("id"),
                                            D.getString("name"), D.getString("img"),
                                            D.getString("season"), 0,
                                            "", false, null));
                                }
                            }
                            // Rows are appended one by one above and the adapter is told only
                            // once, after the loop.
                            adapter.notifyDataSetChanged();
                        } else {
                            // The list was already emptied at the start, so this shows the
                            // no-result image and texts over an empty list.
                            lin_no_result.setVisibility(View.VISIBLE);
                            img_no_result.setImageResource(R.drawable.no_search_result);
                            title_no_result.setText("نتیجه‌ای یافت نشد");
                            des_no_result.setText("نام را دقیق‌تر وارد کنید");
                            adapter.notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, (b, strings) -> loading.dismiss());

    }

    /**
     * Adds five items whose click handlers call init with LigTeam, LigUser, Clan, Team and User.
     * If the layout supplies no items of its own, they sit at indices 0 to 4, which
     * NavigationViewMenuOuted relies on.
     */
    private void NavigationViewInit() {
        Menu menu = bottomNavigationView.getMenu();
        menu.add("لیگ تیم‌ها")
                .setIcon(R.drawable.lig_out)
                .setOnMenuItemClickListener(item -> {
                    NavigationViewMenuOuted();
                    item.setIcon(R.drawable.lig_fill);
                    init("LigTeam");
                    return false;
                });
        menu.add("لیگ کاربران")
                .setIcon(R.drawable.lig_out)
                .setOnMenuItemClickListener(item -> {
                    NavigationViewMenuOuted();
                    item.setIcon(R.drawable.lig_fill);
                    init("LigUser");
                    return false;
                });
        menu.add("اتحادها")
                .setIcon(R.drawable.clan_out)
                .setOnMenuItemClickListener(item -> {
                    NavigationViewMenuOuted();
                    item.setIcon(R.drawable.clan);
                    init("Clan");
                    return false;
                });
        menu.add("تیم‌ها")
                .setIcon(R.drawable.team_out)
                .setOnMenuItemClickListener(item -> {
                    NavigationViewMenuOuted();
                    item.setIcon(R.drawable.twotone_search_24);
                    init("Team");
                    return false;
                });
        menu.add("کاربران")
                .setIcon(R.drawable.round_account_circle_24)
                .setOnMenuItemClickListener(item -> {
                    NavigationViewMenuOuted();
                    item.setIcon(R.drawable.twotone_search_24);
                    init("User");
                    return false;
                });
        // The font is applied after all five items exist, so every item gets it.
        Data.applyFontToMenu(context, menu);
        // Only the item at index 1 is made checkable here.
        bottomNavigationView.getMenu().getItem(1).setCheckable(true);
    }

    /**
     * Restores the unselected icon of each of the five items by position, so it must stay in step
     * with the order used in NavigationViewInit.
     */
    private void NavigationViewMenuOuted() {
        bottomNavigationView.getMenu().getItem(0).setIcon(R.drawable.lig_out);
        bottomNavigationView.getMenu().getItem(1).setIcon(R.drawable.lig_out);
        bottomNavigationView.getMenu().getItem(2).setIcon(R.drawable.clan_out);
        bottomNavigationView.getMenu().getItem(3).setIcon(R.drawable.team_out);
        bottomNavigationView.getMenu().getItem(4).setIcon(R.drawable.round_account_circle_24);
    }
}
