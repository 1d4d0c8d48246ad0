/*
 * Shows a single-column list of player event rows (goals, penalty goals and cards) built from a
 * JSON array, or an empty-state panel when the array is empty. The fragment keeps the array, and
 * init() turns it into Model rows in modelList. The Adapter holds that same list, so init()
 * refills it in place and then notifies the adapter. Data can arrive through the constructor or
 * setData(). It is rendered only once onCreateView has bound the views and created the adapter.
 * Row clicks go from the adapter's callback to the fragment's callback.
 */
package net.valmevel.huntsoccer.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FrgLigStatistics extends Fragment {

    /**
     * Root of the inflated layout, set in onCreateView and needed by byid() for binding.
     */
    View view;
    // bind view with byid
    @BindView(R.id.lin_no_result)
    LinearLayoutCompat lin_no_result;
    @BindView(R.id.des_no_result)
    KalamehBoldTextView des_no_result;

    // bind view with byid
    @BindView(R.id.recy)
    RecyclerView recy;
    Adapter adapter;
    /**
     * The adapter keeps this same list object, so it must be cleared and refilled in place, not
     * replaced, or the adapter would keep showing the old rows.
     */
    List<Adapter.Model> modelList = new ArrayList<>();

    Context context;
    JSONArray data;
    boolean team;
    Data.VolleyRequest volleyRequest;

    /**
     * Only stores the arguments; no views exist yet, so nothing is rendered until onCreateView
     * runs.
     */
    public FrgLigStatistics(Context context, JSONArray data, boolean team, Data.VolleyRequest volleyRequest) {
        this.context = context;
        this.data = data;
        this.team = team;
        this.volleyRequest = volleyRequest;
    }

    Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Before the view is created the adapter is null, so this only stores the values and byid()
     * renders them later; afterwards it updates the adapter's team flag and rebuilds the rows at
     * once.
     */
    public void setData(JSONArray data, boolean team) {
        this.data = data;
        this.team = team;
        if (adapter != null) adapter.setTeam(team);
        if (adapter != null && data != null) {
            init();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container, which the fragment
        // framework does itself.
        view = inflater.inflate(R.layout.fragment_lig_statistics, container, false);

        // byid bindviews
        byid();

        return view;
    }

    /**
     * Binds the views, creates the adapter over the shared modelList and renders any data already
     * present, so it must run after the view is inflated.
     */
    private void byid() {
        //------------------------------------binding
        ButterKnife.bind(this, view);
        //------------------------------------adapter recycler
        adapter = new Adapter(context, modelList, team);
        // The fragment's callback is read at click time, so setCallback may be called before or
        // after the view exists.
        adapter.setCallback((keys, values) -> {
            if (callback != null) {
                callback.CallStr(keys, values);
            }
        });
        recy.setAdapter(adapter);
        // A grid with a span count of 1 lays the rows out as one column.
        recy.setLayoutManager(new GridLayoutManager(context, 1));

        des_no_result.setText("گلزنی یافت نشد");
        if (data != null) {
            init();
        }
    }

    /**
     * Rebuilds modelList from data; callers check that the adapter exists and data is non-null
     * first.
     */
    private void init() {
        try {
            if (!modelList.isEmpty()) modelList.subList(0, modelList.size()).clear();

            // An empty array shows the empty-state panel and a non-empty one hides it, before any
            // row is parsed.
            if (data.length() < 1) {
                lin_no_result.setVisibility(View.VISIBLE);
            } else {
                lin_no_result.setVisibility(View.GONE);
            }

            for (int i = 0; i < data.length(); i++) {
                JSONObject jsonObject = data.getJSONObject(i);
                // Indices 0 to 50 are kept, so at most 51 rows: an array of 80 entries yields 51
                // rows, though the loop still reads every entry.
                if (i <= 50) {
                    // Every key is required; a missing one throws JSONException, which skips the
                    // notify and scroll below while leaving rows already added in the list.
                    modelList.add(new Adapter.Model(
                            jsonObject.getString("idPlayer"),
                            jsonObject.getString("namePlayer"),
                            jsonObject.getString("imgPlayer"),
                            jsonObject.getString("postPlayer"),
                            jsonObject.getString("powerPlayer"),
                            jsonObject.getString("agePlayer"),
                            jsonObject.getString("nameUserPlayer"),
                            jsonObject.getString("type"),
                            jsonObject.getString("number")
                    ));
                }
            }

            adapter.notifyDataSetChanged();
            // Returns to the top, since the rows may be a completely different set.
            recy.scrollToPosition(0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds each Model to one row and reports a row click as a player-show request together with
     * the current team flag.
     */
    public static class Adapter extends RecyclerView.Adapter<Adapter.viewHolder> {
        Context context;
        List<Model> modelList;
        /**
         * Read at click time, so setTeam() changes what later clicks send without a rebind.
         */
        boolean team;

        public static class viewHolder extends RecyclerView.ViewHolder {
            public viewHolder(View view) {
                super(view);
            }
        }

        Callback callback;

        public void setCallback(Callback callback) {
            this.callback = callback;
        }

        public Adapter(Context context, List<Model> modelList, boolean team) {
            this.context = context;
            this.modelList = modelList;
            this.team = team;
        }

        public void setTeam(boolean team) {
            this.team = team;
        }

        @NonNull
        @Override
        public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            //------------------------------------adapter view
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_lig_statistics, parent, false);
            //-----------------------------------------------------------
            return new viewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull viewHolder holder, final int position) {
            // Child views are looked up again on every bind, because viewHolder caches no
            // references.
            final Model model = modelList.get(position);

            RelativeLayout rlt;
            ImageView img, typeImg;
            KalamehBoldTextView post, name, des, power, goal;

            //-----------------------------------------------------------byViews
            rlt = holder.itemView.findViewById(R.id.rlt);
            img = holder.itemView.findViewById(R.id.img);
            typeImg = holder.itemView.findViewById(R.id.typeImg);
            post = holder.itemView.findViewById(R.id.post);
            name = holder.itemView.findViewById(R.id.name);
            des = holder.itemView.findViewById(R.id.des);
            power = holder.itemView.findViewById(R.id.power);
            goal = holder.itemView.findViewById(R.id.goal);
            //-----------------------------------------------------------view init
            Glide.with(context)
                    .load(model.getImgPlayer())
                    .into(img);

            // Only these four type values set an icon; "Goal" and "PenaltyGoal" share the same
            // drawable, and any other value leaves the background unchanged.
            if (model.getType().equals("Goal")) {
                typeImg.setBackgroundResource(R.drawable.png_goal);
            }
            if (model.getType().equals("PenaltyGoal")) {
                typeImg.setBackgroundResource(R.drawable.png_goal);
            }
            if (model.getType().equals("RedCard")) {
                typeImg.setBackgroundResource(R.drawable.png_red_card);
            }
            if (model.getType().equals("Yellow")) {
                typeImg.setBackgroundResource(R.drawable.png_yellow_card);
            }

            post.setText(model.getPostPlayer());
            name.setText(model.namePlayer);
            power.setText(Data.number_format(model.getPowerPlayer()));
            // Joins age and user name with fixed text into one description line.
            des.setText(model.getAgePlayer() + " ساله " + " تیم : " + model.getNameUser());
            goal.setText(model.getNumber());

            // The border colour follows the position code GK, DF, MF or FW; other codes keep the
            // existing background.
            if (model.getPostPlayer().equals("GK")) post.setBackgroundResource(R.drawable.shape_border_orange100);
            if (model.getPostPlayer().equals("DF")) post.setBackgroundResource(R.drawable.shape_border_yellow100);
            if (model.getPostPlayer().equals("MF")) post.setBackgroundResource(R.drawable.shape_border_green100);
            if (model.getPostPlayer().equals("FW")) post.setBackgroundResource(R.drawable.shape_border_red100);
            //-----------------------------------------------------------event onclick

            rlt.setOnClickListener((v) -> {
                if (callback != null) {
                    // The key array names the action, and the values carry the player id and the
                    // team flag as the string "true" or "false".
                    callback.CallStr(new String[]{"FramePlayerShow"}, new String[]{model.getIdPlayer(), team ? "true" : "false"});
                }
            });
        }

        @Override
        public int getItemCount() {
            return modelList.size();
        }

        /**
         * Holds one row's fields as strings, exactly as read from the JSON, with no parsing.
         */
        public static class Model {
            String idPlayer, namePlayer, imgPlayer, postPlayer, powerPlayer, agePlayer, nameUser, type, number;

            public Model(String idPlayer, String namePlayer, String imgPlayer, String postPlayer, String powerPlayer, String agePlayer, String nameUser, String type, String number) {
                this.idPlayer = idPlayer;
                this.namePlayer = namePlayer;
                this.imgPlayer = imgPlayer;
                this.postPlayer = postPlayer;
                this.powerPlayer = powerPlayer;
                this.agePlayer = agePlayer;
                this.nameUser = nameUser;
                this.type = type;
                this.number = number;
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

            public String getPostPlayer() {
                return postPlayer;
            }

            public void setPostPlayer(String postPlayer) {
                this.postPlayer = postPlayer;
            }

            public String getPowerPlayer() {
                return powerPlayer;
            }

            public void setPowerPlayer(String powerPlayer) {
                this.powerPlayer = powerPlayer;
            }

            public String getAgePlayer() {
                return agePlayer;
            }

            public void setAgePlayer(String agePlayer) {
                this.agePlayer = agePlayer;
            }

            public String getNameUser() {
                return nameUser;
            }

            public void setNameUser(String nameUser) {
                this.nameUser = nameUser;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }
        }

    }
}
