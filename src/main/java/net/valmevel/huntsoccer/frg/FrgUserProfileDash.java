/*
 * Renders a user's profile dashboard from a Data.UserData record and lets the viewer act on that
 * user. onCreateView inflates the layout and calls byid(), which binds the views, builds the
 * social-link adapter and the follower-list adapter, then calls init() to fill every section from
 * userData. setUserData swaps in a new record and re-runs init() once the views exist. Each server
 * action calls volleyRequest.init with an action name, the target's id as "idUser", a success
 * callback and an error callback, after first creating a Data.Loading that both callbacks dismiss.
 * Events for the host go out through callback.CallStr, and "own profile" means userData "id"
 * equals the "idUser" stored in Pref.
 */
package net.valmevel.huntsoccer.frg;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.saadahmedsoft.popupdialog.PopupDialog;
import com.saadahmedsoft.popupdialog.Styles;
import com.saadahmedsoft.popupdialog.listener.OnDialogButtonClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Callback;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.Pref;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;
import net.valmevel.huntsoccer.a_data.view.ProfileImageView;
import net.valmevel.huntsoccer.adapter.ImgTextAdapter;
import net.valmevel.huntsoccer.adapter.ImgTextModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The constructor receives every collaborator instead of using the fragment's arguments. Nothing
 * that touches a view may run before onCreateView has bound the fields through ButterKnife.
 */
public class FrgUserProfileDash extends Fragment {
    View view;
    Context context;
    Activity activity;
    Callback callback;
    /**
     * Source of every value shown. init() reads it through string keys, and the click listeners
     * read it again when they fire, so they see whatever record is current at click time.
     */
    Data.UserData userData;
    /**
     * Shared request helper for all server actions. Each call passes an action name, parallel key
     * and value arrays, a success callback that gets the response body in values[0], and an error
     * callback.
     */
    Data.VolleyRequest volleyRequest;
    /**
     * This list instance goes to socialAdapter in byid(), and init() refills it in place with
     * Data.ClearList and add. The field must keep pointing at the same list the adapter was built
     * with.
     */
    List<ImgTextModel> socialModel = new ArrayList<>();
    ImgTextAdapter socialAdapter;
    /**
     * Backs adapterUserList, which is built from this same instance. ListFollow clears and refills
     * it in place, then notifies the adapter.
     */
    List<Data.DialogList.AdapterUserList.Model> modelUserList = new ArrayList<>();
    Data.DialogList.AdapterUserList adapterUserList;


    @BindView(R.id.recySocial)
    RecyclerView recySocial;
    @BindView(R.id.bio)
    KalamehBoldTextView bio;
    @BindView(R.id.ProfileImgView)
    ProfileImageView ProfileImgView;
    @BindView(R.id.nameUser)
    KalamehBoldTextView nameUser;
    @BindView(R.id.crdClan)
    LinearLayoutCompat crdClan;
    @BindView(R.id.clanImg)
    CircleImageView clanImg;
    @BindView(R.id.clanName)
    KalamehBoldTextView clanName;
    @BindView(R.id.nameLig)
    KalamehBoldTextView nameLig;
    @BindView(R.id.scoreUser)
    KalamehBoldTextView scoreUser;
    @BindView(R.id.followers)
    KalamehBoldTextView followers;
    @BindView(R.id.following)
    KalamehBoldTextView following;
    @BindView(R.id.btnFollow)
    KalamehBoldTextView btnFollow;
    @BindView(R.id.crdVerify)
    LinearLayoutCompat crdVerify;
    @BindView(R.id.verifyImg)
    ImageView verifyImg;
    @BindView(R.id.verifyText)
    KalamehBoldTextView verifyText;
    @BindView(R.id.cupText)
    KalamehBoldTextView cupText;
    @BindView(R.id.buyText)
    KalamehBoldTextView buyText;
    @BindView(R.id.linBlockReport)
    LinearLayoutCompat linBlockReport;
    @BindView(R.id.FollowersBTN)
    KalamehBoldTextView FollowersBTN;
    @BindView(R.id.FollowingBTN)
    KalamehBoldTextView FollowingBTN;
    @BindView(R.id.btnTeamShow)
    KalamehBoldTextView btnTeamShow;
    @BindView(R.id.GamesLostText)
    KalamehBoldTextView GamesLostText;
    @BindView(R.id.GamesEqualText)
    KalamehBoldTextView GamesEqualText;
    @BindView(R.id.GamesWinText)
    KalamehBoldTextView GamesWinText;
    @BindView(R.id.crdFriendly)
    LinearLayoutCompat crdFriendly;
    @BindView(R.id.friendlyLinBronzeRequest)
    LinearLayoutCompat friendlyLinBronzeRequest;
    @BindView(R.id.crdFriendly200000)
    LinearLayoutCompat crdFriendly200000;
    @BindView(R.id.crdFriendly150000)
    LinearLayoutCompat crdFriendly150000;
    @BindView(R.id.crdFriendly100000)
    LinearLayoutCompat crdFriendly100000;
    @BindView(R.id.crdFriendly50000)
    LinearLayoutCompat crdFriendly50000;
    /**
     * Bound to the rltTeam id even though the field is called crdTeam. initTeam toggles its
     * visibility as one block.
     */
    @BindView(R.id.rltTeam)
    RelativeLayout crdTeam;
    @BindView(R.id.imgTeam)
    ImageView imgTeam;
    @BindView(R.id.nameTeam)
    KalamehBoldTextView nameTeam;
    @BindView(R.id.nameTeamLig)
    KalamehBoldTextView nameTeamLig;
    @BindView(R.id.recyFollow)
    RecyclerView recyFollow;
    @BindView(R.id.btnBlock)
    ImageView btnBlock;
    @BindView(R.id.btnReport)
    ImageView btnReport;
    @BindView(R.id.img_no_result)
    ImageView img_no_result;
    @BindView(R.id.title_no_result)
    KalamehBoldTextView title_no_result;
    @BindView(R.id.des_no_result)
    KalamehBoldTextView des_no_result;
    @BindView(R.id.lin_no_result)
    LinearLayoutCompat lin_no_result;

    @BindView(R.id.linNazer)
    LinearLayoutCompat linNazer;
    @BindView(R.id.nazer_challenge)
    LinearLayoutCompat nazer_challenge;
    @BindView(R.id.nazer_challenge_text)
    KalamehBoldTextView nazer_challenge_text;
    @BindView(R.id.nazer_bon)
    LinearLayoutCompat nazer_bon;
    @BindView(R.id.nazer_bon_text)
    KalamehBoldTextView nazer_bon_text;
    @BindView(R.id.nazer_add_nazer)
    LinearLayoutCompat nazer_add_nazer;
    @BindView(R.id.nazer_add_nazer_text)
    KalamehBoldTextView nazer_add_nazer_text;
    @BindView(R.id.nazer_remove_name)
    LinearLayoutCompat nazer_remove_name;
    @BindView(R.id.nazer_remove_img)
    LinearLayoutCompat nazer_remove_img;

    @BindView(R.id.chat_report)
    LinearLayoutCompat chat_report_user;
    @BindView(R.id.chat_report_text)
    KalamehBoldTextView chat_report_text;

    /**
     * Only stores references. No view work happens here, because the bound fields stay null until
     * onCreateView runs byid().
     */
    public FrgUserProfileDash(Context context, Activity activity, Data.UserData userData, Data.VolleyRequest volleyRequest) {
        this.context = context;
        this.activity = activity;
        this.userData = userData;
        this.volleyRequest = volleyRequest;
    }

    /**
     * adapterUserList is created only inside byid(), so a non-null value means the views are
     * already bound and init() can safely redraw. Before that, the new record is just stored and
     * the first byid() call renders it.
     */
    public void setUserData(Data.UserData userData) {
        this.userData = userData;
        if (adapterUserList != null) {
            init();
        }
    }

    /**
     * The callback may be set before or after the view is built. Every use checks it for null, so
     * events are dropped while it is unset.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching to the container, as the fragment manager
        // requires. byid() must run before the view is returned so the fields are bound when the
        // fragment is shown.
        view = inflater.inflate(R.layout.fragment_user_profile_dash, container, false);
        byid();
        return view;
    }

    /**
     * Binding, adapter setup and the first init() must run in this order. The adapters need the
     * bound RecyclerViews, and init() writes into both adapters and nearly every bound view.
     */
    private void byid() {
        ButterKnife.bind(this, view);
        // The adapter is created once per view. init() later only changes the contents of
        // socialModel and never replaces the adapter.
        socialAdapter = new ImgTextAdapter(context, socialModel, R.layout.adapter_img_text_rtl_match_parent);
        // ImgTextAdapter reports item taps as key/value arrays. A "click" key carries the item's
        // first constructor argument ("instagram", "telegram", "whatsapp" or "rubika") in
        // values[0], and that value selects which link to open. The handle is read from userData
        // when the tap happens.
        socialAdapter.setCallback((keys, values) -> {
            if (keys[0].equals("click")) {
                if (values[0].equals("instagram")) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://instagram.com/" + userData.get("social_instagram"))));
                }
                if (values[0].equals("telegram")) {
                    // The Telegram app scheme is tried first. If startActivity throws, for example
                    // because no installed app handles that scheme, the catch opens the same
                    // handle as a web link. The other three services have no such fallback.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("tg://resolve?domain=" + userData.get("social_telegram"))));
                    } catch (Exception e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/" + userData.get("social_telegram"))));
                        e.printStackTrace();
                    }
                }
                if (values[0].equals("whatsapp")) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/" + userData.get("social_whatsapp"))));
                }
                if (values[0].equals("rubika")) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://rubika.ir/" + userData.get("social_rubika"))));
                }
            }
        });
        recySocial.setAdapter(socialAdapter);

        // Taps in the follower/following list are not handled here. Every event is forwarded
        // unchanged to the host callback, and dropped if none is set.
        adapterUserList = new Data.DialogList.AdapterUserList(context, modelUserList);
        adapterUserList.setCallback((keys, values) -> {
            if (callback != null) {
                callback.CallStr(keys, values);
            }
        });
        recyFollow.setAdapter(adapterUserList);
        // A one-column grid gives a plain vertical list of users.
        recyFollow.setLayoutManager(new GridLayoutManager(context, 1));
        init();
    }

    /**
     * Redraws the whole dashboard from userData and reattaches every click listener. It can run
     * many times, through byid() and later through setUserData. Listeners are replaced rather than
     * stacked because setOnClickListener keeps only one listener. The section helpers at the end
     * each reset their own visibility first, so a second run does not leave stale sections
     * visible.
     */
    private void init() {
        //-------------------ProfileImg
        ProfileImgView.setGlide(userData.get("img"), userData.get("img_border"));
        // The enlarged-image dialog gets the same image and border keys as the inline view. The
        // final true flag is passed here, while initTeam passes false.
        ProfileImgView.setOnClickListener(view1 -> {
            Data.DialogImg s = new Data.DialogImg(context, userData.get("img"), userData.get("img_border"), true);
            // The dialog is shown through the hosting FragmentActivity's manager, so context must
            // be a FragmentActivity or this cast throws. A fresh random number serves as the
            // transaction tag for each showing.
            s.show(((FragmentActivity) context).getSupportFragmentManager().beginTransaction(), String.valueOf(new Random().nextInt()));
        });
        //-------------------nameUser
        nameUser.setText(userData.get("name"));
        //-------------------Lig
        nameLig.setText(userData.get("LigName"));
        //-------------------Score
        scoreUser.setText(String.format("امتیاز : %s", Data.number_format(userData.get("score"))));
        //-------------------Bio
        bio.setText(userData.get("bio"));
        //-------------------RecySocial
        Data.ClearList(socialModel, socialAdapter);
        // Only non-empty handles get a link item. A user with just Telegram and WhatsApp set
        // produces two items. Every get here must return a non-null string, or isEmpty() throws.
        if (!userData.get("social_instagram").isEmpty()) {
            socialModel.add(new ImgTextModel("instagram", 0, "", R.drawable.instagram, "اینستاگرام", 0, 0, 12, false));
        }
        if (!userData.get("social_telegram").isEmpty()) {
            socialModel.add(new ImgTextModel("telegram", 0, "", R.drawable.telegram, "تلگرام", 0, 0, 12, false));
        }
        if (!userData.get("social_whatsapp").isEmpty()) {
            socialModel.add(new ImgTextModel("whatsapp", 0, "", R.drawable.whatsapp, "واتساپ", 0, 0, 12, false));
        }
        if (!userData.get("social_rubika").isEmpty()) {
            socialModel.add(new ImgTextModel("rubika", 0, "", R.drawable.rubika, "روبیکا", 0, 0, 12, false));
        }
        // Items are added in the order instagram, telegram, whatsapp, rubika and then reversed.
        // With all four set, the displayed order is rubika, whatsapp, telegram, instagram.
        Collections.reverse(socialModel);
        socialAdapter.notifyDataSetChanged();
        // The span count equals the item count, so all links share one row. Three links give a
        // three-column grid with one row. The empty case is skipped because a span count of zero
        // is invalid, and the recycler is hidden anyway.
        if (!socialModel.isEmpty()) {
            recySocial.setLayoutManager(new GridLayoutManager(context,socialModel.size()));
        }
        //-------------------SocialVisibility
        bio.setVisibility(userData.get("bio").isEmpty() ? View.GONE : View.VISIBLE);
        // Visibility is set after the list is rebuilt. A redraw that removes every handle
        // therefore hides the row instead of showing an empty area.
        recySocial.setVisibility(socialModel.isEmpty() ? View.GONE : View.VISIBLE);
        //-------------------Follow
        followers.setText(Data.number_format(userData.get("followers-count")));
        following.setText(Data.number_format(userData.get("following-count")));
        // Follow, block and report controls appear only when the profile belongs to someone else.
        // The same comparison with Pref "idUser" gates initFriendly and the inspector panel.
        if (!userData.get("id").equals(new Pref(context).get("idUser"))) {
            btnFollow.setVisibility(View.VISIBLE);
            btnFollow.setText("دنبال\nکردن");
            btnFollow.setBackgroundResource(R.drawable.shape_btn_blue);
            // The default label and blue shape are set first, then overridden when "followed" is
            // "true". A redraw after unfollowing therefore returns to the blue state instead of
            // keeping the green one.
            if (userData.get("followed").equals("true")) {
                btnFollow.setText("دنبال\nشده");
                btnFollow.setBackgroundResource(R.drawable.shape_btn_green);
            }

            // The block button colour reflects the current state: green when "Blocked" is "true",
            // otherwise red.
            linBlockReport.setVisibility(View.VISIBLE);
            // Blocked
            if (userData.get("Blocked").equals("true")) {
                btnBlock.setBackground(context.getResources().getDrawable(R.drawable.shape_btn_green_30));
            } else {
                btnBlock.setBackground(context.getResources().getDrawable(R.drawable.shape_btn_red_black));
            }
            // Title, text and button label are worked out at tap time from the current "Blocked"
            // value. The same dialog therefore offers unblocking or blocking depending on state.
            // Only the positive button calls Block().
            btnBlock.setOnClickListener(view -> {
                String title = userData.get("Blocked").equals("true") ? "رفع انسداد" : "مسدود کردن";
                String des = userData.get("Blocked").equals("true") ? "این حساب رفع انسداد بشه؟ مطمئنید؟!" : "این حساب را مسدود میکنید؟ مطمئنید؟!";
                String button = userData.get("Blocked").equals("true") ? "رفع انسداد" : "مسدود کردن";
                PopupDialog.getInstance(context)
                        .setStyle(Styles.IOS)
                        .setHeading(title)
                        .setDescription(des)
                        .setCancelable(false)
                        .setPositiveButtonText(button)
                        .setPositiveButtonTextColor(R.color.red100)
                        .setNegativeButtonText("انصراف")
                        .setNegativeButtonTextColor(R.color.black100)
                        .showDialog(new OnDialogButtonClickListener() {
                            @Override
                            public void onPositiveClicked(Dialog dialog) {
                                // Block() sends the request before the dialog's own positive
                                // handling runs through super.
                                Block();
                                super.onPositiveClicked(dialog);
                            }

                            @Override
                            public void onNegativeClicked(Dialog dialog) {
                                super.onNegativeClicked(dialog);
                            }
                        });
            });
            // The report flow mirrors the block flow, but its confirmation text is fixed and does
            // not depend on any state.
            btnReport.setOnClickListener(view -> {
                PopupDialog.getInstance(context)
                        .setStyle(Styles.IOS)
                        .setHeading("گزارش حساب")
                        .setDescription("این حساب را گزارش میکنید؟ مطمئنید؟!\n\nدقت کنید بعد از گزارش شما حساب کاملا بررسی خواهد شد، اگر مشکلی مشاهده نشود از حساب شما امتیاز کسر خواهد شد! پس بی دلیل گزارش نکنید")
                        .setCancelable(false)
                        .setPositiveButtonText("گزارش کردن")
                        .setPositiveButtonTextColor(R.color.red100)
                        .setNegativeButtonText("انصراف")
                        .setNegativeButtonTextColor(R.color.black100)
                        .showDialog(new OnDialogButtonClickListener() {
                            @Override
                            public void onPositiveClicked(Dialog dialog) {
                                // Report() only shows the server's message. Unlike Block(), it
                                // does not call userData.init() afterwards.
                                Report();
                                super.onPositiveClicked(dialog);
                            }

                            @Override
                            public void onNegativeClicked(Dialog dialog) {
                                super.onNegativeClicked(dialog);
                            }
                        });
            });

        } else {
            // On one's own profile, both rows are hidden. btnFollow's listener below is still
            // attached, so its handler repeats the id check.
            btnFollow.setVisibility(View.GONE);
            linBlockReport.setVisibility(View.GONE);
        }
        // The listener is attached in both branches. The inner comparison makes a tap on one's own
        // profile do nothing.
        btnFollow.setOnClickListener(view -> {
            if (!userData.get("id").equals(new Pref(context).get("idUser"))) {
                Data.Loading loading = new Data.Loading(context);
                // Sends "user_follow" with the target id. The server's JSON reply drives the
                // outcome: status true calls userData.init(), and status false shows its "msg",
                // except for the special "mobileVerify" message.
                volleyRequest.init("user_follow", new String[]{"idUser"}, new String[]{userData.get("id")}, (keys, values) -> {
                    loading.dismiss();
                    try {
                        JSONObject res = new JSONObject(values[0]);
                        if (res.getBoolean("status")) {
                            // After success the fragment does not redraw anything itself. Any
                            // change on screen depends on what userData.init() does and on
                            // setUserData being called again.
                            userData.init();
                        } else {
                            // A "mobileVerify" reply opens the phone verification dialog. The
                            // callback passed to it calls btnFollow.callOnClick(), which sends the
                            // follow request again through this same listener.
                            if (res.getString("msg").equals("mobileVerify")) {
                                Data.DialogVerifyMobile(context, () -> btnFollow.callOnClick());
                            } else {
                                Data.toast(context, res.getString("msg"), false);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, (keys, values) -> {
                    // Network or server errors only dismiss the loader and show a generic toast.
                    // The button keeps its previous label.
                    loading.dismiss();
                    Data.toast(context, "خطایی رویی داد", false);
                });
            }
        });
        //-------------------NumAll
        cupText.setText(userData.get("cup") + " کاپ");
        // Counts go through Data.number_format, while the cup value above is shown as stored in
        // userData.
        buyText.setText(Data.number_format(userData.get("buy")) + " خرید");
        GamesLostText.setText(Data.number_format(userData.get("lost")) + " باخت");
        GamesEqualText.setText(Data.number_format(userData.get("equal")) + " مساوی");
        GamesWinText.setText(Data.number_format(userData.get("win")) + " برد");
        //-------------------click
        ListFollow("list-followers");
        // The follower list is loaded once during init(). These two buttons then switch the same
        // recycler between the "list-followers" and "list-following" JSON arrays kept in userData.
        FollowersBTN.setOnClickListener(view -> ListFollow("list-followers"));
        FollowingBTN.setOnClickListener(view -> ListFollow("list-following"));
        //-------------------Verify
        initVerify();
        // Each helper below clears or sets its own section, so their order among themselves does
        // not matter. They must run after the fields are bound.
        initFriendly();
        initClan();
        initTeam();
        initMenuVerifyRequest();
    }

    /**
     * Builds the inspector panel. It shows only when the local Pref flag "verify_chats_report" is
     * "true" and the profile is not one's own. Extra Pref flags then gate the bon and add-nazer
     * rows, and the chat-report row also needs the target's "ChatReport" flag. Each row toggles
     * one server-side setting for the target through a confirmation dialog and a volleyRequest
     * call.
     */
    private void initMenuVerifyRequest() {
        // The panel is hidden first, so a redraw after the local permission is lost does not leave
        // it visible.
        linNazer.setVisibility(View.GONE);
        // The panel depends on the viewer's own Pref flag. The similar userData key below
        // describes the target user instead.
        if (new Pref(context).get("verify_chats_report").equals("true")) {
            if (!userData.get("id").equals(new Pref(context).get("idUser"))) {
                linNazer.setVisibility(View.VISIBLE);
                // These four flags are read once per init() and captured by the listeners below.
                // Labels, colours and dialog text reflect the state at the last redraw, not at the
                // moment of the tap.
                boolean nazer_challenge_bol = userData.get("chat_question_challenge_add").equals("true");
                boolean nazer_bon_bol = userData.get("user_bon").equals("true");
                boolean nazer_add_nazer_bol = userData.get("verify_chats_report").equals("true");
                boolean chat_report_bol = userData.get("ChatReport").equals("true");

                nazer_challenge_text.setText(nazer_challenge_bol ? "چالش فعال" : "چالش غیرفعال");
                nazer_challenge.setBackgroundResource(nazer_challenge_bol ? R.drawable.shape_btn_green : R.drawable.shape_btn_red_black);
                // The dialog's wording and colour flip with the captured flag, but every confirm
                // sends the same "user_challenge_toggle" action. The server decides the new state.
                nazer_challenge.setOnClickListener(view -> {
                    String title = nazer_challenge_bol ? "غیرفعال شود؟" : "فعال شود؟";
                    String des = nazer_challenge_bol ? "چالش کاربر فعال است، از غیرفعال کردن آن مطمئن هستید؟؟" : "چالش کاربر غیرفعال است، از فعال کردن آن مطمئن هستید؟؟";
                    String button = nazer_challenge_bol ? "غیرفعال کردن" : "فعال کردن";
                    String color = nazer_challenge_bol ? "red" : "green";
                    // Data.DialogPopup receives the heading, description, confirm label, cancel
                    // label, a colour name and a Runnable-style action for the confirm button. The
                    // trailing null goes in the slot after that action.
                    Data.DialogPopup(context, title, des, button, "انصراف", color, () -> {
                        Data.Loading loading = new Data.Loading(context);
                        volleyRequest.init("user_challenge_toggle", new String[]{"idUser"}, new String[]{userData.get("id")}, (keys, values) -> {
                            loading.dismiss();
                            try {
                                JSONObject res = new JSONObject(values[0]);
                                if (res.getBoolean("status")) {
                                    userData.init();
                                } else {
                                    Data.toast(context, res.getString("msg"), false);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }, (keys, values) -> {
                            loading.dismiss();
                            Data.toast(context, "خطایی رویی داد", false);
                        });
                    }, null);
                });

                nazer_bon_text.setText(nazer_bon_bol ? "مسدود است" : "آزاد است");
                nazer_bon.setBackgroundResource(nazer_bon_bol ? R.drawable.shape_btn_red_black : R.drawable.shape_btn_green);
                nazer_bon.setOnClickListener(view -> {
                    String title = nazer_bon_bol ? "تمامی اکانت های این کاربر آزاد شود؟" : "تمامی اکانت های این کاربر مسدود شود؟";
                    String button = nazer_bon_bol ? "آزاد کردن" : "مسدود کردن";
                    String color = nazer_bon_bol ? "green" : "red";
                    Data.DialogPopup(context, "مطمئن هستید؟", title, button, "انصراف", color, () -> {
                        Data.Loading loading = new Data.Loading(context);
                        volleyRequest.init("user_bon_toggle", new String[]{"idUser"}, new String[]{userData.get("id")}, (keys, values) -> {
                            loading.dismiss();
                            try {
                                JSONObject res = new JSONObject(values[0]);
                                if (res.getBoolean("status")) {
                                    userData.init();
                                } else {
                                    Data.toast(context, res.getString("msg"), false);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }, (keys, values) -> {
                            loading.dismiss();
                            Data.toast(context, "خطایی رویی داد", false);
                        });
                    }, null);
                });
                // The bon row is configured first, then shown only when the viewer's Pref
                // "verify_bon_user" is "true". Otherwise its listener stays attached to a hidden
                // view.
                nazer_bon.setVisibility(new Pref(context).get("verify_bon_user").equals("true") ? View.VISIBLE : View.GONE);

                // When "ChatReport" is "true", the row shows the server-provided "ChatReportDes"
                // text. Otherwise it gets an empty label and is hidden below.
                chat_report_text.setText(chat_report_bol ? userData.get("ChatReportDes") : "");
                chat_report_user.setBackgroundResource(chat_report_bol ? R.drawable.shape_btn_red_black : R.drawable.shape_btn_green);
                // The empty strings in the false case are never shown, because the row is GONE
                // whenever chat_report_bol is false. In practice this dialog only offers clearing
                // the restriction through "user_report_clear".
                chat_report_user.setOnClickListener(view -> {
                    String title = chat_report_bol ? "کاربر از محرومیت ارسال پیام آزاد شود؟" : "";
                    String button = chat_report_bol ? "آزاد کردن" : "";
                    String color = chat_report_bol ? "green" : "";
                    Data.DialogPopup(context, "مطمئن هستید؟", title, button, "انصراف", color, () -> {
                        Data.Loading loading = new Data.Loading(context);
                        volleyRequest.init("user_report_clear", new String[]{"idUser"}, new String[]{userData.get("id")}, (keys, values) -> {
                            loading.dismiss();
                            try {
                                JSONObject res = new JSONObject(values[0]);
                                if (res.getBoolean("status")) {
                                    userData.init();
                                } else {
                                    Data.toast(context, res.getString("msg"), false);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }, (keys, values) -> {
                            loading.dismiss();
                            Data.toast(context, "خطایی رویی داد", false);
                        });
                    }, null);
                });
                // Visibility follows the target's flag alone, with no extra Pref gate like the bon
                // and add-nazer rows have.
                chat_report_user.setVisibility(chat_report_bol ? View.VISIBLE : View.GONE);

                // When the target has "verify_chats_report" set, the row shows their "verify"
                // label text. Otherwise it shows a fixed label.
                nazer_add_nazer_text.setText(nazer_add_nazer_bol ? userData.get("verify") : "ناظر نیست");
                nazer_add_nazer.setBackgroundResource(nazer_add_nazer_bol ? R.drawable.shape_btn_green : R.drawable.shape_btn_red_black);
                nazer_add_nazer.setOnClickListener(view -> {
                    String title = nazer_add_nazer_bol ? "دسترسی ناظر از این کاربر گرفته شود؟!" : "دسترسی ناظر به کاربر داده شود؟";
                    String button = nazer_add_nazer_bol ? "گرفتن ناظری" : "دادن ناظری";
                    String color = nazer_add_nazer_bol ? "red" : "green";
                    Data.DialogPopup(context, "مطمئن هستید؟", title, button, "انصراف", color, () -> {
                        Data.Loading loading = new Data.Loading(context);
                        volleyRequest.init("user_nazer_add_toggle", new String[]{"idUser"}, new String[]{userData.get("id")}, (keys, values) -> {
                            loading.dismiss();
                            try {
                                JSONObject res = new JSONObject(values[0]);
                                if (res.getBoolean("status")) {
                                    userData.init();
                                } else {
                                    Data.toast(context, res.getString("msg"), false);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }, (keys, values) -> {
                            loading.dismiss();
                            Data.toast(context, "خطایی رویی داد", false);
                        });
                    }, null);
                });
                // The add-nazer row is gated by the viewer's Pref "verify_add_nazer", the same way
                // the bon row is gated by "verify_bon_user".
                nazer_add_nazer.setVisibility(new Pref(context).get("verify_add_nazer").equals("true") ? View.VISIBLE : View.GONE);

                // The name and image removal rows have no state to show. They always ask the same
                // question and send "user_name_remove" or "user_profile_remove" for the target id.
                nazer_remove_name.setOnClickListener(view -> {
                    Data.DialogPopup(context, "نام مربی نامناسب است؟", "نام مربی حذف خواهد شد، مطمئن هستید؟", "حذف کردن", "انصراف", "red", () -> {
                        Data.Loading loading = new Data.Loading(context);
                        volleyRequest.init("user_name_remove", new String[]{"idUser"}, new String[]{userData.get("id")}, (keys, values) -> {
                            loading.dismiss();
                            try {
                                JSONObject res = new JSONObject(values[0]);
                                if (res.getBoolean("status")) {
                                    userData.init();
                                } else {
                                    Data.toast(context, res.getString("msg"), false);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }, (keys, values) -> {
                            loading.dismiss();
                            Data.toast(context, "خطایی رویی داد", false);
                        });
                    }, null);
                });
                nazer_remove_img.setOnClickListener(view -> {
                    Data.DialogPopup(context, "تصویر پروفایل نامناسب است؟", "تصویر پروفایل مربی حذف خواهد شد، مطمئن هستید؟", "حذف کردن", "انصراف", "red", () -> {
                        Data.Loading loading = new Data.Loading(context);
                        volleyRequest.init("user_profile_remove", new String[]{"idUser"}, new String[]{userData.get("id")}, (keys, values) -> {
                            loading.dismiss();
                            try {
                                JSONObject res = new JSONObject(values[0]);
                                if (res.getBoolean("status")) {
                                    userData.init();
                                } else {
                                    Data.toast(context, res.getString("msg"), false);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }, (keys, values) -> {
                            loading.dismiss();
                            Data.toast(context, "خطایی رویی داد", false);
                        });
                    }, null);
                });
            }
        }
    }

    /**
     * Hidden first, then shown only when "verify" is non-empty. The badge image URL comes from
     * "verify_img" and is loaded by Glide into verifyImg.
     */
    private void initVerify() {
        crdVerify.setVisibility(View.GONE);
        // An empty "verify" string is what marks a user as not having the badge.
        if (!userData.get("verify").isEmpty()) {
            crdVerify.setVisibility(View.VISIBLE);
            verifyText.setText(userData.get("verify"));
            Glide.with(context).load(userData.get("verify_img")).into(verifyImg);
        }
    }

    /**
     * The friendly-match card appears only on other users' profiles. Its price options start
     * collapsed on every redraw because friendlyLinBronzeRequest is reset to GONE.
     */
    private void initFriendly() {
        crdFriendly.setVisibility(View.GONE);
        friendlyLinBronzeRequest.setVisibility(View.GONE);
        if (!userData.get("id").equals(new Pref(context).get("idUser"))) {
            crdFriendly.setVisibility(View.VISIBLE);
            // Tapping the card expands or collapses the price row by reading its current
            // visibility. Repeated taps alternate between the two states.
            crdFriendly.setOnClickListener(view -> {
                if (friendlyLinBronzeRequest.getVisibility() == View.GONE) {
                    friendlyLinBronzeRequest.setVisibility(View.VISIBLE);
                } else {
                    friendlyLinBronzeRequest.setVisibility(View.GONE);
                }
            });
            // Each option passes its amount as a string. FriendlyRequest uses it both for the
            // formatted dialog text and as the "price" request value, so the label and the charge
            // come from one literal.
            crdFriendly200000.setOnClickListener(view -> FriendlyRequest("200000"));
            crdFriendly150000.setOnClickListener(view -> FriendlyRequest("150000"));
            crdFriendly100000.setOnClickListener(view -> FriendlyRequest("100000"));
            crdFriendly50000.setOnClickListener(view -> FriendlyRequest("50000"));
        }
    }

    /**
     * Shown only when "clanVal" is "true". A tap sends "clan_profile" with the clan id to the
     * host, which decides what to open.
     */
    private void initClan() {
        crdClan.setVisibility(View.GONE);
        if (userData.get("clanVal").equals("true")) {
            crdClan.setVisibility(View.VISIBLE);
            clanName.setText(userData.get("clanName"));
            Glide.with(context).load(userData.get("clanImg")).into(clanImg);
            // Without a host callback, the tap does nothing.
            crdClan.setOnClickListener(view -> {
                if (callback != null) {
                    callback.CallStr(new String[]{"clan_profile"}, new String[]{userData.get("clanId")});
                }
            });
        }
    }

    /**
     * Asks for confirmation before sending "user_friendly_request" with the target id and the
     * chosen price. The server's message is always toasted, with its status as the toast's success
     * flag. Only a true status notifies the host.
     */
    private void FriendlyRequest(String price) {
        PopupDialog.getInstance(context)
                .setStyle(Styles.IOS)
                .setHeading("درخواست بازی دوستانه")
                .setDescription("با ارسال درخواست بازی مقدار " + Data.number_format(price) + " برنز از حساب شما کسر خواهد شد. در صورت رد درخواست توسط مربی این مبلغ به حسابتون برگشت داده میشود!")
                .setCancelable(false)
                .setPositiveButtonText("ارسال درخواست")
                .setPositiveButtonTextColor(R.color.green100)
                .setNegativeButtonText("انصراف")
                .setNegativeButtonTextColor(R.color.black100)
                .showDialog(new OnDialogButtonClickListener() {
                    @Override
                    public void onPositiveClicked(Dialog dialog) {
                        Data.Loading loading = new Data.Loading(context);
                        // Two parallel arrays map "idUser" to the target id and "price" to the
                        // chosen amount, for example {"idUser","price"} with {id, "50000"}.
                        volleyRequest.init("user_friendly_request", new String[]{"idUser", "price"}, new String[]{userData.get("id"), price}, (keys, values) -> {
                            loading.dismiss();
                            try {
                                JSONObject res = new JSONObject(values[0]);
                                // If the reply lacks "msg" or "status", getString or getBoolean
                                // throws JSONException. The catch below only logs it, so no toast
                                // appears and the host is not notified.
                                Data.toast(context, res.getString("msg"), res.getBoolean("status"));
                                if (res.getBoolean("status")) {
                                    if (callback != null) {
                                        // The host receives the "FrameUserFriendlyRequest" key
                                        // with an empty value and handles what comes next.
                                        callback.CallStr(new String[]{"FrameUserFriendlyRequest"}, new String[]{""});
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }, (keys, values) -> {
                            loading.dismiss();
                            Data.toast(context, "خطایی رویی داد", false);
                        });
                        // The request is sent before the dialog's default positive handling runs.
                        // The loader created above is therefore already showing when the dialog
                        // closes.
                        super.onPositiveClicked(dialog);
                    }

                    @Override
                    public void onNegativeClicked(Dialog dialog) {
                        super.onNegativeClicked(dialog);
                    }
                });
    }

    /**
     * Sets both visibility states explicitly, so a redraw for a user without a team hides the
     * card. A tap on the button sends "team_profile" with the team id and the string "false" to
     * the host.
     */
    private void initTeam() {
        if (userData.get("teamVal").equals("true")) {
            crdTeam.setVisibility(View.VISIBLE);
            nameTeam.setText(userData.get("teamName"));
            nameTeamLig.setText(userData.get("teamLigName"));
            Glide.with(context).load(userData.get("teamImg")).into(imgTeam);
            imgTeam.setOnClickListener(view1 -> {
                // Uses the three-argument DialogImg form without a border key, unlike the profile
                // image above. The cast to FragmentActivity has the same requirement as there.
                Data.DialogImg s = new Data.DialogImg(context, userData.get("teamImg"), false);
                s.show(((FragmentActivity) context).getSupportFragmentManager().beginTransaction(), String.valueOf(new Random().nextInt()));
            });
            btnTeamShow.setOnClickListener(view -> {
                if (callback != null) {
                    callback.CallStr(new String[]{"team_profile"}, new String[]{userData.get("teamId"), "false"});
                }
            });
        } else {
            crdTeam.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the shared user list from the JSON array stored in userData under type
     * ("list-followers" or "list-following"). An empty array shows the no-result panel with a
     * message chosen by type. The adapter is notified even when parsing fails.
     */
    private void ListFollow(String type) {
        // The list is cleared before parsing, so a JSONException partway through leaves only the
        // entries added before the bad element.
        Data.ClearList(modelUserList, adapterUserList);
        try {
            // The stored value must be a JSON array string. On an unparsable value, the catch logs
            // it, the list stays empty and lin_no_result keeps whatever visibility it had before.
            JSONArray res = new JSONArray(userData.get(type));
            if (res.length() > 0) {
                lin_no_result.setVisibility(View.GONE);
                for (int i = 0; i < res.length(); i++) {
                    JSONObject model = res.getJSONObject(i);
                    // The display string packs the name and badge label with "~~~" between them
                    // when the badge is non-empty. Name N with badge V becomes "N~~~V", and
                    // without a badge it stays "N". The row adapter is expected to split this
                    // format.
                    String verify = model.getString("name");
                    if (!model.getString("verify").isEmpty()) {
                        verify = model.getString("name") + "~~~" + model.getString("verify");
                    }
                    // Each array element must have "id", "img" and "follower" keys, as well as the
                    // "name" and "verify" keys read above, or getString throws and stops the loop.
                    modelUserList.add(new Data.DialogList.AdapterUserList.Model(
                            model.getString("id"),
                            verify,
                            model.getString("img"),
                            model.getString("follower"),
                            R.drawable.best_follower,
                            "",
                            true,
                            null)
                    );
                }
            } else {
                // Only the description depends on the type. Any other type string keeps the
                // previous description text.
                lin_no_result.setVisibility(View.VISIBLE);
                title_no_result.setText("کاربری یافت نشد");
                if (type.equals("list-followers")) {
                    des_no_result.setText("هیچ کاربری این حساب را دنبال نمیکند");
                }
                if (type.equals("list-following")) {
                    des_no_result.setText("این کاربر حسابی را دنبال نمیکند");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Called after the try/catch, so the recycler reflects the cleared or refilled list on
        // success, on an empty array and on a parse failure.
        adapterUserList.notifyDataSetChanged();
    }

    /**
     * Sends "user_blocked" for the target. The same action is used for blocking and unblocking,
     * and the server decides which. On status true it calls userData.init(); otherwise it shows
     * the server's message.
     */
    private void Block() {
        Data.Loading loading = new Data.Loading(context);
        volleyRequest.init("user_blocked", new String[]{"idUser"}, new String[]{userData.get("id")}, (keys, values) -> {
            loading.dismiss();
            try {
                JSONObject res = new JSONObject(values[0]);
                if (res.getBoolean("status")) {
                    userData.init();
                } else {
                    Data.toast(context, res.getString("msg"), false);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, (keys, values) -> {
            loading.dismiss();
            Data.toast(context, "خطایی رویی داد", false);
        });
    }

    /**
     * Sends "user_report" for the target and shows the server's "msg" with its status as the
     * success flag. Nothing else on screen changes.
     */
    private void Report() {
        Data.Loading loading = new Data.Loading(context);
        volleyRequest.init("user_report", new String[]{"idUser"}, new String[]{userData.get("id")}, (keys, values) -> {
            loading.dismiss();
            try {
                JSONObject res = new JSONObject(values[0]);
                // A malformed reply throws inside this line and is only logged, so the user sees
                // no toast after the loader closes.
                Data.toast(context, res.getString("msg"), res.getBoolean("status"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, (keys, values) -> {
            loading.dismiss();
            Data.toast(context, "خطایی رویی داد", false);
        });
    }

}
