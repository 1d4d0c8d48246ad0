/*
 * Shows the clan's history as a vertical text list. onCreateView binds recy and builds the adapter
 * over the shared models list. The host later passes the clan JSON to init, which rebuilds the
 * list from its "clan_history" array and refreshes the adapter. No click handler is installed and
 * no request is sent, although a request helper and callback are held.
 */
package net.valmevel.huntsoccer.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Callback;
import net.valmevel.huntsoccer.a_data.Data;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FrgClanHistory extends Fragment {


    List<Data.DialogList.AdapterUserList.Model> models = new ArrayList<>();
    Data.DialogList.AdapterUserList adapter;
    Data.VolleyRequest volleyRequest;
    Context context;
    View view;
    Callback callback;

    @BindView(R.id.recy)
    RecyclerView recy;

    /**
     * Only the context and request helper come in; all displayed text comes from init's JSON.
     */
    public FrgClanHistory(Context context, Data.VolleyRequest volleyRequest) {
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_clan_history, container, false);
        byid();
        return view;
    }


    /**
     * Builds the adapter once, and init depends on it, so init must follow onCreateView. Names are
     * drawn at size 10 here, while the ability list keeps the adapter's default size.
     */
    private void byid(){
        ButterKnife.bind(this,view);

        adapter = new Data.DialogList.AdapterUserList(context, models);
        adapter.setTextColor(R.color.white100);
        adapter.setShowRows(false);
        adapter.setNameTextSize(10);
        recy.setAdapter(adapter);
        recy.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

    }

    public void init(JSONObject jsonObject){

        try {
            // Empties the list before refilling, so a repeated init replaces the rows instead of
            // appending duplicates.
            if(!models.isEmpty()) models.subList(0,models.size()).clear();

            JSONArray clan_ability = jsonObject.getJSONArray("clan_history");
            for (int q = 0; q < clan_ability.length(); q++) {
                JSONObject item = clan_ability.getJSONObject(q);
                // Each entry uses des as the row name and puts dateShow where the ability list
                // puts its description. Id and image are empty, the boolean is true unlike in the
                // ability list, and no extra data array is passed.
                models.add(new Data.DialogList.AdapterUserList.Model(
                        "",
                        item.getString("des"),
                        "",
                        item.getString("dateShow"),
                        0,
                        "", /* status (true, false) */
                        true,
                        null
                ));
            }
            // Skipped if any item lacks des or dateShow, because the JSONException jumps to the
            // catch; the list then holds only the items read so far, unannounced to the adapter.
            adapter.notifyDataSetChanged();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
