/*
 * A Fragment that draws a dashboard for either a player or a team, chosen by the constructor's
 * team flag. It shows the profile picture, name, medal counts, social links, one game card, two
 * grids of tiles and a horizontally paged wit list. The host passes context, user data and a
 * request helper to the constructor, and callback and callGameModel through setters; most taps
 * become string keys sent to callback rather than being handled here. onCreateView binds views in
 * byid(), which sets the byid flag last, and the public setters touch views only once that flag is
 * true. Ranking tiles read JSON cached in Pref into a shared DialogList, and the wit list shows
 * its cached response first and later a fresh one fetched from the network.
 */
package net.valmevel.huntsoccer.frg;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.CallGameModel;
import net.valmevel.huntsoccer.a_data.Callback;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.Pref;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;
import net.valmevel.huntsoccer.a_data.view.ProfileImageView;
import net.valmevel.huntsoccer.adapter.GameAdapter;
import net.valmevel.huntsoccer.adapter.ImgTextAdapter;
import net.valmevel.huntsoccer.adapter.ImgTextModel;
import net.valmevel.huntsoccer.adapter.WitAdapter;
import net.valmevel.huntsoccer.adapter.WitModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FrgDashboardDash extends Fragment {
    /**
     * true selects team mode (club image, team name, no score row); false selects player mode with
     * an editable profile image.
     */
    boolean team = false;
    Context context;
    Data.UserData userData;
    CallGameModel callGameModel;
    Callback callback;
    Data.VolleyRequest volleyRequest;
    View view;
    @BindView(R.id.scoreImg) ImageView scoreImg;
    @BindView(R.id.scoreUser) KalamehBoldTextView scoreUser;
    @BindView(R.id.nameUser) KalamehBoldTextView nameUser;
    @BindView(R.id.nameLig) KalamehBoldTextView nameLig;
    @BindView(R.id.gold) KalamehBoldTextView gold;
    @BindView(R.id.silver) KalamehBoldTextView silver;
    @BindView(R.id.bronze) KalamehBoldTextView bronze;
    @BindView(R.id.valuePlus) KalamehBoldTextView valuePlus;
    @BindView(R.id.imgProfile) ImageView imgProfile;
    @BindView(R.id.imgProfileCircleEdit) AppCompatImageView imgProfileCircleEdit;
    @BindView(R.id.profileImageView) ProfileImageView profileImageView;
    @BindView(R.id.goftino) ImageView goftino;
    @BindView(R.id.friendly) ImageView friendly;
    @BindView(R.id.telegram) ImageView telegram;
    @BindView(R.id.instagram) ImageView instagram;
    @BindView(R.id.giftBox) AppCompatImageView giftBox;
    @BindView(R.id.scoreLin) LinearLayoutCompat scoreLin;

    @BindView(R.id.recyGame) RecyclerView recyGame;
    public GameAdapter gameAdapter;
    public List<GameAdapter.Model> gameModels = new ArrayList<>();

    @BindView(R.id.recyItem) RecyclerView recyItem;
    ImgTextAdapter itemAdapter;
    List<ImgTextModel> itemModel = new ArrayList<>();

    @BindView(R.id.recyItem2) RecyclerView recyItem2;
    ImgTextAdapter itemAdapter2;
    List<ImgTextModel> itemModel2 = new ArrayList<>();

    @BindView(R.id.recyWit) RecyclerView recyWit;
    WitAdapter witAdapter;
    List<WitModel> witModels = new ArrayList<>();

    /**
     * Becomes true only at the end of byid(); setUserData and setUserRequestFriendlyNum check it
     * because the bound view fields are unset before onCreateView.
     */
    boolean byid = false;

    /**
     * Only stores the collaborators. callback must be set before onCreateView: in team mode with
     * no team, initProfileName calls callback.CallStr during binding.
     */
    public FrgDashboardDash(Context context, Data.UserData userData, boolean team, Data.VolleyRequest volleyRequest) {
        this.context = context;
        this.userData = userData;
        this.team = team;
        this.volleyRequest = volleyRequest;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Ignored in team mode. In player mode the bitmap is shown at once and the base64 string is
     * uploaded, so it expects the views to be bound already.
     */
    public void setImgBitmap(Bitmap imageBitmap, String base64Bitmap) {
        if (!team) {
            profileImageView.setImageBitmap(null, imageBitmap);
            editProfileImg(base64Bitmap);
        }
    }

    public void setLigName(String ligName) {
        nameLig.setText(ligName);
    }

    /**
     * Replaces the data used by all later renders; after binding it redraws image and name with
     * setData true, so the wit list is not rebuilt.
     */
    public void setUserData(Data.UserData model) {
        this.userData = model;
        if (byid) {
            initProfileImage();
            initProfileName(true);
        }
    }

    /**
     * A count above zero gives the orange background; zero or negative gives green. Calls before
     * binding change nothing.
     */
    public void setUserRequestFriendlyNum(int num) {
        if (byid) {
            if (num > 0) {
                friendly.setBackground(context.getResources().getDrawable(R.drawable.shape_card_orange_r5));
            } else {
                friendly.setBackground(context.getResources().getDrawable(R.drawable.shape_btn_green));
            }
        }
    }

    public void setCallGameModel(CallGameModel callGameModel) {
        this.callGameModel = callGameModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        view = inflater.inflate(R.layout.fragment_dashboard_dash, container, false);
        byid();
        return view;
    }

    private void byid() {
        ButterKnife.bind(this, view);
        // Both buttons only forward a single key with an empty value; the host decides what opens.
        goftino.setOnClickListener(v -> callback.CallStr(new String[]{"goftino"}, new String[]{""}));
        friendly.setOnClickListener(v -> callback.CallStr(new String[]{"FrameUserFriendlyRequest"}, new String[]{""}));
        telegram.setOnClickListener(v -> {
            try {
                // The link comes straight from userData; a bad URI or no app able to view it
                // throws, and the catch turns the tap into a no-op.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(userData.get("social-telegram")));
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        instagram.setOnClickListener(v -> {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(userData.get("social-instagram")));
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Each social button is hidden when its stored link is empty, and its caption view copies
        // that visibility.
        telegram.setVisibility(userData.get("social-telegram").isEmpty() ? View.GONE : View.VISIBLE);
        instagram.setVisibility(userData.get("social-instagram").isEmpty() ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.telegram_word).setVisibility(telegram.getVisibility());
        view.findViewById(R.id.instagram_word).setVisibility(instagram.getVisibility());

        // The game card stays hidden until initGame adds a model.
        recyGame.setVisibility(View.GONE);
        gameAdapter = new GameAdapter(context, gameModels, team);
        // Game card events go to both listeners, each only when non-null, callback first.
        gameAdapter.setCallGameModel((keys, values, classModel, holder) -> {
            if (callback != null)
                callback.CallStr(keys, values);
            if (callGameModel != null)
                callGameModel.Call(keys, values, classModel, holder);
        });
        recyGame.setAdapter(gameAdapter);
        // A GridLayoutManager with span 1 lays the items out as a plain vertical list.
        recyGame.setLayoutManager(new GridLayoutManager(context, 1));

        // setData false here is what builds the wit list, and only on this first pass; def ""
        // builds the tiles without opening one.
        initProfileImage();
        initProfileName(false);
        initItem("");
        initItem2();
        // Set after every view is wired, so setters called from here on can safely redraw.
        byid = true;
    }

    private void initProfileImage() {
        // Team mode shows the plain image; player mode shows the framed image and its edit icon,
        // whose caption follows the icon.
        imgProfile.setVisibility(team ? View.VISIBLE : View.GONE);
        profileImageView.setVisibility(team ? View.GONE : View.VISIBLE);
        imgProfileCircleEdit.setVisibility(team ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.imgProfileCircleEdit_word).setVisibility(imgProfileCircleEdit.getVisibility());
        if (team) {
            // teamVal is compared as the text "true"; any other value counts as having no team and
            // shows the club placeholder.
            if (userData.get("teamVal").equals("true")) {
                Glide.with(context).load(userData.get("teamImg")).into(imgProfile);
            } else {
                imgProfile.setImageResource(R.drawable.club);
            }
        } else {
            profileImageView.setGlide(userData.get("img"), userData.get("img_border"));
            profileImageView.setOnClickListener(v -> {
                // The popup offers two actions: the first opens the image picker, the second asks
                // the host for FrameProfileSetBorders.
                Data.DialogPopup(context, "گزینه مورد نظر را انتخاب کنید", "", "تغییر پروفایل", "تغییر کادر دور", "green", () -> {
                    try {
                        // Only png or jpeg gallery images, cropped square, compressed to about
                        // 1024 KB and at most 1080x1080. The result goes to the activity under
                        // Data.IMG_PICKER_USER_PROFILE_CODE, not to this fragment.
                        ImagePicker.with(requireActivity())
                                .galleryOnly().galleryMimeTypes(new String[]{"image/png", "image/jpg", "image/jpeg"})
                                .crop(1f, 1f)
                                .cropSquare()       //Crop image(Optional), Check Customization for more option
                                .compress(1024)                       //1M Max image size.
                                .maxResultSize(1080, 1080)
                                .start(Data.IMG_PICKER_USER_PROFILE_CODE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, () -> {
                    callback.CallStr(new String[]{"FrameProfileSetBorders"},new String[]{""});
                }, true);
            });
        }
    }

    /**
     * setData false on the first call from byid() also creates the wit adapter; true on later
     * refreshes skips it.
     */
    private void initProfileName(boolean setData) {
        if (team) {
            scoreLin.setVisibility(View.GONE);
            // A team without a club gets button styling on both labels, and the label and image
            // both lead to ListTeamContract.
            if (userData.get("teamVal").equals("true")) {
                nameUser.setText(userData.get("teamName"));
                nameLig.setText(userData.get("teamLigName"));
            } else {
                nameUser.setText("تیم ندارید");
                nameUser.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_btn_red_black));
                nameUser.setTextSize(15);
                nameUser.setPaddingRelative(10, 10, 10, 10);

                nameLig.setText("بستن قرارداد");
                nameLig.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_btn_red_black));
                nameLig.setTextSize(15);
                nameLig.setPaddingRelative(10, 10, 10, 10);

                nameLig.setOnClickListener(v -> {
                    callback.CallStr(new String[]{"ListTeamContract"}, new String[]{""});
                });
                imgProfile.setOnClickListener(v -> {
                    callback.CallStr(new String[]{"ListTeamContract"}, new String[]{""});
                });

                // Also fired immediately, so every render of this state, including a refresh from
                // setUserData, asks for ListTeamContract again.
                callback.CallStr(new String[]{"ListTeamContract"}, new String[]{""});
            }
        } else {
            nameUser.setText(userData.get("name"));
            // The score row exists only in player mode; team mode hid scoreLin above.
            scoreUser.setText("امتیاز : " + Data.number_format(userData.get("score")));
        }
        // Medal counts are formatted by Data.number_format in both modes.
        gold.setText(Data.number_format(userData.get("gold")));
        silver.setText(Data.number_format(userData.get("silver")));
        bronze.setText(Data.number_format(userData.get("bronze")));
        // FrameBuy and FrameGift pass null values, unlike the other keys that send an array
        // holding "".
        valuePlus.setOnClickListener(v -> callback.CallStr(new String[]{"FrameBuy"}, null));

        giftBox.setOnClickListener(v -> callback.CallStr(new String[]{"FrameGift"}, null));
        // Made visible first so a refresh can show the gift box again after it was hidden; the
        // text "true" in gifts hides it.
        giftBox.setVisibility(View.VISIBLE);
        if (userData.get("gifts").equals("true"))
            giftBox.setVisibility(View.GONE);
        // The caption under the gift box follows its visibility.
        view.findViewById(R.id.giftBox_word).setVisibility(giftBox.getVisibility());

        if (!setData) {
            // Adapter events are routed by their first key. notify redraws locally, data opens
            // FrameWitChat with the model id, user_profile forwards only the first value,
            // WitSheetEdit and FrameText pass through unchanged; any other key is dropped.
            witAdapter = new WitAdapter(context, witModels);
            witAdapter.setCallWitModel((keys, values, classModel, holder) -> {
                if (keys[0].equals("notify"))
                    witAdapter.notifyDataSetChanged();
                if (keys[0].equals("data"))
                    if (callback != null)
                        callback.CallStr(new String[]{"FrameWitChat"}, new String[]{classModel.getId()});
                if (keys[0].equals("WitSheetEdit"))
                    if (callback != null)
                        callback.CallStr(keys, values);
                if (keys[0].equals("user_profile"))
                    if (callback != null)
                        callback.CallStr(keys, new String[]{values[0]});
                if (keys[0].equals("FrameText"))
                    if (callback != null)
                        callback.CallStr(keys, values);
            });
            recyWit.setAdapter(witAdapter);
            recyWit.setVisibility(View.VISIBLE);
            recyWit.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            // The snap helper makes the horizontal list settle on one item per swipe.
            PagerSnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(recyWit);

            // The cached response renders straight away; Data.Timer with 5000 then runs initWit,
            // whose result replaces it.
            initWitJS(new Pref(context).get("witResponse"));
            Data.Timer(5000, () -> initWit());
        }
    }

    private void editProfileImg(String base64Bitmap) {
        // The loading dialog is dismissed on both the success and the error path.
        Data.Loading loading = new Data.Loading(context);
        volleyRequest.init("editProfileImg",
                new String[]{"imageEncode"},
                new String[]{base64Bitmap},
                (keys, values) -> {
                    loading.dismiss();
                    try {
                        // The body must be JSON with a boolean status. true re-initialises
                        // userData, false toasts the server's msg, and malformed JSON is only
                        // printed.
                        JSONObject response = new JSONObject(values[0]);
                        if (response.getBoolean("status")) {
                            userData.init();
                        } else {
                            Data.toast(context, response.getString("msg"), false);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, (keys, values) -> {
                    loading.dismiss();
                    Data.toast(context, "خطایی رویی داد", false);
                }
        );
    }

    /**
     * Returns silently before binding. Otherwise it replaces any previous game, so the list never
     * holds more than one model.
     */
    public void initGame(JSONObject jsonObject) {
        if (gameAdapter == null)
            return;

        // Emptied in place because the adapter keeps this same list instance; a missing key then
        // throws before add, leaving the list empty.
        if (!gameModels.isEmpty())
            gameModels.subList(0, gameModels.size()).clear();
        try {
            gameModels.add(new GameAdapter.Model(
                    jsonObject.getString("id"),
                    jsonObject.getString("idUser1"),
                    jsonObject.getString("nameUser1"),
                    jsonObject.getString("imgUser1"),
                    jsonObject.getString("idUser2"),
                    jsonObject.getString("nameUser2"),
                    jsonObject.getString("imgUser2"),
                    jsonObject.getString("lig"),
                    jsonObject.getString("LigName"),
                    jsonObject.getString("LigImg"),
                    jsonObject.getString("played"),
                    jsonObject.getString("date"),
                    jsonObject.getString("dateShow"),
                    jsonObject.getString("ex1"),
                    jsonObject.getString("ex2"),
                    jsonObject.getString("stadiumDes"),
                    jsonObject.getString("goal1"),
                    jsonObject.getString("goal2"),
                    jsonObject.getString("background"),
                    jsonObject.getString("gameHistory")
            ));
            gameAdapter.notifyDataSetChanged();
            recyGame.setVisibility(View.VISIBLE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call rebuilds the adapter and the five ranking tiles. A non-empty def names a tile to
     * open at once.
     */
    public void initItem(String def) {
        itemAdapter = new ImgTextAdapter(context, itemModel, R.layout.adapter_img_text_number);
        recyItem.setAdapter(itemAdapter);
        recyItem.setLayoutManager(new GridLayoutManager(context, 5));

        if (!itemModel.isEmpty())
            itemModel.subList(0, itemModel.size()).clear();

        // Each tile carries its cached JSON array string as the last constructor argument, read
        // back later through getOther().
        final String jsonBestClan = new Pref(context).get("jsonBestClan");
        final String jsonBestScore = new Pref(context).get("jsonBestScore");
        final String jsonBestCup = new Pref(context).get("jsonBestCup");
        final String jsonBestFollower = new Pref(context).get("jsonBestFollower");
        final String jsonBestBuy = new Pref(context).get("jsonBestBuy");

        itemModel.add(new ImgTextModel("score", 0, "", R.drawable.best_score, "بیشترین امتیاز", 0, R.color.black100, 10, false, jsonBestScore));
        itemModel.add(new ImgTextModel("cup", 0, "", R.drawable.best_cup, "قهرمانان", 0, R.color.black100, 10, false, jsonBestCup));
        itemModel.add(new ImgTextModel("clan", 0, "", R.drawable.clan, "اتحاد\u200cهای برتر", 0, R.color.black100, 10, false, jsonBestClan));
        itemModel.add(new ImgTextModel("follower", 0, "", R.drawable.best_follower, "محبوبترین\u200cها", 0, R.color.black100, 10, false, jsonBestFollower));
        itemModel.add(new ImgTextModel("buy", 0, "", R.drawable.best_buy, "بیشترین خرید", 0, R.color.black100, 10, false, jsonBestBuy));
        itemAdapter.notifyDataSetChanged();

        // One dialog and one row list serve every tile; each tap rewires the dialog callback and
        // refills userModels.
        final Data.DialogList dialogList = new Data.DialogList(context, 0, "");
        List<Data.DialogList.AdapterUserList.Model> userModels = new ArrayList<>();
        final Data.DialogList.AdapterUserList adapterUserList = getAdapterUserList(userModels, dialogList);

        itemAdapter.setCallImgTextModel((keys, values, classModel, holder) -> {

            dialogList.setImg(classModel.getImg_drawable());
            dialogList.setText(classModel.getText());
            // This setup runs in the dialog's callback because it needs dialogList.recy and
            // SwipeRefresh.
            dialogList.setCallback((k, v) -> {
                dialogList.SwipeRefresh.setEnabled(true);
                // Pulling to refresh asks the host for initSaveDataPref with the tile id, then
                // closes the dialog.
                dialogList.SwipeRefresh.setOnRefreshListener(() -> {
                    callback.CallStr(new String[]{"initSaveDataPref"}, new String[]{classModel.getId()});
                    dialogList.dismiss();
                });
                dialogList.recy.setAdapter(adapterUserList);
                dialogList.recy.setLayoutManager(new GridLayoutManager(context, 1));

                // Cleared in place so rows from a previously opened tile never mix with this one.
                if (!userModels.isEmpty())
                    userModels.subList(0, userModels.size()).clear();

                try {
                    JSONArray jsonArray = new JSONArray(classModel.getOther());
                    for (int j = 0; j < jsonArray.length(); j++) {
                        JSONObject json = jsonArray.getJSONObject(j);
                        String name = json.getString("name");

                        // Clan rows append member counts, e.g. name "A", numUser 5, maxUser 20
                        // gives "A~~~5 / 20"; other rows append "~~~" and verify only when verify
                        // is non-empty.
                        if (classModel.getId().equals("clan")) {
                            name = json.getString("name") + "~~~" + json.getString("numUser") + " / " + json.getString("maxUser");
                        } else if (!json.getString("verify").isEmpty()) {
                            name = json.getString("name") + "~~~" + json.getString("verify");
                        }

                        // The value column reads the key named after the tile id, e.g. "cup" for
                        // the cup tile, except clan rows, which read "score".
                        final Data.DialogList.AdapterUserList.Model data = new Data.DialogList.AdapterUserList.Model(
                                json.getString("id"),
                                name,
                                json.getString("img"),
                                json.getString((classModel.getId().equals("clan")) ? "score" : classModel.getId()),
                                classModel.getImg_drawable(),
                                "",
                                true,
                                new String[]{classModel.getId()}
                        );
                        userModels.add(data);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                adapterUserList.notifyDataSetChanged();
                dialogList.recy.scrollToPosition(0);
            });
            // context must be a FragmentActivity or this cast throws; a random tag is used for
            // each show.
            dialogList.show(((FragmentActivity) context).getSupportFragmentManager().beginTransaction(), String.valueOf(new Random().nextInt()));
        });

        // ClickId
        if (!def.isEmpty()) {
            // The def names map to indexes in the order the tiles were added above, so reordering
            // those adds breaks this lookup. An unknown def does nothing.
            ImgTextModel imgTextModel = null;
            if (def.equals("score")) imgTextModel = itemModel.get(0);
            if (def.equals("cup")) imgTextModel = itemModel.get(1);
            if (def.equals("clan")) imgTextModel = itemModel.get(2);
            if (def.equals("follower")) imgTextModel = itemModel.get(3);
            if (def.equals("buy")) imgTextModel = itemModel.get(4);
            // Sends a synthetic "click" through the adapter's own listener, with a null holder,
            // exactly as if the tile was tapped.
            if (imgTextModel != null)
                itemAdapter.callTextImgModel.Call(new String[]{"click"}, new String[]{""}, imgTextModel, null);
        }
    }

    /**
     * Four fixed shortcut tiles whose ids are the keys sent to the host when tapped.
     */
    public void initItem2() {
        itemAdapter2 = new ImgTextAdapter(context, itemModel2, R.layout.adapter_img_text_number);
        recyItem2.setAdapter(itemAdapter2);
        recyItem2.setLayoutManager(new GridLayoutManager(context, 4));

        if (!itemModel2.isEmpty()) itemModel2.subList(0, itemModel2.size()).clear();
        itemModel2.add(new ImgTextModel("FrameSearch", R.drawable.shape_btn_green, "", R.drawable.search, "جستجو", 0, R.color.white100, 13, false));
        itemModel2.add(new ImgTextModel("FrameForecast", R.drawable.shape_btn_green, "", R.drawable.football_fire, "پیشبینی", 0, R.color.white100, 13, false));
        itemModel2.add(new ImgTextModel("FrameTournamentUsers", R.drawable.shape_btn_green, "", R.drawable.vs, "تورنمنت", 0, R.color.white100, 13, false));
        itemModel2.add(new ImgTextModel("FrameClan", R.drawable.shape_btn_green, "", R.drawable.clan4, "اتحاد من", 0, R.color.white100, 13, false));
        itemAdapter2.notifyDataSetChanged();

        // Set click
        itemAdapter2.setCallImgTextModel((keys, values, classModel, holder) -> {
            // Only the "click" event is forwarded, with the tile id as the single key.
            if (keys[0].equals("click"))
                callback.CallStr(new String[]{classModel.getId()}, new String[]{""});
        });
    }

    /**
     * Row events from the ranking dialog: values[1] of "clan" becomes clan_profile with the same
     * values, anything else passes through unchanged.
     */
    private Data.DialogList.AdapterUserList getAdapterUserList(List<Data.DialogList.AdapterUserList.Model> userModels, final Data.DialogList dialogList) {
        final Data.DialogList.AdapterUserList adapterUserList = new Data.DialogList.AdapterUserList(context, userModels);
        adapterUserList.setCallback((keys, values) -> {
            try {
                // values with fewer than two entries throws here; the catch drops the event, so
                // nothing is forwarded and the dialog stays open.
                if (values[1].equals("clan")) {
                    if (callback != null)
                        callback.CallStr(new String[]{"clan_profile"}, values);
                } else {
                    if (callback != null)
                        callback.CallStr(keys, values);
                }
                // Only user_profile closes the dialog; other row actions leave it open.
                if (keys[0].equals("user_profile"))
                    dialogList.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        return adapterUserList;
    }

    private void initWit() {
        // Requests the home-dashboard wit list; success hands the body to initWitJS, and no error
        // handler is passed.
        volleyRequest.init("wit_init",
                new String[]{"homeDashboard"},
                new String[]{"true"},
                (keys, values) -> {
                    initWitJS(values[0]);
                }, null);
    }

    private void initWitJS(String response) {
        // Data.ClearList runs before the empty check.
        Data.ClearList(witModels, null);
        if (!response.isEmpty()) {
            // Any non-empty body is cached before parsing, so a false status or bad JSON is also
            // what the next startup reads.
            new Pref(context).set("witResponse", response);
            try {
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.getBoolean("status")) {
                    Gson gson = new Gson();
                    // Only the wit array of the first element under data is used; Gson maps it
                    // onto WitModel objects.
                    final WitModel[] witGame = gson.fromJson(jsonObject.getJSONArray("data").getJSONObject(0).getJSONArray("wit").toString(), WitModel[].class);
                    witModels.addAll(Arrays.asList(witGame));
                    witAdapter.notifyDataSetChanged();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
