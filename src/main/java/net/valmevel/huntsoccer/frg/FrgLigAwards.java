/*
 * Shows league award cards in a horizontal, page-snapping list, one card per entry returned by the
 * server. The list is empty when the view is created. The parent calls init the first time the
 * awards tab opens; init requests lig_awards for team or player mode, turns the data array into
 * Model objects with Gson and appends them to modelList. Adapter holds that same list object, so
 * notifyDataSetChanged is enough to show new cards. The response's msg field picks the card to
 * scroll to.
 */
package net.valmevel.huntsoccer.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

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

public class FrgLigAwards extends Fragment {
    View view;
    Context context;
    JSONArray data;
    boolean team;
    @BindView(R.id.recy)
    RecyclerView recy;
    /**
     * Public and created in byid; the parent checks it for null to tell whether this fragment's
     * view exists before calling init.
     */
    public Adapter adapter;
    /**
     * Set true at the very start of init, before the response arrives, so the parent's check skips
     * further requests even while the first one is still pending.
     */
    public boolean BolInit = false;
    Data.VolleyRequest volleyRequest;
    Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Stores arguments only; the view, adapter and list wiring happen in onCreateView.
     */
    public FrgLigAwards(Context context, JSONArray data, boolean team,
                        Data.VolleyRequest volleyRequest) {
        this.context = context;
        this.data = data;
        this.team = team;
        this.volleyRequest = volleyRequest;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup parent, Bundle savedInstanceState) {
        // Inflated without attaching because the fragment manager adds the returned view; byid
        // needs view assigned first.
        view = layoutInflater.inflate(R.layout.fragment_lig_awards, parent, false);
        byid();
        return view;
    }

    private void byid() {
        // ButterKnife.bind fills recy through FrgLigAwards_ViewBinding and must run before recy is
        // used below.
        ButterKnife.bind(this, view);
        // The adapter receives modelList itself rather than a copy, so later additions in init
        // appear after a notify.
        adapter = new Adapter(context, modelList);
        recy.setAdapter(adapter);
        // The third argument reverses the layout, so positions are placed along the row in the
        // opposite direction from the default.
        recy.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true));//HORIZONTAL
        // PagerSnapHelper makes each fling or drag settle on a single card, so the list pages one
        // award card at a time.
        PagerSnapHelper startSnapHelper = new PagerSnapHelper();
        startSnapHelper.attachToRecyclerView(recy);
    }

    /**
     * Requires byid to have run, since the response handler uses adapter and recy; the parent
     * ensures this by checking adapter first. team is sent as the text true or false.
     */
    public void init() {
        BolInit = true;
        volleyRequest.init("lig_awards", new String[]{"team"},
                new String[]{String.valueOf(team)},
                (a_names, a_responses) -> {
                    try {
                        JSONObject jsonObject = new JSONObject(a_responses[0]);
                        // A false status leaves the list untouched, which is empty on the first
                        // call.
                        if (jsonObject.getBoolean("status")) {
                            JSONArray data = jsonObject.getJSONArray("data");
                            Gson gson = new Gson();
                            // Gson maps each JSON object onto Model's fields by field name; keys
                            // without a matching field are ignored and fields with no key stay
                            // null.
                            Adapter.Model[] models = gson.fromJson(data.toString(), Adapter.Model[].class);
                            // Appends rather than replaces, so every successful call adds its
                            // cards after any already present; the BolInit check in the parent
                            // limits this to one call.
                            modelList.addAll(Arrays.asList(models));
                            // The whole list is redrawn because the appended range is not reported
                            // separately.
                            adapter.notifyDataSetChanged();
                            try {
                                // msg holds the card index to open on; for example msg "2" scrolls
                                // to the third card, and an empty msg goes to the first. A missing
                                // msg key or non-numeric text throws into the inner catch, which
                                // only logs, so the list stays where it was.
                                if (!jsonObject.getString("msg").isEmpty()) {
                                    recy.scrollToPosition(Integer.parseInt(jsonObject.getString("msg")));
                                } else {
                                    recy.scrollToPosition(0);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (JSONException e) {
                        // Malformed JSON is logged and neither the list nor the scroll position
                        // changes.
                        e.printStackTrace();
                    }
                }, null);
    }

    /**
     * Initialised when the fragment is constructed, before onCreateView, so byid can pass it to
     * the adapter; public and shared by reference with Adapter.
     */
    public List<Adapter.Model> modelList = new ArrayList<>();

    /**
     * Binds each Model to one adapter_lig_award card; being static, it depends only on the context
     * and list passed to its constructor.
     */
    public static class Adapter extends RecyclerView.Adapter<Adapter.viewHolder> {

        Context context;
        List<Model> modelList;

        public Adapter(Context context, List<Model> modelList) {
            this.context = context;
            this.modelList = modelList;
        }

        @Override
        public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Not attached here because RecyclerView attaches the holder's view itself.
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_lig_award,
                    parent, false);
            return new viewHolder(view);
        }


        @Override
        public void onBindViewHolder(viewHolder holder, int position) {
            // Views are looked up by id on every bind because viewHolder keeps no references;
            // every field is set each time, so a recycled card keeps nothing from a previous
            // league.
            Model model = modelList.get(position);
            KalamehBoldTextView nameLig = holder.itemView.findViewById(R.id.nameLig);
            AppCompatImageView imgLig = holder.itemView.findViewById(R.id.imgLig);
            KalamehBoldTextView gold1 = holder.itemView.findViewById(R.id.gold1);
            KalamehBoldTextView silver1 = holder.itemView.findViewById(R.id.silver1);
            KalamehBoldTextView bronze1 = holder.itemView.findViewById(R.id.bronze1);
            KalamehBoldTextView score1 = holder.itemView.findViewById(R.id.score1);
            KalamehBoldTextView gold2 = holder.itemView.findViewById(R.id.gold2);
            KalamehBoldTextView silver2 = holder.itemView.findViewById(R.id.silver2);
            KalamehBoldTextView bronze2 = holder.itemView.findViewById(R.id.bronze2);
            KalamehBoldTextView score2 = holder.itemView.findViewById(R.id.score2);
            KalamehBoldTextView gold3 = holder.itemView.findViewById(R.id.gold3);
            KalamehBoldTextView silver3 = holder.itemView.findViewById(R.id.silver3);
            KalamehBoldTextView bronze3 = holder.itemView.findViewById(R.id.bronze3);
            KalamehBoldTextView score3 = holder.itemView.findViewById(R.id.score3);
            KalamehBoldTextView winSilver = holder.itemView.findViewById(R.id.winSilver);
            KalamehBoldTextView winBronze = holder.itemView.findViewById(R.id.winBronze);
            KalamehBoldTextView lostSilver = holder.itemView.findViewById(R.id.lostSilver);
            KalamehBoldTextView lostBronze = holder.itemView.findViewById(R.id.lostBronze);
            KalamehBoldTextView player_silver1 = holder.itemView.findViewById(R.id.player_silver1);
            KalamehBoldTextView player_bronze1 = holder.itemView.findViewById(R.id.player_bronze1);
            KalamehBoldTextView player_silver2 = holder.itemView.findViewById(R.id.player_silver2);
            KalamehBoldTextView player_bronze2 = holder.itemView.findViewById(R.id.player_bronze2);

            nameLig.setText(model.getNameLig());
            // An empty image string falls back to the built-in league drawable; otherwise Glide
            // loads the string into imgLig, replacing any image from an earlier bind.
            if (!model.getImgLig().isEmpty()) {
                Glide.with(context).load(model.getImgLig()).into(imgLig);
            } else imgLig.setImageResource(R.drawable.lig_fill);
            // Each value arrives as a string and passes through Data.number_format before display;
            // rows 1 to 3 each show gold, silver, bronze and score.
            gold1.setText(Data.number_format(model.getGold1()));
            silver1.setText(Data.number_format(model.getSilver1()));
            bronze1.setText(Data.number_format(model.getBronze1()));
            score1.setText(Data.number_format(model.getScore1()));
            gold2.setText(Data.number_format(model.getGold2()));
            silver2.setText(Data.number_format(model.getSilver2()));
            bronze2.setText(Data.number_format(model.getBronze2()));
            score2.setText(Data.number_format(model.getScore2()));
            gold3.setText(Data.number_format(model.getGold3()));
            silver3.setText(Data.number_format(model.getSilver3()));
            bronze3.setText(Data.number_format(model.getBronze3()));
            score3.setText(Data.number_format(model.getScore3()));
            winSilver.setText(Data.number_format(model.getWinSilver()));
            winBronze.setText(Data.number_format(model.getWinBronze()));
            lostSilver.setText(Data.number_format(model.getLostSilver()));
            lostBronze.setText(Data.number_format(model.getLostBronze()));
            player_silver1.setText(Data.number_format(model.getPlayer_silver1()));
            player_bronze1.setText(Data.number_format(model.getPlayer_bronze1()));
            player_silver2.setText(Data.number_format(model.getPlayer_silver2()));
            player_bronze2.setText(Data.number_format(model.getPlayer_bronze2()));

        }

        @Override
        public int getItemCount() {
            // Follows modelList, so the count is zero until init's response has been appended.
            return modelList.size();
        }

        /**
         * Holds only itemView; all child lookups happen in onBindViewHolder.
         */
        public static class viewHolder extends RecyclerView.ViewHolder {
            public viewHolder(View itemView) {
                super(itemView);
            }
        }

        /**
         * One award entry from the lig_awards data array; all values, counts and scores included,
         * are strings, and the adapter formats them for display.
         */
        public static class Model {
            String lig;
            String nameLig;
            String imgLig;
            String gold1;
            String silver1;
            String bronze1;
            String score1;
            String gold2;
            String silver2;
            String bronze2;
            String score2;
            String gold3;
            String silver3;
            String bronze3;
            String score3;
            String player_silver1;//بازیکن دوم نایب قهرمانی
            String player_bronze1;//بازیکن دوم مقام سوم
            String player_silver2;//بازیکن اول نایب قهرمانی
            String player_bronze2;//بازیکن اول مقام سوم
            String winSilver;
            String winBronze;
            String winDes;
            String lostSilver;
            String lostBronze;
            String lostDes;

            /**
             * Assigns each argument to the field of the same name in the same order; Gson does not
             * use this constructor when it builds models from JSON.
             */
            public Model(String lig,
                         String nameLig,
                         String imgLig,
                         String gold1,
                         String silver1,
                         String bronze1,
                         String score1,
                         String gold2,
                         String silver2,
                         String bronze2,
                         String score2,
                         String gold3,
                         String silver3,
                         String bronze3,
                         String score3,
                         String player_silver1,
                         String player_bronze1,
                         String player_silver2,
                         String player_bronze2,
                         String winSilver,
                         String winBronze,
                         String winDes,
                         String lostSilver,
                         String lostBronze,
                         String lostDes) {
                this.lig = lig;
                this.nameLig = nameLig;
                this.imgLig = imgLig;
                this.gold1 = gold1;
                this.silver1 = silver1;
                this.bronze1 = bronze1;
                this.score1 = score1;
                this.gold2 = gold2;
                this.silver2 = silver2;
                this.bronze2 = bronze2;
                this.score2 = score2;
                this.gold3 = gold3;
                this.silver3 = silver3;
                this.bronze3 = bronze3;
                this.score3 = score3;
                this.player_silver1 = player_silver1;
                this.player_bronze1 = player_bronze1;
                this.player_silver2 = player_silver2;
                this.player_bronze2 = player_bronze2;
                this.winSilver = winSilver;
                this.winBronze = winBronze;
                this.winDes = winDes;
                this.lostSilver = lostSilver;
                this.lostBronze = lostBronze;
                this.lostDes = lostDes;
            }

            /**
             * Plain accessors for each field; the adapter reads through the getters, while Gson
             * writes the fields directly.
             */
            public String getLig() {
                return lig;
            }

            public void setLig(String lig) {
                this.lig = lig;
            }

            public String getNameLig() {
                return nameLig;
            }

            public void setNameLig(String nameLig) {
                this.nameLig = nameLig;
            }

            public String getImgLig() {
                return imgLig;
            }

            public void setImgLig(String imgLig) {
                this.imgLig = imgLig;
            }

            public String getGold1() {
                return gold1;
            }

            public void setGold1(String gold1) {
                this.gold1 = gold1;
            }

            public String getSilver1() {
                return silver1;
            }

            public void setSilver1(String silver1) {
                this.silver1 = silver1;
            }

            public String getBronze1() {
                return bronze1;
            }

            public void setBronze1(String bronze1) {
                this.bronze1 = bronze1;
            }

            public String getScore1() {
                return score1;
            }

            public void setScore1(String score1) {
                this.score1 = score1;
            }

            public String getGold2() {
                return gold2;
            }

            public void setGold2(String gold2) {
                this.gold2 = gold2;
            }

            public String getSilver2() {
                return silver2;
            }

            public void setSilver2(String silver2) {
                this.silver2 = silver2;
            }

            public String getBronze2() {
                return bronze2;
            }

            public void setBronze2(String bronze2) {
                this.bronze2 = bronze2;
            }

            public String getScore2() {
                return score2;
            }

            public void setScore2(String score2) {
                this.score2 = score2;
            }

            public String getGold3() {
                return gold3;
            }

            public void setGold3(String gold3) {
                this.gold3 = gold3;
            }

            public String getSilver3() {
                return silver3;
            }

            public void setSilver3(String silver3) {
                this.silver3 = silver3;
            }

            public String getBronze3() {
                return bronze3;
            }

            public void setBronze3(String bronze3) {
                this.bronze3 = bronze3;
            }

            public String getScore3() {
                return score3;
            }

            public void setScore3(String score3) {
                this.score3 = score3;
            }

            public String getPlayer_silver1() {
                return player_silver1;
            }

            public void setPlayer_silver1(String player_silver1) {
                this.player_silver1 = player_silver1;
            }

            public String getPlayer_bronze1() {
                return player_bronze1;
            }

            public void setPlayer_bronze1(String player_bronze1) {
                this.player_bronze1 = player_bronze1;
            }

            public String getPlayer_silver2() {
                return player_silver2;
            }

            public void setPlayer_silver2(String player_silver2) {
                this.player_silver2 = player_silver2;
            }

            public String getPlayer_bronze2() {
                return player_bronze2;
            }

            public void setPlayer_bronze2(String player_bronze2) {
                this.player_bronze2 = player_bronze2;
            }

            public String getWinSilver() {
                return winSilver;
            }

            public void setWinSilver(String winSilver) {
                this.winSilver = winSilver;
            }

            public String getWinBronze() {
                return winBronze;
            }

            public void setWinBronze(String winBronze) {
                this.winBronze = winBronze;
            }

            public String getWinDes() {
                return winDes;
            }

            public void setWinDes(String winDes) {
                this.winDes = winDes;
            }

            public String getLostSilver() {
                return lostSilver;
            }

            public void setLostSilver(String lostSilver) {
                this.lostSilver = lostSilver;
            }

            public String getLostBronze() {
                return lostBronze;
            }

            public void setLostBronze(String lostBronze) {
                this.lostBronze = lostBronze;
            }

            public String getLostDes() {
                return lostDes;
            }

            public void setLostDes(String lostDes) {
                this.lostDes = lostDes;
            }
        }

    }
}
