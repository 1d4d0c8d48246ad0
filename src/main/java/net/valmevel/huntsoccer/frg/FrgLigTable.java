/*
 * Shows a league table as a one-column RecyclerView, where each entry of a JSON array becomes an
 * Adapter.Model row with rank, names, avatars, match counts, goals and score. The fragment and its
 * Adapter share one modelList instance, so init clears and refills that same list and then
 * notifies the adapter. Data comes from the constructor or later from setData; rows are built once
 * onCreateView runs byid, and setData reloads only after the adapter exists. The team flag
 * switches rows between a user style with colored rank badges and a team style with a second user,
 * and row clicks leave through the Callback given to setCallback.
 */
package net.valmevel.huntsoccer.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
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
import net.valmevel.huntsoccer.a_data.Callback;
import net.valmevel.huntsoccer.a_data.Pref;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FrgLigTable extends Fragment {

    @BindView(R.id.recy)
    RecyclerView recy;

    /**
     * Stays null until byid runs, so setData uses it to tell whether the view has been created
     * yet.
     */
    public Adapter adapter;
    /**
     * The adapter holds this same list object, so it must be cleared and refilled in place;
     * assigning a new list here would leave the adapter showing the old one.
     */
    public List<Adapter.Model> modelList = new ArrayList<>();

    View view;
    Context context;
    Callback callback;
    /**
     * May be null, which is treated as no league entries; in user mode that shows the no-result
     * panel.
     */
    JSONArray data;
    boolean team;
    @BindView(R.id.lin_no_result)
    public LinearLayoutCompat lin_no_result;
    @BindView(R.id.img_no_result)
    public ImageView img_no_result;
    @BindView(R.id.title_no_result)
    public KalamehBoldTextView title_no_result;
    @BindView(R.id.des_no_result)
    public KalamehBoldTextView des_no_result;

    /**
     * Only stores the arguments; no view is touched until onCreateView, so data given here is read
     * later by byid.
     */
    public FrgLigTable(Context context, JSONArray data, boolean team, net.valmevel.huntsoccer.a_data.Data.VolleyRequest volleyRequest) {
        this.context = context;
        this.data = data;
        this.team = team;
        this.volleyRequest = volleyRequest;
    }

    /**
     * Before the view exists this only stores the values and byid picks them up; afterwards it
     * pushes the new flag into the adapter and rebuilds the rows.
     */
    public void setData(JSONArray data, boolean team) {
        this.data = data;
        this.team = team;
        if (adapter != null) {
            adapter.setTeam(team);
            init();
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    net.valmevel.huntsoccer.a_data.Data.VolleyRequest volleyRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_lig_me, container, false);
        byid();
        return view;
    }

    private void byid() {
        // Fills recy and the four no-result fields; every later line here and in init depends on
        // these being bound.
        ButterKnife.bind(this, view);
        adapter = new Adapter(context, modelList, team);
        // The lambda reads the callback field at click time, so setCallback works whether it is
        // called before or after the view is created.
        adapter.setCallback((call, data1) -> {
            if (callback != null) {
                callback.CallStr(call, data1);
            }
        });
        recy.setAdapter(adapter);
        // A span count of 1 makes the grid a single column.
        recy.setLayoutManager(new GridLayoutManager(context, 1));
        // Hidden by default; only the null-data branch in user mode shows it again.
        lin_no_result.setVisibility(View.GONE);
        if (data != null) {
            init();
        } else {
            // Clearing through subList empties the shared list without replacing the object the
            // adapter holds.
            if (!modelList.isEmpty())
                modelList.subList(0, modelList.size()).clear();
            adapter.notifyDataSetChanged();

            // In team mode a null array leaves the table empty with no panel.
            if (!team) {
                lin_no_result.setVisibility(View.VISIBLE);
                img_no_result.setImageResource(R.drawable.lig_fill);
                title_no_result.setText("تیم در لیگ حضور ندارد");
                des_no_result.setText(new Pref(context).get("TimeForNewLig"));
            }
        }
    }

    /**
     * Rebuilds modelList from data and refreshes the list, or shows the empty panel when data is
     * null.
     */
    private void init() {
        if (!modelList.isEmpty())
            modelList.subList(0, modelList.size()).clear();
        // Tells the adapter the list is now empty before refilling it.
        adapter.notifyDataSetChanged();

        if (data != null) {
            lin_no_result.setVisibility(View.GONE);
            try {
                // Each getString throws JSONException when a key is missing, which ends the loop;
                // entries parsed before the failing one remain in modelList.
                for (int o = 0; o < data.length(); o++) {
                    JSONObject json = data.getJSONObject(o);
                    // The argument order must match the Model constructor, because every value is
                    // a String and a swap would not be caught.
                    modelList.add(new Adapter.Model(
                            json.getString("id"),
                            json.getString("idUser"),
                            json.getString("nameUser"),
                            json.getString("imgUser"),
                            json.getString("nameUser2"),
                            json.getString("imgUser2"),
                            json.getString("lig"),
                            json.getString("dateStart"),
                            json.getString("dateEnd"),
                            json.getString("active"),
                            json.getString("season"),
                            json.getString("games"),
                            json.getString("win"),
                            json.getString("equal"),
                            json.getString("lost"),
                            json.getString("goalsZade"),
                            json.getString("goalsXorde"),
                            json.getString("score")
                    ));
                }
                adapter.notifyDataSetChanged();

                // Returns to the top so a reloaded table starts at rank 1.
                recy.smoothScrollToPosition(0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Same empty-state rule as in byid: only user mode shows the panel.
            if (!team) {
                lin_no_result.setVisibility(View.VISIBLE);
                img_no_result.setImageResource(R.drawable.lig_fill);
                title_no_result.setText("تیم در لیگ حضور ندارد");
                des_no_result.setText(new Pref(context).get("TimeForNewLig"));
            }
        }
    }

    /**
     * Binds each Model to one row of adapter_lig; the team flag picks the row style and the click
     * target.
     */
    public static class Adapter extends RecyclerView.Adapter<Adapter.viewHolder> {
        Context context;
        List<Model> modelList;
        boolean team;
        Callback callback;

        /**
         * Only changes the flag; rows keep their old style until the list is rebound, which
         * setData does through init.
         */
        public void setTeam(boolean team) {
            this.team = team;
        }

        public Adapter(Context context, List<Model> modelList, boolean team) {
            this.context = context;
            this.modelList = modelList;
            this.team = team;
        }

        public void setCallback(Callback callback) {
            this.callback = callback;
        }

        @NonNull
        @Override
        public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_lig, parent, false);
            return new viewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull viewHolder holder, int position) {
            Model model = modelList.get(position);

            // The viewHolder keeps no view references, so each bind looks the views up again.
            LinearLayoutCompat lin = holder.itemView.findViewById(R.id.lin);
            KalamehBoldTextView row = holder.itemView.findViewById(R.id.row);
            ImageView img = holder.itemView.findViewById(R.id.img);
            CircleImageView imgCircle = holder.itemView.findViewById(R.id.imgCircle);
            KalamehBoldTextView name = holder.itemView.findViewById(R.id.name);
            LinearLayoutCompat linUser2 = holder.itemView.findViewById(R.id.linUser2);
            CircleImageView imgCircle2 = holder.itemView.findViewById(R.id.imgCircle2);
            KalamehBoldTextView name2 = holder.itemView.findViewById(R.id.name2);
            KalamehBoldTextView games = holder.itemView.findViewById(R.id.games);
            KalamehBoldTextView win = holder.itemView.findViewById(R.id.win);
            KalamehBoldTextView equal = holder.itemView.findViewById(R.id.equal);
            KalamehBoldTextView lost = holder.itemView.findViewById(R.id.lost);
            KalamehBoldTextView goals = holder.itemView.findViewById(R.id.goals);
            KalamehBoldTextView score = holder.itemView.findViewById(R.id.score);

            // Reset on every bind because holders are reused; a row recycled from a green or red
            // badge would otherwise keep white text.
            row.setTextColor(context.getResources().getColor(R.color.black100));
            if (!team) {
                img.setVisibility(View.GONE);
                imgCircle.setVisibility(View.VISIBLE);

                // The first two ranks get a green badge with white text unless the model's lig
                // equals "1-1", in which case they use the plain blue shape.
                if (position == 0 || position == 1) {
                    if (!model.getLig().equals("1-1")) {
                        row.setBackgroundResource(R.drawable.shape_btn_green);
                        row.setTextColor(context.getResources().getColor(R.color.white100));
                    } else {
                        row.setBackgroundResource(R.drawable.shape_blue_1);
                    }
                } else if ((modelList.size() - 4) <= position) {
                    row.setBackgroundResource(R.drawable.shape_btn_red);
                    row.setTextColor(context.getResources().getColor(R.color.white100));
                } else {
                    row.setBackgroundResource(R.drawable.shape_blue_1);
                }
            } else {
                // Team rows show the square image and grey text and get no colored badge.
                img.setVisibility(View.VISIBLE);
                imgCircle.setVisibility(View.GONE);

                row.setBackgroundResource(R.drawable.shape_blue_1);
                name.setTextColor(context.getResources().getColor(R.color.black60));
                games.setTextColor(context.getResources().getColor(R.color.black60));
                win.setTextColor(context.getResources().getColor(R.color.black60));
                equal.setTextColor(context.getResources().getColor(R.color.black60));
                lost.setTextColor(context.getResources().getColor(R.color.black60));
                goals.setTextColor(context.getResources().getColor(R.color.black60));
                score.setTextColor(context.getResources().getColor(R.color.black60));
            }

            // Team rows show a second user block, which is hidden again when nameUser2 is empty.
            if (team) {
                linUser2.setVisibility(View.VISIBLE);
                Glide.with(context).load(model.getImgUser2()).into(imgCircle2);
                name2.setText(model.getNameUser2());
                if (model.getNameUser2().isEmpty()) {
                    linUser2.setVisibility(View.GONE);
                }
            } else {
                linUser2.setVisibility(View.GONE);
            }

            // The rank is the list position plus one, so it follows the order of the JSON array;
            // nothing here sorts the rows.
            row.setText(String.valueOf(position + 1));
            // Both image views load the same URL; the team flag above decides which one is
            // visible.
            Glide.with(context).load(model.getImgUser()).into(img);
            Glide.with(context).load(model.getImgUser()).into(imgCircle);
            name.setText(model.getNameUser());
            games.setText(model.getGames());
            win.setText(model.getWin());
            equal.setText(model.getEqual());
            lost.setText(model.getLost());
            // Shows goalsZade and goalsXorde joined by a colon, e.g. 12 and 7 give "12:7".
            goals.setText(model.getGoalsZade() + ":" + model.getGoalsXorde());
            score.setText(model.getScore());

            // The listener reads team and callback when clicked; with no callback set a click does
            // nothing.
            lin.setOnClickListener(v -> {
                if (team) {
                    if (callback != null) {
                        // Team rows send "team_profile" with the id and "true"; user rows send
                        // "user_profile" with the id only.
                        callback.CallStr(new String[]{"team_profile"}, new String[]{model.getIdUser(), "true"});
                    }
                } else {
                    if (callback != null) {
                        callback.CallStr(new String[]{"user_profile"}, new String[]{model.getIdUser()});
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return modelList.size();
        }

        /**
         * Holds only the row view; all lookups happen in onBindViewHolder.
         */
        public static class viewHolder extends RecyclerView.ViewHolder {
            public viewHolder(@NonNull View itemView) {
                super(itemView);
            }
        }

        /**
         * One table row with every value kept as a String as read from JSON, so counts such as
         * games and score are shown without parsing.
         */
        public static class Model {
            String id;
            String idUser, nameUser, imgUser, nameUser2, imgUser2, lig, dateStart, dateEnd, active, season, games, win, equal, lost, goalsZade, goalsXorde, score;

            public Model(String id, String idUser, String nameUser, String imgUser, String nameUser2, String imgUser2, String lig, String dateStart, String dateEnd, String active, String season, String games, String win, String equal, String lost, String goalsZade, String goalsXorde, String score) {
                this.id = id;
                this.idUser = idUser;
                this.nameUser = nameUser;
                this.imgUser = imgUser;
                this.nameUser2 = nameUser2;
                this.imgUser2 = imgUser2;
                this.lig = lig;
                this.dateStart = dateStart;
                this.dateEnd = dateEnd;
                this.active = active;
                this.season = season;
                this.games = games;
                this.win = win;
                this.equal = equal;
                this.lost = lost;
                this.goalsZade = goalsZade;
                this.goalsXorde = goalsXorde;
                this.score = score;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIdUser() {
                return idUser;
            }

            public void setIdUser(String idUser) {
                this.idUser = idUser;
            }

            public String getNameUser() {
                return nameUser;
            }

            public void setNameUser(String nameUser) {
                this.nameUser = nameUser;
            }

            public String getImgUser() {
                return imgUser;
            }

            public void setImgUser(String imgUser) {
                this.imgUser = imgUser;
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

            public String getDateStart() {
                return dateStart;
            }

            public void setDateStart(String dateStart) {
                this.dateStart = dateStart;
            }

            public String getDateEnd() {
                return dateEnd;
            }

            public void setDateEnd(String dateEnd) {
                this.dateEnd = dateEnd;
            }

            public String getActive() {
                return active;
            }

            public void setActive(String active) {
                this.active = active;
            }

            public String getSeason() {
                return season;
            }

            public void setSeason(String season) {
                this.season = season;
            }

            public String getGames() {
                return games;
            }

            public void setGames(String games) {
                this.games = games;
            }

            public String getWin() {
                return win;
            }

            public void setWin(String win) {
                this.win = win;
            }

            public String getEqual() {
                return equal;
            }

            public void setEqual(String equal) {
                this.equal = equal;
            }

            public String getLost() {
                return lost;
            }

            public void setLost(String lost) {
                this.lost = lost;
            }

            public String getGoalsZade() {
                return goalsZade;
            }

            public void setGoalsZade(String goalsZade) {
                this.goalsZade = goalsZade;
            }

            public String getGoalsXorde() {
                return goalsXorde;
            }

            public void setGoalsXorde(String goalsXorde) {
                this.goalsXorde = goalsXorde;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }
        }
    }
}
