/*
 * Shows a one-column list of games for a user or a team. The games come from a JSON array, either
 * passed to the constructor or setData, or fetched by the "user_games" request in init. When the
 * view is built, byid looks at userData, the team flag and the user's "teamVal" to decide whether
 * to parse the given array, start a fetch, or show a no-team panel. initJS turns each JSON entry
 * into a GameAdapter.Model in modelList, which the adapter shares, and scrolls near the last
 * played game. Adapter events go to both Callback and CallGameModel, and when enabled the first
 * unplayed game is also passed to a FrgDashboardDash.
 */
package net.valmevel.huntsoccer.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.CallGameModel;
import net.valmevel.huntsoccer.a_data.Callback;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.Pref;
import net.valmevel.huntsoccer.a_data.view.ImageLoading;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;
import net.valmevel.huntsoccer.adapter.GameAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FrgLigGame extends Fragment {
    /**
     * Root view inflated in onCreateView; ButterKnife binds the annotated fields below against it.
     */
    View view;


    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.loading)
    ImageLoading loading;

    public GameAdapter adapter;
    /**
     * Set true when init starts a load, and cleared by setProfTeamId and setUserData.
     */
    public boolean BolInit = false;

    Callback callback;
    CallGameModel callGameModel;

    String profTeamId;
    FrgDashboardDash FrgDashboardDash;

    @BindView(R.id.lin_no_result)
    LinearLayoutCompat lin_no_result;
    @BindView(R.id.img_no_result)
    ImageView img_no_result;
    @BindView(R.id.title_no_result)
    KalamehBoldTextView title_no_result;
    @BindView(R.id.des_no_result)
    KalamehBoldTextView des_no_result;


    /**
     * The adapter holds this same list, which is cleared and refilled in place, so the adapter
     * must be notified after each change.
     */
    public List<GameAdapter.Model> modelList = new ArrayList<>();
    /**
     * Index of the last entry whose "played" is "true". It starts at -1 and is not reset between
     * parses, so an array with no played games keeps the earlier value.
     */
    int positionEndPlayed = -1;
    Context context;
    JSONArray data;
    boolean team;
    /**
     * When true, initJS never passes a game to the dashboard.
     */
    boolean profile;
    Data.UserData userData;
    Data.VolleyRequest volleyRequest;


    /**
     * Only stores the inputs; nothing is shown until onCreateView. userData and data may be null,
     * and byid picks a different path for each case.
     */
    public FrgLigGame(Context _context,Data.UserData _userData, JSONArray _data, boolean _team, boolean _profile
            , Data.VolleyRequest _volleyRequest) {
        this.context =  _context;;
        this.userData = _userData;
        this.data = _data;
        this.team = _team;
        this.profile = _profile;
        this.volleyRequest = _volleyRequest;

    }


    //BOOLEAN [team] true = team , false = user
    public void setData(JSONArray _data, boolean _team) {
        this.data = _data;
        this.team = _team;
        // Before onCreateView the adapter is null, so the array is only stored and byid parses it
        // later; after that it is parsed at once.
        if (adapter != null) {initJS(_data);}
    }

    public void setFrgDashboardDash(net.valmevel.huntsoccer.frg.FrgDashboardDash frgDashboardDash) {
        FrgDashboardDash = frgDashboardDash;
    }

    public void setProfTeamId(String profTeamId) {
        this.profTeamId = profTeamId;
        // BolInit now reads false until init runs again for the new id.
        BolInit = false;
    }

    public void setUserData(Data.UserData _userData) {
        this.userData = _userData;
        BolInit = false;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setCallGameModel(CallGameModel callGameModel) {
        this.callGameModel = callGameModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_dashboard_games, container, false);
        byid();
        return view;
    }


    /**
     * Must run after inflation, since the adapter and every bound view are set up here.
     */
    private void byid() {
        ButterKnife.bind(this, view);
        // The empty-state panel starts hidden; it is shown only by the no-team branch or by a
        // response whose status is false.
        lin_no_result.setVisibility(View.GONE);

        loading.hide();
        adapter = new GameAdapter(context, modelList,team);

        // Each adapter event goes to both listeners, and each only if set, so either one may be
        // left null.
        adapter.setCallGameModel((names, valueStr, gameModel, game) -> {
            if (callback != null) {callback.CallStr(names, valueStr);}
            if (callGameModel != null) {callGameModel.Call(names, valueStr, gameModel, game);}
        });
        recy.setAdapter(adapter);
        // A span count of 1 gives a single-column list.
        recy.setLayoutManager(new GridLayoutManager(context, 1));

        // Example: with userData present, team true and "teamVal" "true", a non-null data array is
        // parsed directly; if data is null, the games are fetched with the user's "teamId".
        if (userData != null) {
            if (team) {
                if (userData.get("teamVal").equals("true")) {
                    if (data != null) {
                        initJS(data);
                    } else {
                        if (userData != null) {init(userData.get("teamId"));}
                    }
                } else {
                    // The user has no team: show the club image and messages, and style the
                    // description as a green button that sends "ListTeamContract" to the callback.
                    lin_no_result.setVisibility(View.VISIBLE);

                    img_no_result.setImageResource(R.drawable.club);
                    title_no_result.setText("تیم ندارید");
                    des_no_result.setText("نمایش تیم‌ها برای بستن قرارداد");

                    des_no_result.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_btn_green_30));
                    des_no_result.setTextColor(context.getResources().getColor(R.color.black100));
                    des_no_result.setTextSize(15f);
                    des_no_result.setPaddingRelative(20, 20, 20, 20);
                    des_no_result.setOnClickListener(view -> {
                        if (callback != null) {callback.CallStr(new String[]{"ListTeamContract",}, new String[]{"",});}
                    });
                }
            } else {
                if (data != null) {
                    initJS(data);
                }
            }
        } else if (team) {
            if (profTeamId != null) {init(profTeamId);}
        }

    }

    /**
     * The argument is always sent as "idUser", whether it holds a user id or a team id.
     */
    public void init(String userId) {
        BolInit = true;

        // Clears the list and notifies the adapter before the request, so old games vanish while
        // the new ones load.
        if (!modelList.isEmpty()) {
            modelList.subList(0, modelList.size()).clear();
            adapter.notifyDataSetChanged();
        }

        // In team mode, for a user whose "teamVal" is not "true", this returns after clearing: no
        // request is made and the loader is never shown.
        if (team) {
            if (userData != null) {
                if (!userData.get("teamVal").equals("true")) {
                    return;
                }
            }
        }

        loading.show();


        volleyRequest.init("user_games",
                new String[]{"idUser", "team"},
                new String[]{userId, String.valueOf(team)},
                ((returnRes, valueStr) -> {
                    // The loader is hidden before parsing, so it stays hidden even if the JSON
                    // fails to parse.
                    loading.hide();
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(valueStr[0]);

                        if (jsonObject.getBoolean("status")) {
                            lin_no_result.setVisibility(View.GONE);
                            initJS(jsonObject.getJSONArray("data"));
                        } else {
                            lin_no_result.setVisibility(View.VISIBLE);
                            title_no_result.setText("بازی یافت نشد");
                            des_no_result.setText("تیم در هیچ بازی شرکت نکرده است");
                        }

                    } catch (JSONException e) {e.printStackTrace();}
                }), ((returnRes, valueStr) -> {
                    // On failure only the loader is hidden; the list stays empty because it was
                    // cleared above.
                    loading.hide();
                }));
    }

    /**
     * Replaces modelList with one model per array entry and notifies the adapter once at the end.
     */
    private void initJS(JSONArray jsonArray) {
        // Cleared without a notify; the single notify after the loop covers both the clear and the
        // refill.
        if (!modelList.isEmpty()) {modelList.subList(0, modelList.size()).clear();}
        boolean bolGameDash = false;

        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject ligGames = jsonArray.getJSONObject(i);

                // Every key is read with getString, which throws JSONException when the key is
                // missing. That exception ends the loop, skips the notify and the scroll, and
                // leaves the entries parsed so far in the list.
                GameAdapter.Model model = new GameAdapter.Model(

                        ligGames.getString("id"),

                        ligGames.getString("idUser1"),
                        ligGames.getString("nameUser1"),
                        ligGames.getString("imgUser1"),

                        ligGames.getString("idUser2"),
                        ligGames.getString("nameUser2"),
                        ligGames.getString("imgUser2"),

                        ligGames.getString("lig"),
                        ligGames.getString("LigName"),
                        ligGames.getString("LigImg"),

                        ligGames.getString("played"),
                        ligGames.getString("date"),
                        ligGames.getString("dateShow"),

                        ligGames.getString("ex1"),
                        ligGames.getString("ex2"),

                        ligGames.getString("stadiumDes"),

                        ligGames.getString("goal1"),
                        ligGames.getString("goal2"),

                        ligGames.getString("background"),

                        ligGames.getString("gameHistory")
                );

                modelList.add(model);
                if (ligGames.getString("played").equals("true")) {
                    positionEndPlayed = i;
                }

                // At most one game per call goes to the dashboard: the first unplayed entry. This
                // happens only when the list is not a profile list, a dashboard is set, the shown
                // user's "id" equals "idUser" stored in Pref, and the dashboard holds no games
                // yet.
                if (!bolGameDash) {
                    if (!profile && FrgDashboardDash != null) {
                        if (userData.get("id").equals(new Pref(context).get("idUser"))) {
                            if (!ligGames.getString("played").equals("true")) {
                                if (FrgDashboardDash.gameModels.isEmpty()) {
                                    bolGameDash = true;
                                    FrgDashboardDash.initGame(ligGames);
                                }
                            }
                        }
                    }
                }
            }

            adapter.notifyDataSetChanged();

            // Example: played games at 0..7 give 7 - 3 = 4, so row 4 is brought into view and the
            // last played game appears a few rows below it. The try block means an exception from
            // the position, such as -4 when nothing is played, is only printed.
            try {recy.scrollToPosition(positionEndPlayed - 3);} catch (Exception ex) {ex.printStackTrace();}

        } catch (JSONException ex) {ex.printStackTrace();}
    }

}
