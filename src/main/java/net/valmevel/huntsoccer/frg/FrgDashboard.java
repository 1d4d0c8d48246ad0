/*
 * Hosts four child screens (dashboard, games list, stadium, settings) in stacked frames and uses a
 * bottom navigation bar to show one at a time. The constructor stores the shared context, user
 * data, team flag and request helper. The callback must be set before the view is created, because
 * init hands that reference straight to the children. onCreateView inflates the layout, binds
 * views, builds and attaches the children, then builds the menu and opens the dashboard. Later
 * user data is pushed only to the dashboard and stadium children.
 */
package net.valmevel.huntsoccer.frg;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.CallGameModel;
import net.valmevel.huntsoccer.a_data.Callback;
import net.valmevel.huntsoccer.a_data.Data;

public class FrgDashboard extends Fragment {

    /**
     * Root of the inflated layout; NavigationViewMenuOuted looks up the four frames through it.
     */
    public View view;
    Context context;
    Activity activity;
    Data.UserData userData;
    /**
     * When true, the team menu item is titled with the user's name instead of a team label.
     */
    boolean team;
    Data.VolleyRequest volleyRequest;
    CallGameModel callGameModel;
    Callback callback;

    public FrgDashboard(Context context, Activity activity, Data.UserData userData, boolean team, Data.VolleyRequest volleyRequest) {
        this.context = context;
        this.activity=activity;
        this.userData=userData;
        this.team=team;
        this.volleyRequest=volleyRequest;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setCallGameModel(CallGameModel callGameModel) {
        this.callGameModel = callGameModel;
    }

    /**
     * The null checks cover calls made before init has created the children, when only the field
     * is stored. The games and settings children keep the user data they were given in init.
     */
    public void setUserData(Data.UserData userData) {
        this.userData = userData;
        if (FrgDashboardDash!=null)
            FrgDashboardDash.setUserData(userData);
        if (FrgDashboardStadium!=null)
            FrgDashboardStadium.setUserData(userData);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container here; the fragment framework attaches the returned view
        // itself.
        View view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        this.view = view;
        byid();
        return view;
    }

    private void byid() {
        // Binding must come before NavigationViewInit, which reads bottomNavigationView.
        ButterKnife.bind(this,view);
        init();
        NavigationViewInit();
    }

    /**
     * Child screens, null until init runs; they are public so other code can reach them.
     */
    public FrgDashboardDash FrgDashboardDash;
    public FrgLigGame FrgLigGame;
    public FrgDashboardStadium FrgDashboardStadium;
    public FrgDashboardSettings FrgDashboardSettings;

    @BindView(R.id.bottomNavigationView)

    public BottomNavigationView bottomNavigationView;

    private void init() {
        FrgDashboardDash = new FrgDashboardDash(context,userData,team,volleyRequest);
        FrgLigGame = new FrgLigGame(context,userData,null,team,false,volleyRequest);
        // Gives the games list a reference to the dashboard child.
        FrgLigGame.setFrgDashboardDash(FrgDashboardDash);
        FrgDashboardStadium = new FrgDashboardStadium(context,activity,userData,false,team,volleyRequest);
        FrgDashboardSettings = new FrgDashboardSettings(context,activity,userData,volleyRequest);
        // Passes the callback as it is now, so a callback set after this point does not reach the
        // children.
        FrgDashboardDash.setCallback(callback);
        // The lambda reads callGameModel each time it runs, so it uses whatever model was set most
        // recently.
        FrgDashboardDash.setCallGameModel((first, second, model, holder) -> callGameModel.Call(first,second,model,holder));
        FrgLigGame.setCallback(callback);
        FrgLigGame.setCallGameModel((first, second, model, holder) -> callGameModel.Call(first,second,model,holder));
        FrgDashboardStadium.setCallback(callback);
        FrgDashboardSettings.setCallback(callback);

        // All four children are attached, each to its own frame, and frame visibility decides
        // which one shows.
        getChildFragmentManager().beginTransaction().replace(R.id.FrameDashboardDash,FrgDashboardDash).commit();
        getChildFragmentManager().beginTransaction().replace(R.id.FrameDashboardGames,FrgLigGame).commit();
        getChildFragmentManager().beginTransaction().replace(R.id.FrameDashboardStadium,FrgDashboardStadium).commit();
        getChildFragmentManager().beginTransaction().replace(R.id.FrameDashboardSetting,FrgDashboardSettings).commit();

        // Retry loading the games list if it is still empty after 10 seconds
        Data.Timer(10000,() -> {
            try {
                // Loads only when the adapter exists, the list has not been initialised and it
                // holds no items; any exception is printed rather than thrown from the timer task.
                if (FrgLigGame.adapter!=null && !FrgLigGame.BolInit && FrgLigGame.modelList.size()<1 )
                    FrgLigGame.init(userData.get("id"));
            }catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public void SettingMenuOpen() {
        NavigationViewMenuOuted(0);
    }

    private void NavigationViewInit() {
        Menu menu = bottomNavigationView.getMenu();
        // With teamVal "true" and teamName "Lions", teamLabel is "Lions"; any other teamVal gives
        // the fixed label. When team is true, the user's name is used instead.
        String teamLabel = userData.get("teamVal").equals("true") ? userData.get("teamName") : "تیم من";
        String teamTitle = team ? userData.get("name") : teamLabel;
        // Items are added in this order, so indexes 0 to 4 are settings, stadium, team, games and
        // dashboard; NavigationViewMenuOuted depends on these indexes. Each listener returns
        // false, which leaves the click to the view's normal handling.
        menu.add(Menu.NONE, R.id.BottomNavigationViewMenuSettingId, Menu.NONE, "تنظیمات")
                .setIcon(R.drawable.setting_out)
                .setOnMenuItemClickListener(menuItem -> {
                    NavigationViewMenuOuted(0);
                    return false;
                });
        menu.add(Menu.NONE, R.id.BottomNavigationViewMenuStadiumId, Menu.NONE, "استادیوم")
                .setIcon(R.drawable.stadium_out)
                .setOnMenuItemClickListener(menuItem -> {
                    NavigationViewMenuOuted(1);
                    return false;
                });
        menu.add(Menu.NONE, R.id.BottomNavigationViewMenuTeamId,Menu.NONE, teamTitle)
                .setIcon(R.drawable.team_out)
                .setOnMenuItemClickListener(menuItem -> {
                    // The team item shows no frame; it sends a "SwitchTeamUser" command through
                    // the callback, or does nothing when no callback is set.
                    if (callback!=null)
                        callback.CallStr(new String[]{"SwitchTeamUser"}, new String[]{""});
                    return false;
                });
        menu.add(Menu.NONE, R.id.BottomNavigationViewMenuGamesId,Menu.NONE, "بازی‌ها")
                .setIcon(R.drawable.games_out)
                .setOnMenuItemClickListener(menuItem -> {
                    NavigationViewMenuOuted(3);
                    return false;
                });
        menu.add(Menu.NONE, R.id.BottomNavigationViewMenuDashboardId,Menu.NONE, "داشبورد")
                .setIcon(R.drawable.dashboard_out)
                .setOnMenuItemClickListener(menuItem -> {
                    NavigationViewMenuOuted(4);
                    return false;
                });
        Data.applyFontToMenu(context, menu);
        bottomNavigationView.getMenu().getItem(1).setCheckable(true);

        // Opens on the dashboard.
        NavigationViewMenuOuted(4);
    }
    /**
     * Shows the frame for menu index i: 0 settings, 1 stadium, 3 games, 4 dashboard.
     */
    public void NavigationViewMenuOuted(int i) {

        // Resets every icon to its outline version and hides every frame, then fills the chosen
        // icon and shows its frame, so exactly one frame stays visible.
        bottomNavigationView.getMenu().getItem(0).setIcon(R.drawable.setting_out);
        bottomNavigationView.getMenu().getItem(1).setIcon(R.drawable.stadium_out);
        bottomNavigationView.getMenu().getItem(3).setIcon(R.drawable.games_out);
        bottomNavigationView.getMenu().getItem(4).setIcon(R.drawable.dashboard_out);

        view.findViewById(R.id.FrameDashboardSetting).setVisibility(View.GONE);
        view.findViewById(R.id.FrameDashboardStadium).setVisibility(View.GONE);
        view.findViewById(R.id.FrameDashboardGames).setVisibility(View.GONE);
        view.findViewById(R.id.FrameDashboardDash).setVisibility(View.GONE);

        int var = 0;
        if (i == 4)
            var = R.drawable.dashboard_fill;
        else if (i == 3)
            var = R.drawable.games_fill;
        else if (i ==1)
            var = R.drawable.stadium_fill2;
        else if (i ==0)
            var = R.drawable.setting_fill;

        bottomNavigationView.getMenu().getItem(i).setIcon(var);

        if (i == 0)
            view.findViewById(R.id.FrameDashboardSetting).setVisibility(View.VISIBLE);
        if (i == 1)
            view.findViewById(R.id.FrameDashboardStadium).setVisibility(View.VISIBLE);
        if (i == 3)
            view.findViewById(R.id.FrameDashboardGames).setVisibility(View.VISIBLE);
        if (i == 4)
            view.findViewById(R.id.FrameDashboardDash).setVisibility(View.VISIBLE);

        // Opening the games tab also starts the first load when the list is still empty, under the
        // same condition as the delayed retry.
        if (i == 3 && FrgLigGame.adapter!=null && !FrgLigGame.BolInit && FrgLigGame.modelList.size()<1 )
            FrgLigGame.init(userData.get("id"));


    }
}
