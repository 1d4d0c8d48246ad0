package net.valmevel.huntsoccer.activity;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Callback;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.Pref;
import net.valmevel.huntsoccer.a_data.view.ImageBackground;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldEt;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;
import net.valmevel.huntsoccer.frame.FrameBuy;
import net.valmevel.huntsoccer.frame.FrameChallenge;
import net.valmevel.huntsoccer.frame.FrameClanProfile;
import net.valmevel.huntsoccer.frame.FrameClanTournamentShow;
import net.valmevel.huntsoccer.frame.FrameComposition;
import net.valmevel.huntsoccer.frame.FrameCompositionPlayerBench;
import net.valmevel.huntsoccer.frame.FrameCompositionShow;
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
import net.valmevel.huntsoccer.frg.FrgDashboard;
import net.valmevel.huntsoccer.frg.FrgForecast;
import net.valmevel.huntsoccer.frg.FrgPlayer;
import net.valmevel.huntsoccer.frg.FrgTournament;

/**
 * Screen that hosts the pager fragments and the overlay frames. Other components drive it through
 * the callback below by passing a command string in name[0] and its arguments in text.
 */
public class Main extends AppCompatActivity {
    Activity activity = this;
    Context context = this;
    boolean team = true;
    Pref pref;

    List<String> FragmentsName = new ArrayList<>();
    List<Fragment> FragmentsFrg = new ArrayList<>();

    Data.UserData userData;

    int NumMsgSave = 0;
    @BindView(R.id.tab)
    TabLayout tabLayout;
    @BindView(R.id.back)
    ImageBackground BackgroundImg;
    @BindView(R.id.MainTitleRlt)
    RelativeLayout MainTitleRlt;
    @BindView(R.id.MainTitleImg)
    AppCompatImageView MainTitleImg;
    @BindView(R.id.MainTitleText)
    KalamehBoldTextView MainTitleText;
    //Frames
    FrameUserChatsRoom FrameUserChatsRoom;
    FrameMission FrameMission;
    FrameGoftino frameGoftino;
    FrameUserFriendlyRequest FrameUserFriendlyRequest;
    FramePlayerCreate FramePlayerCreate;
    FrameProfileSetBorders FrameProfileSetBorders;
    FrameChallenge FrameChallenge;
    FrameComposition FrameComposition;
    FrameCompositionPlayerBench FrameCompositionPlayerBench;
    FrameCompositionShow FrameCompositionShow;
    FrameTeamContract FrameTeamContract;
    FramePlayer FramePlayer;
    FrameBuy FrameBuy;
    FrameText FrameText;
    FrameGift FrameGift;
    FrameUserProfile FrameUserProfile;
    FrameTeamProfile FrameTeamProfile;
    FrameClanProfile FrameClanProfile;
    FrameWitChat FrameWitChat;
    FrameLig FrameLig;
    //Fragments
    FrgDashboard frgDashboard;
    FrgForecast frgForecast;
    FrgChat frgChat, frgChatNazer;
    FrgClan frgClan;
    FrgTournament frgTournament;
    FrgPlayer frgPlayer;
    //WitSheetAdd
    @BindView(R.id.wit_img)
    AppCompatImageView wit_img;
    @BindView(R.id.wit_title)
    KalamehBoldEt wit_title;
    @BindView(R.id.wit_msg)
    KalamehBoldEt wit_msg;
    @BindView(R.id.wit_btn)
    KalamehBoldTextView wit_btn;
    @BindView(R.id.chats_num)
    KalamehBoldTextView chats_num;
    public BottomSheetBehavior<View> WitSheetAdd;
    String idWitEdit = "";
    String imageEncodeWitAdd = "";
    //sheetNotification
    BottomSheetBehavior<View> sheetNotification;
    //ClanTournament
    FrameClanTournamentShow FrameClanTournamentShow;
    @BindView(R.id.pager)
    ViewPager pager;
    /**
     * Single dispatcher for every command. Each branch tests name[0] on its own, so one call can
     * run more than one branch only if the same string matches twice. Arguments are read from text
     * by position without bounds checks, so a caller must send every index a branch reads.
     */
    Callback callback = new Callback() {
        @Override
        public void CallStr(String[] name, String[] text) {
            //GuideApp
            if (pref.getBoolean("GuideShowed", true)) {
                // The three full-screen commands only take effect while the "GuideShowed"
                // preference is true, which is also the default when it is unset.
                if (name[0].equals("FullScreen")) {
                    findViewById(R.id.title).setVisibility(View.GONE);
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    // frgClan must already exist here, or this line throws.
                    frgClan.bottomNavigationView.setVisibility(View.GONE);
                }
                if (name[0].equals("FullScreenNot")) {
                    findViewById(R.id.title).setVisibility(View.VISIBLE);
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    frgClan.bottomNavigationView.setVisibility(View.VISIBLE);
                }
                if (name[0].equals("FullScreenToggle")) {
                    // A visibility of 0 is View.VISIBLE, so a visible title bar switches to full
                    // screen and any other state switches back.
                    if (findViewById(R.id.title).getVisibility() == 0)
                        callback.CallStr(new String[]{"FullScreen"}, new String[]{""});
                    else
                        callback.CallStr(new String[]{"FullScreenNot"}, new String[]{""});
                }
            }
            //End
            if (name[0].equals("initSaveDataPref"))
                initSaveDataPref(() -> frgDashboard.FrgDashboardDash.initItem(text[0]));
            // The preference is flipped to the opposite of the current team value before the
            // screen restarts, so the new instance reads the other mode. The two-second delay
            // leaves the loading dialog on screen until the restart.
            if (name[0].equals("SwitchTeamUser")) {
                new Data.Loading(context);
                Data.Timer(2000, () -> {
                    pref.set("team", !team);
                    startActivity(new Intent(activity, net.valmevel.huntsoccer.activity.Main.class));
                    finish();
                });
            }

            if (name[0].equals("FrgMobileVerify")) {
                // The last pager page is assumed to be the dashboard, since the settings menu is
                // opened on frgDashboard right after.
                pager.setCurrentItem(FragmentsName.size() - 1);
                frgDashboard.SettingMenuOpen();
            }

            if (name[0].equals("sheetNotification"))
                sheetNotification(name, text);

            if (name[0].equals("TabChatActiveMsg"))
                Objects.requireNonNull(tabLayout.getTabAt(FragmentsFrg.indexOf(frgChat))).setIcon(R.drawable.chats);

            if (name[0].equals("goftino")) {
                FrameOpen(R.id.FrameGoftino);
                // FrameOpen runs first, and the request is sent only if the frame has been
                // created.
                if (frameGoftino != null)
                    frameGoftino.WebSendRequest("goftino-open", "");
            }
            if (name[0].equals("telegram")) {
                // An empty or invalid social link, or no app to open it, ends in the catch and
                // only prints the stack trace.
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

            // In "reload", finish() is called before startActivity. The new screen still launches,
            // because finish only schedules this screen to close.
            if (name[0].equals("finish"))
                finish();
            if (name[0].equals("reload")) {
                finish();
                startActivity(new Intent(context, net.valmevel.huntsoccer.activity.Start.class));
            }

            if (name[0].equals("player"))
                frgPlayer.init(frgPlayer.init_player_user, true, false);

            if (name[0].equals("WitSheetAdd")) {
                // Any value other than "show" collapses the sheet and leaves full screen.
                WitSheetAdd.setState(text[0].equals("show") ? BottomSheetBehavior.STATE_EXPANDED : BottomSheetBehavior.STATE_COLLAPSED);
                if (text[0].equals("show")) {
                    callback.CallStr(new String[]{"FullScreen"}, new String[]{""});
                    // The form is cleared only when the last use was an edit, so a half-written
                    // new entry survives reopening the sheet.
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
            if (name[0].equals("WitSheetEdit")) {
                // Edit arguments by position are: text[0] id, text[1] image URL, text[2] title,
                // text[3] message. The URL is also kept in imageEncodeWitAdd, so an unchanged
                // image is sent back as the same value.
                WitSheetAdd.setState(BottomSheetBehavior.STATE_EXPANDED);
                callback.CallStr(new String[]{"FullScreen"}, new String[]{""});
                idWitEdit = text[0];
                Glide.with(context).load(text[1]).into(wit_img);
                wit_title.setText(text[2]);
                wit_msg.setText(text[3]);
                imageEncodeWitAdd = text[1];
                wit_btn.setText("بروزرسانی ویت");
            }

            if (name[0].equals("NumberNotSinMsg")) {
                // text[0] must be a decimal integer, or parseInt throws. At zero or below the
                // counter text is cleared and every notification of this app is cancelled.
                NumMsgSave = Integer.parseInt(text[0]);
                if (NumMsgSave > 0)
                    chats_num.setText((text[0] + " پیام جدید"));
                else {
                    chats_num.setText("");
                    ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancelAll();
                }
            }
            if (name[0].equals("NumberNotSinMsgLow")) {
                // This subtracts from the stored count and then re-dispatches the total. For
                // example, a count of 5 lowered by 2 shows "3". Going below zero is handled by the
                // zero-or-less branch.
                NumMsgSave = NumMsgSave - Integer.parseInt(text[0]);
                callback.CallStr(new String[]{"NumberNotSinMsg"}, new String[]{String.valueOf(NumMsgSave)});
            }
            /** FrameOpens **/
            if (name[0].equals("FrameUserChatsRoom")) {
                FrameOpen(R.id.FrameUserChatsRoom);
                FrameUserChatsRoom.init();
            }
            if (name[0].equals("FrameMission")) {
                FrameOpen(R.id.FrameMission);
                FrameMission.init();
            }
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
            if (name[0].equals("FrameProfileSetBordersReload")) {
                // The frame is hidden before the user data reloads, so the reload runs with the
                // borders frame already closed.
                FrameGone(R.id.FrameProfileSetBorders);
                userData.init();
            }
            if (name[0].equals("FrameChallenge")) {
                FrameOpen(R.id.FrameChallenge);
                FrameChallenge.init();
            }
            if (name[0].equals("FrameForecast")) {
                FrameOpen(R.id.FrameForecast);
                // The load is skipped until the adapter exists and after the first load (BolInit),
                // so reopening the frame does not fetch again.
                if (frgForecast.adapter != null && !frgForecast.BolInit)
                    frgForecast.init("users", true);
            }
            if (name[0].equals("FrameTournamentUsers")) {
                FrameOpen(R.id.FrameTournament);
                frgTournament.init(true);
            }
            if (name[0].equals("FrameRoomNazer")) {
                FrameOpen(R.id.FrameRoomNazer);
                frgChatNazer.chat_init();
            }
            if (name[0].equals("FrameRoomNazerNotifAdd")) {
                // The notification counter only increases while the observer room frame is hidden,
                // so messages seen live are not counted.
                if (findViewById(R.id.FrameRoomNazer).getVisibility() == View.GONE)
                    frgChat.setNotifNum();
            }
            if (name[0].equals("FrameClan")) {
                FrameOpen(R.id.FrameClan);
                // The clan loads on open only when byid is set and it has not loaded yet.
                if (frgClan.byid)
                    if (!frgClan.BolInit)
                        frgClan.init(true);
            }
            if (name[0].equals("NumberRequestFriendly"))
                frgDashboard.FrgDashboardDash.setUserRequestFriendlyNum(Integer.parseInt(text[0]));
            if (name[0].equals("FrameUserFriendlyRequest")) {
                FrameOpen(R.id.FrameUserFriendlyRequest);
                FrameUserFriendlyRequest.init();
            }
            if (name[0].equals("FrameUserFriendlyRequestInit"))
                FrameUserFriendlyRequest.init();
            if (name[0].equals("initGuide")) {
                initGuide();
                // The guide starts on the last pager page and then opens dashboard menu item 4.
                pager.setCurrentItem(FragmentsName.size() - 1);
                frgDashboard.NavigationViewMenuOuted(4);
            }
            if (name[0].equals("composition_expanded")) {
                // setHowCom must run before init. text[1] must be an integer.
                FrameComposition.setHowCom(text[0]);
                FrameComposition.init(Integer.parseInt(text[1]));
                FrameOpen(R.id.FrameComposition);
            }
            if (name[0].equals("composition_collapsed")) {
                FrameGone(R.id.FrameComposition);
            }
            if (name[0].equals("composition_com_set")) {
                FrameComposition.com_set = text[0];
                // The stored objectClick is passed back in so that the new com_set value is
                // applied to it before the frame switches to edit mode.
                FrameComposition.setObjectClick(FrameComposition.objectClick);
                FrameComposition.setHowCom("edit_position");
                FrameOpen(R.id.FrameComposition);
            }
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

            if (name[0].equals("FramePlayerShow")) {
                // text[1] is compared to the literal "true", so any other value, including "True",
                // means false. The frame opens only from the callback, after the player data is
                // set.
                FramePlayer.setPlayer(text[0], text[1].equals("true"), () -> FrameOpen(R.id.FramePlayer));
            }
            if (name[0].equals("FrameBuy")) {
                FrameOpen(R.id.FrameBuy);
                // The shop and gift lists fetch only when their adapter exists and the list is
                // empty, so data already loaded is not fetched again.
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
            if (name[0].equals("FrameText")) {
                // Text frames are suppressed while "GuideShowed" is false.
                if (pref.getBoolean("GuideShowed", true)) {
                    FrameText.setText(text[0], text[1]);
                    FrameOpen(R.id.FrameText);
                }
            }
            if (name[0].equals("FrameWitChat")) {
                // The chat id is set before chat_init, so the chat loads for the chosen item.
                FrameWitChat.frgChat.setIdWit(text[0]);
                FrameWitChat.frgChat.chat_init();
                FrameOpen(R.id.FrameWitChat);
            }
            if (name[0].equals("composition_show")) {
                FrameCompositionShow.init(text[0]);
                FrameOpen(R.id.FrameCompositionShow);
            }
            if (name[0].equals("user_profile")) {
                // The profile commands pass name[0] first in the array so the frame can tell which
                // entry point opened it. The chat variants add text[0] and move the user id to
                // text[1].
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
            if (name[0].equals("FrameLig")) {
                FrameOpen(R.id.FrameMainLig);
            }
            if (name[0].equals("lig_profile_user")) {
                // The two flags select the mode: neither set is a user, the first alone is a team,
                // the second alone is a clan tournament.
                FrameLig.setIdUser(text[0], false, false);
            }
            if (name[0].equals("lig_profile_team")) {
                FrameLig.setIdUser(text[0], true, false);
            }
            if (name[0].equals("lig_profile_clan_tournament")) {
                FrameLig.setIdUser(text[0], false, true);
            }
            if (name[0].equals("MainTitle")) {
                // MainTitle arguments are: text, image URL, color ("red", "green" or "orange"),
                // action ("link", "buy" or "user_profile") and its target. Empty text hides the
                // banner. An unknown color keeps the previous background and text color. An
                // unknown action makes the tap do nothing.
                String item_text = text[0];
                String image = text[1];
                String color = text[2];
                String action = text[3];
                String action_link = text[4];
                if (!item_text.isEmpty()) {
                    MainTitleRlt.setVisibility(View.VISIBLE);
                    MainTitleText.setText(item_text);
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
                // Swipe handling is set up again on every chat list, including the ones nested in
                // the clan and tournament screens. All of them must already exist.
                frgChat.initItemTouchHelper();
                frgChatNazer.initItemTouchHelper();
                frgClan.frgChat.initItemTouchHelper();
                frgClan.frgClanTournament.frameClanTournament.frgChat.initItemTouchHelper();
                FrameClanTournamentShow.frgChat.initItemTouchHelper();
                FrameWitChat.frgChat.initItemTouchHelper();
            }
            if (name[0].equals("LigNameSet"))
                frgDashboard.FrgDashboardDash.setLigName(text[0]);
            if (name[0].equals("BackgroundMainImgRemove"))
                BackgroundImg.setImageDrawable(null);
            if (name[0].equals("onBackPressed"))
                onBackPressed();
        }
    };
}
