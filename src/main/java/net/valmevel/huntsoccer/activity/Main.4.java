package net.valmevel.huntsoccer.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import ir.cafebazaar.poolakey.Connection;
import ir.cafebazaar.poolakey.ConnectionState;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;
import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.Pref;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldEt;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;
import net.valmevel.huntsoccer.adapter.ImgTextAdapter;
import net.valmevel.huntsoccer.adapter.ImgTextModel;
import net.valmevel.huntsoccer.frame.FrameBuy;
import net.valmevel.huntsoccer.frame.FrameChallenge;
import net.valmevel.huntsoccer.frame.FrameClanProfile;
import net.valmevel.huntsoccer.frame.FrameClanTournamentShow;
import net.valmevel.huntsoccer.frame.FrameComposition;
import net.valmevel.huntsoccer.frame.FrameCompositionPlayerBench;
import net.valmevel.huntsoccer.frame.FrameCompositionShow;
import net.valmevel.huntsoccer.frame.FrameGame;
import net.valmevel.huntsoccer.frame.FrameGift;
import net.valmevel.huntsoccer.frame.FrameGoftino;
import net.valmevel.huntsoccer.frame.FrameLig;
import net.valmevel.huntsoccer.frame.FrameMission;
import net.valmevel.huntsoccer.frame.FramePlayer;
import net.valmevel.huntsoccer.frame.FramePlayerCreate;
import net.valmevel.huntsoccer.frame.FrameProfileSetBorders;
import net.valmevel.huntsoccer.frame.FrameTeamContract;
import net.valmevel.huntsoccer.frame.FrameTeamProfile;
import net.valmevel.huntsoccer.frame.FrameText;
import net.valmevel.huntsoccer.frame.FrameUserChatsRoom;
import net.valmevel.huntsoccer.frame.FrameUserFriendlyRequest;
import net.valmevel.huntsoccer.frame.FrameUserProfile;
import net.valmevel.huntsoccer.frame.FrameWitChat;
import net.valmevel.huntsoccer.frg.FrgChat;
import net.valmevel.huntsoccer.frg.FrgClan;
import net.valmevel.huntsoccer.frg.FrgForecast;
import net.valmevel.huntsoccer.frg.FrgSearch;
import net.valmevel.huntsoccer.frg.FrgTournament;
import net.valmevel.huntsoccer.frg.FrgWit;
import org.json.JSONException;
import org.json.JSONObject;

public class Main extends AppCompatActivity {
    Activity activity = this;
    Context context = this;
    Pref pref;
    Data.VolleyRequest volleyRequest;
    boolean team = true;
    public BottomSheetBehavior<View> WitSheetAdd;
    @BindView(R.id.wit_btn)
    KalamehBoldTextView wit_btn;
    @BindView(R.id.wit_img)
    AppCompatImageView wit_img;
    @BindView(R.id.wit_title)
    KalamehBoldEt wit_title;
    @BindView(R.id.wit_msg)
    KalamehBoldEt wit_msg;
    FrameGoftino frameGoftino;
    FrgForecast frgForecast;
    FrgClan frgClan;
    FrgTournament frgTournament;
    FrgSearch frgSearch;
    FrgChat frgChatNazer;
    FrgWit frgWit;
    FrameText FrameText;
    FrameBuy FrameBuy;
    FrameGift FrameGift;
    FrameGame FrameGame;
    FramePlayer FramePlayer;
    FrameTeamContract FrameTeamContract;
    FrameLig FrameLig;
    FrameClanTournamentShow FrameClanTournamentShow;
    FrameClanProfile FrameClanProfile;
    FrameUserProfile FrameUserProfile;
    FrameTeamProfile FrameTeamProfile;
    FrameUserFriendlyRequest FrameUserFriendlyRequest;
    FrameUserChatsRoom FrameUserChatsRoom;
    FrameComposition FrameComposition;
    FrameCompositionShow FrameCompositionShow;
    FrameCompositionPlayerBench FrameCompositionPlayerBench;
    FrameWitChat FrameWitChat;
    FrameMission FrameMission;
    FrameChallenge FrameChallenge;
    FramePlayerCreate FramePlayerCreate;
    FrameProfileSetBorders FrameProfileSetBorders;
    List<ImgTextModel> inventory_model = new ArrayList<>();
    ImgTextAdapter inventory_adapter;
    Data.UserData userData;
    String idWitEdit = "";
    String imageEncodeWitAdd = "";
    /**
     * The bitmap and its encoded form are stored only when the image view is bound, so the preview
     * and the value sent to the server stay in step.
     */
    public void WitAddSetImgBitmap(Bitmap bitmap, String str) {
        if (wit_img != null) {
            wit_img.setImageBitmap(bitmap);
            imageEncodeWitAdd = str;
        }
    }
    boolean GuideShow = false;
    boolean CafeBazarLoaded = false;
    private Connection paymentConnection;
    private String SKU;

    private void init_frame() {
        // The frames share the same user data, request helper and team flag, so these must be set
        // before this runs. Their values are captured at construction, and a later change to the
        // team field is not seen by frames already built.
        frameGoftino = new FrameGoftino(activity, context, userData, volleyRequest);
        FrameText = new FrameText(activity, context, volleyRequest);
        FrameGame = new FrameGame(activity, context, team, volleyRequest);
        FrameUserProfile = new FrameUserProfile(activity, context, volleyRequest);
        FrameTeamProfile = new FrameTeamProfile(activity, context, volleyRequest);
        FrameUserChatsRoom = new FrameUserChatsRoom(activity, context, volleyRequest);
        FrameUserFriendlyRequest = new FrameUserFriendlyRequest(activity, context, volleyRequest);
        FrameComposition = new FrameComposition(activity, context, userData, team, volleyRequest);
        FrameCompositionShow = new FrameCompositionShow(activity, context, team, volleyRequest);
        FrameCompositionPlayerBench = new FrameCompositionPlayerBench(activity, context, userData, team, volleyRequest);
        FrameWitChat = new FrameWitChat(activity, context, userData, volleyRequest);
        FrameBuy = new FrameBuy(activity, context, userData, volleyRequest);
        FrameGift = new FrameGift(activity, context, userData, volleyRequest);
        FramePlayer = new FramePlayer(activity, context, team, volleyRequest);
        FrameTeamContract = new FrameTeamContract(activity, context, userData, volleyRequest, team);
        FrameLig = new FrameLig(activity, context, volleyRequest);
        FrameClanProfile = new FrameClanProfile(activity, context, volleyRequest);
        FrameClanTournamentShow = new FrameClanTournamentShow(activity, context, userData, volleyRequest);
        FrameMission = new FrameMission(activity, context, userData, volleyRequest);
        frgTournament = new FrgTournament(context, activity, userData, volleyRequest);
        frgForecast = new FrgForecast(context, userData, volleyRequest);
        frgClan = new FrgClan(activity, context, userData, volleyRequest);
        frgSearch = new FrgSearch(context, userData, volleyRequest);
        frgChatNazer = new FrgChat(context, userData, false, "nazerRoom", volleyRequest);
        FrameChallenge = new FrameChallenge(activity, context, userData, volleyRequest);
        FramePlayerCreate = new FramePlayerCreate(activity, context, userData, volleyRequest);
        FrameProfileSetBorders = new FrameProfileSetBorders(activity, context, userData, volleyRequest);

        // Each frame goes into its own container in a separate transaction, so every container id
        // must exist in the current layout or that commit fails. These commits run asynchronously,
        // so the frames are not attached yet when the callbacks below are set.
        getSupportFragmentManager().beginTransaction().replace(R.id.FrameGoftino, frameGoftino).commit();
        getSupportFragmentManager().beginTransaction().replace(R.id.FrameText, FrameText).commit();
        getSupportFragmentManager().beginTransaction().replace(R.id.FrameGame, FrameGame).commit();
        getSupportFragmentManager().beginTransaction().replace(R.id.FrameUserProfile, FrameUserProfile).commit();
        getSupportFragmentManager().beginTransaction().replace(R.id.FrameTeamProfile, FrameTeamProfile).commit();
        getSupportFragmentManager().beginTransaction().replace(R.id.FrameUserChatsRoom, FrameUserChatsRoom).commit();
        getSupportFragmentManager().beginTransaction().replace(R.id.FrameUserFriendlyRequest, FrameUserFriendlyRequest).commit();
        getSupportFragmentManager().beginTransaction().replace(R.id.FrameComposition, FrameComposition).commit();
        getSupportFragmentManager().beginTransaction().replace(R.id.FrameCompositionShow, FrameCompositionShow).commit();
        getSupportFragmentManager().beginTransaction().replace(R.id.FrameCompositionPlayerBench, FrameCompositionPlayerBench).commit();
        getSupportFragmentManager().beginTransaction().replace(R.id.FrameWitChat, FrameWitChat).commit();
        getSupportFragmentManager().beginTransaction().replace(R.id.FrameBuy, FrameBuy).commit();
        getSupportFragmentManager().beginTransaction().replace(R.id.FrameGift, FrameGift).commit();
        getSupportFragmentManager().beginTransaction().replace(R.id.FramePlayer, FramePlayer).commit();
        getSupportFragmentManager().beginTransaction().replace(R.id.FrameTeamContract, FrameTeamContract).commit();
        getSupportFragmentManager().beginTransaction().replace(R.id.FrameMainLig, FrameLig).commit();
        getSupportFragmentManager().beginTransaction().replace(R.id.FrameClanProfile, FrameClanProfile).commit();
        getSupportFragmentManager().beginTransaction().replace(R.id.FrameClanTournamentShow, FrameClanTournamentShow).commit();
        getSupportFragmentManager().beginTransaction().replace(R.id.FrameMission, FrameMission).commit();
        getSupportFragmentManager().beginTransaction().replace(R.id.FrameSearch, frgSearch).commit();
        getSupportFragmentManager().beginTransaction().replace(R.id.FrameForecast, frgForecast).commit();
        getSupportFragmentManager().beginTransaction().replace(R.id.FrameTournament, frgTournament).commit();
        getSupportFragmentManager().beginTransaction().replace(R.id.FrameClan, frgClan).commit();
        getSupportFragmentManager().beginTransaction().replace(R.id.FrameRoomNazer, frgChatNazer).commit();
        getSupportFragmentManager().beginTransaction().replace(R.id.FrameChallenge, FrameChallenge).commit();
        getSupportFragmentManager().beginTransaction().replace(R.id.FramePlayerCreate, FramePlayerCreate).commit();
        getSupportFragmentManager().beginTransaction().replace(R.id.FrameProfileSetBorders, FrameProfileSetBorders).commit();

        // The callbacks are set after construction and registration, so any frame event raised
        // before this point has no handler in this activity.
        FrameProfileSetBorders.setCallback(callback);
        FrameChallenge.setCallback(callback);
        FrameWitChat.setCallback(callback);
        FrameGame.setCallback(callback);
        FrameClanProfile.setCallback(callback);
        FrameClanTournamentShow.setCallback(callback);
        FramePlayerCreate.setCallback(callback);
        // The listener runs on every layout pass of the whole tree, so the chat flag inside the
        // user profile frame is kept in step with whether that container is shown, and becomes
        // false only when it is GONE (an INVISIBLE container still counts as shown).
        findViewById(R.id.FrameUserProfile).getViewTreeObserver().addOnGlobalLayoutListener(
                () -> FrameUserProfile.frgChat.booleanGet =
                        findViewById(R.id.FrameUserProfile).getVisibility() != View.GONE
        );
        FrameUserProfile.setCallback(callback);
        // The game history frame is opened before the team flag and model are set, and the user
        // profile always shows it in user mode. The team profile below always uses team mode, and
        // the league frame passes on its own team flag.
        FrameUserProfile.setCallGameModel((s, d, model, list) -> {
            if (s[0].equals("sheetGameHistory")) {
                FrameOpen(R.id.FrameGame);
                FrameGame.setTeam(false);
                FrameGame.setModel(model);
            }
        });
        FrameTeamProfile.setCallback(callback);
        FrameUserFriendlyRequest.setCallback(callback);
        FrameTeamProfile.setCallGameModel((s, d, model, list) -> {
            if (s[0].equals("sheetGameHistory")) {
                FrameOpen(R.id.FrameGame);
                FrameGame.setTeam(true);
                FrameGame.setModel(model);
            }
        });
        FrameUserChatsRoom.setCallback(callback);
        FrameComposition.setCallback(callback);
        FrameCompositionShow.setCallback(callback);
        FrameCompositionPlayerBench.setCallback(callback);
        FrameTeamContract.setCallback(callback);
        FrameLig.setCallback(callback);
        FrameLig.setCallGameModel((s, d, model, list) -> {
            if (s[0].equals("sheetGameHistory")) {
                FrameOpen(R.id.FrameGame);
                FrameGame.setTeam(FrameLig.team);
                FrameGame.setModel(model);
            }
        });
        // An empty first key reloads user data and then resets the composition. The order matters
        // because the reset should see the refreshed data.
        FramePlayer.setCallback((s, d) -> {
            if (s[0].equals("")) {
                userData.init();
                FrameComposition.composition_reset();
            }
            if (s[0].equals("team_profile")) {
                callback.CallStr(s, d);
            }
            if (s[0].equals("user_profile")) {
                callback.CallStr(s, d);
            }
        });
        FrameBuy.setCallback((s, d) -> {
            if (s[0].equals("dismiss")) {
                FrameGone(R.id.FrameBuy);
            }
            else if (s[0].equals("zarinpal")) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(d[0])));
            }
            else {
                // The SKU is stored in the field before any branch, so a purchase or retry started
                // later still uses the last product chosen. For the link fallback, d[0] is the
                // product value and also the URL.
                SKU = d[0];
                // The market is read from metadata on each purchase. Bazaar buys only when its
                // connection has loaded and is connected; otherwise the user is told and a
                // reconnect starts, so the same tap does not retry the purchase.
                if (Data.meta_data_market(context, "").equals("cafebazar")) {
                    // The loaded flag is checked first, so the connection state is read only after
                    // the connection is set up.
                    if (CafeBazarLoaded && paymentConnection.getState() == ConnectionState.Connected.INSTANCE) {
                        purchaseProduct(SKU, pref.get("idUser"));
                    }
                    else {
                        Data.toast(context, "خرید از کافه بازار انجام نشد دوباره امتحان کنید", false);
                        startPaymentConnection();
                    }
                }
                else if (Data.meta_data_market(context, "").equals("myket")) {
                    runMyket();
                }
                else {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(d[0])));
                }
            }
        });
        FrameGift.setCallback((s, d) -> {
            if (s[0].equals("dismiss")) {
                FrameGone(R.id.FrameGift);
            }
        });
        frgTournament.setCallback(callback);
        frgForecast.setCallback(callback);
        frgClan.setCallback(callback);
        frgSearch.setCallback(callback);
        frgChatNazer.setCallback(callback);
    }

    private void init_title_inventory() {
        // The list object is cleared in place instead of replaced, because the adapter keeps this
        // same list. Replacing it would leave the adapter showing stale rows.
        if (inventory_model.size() > 0)
            inventory_model.subList(0, inventory_model.size()).clear();
        // The three entries are always rebuilt in bronze, silver, gold order, with values
        // formatted from the current user data. Calling this again refreshes the values without
        // adding more rows.
        inventory_model.add(new ImgTextModel("", 0, "", R.drawable.bronze,
                Data.number_format(userData.get("bronze")),
                0, 0, 11, false));
        inventory_model.add(new ImgTextModel("", 0, "", R.drawable.silver,
                Data.number_format(userData.get("silver")),
                0, 0, 11, false));
        inventory_model.add(new ImgTextModel("", 0, "", R.drawable.gold,
                Data.number_format(userData.get("gold")),
                0, 0, 11, false));
        inventory_adapter.notifyDataSetChanged();
    }

    private void init_wit_add() {
        // consume clicks on the sheet so they don't fall through to the views behind it
        findViewById(R.id.rlt_sheet_wit_add).setOnClickListener(view -> {
        });
        WitSheetAdd = BottomSheetBehavior.from(findViewById(R.id.rlt_sheet_wit_add));
        // Dragging is turned off, so the sheet opens and closes only from code, for example after
        // a successful post.
        WitSheetAdd.setDraggable(false);
        wit_img.setOnClickListener(view -> {
            // An empty encoded string means no image is attached, so a tap opens the picker.
            // Otherwise a tap asks whether to remove the current image.
            if (imageEncodeWitAdd.equals("")) {
                try {
                    // The picker allows gallery only, png or jpeg, with crop, a compress limit of
                    // 3084 (kilobytes in this library) and a result no larger than 1920x1080. The
                    // result arrives later under request code 1000347, so the result handler must
                    // use the same code.
                    ImagePicker.with(activity)
                            .galleryOnly()
                            .galleryMimeTypes(new String[]{"image/png", "image/jpg", "image/jpeg"})
                            .crop()
                            .compress(3084)
                            .maxResultSize(1920, 1080).start(1000347);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Data.DialogPopup(context,
                        "عکس پاک شود؟",
                        "از پاک کردن عکس مطمئن هستید؟!", "پاک کردن", "انصراف", "red",
                        () -> {
                            // The encoded string and the shown image are cleared together, so the
                            // next tap opens the picker again.
                            imageEncodeWitAdd = "";
                            wit_img.setImageResource(0);
                        }, null);
            }
        });
        wit_btn.setOnClickListener(view -> witAdd());
    }

    /**
     * The same request both creates and edits a post. An empty idWitEdit creates one; a non-empty
     * id sends an edit for that post.
     */
    private void witAdd() {
        Data.Loading loading = new Data.Loading(context);
        volleyRequest.init(
                "wit_add",
                new String[]{"title", "msg", "img", "idWitEdit"},
                new String[]{Objects.requireNonNull(wit_title.getText()).toString(),
                        Objects.requireNonNull(wit_msg.getText()).toString(),
                        imageEncodeWitAdd,
                        idWitEdit},
                (s, d) -> {
                    try {
                        JSONObject jsonObject = new JSONObject(d[0]);
                        // Only a true status clears the form, collapses the sheet and reloads the
                        // list. Otherwise the server message is shown and the entered text is
                        // kept.
                        if (jsonObject.getBoolean("status")) {
                            frgWit.init(false);
                            WitSheetAdd.setState(BottomSheetBehavior.STATE_COLLAPSED);
                            wit_title.setText("");
                            wit_msg.setText("");
                            Data.hideKeyboard(activity);
                            imageEncodeWitAdd = "";
                            wit_img.setImageResource(0);
                            if (idWitEdit != "") {
                                idWitEdit = "";
                                // After an edit, the profile's own list is reloaded only when it
                                // is showing posts by id.
                                if (FrameUserProfile.frgWit.byid) FrameUserProfile.frgWit.init(false);
                            }
                        } else {
                            Data.toast(context, jsonObject.getString("msg"), false);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The loading dialog is closed here and also on the error path, including when
                    // JSON parsing fails, so it cannot stay open after a reply.
                    loading.dismiss();
                },
                (s, d) -> loading.dismiss());
    }

    private void initGuide() {
        // The guide runs only until the GuideShowed preference is set. In team mode the screen
        // switches to user mode first instead of showing the guide.
        if (!pref.getBoolean("GuideShowed", false)) {
            if (!team) {
                GuideShow = true;
                // A one second delay comes before the dialog is built, and any failure inside it
                // is caught so the guide cannot crash the activity.
                Data.Timer(1000, () -> {
                    try {
                        AtomicReference<String> start_title = new AtomicReference<>(userData.get("start_title"));
                        AtomicReference<String> start_des = new AtomicReference<>(userData.get("start_des"));
                        Data.DialogText dialog = new Data.DialogText(context, R.drawable.logo, start_title.get(), start_des.get());
                        dialog.setCallback((s, d) -> {
                            if (s[0].equals("confirm")) dialog.dismiss();
                            // Only closing the dialog starts the guide steps. Confirming just
                            // closes the dialog.
                            if (s[0].equals("dismiss")) {
                                try {
                                    initGuideStart(pref);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        // A random tag is used so each dialog shown gets its own fragment tag.
                        dialog.show(((FragmentActivity) context).getSupportFragmentManager().beginTransaction(), String.valueOf(new Random().nextInt()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            } else {
                callback.CallStr(new String[]{"SwitchTeamUser"}, new String[]{""});
            }
        }
    }

}
