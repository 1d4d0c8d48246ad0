package net.valmevel.huntsoccer.activity;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import ir.cafebazaar.poolakey.Connection;
import ir.cafebazaar.poolakey.Payment;

import java.util.ArrayList;
import java.util.List;
import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Data;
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

public class Main extends AppCompatActivity {

    /**
     * A fixed request code, unlike RC_REQUEST, so it stays the same on every launch.
     */
    private static final int PURCHASE_REQUEST_CODE = 1000;
    /**
     * Set once when the class is initialized and then shared by every instance, so a result tagged
     * with this code only matches within the same process.
     */
    static final int RC_REQUEST = Data.rand(100000, 99999999);
    /**
     * Both this field and context hold this same activity, typed for call sites that want one or
     * the other.
     */
    Activity activity = this;
    Context context = this;
    /**
     * Public so code outside the activity can reach this bottom sheet behavior directly.
     */
    public BottomSheetBehavior<View> WitSheetAdd;
    @BindView(R.id.mission)
    ImageView mission;
    Data.UserData userData;
    @BindView(R.id.tab)
    TabLayout tabLayout;
    @BindView(R.id.pager)
    ViewPager pager;
    ViewPagerAdapter viewPagerAdapter;
    @BindView(R.id.back)
    ImageBackground BackgroundImg;
    BottomSheetBehavior<View> sheetNotification;
    @BindView(R.id.rltNotification)
    RelativeLayout rltNotification;
    @BindView(R.id.rlt_sheet_notification)
    LinearLayoutCompat rlt_sheet_notification;
    /**
     * Starts true before any other code runs.
     */
    boolean team = true;
    @BindView(R.id.nameNotification)
    KalamehBoldTextView nameNotification;
    @BindView(R.id.msgNotification)
    KalamehBoldTextView msgNotification;
    @BindView(R.id.MainTitleText)
    KalamehBoldTextView MainTitleText;
    @BindView(R.id.MainTitleImg)
    AppCompatImageView MainTitleImg;
    @BindView(R.id.MainTitleRlt)
    RelativeLayout MainTitleRlt;
    @BindView(R.id.chats_num)
    KalamehBoldTextView chats_num;
    /**
     * Backing list for inventory_adapter; it starts empty, so the inventory list shows nothing
     * until items are added.
     */
    List<ImgTextModel> inventory_model = new ArrayList<>();
    ImgTextAdapter inventory_adapter;
    @BindView(R.id.recy_inventory)
    RecyclerView recy_inventory;
    @BindView(R.id.imgNotification)
    CircleImageView imgNotification;
    @BindView(R.id.btnNotification)
    KalamehBoldTextView btnNotification;
    /**
     * FragmentsName and FragmentsFrg start empty.
     */
    List<String> FragmentsName = new ArrayList<>();
    List<Fragment> FragmentsFrg = new ArrayList<>();
    /**
     * Starts at zero.
     */
    int NumMsgSave = 0;
    /**
     * Records of opened frame containers, each holding one id; it starts empty.
     */
    List<ListFramesOpen> listFramesOpens = new ArrayList<>();
    MediaPlayer mediaPlayer;
    Pref pref;
    @BindView(R.id.wit_msg)
    KalamehBoldEt wit_msg;
    @BindView(R.id.wit_img)
    AppCompatImageView wit_img;
    @BindView(R.id.wit_title)
    KalamehBoldEt wit_title;
    @BindView(R.id.wit_btn)
    KalamehBoldTextView wit_btn;
    @BindView(R.id.layout_chat)
    LinearLayoutCompat layout_chat;
    Data.VolleyRequest volleyRequest;
    //GeneralFrame
    FrameGoftino frameGoftino;
    FrameText FrameText;
    FrameGame FrameGame;
    FrameComposition FrameComposition;
    FrameCompositionShow FrameCompositionShow;
    FrameCompositionPlayerBench FrameCompositionPlayerBench;
    FrameTeamProfile FrameTeamProfile;
    FrameUserProfile FrameUserProfile;
    FrameUserChatsRoom FrameUserChatsRoom;
    FrameUserFriendlyRequest FrameUserFriendlyRequest;
    FrameWitChat FrameWitChat;
    FrameBuy FrameBuy;
    FrameGift FrameGift;
    FramePlayer FramePlayer;
    FrameTeamContract FrameTeamContract;
    FrameLig FrameLig;
    FrameClanProfile FrameClanProfile;
    FrameClanTournamentShow FrameClanTournamentShow;
    FrameMission FrameMission;
    FrameChallenge FrameChallenge;
    FramePlayerCreate FramePlayerCreate;
    FrameProfileSetBorders FrameProfileSetBorders;
    //General Find frames
    FrgDashboard frgDashboard;
    FrgForecast frgForecast;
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
     * A second FrgChat instance kept apart from frgChat, so the two chat screens do not share one
     * fragment.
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
            R.id.FramePlayerCreate, R.id.FrameProfileSetBorders};
    /**
     * Payment state fields; none of them is assigned in the field declarations.
     */
    private String SKU;
    private Connection paymentConnection;
    private Payment payment;
    IabHelper mHelper;

    /**
     * Holds one frame container id per entry in listFramesOpens. Static so it carries no reference
     * to the enclosing activity.
     */
    private static class ListFramesOpen {
        int idFrame;

        public ListFramesOpen(int idFrame) {
            this.idFrame = idFrame;
        }

        public int getIdFrame() {
            return idFrame;
        }

        /**
         * The id can be changed after construction, so an entry may come to point at a different
         * container than it was created with.
         */
        public void setIdFrame(int idFrame) {
            this.idFrame = idFrame;
        }
    }
}
