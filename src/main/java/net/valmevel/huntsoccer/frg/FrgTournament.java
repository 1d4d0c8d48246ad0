/*
 * Shows a tournament screen with two tabs built on a bottom navigation menu: one loads the
 * player's tournament state, the other lists past tournaments. init sends a tournament_init
 * request carrying the selected id and season. Depending on the reply, it fills a grid of joinable
 * tournaments through Adapter, shows a waiting panel that re-polls itself, or draws a seven-game
 * bracket through TournamentInit and TournamentInitItem. VisibleRlt keeps at most one of four
 * panels visible. TournamentShowId and TournamentShowSeason, set from a history card or cleared by
 * the tournament tab, decide which tournament the bracket shows. Both adapters report taps as
 * code/value string arrays through a Callback, and profile taps go on to the host's callback.
 */
package net.valmevel.huntsoccer.frg;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Callback;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gets its context, activity, user data and request helper from the constructor rather than from
 * arguments. The bound views only exist after onCreateView has run byid, so no method that touches
 * a view may be called before then.
 */
public class FrgTournament extends Fragment {

    /**
     * Panel shown while the current tournament is in a state other than run or end-show; init
     * fills its image, title and description fields below.
     */
    @BindView(R.id.rltWaiting)
    public RelativeLayout rltWaiting;
    @BindView(R.id.img_no_result)
    ImageView imgProgress;
    @BindView(R.id.title_no_result)
    KalamehBoldTextView titleProgress;
    @BindView(R.id.des_no_result)
    KalamehBoldTextView desProgress;

    @BindView(R.id.closeTournament)
    AppCompatImageView closeTournament;
    /**
     * Bracket panel; TournamentInit looks up its seven game slots by resource name from the
     * inflated view rather than through bindings.
     */
    @BindView(R.id.rltTournamentRun)
    public RelativeLayout rltTournamentRun;
    @BindView(R.id.bottomNavigationView)
    BottomNavigationView bottomNavigationView;
    /**
     * Wraps the joinable-tournament grid; this layout and SwipeRefreshHistory are both also panels
     * that VisibleRlt shows and hides.
     */
    @BindView(R.id.SwipeRefreshRunTour)
    public SwipeRefreshLayout SwipeRefreshRunTour;
    @BindView(R.id.SwipeRefreshHistory)
    public SwipeRefreshLayout SwipeRefreshHistory;

    @BindView(R.id.TournamentBack)
    AppCompatImageView TournamentBack;
    @BindView(R.id.tourImg)
    AppCompatImageView tourImg;
    @BindView(R.id.des)
    KalamehBoldTextView des;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.recyHistory)
    RecyclerView recyHistory;

    View view;
    Callback callback;
    Context context;
    Activity activity;
    Data.UserData userData;
    Data.VolleyRequest volleyRequest;

    /**
     * Shared by reference with adapter, so init refills this same list and then notifies the
     * adapter instead of assigning a new list.
     */
    List<Adapter.Model> modelList = new ArrayList<>();
    Adapter adapter;

    /**
     * Shared by reference with historyAdapter in the same way as modelList.
     */
    List<HistoryAdapter.Model> historyModel = new ArrayList<>();
    HistoryAdapter historyAdapter;

    /**
     * Empty means the player's current tournament; a history card sets it together with the season
     * to view that tournament instead. Both values go to the server on every tournament_init and
     * also steer the branches in init and TournamentInit.
     */
    public String TournamentShowId = "";
    public String TournamentShowSeason = "";
    /**
     * Code of the most recent init call; a pending waiting-panel poll from an older call finds a
     * different value here and stops.
     */
    int StaticCodeVolleyRequest = 0;
    /**
     * False while a history request is in flight, so repeated refreshes or tab taps do not start
     * overlapping loads; both response callbacks set it back to true.
     */
    boolean bolHistory = true;

    public FrgTournament(Context context, Activity activity, Data.UserData userData, Data.VolleyRequest volleyRequest) {
        this.context = context;
        this.activity = activity;
        this.userData = userData;
        this.volleyRequest = volleyRequest;
    }

    /**
     * Receives user_profile events from bracket avatars and history cards; those paths call it
     * without a null check, so setCallback has to run before the views can be tapped.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        view = inflater.inflate(R.layout.fragment_tournament, container, false);
        // Must come after the inflate, because byid binds against view.
        byid();
        // An empty listener still marks the root as clickable, so taps are consumed here instead
        // of falling through to views underneath this fragment.
        view.findViewById(R.id.coor).setOnClickListener((View view)->{});
        return view;
    }

    /**
     * Binds views, wires both adapters, refresh layouts and scroll listeners, then builds the
     * navigation menu; the screen starts with every panel hidden until a tab or refresh loads
     * data.
     */
    private void byid() {
        ButterKnife.bind(this, view);

        adapter = new Adapter(context, modelList);
        // Only the run code is handled: a grid card's run button joins that tournament by its id.
        adapter.setCallback((String[] Code, String[] value) -> {
            if (Code[0].equals("run")) {
                TournamentRun(value[0]);
            }
        });
        recy.setAdapter(adapter);
        recy.setLayoutManager(new GridLayoutManager(context, 2));

        // Hides all four panels, so nothing shows until a load picks one.
        VisibleRlt(null);

        historyAdapter = new HistoryAdapter(context, historyModel);
        historyAdapter.setCallback((String[] Code, String[] value) -> {
            if (Code[0].equals("user_profile")) {
                callback.CallStr(Code,value);
            }
            // A history card switches the bracket to that tournament; init(true) then sends the
            // stored id and season.
            if (Code[0].equals("TournamentShow")) {
                TournamentShowId = value[0];
                TournamentShowSeason = value[1];
                init(true);
            }
        });
        recyHistory.setAdapter(historyAdapter);
        recyHistory.setLayoutManager(new GridLayoutManager(context, 2));

        SwipeRefreshRunTour.setOnRefreshListener(() -> {
            init(true);
        });
        SwipeRefreshHistory.setOnRefreshListener(() -> {
            initHistory();
        });
        // Enables pull-to-refresh only when the first attached row's top is at or below the list's
        // top edge, so a downward drag while scrolled into the list scrolls instead of refreshing;
        // an empty list counts as top 0 and keeps refresh enabled.
        recy.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                View firstItemView = recyclerView.getChildCount() == 0 ? null :recyclerView.getChildAt(0);
                int topRowVerticalPosition =(firstItemView == null) ? 0 : firstItemView.getTop();
                SwipeRefreshRunTour.setEnabled(topRowVerticalPosition >= 0);
            }
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        // Same rule for the history list and its own refresh layout.
        recyHistory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                View firstItemView = recyclerView.getChildCount() == 0 ? null :recyclerView.getChildAt(0);
                int topRowVerticalPosition =(firstItemView == null) ? 0 : firstItemView.getTop();
                SwipeRefreshHistory.setEnabled(topRowVerticalPosition >= 0);
            }
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        NavigationViewInit();
    }

    /**
     * Reloads the tournament tab. With Progress true, every panel is hidden while the request
     * runs. With false, as the waiting-panel poll uses, the new loading object is dismissed at
     * once and the current panel stays up. The reply selects one of three outcomes: bracket,
     * waiting panel, or grid of joinable tournaments.
     */
    public void init(boolean Progress) {
        Data.ClearList(modelList, adapter);
        Data.Loading loading = new Data.Loading(context);
        if (Progress == false) {
            loading.dismiss();
        } else {
            VisibleRlt(null);
        }
        // Each call draws a fresh code and records it as the latest, and the lambdas below capture
        // their own copy. Example: a poll started with code A is overtaken by a pull-to-refresh
        // that stores B. When A's timer fires, StaticCodeVolleyRequest is B, so A's chain ends and
        // only B's continues.
        int CodeVolleyRequest = Data.rand(100000000, 999999999);
        StaticCodeVolleyRequest = CodeVolleyRequest;
        volleyRequest.init("tournament_init", new String[]{"TournamentShowId","TournamentShowSeason"},new String[]{TournamentShowId,TournamentShowSeason}, (String[] Code, String[] value) -> {
            // Runs before parsing, so the spinner and loading object stop even when the reply is
            // malformed.
            SwipeRefreshRunTour.setRefreshing(false);
            loading.dismiss();
            try {
                JSONObject jsonObject = new JSONObject(value[0]);
                JSONArray jsonArray = jsonObject.getJSONArray("data");

                // With a true status, data[0] is a single tournament object. With false, data is
                // an array that becomes the grid cards.
                if (jsonObject.getBoolean("status")) {
                    JSONObject jsonObject2 = jsonArray.getJSONObject(0);

                    // A tournament picked from history is drawn whatever its active state, so the
                    // waiting panel and its poll never start for it.
                    if (!TournamentShowId.isEmpty()){
                        TournamentInit(jsonObject2);
                        return;
                    }

                    // For the current tournament, only the run and end-show states draw the
                    // bracket; any other state shows the waiting panel with a close button.
                    if (jsonObject2.getString("active").equals("run") || jsonObject2.getString("active").equals("end-show")) {
                        TournamentInit(jsonObject2);
                    } else {
                        try {
                            VisibleRlt(rltWaiting);
                            titleProgress.setText("در انتظار کاربران...");
                            desProgress.setText(jsonObject2.getString("des"));
                            Glide.with(context).load(jsonObject2.getString("img")).into(imgProgress);
                            closeTournament.setOnClickListener(v -> {
                                TournamentClose();
                            });

                            // Passes 5000 and a check to Data.Timer. It reloads quietly with
                            // init(false) only if no newer init has started and the waiting panel
                            // is still visible, so refreshing or switching tabs ends the loop.
                            Data.Timer(5000, () -> {
                                if (StaticCodeVolleyRequest == CodeVolleyRequest && rltWaiting.getVisibility() == View.VISIBLE) {
                                    init(false);
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    Gson gson = new Gson();
                    // Gson maps each array element onto Adapter.Model by field name, so the JSON
                    // keys must match id, name, img, background, winPrice, entryFee, coin, score
                    // and des.
                    Adapter.Model[] obj = gson.fromJson(jsonArray.toString(), Adapter.Model[].class);
                    modelList.addAll(Arrays.asList(obj));
                    adapter.notifyDataSetChanged();
                    VisibleRlt(SwipeRefreshRunTour);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, (String[] Code, String[] value) -> {
            SwipeRefreshRunTour.setRefreshing(false);
            loading.dismiss();
        });
    }

    /**
     * Loads the history grid. The flag is cleared before sending and restored in both callbacks,
     * so a second call while one is pending returns at once without touching the list.
     */
    public void initHistory() {
        if (!bolHistory){
            return;
        }
        bolHistory = false;
        Data.ClearList(historyModel, historyAdapter);
        volleyRequest.init("tournament_history", new String[]{}, new String[]{}, (String[] Code, String[] value) -> {
            // Restored before parsing, so a malformed reply cannot leave history loading locked.
            bolHistory = true;
            SwipeRefreshHistory.setRefreshing(false);
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(value[0]);
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                // On a false status, nothing is added to historyModel and historyAdapter is not
                // notified.
                if (jsonObject.getBoolean("status")) {
                    Gson gson = new Gson();
                    HistoryAdapter.Model[] obj = gson.fromJson(jsonArray.toString(), HistoryAdapter.Model[].class);
                    historyModel.addAll(Arrays.asList(obj));
                    historyAdapter.notifyDataSetChanged();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, (String[] Code, String[] value) -> {
            bolHistory = true;
            SwipeRefreshHistory.setRefreshing(false);
        } );

    }

    /**
     * Hides all four panels, then shows the given one; passing null leaves all of them hidden,
     * which init(true) and byid use while nothing is loaded yet.
     */
    public void VisibleRlt(ViewGroup lnr) {
        rltWaiting.setVisibility(View.GONE);
        rltTournamentRun.setVisibility(View.GONE);
        SwipeRefreshRunTour.setVisibility(View.GONE);
        SwipeRefreshHistory.setVisibility(View.GONE);

        if (lnr != null) {
            lnr.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adds the two tabs at runtime. The tournament tab clears the selected history tournament
     * before reloading, so the current one is shown. The history tab starts its load and shows its
     * panel right away, before the reply arrives. Both listeners return false, leaving the click
     * unconsumed.
     */
    private void NavigationViewInit() {

        Menu menu = bottomNavigationView.getMenu();
        menu.add(0, 0, 0, "تورنمنت").setIcon(R.drawable.vs_out).setOnMenuItemClickListener(item -> {
            TournamentShowId = "";
            TournamentShowSeason = "";
            init(true);
            return false;
        });

        menu.add(0, 0, 0, "تاریخچه").setIcon(R.drawable.history_out).setOnMenuItemClickListener(item -> {
            initHistory();
            VisibleRlt(SwipeRefreshHistory);
            return false;
        });

        Data.applyFontToMenu(context, menu);
    }

    /**
     * Sends tournament_close with no parameters. On a true status it reloads the tab and calls
     * userData.init(); any other status or a parse failure only dismisses the loading object.
     */
    private void TournamentClose() {
        Data.Loading loading = new Data.Loading(context);
        volleyRequest.init("tournament_close", new String[]{}, new String[]{}, (String[] Code, String[] value) -> {
            loading.dismiss();
            try {
                JSONObject jsonObject2 = new JSONObject(value[0]);
                if (jsonObject2.getBoolean("status")) {
                    init(true);
                    userData.init();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, (String[] Code, String[] value) -> loading.dismiss());
    }

    /**
     * Joins the tournament whose id came from a grid card. On a true status the tab reloads and
     * userData.init() runs; otherwise the server's msg is shown as a toast.
     */
    private void TournamentRun(String id) {
        Data.Loading loading = new Data.Loading(context);
        volleyRequest.init("tournament_run", new String[]{"idTournament"}, new String[]{id}, (String[] Code, String[] value) -> {
            try {
                loading.dismiss();
                JSONObject jsonObject2 = new JSONObject(value[0]);

                if (jsonObject2.getBoolean("status")) {
                    init(true);
                    userData.init();
                } else {
                    Data.toast(context, jsonObject2.getString("msg") ,false);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, (String[] Code, String[] value) -> loading.dismiss());
    }

    /**
     * Draws the bracket for one tournament object. Slot n uses view ids game{n}, game{n}_vs,
     * game{n}_date and game{n}_user1/2_img, _level and _goal, and reads JSON keys with the same
     * game{n} prefix. Each slot sits in its own try, so a missing view or key skips only that slot
     * and the others still draw.
     */
    private void TournamentInit(JSONObject jsonObject) throws JSONException {
        VisibleRlt(rltTournamentRun);

        // Image load errors, such as a missing key, are caught here so the slots and end notice
        // still render.
        try {
            Glide.with(context).load(jsonObject.getString("img")).into(tourImg);
            Glide.with(context).load(jsonObject.getString("background1920x1080")).into(TournamentBack);
        } catch (Exception e) {
            e.printStackTrace();
        }

        for (int n = 1; n <= 7; n++) {
            String step = n + "";

            // Only the last variable has an initializer; the rest are assigned in the try before
            // use.
            int id, id_game_vs, id_game_date, id_game_user1_img, id_game_user1_level, id_game_user1_goal, id_game_user2_img, id_game_user2_level, id_game_user2_goal = 0;
            String resString = "game" + step;
            try {
                // getIdentifier resolves the names at runtime, so renaming a layout id breaks this
                // lookup without any compile error.
                id = getResources().getIdentifier(resString, "id", context.getPackageName());
                id_game_vs = getResources().getIdentifier(resString + "_vs", "id", context.getPackageName());
                id_game_date = getResources().getIdentifier(resString + "_date", "id", context.getPackageName());
                id_game_user1_img = getResources().getIdentifier(resString + "_user1_img", "id", context.getPackageName());
                id_game_user1_level = getResources().getIdentifier(resString + "_user1_level", "id", context.getPackageName());
                id_game_user1_goal = getResources().getIdentifier(resString + "_user1_goal", "id", context.getPackageName());
                id_game_user2_img = getResources().getIdentifier(resString + "_user2_img", "id", context.getPackageName());
                id_game_user2_level = getResources().getIdentifier(resString + "_user2_level", "id", context.getPackageName());
                id_game_user2_goal = getResources().getIdentifier(resString + "_user2_goal", "id", context.getPackageName());

                TournamentInitItem(jsonObject, step, view.findViewById(id), view.findViewById(id_game_vs), view.findViewById(id_game_date),
                        view.findViewById(id_game_user1_img), view.findViewById(id_game_user1_level), view.findViewById(id_game_user1_goal),
                        view.findViewById(id_game_user2_img), view.findViewById(id_game_user2_level), view.findViewById(id_game_user2_goal));

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // Hidden first so an end-show notice from an earlier draw does not stay visible when the
        // bracket is redrawn for another state or a history tournament.
        des.setVisibility(View.GONE);
        // The end notice and its tournament_end action appear only for the current tournament in
        // end-show; a history view never offers them.
        if (jsonObject.getString("active").equals("end-show") && TournamentShowId.isEmpty()){
            des.setVisibility(View.VISIBLE);
            des.setText(jsonObject.getString("tournament-end-des"));
            // Tapping the notice sends tournament_end; on a true status the tab reloads, otherwise
            // the server's msg is shown as a toast.
            des.setOnClickListener(v -> {
                Data.Loading loading = new Data.Loading(context);
                volleyRequest.init("tournament_end", new String[]{}, new String[]{}, (String[] Code, String[] value) -> {
                    loading.dismiss();
                    try {
                        JSONObject jsonObject2 = new JSONObject(value[0]);
                        if (jsonObject2.getBoolean("status")) {
                            init(true);
                        } else {
                            Data.toast(context, jsonObject2.getString("msg"), false);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, (String[] Code, String[] value) -> loading.dismiss());
            });
        }
    }

    /**
     * Fills one game slot from keys prefixed game{step}. A player id equal to the text "null"
     * marks an empty seat, drawn as a padded question-mark image. A played flag equal to "true"
     * shows both goal counts and marks the winner.
     */
    private void TournamentInitItem(JSONObject jsonObject, String step, CardView cardView, AppCompatImageView vs, KalamehBoldTextView date, CircleImageView user1_img,
                                    KalamehBoldTextView user1_level, KalamehBoldTextView user1_goal, CircleImageView user2_img, KalamehBoldTextView user2_level,
                                    KalamehBoldTextView user2_goal) throws JSONException {
        jsonObject.getString("game" + step + "_idGame");
        String isPlayed = jsonObject.getString("game" + step + "_played");
        String gameDate = jsonObject.getString("game" + step + "_date");
        {
            // Slots 5 and 6 get the semi-final label and slot 7 the final label; slots 1 to 4 get
            // none. The label is used only when the date reads "null": step "6" with no date shows
            // the semi-final text, while step "2" with no date shows empty text.
            int status = 0;
            if (step.equals("7")) {
                status = 3;
            } else if (step.equals("5") || step.equals("6")) {
                status = 2;
            }

            String newDate = "";
            switch (status) {
                case 2:
                    newDate = "نیمه نهایی";
                    break;
                case 3:
                    newDate = "فینال";
                    break;
            }
            if (gameDate.equals("null")) {
                gameDate = newDate;
            }
        }
        date.setText(gameDate);
        String user1 = jsonObject.getString("game" + step + "_user1_id");
        String user2 = jsonObject.getString("game" + step + "_user2_id");

        // reset
        user1_img.setPadding(0, 0, 0, 0);
        user1_img.setBorderColor(0);
        user1_img.setBorderWidth(0);
        user1_img.setBorderOverlay(false);

        user2_img.setPadding(0, 0, 0, 0);
        user2_img.setBorderColor(0);
        user2_img.setBorderWidth(0);
        user2_img.setBorderOverlay(false);

        // Cleared along with the borders and padding above because a redraw reuses these views;
        // otherwise a previously dimmed loser or a padded empty seat would keep that look.
        user1_img.setAlpha(1);
        user2_img.setAlpha(1);

        // The vs marker shows only when both seats are filled.
        vs.setVisibility((user1.equals("null") || user2.equals("null")) ? View.GONE : View.VISIBLE);

        if (!user1.equals("null")) {
            user1_level.setText(jsonObject.getString("game" + step + "_user1_level"));
            // Tapping the avatar asks the host's callback to open this player's profile.
            user1_img.setOnClickListener((View view) -> {
                callback.CallStr(new String[]{"user_profile"}, new String[]{user1});
            });

            boolean lost1 = false;
            // Goals are read as ints, so a played game needs numeric goal values; a JSONException
            // here drops the whole slot through TournamentInit's catch.
            if (isPlayed.equals("true")) {
                int user1_g = jsonObject.getInt("game" + step + "_user1_goal");
                int user2_g = jsonObject.getInt("game" + step + "_user2_goal");
                // Only a strictly lower score loses: a 2-2 draw dims no one and sets no badge
                // colours.
                lost1 = user2_g > user1_g;
                user1_goal.setVisibility(View.VISIBLE);
                user1_goal.setText(Data.number_format(user1_g));

                // The winner's goal badge turns green, the opponent's red, and the winner's avatar
                // gets a 15-pixel overlaid border. Example: at 3-1, user1 gets the green badge and
                // border, while the user2 block below sees 1 < 3 and dims user2 to 0.3 alpha.
                if (user1_g > user2_g) {
                    user1_goal.setBackgroundResource(R.drawable.shape_btn_green100);
                    user2_goal.setBackgroundResource(R.drawable.shape_btn_red);

                    user1_img.setBorderWidth(15);
                    user1_img.setBorderOverlay(true);
                    user1_img.setBorderColor(context.getResources().getColor(R.color.red60));
                }
            } else {
                user1_goal.setVisibility(View.GONE);
            }

            Glide.with(context).load(jsonObject.getString("game" + step + "_user1_img")).into(user1_img);
            // dim the losing player
            if (lost1) {
                user1_img.setAlpha(0.3f);
            }
        } else {
            user1_goal.setVisibility(View.GONE);
            user1_level.setVisibility(View.GONE);
            user1_img.setImageResource(R.drawable.question);
            // Converts 16 dp to pixels and rounds: at density 2.0, 16*2+0.5 = 32.5 truncates to 32
            // px; at 2.625 it gives 42 px.
            int padding = (int) (16 * getResources().getDisplayMetrics().density + 0.5f);
            user1_img.setPadding(padding, padding, padding, padding);
        }

        // Mirrors the user1 block with the roles swapped. Each side sets both badge backgrounds
        // only when it is the winner, and at most one side can win, so the two blocks never
        // overwrite each other.
        if (!user2.equals("null")) {
            user2_level.setText(jsonObject.getString("game" + step + "_user2_level"));
            user2_img.setOnClickListener((vieww) -> {
                callback.CallStr(new String[]{"user_profile"}, new String[]{user2});
            });

            boolean lost2 = false;
            if (isPlayed.equals("true")) {
                int user1_g = jsonObject.getInt("game" + step + "_user1_goal");
                int user2_g = jsonObject.getInt("game" + step + "_user2_goal");
                lost2 = user1_g > user2_g;
                user2_goal.setVisibility(View.VISIBLE);
                user2_goal.setText(Data.number_format(user2_g));

                if (user2_g > user1_g) {
                    user2_goal.setBackgroundResource(R.drawable.shape_btn_green100);
                    user1_goal.setBackgroundResource(R.drawable.shape_btn_red);

                    user2_img.setBorderWidth(15);
                    user2_img.setBorderOverlay(true);
                    user2_img.setBorderColor(context.getResources().getColor(R.color.red60));
                }
            } else {
                user2_goal.setVisibility(View.GONE);
            }

            Glide.with(context).load(jsonObject.getString("game" + step + "_user2_img")).into(user2_img);
            // dim the losing player
            if (lost2) {
                user2_img.setAlpha(0.3f);
            }
        } else {
            user2_goal.setVisibility(View.GONE);
            user2_level.setVisibility(View.GONE);
            user2_img.setImageResource(R.drawable.question);
            int padding = (int) (16 * getResources().getDisplayMetrics().density + 0.5f);
            user2_img.setPadding(padding, padding, padding, padding);
        }
    }

    /**
     * Grid adapter for joinable tournaments. It holds the fragment's list by reference and looks
     * views up on each bind instead of caching them in the view holder. The run button reports
     * code "run" with the model id, which byid turns into TournamentRun.
     */
    public static class Adapter extends RecyclerView.Adapter<Adapter.viewHolder> {
        Context context;
        List<Adapter.Model> modelList;
        Callback callback;

        public Adapter(Context context, List<Adapter.Model> modelList) {
            this.context = context;
            this.modelList = modelList;
        }

        public void setCallback(Callback callback) {
            this.callback = callback;
        }

        @NonNull
        @Override
        public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.adapter_tournament, parent, false);
            return new viewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull viewHolder holder, int position) {
            Adapter.Model model = modelList.get(position);

            AppCompatImageView imgBack = holder.itemView.findViewById(R.id.imgBack);
            KalamehBoldTextView name = holder.itemView.findViewById(R.id.name);
            AppCompatImageView img = holder.itemView.findViewById(R.id.img);
            KalamehBoldTextView winPrice = holder.itemView.findViewById(R.id.winPrice);
            AppCompatImageView winImg = holder.itemView.findViewById(R.id.winImg);
            KalamehBoldTextView score = holder.itemView.findViewById(R.id.score);
            KalamehBoldTextView entryFee = holder.itemView.findViewById(R.id.entryFee);
            AppCompatImageView entryFeeImg = holder.itemView.findViewById(R.id.entryFeeImg);
            KalamehBoldTextView btnRun = holder.itemView.findViewById(R.id.btnRun);
            KalamehBoldTextView desText = holder.itemView.findViewById(R.id.desText);

            // Maps the coin type to one icon used for both the prize and the entry fee; any other
            // value leaves the id at 0.
            String coin = model.getCoin();
            int coinIcon = 0;
            switch (coin) {
                case "bronze":
                    coinIcon = R.drawable.bronze;
                    break;

                case "silver":
                    coinIcon = R.drawable.silver;
                    break;

                case "gold":
                    coinIcon = R.drawable.gold;
                    break;
            }

            name.setText(model.getName());
            Glide.with(context).load(model.getBackground()).into(imgBack);
            Glide.with(context).load(model.getImg()).into(img);
            winPrice.setText("برد : " + Data.number_format(model.getWinPrice()));
            winImg.setImageResource(coinIcon);
            score.setText("+" + Data.number_format(model.getScore()));
            entryFee.setText("هزینه ورودی : " + Data.number_format(model.getEntryFee()));
            entryFeeImg.setImageResource(coinIcon);
            desText.setText(model.getDes());

            // Guarded, so a grid with no callback set ignores run taps.
            btnRun.setOnClickListener((View view) -> {
                if (callback != null) {
                    callback.CallStr(new String[]{"run"}, new String[]{model.getId()});
                }
            });
        }

        @Override
        public int getItemCount() {
            return modelList.size();
        }

        /**
         * Holds no view references; onBindViewHolder finds them on every bind.
         */
        public static class viewHolder extends RecyclerView.ViewHolder {
            public viewHolder(@NonNull View itemView) {
                super(itemView);
            }
        }

        /**
         * Filled by Gson in init. Every value, prices and score included, is kept as a string and
         * passed to Data.number_format when bound.
         */
        public static class Model {
            String id, name, img, background, winPrice, entryFee, coin, score, des;

            public Model(String id, String name, String img, String background, String winPrice, String entryFee, String coin, String score, String des) {
                this.id = id;
                this.name = name;
                this.img = img;
                this.background = background;
                this.winPrice = winPrice;
                this.entryFee = entryFee;
                this.coin = coin;
                this.score = score;
                this.des = des;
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

            public String getBackground() {
                return background;
            }

            public void setBackground(String background) {
                this.background = background;
            }

            public String getWinPrice() {
                return winPrice;
            }

            public void setWinPrice(String winPrice) {
                this.winPrice = winPrice;
            }

            public String getEntryFee() {
                return entryFee;
            }

            public void setEntryFee(String entryFee) {
                this.entryFee = entryFee;
            }

            public String getCoin() {
                return coin;
            }

            public void setCoin(String coin) {
                this.coin = coin;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getDes() {
                return des;
            }

            public void setDes(String des) {
                this.des = des;
            }
        }
    }
    /**
     * Grid adapter for the history tab. Besides prize and score it shows two players. Tapping a
     * player reports user_profile, and tapping the card reports TournamentShow with the model's id
     * and season, which the fragment uses to redraw the bracket for that tournament.
     */
    public static class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.viewHolder> {
        Context context;
        List<HistoryAdapter.Model> modelList;
        Callback callback;

        public HistoryAdapter(Context context, List<HistoryAdapter.Model> modelList) {
            this.context = context;
            this.modelList = modelList;
        }

        public void setCallback(Callback callback) {
            this.callback = callback;
        }

        @NonNull
        @Override
        public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.adapter_tournament_history, parent, false);
            return new viewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull viewHolder holder, int position) {
            HistoryAdapter.Model model = modelList.get(position);

            CardView crd = holder.itemView.findViewById(R.id.crd);
            AppCompatImageView imgBack = holder.itemView.findViewById(R.id.imgBack);
            KalamehBoldTextView name = holder.itemView.findViewById(R.id.name);
            AppCompatImageView img = holder.itemView.findViewById(R.id.img);
            KalamehBoldTextView winPrice = holder.itemView.findViewById(R.id.winPrice);
            AppCompatImageView winImg = holder.itemView.findViewById(R.id.winImg);
            KalamehBoldTextView score = holder.itemView.findViewById(R.id.score);
            LinearLayoutCompat user1 = holder.itemView.findViewById(R.id.user1);
            CircleImageView userImg1 = holder.itemView.findViewById(R.id.userImg1);
            KalamehBoldTextView userName1 = holder.itemView.findViewById(R.id.userName1);
            LinearLayoutCompat user2 = holder.itemView.findViewById(R.id.user2);
            CircleImageView userImg2 = holder.itemView.findViewById(R.id.userImg2);
            KalamehBoldTextView userName2 = holder.itemView.findViewById(R.id.userName2);

            String coin = model.getCoin();
            int coinIcon = 0;
            switch (coin) {
                case "bronze":
                    coinIcon = R.drawable.bronze;
                    break;

                case "silver":
                    coinIcon = R.drawable.silver;
                    break;

                case "gold":
                    coinIcon = R.drawable.gold;
                    break;
            }

            name.setText(model.getName());
            Glide.with(context).load(model.getBackground()).into(imgBack);
            Glide.with(context).load(model.getImg()).into(img);
            winPrice.setText("برد : " + Data.number_format(model.getWinPrice()));
            winImg.setImageResource(coinIcon);
            score.setText("+" + Data.number_format(model.getScore()));
            Glide.with(context).load(model.getImgUser1()).into(userImg1);
            Glide.with(context).load(model.getImgUser2()).into(userImg2);
            userName1.setText(model.getNameUser1());
            userName2.setText(model.getNameUser2());

            // A player with an empty id opens nothing. Unlike the run button, these taps and the
            // card tap below call the callback directly, so setCallback has to run first.
            user1.setOnClickListener((View view) -> { if (!model.getIdUser1().isEmpty()) callback.CallStr(new String[]{"user_profile"}, new String[]{model.getIdUser1()}); });
            user2.setOnClickListener((View view) -> { if (!model.getIdUser2().isEmpty()) callback.CallStr(new String[]{"user_profile"}, new String[]{model.getIdUser2()}); });

            crd.setOnClickListener((View view) -> { callback.CallStr(new String[]{"TournamentShow"}, new String[]{model.getId(), model.getSeason()}); });
        }

        @Override
        public int getItemCount() {
            return modelList.size();
        }

        public static class viewHolder extends RecyclerView.ViewHolder {
            public viewHolder(@NonNull View itemView) {
                super(itemView);
            }
        }

        /**
         * Filled by Gson from tournament_history data, so the JSON keys must match these field
         * names; id and season together select the tournament that init requests.
         */
        public static class Model {
            String id, season, name, img, background, winPrice, score, coin, idUser1, imgUser1, nameUser1, idUser2, imgUser2, nameUser2;

            public Model(String id, String season, String name, String img, String background, String winPrice, String score, String coin, String idUser1, String imgUser1, String nameUser1, String idUser2, String imgUser2, String nameUser2) {
                this.id = id;
                this.season = season;
                this.name = name;
                this.img = img;
                this.background = background;
                this.winPrice = winPrice;
                this.score = score;
                this.coin = coin;
                this.idUser1 = idUser1;
                this.imgUser1 = imgUser1;
                this.nameUser1 = nameUser1;
                this.idUser2 = idUser2;
                this.imgUser2 = imgUser2;
                this.nameUser2 = nameUser2;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSeason() {
                return season;
            }

            public void setSeason(String season) {
                this.season = season;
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

            public String getBackground() {
                return background;
            }

            public void setBackground(String background) {
                this.background = background;
            }

            public String getWinPrice() {
                return winPrice;
            }

            public void setWinPrice(String winPrice) {
                this.winPrice = winPrice;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getCoin() {
                return coin;
            }

            public void setCoin(String coin) {
                this.coin = coin;
            }

            public String getIdUser1() {
                return idUser1;
            }

            public void setIdUser1(String idUser1) {
                this.idUser1 = idUser1;
            }

            public String getImgUser1() {
                return imgUser1;
            }

            public void setImgUser1(String imgUser1) {
                this.imgUser1 = imgUser1;
            }

            public String getNameUser1() {
                return nameUser1;
            }

            public void setNameUser1(String nameUser1) {
                this.nameUser1 = nameUser1;
            }

            public String getIdUser2() {
                return idUser2;
            }

            public void setIdUser2(String idUser2) {
                this.idUser2 = idUser2;
            }

            public String getImgUser2() {
                return imgUser2;
            }

            public void setImgUser2(String imgUser2) {
                this.imgUser2 = imgUser2;
            }

            public String getNameUser2() {
                return nameUser2;
            }

            public void setNameUser2(String nameUser2) {
                this.nameUser2 = nameUser2;
            }
        }
    }


}
