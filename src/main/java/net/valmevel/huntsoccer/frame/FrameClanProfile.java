/*
 * Shows one clan's profile: image, name, owner, score, capacity, member count, joining fee and
 * minimum score. It also holds a vertical member list and a horizontally paged tournament list.
 * onCreateView binds the views and builds both adapters. init(idClan, call) then requests the clan
 * data, fills the texts, and passes the member array and the tournament JSON to initUsers and
 * TournamentsList, which refill the shared model lists in place. Member, profile and tournament
 * events are forwarded through callback, which must be set with setCallback first.
 */
package net.valmevel.huntsoccer.frame;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Callback;
import net.valmevel.huntsoccer.a_data.CallbackNull;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;
import net.valmevel.huntsoccer.frg.FrgClanTournament;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FrameClanProfile extends Fragment {

    Activity activity;
    Context context;
    Callback callback;
    View view;

    @BindView(R.id.imgClan)
    CircleImageView imgClan;
    @BindView(R.id.nameClan)
    KalamehBoldTextView nameClanText;
    @BindView(R.id.nameOwner)
    KalamehBoldTextView nameOwner;
    @BindView(R.id.scoreClan)
    KalamehBoldTextView scoreClan;
    @BindView(R.id.maxUser)
    KalamehBoldTextView maxUser;
    @BindView(R.id.numUser)
    KalamehBoldTextView numUser;
    @BindView(R.id.joinBronze)
    KalamehBoldTextView joinBronze;
    @BindView(R.id.minScore)
    KalamehBoldTextView minScore;
    @BindView(R.id.recy_users)
    RecyclerView recy_users;
    @BindView(R.id.recy_tournament)
    RecyclerView recy_tournament;

    /**
     * Shared by reference with adapterUsers. It is emptied and refilled in place, so the adapter
     * keeps seeing the same list.
     */
    List<Data.DialogList.AdapterUserList.Model> modelsUsers = new ArrayList<>();
    Data.DialogList.AdapterUserList adapterUsers;

    /**
     * Shared in the same in-place way with adapterTournament.
     */
    List<FrgClanTournament.Adapter.Model> modelsTournament = new ArrayList<>();
    FrgClanTournament.Adapter adapterTournament;

    Data.VolleyRequest volleyRequest;


    public FrameClanProfile(Activity activity, Context context, Data.VolleyRequest volleyRequest) {
        this.activity = activity;
        this.context = context;
        this.volleyRequest = volleyRequest;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.view = inflater.inflate(R.layout.frame_clan, container, false);
        // Must run before init, since init writes to the bound views and notifies both adapters
        // created there.
        byid();
        return this.view;
    }

    private void byid() {
        ButterKnife.bind(this, this.view);

        // An empty click listener makes the root clickable, so taps on blank areas are consumed
        // here rather than passing to views beneath it.
        this.view.findViewById(R.id.main).setOnClickListener((v) -> {});

        adapterUsers = new Data.DialogList.AdapterUserList(context, modelsUsers);
        recy_users.setAdapter(adapterUsers);
        recy_users.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

        adapterTournament = new FrgClanTournament.Adapter(context, modelsTournament);
        adapterTournament.setProfClan(true);
        adapterTournament.setCallback((keys, values) -> {
            // user_profile and clan_profile events are forwarded unchanged. Any other key except
            // tournamentShow is dropped.
            if (keys[0].equals("user_profile")) {
                callback.CallStr(keys, values);
            }
            if (keys[0].equals("clan_profile")) {
                callback.CallStr(keys, values);
            }
            if (keys[0].equals("tournamentShow")) {
                // Only values[1] is forwarded, as a one-element array: values {a, b} reach the
                // outer callback as {b}.
                callback.CallStr(keys, new String[]{values[1]});
            }
        });
        recy_tournament.setAdapter(adapterTournament);
        recy_tournament.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // PagerSnapHelper makes a horizontal swipe settle on one tournament item at a time.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recy_tournament);
    }

    /**
     * Requests clan_init with the clan id and TournamentsList set to true. call may be null and
     * runs only after a success status and a complete fill.
     */
    public void init(String idClan, CallbackNull call) {
        Data.Loading loading = new Data.Loading(this.context);
        this.volleyRequest.init("clan_init",
                new String[]{"idClan", "TournamentsList"},
                new String[]{idClan, "true"},
                (keys, values) -> {
                    // Dismissed first, so the indicator closes even when parsing throws.
                    loading.dismiss();
                    try {
                        JSONObject response = new JSONObject(values[0]);
                        if (response.getBoolean("status")) {
                            // Only the first element of data is read. An empty array throws
                            // JSONException, which is printed, and the views are left unchanged.
                            JSONObject clan = response.getJSONArray("data").getJSONObject(0);
                            String img = clan.getString("img");
                            Glide.with(this.context).load(img).into(imgClan);
                            nameClanText.setText(clan.getString("name"));
                            nameOwner.setText("مالک: "+clan.getString("ownerName"));
                            scoreClan.setText("امتیاز: "+Data.number_format(clan.getString("score")));
                            // Replaced on each successful init, so the listener captures the img
                            // URL of the latest response.
                            imgClan.setOnClickListener((v) -> {
                                new Data.DialogImg(context, img, true)
                                    .show(((FragmentActivity)context).getSupportFragmentManager()
                                            .beginTransaction(),
                                    String.valueOf(new Random().nextInt()));
                            });
                            maxUser.setText("حداکثر ظرفیت\n"+Data.number_format(clan.getString("maxUser")));
                            numUser.setText("تعداد مربی\u200cها\n"+Data.number_format(clan.getString("numUser")));
                            joinBronze.setText("حق عضویت\n"+Data.number_format(clan.getString("joinBronze")) + " برنز");
                            minScore.setText("حداقل امتیاز\n"+Data.number_format(clan.getString("minScore")));
                            // Members are filled before tournaments. A JSON error in the member
                            // data throws out of this block before TournamentsList and call are
                            // reached.
                            initUsers(clan);
                            // TournamentData arrives as a string and is parsed again as an array
                            // inside TournamentsList.
                            TournamentsList(clan.getString("TournamentData"));
                            if (call != null) {
                                call.CallStr();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, (keys, values) -> {
                    loading.dismiss();
                });
    }

    /**
     * Refills modelsUsers from the clan_members array. Each member needs idUser, nameUser, imgUser
     * and scoreUser, and every row gets the same best_score icon.
     */
    private void initUsers(JSONObject jsonObject) throws JSONException {
        if (!this.modelsUsers.isEmpty()) {
            // subList(0, size).clear() removes every element from the same list in place.
            this.modelsUsers.subList(0, this.modelsUsers.size()).clear();
        }
        JSONArray array = jsonObject.getJSONArray("clan_members");
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.getJSONObject(i);
            this.modelsUsers.add(new Data.DialogList.AdapterUserList.Model(object.getString("idUser"),
                    object.getString("nameUser"), object.getString("imgUser"),
                    object.getString("scoreUser"), R.drawable.best_score, "", true, null));
        }
        this.adapterUsers.notifyDataSetChanged();
        // Scrolls back to the top so a newly loaded clan starts at its first member.
        this.recy_users.scrollToPosition(0);
        // Set again after each refill, passing every member event to the outer callback unchanged.
        this.adapterUsers.setCallback((keys, values) -> {
            this.callback.CallStr(keys, values);
        });
    }

    private void TournamentsList(String TournamentsList) {
        // Hidden first, so an empty or unparseable list keeps the recycler hidden. It becomes
        // visible only when at least one tournament is added.
        this.recy_tournament.setVisibility(View.GONE);
        if (!this.modelsTournament.isEmpty()) {
            this.modelsTournament.subList(0, this.modelsTournament.size()).clear();
        }
        try {
            JSONArray array = new JSONArray(TournamentsList);
            for (int i = 0; i < array.length(); i++) {
                // Each tournament needs id, idClan, nameClan, imgClan, name, bronze, active and a
                // users array. A missing key jumps to the catch with the recycler still hidden.
                JSONObject object = array.getJSONObject(i);
                this.modelsTournament.add(new FrgClanTournament.Adapter.Model(object.getString("id"),
                        object.getString("idClan"), object.getString("nameClan"), object.getString("imgClan"),
                        object.getString("name"), object.getString("bronze"),
                        object.getString("active"), object.getJSONArray("users")));
            }
            if (!this.modelsTournament.isEmpty()) {
                this.recy_tournament.setVisibility(View.VISIBLE);
            }
            this.adapterTournament.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
