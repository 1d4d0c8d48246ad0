/*
 * Shows one match in a fragment: a one-row list with the match card at the top and, below it, a
 * timeline of match events, each placed on the side of the player or team it belongs to. The host
 * builds the fragment with a request helper and a team flag, sets a callback, then calls setModel.
 * setModel copies the match into the card list, renders the history JSON already on the model, and
 * asks the server for a fresh history, which it renders again when it arrives. Clicks on the card,
 * on a timeline entry or on either composition button go back to the host through the shared
 * callback. setModel must come after onCreateView, because init uses the adapter and views that
 * byid creates.
 */
package net.valmevel.huntsoccer.frame;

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
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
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
import net.valmevel.huntsoccer.adapter.GameAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FrameGame extends Fragment {
    /**
     * Root view inflated in onCreateView; ButterKnife binds the annotated fields against it.
     */
    View view;
    @BindView(R.id.rlt)
    RelativeLayout rlt;
    @BindView(R.id.recy_game)
    RecyclerView recyGame;
    @BindView(R.id.recy_game_history)
    RecyclerView recyGameHistory;
    @BindView(R.id.showCom1)
    KalamehBoldTextView showCom1;
    @BindView(R.id.showCom2)
    KalamehBoldTextView showCom2;
    @BindView(R.id.showStadium)
    KalamehBoldTextView showStadium;
    /**
     * Holds at most the current match. The game adapter reads this same list instance, so init
     * clears and refills it in place rather than assigning a new list.
     */
    List<GameAdapter.Model> modelListGame = new ArrayList<>();
    /**
     * Event rows parsed by initJS. Each init builds a new history adapter, but every one of them
     * reads this same list.
     */
    List<Adapter.Model> modelListHistory = new ArrayList<>();
    GameAdapter adapterGame;
    Adapter adapterHistory;
    Activity activity;
    Context context;
    Callback callback;
    /**
     * Match being shown; null until setModel. The composition buttons only become visible after
     * initJS finds events, and initJS runs only from init with a model set, so initCom can rely on
     * it.
     */
    GameAdapter.Model model;
    Data.VolleyRequest volleyRequest;
    /**
     * In team mode, history rows are keyed by idTeam instead of idUser, init picks the team
     * endpoint, and requests send "true" instead of "false".
     */
    boolean team = false;

    /**
     * Only stores collaborators; no view exists yet, they are bound in onCreateView.
     */
    public FrameGame(Activity activity, Context context, boolean team, Data.VolleyRequest volleyRequest) {
        this.activity = activity;
        this.context = context;
        this.team = team;
        this.volleyRequest = volleyRequest;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Rebuilds the screen at once, so the views and adapterGame must already exist from
     * onCreateView.
     */
    public void setModel(GameAdapter.Model model) {
        this.model = model;
        init();
    }

    /**
     * If this runs before onCreateView there is no adapter yet, and byid passes the stored flag
     * when it builds one. The history adapter takes the flag at the next init.
     */
    public void setTeam(boolean team) {
        this.team = team;
        if (this.adapterGame != null) {
            this.adapterGame.setTeam(team);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.view = inflater.inflate(R.layout.frame_game,container,false);
        byid();
        return view;
    }

    /**
     * Binds the views, attaches the one-column match card list and wires the composition buttons.
     * Everything that depends on the match waits for init.
     */
    private void byid() {
        ButterKnife.bind(this, view);
        adapterGame = new GameAdapter(context, modelListGame, team);
        adapterGame.setFrameGame(true);
        // Card events are passed on to the host unchanged. The lambda reads the callback field
        // when the event fires, so setCallback may come after this.
        adapterGame.setCallGameModel((keys, values, model, holder) -> callback.CallStr(keys, values));
        recyGame.setAdapter(adapterGame);
        recyGame.setLayoutManager(new GridLayoutManager(context, 1));

        // Consume clicks on the root so they don't reach views beneath
        rlt.setOnClickListener(v -> {});

        // The string "1" or "2" goes to the server as the number parameter and chooses which
        // side's composition to load.
        showCom1.setOnClickListener(view -> initCom("1"));
        showCom2.setOnClickListener(view -> initCom("2"));

        // Kept hidden until initJS parses at least one history event.
        showCom1.setVisibility(View.GONE);
        showCom2.setVisibility(View.GONE);
        showStadium.setVisibility(View.GONE);
    }

    /**
     * Does nothing while no model is set. Otherwise it shows the card, builds a fresh history
     * adapter, renders the cached history, and then fetches a newer one.
     */
    public void init(){
        if (this.model != null) {
            // Clearing through subList keeps the list object that adapterGame already holds.
            if (!modelListGame.isEmpty())
                modelListGame.subList(0, modelListGame.size()).clear();

            // Adds a new Model built from the current one's values. Later calls such as
            // setGameHistory on the model change only the model, not this list entry.
            this.modelListGame.add(new GameAdapter.Model(model.getId(), model.getIdUser1(), model.getNameUser1(), model.getImgUser1(), model.getIdUser2(), model.getNameUser2(),
                    model.getImgUser2(), model.getLig(), model.getLigName(), model.getLigImg(), model.getPlayed(), model.getDate(), model.getDateShow(), model.getEx1(),
                    model.getEx2(), model.getStadiumDes(), model.getGoal1(), model.getGoal2(), model.getBackground(), model.getGameHistory())
            );

            adapterGame.notifyDataSetChanged();

            showStadium.setText(model.getStadiumDes());


            // Passes the two side ids so each event can be matched to the first or second side.
            // The new adapter shares modelListHistory with every earlier one.
            adapterHistory = new Adapter(context, modelListHistory, model.getIdUser1(), model.getIdUser2());
            adapterHistory.setTeam(team);
            adapterHistory.setCallback(callback);
            recyGameHistory.setAdapter(adapterHistory);
            recyGameHistory.setLayoutManager(new GridLayoutManager(context, 1));
            // Renders the cached history first, so the timeline appears before the network
            // answers.
            initJS(model.getGameHistory());

            // The endpoint name depends on team mode, and the same flag is also sent as the "team"
            // value.
            String url = team ? "team_lig_game_history" : "lig_game_history";

            volleyRequest.init(url, new String[]{"idGame", "team"},
                    new String[]{model.getId(), String.valueOf(team)},
                    (keys, values) -> {
                        // The response body is stored on the model, so the next init can show it
                        // at once before its own request returns.
                        model.setGameHistory(values[0]);
                        initJS(model.getGameHistory());
                    },
                    null);

        }
    }

    /**
     * Expects an object whose "data" array holds events, and each event must have time, type,
     * imgPlayer, idPlayer, namePlayer, des and a side key. A JSONException stops parsing at that
     * point and is only logged, which skips the notify and visibility steps below.
     */
    public void initJS(String script) {
        // Cleared in place so the adapter keeps reading the same list.
        if (!modelListHistory.isEmpty())
            modelListHistory.subList(0, modelListHistory.size()).clear();

        try {

            JSONObject jsonObject = new JSONObject(script);
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                // The side key comes from idTeam in team mode and from idUser otherwise. The
                // adapter compares it with the two ids taken from the match.
                String idUser = team ? object.getString("idTeam") : object.getString("idUser");
                String time = object.getString("time");
                String type = object.getString("type");
                String imgPlayer = object.getString("imgPlayer");
                String idPlayer = object.getString("idPlayer");
                String namePlayer = object.getString("namePlayer");
                String des = object.getString("des");

                modelListHistory.add(new Adapter.Model(
                        idUser, time, type, idPlayer, namePlayer, imgPlayer, des
                ));
            }

            adapterHistory.notifyDataSetChanged();

            // With three events in data, both composition buttons and the stadium text show. With
            // an empty data array, all three are hidden again.
            if (jsonArray.length() > 0){
                showCom1.setVisibility(View.VISIBLE);
                showCom2.setVisibility(View.VISIBLE);
                showStadium.setVisibility(View.VISIBLE);
            } else {
                showCom1.setVisibility(View.GONE);
                showCom2.setVisibility(View.GONE);
                showStadium.setVisibility(View.GONE);
            }
        } catch (
                JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a loading dialog that is dismissed both on success and on error. Only a response with
     * status true is passed to the host, whole and raw, under the key composition_show. A false
     * status or bad JSON does nothing beyond the dismiss.
     */
    public void initCom(String scroe) {
        Data.Loading loading = new Data.Loading(context);
        volleyRequest.init("initGameCom", new String[]{"idGame", "number", "team"},
                new String[]{model.getId(), scroe, String.valueOf(team)},
                (keys, values) -> {
                    loading.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(values[0]);
                        Boolean status = jsonObject.getBoolean("status");
                        if (status) {
                            callback.CallStr(new String[]{"composition_show"}, new String[]{values[0]});
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                },
                (error, s) -> loading.dismiss());
    }

    /**
     * Shows each timeline event in one of three cards: crd1 when its id matches the first side,
     * crd2 when it matches the second, and crd3 when the id is empty and there is only a
     * description.
     */
    public static class Adapter extends RecyclerView.Adapter<Adapter.viewHolder> {
        Context context;
        List<Model> modelList;
        String idUser1, idUser2;
        Callback callback;
        boolean team = false;

        public Adapter(Context context, List<Model> modelList, String idUser1, String idUser2) {
            this.context = context;
            this.modelList = modelList;
            this.idUser1 = idUser1;
            this.idUser2 = idUser2;
        }

        public void setTeam(boolean team) {
            this.team = team;
        }

        public void setCallback(Callback callback) {
            this.callback = callback;
        }

        @NonNull
        @Override
        public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_game_history, parent, false);
            return new viewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull viewHolder holder, int position) {
            Model model = modelList.get(position);
            CardView crd1 = holder.itemView.findViewById(R.id.crd1);
            CardView crd2 = holder.itemView.findViewById(R.id.crd2);
            CardView crd3 = holder.itemView.findViewById(R.id.crd3);

            ImageView imgPlayer1 = holder.itemView.findViewById(R.id.imgPlayer1);
            ImageView imgPlayer2 = holder.itemView.findViewById(R.id.imgPlayer2);
            KalamehBoldTextView namePlayer1 = holder.itemView.findViewById(R.id.namePlayer1);
            KalamehBoldTextView namePlayer2 = holder.itemView.findViewById(R.id.namePlayer2);
            KalamehBoldTextView time1 = holder.itemView.findViewById(R.id.time1);
            KalamehBoldTextView time2 = holder.itemView.findViewById(R.id.time2);
            KalamehBoldTextView des1 = holder.itemView.findViewById(R.id.des1);
            KalamehBoldTextView des2 = holder.itemView.findViewById(R.id.des2);
            KalamehBoldTextView des3 = holder.itemView.findViewById(R.id.des3);
            ImageView imgType1 = holder.itemView.findViewById(R.id.imgType1);
            ImageView imgType2 = holder.itemView.findViewById(R.id.imgType2);

            // Unknown event types keep the error icon. Both Goal and PenaltyGoal use the goal
            // icon, and PenaltyNotGoal uses its own icon.
            int image = R.drawable.png_error;
            if (model.getType().equals("Mistake"))
                image = R.drawable.png_xata;
            if (model.getType().equals("FreeKick"))
                image = R.drawable.png_free_kick;
            if (model.getType().equals("YellowCard"))
                image = R.drawable.png_yellow_card;
            if (model.getType().equals("RedCard"))
                image = R.drawable.png_red_card;
            if (model.getType().equals("Goal"))
                image = R.drawable.png_goal;
            if (model.getType().equals("PenaltyGoal"))
                image = R.drawable.png_goal;
            if (model.getType().equals("PenaltyNotGoal"))
                image = R.drawable.png_goal_no;
            if (model.getType().equals("Offside"))
                image = R.drawable.png_offside;
            if (model.getType().equals("Corner"))
                image = R.drawable.png_cornner;
            if (model.getType().equals("Penalty"))
                image = R.drawable.png_penalty_kick;

            // An event whose id equals idUser1 fills the first-side card: player image through
            // Glide from the imgPlayer URL, then name, time, type icon and description.
            if (model.getIdUser().equals(idUser1)) {
                crd1.setVisibility(View.VISIBLE);
                crd2.setVisibility(View.GONE);
                crd3.setVisibility(View.GONE);
                Glide.with(context).load(model.getImgPlayer()).into(imgPlayer1);

                namePlayer1.setText(model.getNamePlayer());
                time1.setText(model.getTime());
                imgType1.setImageResource(image);
                des1.setText(model.getDes());

                crd1.setOnClickListener(v -> {
                });
            }
            if (model.getIdUser().equals(idUser2)) {
                crd1.setVisibility(View.GONE);
                crd2.setVisibility(View.VISIBLE);
                crd3.setVisibility(View.GONE);
                Glide.with(context).load(model.getImgPlayer()).into(imgPlayer2);
                namePlayer2.setText(model.getNamePlayer());
                time2.setText(model.getTime());
                imgType2.setImageResource(image);
                des2.setText(model.getDes());

                crd2.setOnClickListener(v -> {
                });
            }

            // An empty id means an event with no side, so only the description is shown in the
            // middle card.
            if (model.getIdUser().isEmpty()) {
                crd1.setVisibility(View.GONE);
                crd2.setVisibility(View.GONE);
                crd3.setVisibility(View.VISIBLE);
                des3.setText(model.getDes());
            }
            // Either side card asks the host to open the player screen, sending the player id and
            // the team flag as "true" or "false". setOnClickListener replaces the empty listeners
            // set above.
            crd1.setOnClickListener(v ->
                    callback.CallStr(
                            new String[]{"FramePlayerShow"},
                            new String[]{model.getIdPlayer(), team ? "true" : "false"}));

            crd2.setOnClickListener(v ->
                    callback.CallStr(
                            new String[]{"FramePlayerShow"},
                            new String[]{model.getIdPlayer(), team ? "true" : "false"}));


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
         * One timeline event. All fields are strings taken straight from the history JSON, and
         * getType must match one of the names above exactly to get a specific icon.
         */
        public static class Model {
            String idUser, idPlayer, namePlayer, imgPlayer, type, time, des;

            public Model(String idUser, String time, String type, String idPlayer, String namePlayer, String imgPlayer, String des) {
                this.idUser = idUser;
                this.time = time;
                this.type = type;
                this.idPlayer = idPlayer;
                this.namePlayer = namePlayer;
                this.imgPlayer = imgPlayer;
                this.des = des;
            }

            public String getIdUser() {
                return idUser;
            }

            public void setIdUser(String idUser) {
                this.idUser = idUser;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getIdPlayer() {
                return idPlayer;
            }

            public void setIdPlayer(String idPlayer) {
                this.idPlayer = idPlayer;
            }

            public String getNamePlayer() {
                return namePlayer;
            }

            public void setNamePlayer(String namePlayer) {
                this.namePlayer = namePlayer;
            }

            public String getImgPlayer() {
                return imgPlayer;
            }

            public void setImgPlayer(String imgPlayer) {
                this.imgPlayer = imgPlayer;
            }

            public String getDes() {
                return des;
            }

            public void setDes(String des) {
                this.des = des;
            }
        }
    }
}
