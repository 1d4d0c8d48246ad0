/*
 * Shows a league profile for a user or a team in three tabs, player statistics, league table and
 * league games, each a child fragment in its own frame. onCreateView creates and commits the
 * children and builds the bottom menu. setIdUser then fetches the league data and passes each part
 * of the response to its child through setData. Menu clicks and a successful load first call
 * NavigationViewMenuOuted, which hides all three frames and resets the icons, and then show one
 * frame. Events from the children are forwarded to this fragment's Callback and CallGameModel.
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
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FrgLigProfile extends Fragment {
    View view;

    @BindView(R.id.bottomNavigationView)
    BottomNavigationView bottomNavigationView;

    /**
     * The three children are created in byid, so they are null until the view exists.
     */
    FrgLigTable ligTable;
    FrgLigGame ligGames;
    FrgLigStatistics ligStatistics;

    Callback callback;
    CallGameModel callGameModel;

    Activity activity;
    /**
     * Empty until setIdUser; init sends it in two request fields.
     */
    String idUser = "";

    @BindView(R.id.lin_no_result)
    LinearLayoutCompat lin_no_result;

    @BindView(R.id.img_no_result)
    ImageView img_no_result;

    @BindView(R.id.title_no_result)
    KalamehBoldTextView title_no_result;

    @BindView(R.id.des_no_result)
    KalamehBoldTextView des_no_result;

    Context context;
    boolean team;
    boolean clanTournament;
    Data.VolleyRequest volleyRequest;

    /**
     * Only stores the arguments; setIdUser may later replace team and clanTournament.
     */
    public FrgLigProfile(Context _context, Activity _activity, boolean _team, boolean _clanTournament, Data.VolleyRequest _volleyRequest) {
        this.context =  _context;;
        this.activity = _activity;
        this.team = _team;
        this.clanTournament = _clanTournament;
        this.volleyRequest = _volleyRequest;

    }

    /**
     * Starts the request at once. The success handler uses the children, view and
     * bottomNavigationView, all set up in byid, so this must be called after onCreateView.
     */
    public void setIdUser(String _idUser,boolean _team,boolean _clanTournament) {
        this.idUser = _idUser;
        this.team = _team;
        this.clanTournament = _clanTournament;
        init();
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
        view = inflater.inflate(R.layout.fragment_lig_profile, container, false);
        byid();
        return view;
    }


    private void byid() {
        ButterKnife.bind(this, view);

        lin_no_result.setVisibility(View.GONE);

        // Children get null userData and data, and the games list is built with profile true, so
        // it never forwards games to a dashboard. Its games arrive only through setData after init
        // loads them, since no profTeamId is set on it here.
        ligTable = new FrgLigTable(context,null,team, volleyRequest);
        ligGames = new FrgLigGame(context,null,null,team,true, volleyRequest);
        ligStatistics = new FrgLigStatistics(context,null,team, volleyRequest);

        // These forwarders call this fragment's listeners directly, so setCallback and
        // setCallGameModel must be called before any child event.
        ligTable.setCallback((names, valueStr) -> {callback.CallStr(names, valueStr);});
        ligGames.setCallback((names, valueStr) -> {callback.CallStr(names, valueStr);});
        ligGames.setCallGameModel((names, valueStr, gameModel, game) -> {
            callGameModel.Call(names, valueStr, gameModel, game);
        });
        ligStatistics.setCallback((names, valueStr) -> {callback.CallStr(names, valueStr);});


        try {
            // Each child is committed in its own transaction; if one throws, the exception is
            // printed and byid goes on to set up the menu.
            getChildFragmentManager().beginTransaction().replace(R.id.FrameProfileLigStatistics, ligStatistics).commit();
            getChildFragmentManager().beginTransaction().replace(R.id.FrameProfileLig, ligTable).commit();
            getChildFragmentManager().beginTransaction().replace(R.id.FrameProfileLigGames, ligGames).commit();
        } catch (Exception ex) {ex.printStackTrace();}


        // The menu is built before the reset because the reset uses items 0 to 2. After this all
        // frames are hidden until a tab is clicked or a load succeeds.
        NavigationViewInit();
        NavigationViewMenuOuted();
    }

    private void init() {
        // The dialog is dismissed in both the success handler and the failure handler.
        Data.Loading loading = new Data.Loading(context);

        // The same id is sent both as "idUser" and as "idTeam", and the team flag picks the
        // endpoint. A failed request only closes the loading dialog.
        volleyRequest.init(team ? "team_lig_data" : "lig_data",
                new String[]{"idUser", "idTeam","clanTournament"},
                new String[]{idUser, idUser, clanTournament ? "true" : "false"},
                ((returnRes, valueStr) -> {
                    loading.dismiss();
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(valueStr[0]);
                        // When status is false, nothing changes except that the dialog closes.
                        if (jsonObject.getBoolean("status")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            //1 league name
                            //2 league table
                            //3 league games
                            //4 league statistic

                            String name = jsonArray.getString(0);

                            JSONArray table = jsonArray.getJSONArray(1);
                            JSONArray game = jsonArray.getJSONArray(2);
                            JSONArray statistic = jsonArray.getJSONArray(3);

                            ligTable.setData(table, team);
                            ligGames.setData(game,team);
                            ligStatistics.setData(statistic,team);

                            // Resets all tabs, then marks the league tab active and gives it the
                            // league name in place of its placeholder title. The menu font is
                            // applied again because the title changed.
                            NavigationViewMenuOuted();
                            bottomNavigationView.getMenu().getItem(1).setIcon(R.drawable.lig_fill).setTitle(name);
                            Data.applyFontToMenu(context,bottomNavigationView.getMenu());

                            view.findViewById(R.id.FrameProfileLig).setVisibility(View.VISIBLE);
                            bottomNavigationView.setVisibility(View.VISIBLE);

                            lin_no_result.setVisibility(View.GONE);


                            // "FrameLig" tells the listener that the league frame is now visible.
                            if (callback != null) {
                                callback.CallStr(new String[]{"FrameLig",}, new String[]{"",});
                            }
                        }
                    } catch (JSONException e) {e.printStackTrace();}
                }), (returnRes, valueStr) -> loading.dismiss());
    }

    /**
     * Items are added in order, so statistics is index 0, league 1 and games 2, the indexes used
     * by NavigationViewMenuOuted and init.
     */
    private void NavigationViewInit() {
        Menu menu = bottomNavigationView.getMenu();

        menu.add("آمار بازیکنان").setIcon(R.drawable.statistics_out).setOnMenuItemClickListener(item -> {
            NavigationViewMenuOuted();
            item.setIcon(R.drawable.statistics_fill);
            view.findViewById(R.id.FrameProfileLigStatistics).setVisibility(View.VISIBLE);
            // Returning false leaves the click unconsumed, so the BottomNavigationView still runs
            // its own item selection.
            return false;
        });

        // The "..." title is a placeholder that init replaces with the league name.
        menu.add("...").setIcon(R.drawable.lig_out).setOnMenuItemClickListener(item -> {
            NavigationViewMenuOuted();
            item.setIcon(R.drawable.lig_fill);
            view.findViewById(R.id.FrameProfileLig).setVisibility(View.VISIBLE);
            return false;
        });

        menu.add("بازی‌های لیگ").setIcon(R.drawable.games_out).setOnMenuItemClickListener(item -> {
            NavigationViewMenuOuted();
            item.setIcon(R.drawable.games_fill);
            view.findViewById(R.id.FrameProfileLigGames).setVisibility(View.VISIBLE);
            return false;
        });

        Data.applyFontToMenu(context,menu);
        bottomNavigationView.getMenu().getItem(1).setCheckable(true);
    }

    /**
     * Public; called by every tab click and by init. The frames are looked up in view on each call
     * because they are not bound fields.
     */
    public void NavigationViewMenuOuted() {
        bottomNavigationView.getMenu().getItem(0).setIcon(R.drawable.statistics_out);
        bottomNavigationView.getMenu().getItem(1).setIcon(R.drawable.lig_out);
        bottomNavigationView.getMenu().getItem(2).setIcon(R.drawable.games_out);


        view.findViewById(R.id.FrameProfileLigGames).setVisibility(View.GONE);
        view.findViewById(R.id.FrameProfileLig).setVisibility(View.GONE);
        view.findViewById(R.id.FrameProfileLigStatistics).setVisibility(View.GONE);
    }
}
