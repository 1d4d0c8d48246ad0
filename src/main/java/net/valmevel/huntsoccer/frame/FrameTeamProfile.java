/*
 * Shows a team profile in four tabs: team dashboard, league table, kit and stadium, and players.
 * byid builds the child fragments, passes them the shared callbacks and reverses their order, so
 * the team tab comes last. init(idTeam) requests "teamdata" and then, through initLigData,
 * "team_lig_data". It then hands the team object to the children, renames the team and league
 * tabs, selects the team tab and finally calls the CallbackNull. init relies on byid having run,
 * since it uses loading, tab, pager and the child fragments.
 */
package net.valmevel.huntsoccer.frame;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.CallGameModel;
import net.valmevel.huntsoccer.a_data.Callback;
import net.valmevel.huntsoccer.a_data.CallbackNull;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.adapter.ViewPagerAdapter;
import net.valmevel.huntsoccer.frg.FrgDashboardStadium;
import net.valmevel.huntsoccer.frg.FrgLigTable;
import net.valmevel.huntsoccer.frg.FrgPlayer;
import net.valmevel.huntsoccer.frg.FrgTeamProfileDash;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FrameTeamProfile extends Fragment {
    View view;

    Activity activity;
    Context context;
    Data.VolleyRequest volleyRequest;
    CallGameModel callGameModel;
    Callback callback;

    public FrameTeamProfile(final Activity activity, final Context context, Data.VolleyRequest volleyRequest) {
        this.activity = activity;
        this.context = context;
        this.volleyRequest = volleyRequest;
    }

    /**
     * Must be called before onCreateView, because byid copies the current callback into the
     * children once; setting it later leaves the children with what they had.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Same order rule as setCallback; only the team dashboard receives this value.
     */
    public void setCallGameModel(CallGameModel callGameModel) {
        this.callGameModel = callGameModel;
    }

    @BindView(R.id.team_profile_pager)
    ViewPager pager;
    @BindView(R.id.team_profile_tab)
    TabLayout tab;

    public List<String> fragments_name;
    public List<Fragment> fragments_frg;
    public FrgTeamProfileDash frgTeamProfileDash ;
    public FrgLigTable frgLigTable;
    public FrgDashboardStadium frgDashboardStadium;
    public FrgPlayer frgPlayer;

    private Data.Loading loading;

    String idTeam = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frame_team_profile, container, false);
        byid();
        return view;
    }

    private void byid() {
        ButterKnife.bind(this, view);

        // The dialog is created here and dismissed at once, so init can simply show it later.
        loading = new Data.Loading(context);
        loading.dismiss();

        frgTeamProfileDash = new FrgTeamProfileDash(context, activity,null, volleyRequest);
        frgLigTable = new FrgLigTable(context,null, true, volleyRequest);
        frgDashboardStadium = new FrgDashboardStadium(context ,null,null, true, true, volleyRequest);
        frgPlayer = new FrgPlayer(context , "" , "" , true , false , true , volleyRequest);

        // The dashboard, league table and players tabs get the callback; the stadium tab receives
        // neither callback nor call-game model.
        frgTeamProfileDash.setCallback(callback);
        frgTeamProfileDash.setCallGameModel(callGameModel);

        frgLigTable.setCallback(callback);
        frgPlayer.setCallback(callback);

        fragments_name = new ArrayList<>();
        fragments_frg = new ArrayList<>();

        fragments_name.add("تیم");
        fragments_frg.add(frgTeamProfileDash);

        fragments_name.add("لیگ");
        fragments_frg.add(frgLigTable);

        fragments_name.add("کیت و استادیوم");
        fragments_frg.add(frgDashboardStadium);

        fragments_name.add("بازیکنان");
        fragments_frg.add(frgPlayer);

        // After reversing, the order is players, kit and stadium, league, team; init depends on
        // the team tab being at index size-1 and the league tab at size-2.
        Collections.reverse(fragments_name);
        Collections.reverse(fragments_frg);

        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager(), context);
        for (int i = 0; i < fragments_name.size(); i++) {
            adapter.addFragment(fragments_frg.get(i), fragments_name.get(i));
        }
        pager.setAdapter(adapter);
        // With the limit equal to the tab count (4), every child fragment's view stays alive when
        // the user pages between tabs.
        pager.setOffscreenPageLimit(fragments_name.size());
        tab.setupWithViewPager(pager);
        Data.applyFont(context, tab);

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                Data.applyFont(context, tab);
            }

            @Override
            public void onPageSelected(int i) {
                Data.applyFont(context, tab);

                Fragment f = fragments_frg.get(i);
                // Reloads players when the players tab is selected, but only if its adapter
                // exists, BolInit is false and loaded is true. It reuses init_player_user with the
                // flags true and false.
                if (f == frgPlayer && frgPlayer.playerAdapter != null && !frgPlayer.BolInit && frgPlayer.loaded) {
                    frgPlayer.init(frgPlayer.init_player_user, true, false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * The loading shown here is dismissed on every path except a JSONException. callbackNull runs
     * only after both requests succeed far enough for the tabs to be renamed.
     */
    public void init(String idTeam, CallbackNull callbackNull) {
        loading.show();
        this.idTeam = idTeam;

        volleyRequest.init(
                "teamdata",
                new String[]{"idTeam"},
                new String[]{idTeam},
                (string, strings) -> {
                    try {
                        JSONObject jsonObject = new JSONObject(strings[0]);
                        if (jsonObject.getBoolean("status")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            // Only the first element of data is used as the team.
                            JSONObject object = jsonArray.getJSONObject(0);

                            // The second request is chained on the team's id from the reply, not
                            // on the idTeam argument, and the loading is dismissed only when its
                            // callback runs.
                            initLigData(object.getString("id") , (strings1, strings2) -> {
                                loading.dismiss();
                                try {
                                    frgTeamProfileDash.setTeamData(object);
                                    frgDashboardStadium.setTeamData(object);
                                    frgPlayer.setIdTeam(object.getString("id"));
                                    String teamLig = "بدون لیگ";
                                    // The league tab falls back to the "no league" text unless
                                    // initLigData reported "true" with a league name.
                                    if (strings1[0].equals("true")) {
                                        teamLig = strings2[0];
                                    }
                                    Objects.requireNonNull(tab.getTabAt(fragments_name.size() - 1)).setText(object.getString("name"));
                                    Objects.requireNonNull(tab.getTabAt(fragments_name.size() - 2)).setText(teamLig);
                                    Data.applyFont(context, tab);
                                    // Opens the team tab, the last index after the reversal.
                                    pager.setCurrentItem(fragments_name.size() - 1);
                                    if (callbackNull != null) {
                                        callbackNull.CallStr();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            });
                        } else {
                            // A false status shows the server's msg and never calls initLigData or
                            // callbackNull.
                            loading.dismiss();
                            Data.toast(context, jsonObject.getString("msg"), false);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                },
                (a, b) -> {
                    // A network failure on "teamdata" only dismisses the loading; callbackNull is
                    // not called.
                    loading.dismiss();
                });
    }

    /**
     * Fetches the league name and table for a team. The "TableNotInit" flag is sent as "true". On a
     * network failure the callback is not called; only the loading dialog is dismissed.
     */
    private void initLigData(String id, Callback callback) {
        volleyRequest.init(
                "team_lig_data",
                new String[]{"idTeam", "TableNotInit"},
                new String[]{id, "true"},
                (string, strings) -> {
                    try {
                        JSONObject JSON = new JSONObject(strings[0]);
                        if (JSON.getBoolean("status")) {
                            JSONArray JSONData = JSON.getJSONArray("data");
                            // data is a two-element array: the league name at 0 and the table rows
                            // at 1.
                            String lig = JSONData.getString(0);
                            frgLigTable.setData(JSONData.getJSONArray(1), true);
                            if (callback != null) {
                                callback.CallStr(
                                        new String[]{"true"},
                                        new String[]{lig}
                                );
                            }
                        } else {
                            // With no league, the table is cleared with null, and "-" is reported
                            // with "false", so init shows its own fallback text instead.
                            frgLigTable.setData(null, true);
                            if (callback != null) {
                                callback.CallStr(
                                        new String[]{"false"},
                                        new String[]{"-"}
                                );
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                },
                (a, b) -> loading.dismiss());
    }
}
