/*
 * Shows a two-column grid of purchasable items and two buttons that convert gold to silver and
 * silver to bronze. onCreateView binds the views and wires the adapter and both buttons. After
 * that, init must be called to fetch the items through volleyRequest into buyModel, which the
 * adapter shares. Each button opens a seek-bar dialog bounded by the user's balance, previews the
 * result as the bar moves, and on confirm sends the amount through Convert. Adapter events and
 * successful conversions go out through callback, so setCallback must be called before the user
 * can trigger them.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Callback;
import net.valmevel.huntsoccer.a_data.CallbackNull;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;
import net.valmevel.huntsoccer.adapter.BuyAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FrameBuy extends Fragment {

    Activity activity;
    Context context;
    Callback callback;

    @BindView(R.id.ConvertGoldToSilver)
    KalamehBoldTextView ConvertGoldToSilver;
    @BindView(R.id.ConvertSilverToBronze)
    KalamehBoldTextView ConvertSilverToBronze;
    @BindView(R.id.buy_recy)
    RecyclerView buyRecy;

    Data.UserData userData;
    View view;
    /**
     * Shared by reference with buyAdapter. init appends to this same list and then notifies the
     * adapter, so the list must not be swapped for another instance.
     */
    public List<BuyAdapter.Model> buyModel = new ArrayList<>();
    public BuyAdapter buyAdapter;
    Data.VolleyRequest volleyRequest;

    public FrameBuy (Activity activity, Context context, Data.UserData userData, Data.VolleyRequest volleyRequest) {
        this.activity = activity;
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
        view = inflater.inflate(R.layout.frame_buy, container, false);
        // Must run here: init and Convert use buyAdapter and the bound views, so they work only
        // after the view has been created.
        byid();

        return view;
    }

    private void byid(){
        ButterKnife.bind(this, view);

        buyAdapter = new BuyAdapter(context, buyModel);
        // Adapter events are forwarded unchanged. If callback is still null when one fires, this
        // lambda throws.
        buyAdapter.setCallback((keys, values) -> callback.CallStr(keys, values));
        buyRecy.setAdapter(buyAdapter);
        buyRecy.setLayoutManager(new GridLayoutManager(context, 2));

        ConvertGoldToSilver.setOnClickListener(v -> {
            // The seek bar spans 0 to the gold balance read when the dialog opens, so the chosen
            // amount cannot exceed that balance.
            Data.DialogSeekBar dialogSeekBar = new Data.DialogSeekBar(context, R.drawable.gold, "تبدیل طلا به نقره",
                    0, userData.getInt("gold"), R.drawable.silver);

            dialogSeekBar.setCallback((keys, values) -> {
                if (keys[0].equals("seeking")) {
                    int seek = Integer.parseInt(values[0]);
                    // The preview is the seek amount times the rate stored in userData. With a
                    // rate of 10 and seek 3, it shows 3 gold and 30 silver.
                    int silver = userData.getInt("ConvertGoldToSilver") * seek;
                    String st = Data.number_format(seek) + " طلا\n" + Data.number_format(silver) + " نقره";
                    dialogSeekBar.value.setText(st);
                }
                if (keys[0].equals("confirm")) {
                    // values[0] is sent as given, and the dialog closes only when the request
                    // reports a success status.
                    Convert("GoldToSilver", values[0], () -> dialogSeekBar.dismiss());
                }
            });
            // The cast requires the context to be a FragmentActivity. The random tag gives each
            // shown dialog its own tag value.
            dialogSeekBar.show(((FragmentActivity) context).getSupportFragmentManager().beginTransaction(),
                    String.valueOf(new Random().nextInt()));
        });

        ConvertSilverToBronze.setOnClickListener(v -> {
            Data.DialogSeekBar dialogSeekBar = new Data.DialogSeekBar(context, R.drawable.silver, "تبدیل نقره به برنز",
                    0, userData.getInt("silver"), R.drawable.bronze);

            dialogSeekBar.setCallback((keys, values) -> {
                if (keys[0].equals("seeking")) {
                    int seek = Integer.parseInt(values[0]);
                    // Same preview logic with the silver-to-bronze rate: a rate of 5 and seek 4
                    // shows 4 silver and 20 bronze.
                    int bronze = userData.getInt("ConvertSilverToBronze") * seek;
                    String st = Data.number_format(seek) + " نقره\n" + Data.number_format(bronze) + " برنز";
                    dialogSeekBar.value.setText(st);
                }
                if (keys[0].equals("confirm")) {
                    Convert("SilverToBronze", values[0],() -> dialogSeekBar.dismiss());
                }
            });
            dialogSeekBar.show(((FragmentActivity) context).getSupportFragmentManager().beginTransaction(),
                    String.valueOf(new Random().nextInt()));
        });
    }

    public void init(){
        Data.Loading loading = new Data.Loading(context);
        // No parameters are sent. The response in values[0] must be a JSON object with a boolean
        // status and a data array.
        volleyRequest.init("buy_init", new String[]{}, new String[]{}, (keys, values) -> {
            // Dismissed before parsing, so the indicator also closes when parsing throws.
            loading.dismiss();
            try {
                JSONObject jsonObject = new JSONObject(values[0]);
                if (jsonObject.getBoolean("status")) {
                    JSONArray data = jsonObject.getJSONArray("data");
                    // Each item needs id, dargah, name, type, sku, price and discount. A missing
                    // key throws and ends the loop, leaving earlier items in the list without
                    // notifying the adapter.
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject object = data.getJSONObject(i);
                        buyModel.add(new BuyAdapter.Model(object.getString("id"), object.getString("dargah"),
                                object.getString("name"), object.getString("type"), object.getString("sku"),
                                object.getInt("price"), object.getInt("discount")));
                    }
                    // Notified once after all items are added. Each call to init appends again, so
                    // a second call shows every item twice.
                    buyAdapter.notifyDataSetChanged();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, (keys, values) -> {
            // On request failure only the indicator closes, and the list stays as it was.
            loading.dismiss();
        });
    }

    /**
     * Sends the conversion type and amount. Call runs only on a success status, before the outer
     * callback hears about it.
     */
    private void Convert(String type, String value, CallbackNull Call){
        Data.Loading loading = new Data.Loading(context);
        volleyRequest.init("convert_value", new String[]{"type", "value"}, new String[]{type, value},
                (keys, values) -> {
                    loading.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(values[0]);
                        if (jsonObject.getBoolean("status")) {
                            // userData.init() is called before the dialog closes and before the
                            // dismiss signal goes out.
                            userData.init();
                            Call.CallStr();
                            // The outer callback receives the key dismiss with a single empty
                            // value.
                            callback.CallStr(new String[]{"dismiss"}, new String[]{""});
                        }else {
                            // A false status shows the msg text from the response and leaves the
                            // dialog open, so the user can pick another amount.
                            Data.toast(context, jsonObject.getString("msg"), false);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, (keys, values) -> {
            // Request errors show a fixed message and also leave the dialog open.
            loading.dismiss();
            Data.toast(context, "خطایی رویی داد", false);
        });
    }

}
