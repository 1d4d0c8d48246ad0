/*
 * Shows the clan's abilities in a vertical list and lets the clan owner buy one that is not yet
 * active. onCreateView binds the views and builds the adapter over the shared models list. The
 * host then passes the clan JSON to init, which refills that list, stores each ability's on/off
 * flag in Pref and installs the click handler. A click opens either a purchase dialog or an info
 * dialog. A confirmed purchase goes through ClanAbilityBuy, which reports "clan_init" back through
 * the callback on success.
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
import net.valmevel.huntsoccer.a_data.Pref;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FrgClanAbility extends Fragment {

    public boolean MeAdmin = false;

    /**
     * Backing list shared with the adapter; init clears and refills it in place rather than
     * replacing it, so the adapter keeps seeing the same instance.
     */
    List<Data.DialogList.AdapterUserList.Model> models = new ArrayList<>();
    Data.DialogList.AdapterUserList adapter;
    Data.UserData userData;
    Data.VolleyRequest volleyRequest;
    Pref pref;
    Context context;
    View view;
    /**
     * Receives "clan_init" after a successful purchase; ClanAbilityBuy calls it without a null
     * check, so it must be set before a purchase can succeed.
     */
    Callback callback;

    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.des)
    KalamehBoldTextView des;

    /**
     * Context and collaborators come in through the constructor, not fragment arguments; userData
     * supplies the description text and volleyRequest carries the purchase call.
     */
    public FrgClanAbility(Context context, Data.UserData userData, Data.VolleyRequest volleyRequest) {
        this.context = context;
        this.userData = userData;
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
        view = inflater.inflate(R.layout.fragment_clan_ability, container, false);
        byid();
        return view;
    }


    /**
     * Binding must run first because des and recy are filled by ButterKnife. The pref and adapter
     * created here are needed by init, so init must not be called before onCreateView.
     */
    private void byid(){
        ButterKnife.bind(this,view);


        pref = new Pref(context);

        des.setText(userData.get("ClanAbilityDes"));

        adapter = new Data.DialogList.AdapterUserList(context, models);
        adapter.setTextColor(R.color.white100);
        adapter.setShowRows(false);
        recy.setAdapter(adapter);
        recy.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

    }

    public void init(JSONObject jsonObject){

        try {
            // Clearing the full range empties the list; the emptiness check only skips work on an
            // empty list.
            if(!models.isEmpty()) models.subList(0,models.size()).clear();

            JSONArray clan_ability = jsonObject.getJSONArray("clan_ability");
            for (int q = 0; q < clan_ability.length(); q++) {
                JSONObject item = clan_ability.getJSONObject(q);
                    // Each model takes desImg as its active flag and packs the extra data as day
                    // count at index 0 and bronze cost at index 1, which both dialogs read back by
                    // those indexes.
                    models.add(new Data.DialogList.AdapterUserList.Model(
                            item.getString("id"),
                            item.getString("name"),
                            item.getString("img"),
                            item.getString("des"),
                            0,
                            item.getString("desImg"), /* status (true, false) */
                            false,
                            new String[]{item.getString("day"),item.getString("bronze")}
                    ));

                // Caches the active state per ability under "ClanAbility-" plus columnTxt. For
                // example, columnTxt "shield" with desImg "true" stores true under
                // "ClanAbility-shield"; any text other than exactly "true" stores false.
                pref.set("ClanAbility-"+item.getString("columnTxt"),item.getString("desImg").equals("true"));
            }
            // Reached only if every item parsed. A missing key throws before this point, leaving
            // the partly filled list unannounced to the adapter and the previous click handler in
            // place.
            adapter.notifyDataSetChanged();


            String owner = jsonObject.getString("owner");

            // The handler is replaced on every init and captures this call's owner id; info[0]
            // names the click kind and info[1] holds the row position as text.
            adapter.setCallback((info, extra) -> {
                int position = Integer.parseInt(info[1]);
                if(info[0].equals("user_profile")){
                    Data.DialogList.AdapterUserList.Model item = models.get(position);
                    // The buy dialog appears only when the stored idUser equals the clan owner and
                    // the item's getItemImgUrl() is not "true". Everyone else, and the owner
                    // clicking an active ability, gets the info-only dialog that shows the bronze
                    // cost.
                    if(owner.equals(new Pref(context).get("idUser")) && !item.getItemImgUrl().equals("true")){
                        String labName = item.getName() + "\n\n" +
                                "هزینه فعال سازی : " + Data.number_format(item.getOtherData()[1]) + " برنز\n" +
                                "تا " + Data.number_format(item.getOtherData()[0]) + " روز دیگر برای اتحاد فعال خواهد شد\n\n" +
                                "خریداری شود ؟؟";
                        // Confirming runs ClanAbilityBuy with the clicked item's id; the second
                        // action passed is null.
                        Data.DialogPopup(context,
                                "فعال سازی قابلیت اتحاد", labName,
                                "فعال کردن", "انصراف",
                                "green", () -> ClanAbilityBuy(item.getId()),
                                null, true
                        );
                    }else {
                        String labName = item.getName() +"\n\n"+
                                "هزینه فعال سازی : "+Data.number_format(item.getOtherData()[1])+" برنز";
                        Data.DialogPopup(context, "قابلیت اتحاد", labName, "فهمیدم", "انصراف", "green", null, null, true);
                    }
                }
            });


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the "clan_ability" request with the ability id as its single "ability" parameter; the
     * loading indicator is dismissed in both the success and the error branch.
     */
    private void ClanAbilityBuy(String abilityId){
        Data.Loading loading = new Data.Loading(context);
        volleyRequest.init("clan_ability", new String[]{ "ability" },
                new String[]{ abilityId },
                (info, response) -> {
                    loading.dismiss();

                    try {
                        JSONObject jsonObject = new JSONObject(response[0]);

                        // Only a true status asks the host to reload the clan; the toast below
                        // runs either way, showing the server's msg with status as its success
                        // flag.
                        if (jsonObject.getBoolean("status")){
                            callback.CallStr(new String[]{"clan_init"}, new String[]{""});
                        }

                        Data.toast(context,jsonObject.getString("msg"),jsonObject.getBoolean("status"));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }, (info, err) -> {
                    // A request failure shows a fixed error toast and leaves the list and prefs
                    // unchanged.
                    loading.dismiss();
                    Data.toast(context,"خطایی رویی داد",false);
                });
    }
}
