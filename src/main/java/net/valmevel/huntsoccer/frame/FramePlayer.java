/*
 * Shows the players for a given id in team or individual mode and passes row events up to a host
 * callback. initPlayer, run while the view is built, creates the PlayerAdapter over this
 * fragment's own modelList. setPlayer later empties that list and refills it from Data.PlayerData,
 * then calls done. setPlayer uses the adapter directly, so it needs onCreateView to have run
 * first. response_player keeps one string per slot, and a slot is blanked when a row changes.
 */
package net.valmevel.huntsoccer.frame;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Callback;
import net.valmevel.huntsoccer.a_data.CallbackNull;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.adapter.PlayerAdapter;
import net.valmevel.huntsoccer.adapter.PlayerModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FramePlayer extends Fragment {


    View view;
    Activity activity;
    Context context;
    RecyclerView recy;
    boolean team;
    Data.VolleyRequest volleyRequest;
    Callback callback;
    /**
     * Eleven slots, indexes 0 to 10; setResponsePlayer with any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    String[] response_player = new String[]{"","","","","","","","","","","",};
    /**
     * 0 means no slot is selected; position p maps to index p - 1 in response_player, so position
     * 3 clears index 2.
     */
    int position = 0;
    List<PlayerModel> modelList = new ArrayList<>();
    PlayerAdapter adapter;

    public FramePlayer(Activity activity, Context context, boolean team, Data.VolleyRequest volleyRequest) {
        this.activity = activity;
        this.context = context;
        this.team = team;
        this.volleyRequest = volleyRequest;
    }

    public void setCallback(Callback callback){
        this.callback = callback;
    }

    public void setTeam(boolean team) {
        this.team = team;
        // Before the view exists the adapter is null, and initPlayer picks up the stored flag
        // instead.
        if(adapter != null) adapter.setTeam(team);
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frame_player,container,false);

        byid();

        return view;
    }

    private void byid() {
        initPlayer();
    }

    public void setResponsePlayer(String player , int i){
        response_player[i] = player;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void initPlayer() {
        // Setting even a null click listener makes the view clickable, so touches on it are
        // consumed and do not reach views beneath.
        view.findViewById(R.id.lin).setOnClickListener(null);

        recy = view.findViewById(R.id.recy);

        adapter = new PlayerAdapter(context,modelList,team);
        // "notifyDataSetChanged" redraws only the affected row, blanks the selected slot and
        // signals the host with empty keys. "team_profile" and "user_profile" are passed on
        // unchanged.
        adapter.setCallPlayerModel((keys, value, model, holder) -> {
            if(keys[0].equals("notifyDataSetChanged")){
                adapter.notifyItemChanged(holder.getPosition());

                if(position != 0){
                    response_player[position - 1] = "";
                }

                if(callback != null)
                    callback.CallStr(new String[]{""},new String[]{""});
            }
            if(keys[0].equals("team_profile"))
                if(callback != null)
                    callback.CallStr(keys,value);
            if(keys[0].equals("user_profile"))
                if(callback != null)
                    callback.CallStr(keys,value);
        });
        recy.setAdapter(adapter);
        recy.setLayoutManager(new GridLayoutManager(context,1));
    }

    public void setPlayer(String id , boolean team, CallbackNull done){
        adapter.setTeam(team);
        // The list is cleared before the id check, so an empty id leaves an empty list and done is
        // never called.
        if(!modelList.isEmpty()) modelList.subList(0,modelList.size()).clear();
        adapter.notifyDataSetChanged();
        if(!id.isEmpty()){
            Data.Loading loading = new Data.Loading(context);
            // The loading dialog stays up until the response arrives. A false status or a
            // JSONException leaves the list empty and skips done.
            new Data.PlayerData(context,team,id).setCallback((keys, value) -> {
                loading.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(value[0]);
                    if(jsonObject.getBoolean("status")){
                        JSONArray data = jsonObject.getJSONArray("data");
                        PlayerModel[] list    = new Gson().fromJson(data.toString() , PlayerModel[].class);
                        modelList.addAll(Arrays.asList(list));
                        adapter.notifyDataSetChanged();

                        // done runs only after the new rows have been added and the adapter
                        // notified.
                        if(done != null) done.CallStr();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
        }
    }
}
