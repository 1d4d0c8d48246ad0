/*
 * Loads a list of games for forecasting from the server and shows one card per game, each letting
 * the user pick a win for either side or a draw and submit that pick. Three tabs choose the list
 * type ("me", "teams" or "users"); each tab calls init, which posts a "forecast-list" request and
 * refills modelList, the same list object the adapter reads. Each row's submit posts
 * "forecast-sabt". On success the row sends the "notifyItemChanged" key back through the adapter
 * callback, and the fragment redraws that row; keys the fragment does not handle go on to its own
 * callback. init touches views bound in byid, so it must run only after onCreateView has returned.
 */
package net.valmevel.huntsoccer.frg;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.CallForecastModel;
import net.valmevel.huntsoccer.a_data.CallGameModel;
import net.valmevel.huntsoccer.a_data.Callback;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;
import net.valmevel.huntsoccer.a_data.view.KalamehRadioButton;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gets its dependencies through the constructor and setters rather than from an arguments Bundle,
 * so they exist only on instances built with that constructor.
 */
public class FrgForecast extends Fragment {


    /**
     * Root of the inflated layout; byid binds the annotated fields against it, so it must be
     * assigned first.
     */
    View view;
    @BindView(R.id.des_no_result)
    KalamehBoldTextView des_no_result;
    @BindView(R.id.forecastMe)
    KalamehBoldTextView forecastMe;
    @BindView(R.id.forecastTeams)
    KalamehBoldTextView forecastTeams;
    @BindView(R.id.forecastUsers)
    KalamehBoldTextView forecastUsers;
    @BindView(R.id.img_no_result)
    ImageView img_no_result;
    @BindView(R.id.lin_no_result)
    LinearLayoutCompat lin_no_result;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.title_no_result)
    KalamehBoldTextView title_no_result;
    /**
     * Created in byid, so it stays null until onCreateView has run.
     */
    public ForecastAdapter adapter;
    Data.VolleyRequest volleyRequest;
    Context context;
    Data.UserData userData;
    CallGameModel callGameModel;
    /**
     * Shared by reference with the adapter. The fragment clears and fills this list and the
     * adapter only reads it, so replacing it with a new list would leave the adapter showing stale
     * rows.
     */
    List<ForecastAdapter.Model> modelList = new ArrayList<>();

    /**
     * Becomes true on the first init call and is never reset here, so outside code can tell
     * whether a load has ever been started.
     */
    public boolean BolInit = false;
    /**
     * The last list type requested. The adapter's "init" key reloads this same type; before any
     * tab is tapped it is empty, so such a reload sends an empty type.
     */
    String typeSave = "";
    /**
     * Receives every adapter key except "init" and "notifyItemChanged"; while null, those events
     * are dropped.
     */
    Callback callback;

    /**
     * Keeps the context, user data and request helper for the adapter and for init; nothing here
     * touches views, which do not exist yet.
     */
    public FrgForecast(Context context, Data.UserData userData, Data.VolleyRequest volleyRequest) {
        this.context = context;
        this.userData = userData;
        this.volleyRequest = volleyRequest;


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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_forecast, container, false);
        // Consume clicks so they don't reach the views underneath
        view.findViewById(R.id.main).setOnClickListener(v -> {

        });
        // Has to come after view is assigned, because the binding and every listener set in byid
        // use it.
        byid();
        return view;
    }


    private void byid() {
        // Fills every @BindView field from view; the code below touches those fields, so the
        // binding has to happen first.
        ButterKnife.bind(this, view);


        // Passes the fragment's own modelList, so later changes in init reach the adapter through
        // notify calls alone.
        adapter = new ForecastAdapter(context, modelList, volleyRequest);
        // Routes adapter events by Callkey[0]. "init" reloads the current type with the indicator
        // shown, "notifyItemChanged" redraws the row whose position is in Callval[0], and any
        // other key goes to the fragment's callback unchanged.
        adapter.setCallback((Callkey, Callval) -> {

            if (Callkey[0].equals("init")) {
                init(typeSave, true);
            } else if (Callkey[0].equals("notifyItemChanged")) {

                // For example, Callval[0] "3" redraws row 3. A value that is not a number throws,
                // and the exception is only printed.
                try {
                    adapter.notifyItemChanged(Integer.parseInt(Callval[0]));
                } catch (Exception e) {


                    e.printStackTrace();
                }


            } else {
                if (callback != null) {
                    callback.CallStr(Callkey, Callval);
                }
            }
        });

        // Card taps arrive here with the "sheetGameHistory" key; this listener has an empty body,
        // so in this fragment those taps have no effect.
        adapter.setCallForecastModel((Callkey, Callval, modelForecast, holder) -> {

        });


        recy.setAdapter(adapter);
        // A grid with a span count of 1 lays the rows out as a single column.
        recy.setLayoutManager(new GridLayoutManager(context, 1));


        // The empty state stays hidden until a response comes back with an empty data array.
        lin_no_result.setVisibility(View.GONE);
        // Each tab reloads its own type with the indicator shown and moves the green highlight to
        // itself.
        forecastMe.setOnClickListener(v -> init("me", true));
        forecastTeams.setOnClickListener(v -> init("teams", true));
        forecastUsers.setOnClickListener(v -> init("users", true));


    }


    /**
     * Records the requested type, highlights the matching tab and requests that list. Old rows are
     * cleared only once a success response arrives, so on a network error the previous list stays
     * on screen.
     */
    public void init(String typeSave, boolean bolLoading) {

        BolInit = true;
        this.typeSave = typeSave;

        // A new indicator is made on every call; each one is dismissed by whichever of the two
        // response callbacks runs.
        Data.Loading loading = new Data.Loading(context);

        // With bolLoading false the indicator is dismissed at once. With true it stays until the
        // request succeeds or fails.
        if (!bolLoading) {
            loading.dismiss();
        }

        // A type other than the three known ones highlights no tab, but the request is still sent
        // with that type.
        if (typeSave.equals("me")) {
            SetHowColor(forecastMe);
        }
        if (typeSave.equals("teams")) {
            SetHowColor(forecastTeams);
        }
        if (typeSave.equals("users")) {
            SetHowColor(forecastUsers);
        }


        // The response body is expected in CallData[0] as JSON holding a boolean "status" and a
        // "data" array. When status is false the list has already been cleared and the adapter
        // notified, and nothing else changes on screen.
        volleyRequest.init("forecast-list", new String[]{"type"}, new String[]{typeSave}, (CallhandleResponse1, CallData) -> {

            // Dismissed before parsing, so the indicator also goes away when the JSON below fails
            // to parse.
            loading.dismiss();

            // Clears the old rows before status is even read, so a response with status false
            // leaves an empty list. Clearing the whole subList empties the list, and the notify
            // keeps the RecyclerView from holding positions past the new end.
            if (!modelList.isEmpty()) {
                modelList.subList(0, modelList.size()).clear();
                adapter.notifyDataSetChanged();
            }


            try {
                // Any missing key, in the envelope or in one game object, throws a JSONException;
                // the catch below then skips the rest of the response.
                JSONObject jsonObject = new JSONObject(CallData[0]);

                boolean status = jsonObject.getBoolean("status");
                if (status) {

                    JSONArray data = jsonObject.getJSONArray("data");

                    // An empty array shows the empty state instead of rows.
                    if (data.length() > 0) {

                        // Hidden again because an earlier load of another type may have shown it.
                        lin_no_result.setVisibility(View.GONE);


                        for (int i = 0; i < data.length(); i++) {
                            JSONObject object = data.getJSONObject(i);


                            // The arguments follow the order of the Model constructor's
                            // parameters. team is true only for the exact string "true", so "1" or
                            // "True" gives false. The server's "forecastJayeze" field becomes the
                            // model's jayeze.
                            modelList.add(new ForecastAdapter.Model(
                                    object.getString("id"),
                                    object.getString("idUser1"),
                                    object.getString("nameUser1"),
                                    object.getString("imgUser1"),
                                    object.getString("idUser2"),
                                    object.getString("nameUser2"),
                                    object.getString("imgUser2"),
                                    object.getString("lig"),
                                    object.getString("LigName"),
                                    object.getString("LigImg"),
                                    object.getString("played"),
                                    object.getString("date"),
                                    object.getString("dateShow"),
                                    object.getString("ex1"),
                                    object.getString("ex2"),
                                    object.getString("goal1"),
                                    object.getString("goal2"),
                                    object.getString("background"),
                                    object.getString("gameHistory"),
                                    object.getString("team").equals("true"),
                                    object.getString("forecast"),
                                    object.getString("forecastDes"),
                                    object.getString("forecastJayeze")
                            ));
                        }

                        // One full refresh once every game has been added, rather than one per
                        // insert.
                        adapter.notifyDataSetChanged();

                    } else {
                        // Shows the empty state with the general title and description; for the
                        // "me" type the second setText replaces the description with the message
                        // for having made no forecasts.
                        lin_no_result.setVisibility(View.VISIBLE);
                        title_no_result.setText("بازی یافت نشد");
                        des_no_result.setText("امروز بازی برای پیشبینی وجود ندارد");

                        if (typeSave.equals("me")) {
                            des_no_result.setText("شما پیشبینی انجام ندادید");

                        }

                    }


                }
            } catch (JSONException e) {
                // Parse errors are only printed; the user sees whatever rows were added before the
                // bad item, or none.
                e.printStackTrace();
            }

        }, (CallhandleResponse1, CallData) -> {
            // On a failed request the indicator closes and a toast appears; modelList stays as it
            // was, because clearing happens only in the success callback.
            loading.dismiss();
            Data.toast(context, "خطایی رویی داد", false);
        });


    }

    /**
     * Sets all three tabs to the black shape, then sets tv to green, so at most one tab is
     * highlighted. Passing a view other than these three leaves every tab black.
     */
    public void SetHowColor(KalamehBoldTextView tv) {

        forecastMe.setBackgroundResource(R.drawable.shape_card_black_r5);
        forecastTeams.setBackgroundResource(R.drawable.shape_card_black_r5);
        forecastUsers.setBackgroundResource(R.drawable.shape_card_black_r5);


        tv.setBackgroundResource(R.drawable.shape_card_green_r5);

    }

    /**
     * Renders one game per Model and handles the pick and submit for that row. Profile and refresh
     * events go out through callback; card taps go out through callForecastModel.
     */
    public static class ForecastAdapter extends RecyclerView.Adapter<ForecastAdapter.viewHolder> {

        /**
         * The same instance the fragment fills; the adapter never changes its contents.
         */
        List<Model> modelList;
        Context context;
        Data.VolleyRequest volleyRequest;

        /**
         * Receives profile-open events and the "notifyItemChanged" request after a successful
         * submit.
         */
        Callback callback;
        /**
         * Receives card taps with the row's model and holder; while null, taps do nothing.
         */
        CallForecastModel callForecastModel;


        public ForecastAdapter(Context context, List<Model> modelList, Data.VolleyRequest volleyRequest) {
            this.context = context;
            this.modelList = modelList;
            this.volleyRequest = volleyRequest;
        }

        public void setCallback(Callback callback) {
            this.callback = callback;
        }

        public void setCallForecastModel(CallForecastModel callForecastModel) {
            this.callForecastModel = callForecastModel;
        }

        @NonNull
        @Override
        public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates from the adapter's context with attachToRoot false, as RecyclerView
            // requires.
            View v = LayoutInflater.from(context).inflate(R.layout.adapter_forecast, parent, false);
            return new viewHolder(v);
        }

        /**
         * Looks up every child view on each bind, because viewHolder keeps no references. Every
         * visual state is set in both branches because holders are reused, and a value left over
         * from another game would otherwise still show.
         */
        @Override
        public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") int position) {


            Model model = modelList.get(position);


            CardView crd = holder.itemView.findViewById(R.id.crd);
            RelativeLayout rlt = holder.itemView.findViewById(R.id.rlt);

            ImageView icon = holder.itemView.findViewById(R.id.icon);

            KalamehBoldTextView user1_goal = holder.itemView.findViewById(R.id.user1_goal);
            KalamehBoldTextView user2_goal = holder.itemView.findViewById(R.id.user2_goal);
            KalamehBoldTextView date = holder.itemView.findViewById(R.id.date);


            RelativeLayout user1 = holder.itemView.findViewById(R.id.user1);
            RelativeLayout user2 = holder.itemView.findViewById(R.id.user2);

            ImageView user1_img = holder.itemView.findViewById(R.id.user1_img);
            ImageView user2_img = holder.itemView.findViewById(R.id.user2_img);

            CircleImageView user1_imgCircle = holder.itemView.findViewById(R.id.user1_imgCircle);
            CircleImageView user2_imgCircle = holder.itemView.findViewById(R.id.user2_imgCircle);
            KalamehBoldTextView user1_name = holder.itemView.findViewById(R.id.user1_name);
            KalamehBoldTextView user2_name = holder.itemView.findViewById(R.id.user2_name);

            // Team games show the square image views and user games show the circular ones; the
            // other pair is hidden.
            if (model.isTeam()) {
                user1_img.setVisibility(View.VISIBLE);
                user1_imgCircle.setVisibility(View.GONE);

                user2_img.setVisibility(View.VISIBLE);
                user2_imgCircle.setVisibility(View.GONE);
            } else {
                user1_img.setVisibility(View.GONE);
                user1_imgCircle.setVisibility(View.VISIBLE);

                user2_img.setVisibility(View.GONE);
                user2_imgCircle.setVisibility(View.VISIBLE);
            }

            String background = model.getBackground();
            // "red" and "green" get their own backgrounds; "notPlayed" and any other value fall
            // back to the blue background.
            switch (background) {
                case ("red"):
                    rlt.setBackgroundResource(R.drawable.red_back);
                    break;
                case ("green"):
                    rlt.setBackgroundResource(R.drawable.green_back);
                    break;
                case ("notPlayed"):
                    rlt.setBackgroundResource(R.drawable.blue_back);
                    break;
                default:
                    rlt.setBackgroundResource(R.drawable.blue_back);
                    break;
            }

            // Team games load the league image from its URL; user games use the fixed league
            // drawable.
            if (model.isTeam()) {
                Glide.with(context).load(model.getLigImg()).into(icon);
            } else {
                icon.setImageResource(R.drawable.lig_fill);
            }


            user1_goal.setText(model.getGoal1());
            user2_goal.setText(model.getGoal2());
            date.setText(Data.EnNumber_TO_FaNumber(model.getDateShow()));

            user1_name.setText(Data.EnNumber_TO_FaNumber(model.getNameUser1()));
            user2_name.setText(Data.EnNumber_TO_FaNumber(model.getNameUser2()));

            // Both image views of each side are loaded, so the one left visible by the team check
            // above always has the picture.
            Glide.with(context).load(model.getImgUser1()).into(user1_img);
            Glide.with(context).load(model.getImgUser1()).into(user1_imgCircle);


            Glide.with(context).load(model.getImgUser2()).into(user2_img);
            Glide.with(context).load(model.getImgUser2()).into(user2_imgCircle);


            // Exactly one of the three comparisons holds. For example, goal1 "2" and goal2 "1"
            // make side 1 green and side 2 red, and equal scores make both orange. The comparison
            // runs before the played check, so goal1 and goal2 must parse as integers even for
            // unplayed games.
            if (Integer.parseInt(model.getGoal1()) > Integer.parseInt(model.getGoal2())) {
                user1_goal.setBackgroundResource(R.drawable.shape_btn_green100);
                user2_goal.setBackgroundResource(R.drawable.shape_btn_red);

            }
            if (Integer.parseInt(model.getGoal1()) < Integer.parseInt(model.getGoal2())) {
                user1_goal.setBackgroundResource(R.drawable.shape_btn_red);
                user2_goal.setBackgroundResource(R.drawable.shape_btn_green100);

            }
            if (Integer.parseInt(model.getGoal1()) == Integer.parseInt(model.getGoal2())) {
                user1_goal.setBackgroundResource(R.drawable.shape_btn_orange);
                user2_goal.setBackgroundResource(R.drawable.shape_btn_orange);

            }


            // Set back to visible first so that a reused holder from an unplayed game does not
            // keep its goals hidden.
            user1_goal.setVisibility(View.VISIBLE);
            user2_goal.setVisibility(View.VISIBLE);

            // Any played value other than the exact string "true" hides both scores.
            if (!model.getPlayed().equals("true")) {
                user1_goal.setVisibility(View.GONE);
                user2_goal.setVisibility(View.GONE);
            }


            // Sends the "sheetGameHistory" key with the team flag as the string "true" or "false",
            // along with the model and holder.
            crd.setOnClickListener(v -> {

                if (callForecastModel != null) {
                    callForecastModel.Call(new String[]{"sheetGameHistory", "team"}, new String[]{"", String.valueOf(model.isTeam())}, model, holder);

                }

            });

            // Team games send "team_profile" with the side-1 id and "true"; user games send
            // "user_profile" with the id alone.
            user1.setOnClickListener(v -> {
                if (callback != null) {
                    if (model.isTeam()) {
                        callback.CallStr(new String[]{"team_profile"}, new String[]{model.getIdUser1(), "true"});
                    } else {
                        callback.CallStr(new String[]{"user_profile"}, new String[]{model.getIdUser1()});
                    }
                }


            });
            // Same routing as side 1, using the side-2 id.
            user2.setOnClickListener(v -> {
                if (callback != null) {
                    if (model.isTeam()) {
                        callback.CallStr(new String[]{"team_profile"}, new String[]{model.getIdUser2(), "true"});
                    } else {
                        callback.CallStr(new String[]{"user_profile"}, new String[]{model.getIdUser2()});
                    }
                }


            });


            RadioGroup radioGroup = holder.itemView.findViewById(R.id.radioGroup);
            KalamehRadioButton Team1 = holder.itemView.findViewById(R.id.radioTeam1);
            KalamehRadioButton Equal = holder.itemView.findViewById(R.id.radioEqual);
            KalamehRadioButton Team2 = holder.itemView.findViewById(R.id.radioTeam2);
            KalamehBoldTextView jayeze = holder.itemView.findViewById(R.id.jayeze);
            KalamehBoldTextView ForecastDes = holder.itemView.findViewById(R.id.ForecastDes);
            KalamehBoldTextView ForecastSabt = holder.itemView.findViewById(R.id.ForecastSabt);
            // The old listener is removed before clearCheck, because it belongs to the model bound
            // earlier. Leaving it in place would let the clearing and re-checking below write into
            // that other row's choice.
            radioGroup.setOnCheckedChangeListener(null);
            radioGroup.clearCheck();

            Team1.setText("برد " + model.getNameUser1());
            Equal.setText("مساوی");
            Team2.setText("برد " + model.getNameUser2());
            // jayeze must be an integer string, since it goes through Integer.parseInt before
            // formatting.
            jayeze.setText(Data.number_format(Integer.parseInt(model.getJayeze())));
            ForecastDes.setText(model.getForecastDes());


            // An empty forecast means the game has not been submitted: the button and radios are
            // enabled, and each pick is saved in model.choice so it survives scrolling and
            // rebinding.
            if (model.getForecast().isEmpty()) {
                ForecastSabt.setText("ثبت پیشبینی");
                ForecastSabt.setBackgroundResource(R.drawable.shape_btn_red_black);

                ForecastSabt.setEnabled(true);
                Team1.setEnabled(true);
                Team2.setEnabled(true);
                Equal.setEnabled(true);

                // Maps each radio id to a pick string. When a check is cleared, checkedId is -1
                // and matches none of the three, so choice keeps its last value.
                radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                    if (checkedId == R.id.radioTeam1) {
                        model.choice = "win1";
                    }
                    if (checkedId == R.id.radioEqual) {
                        model.choice = "equal";
                    }
                    if (checkedId == R.id.radioTeam2) {
                        model.choice = "win2";
                    }
                });

            } else {
                // Already submitted: every control is disabled and no listener is set, so choice
                // no longer changes.
                ForecastSabt.setText("پیشبینی شده");
                ForecastSabt.setBackgroundResource(R.drawable.shape_btn_green_30);

                ForecastSabt.setEnabled(false);
                Team1.setEnabled(false);
                Team2.setEnabled(false);
                Equal.setEnabled(false);


            }

            // Unsubmitted rows restore the in-progress pick and submitted rows show the stored
            // forecast. For example, picking the draw, scrolling away and back rechecks Equal
            // because choice is "equal"; an empty value checks nothing.
            String shown = model.getForecast().isEmpty() ? model.choice : model.getForecast();
            if (shown.equals("win1")) {
                Team1.setChecked(true);
            }
            if (shown.equals("equal")) {
                Equal.setChecked(true);
            }
            if (shown.equals("win2")) {
                Team2.setChecked(true);
            }

            ForecastSabt.setOnClickListener(v -> {


                // Sent as "true" for team games and as an empty string otherwise.
                String team = "";
                if (model.isTeam() == true) {
                    team = "true";
                }

                // The radio group allows only one check, so at most one of these assignments runs.
                // If none is checked, forecast keeps its current value, which is empty for any row
                // whose button is enabled.
                if (Team1.isChecked()) {
                    model.setForecast("win1");
                }
                if (Equal.isChecked()) {
                    model.setForecast("equal");
                }
                if (Team2.isChecked()) {
                    model.setForecast("win2");
                }

                String predictionValue = model.getForecast();

                // No checked outcome leaves the forecast empty, which gives the toast below
                // instead of a request.
                if (!predictionValue.isEmpty()) {


                    Data.Loading loading = new Data.Loading(context);

                    // Posts the team flag, game id and pick. On a true status the fragment is
                    // asked to redraw the row at the position captured when this row was bound;
                    // the redraw sees the non-empty forecast and shows the submitted state.
                    volleyRequest.init("forecast-sabt", new String[]{"team", "idGame", "forecast"}, new String[]{team, model.getId(), predictionValue}, (CallhandleResponse1, CallData) -> {
                        loading.dismiss();


                        try {
                            JSONObject jsonObject = new JSONObject(CallData[0]);

                            boolean status = jsonObject.getBoolean("status");
                            if (status) {
                                if (callback != null) {
                                    callback.CallStr(new String[]{"notifyItemChanged"}, new String[]{String.valueOf(position)});
                                }

                            } else {
                                // Shows the server's msg text.
                                Data.toast(context, jsonObject.getString("msg"), false);

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }, (CallhandleResponse1, CallData) -> {
                        // On a failed request the indicator closes and a generic toast is shown;
                        // the locally set forecast stays in place.
                        loading.dismiss();
                        Data.toast(context, "خطایی رویی داد", false);

                    });
                } else {
                    Data.toast(context, "برد یکی از تیم‌ها یا مساوی را انتخاب کنید", false);
                }


            });


        }

        @Override
        public int getItemCount() {
            // Reads the shared list, so the count follows the fragment's clears and adds once it
            // has notified.
            return modelList.size();
        }


        /**
         * Holds only itemView; child views are looked up in onBindViewHolder.
         */
        public static class viewHolder extends RecyclerView.ViewHolder {

            public viewHolder(@NonNull View itemView) {
                super(itemView);

            }
        }


        /**
         * Row data for one game. Every field is kept as the raw server string except team. The
         * forecast field is updated locally when the user submits an outcome, before the server
         * confirms it.
         */
        public static class Model {
            String id;
            String idUser1;
            String nameUser1;
            String imgUser1;
            String idUser2;
            String nameUser2;
            String imgUser2;
            String lig;
            String LigName;
            String LigImg;
            /**
             * Only the exact string "true" counts as played and shows the score badges.
             */
            String played;
            String date;
            String dateShow;
            String ex1;
            String ex2;
            /**
             * goal1 and goal2 are compared as integers when bound, so they must be integer
             * strings.
             */
            String goal1;
            String goal2;
            /**
             * "red" and "green" choose those card backgrounds; any other value gives the blue one.
             */
            String background;
            String gameHistory;
            /**
             * Chooses square images and the league icon for teams, circular images for users, and
             * the flag sent with a submit.
             */
            boolean team;
            /**
             * Empty until a pick has been submitted; otherwise "win1", "equal" or "win2". The
             * empty-or-not check drives the row's enabled or submitted state.
             */
            String Forecast;
            String ForecastDes;
            /**
             * The amount shown on the card; it must be an integer string for the formatting in
             * bind.
             */
            String jayeze;
            /**
             * The pick selected but not yet submitted. It starts empty, lives only in memory, and
             * is read back on rebind for rows that have no forecast.
             */
            String choice = "";

            /**
             * The parameter order must match the call in the fragment's init, which passes values
             * by position from the response fields.
             */
            public Model(String id, String idUser1, String nameUser1, String imgUser1, String idUser2,
                         String nameUser2, String imgUser2, String lig, String ligName, String ligImg, String played,
                         String date, String dateShow, String ex1, String ex2, String goal1, String goal2,
                         String background, String gameHistory, boolean team, String forecast, String forecastDes,
                         String jayeze) {

                this.id = id;
                this.idUser1 = idUser1;
                this.nameUser1 = nameUser1;
                this.imgUser1 = imgUser1;
                this.idUser2 = idUser2;
                this.nameUser2 = nameUser2;
                this.imgUser2 = imgUser2;
                this.lig = lig;
                LigName = ligName;
                LigImg = ligImg;
                this.played = played;
                this.date = date;
                this.dateShow = dateShow;
                this.ex1 = ex1;
                this.ex2 = ex2;
                this.goal1 = goal1;
                this.goal2 = goal2;
                this.background = background;
                this.gameHistory = gameHistory;
                this.team = team;
                Forecast = forecast;
                ForecastDes = forecastDes;
                this.jayeze = jayeze;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIdUser1() {
                return idUser1;
            }

            public void setIdUser1(String idUser1) {
                this.idUser1 = idUser1;
            }

            public String getNameUser1() {
                return nameUser1;
            }

            public void setNameUser1(String nameUser1) {
                this.nameUser1 = nameUser1;
            }

            public String getImgUser1() {
                return imgUser1;
            }

            public void setImgUser1(String imgUser1) {
                this.imgUser1 = imgUser1;
            }

            public String getIdUser2() {
                return idUser2;
            }

            public void setIdUser2(String idUser2) {
                this.idUser2 = idUser2;
            }

            public String getNameUser2() {
                return nameUser2;
            }

            public void setNameUser2(String nameUser2) {
                this.nameUser2 = nameUser2;
            }

            public String getImgUser2() {
                return imgUser2;
            }

            public void setImgUser2(String imgUser2) {
                this.imgUser2 = imgUser2;
            }

            public String getLig() {
                return lig;
            }

            public void setLig(String lig) {
                this.lig = lig;
            }

            public String getLigName() {
                return LigName;
            }

            public void setLigName(String ligName) {
                LigName = ligName;
            }

            public String getLigImg() {
                return LigImg;
            }

            public void setLigImg(String ligImg) {
                LigImg = ligImg;
            }

            public String getPlayed() {
                return played;
            }

            public void setPlayed(String played) {
                this.played = played;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getDateShow() {
                return dateShow;
            }

            public void setDateShow(String dateShow) {
                this.dateShow = dateShow;
            }

            public String getEx1() {
                return ex1;
            }

            public void setEx1(String ex1) {
                this.ex1 = ex1;
            }

            public String getEx2() {
                return ex2;
            }

            public void setEx2(String ex2) {
                this.ex2 = ex2;
            }

            public String getGoal1() {
                return goal1;
            }

            public void setGoal1(String goal1) {
                this.goal1 = goal1;
            }

            public String getGoal2() {
                return goal2;
            }

            public void setGoal2(String goal2) {
                this.goal2 = goal2;
            }

            public String getBackground() {
                return background;
            }

            public void setBackground(String background) {
                this.background = background;
            }

            public String getGameHistory() {
                return gameHistory;
            }

            public void setGameHistory(String gameHistory) {
                this.gameHistory = gameHistory;
            }

            public boolean isTeam() {
                return team;
            }

            public void setTeam(boolean team) {
                this.team = team;
            }

            public String getForecast() {
                return Forecast;
            }

            public void setForecast(String forecast) {
                Forecast = forecast;
            }

            public String getForecastDes() {
                return ForecastDes;
            }

            public void setForecastDes(String forecastDes) {
                ForecastDes = forecastDes;
            }

            public String getJayeze() {
                return jayeze;
            }

            public void setJayeze(String jayeze) {
                this.jayeze = jayeze;
            }
        }
    }

}
