package net.valmevel.huntsoccer.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.isradeleon.notify.Notify;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.wasabeef.blurry.Blurry;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Callback;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.GuideCall;
import net.valmevel.huntsoccer.a_data.Pref;
import net.valmevel.huntsoccer.a_data.view.ImageBackground;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;
import net.valmevel.huntsoccer.adapter.ImgTextAdapter;
import net.valmevel.huntsoccer.adapter.ImgTextModel;
import net.valmevel.huntsoccer.adapter.ViewPagerAdapter;
import net.valmevel.huntsoccer.frame.FrameComposition;
import net.valmevel.huntsoccer.frame.FrameGame;
import net.valmevel.huntsoccer.frame.FrameUserChatsRoom;
import net.valmevel.huntsoccer.frame.FrameUserProfile;
import net.valmevel.huntsoccer.frg.FrgChat;
import net.valmevel.huntsoccer.frg.FrgComposition;
import net.valmevel.huntsoccer.frg.FrgDashboard;
import net.valmevel.huntsoccer.frg.FrgLegends;
import net.valmevel.huntsoccer.frg.FrgLig;
import net.valmevel.huntsoccer.frg.FrgPlayer;
import net.valmevel.huntsoccer.frg.FrgWit;
import net.valmevel.huntsoccer.util.IabHelper;
import net.valmevel.huntsoccer.util.IabResult;
import net.valmevel.huntsoccer.util.Inventory;
import net.valmevel.huntsoccer.util.Purchase;

public class Main extends AppCompatActivity {
    IabHelper mHelper;
    @BindView(R.id.nameNotification)
    KalamehBoldTextView nameNotification;
    @BindView(R.id.msgNotification)
    KalamehBoldTextView msgNotification;
    @BindView(R.id.imgNotification)
    CircleImageView imgNotification;
    @BindView(R.id.btnNotification)
    KalamehBoldTextView btnNotification;
    @BindView(R.id.rltNotification)
    RelativeLayout rltNotification;
    BottomSheetBehavior<View> sheetNotification;
    private String SKU;
    ImgTextAdapter inventory_adapter;
    List<ImgTextModel> inventory_model = new ArrayList<>();
    Pref pref;
    boolean team = true;
    List<String> FragmentsName = new ArrayList<>();
    List<Fragment> FragmentsFrg = new ArrayList<>();
    List<ListFramesOpen> listFramesOpens = new ArrayList<>();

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

    private int FragmentsFrgIndex(Fragment frg) {
        int i = 0;
        for (int i2 = 0; i2 < FragmentsFrg.size(); i2++)
            if (FragmentsFrg.get(i2) == frg) i = i2;
        return i;
    }

    private void FrameOpen(int id) {
        if (frgDashboard != null && frgDashboard.FrgDashboardStadium != null && frgDashboard.FrgDashboardStadium.stadium != null)
            frgDashboard.FrgDashboardStadium.stadium.callOnClick();
        for (int i = 0; i < listFramesOpens.size(); i++)
            if (listFramesOpens.get(i).getIdFrame() == id)
                listFramesOpens.remove(i);
        listFramesOpens.add(new ListFramesOpen(id));
        findViewById(id).setVisibility(View.VISIBLE);
        for (int i = 0; i < Frames.length; i++)
            if (Frames[i] != id) findViewById(Frames[i]).setVisibility(View.GONE);
        if (id == R.id.FrameComposition || id == R.id.FrameCompositionShow || id == R.id.FrameCompositionPlayerBench || id == R.id.FrameText)
            callback.CallStr(new String[]{"FullScreen"}, new String[]{""});
        else callback.CallStr(new String[]{"FullScreenNot"}, new String[]{""});
    }

    private void FrameGone(int id) {
        findViewById(id).setVisibility(View.GONE);
        for (int i = 0; i < listFramesOpens.size(); i++)
            if (listFramesOpens.get(i).getIdFrame() == id)
                listFramesOpens.remove(i);
        if (id == R.id.FrameComposition || id == R.id.FrameCompositionShow || id == R.id.FrameCompositionPlayerBench || id == R.id.FrameText)
            callback.CallStr(new String[]{"FullScreenNot"}, new String[]{""});
    }

    private void sheetNotification(String[] strings, String[] datas) {
        if (sheetNotification.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            boolean show = true;
            try {
                if (strings[1].equals("user_chat")) {
                    if (findViewById(R.id.FrameUserProfile).getVisibility() == View.VISIBLE && FrameUserProfile.pager.getCurrentItem() == FrameUserProfile.fragments_name.size() - 2)
                        show = !FrameUserProfile.frgChat.userData.get("id").equals(datas[0]);
                    if (show) {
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
                        rltNotification.setOnClickListener(view -> {
                            sheetNotification.setState(BottomSheetBehavior.STATE_COLLAPSED);
                            callback.CallStr(new String[]{"user_chat"}, new String[]{"", datas[0]});
                        });
                        Notify.build(context).setTitle(datas[2]).setContent(datas[3]).setSmallIcon(R.drawable.logo_circle).setColor(R.color.teal_700).setLargeIcon(datas[1]).largeCircularIcon()
                                .setAutoCancel(true).enableVibration(true).setAction(new Intent(Intent.ACTION_VIEW, Uri.parse(""))).show();
                    }
                }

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

            if (show) {
                sheetNotification.setState(BottomSheetBehavior.STATE_EXPANDED);
                // collapse the notification sheet again after two seconds
                new CountDownTimer(2000, 1000) {
                    public void onTick(long millisUntilFinished) {
                    }

                    public void onFinish() {
                        try {
                            sheetNotification.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
            }
        }
    }

    Activity activity = this;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.layout_chat)
    LinearLayoutCompat layout_chat;
    @BindView(R.id.mission)
    ImageView mission;
    @BindView(R.id.MainTitleRlt)
    RelativeLayout MainTitleRlt;
    @BindView(R.id.tab)
    TabLayout tabLayout;
    @BindView(R.id.recy_inventory)
    RecyclerView recy_inventory;
    ViewPagerAdapter viewPagerAdapter;
    Context context = this;
    MediaPlayer mediaPlayer;
    @BindView(R.id.back)
    ImageBackground BackgroundImg;
    FrameComposition FrameComposition;
    FrameGame FrameGame;
    FrameUserChatsRoom FrameUserChatsRoom;
    FrameUserProfile FrameUserProfile;

    Data.VolleyRequest volleyRequest;
    Data.UserData userData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        pref = new Pref(context);
        byid();
    }

    private void byid() {
        ButterKnife.bind(this);
        mediaPlayer = MediaPlayer.create(this, R.raw.notification);
        Data.permissionNotification(activity, context, false);
        try {
            Data.hideKeyboard(activity);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        volleyRequest = new Data.VolleyRequest(context);
        MainTitleRlt.setVisibility(View.GONE);
        Bitmap back = Data.StringToBitMap(pref.get("BackgroundMainImg"));
        if (back != null) Blurry.with(context).async().from(back).into(BackgroundImg);
        team = pref.getBoolean("team", true);
        userData = new Data.UserData(context, "", false, (str, va) -> {
            if (va[0].equals("reload-items-request-chats")) {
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
        sheetNotification = BottomSheetBehavior.from(findViewById(R.id.rlt_sheet_notification));
        sheetNotification.setDraggable(false);
        inventory_adapter = new ImgTextAdapter(this, inventory_model, R.layout.adapter_img_text_ltr_gravity_left);
        inventory_adapter.setCallback((strings, objects) -> {
            if (strings[0].equals("click")) {
                callback.CallStr(new String[]{"FrameBuy"}, new String[]{""});
            }
        });
        recy_inventory.setAdapter(inventory_adapter);
        recy_inventory.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        init_title();
        init_frame();
        init_wit_add();
        init_title_inventory();
        initMyket();
        initPayCafeBazar();
        Data.Timer(3000, () -> initSaveDataPref(null));
    }

    //region Title:

    FrgDashboard frgDashboard;
    FrgLig frgLig;
    FrgChat frgChat, frgChatNazer;
    FrgWit frgWit;
    FrgComposition frgComposition;
    FrgPlayer frgPlayer;
    FrgLegends frgLegends;

    private void init_title() {
        layout_chat.setOnClickListener(view -> callback.CallStr(new String[]{"FrameUserChatsRoom"}, new String[]{""}));
        mission.setOnClickListener(view -> callback.CallStr(new String[]{"FrameMission"}, new String[]{""}));
        tabLayout.setVisibility(View.VISIBLE);
        frgDashboard = new FrgDashboard(context, activity, userData, team, volleyRequest);
        frgLig = new FrgLig(context, activity, userData, team, volleyRequest);
        frgChat = new FrgChat(context, userData, false, "chatRoom", volleyRequest);
        frgWit = new FrgWit(context, userData, volleyRequest);
        frgComposition = new FrgComposition(context, userData, team, volleyRequest);
        frgPlayer = new FrgPlayer(context, userData.get("id"), userData.get("teamId"), team, userData.get("teamVal").equals("true"), false, volleyRequest);
        frgLegends = new FrgLegends(context, userData, volleyRequest);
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
        pager.setAdapter(viewPagerAdapter);
        pager.setOffscreenPageLimit(FragmentsName.size());
        tabLayout.setupWithViewPager(pager);
        pager.setCurrentItem(FragmentsName.size() - 1);
        Data.applyFont(context, tabLayout);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Data.hideKeyboard(activity);
                Data.applyFont(context, tabLayout);
                frgChat.switched();
                frgPlayer.switched();
                if (userData.get("verify_chats_report").equals("true")) frgChatNazer.switched();
                WitSheetAdd.setState(BottomSheetBehavior.STATE_COLLAPSED);
                if (frgDashboard != null && frgDashboard.FrgDashboardStadium != null && frgDashboard.FrgDashboardStadium.stadium != null)
                    frgDashboard.FrgDashboardStadium.stadium.callOnClick();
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
    String imageEncodeWitAdd = "";

    //endregion

    //region Guide:

    boolean GuideShow = false;
    GuideCall guideCall = this::GuideViewShow;

    //endregion

    //region Purchase

    IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
        public void onConsumeFinished(Purchase purchase, IabResult result) {
            if (mHelper == null) return;
            if (result.isSuccess()) {
                Data.toast(context, "خرید ثبت شد", true);
            }
        }
    };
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
        public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
            Data.log("IabHelperBuy: " + result.toString());
            onStart();
            if (mHelper == null) return;
            if (result.isFailure()) {
                Data.toast(context, "خرید انجام نشد", false);
                return;
            }
            if (purchase.getSku().equals(SKU)) {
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

}
