/*
 * Hosts the league screen: four child fragments (awards, player statistics, league table, league
 * games) each sit in their own frame, and a four-item bottom navigation menu shows one frame at a
 * time. onCreateView inflates the layout and byid wires everything, so the menu must be built by
 * NavigationViewInit before NavigationViewMenuOuted indexes items 0 to 3. When user data is
 * present, init fetches league data once. It hands the parts to the table, games and statistics
 * fragments, then either reveals the navigation or shows a no-result panel. Events from the
 * children are forwarded to this fragment's own callback and callGameModel, which the owner sets.
 */
package net.valmevel.huntsoccer.frg;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.CallGameModel;
import net.valmevel.huntsoccer.a_data.Callback;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.Pref;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FrgLig extends Fragment {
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
    Context context;
    Activity activity;
    Data.UserData userData;
    /**
     * Selects the team variant: it picks the team endpoint in init and, together with userData,
     * replaces the league name with the stored teamLigName.
     */
    boolean team;
    View view;
    FrgLigTable ligTable;
    FrgLigGame ligGames;
    FrgLigStatistics ligStatistics;
    FrgLigAwards ligAwards;
    Data.VolleyRequest volleyRequest;
    Callback callback;
/**
 * Must be set before any child fires an event or a response arrives, because the forwarding
 * lambdas in byid and the handler in init read this field at call time.
 */
public void setCallback(Callback callback) { this.callback = callback; }
    CallGameModel callGameModel;
/**
 * Used only by the games child; its forwarding lambda in byid reads this field when the child
 * calls it, so it has to be set by then.
 */
public void setCallGameModel(CallGameModel callGameModel) { this.callGameModel = callGameModel; }
    /**
     * Only stores collaborators; nothing is built until onCreateView, where byid and init use
     * these fields.
     */
    public FrgLig(Context context, Activity activity, Data.UserData userData, boolean team,
                  Data.VolleyRequest volleyRequest) {
        this.context = context;
        this.activity = activity;
        this.userData = userData;
        this.team = team;
        this.volleyRequest = volleyRequest;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup parent, Bundle savedInstanceState) {
        // Inflated without attaching because the fragment manager adds the returned view to
        // parent; view must be assigned before byid, which binds and looks up frames from it.
        view = layoutInflater.inflate(R.layout.fragment_lig, parent, false);
        byid();
        return view;
    }

    private void byid() {
        ButterKnife.bind(this, view);
        // The no-result panel and the navigation both start hidden; init reveals one of them once
        // the response tells which applies.
        lin_no_result.setVisibility(View.GONE);
        bottomNavigationView.setVisibility(View.GONE);
        // Children start with null data; table, games and statistics are filled later through
        // setData, while awards loads itself the first time its tab is opened.
        ligTable = new FrgLigTable(context, null, team, volleyRequest);
        ligGames = new FrgLigGame(context, null, null, team, true, volleyRequest);
        ligStatistics = new FrgLigStatistics(context, null, team, volleyRequest);
        ligAwards = new FrgLigAwards(context, null, team, volleyRequest);
        // Each child event is relayed unchanged to the owner's callback, so the owner receives
        // child events and this fragment's own events through one listener.
        ligTable.setCallback((keys, values) -> callback.CallStr(keys, values));
        ligGames.setCallback((keys, values) -> callback.CallStr(keys, values));
        ligGames.setCallGameModel((keys, values, model, holder) ->
                callGameModel.Call(keys, values, model, holder));
        ligStatistics.setCallback((keys, values) -> callback.CallStr(keys, values));
        // Each child goes into its own frame in a separate transaction; an exception skips the
        // commits still pending in this block but is only logged, so menu setup below still runs.
        try {
            getChildFragmentManager().beginTransaction().replace(R.id.FrameLigAwards, ligAwards).commit();
            getChildFragmentManager().beginTransaction().replace(R.id.FrameLigStatistics, ligStatistics).commit();
            getChildFragmentManager().beginTransaction().replace(R.id.FrameLig, ligTable).commit();
            getChildFragmentManager().beginTransaction().replace(R.id.FrameLigGames, ligGames).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Order matters: NavigationViewMenuOuted reads menu items 0 to 3, which exist only after
        // NavigationViewInit adds them, and it hides all four frames so nothing shows until a tab
        // is tapped or init succeeds.
        NavigationViewInit();
        NavigationViewMenuOuted();
        // Without user data no request is made, and the screen keeps both the navigation and the
        // no-result panel hidden.
        if (userData != null)
            init();

    }

    private void init() {
        // Endpoint name: lig_data for the player view, team_lig_data when team is true; the
        // request carries the user's id as idUser.
        String a_get = "lig_data";
        if (team) a_get = "team_lig_data";
        volleyRequest.init(a_get, new String[]{"idUser"}, new String[]{userData.get("id")},
                (a_names, a_responses) -> {
                    try {
                        // Expected response: a status boolean and, on success, data as an array
                        // whose index 0 is the league name and indexes 1, 2, 3 are the table,
                        // games and statistics arrays.
                        JSONObject jsonObject = new JSONObject(a_responses[0]);
                        if (jsonObject.getBoolean("status")) {
                            JSONArray data = jsonObject.getJSONArray("data");
                            String strLigName = data.getString(0);
                            // In team mode the server's name is replaced by the stored
                            // teamLigName, matching the title NavigationViewInit already gave the
                            // league tab.
                            if (userData != null && team) strLigName = userData.get("teamLigName");
                            if (callback != null)
                                callback.CallStr(new String[]{"LigNameSet"}, new String[]{strLigName});
                            JSONArray dataTable = data.getJSONArray(1);
                            JSONArray dataGames = data.getJSONArray(2);
                            JSONArray dataStatistics = data.getJSONArray(3);
                            ligTable.setData(dataTable, team);
                            ligGames.setData(dataGames, team);
                            ligStatistics.setData(dataStatistics, team);
                            // Resets all icons and hides all frames, then marks item 2 (the league
                            // tab, third added) as selected with the league name as title and
                            // shows only the league table frame.
                            NavigationViewMenuOuted();
                            bottomNavigationView.getMenu().getItem(2).
                                    setIcon(R.drawable.lig_fill).
                                    setTitle(strLigName);
                            // Reapplied because the tab title just changed, as NavigationViewInit
                            // does after building the menu.
                            Data.applyFontToMenu(context, bottomNavigationView.getMenu());
                            view.findViewById(R.id.FrameLig).setVisibility(View.VISIBLE);
                            bottomNavigationView.setVisibility(View.VISIBLE);
                            lin_no_result.setVisibility(View.GONE);
                        } else {
                            bottomNavigationView.setVisibility(View.GONE);
                            lin_no_result.setVisibility(View.VISIBLE);
                            if (team) {
                                img_no_result.setImageResource(R.drawable.club);
                                title_no_result.setText("تیم ندارید");
                                des_no_result.setText("نمایش تیم‌ها برای بستن قرارداد");
                                // In team mode the description is styled as a green button;
                                // tapping it sends ListTeamContract with an empty value to the
                                // owner.
                                des_no_result.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.shape_btn_green_30));
                                des_no_result.setTextColor(activity.getResources().getColor(R.color.black100));
                                des_no_result.setTextSize(15);
                                des_no_result.setPaddingRelative(20, 20, 20, 20);
                                des_no_result.setOnClickListener(view1 -> {
                                    if (callback != null)
                                        callback.CallStr(new String[]{"ListTeamContract"}, new String[]{""});
                                });
                            } else {
                                img_no_result.setImageResource(R.drawable.lig_fill);
                                title_no_result.setText("تیم در لیگ حضور ندارد");
                                // Outside team mode the description text comes from the stored
                                // TimeForNewLig preference, and the owner receives a fixed
                                // no-league name through LigNameSet.
                                des_no_result.setText(new Pref(context).get("TimeForNewLig"));
                                if (callback != null)
                                    callback.CallStr(new String[]{"LigNameSet"},
                                            new String[]{"بدون لیگ"});
                            }
                        }
                    } catch (JSONException e) {
                        // A malformed response is only logged; the navigation and no-result panel
                        // keep their current visibility, which is hidden on first load.
                        e.printStackTrace();
                    }
                }, null);
    }

    /**
     * Builds the four tabs in a fixed order: awards 0, statistics 1, league 2, games 3.
     * NavigationViewMenuOuted and init index them by these positions, so reordering or adding
     * items shifts what they touch.
     */
    private void NavigationViewInit() {
        // Placeholder league tab title until init sets the real name; in team mode the stored team
        // league name is used right away.
        String strLigName = "...";
        if (userData != null && team) strLigName = userData.get("teamLigName");
        Menu menu = bottomNavigationView.getMenu();
        menu.add("جوایز لیگ").setIcon(R.drawable.award_out)
                .setOnMenuItemClickListener(item -> {
                    // Every handler first resets all tabs and frames, then fills its own icon and
                    // shows its own frame, so after a tap one frame is visible.
                    NavigationViewMenuOuted();
                    item.setIcon(R.drawable.award_fill);
                    view.findViewById(R.id.FrameLigAwards).setVisibility(View.VISIBLE);
                    // Awards load lazily: adapter is non-null only once the awards fragment has
                    // created its view, and BolInit, set inside init, stops repeat requests on
                    // later taps.
                    if (ligAwards.adapter != null)
                        if (!ligAwards.BolInit)
                            ligAwards.init();
                    // Returning false leaves the click unconsumed, so the navigation view's own
                    // item selection still runs.
                    return false;
                });
        menu.add("آمار بازیکنان").setIcon(R.drawable.statistics_out)
                .setOnMenuItemClickListener(item -> {
                    NavigationViewMenuOuted();
                    item.setIcon(R.drawable.statistics_fill);
                    view.findViewById(R.id.FrameLigStatistics).setVisibility(View.VISIBLE);
                    return false;
                });
        menu.add(strLigName).setIcon(R.drawable.lig_out)
                .setOnMenuItemClickListener(item -> {
                    NavigationViewMenuOuted();
                    item.setIcon(R.drawable.lig_fill);
                    view.findViewById(R.id.FrameLig).setVisibility(View.VISIBLE);
                    return false;
                });
        menu.add("بازی‌های لیگ").setIcon(R.drawable.games_out)
                .setOnMenuItemClickListener(item -> {
                    NavigationViewMenuOuted();
                    item.setIcon(R.drawable.games_fill);
                    view.findViewById(R.id.FrameLigGames).setVisibility(View.VISIBLE);
                    return false;
                });

        Data.applyFontToMenu(context, menu);
        bottomNavigationView.getMenu().getItem(1).setCheckable(true);
    }

    /**
     * Public so the owner can reset the screen. Sets every tab to its outline icon and hides all
     * four frames, leaving the caller to show one; requires the view and the four menu items to
     * exist.
     */
    public void NavigationViewMenuOuted() {
        bottomNavigationView.getMenu().getItem(0).setIcon(R.drawable.award_out);
        bottomNavigationView.getMenu().getItem(1).setIcon(R.drawable.statistics_out);
        bottomNavigationView.getMenu().getItem(2).setIcon(R.drawable.lig_out);
        bottomNavigationView.getMenu().getItem(3).setIcon(R.drawable.games_out);
        view.findViewById(R.id.FrameLigGames).setVisibility(View.GONE);
        view.findViewById(R.id.FrameLig).setVisibility(View.GONE);
        view.findViewById(R.id.FrameLigStatistics).setVisibility(View.GONE);
        view.findViewById(R.id.FrameLigAwards).setVisibility(View.GONE);
    }
}
