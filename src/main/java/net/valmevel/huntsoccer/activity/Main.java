/*
 * Runs the game's main screen. It holds seven tab fragments in a ViewPager, 27 overlay frame
 * containers (FrameOpen leaves only the requested one visible), two bottom sheets, a top inventory
 * strip and a chained first-run guide. Tabs and frames report back through the shared callback,
 * whose branches open or hide frames, switch full screen, update counters and forward work to
 * other components. listFramesOpens records opened frames for onBackPressed, which tries its other
 * cases in a fixed order first. byid wires everything from onCreate, and both payment clients
 * report back through onActivityResult and the IabHelper listeners.
 */
package net.valmevel.huntsoccer.activity;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.application.isradeleon.notify.Notify;
import com.bumptech.glide.Glide;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import ir.cafebazaar.poolakey.Connection;
import ir.cafebazaar.poolakey.ConnectionState;
import ir.cafebazaar.poolakey.Payment;
import ir.cafebazaar.poolakey.config.PaymentConfiguration;
import ir.cafebazaar.poolakey.config.SecurityCheck;
import ir.cafebazaar.poolakey.entity.PurchaseInfo;
import ir.cafebazaar.poolakey.request.PurchaseRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import jp.wasabeef.blurry.Blurry;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Callback;
import net.valmevel.huntsoccer.a_data.CallbackNull;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.GuideCall;
import net.valmevel.huntsoccer.a_data.ImageGallery;
import net.valmevel.huntsoccer.a_data.Pref;
import net.valmevel.huntsoccer.a_data.view.ImageBackground;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldEt;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;
import net.valmevel.huntsoccer.adapter.ImgTextAdapter;
import net.valmevel.huntsoccer.adapter.ImgTextModel;
import net.valmevel.huntsoccer.adapter.ViewPagerAdapter;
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
import net.valmevel.huntsoccer.frg.FrgComposition;
import net.valmevel.huntsoccer.frg.FrgDashboard;
import net.valmevel.huntsoccer.frg.FrgForecast;
import net.valmevel.huntsoccer.frg.FrgLegends;
import net.valmevel.huntsoccer.frg.FrgLig;
import net.valmevel.huntsoccer.frg.FrgPlayer;
import net.valmevel.huntsoccer.frg.FrgSearch;
import net.valmevel.huntsoccer.frg.FrgTournament;
import net.valmevel.huntsoccer.frg.FrgWit;
import net.valmevel.huntsoccer.util.IabHelper;
import net.valmevel.huntsoccer.util.IabResult;
import net.valmevel.huntsoccer.util.Inventory;
import net.valmevel.huntsoccer.util.Purchase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;

/**
 * Screen that hosts the pager fragments and the overlay frames. Other components drive it through
 * the callback below by passing a command string in name[0] and its arguments in text.
 * Activity hosting a ViewPager of fragments and a TabLayout; it also runs the step-by-step guide
 * that walks through the first player card.
 */
public class Main extends AppCompatActivity {

    /**
     * Request code handed to PurchaseRequest in purchaseProduct. The poolakey Payment result then
     * returns through onActivityResult. That method passes every request code to
     * payment.onActivityResult before it checks its own image-picker codes.
     */
    private static final int PURCHASE_REQUEST_CODE = 1000;
    /**
     * Set once when the class is initialized and then shared by every instance, so a result tagged
     * with this code only matches within the same process.
     * The request code is picked at random once per class load, within the bounds passed to
     * Data.rand.
     */
    static final int RC_REQUEST = Data.rand(100000, 99999999);
    /**
     * Both fields refer to this same instance, kept under the two types that the frame and
     * fragment constructors take. Each frame receives them at construction in init_frame.
     */
    Activity activity = this;
    Context context = this;
    /**
     * Bound by ButterKnife in byid. init_title gives it a click that dispatches "FrameMission"
     * through the callback, which opens that frame and calls its init.
     */
    @BindView(R.id.mission)
    ImageView mission;
    /**
     * Created once in byid and shared by reference with every fragment and frame built afterwards.
     * Values are read by key, for example "id", "teamId", "teamVal", "verify_chats_report" and the
     * social links. The listener passed to its constructor in byid refreshes the inventory strip,
     * legends, dashboard and composition.
     */
    Data.UserData userData;
    /**
     * Linked to pager by setupWithViewPager in init_title, so its tab order follows FragmentsFrg
     * after the reversal. Data.applyFont is run against it again on every page selection and
     * scroll event.
     */
    @BindView(R.id.tab)
    TabLayout tabLayout;
    /**
     * Holds the seven tab fragments. Index FragmentsName.size() - 1, which is 6, is the dashboard.
     * Several callback commands and onBackPressed jump there as the home page.
     */
    @BindView(R.id.pager)
    ViewPager pager;
    /**
     * Filled in init_title from the reversed lists in one loop, so an adapter position and the
     * matching FragmentsFrg index name the same fragment.
     */
    ViewPagerAdapter viewPagerAdapter;
    /**
     * Shows a blurred copy of a background bitmap. byid fills it from pref "BackgroundMainImg",
     * onActivityResult fills it after a new background pick, and the "BackgroundMainImgRemove"
     * command clears it.
     */
    @BindView(R.id.back)
    ImageBackground BackgroundImg;
    //sheetNotification
    BottomSheetBehavior<View> sheetNotification;
    /**
     * Clickable body of the notification sheet. sheetNotification replaces its click listener for
     * each notification it shows, so a tap acts on the latest one.
     */
    @BindView(R.id.rltNotification)
    RelativeLayout rltNotification;
    /**
     * Container that the notification BottomSheetBehavior is built from in byid. Dragging is
     * switched off there, so only code changes the sheet's state.
     */
    @BindView(R.id.rlt_sheet_notification)
    LinearLayoutCompat rlt_sheet_notification;
    /**
     * Mode flag read from pref "team" in byid, defaulting to true, and handed to most fragments
     * and frames at construction. SwitchTeamUser writes the pref and restarts the activity instead
     * of assigning this field, so every component keeps the same value for the life of the screen.
     */
    boolean team = true;
    /**
     * Filled with datas[2], the sender name, of a notification. msgNotification gets datas[3], and
     * imgNotification loads the image URL in datas[1] through Glide.
     */
    @BindView(R.id.nameNotification)
    KalamehBoldTextView nameNotification;
    @BindView(R.id.msgNotification)
    KalamehBoldTextView msgNotification;
    /**
     * Part of the optional banner driven by the "MainTitle" command. The whole banner,
     * MainTitleRlt, starts hidden in byid and is shown only when that command carries a non-empty
     * label.
     */
    @BindView(R.id.MainTitleText)
    KalamehBoldTextView MainTitleText;
    @BindView(R.id.MainTitleImg)
    AppCompatImageView MainTitleImg;
    @BindView(R.id.MainTitleRlt)
    RelativeLayout MainTitleRlt;
    /**
     * Unread chat counter label. "NumberNotSinMsg" sets it to the count plus a suffix when the
     * count is positive and empties it otherwise.
     */
    @BindView(R.id.chats_num)
    KalamehBoldTextView chats_num;
    /**
     * Backing list shared with inventory_adapter. init_title_inventory refills it in place with
     * three entries, so the adapter keeps the same list object and only needs notifying.
     */
    List<ImgTextModel> inventory_model = new ArrayList<>();
    /**
     * Created in byid just before init_title_inventory first runs. The userData listener checks it
     * for null so that a call arriving before it exists does nothing.
     */
    ImgTextAdapter inventory_adapter;
    /**
     * Horizontal strip of the three currency balances. Tapping any of its items opens FrameBuy
     * through the adapter callback set in byid.
     */
    @BindView(R.id.recy_inventory)
    RecyclerView recy_inventory;
    @BindView(R.id.imgNotification)
    CircleImageView imgNotification;
    /**
     * Made visible together with the image, name and message views whenever a notification is
     * filled in.
     */
    @BindView(R.id.btnNotification)
    KalamehBoldTextView btnNotification;
    /**
     * Tab titles, parallel to FragmentsFrg: entry i names fragment i. Both lists are reversed
     * together in init_title, so the pairing holds.
     */
    List<String> FragmentsName = new ArrayList<>();
    /**
     * Tab fragments in adapter order; indexOf turns a fragment into its pager position. After the
     * reversal, frgLegends is at 0, frgPlayer 1, frgComposition 2, frgWit 3, frgChat 4, frgLig 5
     * and frgDashboard 6.
     */
    List<Fragment> FragmentsFrg = new ArrayList<>();
    /**
     * Last unread chat count given to "NumberNotSinMsg". "NumberNotSinMsgLow" subtracts from it.
     * Nothing clamps the value, so it can fall below zero.
     */
    int NumMsgSave = 0;
    /**
     * Open-frame history. FrameOpen moves an id to the end, FrameGone removes it, and
     * onBackPressed pops the last entry and reopens the one before it. Each id appears at most
     * once, which the single-pass removal loops rely on.
     */
    List<ListFramesOpen> listFramesOpens = new ArrayList<>();
    /**
     * Created in byid from the raw notification sound resource.
     */
    MediaPlayer mediaPlayer;
    /**
     * Created in onCreate before byid. Keys read in this class include "team", "GuideShowed",
     * "chat_notification_show", "BackgroundMainImg" and "idUser". initSaveDataPref also writes
     * whatever names the server sends.
     */
    Pref pref;
    //WitSheetAdd
    @BindView(R.id.wit_msg)
    KalamehBoldEt wit_msg;
    /**
     * Tapping it starts the picker when imageEncodeWitAdd is empty and offers removal otherwise. A
     * picked image comes back through onActivityResult and WitAddSetImgBitmap.
     */
    @BindView(R.id.wit_img)
    AppCompatImageView wit_img;
    @BindView(R.id.wit_title)
    KalamehBoldEt wit_title;
    /**
     * The WitSheetAdd and WitSheetEdit commands switch its label between the add and the update
     * texts. A tap always runs witAdd, which handles both cases through idWitEdit.
     */
    @BindView(R.id.wit_btn)
    KalamehBoldTextView wit_btn;
    /**
     * Header area whose click opens FrameUserChatsRoom, wired in init_title.
     */
    @BindView(R.id.layout_chat)
    LinearLayoutCompat layout_chat;
    /**
     * Single request helper made in byid and shared with every fragment and frame. Its init takes
     * a request name, parallel key and value arrays, a success handler and an error handler. The
     * success handler gets the response body at index 0 of its second array.
     */
    Data.VolleyRequest volleyRequest;
    //GeneralFrame
    //Frames
    FrameGoftino frameGoftino;
    /**
     * Shown only by the "FrameText" command, and only while GuideShowed is true. It is one of the
     * four frames whose opening puts the window into full screen.
     */
    FrameText FrameText;
    /**
     * Opened by every "sheetGameHistory" listener. setTeam is called before setModel each time,
     * with the mode chosen by the caller: this screen's team flag, false, true or FrameLig.team.
     */
    FrameGame FrameGame;
    /**
     * Its objectClick flag is reapplied after user data reloads and after "composition_com_set".
     * The guide switches it off with setObjectClick(false) before the swap exercise.
     */
    FrameComposition FrameComposition;
    FrameCompositionShow FrameCompositionShow;
    /**
     * The guide sets a setCallbackNull listener on it and waits for that listener before it shows
     * the bench steps.
     */
    FrameCompositionPlayerBench FrameCompositionPlayerBench;
    FrameTeamProfile FrameTeamProfile;
    /**
     * Its chat's booleanGet follows the container's visibility through the layout listener in
     * init_frame. sheetNotification reads its pager and its chat's user id so that it does not
     * announce a message from the chat already on screen.
     */
    FrameUserProfile FrameUserProfile;
    FrameUserChatsRoom FrameUserChatsRoom;
    FrameUserFriendlyRequest FrameUserFriendlyRequest;
    FrameWitChat FrameWitChat;
    /**
     * Its callback in init_frame routes a chosen product to the payment path selected by the
     * market metadata.
     */
    FrameBuy FrameBuy;
    FrameGift FrameGift;
    FramePlayer FramePlayer;
    /**
     * Its initTypeList value, "team" or "player", makes onBackPressed step between list levels
     * before any other frame closes.
     */
    FrameTeamContract FrameTeamContract;
    /**
     * Its content is set by the three lig_profile commands through setIdUser, separately from
     * opening it with "FrameLig".
     */
    FrameLig FrameLig;
    FrameClanProfile FrameClanProfile;
    //ClanTournament
    FrameClanTournamentShow FrameClanTournamentShow;
    FrameMission FrameMission;
    FrameChallenge FrameChallenge;
    FramePlayerCreate FramePlayerCreate;
    FrameProfileSetBorders FrameProfileSetBorders;
    //General Find frames
    //Fragments
    FrgDashboard frgDashboard;
    FrgForecast frgForecast;
    /**
     * frgSearch, frgForecast, frgTournament and frgClan are built in init_frame and shown in frame
     * containers rather than as tabs.
     */
    FrgSearch frgSearch;
    FrgTournament frgTournament;
    FrgLegends frgLegends;
    FrgClan frgClan;
    FrgWit frgWit;
    FrgPlayer frgPlayer;
    FrgLig frgLig;
    FrgComposition frgComposition;
    FrgChat frgChat;
    /**
     * Second FrgChat, built for the "nazerRoom" room and placed in the FrameRoomNazer container
     * instead of a tab. Several paths touch it only when userData "verify_chats_report" is "true".
     */
    FrgChat frgChatNazer;
    // ids of the frame containers shown over the main screen
    int[] Frames = new int[]{R.id.FrameText, R.id.FrameGame,
            R.id.FrameUserProfile, R.id.FrameTeamProfile,
            R.id.FrameUserChatsRoom, R.id.FrameUserFriendlyRequest,
            R.id.FrameComposition, R.id.FrameCompositionShow, R.id.FrameCompositionPlayerBench,
            R.id.FrameWitChat, R.id.FrameBuy, R.id.FrameGift,
            R.id.FramePlayer, R.id.FrameTeamContract, R.id.FrameMainLig, R.id.FrameClanProfile,
            R.id.FrameClanTournamentShow, R.id.FrameMission, R.id.FrameSearch, R.id.FrameForecast,
            R.id.FrameTournament, R.id.FrameClan, R.id.FrameRoomNazer, R.id.FrameChallenge,
            R.id.FramePlayerCreate, R.id.FrameProfileSetBorders, R.id.FrameGoftino};
    /**
     * Product id taken from the FrameBuy callback's d[0] just before a purchase starts. runMyket
     * buys it, and mPurchaseFinishedListener compares the returned purchase against it.
     */
    private String SKU;
    /**
     * Replaced on every startPaymentConnection call. Its state must be Connected, and
     * CafeBazarLoaded must be true, before purchaseProduct runs. onDestroy disconnects it.
     */
    private Connection paymentConnection;
    /**
     * Created once in initPayCafeBazar. It is used for connecting, for starting purchases and for
     * reading purchase results in onActivityResult.
     */
    private Payment payment;
    /**
     * Created only when the market metadata is "myket", so it stays null otherwise. onDestroy sets
     * it back to null, and every IabHelper listener and onActivityResult check it before use.
     */
    IabHelper mHelper;

    /**
     * Holds one frame container id per entry in listFramesOpens. Static so it carries no reference
     * to the enclosing activity.
     * One entry per opened frame, holding the view id of that frame.
     */
    private static class ListFramesOpen {
        int idFrame;

        public ListFramesOpen(int idFrame) {
            this.idFrame = idFrame;
        }

        public int getIdFrame() {
            return idFrame;
        }

        public void setIdFrame(int idFrame) {
            this.idFrame = idFrame;
        }
    }

    /**
     * Scans the whole list with reference equality and keeps the last match. When frg is absent it
     * returns 0, where indexOf would give -1, so an absent fragment looks like position 0.
     */
    private int FragmentsFrgIndex(Fragment frg) {
        int index = 0;
        for (int i = 0; i < FragmentsFrg.size(); i++)
            if (FragmentsFrg.get(i) == frg) index = i;
        return index;
    }

    /**
     * Shows one frame container, hides all others and records the frame as the newest history
     * entry. Example: with history [FrameBuy, FramePlayer], FrameOpen(FrameBuy) removes the older
     * FrameBuy entry and appends it, giving [FramePlayer, FrameBuy]. FrameBuy is then visible and
     * FramePlayer hidden. The last step dispatches FullScreen for the four full-screen frames and
     * FullScreenNot for every other one.
     */
    private void FrameOpen(int id) {
        // Each open first clicks the dashboard's stadium view. The three null checks cover the
        // time before the dashboard and its stadium child exist.
        if (frgDashboard != null && frgDashboard.FrgDashboardStadium != null && frgDashboard.FrgDashboardStadium.stadium != null)
            frgDashboard.FrgDashboardStadium.stadium.callOnClick();
        // Drops any earlier entry for this id. After remove(i) the loop goes on without rechecking
        // index i, which is enough because FrameOpen and FrameGone keep at most one entry per id.
        for (int i = 0; i < listFramesOpens.size(); i++)
            if (listFramesOpens.get(i).getIdFrame() == id)
                listFramesOpens.remove(i);
        listFramesOpens.add(new ListFramesOpen(id));
        findViewById(id).setVisibility(View.VISIBLE);
        // Hides every container listed in Frames except id. A new frame container has to be added
        // to Frames, or opening another frame will leave it visible.
        for (int i = 0; i < Frames.length; i++)
            if (Frames[i] != id) findViewById(Frames[i]).setVisibility(View.GONE);
        // Only these four frames take the full screen. Opening any other frame dispatches
        // FullScreenNot, so moving from a composition frame to another frame brings the title bar
        // back.
        if (id == R.id.FrameComposition || id == R.id.FrameCompositionShow || id == R.id.FrameCompositionPlayerBench || id == R.id.FrameText)
            callback.CallStr(new String[]{"FullScreen"}, new String[]{""});
        else callback.CallStr(new String[]{"FullScreenNot"}, new String[]{""});
    }

    /**
     * Hides one frame and removes it from the history, but does not reopen the frame below it;
     * onBackPressed does that itself before calling here. Closing one of the four full-screen
     * frames also dispatches FullScreenNot.
     */
    private void FrameGone(int id) {
        findViewById(id).setVisibility(View.GONE);
        for (int i = 0; i < listFramesOpens.size(); i++)
            if (listFramesOpens.get(i).getIdFrame() == id)
                listFramesOpens.remove(i);
        if (id == R.id.FrameComposition || id == R.id.FrameCompositionShow || id == R.id.FrameCompositionPlayerBench || id == R.id.FrameText)
            callback.CallStr(new String[]{"FullScreenNot"}, new String[]{""});
    }

    /**
     * Shows an in-app notification for a chat message or a friendly request and also posts a
     * system notification through Notify with the same title, text and image. strings[1] names the
     * kind, and datas holds {sender id, image URL, name, message}. The method acts only while the
     * sheet is collapsed, so a notice arriving during the two seconds another is shown is dropped.
     */
    private void sheetNotification(String[] strings, String[] datas) {
        if (sheetNotification.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            // show starts true, and only the user_chat branch can clear it. The expand step
            // further down runs whenever show is still true.
            boolean show = true;
            try {
                if (strings[1].equals("user_chat")) {
                    // Suppresses the notice when FrameUserProfile is visible, its pager is on the
                    // page at fragments_name.size() - 2, and that chat's partner id equals the
                    // sender in datas[0].
                    if (findViewById(R.id.FrameUserProfile).getVisibility() == View.VISIBLE && FrameUserProfile.pager.getCurrentItem() == FrameUserProfile.fragments_name.size() - 2)
                        show = !FrameUserProfile.frgChat.userData.get("id").equals(datas[0]);
                    if (show) {
                        // The chat room list is refreshed even when the pref below then hides the
                        // notice. The pref "chat_notification_show" counts as true when it is
                        // unset.
                        FrameUserChatsRoom.init();
                        show = pref.getBoolean("chat_notification_show", true);
                    }

                    if (show) {
                        imgNotification.setVisibility(View.VISIBLE);
                        nameNotification.setVisibility(View.VISIBLE);
                        msgNotification.setVisibility(View.VISIBLE);
                        btnNotification.setVisibility(View.VISIBLE);
                        Glide.with(context).load(datas[1]).into(imgNotification);
                        nameNotification.setText(datas[2]);
                        msgNotification.setText(datas[3]);
                        // Tapping collapses the sheet and dispatches "user_chat" with text {"",
                        // sender id}. The callback then passes the empty string as the extra
                        // argument and the sender id as the profile id to FrameUserProfile.init.
                        rltNotification.setOnClickListener(view -> {
                            sheetNotification.setState(BottomSheetBehavior.STATE_COLLAPSED);
                            callback.CallStr(new String[]{"user_chat"}, new String[]{"", datas[0]});
                        });
                        Notify.build(context).setTitle(datas[2]).setContent(datas[3]).setSmallIcon(R.drawable.logo_circle).setColor(R.color.teal_700).setLargeIcon(datas[1]).largeCircularIcon()
                                .setAutoCancel(true).enableVibration(true).setAction(new Intent(Intent.ACTION_VIEW, Uri.parse(""))).show();
                    }
                }

                // Friendly requests have no suppression or pref check. The sheet is filled the
                // same way, a tap opens FrameUserFriendlyRequest, and the request list is reloaded
                // at once through "FrameUserFriendlyRequestInit".
                if (strings[1].equals("user_friendly_request")) {
                    imgNotification.setVisibility(View.VISIBLE);
                    nameNotification.setVisibility(View.VISIBLE);
                    msgNotification.setVisibility(View.VISIBLE);
                    btnNotification.setVisibility(View.VISIBLE);
                    Glide.with(context).load(datas[1]).into(imgNotification);
                    nameNotification.setText(datas[2]);
                    msgNotification.setText(datas[3]);
                    rltNotification.setOnClickListener(view -> {
                        sheetNotification.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        callback.CallStr(new String[]{"FrameUserFriendlyRequest"}, new String[]{""});
                    });
                    callback.CallStr(new String[]{"FrameUserFriendlyRequestInit"}, new String[]{""});
                    Notify.build(context).setTitle(datas[2]).setContent(datas[3]).setSmallIcon(R.drawable.logo_circle).setColor(R.color.teal_700).setLargeIcon(datas[1]).largeCircularIcon()
                            .setAutoCancel(true).enableVibration(true).setAction(new Intent(Intent.ACTION_VIEW, Uri.parse(""))).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The timer below ticks every second, but onTick is empty; only onFinish acts.
            if (show) {
                sheetNotification.setState(BottomSheetBehavior.STATE_EXPANDED);
                // collapse the notification sheet again after two seconds
                new CountDownTimer(2000, 1000) {
                    public void onTick(long millisUntilFinished) {
                    }

                    public void onFinish() {
                        try {
                            // An exception from collapsing is printed and swallowed, so the timer
                            // callback cannot crash the screen.
                            sheetNotification.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Every fragment is built again below with what it needs, so none is restored from the
        // saved state, which the framework could only do through constructors they lack.
        super.onCreate(null);
        // The layout must be set before byid, because ButterKnife.bind and every findViewById
        // there read from it.
        setContentView(R.layout.activity_main);
        // byid reads the background image and the team flag from prefs, so pref is created first.
        pref = new Pref(context);
        byid();
    }

    /**
     * Builds the screen in a fixed order: bind views, create the request helper and user data, set
     * up the notification sheet and inventory adapter, then tabs, frames, the wit sheet, the
     * inventory content and both payment clients. FullScreen and page changes use frgClan and
     * frgChatNazer, which exist only after init_frame, so those paths depend on byid having
     * finished.
     */
    private void byid() {
        // Must come first; every @BindView field is null until this call.
        ButterKnife.bind(this);
        mediaPlayer = MediaPlayer.create(this, R.raw.notification);
        Data.permissionNotification(activity, context, false);
        // Any failure of hideKeyboard is printed and ignored so that startup continues.
        try {
            Data.hideKeyboard(activity);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Made before any fragment or frame, so all of them receive the same helper.
        volleyRequest = new Data.VolleyRequest(context);
        // The banner stays hidden until a "MainTitle" command with a non-empty label arrives.
        MainTitleRlt.setVisibility(View.GONE);
        // A stored background string is turned back into a bitmap and blurred asynchronously into
        // BackgroundImg. When the conversion yields null, nothing is drawn.
        Bitmap back = Data.StringToBitMap(pref.get("BackgroundMainImg"));
        if (back != null) Blurry.with(context).async().from(back).into(BackgroundImg);
        // Defaults to true, so without a stored value the screen starts in team mode.
        team = pref.getBoolean("team", true);
        // The listener tells a light refresh from a full one by values[0].
        // "reload-items-request-chats" refreshes only the inventory strip and legends. Any other
        // value also pushes the data into the dashboard, reapplies the composition's objectClick
        // and reloads the invitation code. Each target is null-checked because the listener is
        // created before those fields are assigned.
        userData = new Data.UserData(context, "", false, (keys, values) -> {
            if (values[0].equals("reload-items-request-chats")) {
                if (inventory_adapter != null) init_title_inventory();
                if (frgLegends != null) frgLegends.setUserData(userData);
            } else {
                if (inventory_adapter != null) init_title_inventory();
                if (frgLegends != null) frgLegends.setUserData(userData);
                if (frgDashboard != null) frgDashboard.setUserData(userData);
                if (FrameComposition != null) FrameComposition.setObjectClick(FrameComposition.objectClick);
                if (frgDashboard != null && frgDashboard.FrgDashboardSettings != null) frgDashboard.FrgDashboardSettings.initInvitationCode();
            }
        });
        // Built from the sheet container. With dragging off, only sheetNotification and its timer
        // change the sheet's state.
        sheetNotification = BottomSheetBehavior.from(findViewById(R.id.rlt_sheet_notification));
        sheetNotification.setDraggable(false);
        // Every item click in the inventory strip opens FrameBuy, whichever metal was tapped.
        inventory_adapter = new ImgTextAdapter(this, inventory_model, R.layout.adapter_img_text_ltr_gravity_left);
        inventory_adapter.setCallback((keys, values) -> {
            if (keys[0].equals("click")) {
                callback.CallStr(new String[]{"FrameBuy"}, new String[]{""});
            }
        });
        recy_inventory.setAdapter(inventory_adapter);
        recy_inventory.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // init_title creates the tab fragments before init_frame creates the frames.
        // init_title_inventory runs after the adapter above exists, because it fills the list and
        // notifies that adapter.
        init_title();
        init_frame();
        init_wit_add();
        init_title_inventory();
        // Both payment clients are set up on every start. initMyket does nothing unless the market
        // metadata is "myket", while the poolakey connection is always opened.
        initMyket();
        initPayCafeBazar();
        // Three seconds after setup, server-stored preferences are fetched with a null follow-up.
        // The loading dialog therefore closes at once, and the fetch runs without a visible
        // progress screen.
        Data.Timer(3000, () -> initSaveDataPref(null));
    }

    //region Title:

    private void init_title() {
        // Header shortcuts go through the callback like other navigation here, so FrameOpen's
        // history and full-screen handling apply to them too.
        layout_chat.setOnClickListener(view -> callback.CallStr(new String[]{"FrameUserChatsRoom"}, new String[]{""}));
        mission.setOnClickListener(view -> callback.CallStr(new String[]{"FrameMission"}, new String[]{""}));
        tabLayout.setVisibility(View.VISIBLE);
        frgDashboard = new FrgDashboard(context, activity, userData, team, volleyRequest);
        frgLig = new FrgLig(context, activity, userData, team, volleyRequest);
        // frgChat is the "chatRoom" chat; init_frame builds the "nazerRoom" chat from the same
        // class.
        frgChat = new FrgChat(context, userData, false, "chatRoom", volleyRequest);
        frgWit = new FrgWit(context, userData, volleyRequest);
        frgComposition = new FrgComposition(context, userData, team, volleyRequest);
        // frgPlayer receives the user and team ids, the team flag, and a boolean that is true only
        // when userData "teamVal" is the string "true".
        frgPlayer = new FrgPlayer(context, userData.get("id"), userData.get("teamId"), team, userData.get("teamVal").equals("true"), false, volleyRequest);
        frgLegends = new FrgLegends(context, userData, volleyRequest);
        // Game taps on the dashboard and on the league tab both open FrameGame in this screen's
        // team mode. Only the "sheetGameHistory" name is handled; any other name does nothing.
        frgDashboard.setCallGameModel((argsNames, args, modelClickGame, holder) -> {
            if (argsNames[0].equals("sheetGameHistory")) {
                FrameOpen(R.id.FrameGame);
                FrameGame.setTeam(team);
                FrameGame.setModel(modelClickGame);
            }
        });
        frgLig.setCallGameModel((argsNames, args, modelClickGame, holder) -> {
            if (argsNames[0].equals("sheetGameHistory")) {
                FrameOpen(R.id.FrameGame);
                FrameGame.setTeam(team);
                FrameGame.setModel(modelClickGame);
            }
        });
        // Fragments and titles are added in pairs. After the reversal below, the dashboard, added
        // first, ends up last at index 6, and legends, added last, ends up first at index 0.
        FragmentsName.add("داشبورد");
        FragmentsFrg.add(frgDashboard);
        frgDashboard.setCallback(callback);
        FragmentsName.add("لیگ من");
        FragmentsFrg.add(frgLig);
        frgLig.setCallback(callback);
        FragmentsName.add("چتکده");
        FragmentsFrg.add(frgChat);
        frgChat.setCallback(callback);
        FragmentsName.add("ویت");
        FragmentsFrg.add(frgWit);
        frgWit.setCallback(callback);
        FragmentsName.add("ترکیب");
        FragmentsFrg.add(frgComposition);
        frgComposition.setCallback(callback);
        FragmentsName.add("بازیکنان");
        FragmentsFrg.add(frgPlayer);
        frgPlayer.setCallback(callback);
        FragmentsName.add("اسطوره\u200cها");
        FragmentsFrg.add(frgLegends);
        frgLegends.setCallback(callback);
        // tabs are shown right to left
        Collections.reverse(FragmentsName);
        Collections.reverse(FragmentsFrg);
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), context);
        for (int i = 0; i < FragmentsName.size(); i++)
            viewPagerAdapter.addFragment(FragmentsFrg.get(i), FragmentsName.get(i));
        // An offscreen limit equal to the tab count keeps all seven fragments alive. The guide and
        // the callback can therefore reach each tab's views even when that tab is not on screen.
        pager.setAdapter(viewPagerAdapter);
        pager.setOffscreenPageLimit(FragmentsName.size());
        tabLayout.setupWithViewPager(pager);
        // Starts on the last page, which is the dashboard.
        pager.setCurrentItem(FragmentsName.size() - 1);
        Data.applyFont(context, tabLayout);
        // A page change hides the keyboard, reapplies the tab font, notifies the chat and player
        // tabs, collapses the wit sheet and clicks the stadium view. It then lazily loads the page
        // that came into view.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Data.hideKeyboard(activity);
                Data.applyFont(context, tabLayout);
                frgChat.switched();
                frgPlayer.switched();
                // frgChatNazer is switched only for users whose "verify_chats_report" is "true",
                // like its other guarded uses.
                if (userData.get("verify_chats_report").equals("true")) frgChatNazer.switched();
                WitSheetAdd.setState(BottomSheetBehavior.STATE_COLLAPSED);
                if (frgDashboard != null && frgDashboard.FrgDashboardStadium != null && frgDashboard.FrgDashboardStadium.stadium != null)
                    frgDashboard.FrgDashboardStadium.stadium.callOnClick();
                // Each tab loads its content the first time it is shown. The adapter must already
                // exist and BolInit must still be false. frgPlayer also needs its loaded flag, and
                // frgComposition reloads whenever its player list is empty.
                if (FragmentsFrg.get(position) == frgChat && frgChat.chatAdapter != null && !frgChat.BolInit)
                    frgChat.chat_init();
                if (FragmentsFrg.get(position) == frgWit && frgWit.witAdapter != null && !frgWit.BolInit)
                    frgWit.init(true);
                if (FragmentsFrg.get(position) == frgPlayer && frgPlayer.playerAdapter != null && !frgPlayer.BolInit && frgPlayer.loaded)
                    frgPlayer.init(frgPlayer.init_player_user, true, false);
                if (FragmentsFrg.get(position) == frgLegends && frgLegends.playerAdapter != null && !frgLegends.BolInit)
                    frgLegends.LegendInit(false);
                if (FragmentsFrg.get(position) == frgComposition && frgComposition.playerAdapter != null && frgComposition.playerModels.size() <= 0)
                    frgComposition.initPlayers();
                // frgChatNazer is never a tab, so for a permitted user this runs on every page
                // change once its adapter exists, clearing booleanGet and BolInit.
                if (userData.get("verify_chats_report").equals("true") && FragmentsFrg.get(position) != frgChatNazer && frgChatNazer.chatAdapter != null) {
                    frgChatNazer.booleanGet = false;
                    frgChatNazer.BolInit = false;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Data.applyFont(context, tabLayout);
            }
        });
    }

    //endregion

    //region Wit Add:
    public BottomSheetBehavior<View> WitSheetAdd;

    //endregion

    //region Edit Wit:
    String idWitEdit = "";
    Callback WitEditCallback = null;
    /**
     * Image value that witAdd sends as "img". It is empty when no image is set, an encoded string
     * after a pick, or the image URL from text[1] after WitSheetEdit. wit_img's click uses its
     * emptiness to choose between picking and removing. idWitEdit above is empty in add mode and
     * holds the wit id in edit mode.
     */
    String imageEncodeWitAdd = "";

    //endregion

    //region Guide:

    boolean GuideShow = false;
    /**
     * Every guide step goes through GuideViewShow. All steps therefore share its GuideShowed check
     * and its hiding of FrameWitChat and FrameBuy, while GuideShow above marks a running tour for
     * onBackPressed.
     */
    GuideCall guideCall = this::GuideViewShow;

    //endregion

    //region Purchase

    IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
        // Runs after PaymentTrueMyket consumes a purchase. It returns early once onDestroy has
        // disposed the helper, and only a successful consumption shows a toast.
        public void onConsumeFinished(Purchase purchase, IabResult result) {
            if (mHelper == null) return;
            if (result.isSuccess()) {
                Data.toast(context, "خرید ثبت شد", true);
            }
        }
    };

    /**
     * Runs once initMyket's setup succeeds. It returns on failure or after disposal, and otherwise
     * looks up the current SKU in the inventory.
     */
    IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
        public void onQueryInventoryFinished(IabResult result,
                                             Inventory inventory) {
            if (mHelper == null) return;
            if (result.isFailure()) {
                return;
            }
            inventory.getPurchase(SKU);
        }
    };

    IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
        // Receives the outcome of runMyket's purchase flow. It logs the result and calls this
        // activity's onStart before anything else. It stops after disposal and shows a toast on
        // failure. For a purchase of the current SKU, it reports it to the server on the "myket"
        // market and shows a dialog with the purchase token.
        public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
            Data.log("IabHelperBuy: " + result.toString());
            onStart();
            if (mHelper == null) return;
            if (result.isFailure()) {
                Data.toast(context, "خرید انجام نشد", false);
                return;
            }
            // A purchase of any other SKU is ignored here.
            if (purchase.getSku().equals(SKU)) {
                // The server report and the later consumption run only for the "myket" market; the
                // success dialog that follows is shown in either case.
                if (Data.meta_data_market(context, "").equals("myket"))
                    PaymentTrueMyket(purchase);
                String txt = "شناسه خرید : " + purchase.getToken() +
                        "\n\nدرصورت وجود مشکل این شناسه را به مدیریت بازی در ارسال کنید";
                new Data.DialogText(context, R.drawable.ok,
                        "خرید با موفقیت انجام شد", txt);
            }
        }
    };

    //endregion

    //region Cafe Bazar Purchase:

    boolean CafeBazarLoaded = false;

    //endregion

    Callback callback = new Callback() {
        // Central dispatcher. The branches are plain ifs, but each tests name[0] against a
        // different literal, so one call runs at most one branch; several branches re-enter this
        // callback with another command. Argument positions in text are fixed per command. An
        // absent index throws ArrayIndexOutOfBoundsException to the caller, because nothing in
        // this method catches it.
        @Override
        public void CallStr(String[] name, String[] text) {
            //GuideApp
            if (pref.getBoolean("GuideShowed", true)) {
                // FullScreen hides the title bar, sets the window's fullscreen flag and hides the
                // clan fragment's bottom navigation. It needs frgClan, which exists only after
                // init_frame; FullScreenNot undoes all three.
                if (name[0].equals("FullScreen")) {
                    findViewById(R.id.title).setVisibility(View.GONE);
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    frgClan.bottomNavigationView.setVisibility(View.GONE);
                }
                if (name[0].equals("FullScreenNot")) {
                    findViewById(R.id.title).setVisibility(View.VISIBLE);
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    frgClan.bottomNavigationView.setVisibility(View.VISIBLE);
                }
                if (name[0].equals("FullScreenToggle")) {
                    // A visible title bar switches to full screen and any other state switches
                    // back.
                    if (findViewById(R.id.title).getVisibility() == View.VISIBLE)
                        callback.CallStr(new String[]{"FullScreen"}, new String[]{""});
                    else
                        callback.CallStr(new String[]{"FullScreenNot"}, new String[]{""});
                }
            }
            //End
            if (name[0].equals("initSaveDataPref"))
                initSaveDataPref(() -> frgDashboard.FrgDashboardDash.initItem(text[0]));
            // Shows a loading dialog, waits two seconds, stores the opposite of the current team
            // flag and starts a fresh Main before finishing this one. Example: with team true,
            // false is stored, so the new instance reads false in byid and builds every component
            // in user mode.
            if (name[0].equals("SwitchTeamUser")) {
                new Data.Loading(context);
                Data.Timer(2000, () -> {
                    pref.set("team", !team);
                    startActivity(new Intent(activity, net.valmevel.huntsoccer.activity.Main.class));
                    finish();
                });
            }

            // Jumps to the dashboard page, index 6, and opens its settings menu.
            if (name[0].equals("FrgMobileVerify")) {
                pager.setCurrentItem(FragmentsName.size() - 1);
                frgDashboard.SettingMenuOpen();
            }

            // This command carries the notification kind in name[1], so its name array has two
            // entries, unlike the others.
            if (name[0].equals("sheetNotification"))
                sheetNotification(name, text);

            // Sets the chats icon on the chat tab. indexOf gives 4 after the reversal, and
            // requireNonNull throws if no tab exists at that position.
            if (name[0].equals("TabChatActiveMsg"))
                Objects.requireNonNull(tabLayout.getTabAt(FragmentsFrg.indexOf(frgChat))).setIcon(R.drawable.chats);

            // Opens the frame first, then sends the "goftino-open" request to the frame when it
            // exists.
            if (name[0].equals("goftino")) {
                FrameOpen(R.id.FrameGoftino);
                if (frameGoftino != null)
                    frameGoftino.WebSendRequest("goftino-open", "");
            }
            // Opens a social link stored in userData. A failure to parse or launch the link is
            // caught and printed.
            if (name[0].equals("telegram")) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(userData.get("social-telegram"))));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (name[0].equals("instagram")) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(userData.get("social-instagram"))));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (name[0].equals("finish"))
                finish();
            // "reload" closes this screen and starts the Start activity; "finish" above only
            // closes it.
            if (name[0].equals("reload")) {
                finish();
                startActivity(new Intent(context, net.valmevel.huntsoccer.activity.Start.class));
            }

            // Forces the player list to reload with the fragment's stored init_player_user.
            if (name[0].equals("player"))
                frgPlayer.init(frgPlayer.init_player_user, true, false);

            // text[0] "show" opens the sheet in full screen; any other value closes it and leaves
            // full screen. Opening after an edit, detected by a non-empty idWitEdit, clears every
            // field and restores the add label, so a new wit does not inherit the edited one.
            if (name[0].equals("WitSheetAdd")) {
                WitSheetAdd.setState(text[0].equals("show") ? BottomSheetBehavior.STATE_EXPANDED : BottomSheetBehavior.STATE_COLLAPSED);
                if (text[0].equals("show")) {
                    callback.CallStr(new String[]{"FullScreen"}, new String[]{""});
                    if (!idWitEdit.equals("")) {
                        idWitEdit = "";
                        imageEncodeWitAdd = "";
                        wit_img.setImageResource(0);
                        wit_title.setText("");
                        wit_msg.setText("");
                        wit_btn.setText("اضافه کردن");
                    }
                } else
                    callback.CallStr(new String[]{"FullScreenNot"}, new String[]{""});
            }
            // text is {wit id, image URL, title, message}. The URL is stored as imageEncodeWitAdd,
            // so an unchanged image goes back to the server as that URL. The non-empty id makes
            // witAdd update the wit instead of adding one.
            if (name[0].equals("WitSheetEdit")) {
                WitSheetAdd.setState(BottomSheetBehavior.STATE_EXPANDED);
                callback.CallStr(new String[]{"FullScreen"}, new String[]{""});
                idWitEdit = text[0];
                Glide.with(context).load(text[1]).into(wit_img);
                wit_title.setText(text[2]);
                wit_msg.setText(text[3]);
                imageEncodeWitAdd = text[1];
                wit_btn.setText("بروزرسانی ویت");
            }

            // text[0] must parse as an int, or NumberFormatException escapes to the caller. A
            // positive count is shown with the suffix; for example, "3" shows 3 followed by it.
            // Zero or less clears the label and cancels every notification this app has posted.
            if (name[0].equals("NumberNotSinMsg")) {
                NumMsgSave = Integer.parseInt(text[0]);
                if (NumMsgSave > 0)
                    chats_num.setText((text[0] + " پیام جدید"));
                else {
                    chats_num.setText("");
                    ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancelAll();
                }
            }
            // Subtracts and re-dispatches the new total. Example: NumMsgSave 5 with text "2" gives
            // 3, which "NumberNotSinMsg" then shows. Starting from 1 with "2" gives -1, which
            // clears the label.
            if (name[0].equals("NumberNotSinMsgLow")) {
                NumMsgSave = NumMsgSave - Integer.parseInt(text[0]);
                callback.CallStr(new String[]{"NumberNotSinMsg"}, new String[]{String.valueOf(NumMsgSave)});
            }
            /** FrameOpens **/
            if (name[0].equals("FrameUserChatsRoom")) {
                // Most frame commands open the frame first and then load its content. Some, such
                // as "composition_expanded", "FrameWitChat" and "composition_show", prepare the
                // content first and open afterwards.
                FrameOpen(R.id.FrameUserChatsRoom);
                FrameUserChatsRoom.init();
            }
            if (name[0].equals("FrameMission")) {
                FrameOpen(R.id.FrameMission);
                FrameMission.init();
            }
            // Both values in text go straight to NotifyItemUserChanged, without opening the frame.
            if (name[0].equals("FrameUserChatsRoomNotifyItemChanged"))
                FrameUserChatsRoom.NotifyItemUserChanged(text[0], text[1]);
            if (name[0].equals("FrameSearch"))
                FrameOpen(R.id.FrameSearch);
            if (name[0].equals("FramePlayerCreate")) {
                FrameOpen(R.id.FramePlayerCreate);
                FramePlayerCreate.initPlayers();
            }
            if (name[0].equals("FrameProfileSetBorders")) {
                FrameOpen(R.id.FrameProfileSetBorders);
                FrameProfileSetBorders.init();
            }
            // Closes the borders frame and reloads the user data through userData.init.
            if (name[0].equals("FrameProfileSetBordersReload")) {
                FrameGone(R.id.FrameProfileSetBorders);
                userData.init();
            }
            if (name[0].equals("FrameChallenge")) {
                FrameOpen(R.id.FrameChallenge);
                FrameChallenge.init();
            }
            // The forecast frame loads its "users" list only when its adapter exists and BolInit
            // is still false, so later opens keep the first load.
            if (name[0].equals("FrameForecast")) {
                FrameOpen(R.id.FrameForecast);
                if (frgForecast.adapter != null && !frgForecast.BolInit)
                    frgForecast.init("users", true);
            }
            // The tournament frame reloads with init(true) on every open.
            if (name[0].equals("FrameTournamentUsers")) {
                FrameOpen(R.id.FrameTournament);
                frgTournament.init(true);
            }
            // The nazerRoom chat is reinitialized every time its frame opens.
            if (name[0].equals("FrameRoomNazer")) {
                FrameOpen(R.id.FrameRoomNazer);
                frgChatNazer.chat_init();
            }
            // The counter on frgChat is raised only while the nazerRoom frame is hidden.
            if (name[0].equals("FrameRoomNazerNotifAdd")) {
                if (findViewById(R.id.FrameRoomNazer).getVisibility() == View.GONE)
                    frgChat.setNotifNum();
            }
            // The clan frame loads once its view is built, shown by byid, and only while BolInit
            // is false.
            if (name[0].equals("FrameClan")) {
                FrameOpen(R.id.FrameClan);
                if (frgClan.byid)
                    if (!frgClan.BolInit)
                        frgClan.init(true);
            }
            // text[0] is parsed as an int and shown as the friendly request count on the
            // dashboard.
            if (name[0].equals("NumberRequestFriendly"))
                frgDashboard.FrgDashboardDash.setUserRequestFriendlyNum(Integer.parseInt(text[0]));
            if (name[0].equals("FrameUserFriendlyRequest")) {
                FrameOpen(R.id.FrameUserFriendlyRequest);
                FrameUserFriendlyRequest.init();
            }
            // Reloads the request list without opening the frame; sheetNotification uses this for
            // a new friendly request.
            if (name[0].equals("FrameUserFriendlyRequestInit"))
                FrameUserFriendlyRequest.init();
            // Starts the guide, moves to the dashboard page and selects its menu index 4.
            // initGuide itself acts only while GuideShowed is false.
            if (name[0].equals("initGuide")) {
                initGuide();
                pager.setCurrentItem(FragmentsName.size() - 1);
                frgDashboard.NavigationViewMenuOuted(4);
            }
            // text is {composition mode, int argument for init}. The frame is prepared before
            // FrameOpen makes it visible and switches to full screen.
            if (name[0].equals("composition_expanded")) {
                FrameComposition.setHowCom(text[0]);
                FrameComposition.init(Integer.parseInt(text[1]));
                FrameOpen(R.id.FrameComposition);
            }
            // Hiding the composition frame through FrameGone also leaves full screen.
            if (name[0].equals("composition_collapsed")) {
                FrameGone(R.id.FrameComposition);
            }
            // Stores text[0] in com_set, reapplies objectClick and reopens the frame in
            // "edit_position" mode.
            if (name[0].equals("composition_com_set")) {
                FrameComposition.com_set = text[0];
                FrameComposition.setObjectClick(FrameComposition.objectClick);
                FrameComposition.setHowCom("edit_position");
                FrameOpen(R.id.FrameComposition);
            }
            // text[0] is parsed as an int for BenchPlayer; the second argument is always empty
            // here.
            if (name[0].equals("composition_player_bench")) {
                FrameOpen(R.id.FrameCompositionPlayerBench);
                FrameCompositionPlayerBench.BenchPlayer(Integer.parseInt(text[0]), "");
            }
            if (name[0].equals("composition_player_bench_hide")) {
                FrameGone(R.id.FrameCompositionPlayerBench);
            }

            if (name[0].equals("ListTeamContract")) {
                FrameOpen(R.id.FrameTeamContract);
            }

            // setPlayer receives the id in text[0] and a flag that is true only for the exact
            // string "true". The frame opens from the completion callback, not straight away.
            if (name[0].equals("FramePlayerShow")) {
                FramePlayer.setPlayer(text[0], text[1].equals("true"), () -> FrameOpen(R.id.FramePlayer));
            }
            // The store list loads on open only when its adapter exists and the model list is
            // empty. FrameGift below follows the same rule.
            if (name[0].equals("FrameBuy")) {
                FrameOpen(R.id.FrameBuy);
                if (FrameBuy.buyAdapter != null)
                    if (FrameBuy.buyModel.size() < 1)
                        FrameBuy.init();
            }
            if (name[0].equals("FrameGift")) {
                FrameOpen(R.id.FrameGift);
                if (FrameGift.adapter != null)
                    if (FrameGift.modelList.size() < 1)
                        FrameGift.init();
            }
            // Like the full-screen commands, this is ignored while GuideShowed is false, so no
            // text frame appears during the guide.
            if (name[0].equals("FrameText")) {
                if (pref.getBoolean("GuideShowed", true)) {
                    FrameText.setText(text[0], text[1]);
                    FrameOpen(R.id.FrameText);
                }
            }
            // Sets the wit id on the frame's chat and initializes that chat before the frame
            // opens, so the frame shows the selected wit's thread.
            if (name[0].equals("FrameWitChat")) {
                FrameWitChat.frgChat.setIdWit(text[0]);
                FrameWitChat.frgChat.chat_init();
                FrameOpen(R.id.FrameWitChat);
            }
            if (name[0].equals("composition_show")) {
                FrameCompositionShow.init(text[0]);
                FrameOpen(R.id.FrameCompositionShow);
            }
            // "user_profile" passes only the command name and the id in text[0]. "user_chat",
            // "player_buy_chat" and "player_req_chat" pass the name plus text[0] as an extra
            // argument, with text[1] as the id. In every case FrameOpen runs only when init calls
            // back.
            if (name[0].equals("user_profile")) {
                FrameUserProfile.init(new String[]{name[0]}, text[0], () -> FrameOpen(R.id.FrameUserProfile));
            }
            if (name[0].equals("user_chat")) {
                FrameUserProfile.init(new String[]{name[0], text[0]}, text[1], () -> FrameOpen(R.id.FrameUserProfile));
            }
            //Store
            if (name[0].equals("player_buy_chat")) {
                FrameUserProfile.init(new String[]{name[0], text[0]}, text[1], () -> FrameOpen(R.id.FrameUserProfile));
            }
            //Friendly
            if (name[0].equals("player_req_chat")) {
                FrameUserProfile.init(new String[]{name[0], text[0]}, text[1], () -> FrameOpen(R.id.FrameUserProfile));
            }
            // The team, clan and tournament views follow the same pattern: init with text[0], then
            // open from the completion callback.
            if (name[0].equals("team_profile")) {
                FrameTeamProfile.init(text[0], () -> FrameOpen(R.id.FrameTeamProfile));
            }
            if (name[0].equals("clan_profile")) {
                //ClanProfile
                FrameClanProfile.init(text[0], () -> FrameOpen(R.id.FrameClanProfile));
            }
            //ClanTournament
            if (name[0].equals("tournamentShow")) {
                FrameClanTournamentShow.init(text[0], true, () -> FrameOpen(R.id.FrameClanTournamentShow));
            }
            // "FrameLig" only opens the frame. The three lig_profile commands differ in the two
            // flags given to setIdUser: (false, false) for a user, (true, false) for a team and
            // (false, true) for a clan tournament.
            if (name[0].equals("FrameLig")) {
                FrameOpen(R.id.FrameMainLig);
            }
            if (name[0].equals("lig_profile_user")) {
                FrameLig.setIdUser(text[0], false, false);
            }
            if (name[0].equals("lig_profile_team")) {
                FrameLig.setIdUser(text[0], true, false);
            }
            if (name[0].equals("lig_profile_clan_tournament")) {
                FrameLig.setIdUser(text[0], false, true);
            }
            // text is {label, image URL, color, action, action link}. An empty label hides the
            // banner and ignores the rest. "red", "green" and "orange" each set both a background
            // and a text color; any other color keeps whatever the banner had before.
            if (name[0].equals("MainTitle")) {
                String item_text = text[0];
                String image = text[1];
                String color = text[2];
                String action = text[3];
                String action_link = text[4];
                if (!item_text.isEmpty()) {
                    MainTitleRlt.setVisibility(View.VISIBLE);
                    MainTitleText.setText(item_text);
                    // An empty image string hides the icon; otherwise Glide loads the URL into it.
                    if (image.isEmpty())
                        MainTitleImg.setVisibility(View.GONE);
                    else {
                        MainTitleImg.setVisibility(View.VISIBLE);
                        Glide.with(context).load(image).into(MainTitleImg);
                    }
                    if (color.equals("red"))
                        MainTitleRlt.setBackground(getResources().getDrawable(R.drawable.shape_btn_red_black_not_radius));
                    if (color.equals("green"))
                        MainTitleRlt.setBackground(getResources().getDrawable(R.drawable.shape_btn_green_30_not_radius));
                    if (color.equals("orange"))
                        MainTitleRlt.setBackground(getResources().getDrawable(R.drawable.shape_btn_orange_not_radius));
                    if (color.equals("red"))
                        MainTitleText.setTextColor(getResources().getColor(R.color.white100));
                    if (color.equals("green"))
                        MainTitleText.setTextColor(getResources().getColor(R.color.black100));
                    if (color.equals("orange"))
                        MainTitleText.setTextColor(getResources().getColor(R.color.black100));

                    // Actions: "link" opens action_link with ACTION_VIEW, "buy" opens FrameBuy,
                    // and "user_profile" opens the profile whose id is action_link. Any other
                    // action leaves the tap without effect.
                    MainTitleRlt.setOnClickListener(view -> {
                        if (action.equals("link"))
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(action_link)));
                        if (action.equals("buy"))
                            callback.CallStr(new String[]{"FrameBuy"}, new String[]{""});
                        if (action.equals("user_profile")) {
                            if (callback != null)
                                callback.CallStr(new String[]{"user_profile"}, new String[]{action_link});
                        }
                    });
                } else
                    MainTitleRlt.setVisibility(View.GONE);
            }
            /** End FrameOpens **/
            if (name[0].equals("chat_swipe")) {
                // Reinstalls swipe handling on all six chat instances in this screen. It reaches
                // into nested fragments, so each of them must already be built.
                frgChat.initItemTouchHelper();
                frgChatNazer.initItemTouchHelper();
                frgClan.frgChat.initItemTouchHelper();
                frgClan.frgClanTournament.frameClanTournament.frgChat.initItemTouchHelper();
                FrameClanTournamentShow.frgChat.initItemTouchHelper();
                FrameWitChat.frgChat.initItemTouchHelper();
            }
            if (name[0].equals("LigNameSet"))
                frgDashboard.FrgDashboardDash.setLigName(text[0]);
            // Clears only the displayed background; this branch does not touch the
            // "BackgroundMainImg" pref.
            if (name[0].equals("BackgroundMainImgRemove"))
                BackgroundImg.setImageDrawable(null);
            // Lets a fragment or frame trigger the full back handling below.
            if (name[0].equals("onBackPressed"))
                onBackPressed();
        }
    };

    /**
     * Receives the picked and encoded wit image from onActivityResult. Both the image and its
     * encoding are stored only when wit_img is bound, so the two stay in step.
     */
    public void WitAddSetImgBitmap(Bitmap bitmap, String imageEncode) {
        if (wit_img != null) {
            wit_img.setImageBitmap(bitmap);
            imageEncodeWitAdd = imageEncode;
        }
    }

    /**
     * Builds the overlay frames and the fragments shown in frame containers, puts each into its
     * container with its own committed transaction, and then connects their callbacks. commit only
     * schedules a transaction, so their views do not exist yet when this method returns; code that
     * reads a frame's view, such as the guide, runs later.
     */
    private void init_frame() {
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
        // The nazerRoom chat is built for every user, while the guarded paths use it only when
        // "verify_chats_report" is "true".
        frgChatNazer = new FrgChat(context, userData, false, "nazerRoom", volleyRequest);
        FrameChallenge = new FrameChallenge(activity, context, userData, volleyRequest);
        FramePlayerCreate = new FramePlayerCreate(activity, context, userData, volleyRequest);
        FrameProfileSetBorders = new FrameProfileSetBorders(activity, context, userData, volleyRequest);

        // Each container receives exactly one fragment; replace drops anything it held before.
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

        // Most frames share the main callback. FramePlayer, FrameBuy and FrameGift get their own
        // small handlers below instead.
        FrameProfileSetBorders.setCallback(callback);
        FrameChallenge.setCallback(callback);
        FrameWitChat.setCallback(callback);
        FrameGame.setCallback(callback);
        FrameClanProfile.setCallback(callback);
        FrameClanTournamentShow.setCallback(callback);
        FramePlayerCreate.setCallback(callback);
        // Runs on every global layout of the user profile container. It keeps that chat's
        // booleanGet true while the container is not GONE and false once it is.
        findViewById(R.id.FrameUserProfile).getViewTreeObserver().addOnGlobalLayoutListener(
                () -> FrameUserProfile.frgChat.booleanGet =
                        findViewById(R.id.FrameUserProfile).getVisibility() != View.GONE
        );
        FrameUserProfile.setCallback(callback);
        // Games opened from a user profile use team mode false, those from a team profile true,
        // and those from the league frame follow FrameLig.team.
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
        // An empty name means the shown player changed, so user data reloads and the composition
        // resets. "team_profile" and "user_profile" are forwarded unchanged to the main callback;
        // any other name is dropped.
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
        // "dismiss" hides the store and "zarinpal" opens d[0] as a URL. Anything else treats d[0]
        // as the product id and buys it through the market named in the app metadata.
        FrameBuy.setCallback((s, d) -> {
            if (s[0].equals("dismiss")) {
                FrameGone(R.id.FrameBuy);
            }
            else if (s[0].equals("zarinpal")) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(d[0])));
            }
            else {
                SKU = d[0];
                if (Data.meta_data_market(context, "").equals("cafebazar")) {
                    // A poolakey purchase needs both the flag set by the connection callbacks and
                    // a live Connected state. Otherwise the user gets a retry toast and a new
                    // connection is started for the next tap.
                    if (CafeBazarLoaded && paymentConnection.getState() == ConnectionState.Connected.INSTANCE) {
                        // The pref "idUser" becomes the purchase payload.
                        purchaseProduct(SKU, pref.get("idUser"));
                    }
                    else {
                        Data.toast(context, "خرید از کافه بازار انجام نشد دوباره امتحان کنید", false);
                        startPaymentConnection();
                    }
                }
                else if (Data.meta_data_market(context, "").equals("myket")) {
                    // runMyket reads SKU, which was set just above.
                    runMyket();
                }
                else {
                    // When the metadata names neither market, d[0] is opened as a URL.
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

    /**
     * Rebuilds the three-item strip from userData. The bronze, silver and gold balances are each
     * formatted with Data.number_format and placed beside their icon. Clearing through subList
     * keeps the same list object the adapter holds, and notifyDataSetChanged then redraws the
     * rows.
     */
    private void init_title_inventory() {
        if (inventory_model.size() > 0)
            inventory_model.subList(0, inventory_model.size()).clear();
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

    /**
     * Sets up the wit add and edit sheet. The sheet cannot be dragged, the image view switches
     * between picking and removing, and the button submits through witAdd.
     */
    private void init_wit_add() {
        // consume clicks on the sheet so they don't fall through to the views behind it
        findViewById(R.id.rlt_sheet_wit_add).setOnClickListener(view -> {
        });
        WitSheetAdd = BottomSheetBehavior.from(findViewById(R.id.rlt_sheet_wit_add));
        WitSheetAdd.setDraggable(false);
        wit_img.setOnClickListener(view -> {
            // An empty image value means nothing has been chosen yet, so the tap starts the
            // picker; otherwise it asks for confirmation before removing.
            if (imageEncodeWitAdd.equals("")) {
                try {
                    // The picker allows gallery only, png or jpeg, with crop, a compress limit of
                    // 3084 (kilobytes in this library) and a result no larger than 1920x1080. The
                    // result arrives later under request code Data.IMG_PICKER_WIT_ADD_CODE, so the
                    // result handler must use the same code.
                    ImagePicker.with(activity)
                            .galleryOnly()
                            .galleryMimeTypes(new String[]{"image/png", "image/jpg", "image/jpeg"})
                            .crop()
                            .compress(3084)
                            .maxResultSize(1920, 1080).start(Data.IMG_PICKER_WIT_ADD_CODE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // The confirm action clears both the encoded value and the shown image, so the
                // next tap on the image starts the picker again.
                Data.DialogPopup(context,
                        "عکس پاک شود؟",
                        "از پاک کردن عکس مطمئن هستید؟!", "پاک کردن", "انصراف", "red",
                        () -> {
                            imageEncodeWitAdd = "";
                            wit_img.setImageResource(0);
                        }, null);
            }
        });
        wit_btn.setOnClickListener(view -> witAdd());
    }

    /**
     * Sends the sheet's title, message, image value and idWitEdit as "wit_add"; an empty idWitEdit
     * adds a wit and a set one updates it. A loading dialog covers the request and is dismissed
     * after success and after error. A JSON body whose "status" is false shows its "msg". An
     * unparsable body is printed and leaves the sheet as it was.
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
                        // On success the wit list reloads, the sheet closes and every field
                        // empties. After an edit, the profile's wit list also reloads, provided
                        // its view is built.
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
                                if (FrameUserProfile.frgWit.byid) FrameUserProfile.frgWit.init(false);
                            }
                        } else {
                            Data.toast(context, jsonObject.getString("msg"), false);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    loading.dismiss();
                },
                (s, d) -> loading.dismiss());
    }

    /**
     * Acts only while GuideShowed is false. In team mode it switches to user mode by restarting
     * the screen. In user mode it waits one second and shows the intro dialog built from userData
     * "start_title" and "start_des".
     */
    private void initGuide() {
        if (!pref.getBoolean("GuideShowed", false)) {
            if (!team) {
                GuideShow = true;
                // GuideShow is set before the dialog appears, so a back press already ends the
                // tour.
                Data.Timer(1000, () -> {
                    try {
                        Data.DialogText dialog = new Data.DialogText(context, R.drawable.logo, userData.get("start_title"), userData.get("start_des"));
                        // The tour starts from the dialog's "dismiss" event; "confirm" only asks
                        // the dialog to close.
                        dialog.setCallback((s, d) -> {
                            if (s[0].equals("confirm")) dialog.dismiss();
                            if (s[0].equals("dismiss")) {
                                try {
                                    initGuideStart(pref);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        // A random int becomes the dialog fragment's tag.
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

    // Chained showcase tour: each step switches to the right page, waits for it, then highlights the next view
    private void initGuideStart(Pref pref) throws Exception {
        // Every step follows one pattern. It sets title and text, switches the pager to the page
        // holding the target (or sets the wait to 0 when already there), picks the target view,
        // and waits duration milliseconds through Data.Timer. It then shows a bubble whose
        // dismissal runs the next step. The holders are atomic references because nested lambdas
        // can only capture effectively final locals.
        GuideShow = true;
        AtomicReference<String> title = new AtomicReference<>("");
        AtomicReference<String> text = new AtomicReference<>("");
        AtomicReference<View> gview = new AtomicReference<>(tabLayout);
        // duration starts at 300 and is raised back to 300 only at the invitation step. Example:
        // starting on the dashboard, the second step sets 0, so later dashboard steps wait 0.
        // After the invitation step, the chat step switches pages and waits 300, and the chat page
        // then sets 0 again.
        AtomicInteger duration = new AtomicInteger(300);
        title.set("نوار منوی بازی");
        text.set("از طریق این قسمت به تمامی بخش‌های بازی دسترسی خواهید داشت که در ادامه بخش‌های اصلی را با هم یاد میگیریم");
        // The first bubble points at the tab bar and closes on a touch anywhere.
        guideCall.Call(title.get(), text.get(), gview.get(), DismissType.anywhere, () -> {
            //PlayerProfile
            title.set("تصویر پروفایل مربی");
            text.set("با لمس کردن این بخش تصویر پروفایل خود را انتخاب کنید");
            if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgDashboard)) {
                duration.set(0);
            } else {
                pager.setCurrentItem(FragmentsFrg.indexOf(frgDashboard));
            }
            // requireView throws if the dashboard has no view. The offscreen limit set in
            // init_title keeps the tab's view alive while other pages are shown.
            gview.set(frgDashboard.FrgDashboardDash.requireView().findViewById(R.id.imgProfileCircle));
            Data.Timer(duration.get(), () -> {
                guideCall.Call(title.get(), text.get(), gview.get(), DismissType.anywhere, () -> {
                    //PlayerCoinAndDollar
                    title.set("موجودی حساب");
                    text.set("در این قسمت به ترتیب موجودی طلا، نقره و برنز قابل مشاهده است");
                    if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgDashboard)) {
                        duration.set(0);
                    } else {
                        pager.setCurrentItem(FragmentsFrg.indexOf(frgDashboard));
                    }
                    gview.set(frgDashboard.FrgDashboardDash.requireView().findViewById(R.id.linDashValue));
                    Data.Timer(duration.get(), () -> {
                        guideCall.Call(title.get(), text.get(), gview.get(), DismissType.anywhere, () -> {
                            title.set("موجودی حساب");
                            text.set("همچنین در نوار بالا در تمامی صفحات موجودی قابل دسترس است");
                            if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgDashboard)) {
                                duration.set(0);
                            } else {
                                pager.setCurrentItem(FragmentsFrg.indexOf(frgDashboard));
                            }
                            gview.set(recy_inventory);
                            Data.Timer(duration.get(), () -> {
                                guideCall.Call(title.get(), text.get(), gview.get(), DismissType.anywhere, () -> {
                                    title.set("برترین مربی‌ها");
                                    text.set("لیست مربی‌های برتر بازی از این بخش قابل مشاهده است. با لمس هر گزینه اطلاعات مربوطه را خواهید دید");
                                    if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgDashboard)) {
                                        duration.set(0);
                                    } else {
                                        pager.setCurrentItem(FragmentsFrg.indexOf(frgDashboard));
                                    }
                                    gview.set(frgDashboard.FrgDashboardDash.requireView().findViewById(R.id.recyItem));
                                    Data.Timer(duration.get(), () -> {
                                        guideCall.Call(title.get(), text.get(), gview.get(), DismissType.anywhere, () -> {
                                            title.set("بازی دوستانه");
                                            text.set("لیست درخواست های دریافتی بازی دوستانه با لمس این گزینه قابل نمایش است");
                                            if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgDashboard)) {
                                                duration.set(0);
                                            } else {
                                                pager.setCurrentItem(FragmentsFrg.indexOf(frgDashboard));
                                            }
                                            gview.set(frgDashboard.FrgDashboardDash.requireView().findViewById(R.id.friendly));
                                            Data.Timer(duration.get(), () -> {
                                                guideCall.Call(title.get(), text.get(), gview.get(), DismissType.anywhere, () -> {
                                                    title.set("بازی‌های تیم");
                                                    text.set("همه بازی های تیم در این بخش نمایش داده خواهد شد");
                                                    if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgDashboard)) {
                                                        duration.set(0);
                                                    } else {
                                                        pager.setCurrentItem(FragmentsFrg.indexOf(frgDashboard));
                                                    }
                                                    // Bottom navigation targets are found through the
                                                    // menu item ids of items 3, 2 and 1 in turn.
                                                    // NavigationViewMenuOuted is called with an index
                                                    // before the steps that highlight views inside the
                                                    // dashboard.
                                                    gview.set(findViewById(frgDashboard.bottomNavigationView.getMenu().getItem(3).getItemId()));
                                                    frgDashboard.NavigationViewMenuOuted(3);
                                                    Data.Timer(duration.get(), () -> {
                                                        guideCall.Call(title.get(), text.get(), gview.get(), DismissType.anywhere, () -> {
                                                            title.set("لیگ واقعی");
                                                            text.set("بازی در اصل دو بخش است. تیم فیک و تیم های واقعی جهان\nدر تیم های واقعی شما کاملا تیم ها و بازیکنان واقعی جهان را در اختیار دارید و با هر کدام از این تیم ها میتوانید به دلخواه قرارداد ببندید.");
                                                            if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgDashboard)) {
                                                                duration.set(0);
                                                            } else {
                                                                pager.setCurrentItem(FragmentsFrg.indexOf(frgDashboard));
                                                            }
                                                            gview.set(findViewById(frgDashboard.bottomNavigationView.getMenu().getItem(2).getItemId()));
                                                            Data.Timer(duration.get(), () -> {
                                                                guideCall.Call(title.get(), text.get(), gview.get(), DismissType.anywhere, () -> {
                                                                    title.set("لباس بازیکنان و استادیوم تیم");
                                                                    text.set("در این قسمت میتوانید کیت انواع تیم های جهان را برای تیم خود خریداری کنید\n\nهمچنین اجاره استادیوم مورد نظر شما برای 14 روز میتواند درآمد خوبی برای تیم شما ایجاد کند");
                                                                    if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgDashboard)) {
                                                                        duration.set(0);
                                                                    } else {
                                                                        pager.setCurrentItem(FragmentsFrg.indexOf(frgDashboard));
                                                                    }
                                                                    gview.set(findViewById(frgDashboard.bottomNavigationView.getMenu().getItem(1).getItemId()));
                                                                    frgDashboard.NavigationViewMenuOuted(1);
                                                                    Data.Timer(duration.get(), () -> {
                                                                        guideCall.Call(title.get(), text.get(), gview.get(), DismissType.anywhere, () -> {
                                                                            title.set("اطلاعات استادیوم");
                                                                            text.set("لیست استادیوم در این بخش قابل مشاهده است برای نمایش استادیوم های بیشتر به راست بکشید");
                                                                            if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgDashboard)) {
                                                                                duration.set(0);
                                                                            } else {
                                                                                pager.setCurrentItem(FragmentsFrg.indexOf(frgDashboard));
                                                                            }
                                                                            frgDashboard.NavigationViewMenuOuted(1);
                                                                            // Highlights the first stadium card, so the stadium
                                                                            // adapter must already hold at least one bound view
                                                                            // holder.
                                                                            gview.set(frgDashboard.FrgDashboardStadium.stadiumAdapter.viewHolders.get(0).itemView.findViewById(R.id.lin));
                                                                            Data.Timer(duration.get(), () -> {
                                                                                guideCall.Call(title.get(), text.get(), gview.get(), DismissType.anywhere, () -> {
                                                                                    title.set("تنظیمات");
                                                                                    text.set("از این قسمت میتوانید نام حساب خود را تغییر دهید");
                                                                                    if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgDashboard)) {
                                                                                        duration.set(0);
                                                                                    } else {
                                                                                        pager.setCurrentItem(FragmentsFrg.indexOf(frgDashboard));
                                                                                    }
                                                                                    frgDashboard.NavigationViewMenuOuted(0);
                                                                                    // The settings steps read views from
                                                                                    // FrgDashboardSettings.getView(), which must be
                                                                                    // non-null when they run.
                                                                                    gview.set(frgDashboard.FrgDashboardSettings.getView().findViewById(R.id.etName));
                                                                                    Data.Timer(duration.get(), () -> {
                                                                                        guideCall.Call(title.get(), text.get(), gview.get(), DismissType.anywhere, () -> {
                                                                                            title.set("تنظیمات");
                                                                                            text.set("با لمس این گزینه قادر به خروج از حسابتون خواهید بود");
                                                                                            if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgDashboard)) {
                                                                                                duration.set(0);
                                                                                            } else {
                                                                                                pager.setCurrentItem(FragmentsFrg.indexOf(frgDashboard));
                                                                                            }
                                                                                            frgDashboard.NavigationViewMenuOuted(0);
                                                                                            gview.set(frgDashboard.FrgDashboardSettings.getView().findViewById(R.id.btnLogout));
                                                                                            Data.Timer(duration.get(), () -> {
                                                                                                guideCall.Call(title.get(), text.get(), gview.get(), DismissType.anywhere, () -> {
                                                                                                    title.set("تغییر پس زمینه");
                                                                                                    text.set("با لمس کردن این گزینه میتوانید عکس دلخواه خود را به عنوان پس زمینه انتخاب کنید");
                                                                                                    if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgDashboard)) {
                                                                                                        duration.set(0);
                                                                                                    } else {
                                                                                                        pager.setCurrentItem(FragmentsFrg.indexOf(frgDashboard));
                                                                                                    }
                                                                                                    gview.set(frgDashboard.FrgDashboardSettings.getView().findViewById(R.id.btnBackground));
                                                                                                    Data.Timer(duration.get(), () -> {
                                                                                                        guideCall.Call(title.get(), text.get(), gview.get(), DismissType.anywhere, () -> {
                                                                                                            title.set("ذخیره کردن حساب بروری شماره موبایل");
                                                                                                            text.set("در این قسمت برای حفظ اطلاعات خود حتما حساب خود را بروری شماره موبایل تایید کنید.");
                                                                                                            if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgDashboard)) {
                                                                                                                duration.set(0);
                                                                                                            } else {
                                                                                                                pager.setCurrentItem(FragmentsFrg.indexOf(frgDashboard));
                                                                                                            }
                                                                                                            frgDashboard.NavigationViewMenuOuted(0);
                                                                                                            gview.set(frgDashboard.FrgDashboardSettings.getView().findViewById(R.id.linMobileVerify));
                                                                                                            Data.Timer(duration.get(), () -> {
                                                                                                                guideCall.Call(title.get(), text.get(), gview.get(), DismissType.anywhere, () -> {
                                                                                                                    title.set("دعوت از دوستان و دریافت جایزه");
                                                                                                                    text.set("با دعوت کردن آشنایان و اطرافیان خود به بازی جایزه دریافت کنید");
                                                                                                                    if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgDashboard)) {
                                                                                                                        duration.set(0);
                                                                                                                    } else {
                                                                                                                        pager.setCurrentItem(FragmentsFrg.indexOf(frgDashboard));
                                                                                                                    }
                                                                                                                    frgDashboard.NavigationViewMenuOuted(0);
                                                                                                                    gview.set(frgDashboard.FrgDashboardSettings.getView().findViewById(R.id.linInvitation));
                                                                                                                    // The invitation row lies lower in the settings
                                                                                                                    // scroll view. The view smooth-scrolls to the
                                                                                                                    // bottom, and the wait is set to 300 ms, during
                                                                                                                    // which the scroll runs.
                                                                                                                    NestedScrollView nested = frgDashboard.FrgDashboardSettings.getView().findViewById(R.id.nested);
                                                                                                                    nested.smoothScrollTo(0, nested.getBottom());
                                                                                                                    duration.set(300);
                                                                                                                    Data.Timer(duration.get(), () -> {
                                                                                                                        guideCall.Call(title.get(), text.get(), gview.get(), DismissType.anywhere, () -> {
                                                                                                                            title.set("چتکده");
                                                                                                                            text.set("امکان گفتگو و بحث های فوتبالی در چتکده برای شما فراهم است. به راحتی پیام خود را ارسال کنید");
                                                                                                                            // The chat steps move to the chat page, index 4, and
                                                                                                                            // select the dashboard's menu index 4 again.
                                                                                                                            if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgChat)) {
                                                                                                                                duration.set(0);
                                                                                                                            } else {
                                                                                                                                pager.setCurrentItem(FragmentsFrg.indexOf(frgChat));
                                                                                                                            }
                                                                                                                            frgDashboard.NavigationViewMenuOuted(4);
                                                                                                                            gview.set(tabLayout);
                                                                                                                            Data.Timer(duration.get(), () -> {
                                                                                                                                guideCall.Call(title.get(), text.get(), gview.get(), DismissType.anywhere, () -> {
                                                                                                                                    title.set("فعال ترین مربی چتکده");
                                                                                                                                    text.set("در این قسمت فعال ترین مربی چتکده در روز را مشاهده میکنید");
                                                                                                                                    if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgChat)) {
                                                                                                                                        duration.set(0);
                                                                                                                                    } else {
                                                                                                                                        pager.setCurrentItem(FragmentsFrg.indexOf(frgChat));
                                                                                                                                    }
                                                                                                                                    gview.set(frgChat.getView().findViewById(R.id.MostActiveLin));
                                                                                                                                    Data.Timer(duration.get(), () -> {
                                                                                                                                        guideCall.Call(title.get(), text.get(), gview.get(), DismissType.anywhere, () -> {
                                                                                                                                            title.set("ترکیب");
                                                                                                                                            text.set("تیم خود را از این بخش برای بازی هایتان مدیریت کنید. ترکیب تیمت رو بچین، تاکتیکت رو انتخاب کن و بهترین نتیجه را کسب کن");
                                                                                                                                            if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgComposition)) {
                                                                                                                                                duration.set(0);
                                                                                                                                            } else {
                                                                                                                                                pager.setCurrentItem(FragmentsFrg.indexOf(frgComposition));
                                                                                                                                            }
                                                                                                                                            gview.set(tabLayout);
                                                                                                                                            Data.Timer(duration.get(), () -> {
                                                                                                                                                guideCall.Call(title.get(), text.get(), gview.get(), DismissType.anywhere, () -> {
                                                                                                                                                    // Loads the player list now if it has not been
                                                                                                                                                    // loaded yet, under the same conditions as
                                                                                                                                                    // onPageSelected.
                                                                                                                                                    if (frgPlayer.playerAdapter != null && !frgPlayer.BolInit && frgPlayer.loaded) {
                                                                                                                                                        frgPlayer.init(frgPlayer.init_player_user, true, false);
                                                                                                                                                    }
                                                                                                                                                    title.set("ترکیب");
                                                                                                                                                    text.set("با لمس این گزینه ترکیب تیمت رو ببین و بهترین ترکیب رو برای گرفتن نتایج خوب بازی ها انتخاب کن");
                                                                                                                                                    if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgComposition)) {
                                                                                                                                                        duration.set(0);
                                                                                                                                                    } else {
                                                                                                                                                        pager.setCurrentItem(FragmentsFrg.indexOf(frgComposition));
                                                                                                                                                    }
                                                                                                                                                    gview.set(frgComposition.getView().findViewById(R.id.show_com));
                                                                                                                                                    Data.Timer(duration.get(), () -> {
                                                                                                                                                        // A targetView step advances only when the
                                                                                                                                                        // highlighted view itself is touched, unlike the
                                                                                                                                                        // anywhere steps that close on any touch.
                                                                                                                                                        guideCall.Call(title.get(), text.get(), gview.get(), DismissType.targetView, () -> {
                                                                                                                                                            title.set("ترکیب");
                                                                                                                                                            text.set("11 بازیکن دارید که هرکدام به این شیوه در ترکیب قرار گرفته است. به راحتی با کشیدن بازیکن میتوانید آن را در هر نقطه ای از ترکیب خواستید قرار دهید. دقت کنید انتخاب جایگاه صحیح برای بازیکن در نتایج تیم موثر است.");
                                                                                                                                                            if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgComposition)) {
                                                                                                                                                                duration.set(0);
                                                                                                                                                            } else {
                                                                                                                                                                pager.setCurrentItem(FragmentsFrg.indexOf(frgComposition));
                                                                                                                                                            }
                                                                                                                                                            // CRD6 is read from FrameComposition's view, so this
                                                                                                                                                            // step needs that frame to have been created and
                                                                                                                                                            // given a view.
                                                                                                                                                            gview.set(FrameComposition.getView().findViewById(R.id.CRD6));
                                                                                                                                                            Data.Timer(duration.get(), () -> {
                                                                                                                                                                guideCall.Call(title.get(), text.get(), gview.get(), DismissType.anywhere, () -> {
                                                                                                                                                                    title.set("ترکیب");
                                                                                                                                                                    text.set("با فعال کردن این گزینه میتوانید بازیکنان ترکیب را تغییر دهید. جهت آموزش یکبار این کار را انجام میدهیم. این گزینه را لمس کنید");
                                                                                                                                                                    if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgComposition)) {
                                                                                                                                                                        duration.set(0);
                                                                                                                                                                    } else {
                                                                                                                                                                        pager.setCurrentItem(FragmentsFrg.indexOf(frgComposition));
                                                                                                                                                                    }
                                                                                                                                                                    gview.set(FrameComposition.getView().findViewById(R.id.composition_click));
                                                                                                                                                                    // Switches off the composition's objectClick before
                                                                                                                                                                    // the user touches the toggle in this step.
                                                                                                                                                                    FrameComposition.setObjectClick(false);
                                                                                                                                                                    Data.Timer(duration.get(), () -> {
                                                                                                                                                                        guideCall.Call(title.get(), text.get(), gview.get(), DismissType.targetView, () -> {
                                                                                                                                                                            title.set("ترکیب");
                                                                                                                                                                            text.set("بازیکن را لمس کنید تا لیست بازیکنان نمایش داده شود");
                                                                                                                                                                            if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgComposition)) {
                                                                                                                                                                                duration.set(0);
                                                                                                                                                                            } else {
                                                                                                                                                                                pager.setCurrentItem(FragmentsFrg.indexOf(frgComposition));
                                                                                                                                                                            }
                                                                                                                                                                            gview.set(FrameComposition.getView().findViewById(R.id.CRD6));
                                                                                                                                                                            Data.Timer(duration.get(), () -> {
                                                                                                                                                                                guideCall.Call(title.get(), text.get(), gview.get(), DismissType.targetView, () -> {
                                                                                                                                                                                    // From here the tour waits on the bench frame. The
                                                                                                                                                                                    // next step runs only when
                                                                                                                                                                                    // FrameCompositionPlayerBench calls this listener,
                                                                                                                                                                                    // and it is skipped if the guide has been ended in
                                                                                                                                                                                    // the meantime.
                                                                                                                                                                                    FrameCompositionPlayerBench.setCallbackNull(() -> {
                                                                                                                                                                                        if (!pref.getBoolean("GuideShowed", false)) {
                                                                                                                                                                                            Data.Timer(300, () -> {
                                                                                                                                                                                                title.set("ترکیب");
                                                                                                                                                                                                text.set("لیست بازیکن تیم را مشاهده میکنید. یکی از بازیکنان را انتخاب کنید");
                                                                                                                                                                                                if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgComposition)) {
                                                                                                                                                                                                    duration.set(0);
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    pager.setCurrentItem(FragmentsFrg.indexOf(frgComposition));
                                                                                                                                                                                                }
                                                                                                                                                                                                // Highlights the first bench row, so the bench list
                                                                                                                                                                                                // must hold at least one bound row.
                                                                                                                                                                                                gview.set(FrameCompositionPlayerBench.playerAdapter.viewHolders.get(0).itemView.findViewById(R.id.rlt));
                                                                                                                                                                                                Data.Timer(duration.get(), () -> {
                                                                                                                                                                                                    guideCall.Call(title.get(), text.get(), gview.get(), DismissType.targetView, () -> {
                                                                                                                                                                                                        title.set("ترکیب");
                                                                                                                                                                                                        text.set("بازیکن باموفقیت تعویض شد");
                                                                                                                                                                                                        if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgComposition)) {
                                                                                                                                                                                                            duration.set(0);
                                                                                                                                                                                                        } else {
                                                                                                                                                                                                            pager.setCurrentItem(FragmentsFrg.indexOf(frgComposition));
                                                                                                                                                                                                        }
                                                                                                                                                                                                        gview.set(FrameComposition.getView().findViewById(R.id.CRD6));
                                                                                                                                                                                                        Data.Timer(duration.get(), () -> {
                                                                                                                                                                                                            guideCall.Call(title.get(), text.get(), gview.get(), DismissType.anywhere, () -> {
                                                                                                                                                                                                                // Closes the composition frame, which also leaves
                                                                                                                                                                                                                // full screen, before pointing at the composition
                                                                                                                                                                                                                // shortcut list.
                                                                                                                                                                                                                callback.CallStr(new String[]{"composition_collapsed"}, new String[]{""});
                                                                                                                                                                                                                title.set("ترکیب");
                                                                                                                                                                                                                text.set("از طریق این گزینه ها میتوانید سریعتر ترکیب تیم را بچینید");
                                                                                                                                                                                                                if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgComposition)) {
                                                                                                                                                                                                                    duration.set(0);
                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                    pager.setCurrentItem(FragmentsFrg.indexOf(frgComposition));
                                                                                                                                                                                                                }
                                                                                                                                                                                                                gview.set(frgComposition.getView().findViewById(R.id.recy_list_com));
                                                                                                                                                                                                                Data.Timer(duration.get(), () -> {
                                                                                                                                                                                                                    guideCall.Call(title.get(), text.get(), gview.get(), DismissType.anywhere, () -> {
                                                                                                                                                                                                                        title.set("دستور عمل های حمله");
                                                                                                                                                                                                                        text.set("استراتژی ترکیب تیم را انتخاب کنید. دقت کنید این بخش با چینش ترکیب شما تاثیر زیادی در نتایج بازی ها دارد");
                                                                                                                                                                                                                        if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgComposition)) {
                                                                                                                                                                                                                            duration.set(0);
                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                            pager.setCurrentItem(FragmentsFrg.indexOf(frgComposition));
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                        gview.set(frgComposition.getView().findViewById(R.id.lin_attacking));
                                                                                                                                                                                                                        Data.Timer(duration.get(), () -> {
                                                                                                                                                                                                                            guideCall.Call(title.get(), text.get(), gview.get(), DismissType.anywhere, () -> {
                                                                                                                                                                                                                                // The last composition bubble hands over to the
                                                                                                                                                                                                                                // player tour. An exception while starting it is
                                                                                                                                                                                                                                // printed and ends the tour there.
                                                                                                                                                                                                                                try {
                                                                                                                                                                                                                                    initGuidePlayers(pref);
                                                                                                                                                                                                                                } catch (Exception e) {
                                                                                                                                                                                                                                    e.printStackTrace();
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            });
                                                                                                                                                                                                                        });
                                                                                                                                                                                                                    });
                                                                                                                                                                                                                });
                                                                                                                                                                                                            });
                                                                                                                                                                                                        });
                                                                                                                                                                                                    });
                                                                                                                                                                                                });
                                                                                                                                                                                            });
                                                                                                                                                                                        }
                                                                                                                                                                                    });
                                                                                                                                                                                });
                                                                                                                                                                            });
                                                                                                                                                                        });
                                                                                                                                                                    });
                                                                                                                                                                });
                                                                                                                                                            });
                                                                                                                                                        });
                                                                                                                                                    });
                                                                                                                                                });
                                                                                                                                            });
                                                                                                                                        });
                                                                                                                                    });
                                                                                                                                });
                                                                                                                            });
                                                                                                                        });
                                                                                                                    });
                                                                                                                });
                                                                                                            });
                                                                                                        });
                                                                                                    });
                                                                                                });
                                                                                            });
                                                                                        });
                                                                                    });
                                                                                });
                                                                            });
                                                                        });
                                                                    });
                                                                });
                                                            });
                                                        });
                                                    });
                                                });
                                            });
                                        });
                                    });
                                });
                            });
                        });
                    });
                });
            });
        });
    }

    /**
     * Player tour, following the same step pattern with its own holders. It moves to the player
     * tab, index 1, and walks the energy, practice and contract panels. Every target is looked up
     * in view holder 0 of frgPlayer's adapter, which must exist. The sell steps run only when that
     * player's legend and sell values both differ from "true"; otherwise it goes straight to
     * initGuidePlayers3.
     */
    private void initGuidePlayers(Pref pref) throws Exception {
        GuideShow = true;
        AtomicReference<String> title = new AtomicReference<>("");
        AtomicReference<String> message = new AtomicReference<>("");
        AtomicReference<View> highlightView = new AtomicReference<>(tabLayout);
        // delay is shared by every step of this tour. Once it is set to 0 on the player page it
        // stays 0, because nothing here raises it again.
        AtomicInteger delay = new AtomicInteger(300);

        title.set("لیست بازیکنان");
        message.set("بازیکنان تیم را در این بخش مشاهده میکنید");
        // If the tour starts on another page, the first wait is 300 ms for the page switch;
        // otherwise it is 0.
        if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgPlayer))
            delay.set(0);
        else
            pager.setCurrentItem(FragmentsFrg.indexOf(frgPlayer));
        highlightView.set(tabLayout);

        Data.Timer(delay.get(), () -> guideCall.Call(title.get(), message.get(), highlightView.get(), DismissType.anywhere, () -> {

            title.set("اطلاعات بازیکن");
            message.set("کل اطلاعات هر بازیکن در این قسمت قابل مشاهده است.\n\n" +
                    "انرژی بازی\n" +
                    "تمرین دادن بازیکن\n" +
                    "تاریخ قرارداد بازیکن و...\n" +
                    "در ادامه تمامی این بخش هارو با هم بررسی میکنیم");
            if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgPlayer))
                delay.set(0);
            else
                pager.setCurrentItem(FragmentsFrg.indexOf(frgPlayer));
            highlightView.set(frgPlayer.playerAdapter.viewHolders.get(0).itemView.findViewById(R.id.rlt));
            Data.Timer(delay.get(), () -> guideCall.Call(title.get(), message.get(), highlightView.get(), DismissType.anywhere, () -> {

                title.set("افزایش انرژی بازیکن");
                message.set("بازیکنان با انجام دادن هر بازی مقداری انرژی از آنها کسر خواهد شد. شما باید این مقدار را همیشه در بالاترین مقدار ممکن قراردهید چون در نتیجه بازی ها تاثیر گذار است!\n" +
                        "برروی این گزینه لمس کنید تا به بازیکن انرژی اضافه کنیم");
                if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgPlayer))
                    delay.set(0);
                else
                    pager.setCurrentItem(FragmentsFrg.indexOf(frgPlayer));
                highlightView.set(frgPlayer.playerAdapter.viewHolders.get(0).itemView.findViewById(R.id.rlt_energy));
                // The energy button uses targetView, so the tour continues only when that button
                // itself is touched.
                Data.Timer(delay.get(), () -> guideCall.Call(title.get(), message.get(), highlightView.get(), DismissType.targetView, () -> {
                    title.set("افزایش انرژی بازیکن");
                    message.set("با لمس کردن هر کدام از این گزینه ها با توجه به مقادیر وارد شده انرژی بازیکن اضافه خواهد شد.\n\n" +
                            "برای مثال در گزینه اول 1% انرژی به بازیکن اضافه خواهد شد و 2,000 برنز از حساب شما کسر خواهد شد");
                    if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgPlayer))
                        delay.set(0);
                    else
                        pager.setCurrentItem(FragmentsFrg.indexOf(frgPlayer));
                    highlightView.set(frgPlayer.playerAdapter.viewHolders.get(0).itemView.findViewById(R.id.recy_energy));
                    Data.Timer(delay.get(), () -> guideCall.Call(title.get(), message.get(), highlightView.get(), DismissType.anywhere, () -> {
                        title.set("بازگشت");
                        message.set("به منوی اصلی برگردید");
                        if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgPlayer))
                            delay.set(0);
                        else
                            pager.setCurrentItem(FragmentsFrg.indexOf(frgPlayer));
                        highlightView.set(frgPlayer.playerAdapter.viewHolders.get(0).itemView.findViewById(R.id.remove_energy));
                        Data.Timer(delay.get(), () -> guideCall.Call(title.get(), message.get(), highlightView.get(), DismissType.targetView, () -> {
                            title.set("تمرین بازیکن");
                            message.set("با لمس کردن برروی این گزینه به بخش تمرین دادن بازیکن خواهید رفت. تمرین دادن را حتما انجام دهید، علاوه بر افزایش قدرت و ارزش بازیکن نتایج بهتری هم کسب میکنید.\n\n" +
                                    "در صورتی که بازیکن تمرین انجام نداده باشد رنگ قرمز است و در غیر این صورت رنگ سبز خواهد شد");
                            if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgPlayer))
                                delay.set(0);
                            else
                                pager.setCurrentItem(FragmentsFrg.indexOf(frgPlayer));
                            highlightView.set(frgPlayer.playerAdapter.viewHolders.get(0).itemView.findViewById(R.id.rlt_practise));
                            Data.Timer(delay.get(), () -> guideCall.Call(title.get(), message.get(), highlightView.get(), DismissType.targetView, () -> {

                                title.set("انتخاب کمپ تمرین");
                                message.set("6 کمپ تمرین وجود دارد که هر کدام خاصیت جدایی دارند که توضیحاتش رو خواهیم دید\n\n" +
                                        "با کشیدن به سمت چپ همه کمپ ها قابل روئیت است");
                                if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgPlayer))
                                    delay.set(0);
                                else
                                    pager.setCurrentItem(FragmentsFrg.indexOf(frgPlayer));
                                highlightView.set(frgPlayer.playerAdapter.viewHolders.get(0).itemView.findViewById(R.id.recy_practice_kmp));
                                Data.Timer(delay.get(), () -> guideCall.Call(title.get(), message.get(), highlightView.get(), DismissType.anywhere, () -> {
                                    title.set("توضیحات کمپ تمرین");
                                    message.set("هر کمپ دارای مقادیر جدا میباشد که در این بخش مشاهده میکنید");
                                    if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgPlayer))
                                        delay.set(0);
                                    else
                                        pager.setCurrentItem(FragmentsFrg.indexOf(frgPlayer));
                                    highlightView.set(frgPlayer.playerAdapter.viewHolders.get(0).itemView.findViewById(R.id.des_practice));
                                    Data.Timer(delay.get(), () -> guideCall.Call(title.get(), message.get(), highlightView.get(), DismissType.anywhere, () -> {
                                        title.set("تمرین دادن");
                                        message.set("و در آخر انتخاب آیتم مورد نظر و تمرین دادن\n" +
                                                "با توجه به توضیحات کمپ انتخاب شده میتوانید آیتم های قدرت را انتخاب کنید\n\n" +
                                                " به سمت چپ بکشید تا تمامی آیتم ها را ببینید");
                                        if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgPlayer))
                                            delay.set(0);
                                        else
                                            pager.setCurrentItem(FragmentsFrg.indexOf(frgPlayer));
                                        highlightView.set(frgPlayer.playerAdapter.viewHolders.get(0).itemView.findViewById(R.id.recy_practice));
                                        Data.Timer(delay.get(), () -> guideCall.Call(title.get(), message.get(), highlightView.get(), DismissType.anywhere, () -> {
                                            title.set("بازگشت");
                                            message.set("به منوی اصلی برگردید");
                                            if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgPlayer))
                                                delay.set(0);
                                            else
                                                pager.setCurrentItem(FragmentsFrg.indexOf(frgPlayer));
                                            highlightView.set(frgPlayer.playerAdapter.viewHolders.get(0).itemView.findViewById(R.id.remove_practice));
                                            Data.Timer(delay.get(), () -> guideCall.Call(title.get(), message.get(), highlightView.get(), DismissType.targetView, () -> {
                                                title.set("قرارداد بازیکن");
                                                message.set("مقداری که در این جا مشاهده میکنید تعداد روز باقی مانده از قرارداد بازیکن با تیم شما میباشد. اگر قرارداد بازیکن با تیم شما به اتمام برسد از تیم خارج میشود.\n\n" +
                                                        "با لمس کردن این گزینه به بخش تمدید قرارداد خواهید رفت");
                                                if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgPlayer))
                                                    delay.set(0);
                                                else
                                                    pager.setCurrentItem(FragmentsFrg.indexOf(frgPlayer));
                                                highlightView.set(frgPlayer.playerAdapter.viewHolders.get(0).itemView.findViewById(R.id.rlt_end));
                                                Data.Timer(delay.get(), () -> guideCall.Call(title.get(), message.get(), highlightView.get(), DismissType.targetView, () -> {
                                                    title.set("قرارداد بازیکن");
                                                    message.set("توضیحات قرارداد بازیکن در اینجا مشخص است\nقرارداد بازیکن با مقادیر ذکر شده قابل تمدید است");
                                                    if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgPlayer))
                                                        delay.set(0);
                                                    else
                                                        pager.setCurrentItem(FragmentsFrg.indexOf(frgPlayer));
                                                    highlightView.set(frgPlayer.playerAdapter.viewHolders.get(0).itemView.findViewById(R.id.des_end));
                                                    Data.Timer(delay.get(), () -> guideCall.Call(title.get(), message.get(), highlightView.get(), DismissType.anywhere, () -> {
                                                        title.set("تمدید 30 روز");
                                                        message.set("در صورتی که مایل به تمدید قرارداد بازیکن هستید میتوانید این گزینه را لمس کنید تا تمدید قرارداد برای 30 روز انجام شود");
                                                        if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgPlayer))
                                                            delay.set(0);
                                                        else
                                                            pager.setCurrentItem(FragmentsFrg.indexOf(frgPlayer));
                                                        highlightView.set(frgPlayer.playerAdapter.viewHolders.get(0).itemView.findViewById(R.id.tamdid30_end));
                                                        Data.Timer(delay.get(), () -> guideCall.Call(title.get(), message.get(), highlightView.get(), DismissType.anywhere, () -> {
                                                            title.set("تمدید 60 روز");
                                                            message.set("و همچنین تمدید قرارداد برای 60 روز");
                                                            if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgPlayer))
                                                                delay.set(0);
                                                            else
                                                                pager.setCurrentItem(FragmentsFrg.indexOf(frgPlayer));
                                                            highlightView.set(frgPlayer.playerAdapter.viewHolders.get(0).itemView.findViewById(R.id.tamdid60_end));
                                                            Data.Timer(delay.get(), () -> guideCall.Call(title.get(), message.get(), highlightView.get(), DismissType.anywhere, () -> {
                                                                title.set("بازگشت");
                                                                message.set("به منوی اصلی برگردید");
                                                                if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgPlayer))
                                                                    delay.set(0);
                                                                else
                                                                    pager.setCurrentItem(FragmentsFrg.indexOf(frgPlayer));
                                                                highlightView.set(frgPlayer.playerAdapter.viewHolders.get(0).itemView.findViewById(R.id.remove_end));
                                                                Data.Timer(delay.get(), () -> guideCall.Call(title.get(), message.get(), highlightView.get(), DismissType.targetView, () -> {
                                                                    // Branch point: getLegend and getSell of model 0
                                                                    // must both differ from "true" for the sell steps to
                                                                    // run; either one equal to "true" skips them.
                                                                    if (!frgPlayer.playerAdapter.playerModels.get(0).getLegend().equals("true")) {
                                                                        if (!frgPlayer.playerAdapter.playerModels.get(0).getSell().equals("true")) {

                                                                            title.set("فروش بازیکن");
                                                                            message.set("شما قادر به فروش بازیکن هایتان هستید. از طریق این بخش میتوانید آن ها را به لیست فروش اضافه کنید تا دیگر مربیان بازیکن را خریداری کنند");
                                                                            if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgPlayer))
                                                                                delay.set(0);
                                                                            else
                                                                                pager.setCurrentItem(FragmentsFrg.indexOf(frgPlayer));
                                                                            highlightView.set(frgPlayer.playerAdapter.viewHolders.get(0).itemView.findViewById(R.id.rlt_sell));
                                                                            Data.Timer(delay.get(), () -> guideCall.Call(title.get(), message.get(), highlightView.get(), DismissType.targetView, () -> {
                                                                                title.set("فروش بازیکن");
                                                                                message.set("از طریق این نوار قیمت فروش را تعیین کنید");
                                                                                if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgPlayer))
                                                                                    delay.set(0);
                                                                                else
                                                                                    pager.setCurrentItem(FragmentsFrg.indexOf(frgPlayer));
                                                                                highlightView.set(frgPlayer.playerAdapter.viewHolders.get(0).itemView.findViewById(R.id.seek_sell));
                                                                                Data.Timer(delay.get(), () -> guideCall.Call(title.get(), message.get(), highlightView.get(), DismissType.anywhere, () -> {
                                                                                    title.set("فروش بازیکن");
                                                                                    message.set("قیمت فروش را مشاهده میکنید");
                                                                                    if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgPlayer))
                                                                                        delay.set(0);
                                                                                    else
                                                                                        pager.setCurrentItem(FragmentsFrg.indexOf(frgPlayer));
                                                                                    highlightView.set(frgPlayer.playerAdapter.viewHolders.get(0).itemView.findViewById(R.id.silver_sell));
                                                                                    Data.Timer(delay.get(), () -> guideCall.Call(title.get(), message.get(), highlightView.get(), DismissType.anywhere, () -> {
                                                                                        title.set("فروش بازیکن");
                                                                                        message.set("با لمس کردن این گزینه بازیکن را به لیست فروش اضافه کنید");
                                                                                        if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgPlayer))
                                                                                            delay.set(0);
                                                                                        else
                                                                                            pager.setCurrentItem(FragmentsFrg.indexOf(frgPlayer));
                                                                                        highlightView.set(frgPlayer.playerAdapter.viewHolders.get(0).itemView.findViewById(R.id.btn_sell));
                                                                                        Data.Timer(delay.get(), () -> guideCall.Call(title.get(), message.get(), highlightView.get(), DismissType.anywhere, () -> {
                                                                                            title.set("بازگشت");
                                                                                            message.set("به منوی اصلی برگردید");
                                                                                            if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgPlayer))
                                                                                                delay.set(0);
                                                                                            else
                                                                                                pager.setCurrentItem(FragmentsFrg.indexOf(frgPlayer));
                                                                                            highlightView.set(frgPlayer.playerAdapter.viewHolders.get(0).itemView.findViewById(R.id.remove_sell));
                                                                                            Data.Timer(delay.get(), () -> guideCall.Call(title.get(), message.get(), highlightView.get(), DismissType.targetView, () -> {
                                                                                                try {
                                                                                                    initGuidePlayers3(pref);
                                                                                                } catch (Exception e) {
                                                                                                    e.printStackTrace();
                                                                                                }
                                                                                            }));
                                                                                        }));
                                                                                    }));
                                                                                }));
                                                                            }));
                                                                        } else {
                                                                            try {
                                                                                initGuidePlayers3(pref);
                                                                            } catch (Exception e) {
                                                                                e.printStackTrace();
                                                                            }
                                                                        }
                                                                    } else {
                                                                        try {
                                                                            initGuidePlayers3(pref);
                                                                        } catch (Exception e) {
                                                                            e.printStackTrace();
                                                                        }
                                                                    }
                                                                }));
                                                            }));
                                                        }));
                                                    }));
                                                }));
                                            }));
                                        }));
                                    }));
                                }));
                            }));
                        }));
                    }));
                }));

            }));
        }));

    }

    // Each guide step chains the next one once its bubble is dismissed
    private void initGuidePlayers3(Pref pref) throws Exception {
        // Walks the fire control and the name, power and position labels of view holder 0 on the
        // player tab, then starts the sell-list tour. The image step uses targetView, so the tour
        // continues only when the player image is touched.
        GuideShow = true;
        AtomicReference<String> title = new AtomicReference<>("");
        AtomicReference<String> text = new AtomicReference<>("");
        AtomicReference<View> target = new AtomicReference<>(tabLayout);
        AtomicInteger delay = new AtomicInteger(300);
        title.set("اخراج کردن بازیکن");
        text.set("شما میتوانید بازیکن تیم را اخراج کنید\n" +
                "برروی عکس بازیکن لمس کنید تا گزینه اخراج ظاهر شود");

        if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgPlayer))
            delay.set(0);
        else
            pager.setCurrentItem(FragmentsFrg.indexOf(frgPlayer));
        target.set(frgPlayer.playerAdapter.viewHolders.get(0).itemView.findViewById(R.id.img));
        Data.Timer(delay.get(), () -> guideCall.Call(title.get(), text.get(), target.get(), DismissType.targetView, () -> {
            title.set("اخراج کردن بازیکن");
            text.set("از طریق این گزینه قادر به اخراج بازیکن از تیم هستید");
            if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgPlayer))
                delay.set(0);
            else
                pager.setCurrentItem(FragmentsFrg.indexOf(frgPlayer));
            target.set(frgPlayer.playerAdapter.viewHolders.get(0).itemView.findViewById(R.id.player_fired));
            Data.Timer(delay.get(), () -> guideCall.Call(title.get(), text.get(), target.get(), DismissType.anywhere, () -> {
                title.set("بازگشت");
                text.set("به منوی اصلی برگردید");
                if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgPlayer))
                    delay.set(0);
                else
                    pager.setCurrentItem(FragmentsFrg.indexOf(frgPlayer));
                target.set(frgPlayer.playerAdapter.viewHolders.get(0).itemView.findViewById(R.id.remove_img));
                Data.Timer(delay.get(), () -> guideCall.Call(title.get(), text.get(), target.get(), DismissType.targetView, () -> {
                    title.set("?");
                    text.set("نام بازیکن");
                    if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgPlayer))
                        delay.set(0);
                    else
                        pager.setCurrentItem(FragmentsFrg.indexOf(frgPlayer));
                    target.set(frgPlayer.playerAdapter.viewHolders.get(0).itemView.findViewById(R.id.name));
                    Data.Timer(delay.get(), () -> guideCall.Call(title.get(), text.get(), target.get(), DismissType.anywhere, () -> {
                        title.set("?");
                        text.set("قدرت بازیکن");
                        if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgPlayer))
                            delay.set(0);
                        else
                            pager.setCurrentItem(FragmentsFrg.indexOf(frgPlayer));
                        target.set(frgPlayer.playerAdapter.viewHolders.get(0).itemView.findViewById(R.id.power));
                        Data.Timer(delay.get(), () -> guideCall.Call(title.get(), text.get(), target.get(), DismissType.anywhere, () -> {
                            title.set("?");
                            text.set("پست بازیکن");
                            if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgPlayer))
                                delay.set(0);
                            else
                                pager.setCurrentItem(FragmentsFrg.indexOf(frgPlayer));
                            target.set(frgPlayer.playerAdapter.viewHolders.get(0).itemView.findViewById(R.id.post));
                            Data.Timer(delay.get(), () -> guideCall.Call(title.get(), text.get(), target.get(), DismissType.anywhere, () -> {
                                try {
                                    initGuidePlayersSell(pref);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }));
                        }));
                    }));
                }));
            }));
        }));
    }

    /**
     * Starts with a bubble on frgPlayer's sell-list button. After the user touches it, the tour
     * waits for the listener given to setCallbackNullGuideSellList. 300 ms after that fires, it
     * walks the buy controls of view holder 0 and then ends the guide. If the guide was ended
     * before the listener fires, nothing more is shown.
     */
    private void initGuidePlayersSell(Pref pref) throws Exception {
        GuideShow = true;
        AtomicReference<String> title = new AtomicReference<>("");
        AtomicReference<String> text = new AtomicReference<>("");
        AtomicReference<View> target = new AtomicReference<>(tabLayout);
        AtomicInteger delay = new AtomicInteger(300);

        title.set("خرید بازیکن");
        text.set("در لیست فروش میتوانید بازیکنانی که قابل خرید هستند را خریداری کنید\n\n" +
                "لیست فروش را لمس کنید");

        if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgPlayer))
            delay.set(0);
        else
            pager.setCurrentItem(FragmentsFrg.indexOf(frgPlayer));
        target.set(frgPlayer.getView().findViewById(R.id.sell_player));
        Data.Timer(delay.get(), () -> guideCall.Call(title.get(), text.get(), target.get(), DismissType.targetView, () ->
                frgPlayer.setCallbackNullGuideSellList(() -> {
                    if (!pref.getBoolean("GuideShowed", false)) {

                        Data.Timer(300, () -> {
                            title.set("خرید بازیکن");
                            text.set("با لمس این گزینه منوی خرید بازیکن را مشاهده خواهید کرد");
                            if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgPlayer))
                                delay.set(0);
                            else
                                pager.setCurrentItem(FragmentsFrg.indexOf(frgPlayer));
                            target.set(frgPlayer.playerAdapter.viewHolders.get(0).itemView.findViewById(R.id.rlt_sell));
                            Data.Timer(delay.get(), () -> guideCall.Call(title.get(), text.get(), target.get(), DismissType.targetView, () -> {
                                title.set("خرید بازیکن");
                                text.set("مبلغ تعیین شده برای خرید بازیکن");
                                if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgPlayer))
                                    delay.set(0);
                                else
                                    pager.setCurrentItem(FragmentsFrg.indexOf(frgPlayer));
                                target.set(frgPlayer.playerAdapter.viewHolders.get(0).itemView.findViewById(R.id.silver_buy));
                                Data.Timer(delay.get(), () -> guideCall.Call(title.get(), text.get(), target.get(), DismissType.anywhere, () -> {
                                    title.set("خرید بازیکن");
                                    text.set("با لمس این گزینه میتوانید بازیکن را برای فروشنده ارسال کنید و سر مبلغ فروش به توافق برسید");
                                    if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgPlayer))
                                        delay.set(0);
                                    else
                                        pager.setCurrentItem(FragmentsFrg.indexOf(frgPlayer));
                                    target.set(frgPlayer.playerAdapter.viewHolders.get(0).itemView.findViewById(R.id.btn_buy_chat));
                                    Data.Timer(delay.get(), () -> guideCall.Call(title.get(), text.get(), target.get(), DismissType.anywhere, () -> {
                                        title.set("خرید بازیکن");
                                        text.set("با لمس این گزینه قادر به خرید بازیکن هستید و درصورت وجود موجودی به محض خرید، بازیکن به تیم شما اضافه خواهد شد");
                                        if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgPlayer))
                                            delay.set(0);
                                        else
                                            pager.setCurrentItem(FragmentsFrg.indexOf(frgPlayer));
                                        target.set(frgPlayer.playerAdapter.viewHolders.get(0).itemView.findViewById(R.id.btn_buy_buy));
                                        Data.Timer(delay.get(), () -> guideCall.Call(title.get(), text.get(), target.get(), DismissType.anywhere, () -> {
                                            title.set("بازگشت");
                                            text.set("به منوی اصلی برگردید");
                                            if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgPlayer))
                                                delay.set(0);
                                            else
                                                pager.setCurrentItem(FragmentsFrg.indexOf(frgPlayer));
                                            target.set(frgPlayer.playerAdapter.viewHolders.get(0).itemView.findViewById(R.id.remove_buy));
                                            Data.Timer(delay.get(), () -> guideCall.Call(title.get(), text.get(), target.get(), DismissType.targetView, () -> {
                                                try {
                                                    initGuideEnd(pref);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }));
                                        }));
                                    }));
                                }));
                            }));
                        });
                    }
                })));
    }

    /**
     * Stores GuideShowed as true, so later GuideViewShow calls show nothing and the full-screen
     * and FrameText commands act again. It then returns to the dashboard, index 6, with menu index
     * 4.
     */
    private void initGuideEnd(Pref pref) throws Exception {
        pref.set("GuideShowed", true);
        GuideShow = false;
        pager.setCurrentItem(FragmentsFrg.indexOf(frgDashboard));
        frgDashboard.NavigationViewMenuOuted(4);
    }

    /**
     * Shows one guide bubble centred on target in the game font, after hiding FrameWitChat and
     * FrameBuy. Nothing happens once GuideShowed is true. Because a back press sets that key, the
     * chain stops at the next step: no bubble is shown and no listener runs. The guide listener is
     * the only link to the following step.
     */
    private void GuideViewShow(String title, String text, View target, DismissType dismissType, CallbackNull callbackNull) {
        if (!pref.getBoolean("GuideShowed", false)) {
            FrameGone(R.id.FrameWitChat);
            FrameGone(R.id.FrameBuy);
            new GuideView.Builder(context).setTitle(title).setContentText(text)
                    .setGravity(Gravity.center)
                    .setDismissType(dismissType)
                    .setTargetView(target)
                    .setContentTypeFace(Typeface.createFromAsset(context.getAssets(), "font/kalameh-bold.ttf"))
                    .setTitleTypeFace(Typeface.createFromAsset(context.getAssets(), "font/kalameh-bold.ttf"))
                    .setContentTextSize(12)
                    .setTitleTextSize(14).setGuideListener(view -> {
                // A null next step ends the chain quietly.
                if (callbackNull != null)
                    callbackNull.CallStr();
            }).build().show();

        }
    }

    /**
     * Fetches name and data pairs from the "initSaveDataPref" request and stores each one in Pref.
     * The body is read as {"data":[{"name":...,"data":...}]}; for example,
     * {"data":[{"name":"a","data":"b"}]} stores "b" under "a". When callbackNull is given, it runs
     * after success, even if parsing fails, and after an error.
     */
    private void initSaveDataPref(CallbackNull callbackNull) {
        Data.Loading loading = new Data.Loading(context);
        // With no follow-up action the dialog closes at once, so a background refresh shows no
        // loading screen.
        if (callbackNull == null)
            loading.dismiss();
        volleyRequest.init("initSaveDataPref", new String[]{}, new String[]{}, (keys, responses) -> {
            loading.dismiss();
            try {
                JSONArray jsonArray = new JSONObject(responses[0]).getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // Each entry is written through a new Pref instance, under the name the server
                    // sends.
                    new Pref(context).set(jsonObject.getString("name"), jsonObject.getString("data"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (callbackNull != null)
                callbackNull.CallStr();
        }, (keys, responses) -> {
            loading.dismiss();
            if (callbackNull != null)
                callbackNull.CallStr();
        });
    }

    /**
     * Runs only for the "myket" market. It builds the IabHelper, turns on debug logging and starts
     * setup, which then queries the inventory on success. An exception from startSetup is printed,
     * and the helper stays assigned.
     */
    private void initMyket() {
        if (Data.meta_data_market(context, "").equals("myket")) {
            mHelper = new IabHelper(context, "YOUR_MYKET_RSA_PUBLIC_KEY");
            mHelper.enableDebugLogging(true);
            try {
                mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
                    @Override
                    public void onIabSetupFinished(IabResult result) {
                        if (!result.isSuccess()) return;
                        mHelper.queryInventoryAsync(mGotInventoryListener);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts the purchase flow for SKU with request code RC_REQUEST and the user id as payload;
     * the outcome reaches mPurchaseFinishedListener through handleActivityResult in
     * onActivityResult. An IllegalStateException is printed, and flagEndAsync clears the helper's
     * async state so a later tap can start a new flow.
     */
    private void runMyket() {
        try {
             mHelper.launchPurchaseFlow(activity, SKU, RC_REQUEST, mPurchaseFinishedListener, userData.get("id"));
        } catch (IllegalStateException e) {
            e.printStackTrace();
            mHelper.flagEndAsync();
        }
    }

    /**
     * Reports a completed purchase as "buy_payment" with market "myket" and the purchase's order
     * id, token, payload, package, state, time and SKU. If the server answers status true, user
     * data reloads, the store closes and the purchase is consumed, with the result going to
     * mConsumeFinishedListener. A false status shows the server's msg and leaves the purchase
     * unconsumed. A request error shows a toast.
     */
    private void PaymentTrueMyket(Purchase purchase) {
        Data.Loading loading = new Data.Loading(context);
        volleyRequest.init("buy_payment", new String[]{"market", "orderId", "purchaseToken", "payload", "packageName", "purchaseState", "purchaseTime", "productId"}, new String[]{"myket", purchase.getOrderId(), purchase.getToken(), purchase.getDeveloperPayload(), purchase.getPackageName(), String.valueOf(purchase.getPurchaseState()), String.valueOf(purchase.getPurchaseTime()), purchase.getSku()}, (keys, responses) -> {
            loading.dismiss();
            try {
                JSONObject jsonObject = new JSONObject(responses[0]);
                if (jsonObject.getBoolean("status")) {
                    userData.init();
                    FrameGone(R.id.FrameBuy);
                    // The purchase is consumed only after the server accepts it.
                    mHelper.consumeAsync(purchase, mConsumeFinishedListener);
                } else
                    Data.toast(context, jsonObject.getString("msg"), false);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, (keys, responses) -> {
            loading.dismiss();
            Data.toast(context, "خطایی رویی داد", false);
        });
    }

    /**
     * Sends the same server report for a poolakey purchase, without the "market" entry and without
     * consuming. A false status shows msg and stops. A request error tries the same purchase again
     * one second later, and does so again after each later error, each attempt with its own
     * loading dialog.
     */
    private void PaymentTrueCafeBazar(PurchaseInfo purchaseInfo) {
        Data.Loading loading = new Data.Loading(context);
        volleyRequest.init("buy_payment", new String[]{"orderId", "purchaseToken", "payload", "packageName", "purchaseState", "purchaseTime", "productId"}, new String[]{purchaseInfo.getOrderId(), purchaseInfo.getPurchaseToken(), purchaseInfo.getPayload(), purchaseInfo.getPackageName(), String.valueOf(purchaseInfo.getPurchaseState()), String.valueOf(purchaseInfo.getPurchaseTime()), purchaseInfo.getProductId()}, (keys, responses) -> {
            loading.dismiss();
            try {
                JSONObject jsonObject = new JSONObject(responses[0]);
                if (jsonObject.getBoolean("status")) {
                    userData.init();
                    FrameGone(R.id.FrameBuy);
                } else
                    Data.toast(context, jsonObject.getString("msg"), false);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, (keys, responses) -> {
            loading.dismiss();
            // Retry the server confirmation until it goes through
            Data.Timer(1000, () -> PaymentTrueCafeBazar(purchaseInfo));
        });
    }

    /**
     * Builds the poolakey Payment once, with a configuration whose security check is enabled with
     * the market key, using the application context. It then opens the first connection.
     */
    private void initPayCafeBazar() {
        PaymentConfiguration paymentConfiguration = new PaymentConfiguration(
                new SecurityCheck.Enable(
                        "YOUR_CAFEBAZAAR_RSA_PUBLIC_KEY")
                , true);

        payment = new Payment(getApplicationContext(), paymentConfiguration);

        startPaymentConnection();
    }

    /**
     * Replaces paymentConnection and keeps CafeBazarLoaded in step with it: true on success, false
     * on failure or disconnect. The lambdas return null because the library's callbacks are Kotlin
     * functions returning Unit. Inside this block, the parameter named callback hides the field of
     * the same name.
     */
    private void startPaymentConnection() {
        paymentConnection = payment.connect(callback -> {
            callback.connectionSucceed(() -> {
                CafeBazarLoaded=true;
                return null;
            });
            callback.connectionFailed(throwable -> {
                CafeBazarLoaded=false;
                return null;
            });
            callback.disconnected(() -> {
                CafeBazarLoaded=false;
                return null;
            });
            return null;
        });
    }

    /**
     * A purchase uses PURCHASE_REQUEST_CODE (1000), which lies outside the 1000344 and 1000500
     * ranges used for image picks in onActivityResult.
     */
    private void purchaseProduct(String product_id, String user_id) {
        // The user id passed in becomes the request's payload. The begin and failed-to-begin
        // callbacks do nothing, and the purchase outcome arrives in onActivityResult.
        PurchaseRequest purchaseRequest = new PurchaseRequest(product_id, PURCHASE_REQUEST_CODE, user_id, "");

        payment.purchaseProduct(Main.this, purchaseRequest, callback -> {
            callback.purchaseFlowBegan(() -> null);
            callback.failedToBeginFlow(throwable -> null);
            return null;
        });
    }

    /**
     * Releases the poolakey connection, the main chat through destroy, and the IabHelper. The
     * helper is set to null so that a later listener call returns early. super.onDestroy runs
     * last.
     */
    @Override
    protected void onDestroy() {
        paymentConnection.disconnect();
        if (frgChat != null)
            frgChat.destroy();
        if (mHelper != null) {
            mHelper.dispose();
            mHelper = null;
        }
        super.onDestroy();
    }

    /**
     * Routes each result through three consumers in order. First the poolakey Payment reports
     * purchase success, cancel or failure. Then the image pickers run on RESULT_OK, each matched
     * by its Data request code. Last, IabHelper handles the result when it exists. A poolakey
     * success shows a toast and reports the purchase through PaymentTrueCafeBazar.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        payment.onActivityResult(requestCode, resultCode, data, callback -> {
            callback.purchaseSucceed(purchase -> {
                Data.toast(context,"خرید با موفقیت انجام شد",true);
                PaymentTrueCafeBazar(purchase);
                return null;
            });
            callback.purchaseCanceled(() -> {
                Data.toast(context,"خرید لغو شد",false);
                return null;
            });
            callback.purchaseFailed(throwable -> {
                Data.toast(context,"خطا در انجام خرید",false);
                return null;
            });
            return null;
        });

        // Image results are read only when the picker returned RESULT_OK, so a cancelled pick
        // changes nothing.
        if (resultCode == Activity.RESULT_OK) {

            // A new background is stored in pref "BackgroundMainImg" as a string, so byid can
            // restore it, and is blurred into the view. Decoding failures are printed and leave
            // the old background.
            if (requestCode == Data.IMG_PICKER_BACKGROUND_CODE) {
                Bitmap bitmap = null;
                try {
                    bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(Objects.requireNonNull(data.getData())));
                    ImageGallery.getStringImage(bitmap,300);
                    pref.set("BackgroundMainImg",Data.BitMapToString(bitmap));
                    Blurry.with(context).async().from(bitmap)
                            .into(BackgroundImg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Profile and clan pictures are encoded through ImageGallery.getStringImage with
            // argument 300 and handed to their dashboards together with the bitmap.
            if (requestCode == Data.IMG_PICKER_USER_PROFILE_CODE) {
                Bitmap bitmap = null;
                try {
                    bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(Objects.requireNonNull(data.getData())));
                    String imageEncode = ImageGallery.getStringImage(bitmap,300);
                    frgDashboard.FrgDashboardDash.setImgBitmap(bitmap,imageEncode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (requestCode == Data.IMG_PICKER_CLAN_PROFILE_CODE) {
                Bitmap bitmap = null;
                try {
                    bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(Objects.requireNonNull(data.getData())));
                    String imageEncode = ImageGallery.getStringImage(bitmap,300);
                    frgClan.frgClanDash.setImgBitmap(bitmap,imageEncode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Wit and player-creation images use argument 500 instead.
            if (requestCode == Data.IMG_PICKER_WIT_ADD_CODE) {
                Bitmap bitmap = null;
                try {
                    bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(Objects.requireNonNull(data.getData())));
                    String imageEncode = ImageGallery.getStringImage(bitmap,500);
                    WitAddSetImgBitmap(bitmap,imageEncode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (requestCode == Data.IMG_PICKER_PLAYER_CREATE) {
                Bitmap bitmap = null;
                try {
                    bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(Objects.requireNonNull(data.getData())));
                    String imageEncode = ImageGallery.getStringImage(bitmap,500);
                    FramePlayerCreate.setImg(bitmap,imageEncode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // A local frgChat hides the field here. Each of the five chat request codes selects
            // one chat instance, and the selected chat sends the picked image as an "img" message
            // encoded with argument 1080.
            FrgChat frgChat = null;
            if (requestCode == Data.IMG_PICKER_NAZER_CHAT_SEND)
                frgChat = this.frgChatNazer;
            if (requestCode == Data.IMG_PICKER_WIT_CHAT_SEND)
                frgChat = FrameWitChat.frgChat;
            if (requestCode == Data.IMG_PICKER_CLAN_CHAT_SEND)
                frgChat= this.frgClan.frgChat;
            if (requestCode == Data.IMG_PICKER_PV_CHAT_SEND)
                frgChat= FrameUserProfile.frgChat;
            if (requestCode == Data.IMG_PICKER_CHAT_SEND)
                frgChat= this.frgChat;

            if (frgChat != null) {
                try {
                    Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(Objects.requireNonNull(data.getData())));
                    String imageEncode = ImageGallery.getStringImage(bitmap,1080);
                    frgChat.chat_send("", "img", imageEncode, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        // IabHelper exists only for the "myket" market. handleActivityResult returns true for its
        // own purchase result; for any other result the superclass method is called again.
        try {
            if (mHelper == null) return;
            if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
                super.onActivityResult(requestCode, resultCode, data);
            } else {
                Log.d("TAG", "onActivityResult handled by IABUtil.");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles back in a fixed priority order, and the first matching case wins. The order is: end
     * the guide, close the wit sheet, restore the title bar, close the profile sticker sheet, step
     * back through team contract levels, then close the player sheet and chat sticker sheets. Next
     * it clears chat replies, leaves a tournament detail, lets the player tab go back, pops the
     * frame history, returns the clan or dashboard to its main section, and goes to the dashboard
     * page. Last, it switches to user mode or leaves.
     */
    @Override
    public void onBackPressed() {
        // Back during the tour ends it for good: GuideShowed is stored as true, so GuideViewShow
        // skips every later step.
        if (GuideShow) {
            GuideShow = false;
            pref.set("GuideShowed", true);
        } else if (WitSheetAdd.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            WitSheetAdd.setState(BottomSheetBehavior.STATE_COLLAPSED);
            callback.CallStr(new String[]{"FullScreenToggle"}, new String[]{""});
        } else if ((findViewById(R.id.title).getVisibility() == View.GONE) && (findViewById(R.id.FrameComposition).getVisibility() == View.GONE) && (findViewById(R.id.FrameCompositionShow).getVisibility() == View.GONE) && (findViewById(R.id.FrameCompositionPlayerBench).getVisibility() == View.GONE) && (findViewById(R.id.FrameText).getVisibility() == View.GONE))
            callback.CallStr(new String[]{"FullScreenToggle"}, new String[]{""});
        else if (FrameUserProfile.getStateSticker() == BottomSheetBehavior.STATE_EXPANDED) {
            // Collapses the sticker sheet of the profile chat before any frame closes.
            FrameUserProfile.frgChat.setStickerSheetState(BottomSheetBehavior.STATE_COLLAPSED);
        } else if (FrameTeamContract.initTypeList.equals("team")) {
            if (findViewById(R.id.FrameBuy).getVisibility() == View.VISIBLE) {
                FrameGone(R.id.FrameBuy);
                FrameOpen(R.id.FrameTeamContract);
            } else
                FrameTeamContract.initNotValTeam("lig", "", true);
        } else if (FrameTeamContract.initTypeList.equals("player")) {
            if (findViewById(R.id.FrameBuy).getVisibility() == View.VISIBLE) {
                FrameGone(R.id.FrameBuy);
                FrameOpen(R.id.FrameTeamContract);
            } else
                FrameTeamContract.initNotValTeam("team", FrameTeamContract.initLigSave, true);
        } else if (frgPlayer.getSheetState() == BottomSheetBehavior.STATE_EXPANDED) {
            // Collapses the player tab's sheet; the sticker sheets of the chats below are checked
            // after it.
            frgPlayer.setSheetState(BottomSheetBehavior.STATE_COLLAPSED);
        } else if (this.frgChat.getStickerSheetState() == BottomSheetBehavior.STATE_EXPANDED) {
            this.frgChat.setStickerSheetState(BottomSheetBehavior.STATE_COLLAPSED);
        } else if (userData.get("verify_chats_report").equals("true") && frgChatNazer.getStickerSheetState() == BottomSheetBehavior.STATE_EXPANDED) {
            frgChatNazer.setStickerSheetState(BottomSheetBehavior.STATE_COLLAPSED);
        } else if (this.frgClan.frgChat.getStickerSheetState() == BottomSheetBehavior.STATE_EXPANDED) {
            this.frgClan.frgChat.setStickerSheetState(BottomSheetBehavior.STATE_COLLAPSED);
        } else if (this.frgClan.frgClanTournament.frameClanTournament.frgChat.getStickerSheetState() == BottomSheetBehavior.STATE_EXPANDED) {
            this.frgClan.frgClanTournament.frameClanTournament.frgChat.setStickerSheetState(BottomSheetBehavior.STATE_COLLAPSED);
        } else if (FrameClanTournamentShow.frgChat.getStickerSheetState() == BottomSheetBehavior.STATE_EXPANDED) {
            FrameClanTournamentShow.frgChat.setStickerSheetState(BottomSheetBehavior.STATE_COLLAPSED);
        } else if (FrameWitChat.frgChat.getStickerSheetState() == BottomSheetBehavior.STATE_EXPANDED) {
            FrameWitChat.frgChat.setStickerSheetState(BottomSheetBehavior.STATE_COLLAPSED);
        } else if (!this.frgChat.Reply.equals("")) {
            // A non-empty Reply is cleared before any frame closes. The chats are checked in the
            // same order as their sticker sheets above.
            this.frgChat.setReply("");
        } else if (userData.get("verify_chats_report").equals("true") && !frgChatNazer.Reply.equals("")) {
            frgChatNazer.setReply("");
        } else if (!this.frgClan.frgChat.Reply.equals("")) {
            this.frgClan.frgChat.setReply("");
        } else if (!this.frgClan.frgClanTournament.frameClanTournament.frgChat.Reply.equals("")) {
            this.frgClan.frgClanTournament.frameClanTournament.frgChat.setReply("");
        } else if (!FrameClanTournamentShow.frgChat.Reply.equals("")) {
            FrameClanTournamentShow.frgChat.setReply("");
        } else if (!FrameWitChat.frgChat.Reply.equals("")) {
            FrameWitChat.frgChat.setReply("");
        } else if ((findViewById(R.id.FrameTournament).getVisibility() == View.VISIBLE) && (!this.frgTournament.TournamentShowId.equals(""))) {
            // Inside a visible tournament frame, back clears the shown tournament's id and season
            // and shows the history list.
            this.frgTournament.TournamentShowId = "";
            this.frgTournament.TournamentShowSeason = "";
            this.frgTournament.VisibleRlt(this.frgTournament.SwipeRefreshHistory);
        } else if (!frgPlayer.isOnBack()) {
            // isOnBack false means the player tab still has its own back step to take.
            frgPlayer.onBackPressed();
        } else if (listFramesOpens.size() > 0) {
            // Pops the newest frame. Example: history [FrameBuy, FramePlayer] becomes [FrameBuy].
            // FrameOpen then shows FrameBuy again and hides FramePlayer, and
            // FrameGone(FramePlayer) finds no entry left to remove. When the history is left
            // empty, only FrameGone runs, which reveals the tabs.
            ListFramesOpen LFO = listFramesOpens.get(listFramesOpens.size() - 1);
            listFramesOpens.remove(listFramesOpens.size() - 1);
            if (listFramesOpens.size() > 0)
                FrameOpen(listFramesOpens.get(listFramesOpens.size() - 1).getIdFrame());
            FrameGone(LFO.getIdFrame());
        } else if (FragmentsFrg.get(pager.getCurrentItem()) == frgClan && frgClan.view.findViewById(R.id.FrameClanDash).getVisibility() == View.GONE) {
            // On the clan page with FrameClanDash hidden, back selects clan menu index 2.
            this.frgClan.NavigationViewMenuOuted(2);
        } else if (FragmentsFrg.get(pager.getCurrentItem()) == frgDashboard && frgDashboard.view.findViewById(R.id.FrameDashboardDash).getVisibility() == View.GONE) {
            // On the dashboard with FrameDashboardDash hidden, back selects dashboard menu index
            // 4.
            this.frgDashboard.NavigationViewMenuOuted(4);
        } else if (FragmentsFrg.get(pager.getCurrentItem()) != frgDashboard) {
            // From any other tab, back goes to the dashboard at index 6.
            pager.setCurrentItem(FragmentsName.size() - 1);
        } else {
            // On the dashboard home in team mode, back switches to user mode instead of leaving.
            // In user mode the default back handling closes the activity.
            if (team)
                callback.CallStr(new String[]{"SwitchTeamUser"}, new String[]{""});
            else
                super.onBackPressed();
        }
    }
}
