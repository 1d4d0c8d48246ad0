/*
 * Shows a form for creating a player and sends it as a "player_create" request, with an image,
 * name, age, number, one of four posts and one of four power levels. selectPost and selectPower
 * keep the current choices in postSave and powerSave. They also recolor their button groups so
 * that only the chosen button is yellow, and selectPower recomputes the gold cost from a stored
 * unit price. The image arrives later through setImg, after the picker returns to the host
 * activity. initPlayers fills a two-column player grid from "init_player_create", and the
 * adapter's clicks are forwarded to the host callback.
 */
package net.valmevel.huntsoccer.frame;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Callback;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.Pref;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldEt;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;
import net.valmevel.huntsoccer.adapter.PlayerAdapter;
import net.valmevel.huntsoccer.adapter.PlayerModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FramePlayerCreate extends Fragment {

    View view;
    /**
     * Receives navigation requests as a key array plus a value array, such as "onBackPressed" or
     * "FrameBuy". It stays null until setCallback is called.
     */
    Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    Activity activity;
    Context context;
    Data.UserData userData;
    Data.VolleyRequest volleyRequest;

    /**
     * The collaborators come in through the constructor and are used by every request, and the
     * fragment reads no arguments Bundle.
     */
    public FramePlayerCreate(Activity activity, Context context, Data.UserData userData, Data.VolleyRequest volleyRequest) {
        this.activity = activity;
        this.context = context;
        this.userData = userData;
        this.volleyRequest = volleyRequest;
    }

    @BindView(R.id.circleImg)
    CircleImageView circleImg;
    @BindView(R.id.etName)
    KalamehBoldEt etName;
    @BindView(R.id.etAge)
    KalamehBoldEt etAge;
    @BindView(R.id.etNumber)
    KalamehBoldEt etNumber;
    @BindView(R.id.postGK)
    KalamehBoldTextView postGK;
    @BindView(R.id.postDF)
    KalamehBoldTextView postDF;
    @BindView(R.id.postMF)
    KalamehBoldTextView postMF;
    @BindView(R.id.postFW)
    KalamehBoldTextView postFW;
    @BindView(R.id.power1)
    KalamehBoldTextView power1;
    @BindView(R.id.power2)
    KalamehBoldTextView power2;
    @BindView(R.id.power3)
    KalamehBoldTextView power3;
    @BindView(R.id.power4)
    KalamehBoldTextView power4;
    @BindView(R.id.gold_price)
    KalamehBoldTextView gold_price;
    @BindView(R.id.playerCreate)
    FloatingActionButton playerCreate;
    @BindView(R.id.recy)
    RecyclerView recy;

    PlayerAdapter playerAdapter;
    List<PlayerModel> playerModels = new ArrayList<>();


    /**
     * These hold the values sent as "post", "power" and "img". byid preselects "GK" and the first
     * power, but imageEncode stays empty until setImg runs.
     */
    String postSave = "";
    String powerSave = "";
    String imageEncode = "";

    /**
     * Shows the picked bitmap and stores its encoded form for the next create request. It touches
     * circleImg, so it must run after the views are bound.
     */
    public void setImg(Bitmap bitmap, String imageEncode) {

        circleImg.setImageBitmap(bitmap);
        this.imageEncode = imageEncode;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        view = inflater.inflate(R.layout.frame_player_create, container, false);
        byid();
        return view;
    }

    private void byid() {
        ButterKnife.bind(this, view);

        playerCreate.setOnClickListener((v) -> {
            // String.valueOf turns a null Editable into the text "null" rather than throwing.
            String name = String.valueOf(etName.getText());
            String age = String.valueOf(etAge.getText());
            String number = String.valueOf(etNumber.getText());
            // The loading dialog is dismissed in both the success and the error callback.
            Data.Loading loading = new Data.Loading(context);
            // Keys and values are paired by index, so the two arrays must stay in the same order
            // and length.
            volleyRequest.init("player_create", new String[]{"name", "img", "age", "post", "number", "power"}, new String[]{name, imageEncode, age, postSave, number, powerSave}, (key, value) -> {
                loading.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(value[0]);
                    Data.toast(context, jsonObject.getString("msg"), jsonObject.getBoolean("status"));
                    // On success the host is asked to go back, closing this form.
                    if (jsonObject.getBoolean("status")) {
                        callback.CallStr(new String[]{"onBackPressed"}, new String[]{""});
                    }
                    // This check runs whatever the status is; when msg equals this exact server
                    // text, the host is asked to open FrameBuy.
                    if (jsonObject.getString("msg").equals("موجودی طلا کافی نیست")) {
                        if (callback != null) callback.CallStr(new String[]{"FrameBuy"}, new String[]{""});
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }, (key, value) -> loading.dismiss());
        });
        circleImg.setOnClickListener(v -> {
            try {
                // The request code Data.IMG_PICKER_PLAYER_CREATE is what the host activity must
                // match in its result handler, which then hands the bitmap back through setImg.
                // Output is a square crop, at most 1080x1080 and about 1024 KB.
                ImagePicker.with(requireActivity()).galleryOnly().galleryMimeTypes(new String[]{"image/png", "image/jpg", "image/jpeg"}).crop(1f, 1f).cropSquare().compress(1024).maxResultSize(1080, 1080).start(Data.IMG_PICKER_PLAYER_CREATE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Preselecting GK means postSave is never empty once the view is set up.
        selectPost("GK");
        postGK.setOnClickListener((v) -> selectPost("GK"));
        postDF.setOnClickListener((v) -> selectPost("DF"));
        postMF.setOnClickListener((v) -> selectPost("MF"));
        postFW.setOnClickListener((v) -> selectPost("FW"));

        try {
            // "PlayerCreatePowers" holds four numbers separated by dashes; for example
            // "10-20-30-40" gives split[0] = "10" through split[3] = "40". If it has fewer than
            // four parts, the indexing throws and the catch skips the rest of the power setup,
            // leaving powerSave empty.
            String[] split = new Pref(context).get("PlayerCreatePowers").split("-");

            power1.setText(Data.number_format(split[0]));
            power2.setText(Data.number_format(split[1]));
            power3.setText(Data.number_format(split[2]));
            power4.setText(Data.number_format(split[3]));

            // Each button passes its own stored number, which becomes powerSave and the multiplier
            // for the gold cost.
            power1.setOnClickListener((v) -> selectPower("1", split[0]));
            power2.setOnClickListener((v) -> selectPower("2", split[1]));
            power3.setOnClickListener((v) -> selectPower("3", split[2]));
            power4.setOnClickListener((v) -> selectPower("4", split[3]));
            // Selecting the first power right away shows a gold price before the user taps
            // anything.
            selectPower("1", split[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The adapter shares playerModels, so initPlayers only has to fill the list and notify.
        playerAdapter = new PlayerAdapter(context, playerModels, false);
        playerAdapter.setCallPlayerModel((key, value, playerModel, viewHolder) -> {
            // Each adapter key is forwarded to the host unchanged, together with the ids that
            // screen needs from the clicked model.
            if (key[0].equals("user_profile")) if (callback != null) callback.CallStr(key, new String[]{playerModel.getIdUser()});
            if (key[0].equals("team_profile")) if (callback != null) callback.CallStr(key, new String[]{playerModel.getIdTeam(), "true"});
            if (key[0].equals("player_buy_chat")) if (callback != null) callback.CallStr(key, new String[]{playerModel.getId(), playerModel.getIdUser()});
            if (key[0].equals("player_req_chat")) if (callback != null) callback.CallStr(key, new String[]{playerModel.getId(), playerModel.getIdUser()});
            // This key redraws only the clicked row, not the whole grid.
            if (key[0].equals("notifyDataSetChanged")) playerAdapter.notifyItemChanged(viewHolder.getPosition());

        });
        recy.setAdapter(playerAdapter);
        recy.setLayoutManager(new GridLayoutManager(context, 2));
    }

    /**
     * Resets all four post buttons to gray, then highlights the match. An unknown post is still
     * stored but leaves every button gray.
     */
    private void selectPost(String post) {
        postGK.setBackgroundResource(R.drawable.shape_card_gray_r5);
        postDF.setBackgroundResource(R.drawable.shape_card_gray_r5);
        postMF.setBackgroundResource(R.drawable.shape_card_gray_r5);
        postFW.setBackgroundResource(R.drawable.shape_card_gray_r5);
        postSave = post;

        if (post.equals("GK")) postGK.setBackgroundResource(R.drawable.shape_card_yellow_r5);
        if (post.equals("DF")) postDF.setBackgroundResource(R.drawable.shape_card_yellow_r5);
        if (post.equals("MF")) postMF.setBackgroundResource(R.drawable.shape_card_yellow_r5);
        if (post.equals("FW")) postFW.setBackgroundResource(R.drawable.shape_card_yellow_r5);
    }

    /**
     * id chooses which button is highlighted, and power is that button's number, which is stored
     * and priced.
     */
    private void selectPower(String id, String power) {
        power1.setBackgroundResource(R.drawable.shape_card_gray_r5);
        power2.setBackgroundResource(R.drawable.shape_card_gray_r5);
        power3.setBackgroundResource(R.drawable.shape_card_gray_r5);
        power4.setBackgroundResource(R.drawable.shape_card_gray_r5);
        powerSave = power;

        if (id.equals("1")) power1.setBackgroundResource(R.drawable.shape_card_yellow_r5);
        if (id.equals("2")) power2.setBackgroundResource(R.drawable.shape_card_yellow_r5);
        if (id.equals("3")) power3.setBackgroundResource(R.drawable.shape_card_yellow_r5);
        if (id.equals("4")) power4.setBackgroundResource(R.drawable.shape_card_yellow_r5);

        // The cost is the stored unit price times the power, truncated by the int cast. For
        // example, "1.5" times "41" is 61.5, which shows as 61.
        float goldPrice = Float.parseFloat(new Pref(context).get("PlayerCreateGoldPrice"));
        int gold = (int) (goldPrice * Float.parseFloat(powerSave));

        // The formatted number is followed by a fixed text suffix.
        gold_price.setText(Data.number_format(gold) + " طلا");
    }

    /**
     * Must run after onCreateView, because it uses playerAdapter, which byid creates.
     */
    public void initPlayers() {
        // The list is cleared before the request, so the response replaces the old players instead
        // of adding to them.
        Data.ClearList(playerModels, playerAdapter);
        volleyRequest.init("init_player_create", new String[]{}, new String[]{}, (key, value) -> {
            try {
                JSONObject jsonObject = new JSONObject(value[0]);
                if (jsonObject.getBoolean("status")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    // Gson maps each JSON object onto PlayerModel fields by name.
                    PlayerModel[] models = new Gson().fromJson(jsonArray.toString(), PlayerModel[].class);
                    playerModels.addAll(Arrays.asList(models));
                    playerAdapter.notifyDataSetChanged();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, null);

    }
}
