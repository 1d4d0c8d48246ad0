/*
 * Shows one chat room as a fragment: it loads the room's messages from the server, keeps them
 * current by polling, and lets the user send text, stickers and images, and reply to, copy, delete
 * or report messages. The room string given to the constructor decides which controls appear and
 * which server calls are made. onCreateView inflates the layout and runs byid, which wires every
 * listener and, for chatRoom, calls chat_init. chat_init loads the full list and starts a timer
 * chain of chat_get calls, each sending idGap, the id of the newest message held. Server messages
 * enter the list through chatModelsAdd, filtered by the id set idsChatsModel; outgoing ones go
 * through chat_send, guarded by booleanSend.
 */
package net.valmevel.huntsoccer.frg;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.isradeleon.notify.Notify;
import com.bumptech.glide.Glide;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.skydoves.powermenu.MenuAnimation;
import com.skydoves.powermenu.PowerMenu;
import com.skydoves.powermenu.PowerMenuItem;

import de.hdodenhof.circleimageview.CircleImageView;

import it.xabaras.android.recyclerview.swipedecorator.RecyclerViewSwipeDecorator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Callback;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.Pref;
import net.valmevel.huntsoccer.a_data.view.ImageBackground;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldEt;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;
import net.valmevel.huntsoccer.adapter.ChatAdapter;
import net.valmevel.huntsoccer.adapter.ChatModel;
import net.valmevel.huntsoccer.adapter.ImgTextAdapter;
import net.valmevel.huntsoccer.adapter.ImgTextModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FrgChat extends Fragment {

    Context context;
    public Data.UserData userData;
    /**
     * When true, chat_init, chat_get and chat_send call Blocked instead of contacting the server.
     * The empty-state image tap in CheckEmptyChay does the same.
     */
    boolean blocked;
    /**
     * Room name that drives nearly every branch below. The code checks for chatRoom, userRoom,
     * witRoom, clanRoom, nazerRoom and clanTournamentRoom, and also sends the value as roomTable
     * with each chat request.
     */
    String room;
    /**
     * Request helper used for every server call. Each call passes an action name, then parallel
     * key and value arrays, then a success and an error callback; the success callbacks parse
     * dd[0] as a JSON object.
     */
    Data.VolleyRequest volleyRequest;
    public void setIdTournament(String idTournament) {
        this.idTournament = idTournament;
    }
    public void setIdWit(String idWit) {
        this.idWit = idWit;
    }
    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }
    public void setUserData(Data.UserData userData) {
        this.userData = userData;
        BolInit = false;
    }
    /**
     * Host callback that receives named events such as user_profile, finish, MainTitle,
     * FullScreenToggle and sheetNotification. Some call sites check it for null, but the
     * roomNazer, clan_init, FullScreenToggle and most-active-user paths call it directly, so it
     * must be set before those controls are used.
     */
    Callback callback;
    public void setCallback(Callback callback) {
        this.callback = callback;
    }
    /**
     * sheet_sticker is assigned only in byid, so this must not be called before onCreateView has
     * run.
     */
    public int getStickerSheetState(){
        return sheet_sticker.getState();
    }
    /**
     * The null check lets the host call this before the view exists; the call is then ignored.
     */
    public void setStickerSheetState(int state){
        if (sheet_sticker!=null)
            sheet_sticker.setState(state);
    }
    /**
     * Tournament and wit ids sent with every chat request. They stay empty unless the setters
     * above are called before the requests go out.
     */
    String idTournament = "";
    String idWit = "";
    /**
     * Stores the context, user data, blocked flag, room and request helper; nothing is inflated
     * here. The context must be a FragmentActivity, because every dialog below is shown through
     * its support fragment manager.
     */
    public FrgChat(Context context, Data.UserData userData, boolean blocked, String room, Data.VolleyRequest volleyRequest) {
        this.context=context;
        this.userData=userData;
        this.blocked=blocked;
        this.room=room;
        this.volleyRequest=volleyRequest;
    }
    /**
     * Only collapses the sticker sheet. The same collapse also happens on many taps, scrolls and
     * sends inside the class.
     */
    public void switched(){
        setStickerSheetState(BottomSheetBehavior.STATE_COLLAPSED);
    }
    /**
     * Rereads the chat_swipe preference, which defaults to true. isItemViewSwipeEnabled returns
     * the field each time it is queried, so the new value applies to the next swipe without
     * rebuilding the ItemTouchHelper.
     */
    public void initItemTouchHelper(){
        SwipeEnabled = new Pref(context).getBoolean("chat_swipe", true);
    }
    /**
     * Adds one to the badge count, shows it through Data.number_format, and hides the badge at
     * zero or below. The roomNazer click first sets NotifNum to -1, so this call brings it to 0
     * and hides the badge, which resets it.
     */
    public void setNotifNum(){
        NotifNum=NotifNum+1;
        roomNazerNotifNum.setText(Data.number_format(NotifNum));
        roomNazerNotifNum.setVisibility(NotifNum>0?View.VISIBLE:View.GONE);
    }
    Pref pref;
    int RunFrgID=0;
    /**
     * Backing lists for the two sticker grids. The adapters built in byid hold these same lists,
     * so they are cleared and refilled in place, never replaced.
     */
    List<ImgTextModel> CategoryStickerModel=new ArrayList<>();
    List<ImgTextModel> ListStickerModel=new ArrayList<>();
    ImgTextAdapter CategoryStickerAdapter,ListStickerAdapter;
    /**
     * True while the last row is in view. New incoming messages then scroll into view
     * automatically, and a keyboard taller than 300 scrolls to the end.
     */
    private boolean scrollRecy =true;
    /**
     * Id of the newest message known here, sent as idGap by chat_get and chat_send. It starts as
     * "0"; chatModelsAdd sets it to each appended id, and both senders set it from the last list
     * entry before their request.
     */
    private String idGap="0";
    /**
     * Send lock. chat_send does nothing while it is false, sets it false when it starts, and sets
     * it back when its request answers or fails. It starts false, so sending only works after
     * chat_init has had a successful load.
     */
    public boolean booleanSend= false;
    /**
     * Polling switch. chat_get does nothing while it is false; destroy clears it, so the next
     * pending timer tick ends the chain.
     */
    public boolean booleanGet= true;
    /**
     * Set to true by chat_init and to false by setUserData. It is public so the host can tell
     * whether the current user's chat has been loaded.
     */
    public boolean BolInit= false;
    /**
     * Id of the live polling chain. chat_init stores a new random value, and each chat_get returns
     * early when the id it carries differs, so a restart leaves only one chain running.
     */
    int RequestSaveID=0;
    /**
     * Delay in milliseconds between polls. chat_get replaces it with the server's ChatTimerGet
     * value and raises anything under 2000 to 2000.
     */
    int ChatTimerGet=5000;
    /**
     * Counts otherData entries seen by chat_get. On every tenth entry initMostActive runs again
     * and the count returns to 0.
     */
    int ChatGetInitNum=0;
    /**
     * Messages shown, shared with chatAdapter. Index i here is adapter position i, so each add or
     * remove is paired with the matching notify call.
     */
    List<ChatModel> chatModels = new ArrayList<>();
    private boolean SwipeEnabled=true;
    int NotifNum=0;
    /**
     * Set once byid has bound the views. init_reply does nothing before then, so setReply can be
     * called before the view exists without touching unbound fields.
     */
    boolean byid=false;
    /**
     * Id of the message being replied to, sent as reply with chat_send. An empty string means no
     * reply.
     */
    public String Reply="";
    public ChatAdapter chatAdapter;

    /**
     * Stores the id and redraws the reply bar through init_reply. Passing "" hides the bar.
     */
    public void setReply(String reply) {
        Reply = reply;
        init_reply();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    View view;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.fragment_chat, container, false);
        byid();
        return view;
    }
    /**
     * Message most recently tapped, long-pressed or swiped. The menu actions and init_reply read
     * it, so it must be set before setReply receives a non-empty id.
     */
    private ChatModel chatModelSave;
    /**
     * Ids of the messages in chatModels, which chatModelsAdd uses to skip duplicates.
     * idsChatsModelInit rebuilds it from the list; single adds do not update it.
     */
    Set<String> idsChatsModel = new HashSet<>();
    @BindView(R.id.chat_layout)
    RelativeLayout chat_layout;
    @BindView(R.id.chat_layout_items)
    RelativeLayout chat_layout_items;
    @BindView(R.id.chat_layout_report_des)
    KalamehBoldTextView chat_layout_report_des;
    @BindView(R.id.ImageBackground)
    ImageBackground imageBackground;
    @BindView(R.id.chat_main)
    RelativeLayout chat_main;
    @BindView(R.id.ChatQuestion)
    LinearLayoutCompat ChatQuestion;
    @BindView(R.id.ChatNazerRule)
    LinearLayoutCompat ChatNazerRule;
    @BindView(R.id.ChatFullScreen)
    LinearLayoutCompat ChatFullScreen;
    @BindView(R.id.lin_no_result)
    LinearLayoutCompat lin_no_result;
    @BindView(R.id.img_no_result)
    ImageView img_no_result;
    @BindView(R.id.des_no_result)
    KalamehBoldTextView des_no_result;
    @BindView(R.id.title_no_result)
    KalamehBoldTextView title_no_result;
    @BindView(R.id.ChatsTitleRlt)
    RelativeLayout ChatsTitleRlt;
    @BindView(R.id.ChatsTitle)
    KalamehBoldTextView ChatsTitle;
    @BindView(R.id.ChatsImg)
    ImageView ChatsImg;

    @BindView(R.id.player_loan_request)
    ImageView player_loan_request;

    @BindView(R.id.MostActiveName)
    KalamehBoldTextView MostActiveName;
    @BindView(R.id.MostActiveImg)
    CircleImageView MostActiveImg;
    @BindView(R.id.MostActiveLin)
    LinearLayoutCompat MostActiveLin;

    @BindView(R.id.rlt_send)
    RelativeLayout rlt_send;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.roomNazer)
    RelativeLayout roomNazer;
    @BindView(R.id.roomNazerNotifNum)
    KalamehBoldTextView roomNazerNotifNum;
    @BindView(R.id.down)
    ImageView down;
    @BindView(R.id.et)
    KalamehBoldEt et;
    @BindView(R.id.send)
    ImageView send;
    @BindView(R.id.sticker)
    ImageView sticker;
    @BindView(R.id.file)
    ImageView file;
    @BindView(R.id.category_sticker)
    RecyclerView CategoryStickerRecy;
    @BindView(R.id.list_sticker)
    RecyclerView ListStickerRecy;
    private BottomSheetBehavior<View> sheet_sticker;

    @BindView(R.id.reply_name)
    KalamehBoldTextView reply_name;
    @BindView(R.id.reply_text)
    KalamehBoldTextView reply_text;
    @BindView(R.id.reply_img)
    ImageView reply_img;
    @BindView(R.id.reply_remove)
    ImageView reply_remove;
    @BindView(R.id.reply_layout)
    RelativeLayout reply_layout;
    @BindView(R.id.rlt_reply_img)
    LinearLayoutCompat rlt_reply_img;
    @BindView(R.id.rlt_reply_text)
    LinearLayoutCompat rlt_reply_text;
    /**
     * Binds the views and sets up the screen: the chat adapter and its per-message menu, scroll
     * and swipe handling, room-specific buttons, the composer, the sticker sheet and the keyboard
     * hook. It ends by hiding the banner rows, applying the blocked state and setting the header
     * buttons. Only chatRoom loads messages from here; other rooms load when chat_init is called
     * from elsewhere.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void byid(){
        // Binding must come first, because every @BindView field is null until this call.
        ButterKnife.bind(this,view);
        // The words under send, down and the loan request show exactly when their controls do.
        View sendWord = view.findViewById(R.id.send_word);
        View downWord = view.findViewById(R.id.down_word);
        View loanRequestWord = view.findViewById(R.id.player_loan_request_word);
        view.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            sendWord.setVisibility(send.getVisibility());
            downWord.setVisibility(down.getVisibility());
            loanRequestWord.setVisibility(player_loan_request.getVisibility());
        });
        pref = new Pref(context);
        RunFrgID=Data.rand(1000,999999999);
        // The sheet is found by id instead of being bound, and every later state change goes
        // through setStickerSheetState.
        sheet_sticker = BottomSheetBehavior.from(view.findViewById(R.id.rlt_sheet_sticker));
        // From here on, init_reply draws the reply bar.
        byid=true;
        chat_main.setOnClickListener(v -> setStickerSheetState(BottomSheetBehavior.STATE_COLLAPSED));

        // nazerRoom gets its own background shape and shows the ImageBackground view; every other
        // room hides that view.
        if (room.equals("nazerRoom"))chat_main.setBackgroundResource(R.drawable.shape_background);

        imageBackground.setVisibility(room.equals("nazerRoom")?View.VISIBLE:View.GONE);

        lin_no_result.setVisibility(View.GONE);

        // The adapter works on chatModels itself, so list changes only show after a notify call.
        chatAdapter = new ChatAdapter(context, chatModels);
        // Handles every tap on a message row. name[0] tells which part was touched, and model is
        // that row's message. It is stored in chatModelSave before anything else, because the menu
        // actions, init_reply and chatReport all read it.
        chatAdapter.setCallChatModel((name, values, model, holder) -> {
            chatModelSave=model;
            setStickerSheetState(BottomSheetBehavior.STATE_COLLAPSED);
            // The five click and long-press kinds open the same action menu. reply-click jumps to
            // the quoted message, and img2-click opens the sender's profile.
            switch (name[0]) {
                case "main-click":
                case "click1":
                case "click2":
                case "long1":
                case "long2": {

                    List<PowerMenuItem> powerMenuItems = new ArrayList<>();

                    // The reply entry is always present. Each entry's last argument is the tag
                    // that the click listener below matches on.
                    powerMenuItems.add(new PowerMenuItem("پاسخ دادن",false,R.drawable.reply300,null,"","reply"));
                    // Stickers get a show-sticker entry in place of copy. player_show messages get
                    // neither entry.
                    if (chatModelSave.getSticker().equals("true")){
                        powerMenuItems.add(new PowerMenuItem("نمایش استیکر",false,R.drawable.sticker300,null,"","sticker"));
                    }else {
                        if (!chatModelSave.getType_msg().equals("player_show"))
                            powerMenuItems.add(new PowerMenuItem("کپی کردن",false,R.drawable.copy300,null,"","copy"));
                    }
                    // Own messages can be deleted directly. For other people's messages, users
                    // whose userData has verify_chats_report set to true get moderation entries
                    // instead of report: chatRoom gets report-verify and delete-verify, witRoom
                    // only delete-verify, and other rooms get neither. This check reads userData,
                    // while the roomNazer button reads pref.
                    if (chatModelSave.getIdUser().equals(pref.get("idUser")))
                        powerMenuItems.add(new PowerMenuItem("حذف کردن",false,R.drawable.delete300,null,"","delete"));
                    else {
                        if (userData.get("verify_chats_report").equals("true")){
                            if (room.equals("chatRoom"))powerMenuItems.add(new PowerMenuItem("محروم کردن",false,R.drawable.report300,null,"","report-verify"));
                            if (room.equals("chatRoom")||room.equals("witRoom"))powerMenuItems.add(new PowerMenuItem("حذف کردن",false,R.drawable.delete300,null,"","delete-verify"));
                        }else powerMenuItems.add(new PowerMenuItem("گزارش کردن",false,R.drawable.report300,null,"","report"));
                    }

                    PowerMenu powerMenu = new PowerMenu.Builder(context)
                            .build();
                    powerMenu.addItemList(powerMenuItems);
                    powerMenu.setAnimation(MenuAnimation.FADE);
                    powerMenu.setMenuRadius(20f);
                    powerMenu.setMenuShadow(1f);
                    powerMenu.setIconSize(30);
                    powerMenu.setTextSize(11);
                    powerMenu.setTextColor(ContextCompat.getColor(context, R.color.white100));
                    powerMenu.setTextGravity(Gravity.CENTER);
                    // The typeface is loaded from the assets each time a menu opens.
                    powerMenu.setTextTypeface(Typeface.createFromAsset(context.getAssets(), "font/kalameh-bold.ttf"));
                    powerMenu.setSelectedTextColor(Color.WHITE);
                    powerMenu.setMenuColor(ContextCompat.getColor(context, R.color.colorDarkGrey));
                    powerMenu.setSelectedMenuColor(ContextCompat.getColor(context, R.color.white100));
                    // Tags are compared one by one, and the menu is dismissed after any choice.
                    // holder.getPosition() is read when the item is chosen, not when the menu
                    // opened.
                    powerMenu.setOnMenuItemClickListener((position, item) -> {
                        if (Objects.equals(item.tag, "reply"))setReply(chatModelSave.getId());
                        if (Objects.equals(item.tag, "copy"))Data.CopyText(context,chatModelSave.getText());
                        if (Objects.equals(item.tag, "delete"))chatDelete(holder.getPosition(),chatModelSave.getId());
                        // The show-sticker entry reuses the sticker button's own click handler to
                        // open the sheet.
                        if (Objects.equals(item.tag, "sticker"))sticker.callOnClick();
                        if (Objects.equals(item.tag, "player_show"))callback.CallStr(new String[]{""},new String[]{""});
                        // An empty time argument keeps chatReport's plain title and never triggers
                        // its delete-based reload.
                        if (Objects.equals(item.tag, "report"))chatReport(holder.getPosition(),chatModelSave.getId(),"");
                        // Opens a three-column grid of items with ids 6h, 3h, 1h, 48h, 24h and
                        // 12h. The chosen id is passed to chatReport as its time argument.
                        if (Objects.equals(item.tag, "report-verify")){
                            // A one-element array lets the nested lambdas store the choice.
                            final String[] reasonTwo = {""};
                            Data.DialogList list=new Data.DialogList(context, R.drawable.round_report_24,"مربی چند ساعت محروم بشه؟");
                            // The dialog's content_text, SwipeRefresh and recy are filled inside
                            // its callback instead of before show.
                            list.setCallback((names, values1) -> {
                                List<ImgTextModel> model1 = new ArrayList<>();
                                ImgTextAdapter adapter = new ImgTextAdapter(context, model1, R.layout.adapter_img_text_number);

                                list.content_text.setVisibility(View.VISIBLE);
                                list.content_text.setText("با محروم کردن کاربر پیامی که انتخاب کردید پاک خواهد شد");

                                // Pull-to-refresh only stops the spinner; nothing is reloaded.
                                list.SwipeRefresh.setOnRefreshListener(() -> list.SwipeRefresh.setRefreshing(false));
                                list.recy.setAdapter(adapter);
                                list.recy.setLayoutManager(new GridLayoutManager(context, 3));

                                if (!model1.isEmpty())model1.subList(0,model1.size()).clear();
                                model1.add(new ImgTextModel("6h", 0,"",R.drawable.number6,"6 ساعت",0,R.color.black100,15,false,""));
                                model1.add(new ImgTextModel("3h", 0,"",R.drawable.number3,"3 ساعت",0,R.color.black100,15,false,""));
                                model1.add(new ImgTextModel("1h", 0,"",R.drawable.number1,"1 ساعت",0,R.color.black100,15,false,""));
                                model1.add(new ImgTextModel("48h", 0,"",R.drawable.number48,"48 ساعت",0,R.color.black100,15,false,""));
                                model1.add(new ImgTextModel("24h", 0,"",R.drawable.number24,"24 ساعت",0,R.color.black100,15,false,""));
                                model1.add(new ImgTextModel("12h", 0,"",R.drawable.number12,"12 ساعت",0,R.color.black100,15,false,""));

                                adapter.notifyDataSetChanged();

                                // Choosing an item closes the grid and calls chatReport, which
                                // still asks for confirmation before sending.
                                adapter.setCallImgTextModel((name1, values2, model2, holder1) -> {
                                    reasonTwo[0] = model2.getId();
                                    list.dismiss();
                                    chatReport(holder.getPosition(),chatModelSave.getId(),reasonTwo[0]);
                                });
                            });
                            // Each dialog gets a random tag, so repeated opens are never matched
                            // by tag.
                            list.show(((FragmentActivity)context).getSupportFragmentManager().beginTransaction(), String.valueOf(new Random().nextInt()));
                        }
                        // Same flow with ids of the form delete-N. chatReport reads N after the
                        // dash: delete-50 gives 50 >= 20 and reloads the whole chat, while
                        // delete-5 only redraws the row, except in witRoom, which reloads for
                        // every report.
                        if (Objects.equals(item.tag, "delete-verify")){
                            final String[] reasonTwo = {""};
                            Data.DialogList list=new Data.DialogList(context, R.drawable.delete,"حذف کردن پیام های اخیر مربی");
                            list.setCallback((names, values1) -> {
                                List<ImgTextModel> model1 = new ArrayList<>();
                                ImgTextAdapter adapter = new ImgTextAdapter(context, model1, R.layout.adapter_img_text_number);

                                list.content_text.setVisibility(View.VISIBLE);
                                list.content_text.setText("چه تعدادی از پیام های اخیر مربی حذف شود ؟؟");

                                list.SwipeRefresh.setOnRefreshListener(() -> list.SwipeRefresh.setRefreshing(false));
                                list.recy.setAdapter(adapter);
                                list.recy.setLayoutManager(new GridLayoutManager(context, 3));

                                if (!model1.isEmpty())model1.subList(0,model1.size()).clear();
                                model1.add(new ImgTextModel("delete-5", 0,"",R.drawable.number5,"5 پیام",0,R.color.black100,15,false,""));
                                model1.add(new ImgTextModel("delete-2", 0,"",R.drawable.number2,"2 پیام",0,R.color.black100,15,false,""));
                                model1.add(new ImgTextModel("delete-1", 0,"",R.drawable.number1,"1 پیام",0,R.color.black100,15,false,""));
                                model1.add(new ImgTextModel("delete-20", 0,"",R.drawable.number20,"20 پیام",0,R.color.black100,15,false,""));
                                model1.add(new ImgTextModel("delete-15", 0,"",R.drawable.number15,"15 پیام",0,R.color.black100,15,false,""));
                                model1.add(new ImgTextModel("delete-10", 0,"",R.drawable.number10,"10 پیام",0,R.color.black100,15,false,""));
                                model1.add(new ImgTextModel("delete-100", 0,"",R.drawable.number100,"100 پیام",0,R.color.black100,15,false,""));
                                model1.add(new ImgTextModel("delete-80", 0,"",R.drawable.number80,"80 پیام",0,R.color.black100,15,false,""));
                                model1.add(new ImgTextModel("delete-50", 0,"",R.drawable.number50,"50 پیام",0,R.color.black100,15,false,""));

                                adapter.notifyDataSetChanged();

                                adapter.setCallImgTextModel((name1, values2, model2, holder1) -> {
                                    reasonTwo[0] = model2.getId();
                                    list.dismiss();
                                    chatReport(holder.getPosition(),chatModelSave.getId(),reasonTwo[0]);
                                });
                            });
                            list.show(((FragmentActivity)context).getSupportFragmentManager().beginTransaction(), String.valueOf(new Random().nextInt()));
                        }
                        powerMenu.dismiss();
                    });
                    // The menu opens centred over the message list, not over the tapped row.
                    powerMenu.showAsAnchorCenter(recy, 0, 0);

                    break;
                }
                case "reply-click": {
                    // The loop finds the row whose id equals the tapped message's reply_id. It
                    // does not stop at a match, so the last match wins; -1 means the quoted
                    // message is not in the loaded list, and nothing happens.
                    int matchingIndex = -1;
                    try {
                        for (int i = 0; i < chatModels.size(); i++) {
                            if (chatModels.get(i).getId().equals(chatModelSave.getReply_id())) {
                                matchingIndex=i;
                            }
                        }
                        if (matchingIndex!=-1) {
                            recy.smoothScrollToPosition(matchingIndex);

                            // The holder is looked up right after the scroll starts, so it is null
                            // when the target row is not laid out yet, and then no highlight is
                            // shown.
                            ChatAdapter.viewHolder viewHolder = (ChatAdapter.viewHolder) recy.findViewHolderForAdapterPosition(matchingIndex);
                            if (viewHolder != null) {

                                // Both bubble backgrounds drop to alpha 180 of 255 and return to
                                // 255 after 2000 ms. Any exception in the delayed restore is
                                // printed and ignored.
                                Drawable wrappedDrawable1 = DrawableCompat.wrap(viewHolder.itemView.findViewById(R.id.crd_text1).getBackground());
                                wrappedDrawable1.setAlpha(180);

                                Drawable wrappedDrawable2 = DrawableCompat.wrap(viewHolder.itemView.findViewById(R.id.crd_text2).getBackground());
                                wrappedDrawable2.setAlpha(180);

                                viewHolder.itemView.findViewById(R.id.crd_text1).setBackground(wrappedDrawable1);
                                viewHolder.itemView.findViewById(R.id.crd_text2).setBackground(wrappedDrawable2);

                                Data.Timer(2000,()->{
                                    try {
                                        wrappedDrawable1.setAlpha(255);
                                        wrappedDrawable2.setAlpha(255);
                                        viewHolder.itemView.findViewById(R.id.crd_text1).setBackground(wrappedDrawable1);
                                        viewHolder.itemView.findViewById(R.id.crd_text2).setBackground(wrappedDrawable2);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                });
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                case "img2-click": {
                    // Opens the sender's profile through the host, using the message's idUser.
                    if (callback!=null)callback.CallStr(new String[]{"user_profile"},new String[]{chatModelSave.getIdUser()});
                    break;
                }
            }
        });
        recy.setAdapter(chatAdapter);
        recy.setLayoutManager(new LinearLayoutManager(context));
        // Any upward scroll (negative dy) shows the jump-to-bottom button and collapses the
        // sticker sheet.
        recy.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy < 0){
                    down.setVisibility(View.VISIBLE);
                    setStickerSheetState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // scrollRecy is true only when scrolling has stopped and the list cannot move
                // further down. While a scroll is moving it is false.
                scrollRecy=!recyclerView.canScrollVertically(1)&&newState == RecyclerView.SCROLL_STATE_IDLE;
                if (scrollRecy)down.setVisibility(View.GONE);
            }
        });
        SwipeEnabled=pref.getBoolean("chat_swipe",true);
        // Rows swipe left or right and cannot be dragged. A left swipe sets the reply; a right
        // swipe deletes the user's own message or reports someone else's.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                return false;
            }
            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                int position = viewHolder.getAdapterPosition();
                if (direction==ItemTouchHelper.LEFT){
                    // The row goes into chatModelSave before setReply, because init_reply builds
                    // the preview from it. notifyItemChanged then redraws the row in place.
                    chatModelSave=chatModels.get(position);
                    setReply(chatModels.get(position).getId());
                    Objects.requireNonNull(recy.getAdapter()).notifyItemChanged(position);
                }
                if (direction==ItemTouchHelper.RIGHT){
                    // chatDelete and chatReport both redraw the row if the user cancels their
                    // confirmation.
                    if (chatModels.get(position).getIdUser().equals(pref.get("idUser")))
                        chatDelete(position,chatModels.get(position).getId());
                    else chatReport(position,chatModels.get(position).getId(),"");
                }
            }
            // Draws labels and icons under a row while it moves. The left side always shows the
            // reply icon in white. The right side uses round_report_24 and its label, switching to
            // baseline_delete_24 and another label for the user's own rows, both tinted red80.
            @Override
            public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                int position = viewHolder.getAdapterPosition();
                RecyclerViewSwipeDecorator.Builder builder = new RecyclerViewSwipeDecorator.Builder(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                        .addSwipeLeftLabel("پاسخ")
                        .setSwipeLeftLabelColor(getResources().getColor(R.color.white100))
                        .addSwipeLeftActionIcon(R.drawable.baseline_reply_24)
                        .setSwipeLeftActionIconTint(getResources().getColor(R.color.white100))
                        .addSwipeLeftBackgroundColor(getResources().getColor(R.color.transparent))
                        .setSwipeLeftLabelTypeface(Typeface.createFromAsset(context.getAssets(), "font/kalameh-bold.ttf"));
                // The try covers the chatModels lookup. getAdapterPosition can return -1 while a
                // row is leaving, and then only the left decoration is set.
                try {
                    String SwipeRightLabel="گزارش";
                    int SwipeRightActionIcon=R.drawable.round_report_24;
                    if (chatModels.get(position).getIdUser().equals(pref.get("idUser"))){
                        SwipeRightLabel="حذف کردن";
                        SwipeRightActionIcon=R.drawable.baseline_delete_24;
                    }

                    builder.addSwipeRightLabel(SwipeRightLabel)
                            .setSwipeRightLabelColor(getResources().getColor(R.color.red80))
                            .addSwipeRightActionIcon(SwipeRightActionIcon)
                            .setSwipeRightActionIconTint(getResources().getColor(R.color.red80))
                            .addSwipeRightBackgroundColor(getResources().getColor(R.color.transparent))
                            .setSwipeRightLabelTypeface(Typeface.createFromAsset(context.getAssets(), "font/kalameh-bold.ttf"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                builder.create()
                        .decorate();
                // super applies the row's translation after the decoration is drawn.
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
            @Override
            public boolean isItemViewSwipeEnabled() {
                return SwipeEnabled;
            }
        });
        itemTouchHelper.attachToRecyclerView(recy);

        // Hidden by default; only clanRoom shows the loan-request button and gives it a handler.
        player_loan_request.setVisibility(View.GONE);
        if (room.equals("clanRoom")){
            player_loan_request.setVisibility(View.VISIBLE);
            // Opens four seek-bar dialogs in turn, each from the previous one's confirm: minPower
            // from 0 to userData PlayerMaxPower, maxPower from minPower+1, hours from 1 to 120,
            // then a post from 1 to 4. Each value is held in a local for the later lambdas. None
            // of the dialogs is dismissed here; all five close together when the request succeeds.
            player_loan_request.setOnClickListener(view -> {
                Data.DialogSeekBar dialogSeekBar = new Data.DialogSeekBar(context, R.drawable.athlete,
                        "درخواست بازیکن قرضی",0,userData.getInt("PlayerMaxPower"),R.drawable.athlete);
                dialogSeekBar.setCallback((name, values) -> {

                    if (name[0].equals("run")){
                        dialogSeekBar.content_text.setVisibility(View.VISIBLE);
                        dialogSeekBar.content_text.setText("حداقل قدرت بازیکن مدنظر را انتخاب کنید");
                    }

                    if (name[0].equals("confirm")){

                        int minPower = dialogSeekBar.seekbar.getProgress();

                        // The second range starts one above the chosen minimum. For example, a
                        // minimum of 40 allows 41 up to PlayerMaxPower.
                        Data.DialogSeekBar dialogSeekBar2 = new Data.DialogSeekBar(context, R.drawable.athlete,
                                "حداکثر قدرت", minPower+1,userData.getInt("PlayerMaxPower"),R.drawable.athlete);
                        dialogSeekBar2.setCallback((name2, values2) -> {

                            if (name2[0].equals("confirm")){
                                int maxPower = dialogSeekBar2.seekbar.getProgress();

                                Data.DialogSeekBar dialogSeekBar5 = new Data.DialogSeekBar(context, R.drawable.png_full_time,
                                        "برای چند ساعت میخوای قرض بگیری؟", 1,120,R.drawable.png_full_time);
                                dialogSeekBar5.setCallback((name5, values5) -> {

                                    if (name5[0].equals("seeking")){
                                        // While the thumb moves, the label shows the formatted
                                        // hour count.
                                        dialogSeekBar5.value.setText(Data.number_format(dialogSeekBar5.seekbar.getProgress())+" ساعت");
                                    }

                                    if (name5[0].equals("confirm")){

                                        int hours = dialogSeekBar5.seekbar.getProgress();

                                        Data.DialogSeekBar dialogSeekBar10 = new Data.DialogSeekBar(context, R.drawable.player,
                                                "پست بازیکن را انتخاب کنید", 1,4,R.drawable.player);
                                        dialogSeekBar10.setCallback((name10, values10) -> {

                                            // The label starts with post 1's name, and seeking
                                            // maps progress 1 to 4 onto four names. The summary
                                            // below reads this label, so it shows the post last
                                            // sought to.
                                            if (name10[0].equals("run"))dialogSeekBar10.value.setText("دروازه‌بان");

                                            if (name10[0].equals("seeking")){
                                                int Post=dialogSeekBar10.seekbar.getProgress();
                                                if (Post==1)dialogSeekBar10.value.setText("دروازه‌بان");
                                                if (Post==2)dialogSeekBar10.value.setText("مدافع");
                                                if (Post==3)dialogSeekBar10.value.setText("هافبک");
                                                if (Post==4)dialogSeekBar10.value.setText("مهاجم");
                                            }

                                            if (name10[0].equals("confirm")){

                                                int Post=dialogSeekBar10.seekbar.getProgress();

                                                // Summary shown for confirmation. The power values
                                                // go through Data.number_format; hours is inserted
                                                // as is.
                                                String text="- حداقل قدرت: "+Data.number_format(minPower)+"\n" +
                                                        "- حداکثر قدرت: "+Data.number_format(maxPower)+"\n" +
                                                        "- پست: "+dialogSeekBar10.value.getText()+"\n" +
                                                        "- مدت زمان: "+hours+" ساعت\n" +
                                                        "\n" +
                                                        "در ازای هر درخواست یک مقدار از بازیکن قرضی اتحاد کسر خواهد شد و درخواست به چت ارسال میشود. بازیکن قرضی قابل فروش نیست نخواهد بود و در زمان مشخص شده به تیم اهدا کننده برگشت داده خواهد شد ";

                                                Data.DialogText dialogText = new Data.DialogText(context, R.drawable.question,
                                                        "درخواست بازیکن قرضی", text);
                                                dialogText.setCallback((name11, values11) -> {

                                                    if (name11[0].equals("run"))dialogText.btn.setText("ارسال درخواست");

                                                    if (name11[0].equals("confirm")){
                                                        Data.Loading loading=new Data.Loading(context);
                                                        // Post is sent as post_int, the number from 1 to 4,
                                                        // not the label text.
                                                        volleyRequest.init("clan_player_loan_request",
                                                                new String[]{"minPower", "maxPower", "post_int", "hours"},
                                                                new String[]{String.valueOf(minPower), String.valueOf(maxPower), String.valueOf(Post),String.valueOf(hours)},
                                                                (ss, dd) -> {
                                                                    loading.dismiss();
                                                                    try {
                                                                        JSONObject jsonObject=new JSONObject(dd[0]);
                                                                        // On success all five dialogs close. Otherwise the
                                                                        // server's msg is toasted and the dialogs stay open
                                                                        // for another try.
                                                                        if (jsonObject.getBoolean("status")){
                                                                            dialogSeekBar.dismiss();
                                                                            dialogSeekBar2.dismiss();
                                                                            dialogSeekBar5.dismiss();
                                                                            dialogSeekBar10.dismiss();
                                                                            dialogText.dismiss();
                                                                        }else Data.toast(context, jsonObject.getString("msg"), false);
                                                                    } catch (JSONException e) {
                                                                        e.printStackTrace();
                                                                    }
                                                                },
                                                                (ss, dd) -> {
                                                                    loading.dismiss();
                                                                    Data.toast(context, "خطایی رویی داد", false);
                                                                }
                                                        );

                                                    }
                                                });
                                                dialogText.show(((FragmentActivity)context).getSupportFragmentManager().beginTransaction(), String.valueOf(new Random().nextInt()));

                                            }

                                        });
                                        dialogSeekBar10.show(((FragmentActivity)context).getSupportFragmentManager().beginTransaction(), String.valueOf(new Random().nextInt()));

                                    }
                                });
                                dialogSeekBar5.show(((FragmentActivity)context).getSupportFragmentManager().beginTransaction(), String.valueOf(new Random().nextInt()));


                            }

                        });
                        dialogSeekBar2.show(((FragmentActivity)context).getSupportFragmentManager().beginTransaction(), String.valueOf(new Random().nextInt()));

                    }

                });
                dialogSeekBar.show(((FragmentActivity)context).getSupportFragmentManager().beginTransaction(), String.valueOf(new Random().nextInt()));
            });
        }
        down.setVisibility(View.GONE);
        // Hides itself and scrolls smoothly to the last row.
        down.setOnClickListener(view -> {
            down.setVisibility(View.GONE);
            recy.smoothScrollToPosition(chatModels.size()-1);
        });

        send.setVisibility(View.GONE);
        // The send button shows as soon as the box holds any character and hides when the box is
        // empty. chat_send also hides it after clearing the box.
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!Objects.requireNonNull(et.getText()).toString().isEmpty()){
                    send.setVisibility(View.VISIBLE);
                }else {
                    send.setVisibility(View.GONE);
                }
            }
            @Override
            public void afterTextChanged(Editable s) { }
        });

        // Categories and stickers are filled only while their lists are empty, starting with the
        // recently used stickers. The keyboard is hidden first, and the sheet expands 200 ms
        // later.
        sticker.setOnClickListener(view -> {
            if (CategoryStickerAdapter!=null)
                if (CategoryStickerModel.isEmpty())
                    init_sticker_category();
            if (ListStickerAdapter!=null)
                if (ListStickerModel.isEmpty())
                    init_sticker("recently");
            Data.hideKeyboard(getActivity());
            Data.Timer(200,()->setStickerSheetState(BottomSheetBehavior.STATE_EXPANDED));
        });

        file.setOnClickListener(view -> {
            // Maps the room to the request code passed to the image picker. Rooms without a code,
            // such as clanTournamentRoom, keep 0 and get a toast instead of the picker.
            int titan=0;
            switch (room) {
                case "userRoom":
                    titan = Data.IMG_PICKER_PV_CHAT_SEND;
                    break;
                case "witRoom":
                    titan = Data.IMG_PICKER_WIT_CHAT_SEND;
                    break;
                case "clanRoom":
                    titan = Data.IMG_PICKER_CLAN_CHAT_SEND;
                    break;
                case "nazerRoom":
                    titan = Data.IMG_PICKER_NAZER_CHAT_SEND;
                    break;
                case "chatRoom":
                    titan = Data.IMG_PICKER_CHAT_SEND;
                    break;
            }
            // Picking needs the chat_send_img preference to be "true". Otherwise a popup shows
            // ChatSendImgActiveDes and offers chat_active_img; on success that stores "true", so
            // the next tap opens the picker.
            if (pref.get("chat_send_img").equals("true")){
                // Only png, jpg and jpeg images from the gallery are offered, with crop and
                // compress(200) applied before the result goes back under the room's code.
                if (titan!=0)ImagePicker.with(requireActivity())
                        .galleryOnly()
                        .galleryMimeTypes(new String[]{"image/png", "image/jpg", "image/jpeg"})
                        .crop()
                        .compress(200)
                        .start(titan);
                else Data.toast(context,"امکان ارسال عکس در این بخش فراهم نیست",false);
            }else {
                String des = Data.number_format(pref.get("ChatSendImgActiveDes"));
                Data.DialogPopup(context, "ارسال عکس", des ,"فعال کردن","انصراف","green", () -> {
                    Data.Loading loading=new Data.Loading(context);
                    volleyRequest.init("chat_active_img",
                            new String[]{},
                            new String[]{},
                            (ss, dd) -> {
                                loading.dismiss();
                                try {
                                    JSONObject jsonObject=new JSONObject(dd[0]);
                                    if (jsonObject.getBoolean("status"))pref.set("chat_send_img","true");
                                    Data.toast(context, jsonObject.getString("msg"), jsonObject.getBoolean("status"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            },
                            (ss, dd) -> {
                                loading.dismiss();
                                Data.toast(context, "خطایی رویی داد", false);
                            }
                    );
                    },null,true);
            }
        });

        roomNazer.setVisibility(View.GONE);
        // The moderation room button appears only in chatRoom, and only when the stored preference
        // verify_chats_report is "true". A tap resets the badge and asks the host to open
        // FrameRoomNazer.
        if (pref.get("verify_chats_report").equals("true")&&room.equals("chatRoom")) {
            roomNazerNotifNum.setVisibility(View.GONE);
            roomNazer.setVisibility(View.VISIBLE);
            roomNazer.setOnClickListener(view -> {
                NotifNum=-1;
                setNotifNum();
                callback.CallStr(new String[]{"FrameRoomNazer"},new String[]{""});
            });
        }

        // Both sticker grids use the same item layout. Categories scroll horizontally, and
        // stickers sit five to a row.
        CategoryStickerAdapter = new ImgTextAdapter(context, CategoryStickerModel, R.layout.adapter_img_text_sticker);
        ListStickerAdapter = new ImgTextAdapter(context, ListStickerModel, R.layout.adapter_img_text_sticker);

        CategoryStickerRecy.setAdapter(CategoryStickerAdapter);
        CategoryStickerRecy.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));

        ListStickerRecy.setAdapter(ListStickerAdapter);
        ListStickerRecy.setLayoutManager(new GridLayoutManager(context,5));

        // A category tap loads that category's stickers, using its id from values[0].
        CategoryStickerAdapter.setCallback((name, values) -> {
            if (name[0].equals("click")){
                init_sticker(values[0]);
            }
        });

        // A tap sends the sticker id as chat_send's sticker argument with empty type and text. A
        // long press only previews the sticker image in a dialog.
        ListStickerAdapter.setCallImgTextModel((name, values, model, holder) -> {
            if (name[0].equals("click")){
                chat_send(model.getId(),"","",null);
            }
            if (name[0].equals("long")){
                Data.DialogImg dialogImg=new Data.DialogImg(context,model.getImg_link(),false);
                dialogImg.show(((FragmentActivity)context).getSupportFragmentManager().beginTransaction(), String.valueOf(new Random().nextInt()));
            }
        });

        Data.sizeKeyboard(requireActivity(), (name, values) -> {
            // values[0] is parsed as the keyboard height. Above 300 while the last row is in view,
            // the list jumps to the end so the newest message stays visible.
            if (Integer.parseInt(values[0])>300&&scrollRecy)recy.scrollToPosition(chatModels.size()-1);
        });

        // Starts with the reply bar hidden; Reply is still empty at this point.
        setReply("");
        MostActiveLin.setVisibility(View.GONE);
        ChatsTitleRlt.setVisibility(View.GONE);
        ChatNazerRule.setVisibility(View.GONE);

        // Here only an unblocked userRoom shows the composer. Other rooms get it from chat_init,
        // chat_get or chat_send.
        if (room.equals("userRoom")&&!blocked)chat_layout.setVisibility(View.VISIBLE);
        if (blocked)Blocked();

        initChatsItem();

        if (room.equals("chatRoom"))chat_init();

    }
    /**
     * Sets scrollRecy and the down button from whether the list can still scroll down. chat_get
     * uses it when someone else's message arrives while the user is reading above.
     */
    private void recy_scroll(){
        if (!recy.canScrollVertically(1)){
            scrollRecy =true;
            down.setVisibility(View.GONE);
        }else{
            scrollRecy =false;
            down.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Draws the reply bar from chatModelSave, not from Reply, so both must refer to the same
     * message. Stickers and images load their picture from the message text. player_show messages
     * show the sender and, once Data.PlayerData calls back, the player's name. All others show the
     * sender and text, with digits converted by EnNumber_TO_FaNumber.
     */
    private void init_reply(){
        if (byid){
            setStickerSheetState(BottomSheetBehavior.STATE_COLLAPSED);
            if (!Reply.isEmpty()){
                // A 50 ms vibration marks that a reply is set.
                Data.Vibrator(context,50L);
                reply_layout.setVisibility(View.VISIBLE);
                rlt_reply_img.setVisibility(View.GONE);
                rlt_reply_text.setVisibility(View.GONE);
                if (chatModelSave.getSticker().equals("true")) {
                    rlt_reply_img.setVisibility(View.VISIBLE);
                    Glide.with(context).load(chatModelSave.getText()).into(reply_img);
                } else {
                    if (chatModelSave.getType_msg().equals("player_show")) {
                        rlt_reply_text.setVisibility(View.VISIBLE);
                        reply_name.setText(Data.EnNumber_TO_FaNumber(chatModelSave.getNameUser()));
                        Data.PlayerData data = new Data.PlayerData(context, false, chatModelSave.getText());
                        data.setCallback((name2, values2) -> reply_text.setText(Data.EnNumber_TO_FaNumber("بازیکن: " + data.set("name"))));
                    } else {
                        if (chatModelSave.getType_msg().equals("img")) {
                            rlt_reply_img.setVisibility(View.VISIBLE);
                            Glide.with(context).load(chatModelSave.getText()).into(reply_img);
                        } else {
                            rlt_reply_text.setVisibility(View.VISIBLE);
                            reply_name.setText(Data.EnNumber_TO_FaNumber(chatModelSave.getNameUser()));
                            reply_text.setText(Data.EnNumber_TO_FaNumber(chatModelSave.getText()));
                        }
                    }
                }
                // The remove button clears the reply through setReply, which hides this bar.
                reply_remove.setOnClickListener(view -> setReply(""));
            }else reply_layout.setVisibility(View.GONE);
        }
    }
    /**
     * Rebuilds the id set from the whole list and logs its size. Callers run it before and after
     * each batch of server messages.
     */
    private void idsChatsModelInit(){
        idsChatsModel.clear();
        for (ChatModel model:chatModels)idsChatsModel.add(model.getId());
        Data.log("idsChatsModel: " + idsChatsModel.size());
    }
    /**
     * Appends one server message unless its id is already in idsChatsModel or its type is
     * value_refresh. Every field is read with getString, so a message missing any of them throws
     * JSONException and ends the caller's loop at that item.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void chatModelsAdd(JSONObject jsonObject) throws JSONException {
        if (!idsChatsModel.contains(jsonObject.getString("id"))) {
            if (!jsonObject.getString("type").equals("value_refresh")) {
                ChatModel model = new ChatModel(
                        jsonObject.getString("id"),
                        jsonObject.getString("type"),
                        jsonObject.getString("type_msg"),
                        jsonObject.getString("response_player"),
                        jsonObject.getString("sticker"),
                        jsonObject.getString("color"),
                        jsonObject.getString("text"),
                        jsonObject.getString("idUser"),
                        jsonObject.getString("nameUser"),
                        jsonObject.getString("imgUser"),
                        jsonObject.getString("imgBorderUser"),
                        jsonObject.getString("verifyUser"),
                        jsonObject.getString("verifyImg"),
                        jsonObject.getString("reply"),
                        jsonObject.getString("reply_id"),
                        jsonObject.getString("reply_type"),
                        jsonObject.getString("reply_type_msg"),
                        jsonObject.getString("reply_sticker"),
                        jsonObject.getString("reply_text"),
                        jsonObject.getString("reply_idUser"),
                        jsonObject.getString("reply_nameUser"),
                        jsonObject.getString("reply_imgUser"),
                        jsonObject.getString("reply_verifyUser"),
                        jsonObject.getString("date")
                );
                chatModels.add(model);
                // idGap follows the last appended message, so the next request asks from there.
                idGap = jsonObject.getString("id");
                // Only the new row is announced. chat_init also calls notifyDataSetChanged after
                // its loop.
                chatAdapter.notifyItemInserted(chatModels.size() - 1);
            }
        }
    }
    /**
     * Resets and reloads the room. It empties the list, requests chat_init with user, tournament,
     * wit and room, appends each returned message, and applies each otherData entry through
     * initMostActive. It then opens sending and polling and starts a new chain of chat_get calls.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void chat_init(){
        BolInit=true;
        if (blocked){
            Blocked();
        }else {
            lin_no_result.setVisibility(View.GONE);
            chat_layout.setVisibility(View.VISIBLE);
            // The list and its id set are emptied before loading, so messages from an earlier room
            // or an earlier load are not mixed in.
            Data.ClearList(chatModels,chatAdapter);
            idsChatsModel.clear();
            Data.Loading loading=new Data.Loading(context);
            // Only witRoom keeps the loading dialog until the response; other rooms dismiss it at
            // once.
            if (room.equals("witRoom")){
                // the loading stays visible until the response arrives
            }else loading.dismiss();
            volleyRequest.init(
                    "chat_init",
                    new String[]{"idUser", "idTournament", "idWit", "roomTable"},
                    new String[]{userData.get("id"), idTournament, idWit, room},
                    (ss, dd) -> {
                        loading.dismiss();
                        try {
                            JSONObject jsonObject=new JSONObject(dd[0]);
                            // A false status leaves the list empty, starts no polling chain and
                            // keeps booleanSend unchanged.
                            if (jsonObject.getBoolean("status")){

                                JSONArray data = jsonObject.getJSONArray("data");
                                for (int i=0;i<data.length();i++)
                                    chatModelsAdd(data.getJSONObject(i));
                                chatAdapter.notifyDataSetChanged();

                                JSONArray otherData = jsonObject.getJSONArray("otherData");
                                for (int i=0;i<otherData.length();i++)
                                    initMostActive(otherData.getJSONObject(i));
                                CheckEmptyChay();

                                // Both flags are set only here, after a successful load, so
                                // polling and sending begin after the first load.
                                booleanGet=true;
                                booleanSend=true;
                                recy.scrollToPosition(chatModels.size()-1);
                                // The new chain id is copied into a local so the timer lambda
                                // keeps this chain's value. An older chain's next tick sees
                                // RequestSaveID changed and returns.
                                RequestSaveID=Data.rand(0,999999999);
                                int RequestID=RequestSaveID;
                                Data.Timer(ChatTimerGet,()->chat_get(RequestID));

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The send button gets its handler only when a response arrives, whatever
                        // its status. A network error leaves it without one.
                        send.setOnClickListener(view -> chat_send("","",Objects.requireNonNull(et.getText()).toString(),null));
                    },
                    (ss, dd) -> loading.dismiss()
            );
        }
    }
    /**
     * One poll. It returns without rescheduling when booleanGet is false, the room is blocked, a
     * newer chain exists, or the room is excluded below. Otherwise it requests chat_init with
     * idGap and schedules itself again after ChatTimerGet ms, whether the request succeeds or
     * fails.
     */
    private void chat_get(int RequestID){
        if (booleanGet){
            if (blocked){
                Blocked();
            }else {
                // The composer is shown before the chain check, so even a stale tick makes it
                // visible.
                chat_layout.setVisibility(View.VISIBLE);
                if (RequestID!=RequestSaveID)return;
                // In userRoom no request is made when the opened user's id equals the stored
                // idUser. nazerRoom, witRoom, clanTournamentRoom and clanRoom never request from
                // here, so in those rooms the chain ends at its first tick.
                if (!room.equals("userRoom")||!userData.get("id").equals(pref.get("idUser"))){
                    if (!room.equals("nazerRoom")&&!room.equals("witRoom")&&!room.equals("clanTournamentRoom")&&!room.equals("clanRoom")){
                        // idGap is taken from the last row, so requests go on from whatever the
                        // list now ends with, after deletes as well.
                        if (!chatModels.isEmpty())idGap = chatModels.get(chatModels.size() - 1).getId();
                        volleyRequest.init(
                                "chat_init",
                                new String[]{ "RequestID", "idUser", "idGap", "idTournament", "idWit", "roomTable" },
                                new String[]{ String.valueOf(RequestID), userData.get("id"), idGap, idTournament, idWit, room },
                                (ss, dd) -> {
                                    // The id set is rebuilt from the list before new items are
                                    // added. After chatModelsAdd, a message therefore counts as
                                    // new exactly when its id is not yet in the set.
                                    idsChatsModelInit();
                                    try {
                                        JSONObject jsonObject=new JSONObject(dd[0]);
                                        if (jsonObject.getBoolean("status")){
                                            JSONArray data = jsonObject.getJSONArray("data");
                                            for (int i=0;i<data.length();i++){
                                                JSONObject jsonObject1 = data.getJSONObject(i);
                                                boolean value_refresh = jsonObject1.getString("type").equals("value_refresh");
                                                // value_refresh entries for this user are commands,
                                                // not messages. An empty type_msg builds a system
                                                // notification from the entry's nameUser, text and
                                                // imgUser; finish is passed to the host; openLink
                                                // opens the entry's text as a URI. value_refresh
                                                // entries for other users go to the else branch,
                                                // where chatModelsAdd skips them.
                                                if (value_refresh&&jsonObject1.getString("idUser").equals(pref.get("idUser"))){
                                                    if (jsonObject1.getString("type_msg").isEmpty()){
                                                        Notify.build(context)
                                                                .setTitle(jsonObject1.getString("nameUser"))
                                                                .setContent(jsonObject1.getString("text"))
                                                                .setSmallIcon(R.drawable.logo_circle)
                                                                .setColor(R.color.teal_700)
                                                                .setLargeIcon(jsonObject1.getString("imgUser"))
                                                                .largeCircularIcon()
                                                                .setAutoCancel(true)
                                                                .enableVibration(true)
                                                                .setAction(new Intent(Intent.ACTION_VIEW, Uri.parse("")))
                                                                .show();
                                                    }else {
                                                        if (jsonObject1.getString("type_msg").equals("finish")){
                                                            if (callback!=null)callback.CallStr(new String[]{"finish"},new String[]{""});
                                                        }

                                                        if (jsonObject1.getString("type_msg").equals("openLink")){
                                                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(jsonObject1.getString("text")));
                                                            startActivity(intent);
                                                        }
                                                    }
                                                }else {
                                                    chatModelsAdd(jsonObject1);
                                                    // A new message hides the empty state. It
                                                    // auto-scrolls when the list was at the bottom or
                                                    // the message is the user's own; otherwise
                                                    // recy_scroll keeps the position and shows the down
                                                    // button.
                                                    if (!idsChatsModel.contains(jsonObject1.getString("id"))){
                                                        lin_no_result.setVisibility(View.GONE);

                                                        if (scrollRecy){
                                                            down.setVisibility(View.GONE);
                                                            recy.smoothScrollToPosition(chatModels.size()-1);
                                                        }else {
                                                            if (jsonObject1.getString("idUser").equals(pref.get("idUser"))){
                                                                down.setVisibility(View.GONE);
                                                                recy.smoothScrollToPosition(chatModels.size()-1);
                                                            }else {
                                                                recy_scroll();
                                                            }
                                                        }

                                                        // In userRoom the host gets a preview text for its
                                                        // room list. Sticker, image and player messages get
                                                        // fixed labels, and later checks win; for example, a
                                                        // sticker whose type_msg is img gets the image
                                                        // label.
                                                        if (room.equals("userRoom")){
                                                            String text = jsonObject1.getString("text");
                                                            if (jsonObject1.getString("sticker").equals("true"))text="استیکر";
                                                            if (jsonObject1.getString("type_msg").equals("img"))text="تصویر";
                                                            if (jsonObject1.getString("type_msg").equals("player_show"))text="بازیکن";
                                                            if (callback!=null)callback.CallStr(new String[]{"FrameUserChatsRoomNotifyItemChanged"},new String[]{userData.get("id"),text});
                                                        }

                                                        // Clan alerts carry type_msg in the form name-id.
                                                        // For example, clan_init-42 splits to clan_init and
                                                        // 42, and the host gets clan_init only when 42
                                                        // equals the stored idUser.
                                                        if (room.equals("clanRoom")&&jsonObject1.getString("type").equals("alert")&&!jsonObject1.getString("type_msg").isEmpty()){
                                                            String[] split = jsonObject1.getString("type_msg").split("-");
                                                            if (split[0].equals("clan_init")){
                                                                if (split[1].equals(pref.get("idUser"))){
                                                                    callback.CallStr(new String[]{"clan_init"},new String[]{""});
                                                                }
                                                            }
                                                        }

                                                        if (room.equals("nazerRoom"))if (callback!=null)callback.CallStr(new String[]{"FrameRoomNazerNotifAdd"},new String[]{""});

                                                    }
                                                }
                                            }

                                            // Each otherData entry carries room settings. Every
                                            // tenth entry refreshes the header through
                                            // initMostActive.
                                            JSONArray otherData = jsonObject.getJSONArray("otherData");
                                            for (int i = 0; i < otherData.length(); i++) {
                                                JSONObject jsonObject1 = otherData.getJSONObject(i);
                                                ChatGetInitNum = ChatGetInitNum+1;
                                                if (ChatGetInitNum>=10){
                                                    ChatGetInitNum=0;
                                                    initMostActive(jsonObject1);
                                                }
                                                // In chatRoom, dataNotification is a JSON array
                                                // stored as a string and parsed again. Each item
                                                // goes to the host as sheetNotification with its how
                                                // value. The user's coin, score and
                                                // practiceForLegends values are then copied into
                                                // userData, and setReCall is given
                                                // reload-items-request-chats.
                                                if (room.equals("chatRoom")) {
                                                    JSONArray dataNotification = new JSONArray(jsonObject1.getString("dataNotification"));
                                                    if (dataNotification.length()>0) {
                                                        for (int i1 = 0; i1 < dataNotification.length(); i1++) {
                                                            JSONObject jsonObject2 = dataNotification.getJSONObject(i1);
                                                            if (callback!=null)callback.CallStr(new String[]{"sheetNotification",jsonObject2.getString("how")},new String[]{jsonObject2.getString("idUser"),jsonObject2.getString("imgUser"),jsonObject2.getString("nameUser"),jsonObject2.getString("text")});
                                                        }
                                                    }

                                                    userData.set("gold",jsonObject1.getString("user-gold"));
                                                    userData.set("silver",jsonObject1.getString("user-silver"));
                                                    userData.set("bronze",jsonObject1.getString("user-bronze"));
                                                    userData.set("score",jsonObject1.getString("user-score"));
                                                    userData.set("practiceForLegends",jsonObject1.getString("user-practiceForLegends"));

                                                    userData.setReCall("reload-items-request-chats");
                                                }
                                                // When ChatReport is true the composer row is hidden
                                                // and the server's ChatReportDes is shown in its
                                                // place.
                                                boolean ChatReport = jsonObject1.getBoolean("ChatReport");

                                                chat_layout_report_des.setText(jsonObject1.getString("ChatReportDes"));
                                                chat_layout_items.setVisibility(ChatReport?View.GONE:View.VISIBLE);
                                                chat_layout_report_des.setVisibility(ChatReport?View.VISIBLE:View.GONE);

                                                // The server sets the poll delay with a floor: 800
                                                // becomes 2000, while 5000 stays 5000.
                                                ChatTimerGet=jsonObject1.getInt("ChatTimerGet");
                                                if (ChatTimerGet<2000)ChatTimerGet=2000;

                                                // Removed ids come from a key chosen by room:
                                                // ChatsRemovedUser for userRoom, ChatsRemovedClan
                                                // for clanRoom, ChatsRemoved for the rest.
                                                String ChatsRemoved="ChatsRemoved";
                                                if (room.equals("userRoom"))ChatsRemoved="ChatsRemovedUser";
                                                if (room.equals("clanRoom"))ChatsRemoved="ChatsRemovedClan";
                                                setChatsRemoved(jsonObject1.getString(ChatsRemoved));
                                            }

                                        }
                                        // Runs on any status, so the empty state and the id set
                                        // match the list even when nothing was added.
                                        CheckEmptyChay();
                                        idsChatsModelInit();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    // The next poll is scheduled with this chain's own RequestID,
                                    // so if chat_init has replaced the ID meanwhile, that next
                                    // tick compares unequal and stops.
                                    Data.Timer(ChatTimerGet,()->chat_get(RequestID));
                                },
                                (ss, dd) -> Data.Timer(ChatTimerGet,()->chat_get(RequestID))
                        );
                    }
                }
            }
        }
    }
    /**
     * Sends one message: a sticker id, an image with type_msg img, or text, together with the
     * current Reply id and idGap. The box is cleared and the sheet collapsed before the request.
     * On success the reply is cleared, the callback argument gets "true" and the server msg, and
     * returned messages are appended. On failure, text that isn't an image goes back into the box.
     */
    public void chat_send(String sticker, String type_msg, String text, Callback callback){
        if (booleanSend){
            // Taking the lock here drops repeated taps until this request answers or fails.
            booleanSend=false;
            if (blocked){
                Blocked();
            }else {
                et.setText("");
                send.setVisibility(View.GONE);
                chat_layout.setVisibility(View.VISIBLE);
                setStickerSheetState(BottomSheetBehavior.STATE_COLLAPSED);
                if (!chatModels.isEmpty())idGap = chatModels.get(chatModels.size() - 1).getId();
                Data.Loading loading=new Data.Loading(context);
                if (type_msg.equals("img")){
                    // image uploads keep the loading visible until the response arrives
                }else loading.dismiss();
                volleyRequest.init(
                        "chat_send",
                        new String[]{ "idUser", "idGap", "idTournament", "idWit", "sticker", "type_msg", "text", "reply", "roomTable" },
                        new String[]{ userData.get("id"), idGap, idTournament, idWit, sticker, type_msg, text, Reply, room },
                        (ss, dd) -> {
                            loading.dismiss();
                            // The lock is released in both callbacks, before the response is
                            // parsed.
                            booleanSend=true;
                            idsChatsModelInit();
                            try {
                                JSONObject jsonObject=new JSONObject(dd[0]);
                                if (jsonObject.getBoolean("status")){
                                    setReply("");
                                    et.setText("");
                                    // This is the method's callback parameter, which hides the
                                    // fragment's field; the sticker and send paths pass null.
                                    if (callback!=null)callback.CallStr(new String[]{"true"}, new String[]{jsonObject.getString("msg")});
                                    JSONArray data = jsonObject.getJSONArray("data");
                                    for (int i=0;i<data.length();i++) {
                                        JSONObject jsonObject1 = data.getJSONObject(i);
                                        boolean value_refresh = jsonObject1.getString("type").equals("value_refresh");
                                        if (!value_refresh) chatModelsAdd(jsonObject1);

                                    }

                                    CheckEmptyChay();
                                    idsChatsModelInit();
                                    // The list scrolls to the end at once and again after 500 ms.
                                    recy.scrollToPosition(chatModels.size()-1);
                                    Data.Timer(500,()-> recy.scrollToPosition(chatModels.size()-1));
                                }else {
                                    if (!text.isEmpty()&&!type_msg.equals("img")){
                                        et.setText(text);
                                        send.setVisibility(View.VISIBLE);
                                    }
                                    // mobileVerify opens the phone verification dialog, and
                                    // completing it retries with the same arguments. Blocked makes
                                    // userData reload itself with init. Any other msg is toasted.
                                    if (jsonObject.getString("msg").equals("mobileVerify")){
                                        Data.DialogVerifyMobile(context,()-> chat_send(sticker,type_msg,text,callback));
                                    }else if (jsonObject.getString("msg").equals("Blocked")){
                                        userData.init();
                                    }else Data.toast(context,jsonObject.getString("msg"),false);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        },
                        (ss, dd) -> {
                            loading.dismiss();
                            booleanSend=true;
                            if (!text.isEmpty()&&!type_msg.equals("img")){
                                et.setText(text);
                                send.setVisibility(View.VISIBLE);
                            }
                        }
                );
            }
        }
    }
    /**
     * Asks for confirmation, then sends chat_report with the message id and time. time is empty
     * for a plain report, an hour id from the report-verify grid, or delete-N from the
     * delete-verify grid. The row at position is redrawn in every case, including cancel, which
     * puts a swiped row back.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void chatReport(int position,String id,String time){
        String title = "گزارش کاربر";
        // For example, "delete-10".split("-")[0] is "delete" and sets the delete title; an empty
        // time splits to one empty string and keeps the report title.
        if (time.split("-")[0].equals("delete"))title = "حذف کردن پیام";
        Data.DialogPopup(context,title,"محتوای پیام مشکلی دارد؟","بله، تایید","انصراف", "red",()->{
            Data.Loading loading = new Data.Loading(context);
            volleyRequest.init(
                    "chat_report",
                    new String[]{"id", "time", "idUser", "idTournament", "idWit", "roomTable"},
                    new String[]{id, time, userData.get("id"), idTournament, idWit, room},
                    (ss, dd) -> {
                        loading.dismiss();
                        try {
                            JSONObject jsonObject=new JSONObject(dd[0]);

                            Data.toast(context,jsonObject.getString("msg"),jsonObject.getBoolean("status"));

                            Objects.requireNonNull(recy.getAdapter()).notifyItemChanged(position);

                            // Bulk deletes of 20 or more reload the whole chat. For example,
                            // delete-20 gives 20 >= 20 and reloads, while delete-10 only redraws
                            // the row. In witRoom every other report also reloads.
                            if (time.split("-")[0].equals("delete")&&Integer.parseInt(time.split("-")[1])>=20) {
                                chat_init();
                            }else if (room.equals("witRoom")) {
                                chat_init();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    },
                    (ss, dd) -> {
                        loading.dismiss();
                        Data.toast(context,"خطایی رویی داد",false);
                        Objects.requireNonNull(recy.getAdapter()).notifyItemChanged(position);
                    }
            );
        },()-> Objects.requireNonNull(recy.getAdapter()).notifyItemChanged(position));
    }
    /**
     * On confirm, the row is removed and its removal announced before chat_remove is sent. The
     * request has no callbacks, so its result isn't checked here. On cancel, the row is only
     * redrawn.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void chatDelete(int position,String id){
        Data.DialogPopup(context,"حذف کردن پیام","پیام حذف بشه؟","حذف کردن","انصراف", "red",()->{
            chatModels.remove(position);
            Objects.requireNonNull(recy.getAdapter()).notifyItemRemoved(position);
            volleyRequest.init(
                    "chat_remove",
                    new String[]{"id", "idUser", "idTournament", "idWit", "roomTable"},
                    new String[]{id, userData.get("id"), idTournament, idWit, room},
                    null,
                    null
            );
        },()-> Objects.requireNonNull(recy.getAdapter()).notifyItemChanged(position));
    }
    /**
     * Rebuilds the categories from the stickerCategory preference, a JSON array of objects with
     * id, img and name. A recently entry goes first; after the adapter is notified the list is
     * reversed, so recently sits at the last index, which is scrolled to. If the preference
     * doesn't parse, the exception is printed and the list stays empty.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void init_sticker_category(){
        Data.ClearList(CategoryStickerModel,CategoryStickerAdapter);
        try {
            JSONArray jsonArray = new JSONArray(pref.get("stickerCategory"));

            CategoryStickerModel.add(new ImgTextModel("recently", 0,"",R.drawable.recently,"اخیر",0,0,9,false));

            for (int i=0;i<jsonArray.length();i++) {
                JSONObject jsonObject=jsonArray.getJSONObject(i);
                CategoryStickerModel.add(new ImgTextModel(jsonObject.getString("id"), 0,jsonObject.getString("img"),R.drawable.recently,jsonObject.getString("name"),0,0,9,false));
            }
            CategoryStickerAdapter.notifyDataSetChanged();
            Collections.reverse(CategoryStickerModel);

            CategoryStickerRecy.scrollToPosition(CategoryStickerModel.size() - 1);
        }catch (JSONException e){
            e.printStackTrace();
        }
    }
    /**
     * "recently" reads the stickerRecently preference. Any other value is compared with each
     * category's id, and that category's stickers array is listed. An id that matches nothing
     * leaves the grid empty.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void init_sticker(String category){
        Data.ClearList(ListStickerModel,ListStickerAdapter);
        try {
            if (category.equals("recently")) {
                JSONArray stickerRecently = new JSONArray(pref.get("stickerRecently"));
                for (int i = 0; i < stickerRecently.length(); i++) {
                    JSONObject jsonObject = stickerRecently.getJSONObject(i);
                    ListStickerModel.add(new ImgTextModel(jsonObject.getString("id"),0,jsonObject.getString("img"),0,jsonObject.getString("name"),0,0,0,false));
                }
            } else {
                JSONArray stickerCategory = new JSONArray(pref.get("stickerCategory"));
                for (int i=0;i<stickerCategory.length();i++){
                    JSONObject jsonObject=stickerCategory.getJSONObject(i);
                    if (jsonObject.getString("id").equals(category)){
                        JSONArray stickers = jsonObject.getJSONArray("stickers");
                        for (int j =0;j<stickers.length();j++){
                            JSONObject jsonObject1 = stickers.getJSONObject(j);
                            ListStickerModel.add(new ImgTextModel(jsonObject1.getString("id"),0,jsonObject1.getString("img"),0,jsonObject1.getString("name"),0,0,0,false));
                        }
                    }
                }
            }
            ListStickerAdapter.notifyDataSetChanged();

        }catch (JSONException e){
            e.printStackTrace();
        }
    }
    /**
     * Applies one otherData entry to the header: the most-active user, the title banner, and the
     * host's MainTitle. It acts only in chatRoom and nazerRoom. nazerRoom reads the Nazer keys for
     * the user and banner and also shows a rules button. A missing key throws into the catch, and
     * the rest of the entry is not applied.
     */
    @SuppressLint("CheckResult")
    public void initMostActive(JSONObject jsonObject){
        try {
            if (room.equals("chatRoom")||room.equals("nazerRoom")) {
                if (room.equals("chatRoom")){
                    Glide.with(context).load(jsonObject.getString("MostActiveImg")).into(MostActiveImg);
                    MostActiveName.setText(jsonObject.getString("MostActiveName"));
                }
                if (room.equals("nazerRoom")){
                    Glide.with(context).load(jsonObject.getString("MostActiveImgNazer")).into(MostActiveImg);
                    MostActiveName.setText(jsonObject.getString("MostActiveNameNazer"));
                }
                MostActiveLin.setOnClickListener(view -> UsersMostActive());

                // In both rooms this visibility follows the MostActiveImg key, even when nazerRoom
                // loaded MostActiveImgNazer above.
                if (jsonObject.getString("MostActiveImg").isEmpty()){
                    MostActiveLin.setVisibility(View.GONE);
                }else MostActiveLin.setVisibility(View.VISIBLE);


                String chatsImg=jsonObject.getString("ChatsImg");
                String chatsTitle=jsonObject.getString("ChatsTitle");
                String chatsColor=jsonObject.getString("ChatsColor");
                String chatsOpen=jsonObject.getString("ChatsOpen");
                String chatsLink=jsonObject.getString("ChatsLink");

                if (room.equals("nazerRoom")){

                    chatsImg=jsonObject.getString("ChatsNazerImg");
                    chatsTitle=jsonObject.getString("ChatsNazerTitle");
                    chatsColor=jsonObject.getString("ChatsNazerColor");
                    chatsOpen=jsonObject.getString("ChatsNazerOpen");
                    chatsLink=jsonObject.getString("ChatsNazerLink");
                    String ChatsNazerRule=jsonObject.getString("ChatsNazerRule");

                    ChatNazerRule.setVisibility(View.VISIBLE);
                    ChatNazerRule.setOnClickListener(view -> {
                        Data.DialogText dialogText = new Data.DialogText(context, R.drawable.rules,"قوانین نظارت",ChatsNazerRule);
                        dialogText.setCallback((name, values) -> {
                            if (name[0].equals("confirm"))dialogText.dismiss();
                        });
                        dialogText.show(((FragmentActivity)context).getSupportFragmentManager().beginTransaction(), String.valueOf(new Random().nextInt()));
                    });
                }

                if (chatsImg.isEmpty()){
                    ChatsImg.setVisibility(View.GONE);
                }else{
                    ChatsImg.setVisibility(View.VISIBLE);
                    Glide.with(context).load(chatsImg).into(ChatsImg);
                }
                ChatsTitle.setText(chatsTitle);
                if (chatsTitle.isEmpty()){
                    ChatsTitleRlt.setVisibility(View.GONE);
                }else ChatsTitleRlt.setVisibility(View.VISIBLE);
                // Only red, green and orange change the banner shape; any other value keeps the
                // current background.
                if (chatsColor.equals("red"))ChatsTitleRlt.setBackgroundResource(R.drawable.shape_btn_red_black);
                if (chatsColor.equals("green"))ChatsTitleRlt.setBackgroundResource(R.drawable.shape_btn_green);
                if (chatsColor.equals("orange"))ChatsTitleRlt.setBackgroundResource(R.drawable.shape_btn_red_notification);
                // final copies for use inside the click listener
                String open = chatsOpen;
                String link = chatsLink;
                // link opens an ACTION_VIEW intent on the link; user_profile sends the link value
                // to the host as a profile id.
                ChatsTitle.setOnClickListener(view -> {
                    if (open.equals("link")){
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                        startActivity(intent);
                    }
                    if (open.equals("user_profile"))if (callback!=null)callback.CallStr(new String[]{"user_profile"},new String[]{link});
                });

                String MainTitleText = jsonObject.getString("MainTitleText");
                String MainTitleImg = jsonObject.getString("MainTitleImg");
                String MainTitleColor = jsonObject.getString("MainTitleColor");
                String MainTitleOpen = jsonObject.getString("MainTitleOpen");
                String MainTitleLink = jsonObject.getString("MainTitleLink");
                // The host gets the five MainTitle values in a fixed order: text, image, colour,
                // open mode, link.
                if (callback!=null)callback.CallStr(new String[]{"MainTitle"},new String[]{MainTitleText,MainTitleImg,MainTitleColor,MainTitleOpen,MainTitleLink});


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Requests most_active_users, with nazerRoom set to "true" or "false". On success it lists
     * each user's id, name, img and num in one column. A tap closes the list and opens that
     * profile through the host. Pull-to-refresh starts a new request and dismisses the current
     * list, which the new response replaces.
     */
    private void UsersMostActive(){
        Data.Loading loading = new Data.Loading(context);
        volleyRequest.init(
                "most_active_users",
                new String[]{"nazerRoom"},
                new String[]{room.equals("nazerRoom")?"true":"false"},
                (ss, dd) -> {
                    loading.dismiss();
                    try {
                        JSONObject jsonObject=new JSONObject(dd[0]);
                        if (jsonObject.getBoolean("status")){

                            String title = "";
                            if (room.equals("chatRoom"))title="کاربران فعال";
                            if (room.equals("nazerRoom"))title="ناظرین فعال";
                            Data.DialogList list=new Data.DialogList(context, R.drawable.user_save,title);
                            List<Data.DialogList.AdapterUserList.Model> model = new ArrayList<>();
                            Data.DialogList.AdapterUserList adapter = new Data.DialogList.AdapterUserList(context, model);
                            adapter.setCallback((name, values1) -> {
                                list.dismiss();
                                callback.CallStr(new String[]{"user_profile"},new String[]{values1[0]});
                            });
                            list.setCallback((name, values) -> {
                                list.recy.setAdapter(adapter);
                                list.recy.setLayoutManager(new GridLayoutManager(context, 1));
                                list.SwipeRefresh.setOnRefreshListener(()->{
                                    UsersMostActive();
                                    list.dismiss();
                                });
                                if (!model.isEmpty())model.subList(0,model.size()).clear();

                                try {
                                    JSONArray data = jsonObject.getJSONArray("data");
                                    for (int i=0;i<data.length();i++){
                                        JSONObject jsonObject1 = data.getJSONObject(i);
                                        model.add(new Data.DialogList.AdapterUserList.Model(
                                                jsonObject1.getString("id"),
                                                jsonObject1.getString("name"),
                                                jsonObject1.getString("img"),
                                                jsonObject1.getString("num"),
                                                R.drawable.chats,
                                                "",
                                                true,null));
                                    }
                                    adapter.notifyDataSetChanged();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            });
                            list.show(((FragmentActivity)context).getSupportFragmentManager().beginTransaction(), String.valueOf(new Random().nextInt()));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                },
                (ss, dd) -> loading.dismiss()
        );
    }
    /**
     * Every room except clanTournamentRoom shows a full-screen toggle that goes to the host. Only
     * chatRoom shows the question button, which asks the host for FrameChallenge.
     */
    public void initChatsItem(){
        if (!room.equals("clanTournamentRoom")){
            ChatFullScreen.setVisibility(View.VISIBLE);
            ChatFullScreen.setOnClickListener(view -> callback.CallStr(new String[]{"FullScreenToggle"},new String[]{""}));
        }else ChatFullScreen.setVisibility(View.GONE);
        if (room.equals("chatRoom")) {
            ChatQuestion.setVisibility(View.VISIBLE);
            ChatQuestion.setOnClickListener(view -> {
                if (callback!=null)callback.CallStr(new String[]{"FrameChallenge"},new String[]{""});
            });
        }else ChatQuestion.setVisibility(View.GONE);
    }
    /**
     * Removes every row whose id is in the comma-separated list. For "5,9" with those ids at rows
     * 1 and 3, the indexes are reversed to 3, 1, so removing row 3 leaves row 1 where it is. An
     * empty string becomes the set {""}.
     */
    public void setChatsRemoved(String ChatsRemoved){
        Set<String> idsToPurge = new HashSet<>(Arrays.asList(ChatsRemoved.split(",")));
        List<Integer> indexesToPurge = new ArrayList<>();
        for (int i = 0; i < chatModels.size(); i++) {
            if (idsToPurge.contains(chatModels.get(i).getId())) {
                indexesToPurge.add(i);
            }
        }
        Collections.reverse(indexesToPurge);
        for (int indexToPurge : indexesToPurge) {
            chatModels.remove(indexToPurge);
            Objects.requireNonNull(recy.getAdapter()).notifyItemRemoved(indexToPurge);
        }
        CheckEmptyChay();
    }
    /**
     * With an empty list, shows the empty state with a sticker image; tapping it opens the sticker
     * sheet, or applies Blocked when the chat is blocked. Otherwise it hides the empty state.
     */
    private void CheckEmptyChay(){
        if (chatModels.isEmpty()){
            lin_no_result.setVisibility(View.VISIBLE);
            img_no_result.setImageResource(R.drawable.sticker);
            title_no_result.setText("هنوز هیچ پیامی وجود ندارد");
            des_no_result.setText("پیام ارسال کنید یا روی استیکر بالا ضربه بزنید");
            img_no_result.setOnClickListener(view->{
                if (blocked){
                    Blocked();
                }else {
                    chat_layout.setVisibility(View.VISIBLE);
                    sticker.callOnClick();
                }
            });
        }else lin_no_result.setVisibility(View.GONE);
    }
    /**
     * Shows the closed-chat notice, clears the reply and the text box, empties chatModels in place
     * and hides the composer.
     */
    private void Blocked(){
        lin_no_result.setVisibility(View.VISIBLE);
        img_no_result.setImageResource(R.drawable.block);
        title_no_result.setText("چت بسته شده!");
        des_no_result.setText("امکان ارسال پیام در این چت وجود ندارد!");
        setReply("");
        et.setText("");
        if (!chatModels.isEmpty())chatModels.subList(0,chatModels.size()).clear();
        chat_layout.setVisibility(View.GONE);
    }
    /**
     * Stops polling: the next scheduled chat_get sees booleanGet false and returns without
     * rescheduling. booleanSend is left as is, and a later chat_init sets booleanGet back to true.
     */
    public void destroy(){
        booleanGet=false;
    }

}
