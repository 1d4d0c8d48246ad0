/*
 * Renders a clan dashboard from one JSON clan record and turns each owner or admin action into a
 * server request. onCreateView binds the views and sets up two empty user lists. init then fills
 * the labels, wires click handlers that open input, seek-bar, image and popup-menu dialogs, and
 * rebuilds the member and join-request lists. Each confirmed dialog calls one request helper,
 * which shows a loading dialog, posts through the shared VolleyRequest, reports the server's
 * message and, on success, asks the callback for a "clan_init" reload. Owner checks compare the
 * stored "idUser" preference with the record's owner, and initUsers must run before initRequests
 * because it sets MeAdmin.
 */
package net.valmevel.huntsoccer.frg;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.skydoves.powermenu.MenuAnimation;
import com.skydoves.powermenu.PowerMenu;
import com.skydoves.powermenu.PowerMenuItem;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Callback;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.Pref;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;
import net.valmevel.huntsoccer.adapter.ImgTextAdapter;
import net.valmevel.huntsoccer.adapter.ImgTextModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"FieldCanBeLocal", "UnusedAssignment"})
public class FrgClanDash extends Fragment {

    // Inflated root kept after onCreateView, so init can look up views that are not bound by
    // ButterKnife, such as nameEdit_word.
    View view;
    @BindView(R.id.SwipeRefresh) SwipeRefreshLayout SwipeRefresh;
    @BindView(R.id.nested) NestedScrollView nested;
    @BindView(R.id.imgClan) CircleImageView imgClan;
    @BindView(R.id.nameClan) KalamehBoldTextView nameClanText;
    @BindView(R.id.nameOwner) KalamehBoldTextView nameOwner;
    @BindView(R.id.nameEdit) AppCompatImageView nameEdit;
    @BindView(R.id.scoreClan) KalamehBoldTextView scoreClan;
    @BindView(R.id.silver) KalamehBoldTextView silver;
    @BindView(R.id.bronze) KalamehBoldTextView bronze;
    @BindView(R.id.player_loan) KalamehBoldTextView player_loan;
    @BindView(R.id.valuePlus) KalamehBoldTextView valuePlus;
    @BindView(R.id.exit) AppCompatImageView exit;
    @BindView(R.id.maxUser) KalamehBoldTextView maxUser;
    @BindView(R.id.numUser) KalamehBoldTextView numUser;
    @BindView(R.id.joinBronze) KalamehBoldTextView joinBronze;
    @BindView(R.id.minScore) KalamehBoldTextView minScore;
    @BindView(R.id.recy_users) RecyclerView recy_users;
    @BindView(R.id.recy_requests) RecyclerView recy_requests;
    @BindView(R.id.lin_requests) LinearLayoutCompat lin_requests;

    // Receives the "clan_init", "admin_set" and profile actions. It must be set before the first
    // pull-to-refresh and before init, because initUsers calls it directly.
    Callback callback;
    Context context; Data.UserData userData; Pref pref;
    // idClan is filled by init and sent with member requests. MeAdmin becomes true for the owner
    // or for a member whose "admin" field is "true", and it controls whether join requests are
    // shown.
    String idClan = ""; boolean MeAdmin = false;
    // The adapter holds this same list instance, so refreshes clear it in place instead of
    // replacing it.
    List<Data.DialogList.AdapterUserList.Model> users_models = new ArrayList<>();
    Data.DialogList.AdapterUserList users_adapter;
    List<Data.DialogList.AdapterUserList.Model> requests_models = new ArrayList<>();
    Data.DialogList.AdapterUserList requests_adapter;
    // Shared request sender. Every helper near the end of the class passes it an action name,
    // parallel key and value arrays, a success handler and an error handler.
    Data.VolleyRequest volleyRequest;

    // The context is later cast to FragmentActivity to show dialogs, so it must be an activity of
    // that type and not only a plain Context.
    public FrgClanDash(Context c, Data.UserData userData,Data.VolleyRequest volleyRequest)
    {
        this.context = c;  this.userData = userData; this.volleyRequest = volleyRequest;
    }

    public void setCallback(Callback callback){this.callback = callback;}
    // Shows the picked bitmap at once, then stores the uploaded image URL through a "clan_edit" on
    // the "img" column. If imgClan is still null because the view has not been created, nothing is
    // shown and no request is sent.
    public void setImgBitmap(Bitmap imgBitmap,String img_url){
        if(imgClan != null) {
            imgClan.setImageBitmap(imgBitmap);
            ClanEdit("img",img_url);
        }
    }

    @Override
    public void onCreate (Bundle savedInstanceState){super.onCreate(savedInstanceState);}

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstance) {
        // Binding happens here, so init must not be called before the view exists, because every
        // bound field would still be null.
        view = inflater.inflate(R.layout.fragment_clan_dash, container, false); byid(); return view;}

    private void byid()
    {
        ButterKnife.bind(this,view);
        // Pref is built from the constructor's context and not from getContext(), so it is usable
        // as soon as the view is bound.
        pref = new Pref(context);

        //swipeRefresh
        SwipeRefresh.setOnRefreshListener(() -> callback.CallStr(new String[]{"clan_init"},new String[]{""}));
        //swipeRefresh/nested
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // After each scroll this checks whether the first child's top is at or below zero, and
            // it enables pull-to-refresh only in that case. An empty scroll view counts as 0, so
            // refresh stays enabled. The listener API needs API 23, which is why it is guarded by
            // the version check.
            nested.setOnScrollChangeListener((View.OnScrollChangeListener)
                    (v, scrollX, scrollY, oldScrollX, oldScrollY)
                            -> SwipeRefresh.setEnabled( (((NestedScrollView)v).getChildCount() == 0 ? 0 : ((NestedScrollView)v).getChildAt(0).getTop()) >= 0)
            );
        }

        //users
        users_adapter = new Data.DialogList.AdapterUserList(context,users_models);
        // Both lists start empty here and are filled later by initUsers and initRequests.
        recy_users.setAdapter(users_adapter);
        recy_users.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        //requests
        lin_requests.setVisibility(View.GONE);
        // The request section stays hidden until initRequests finds requests and the current user
        // is an admin.
        requests_adapter = new Data.DialogList.AdapterUserList(context,requests_models);
        recy_requests.setAdapter(requests_adapter);
        recy_requests.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    }

    @SuppressLint("SetTextI18n")
    public void init(JSONObject jsonObject)
    {
        // Stops the spinner first, so a refresh ends even if parsing below throws.
        SwipeRefresh.setRefreshing(false);

        //init
        try {
            // Any missing key in this try block throws JSONException. That skips every later step,
            // including the list rebuilds, and the exception is only printed.
            idClan        = jsonObject.getString("id");
            String nameClan = jsonObject.getString("name");
            String img      = jsonObject.getString("img");
            String idOwner = jsonObject.getString("owner");

            // Glide loads the image from the "img" URL asynchronously into the circular view.
            Glide.with(context).load(img).into(imgClan);
            nameClanText.setText(jsonObject.getString("name"));
            nameOwner.setText("مالک: "+jsonObject.getString("ownerName"));
            scoreClan.setText("امتیاز: "+Data.number_format(jsonObject.getString("score")));
            silver.setText(Data.number_format(jsonObject.getString("silver")));
            bronze.setText(Data.number_format(jsonObject.getString("bronze")));
            player_loan.setText(Data.number_format(jsonObject.getString("player_loan")));

            // The rename icon is hidden by default and shown only when the stored user id equals
            // the owner id, so non-owners never get the rename dialog.
            nameEdit.setVisibility(View.GONE);
            if(pref.get("idUser").equals(idOwner)) {
                nameEdit.setVisibility(View.VISIBLE);
                nameEdit.setOnClickListener(view -> {
                    // The input is pre-filled with the current name captured when init ran, so the
                    // check below compares against that snapshot.
                    Data.DialogInput di = new Data.DialogInput(context, R.drawable.clan, "تغییر نام اتحاد", "", "نام اتحاد را وارد کنید...", nameClan);
                    di.setCallback((actions, args) -> {
                        if (actions[0].equals("confirm")) {
                            // Confirming an unchanged name only closes the dialog and sends no
                            // request.
                            if(!args[0].equals(nameClan)) {
                                ClanEdit("name", args[0]);
                            } di.dismiss();
                        }
                    });di.show(((FragmentActivity) context).getSupportFragmentManager().beginTransaction(),String.valueOf(new Random().nextInt()));
                });
            }
            // The caption next to the rename icon copies the icon's visibility, so the two always
            // show or hide together.
            view.findViewById(R.id.nameEdit_word).setVisibility(nameEdit.getVisibility());

            // Owners pick a new square image from the gallery. Other users only see the current
            // image full size. The picker result comes back under request code
            // Data.IMG_PICKER_CLAN_PROFILE_CODE, so whatever handles it must use the same number.
            imgClan.setOnClickListener(view -> {
                // The owner test runs at click time against the owner captured from this record,
                // so a new record has effect only after init is called again.
                if(pref.get("idUser").equals(idOwner))
                {
                    ImagePicker.with(requireActivity())
                            .galleryOnly().galleryMimeTypes(new String[]{"image/png","image/jpg","image/jpeg"})
                            .crop(1, 1).cropSquare()
                            .compress(1024).maxResultSize(1080, 1080).start(Data.IMG_PICKER_CLAN_PROFILE_CODE);
                }else {
                    // Non-owners get a read-only viewer for the same URL that Glide loaded.
                    Data.DialogImg di = new Data.DialogImg(context,img,true);
                    di.show(((FragmentActivity) context).getSupportFragmentManager().beginTransaction(),String.valueOf(new Random().nextInt()));
                }
            });

            // Opens a picker of deposit types: "player_loan" (owner only), "bronze" and "silver".
            // The chosen item opens a seek-bar dialog that sends a clan_deposit.
            valuePlus.setOnClickListener(view -> {

                // Models are added only inside this dialog's callback below, so the grid is empty
                // until the dialog invokes it.
                Data.DialogList di = new Data.DialogList(context,0,"");
                //update
                List<ImgTextModel> models = new ArrayList<>();
                ImgTextAdapter adapter = new ImgTextAdapter(context,models,R.layout.adapter_img_text_number);
                // Picking a tile closes the picker and builds a seek-bar dialog whose title, icons
                // and upper limit depend on the tile's id.
                adapter.setCallImgTextModel((actions, model_id, model, idPlus) -> {
                    di.dismiss();

                    final String[] title = {"واریز برنز به خزانه"};
                    // Bronze is the default case, limited by the user's own bronze balance. Silver
                    // and player_loan overwrite these values below.
                    int value_max = Integer.parseInt(userData.get("bronze"));
                    int imgTool = R.drawable.bronze;
                    int imgBtn = R.drawable.bronze;
                    // The silver limit is the user's own silver.
                    if(model.getId().equals("silver")){
                        value_max = Integer.parseInt(userData.get("silver"));
                        title[0] = "واریز نقره به خزانه";
                        imgTool = R.drawable.silver;
                        imgBtn = R.drawable.silver;
                    }
                    // Converting to loan players is limited by the clan's silver from this record
                    // and not by the user's own balance. If that read fails, the bronze limit set
                    // above stays in place.
                    if(model.getId().equals("player_loan")){
                        try {
                            value_max = Integer.parseInt(jsonObject.getString("silver"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        title[0] = "تبدیل نقره به بازیکن قرضی";
                        imgTool = R.drawable.silver;
                        imgBtn = R.drawable.player_loan;
                    }
                    //seekBar
                    Data.DialogSeekBar dsb = new Data.DialogSeekBar(context,imgTool, title[0],0,value_max,imgBtn);
                    // "seeking" only updates the preview text, while "confirm" sends the request.
                    dsb.setCallback((actions1, args) -> {
                        // The preview is shown only for the player_loan tile and only to the
                        // owner. Other tiles keep the dialog's default value text.
                        if(actions1[0].equals("seeking")){
                            if(model.getId().equals("player_loan")){
                                if(pref.get("idUser").equals(idOwner)) {
                                    int value = Integer.parseInt(args[0]);
                                    // Converts the chosen silver with the user's float rate and
                                    // rounds to the nearest integer. For example, 250 silver at a
                                    // rate of 0.2 gives 50 loan players.
                                    int player_loan = Math.round((value) * userData.getFloat("ConvertSilverToPlayerLoan"));
                                    dsb.value.setText(Data.number_format(value) + " نقره\n" + Data.number_format(player_loan) + " بازیکن قرضی");
                                }}
                        }
                        if(actions1[0].equals("confirm")){
                            // A zero amount is refused with a toast and the dialog stays open.
                            if(dsb.seekbar.getProgress() > 0){
                                // Bronze and silver deposits are open to any member, but
                                // player_loan is sent only for the owner. If a non-owner confirms
                                // player_loan, the dialog simply stays open.
                                if(pref.get("idUser").equals(idOwner) || !model.getId().equals("player_loan")){
                                    ClanDeposit(model.getId(),String.valueOf(dsb.seekbar.getProgress()));
                                    dsb.dismiss();
                                }
                            }else
                                Data.toast(context,"مقدار را وارد کنید",false);
                        }
                    });
                    dsb.show(((FragmentActivity) context).getSupportFragmentManager().beginTransaction(),String.valueOf(new Random().nextInt()));

                });

                //update -> listener
                di.setCallback((actions, args) -> {
                    // Adapter, layout and models are set whenever the picker's callback fires, so
                    // they are applied after the picker has its recycler view.
                    di.recy.setAdapter(adapter);
                    // Three columns for the owner, who sees three tiles, and two for everyone
                    // else.
                    di.recy.setLayoutManager(new GridLayoutManager(context,pref.get("idUser").equals(idOwner) ? 3 : 2));
                    di.rltBack.setBackgroundColor(context.getResources().getColor(R.color.transparent));

                    //models
                    if(!models.isEmpty()) models.subList(0, models.size()).clear();
                    // The list is emptied before this, so running the callback again rebuilds the
                    // tiles without duplicates.
                    if(pref.get("idUser").equals(idOwner))
                        models.add(new ImgTextModel("player_loan", R.drawable.shape_btn_green100,"", R.drawable.player_loan,"بازیکن قرضی",0,R.color.white100,15,false,""));
                    models.add(new ImgTextModel("bronze", R.drawable.shape_btn_green100,"", R.drawable.bronze,"برنز",0,R.color.white100,15,false,""));
                    models.add(new ImgTextModel("silver", R.drawable.shape_btn_green100,"", R.drawable.silver,"نقره",0,R.color.white100,15,false,""));
                    // Tiles are added to the list the adapter already holds, so one full refresh
                    // is enough.
                    adapter.notifyDataSetChanged();
                });

                //show
                di.show(((FragmentActivity) context).getSupportFragmentManager().beginTransaction(),String.valueOf(new Random().nextInt()));
            });

            //exit button
            if(idOwner.equals(pref.get("idUser")))
                exit.setImageResource(R.drawable.delete);
            else
                exit.setImageResource(R.drawable.exit);
            // Both branches confirm through a red popup and then run ClanExit. Only the wording
            // differs for the owner, and the request sent is the same.
            exit.setOnClickListener(view -> {
                if(idOwner.equals(pref.get("idUser"))){
                    // this::ClanExit runs only on the confirm choice, and the null argument is
                    // passed where a second action could go.
                    Data.DialogPopup(context, "حذف کردن اتحاد", "شما مدیر اتحاد هستی! اتحاد کاملا پاک خواهد شد! مطمئن هستید؟!",
                            "حذف کردن",
                            "انصراف",
                            "red",
                            this::ClanExit,null,true);
                }else{
                    Data.DialogPopup(context, "خروج از اتحاد", "از اتحاد خارج میشوید؟! مطمئن هستید؟!",
                            "خروج",
                            "انصراف",
                            "red",
                            this::ClanExit,null,true);
                }});

            // These four labels come after the click handlers. If one of these keys is missing,
            // the handlers stay wired but the member and request lists are not rebuilt.
            maxUser.setText("حداکثر ظرفیت\n"+Data.number_format(jsonObject.getString("maxUser")));
            numUser.setText("تعداد مربی\u200cها\n"+Data.number_format(jsonObject.getString("numUser")));
            joinBronze.setText("حق عضویت\n"+Data.number_format(jsonObject.getString("joinBronze"))+" برنز");
            minScore.setText("حداقل امتیاز\n"+Data.number_format(jsonObject.getString("minScore")));

            // The minimum-score, membership-fee and capacity labels each open a seek bar for the
            // owner only. The owner is re-read from the record on each click, and non-owner clicks
            // do nothing.
            minScore.setOnClickListener(view -> {
                try {

                    if(pref.get("idUser").equals(jsonObject.getString("owner"))){
                        // The slider's top limit is the "score" of the first entry in the
                        // "jsonBestScore" preference array. If that preference is missing or
                        // empty, parsing throws and no dialog opens.
                        int max_value = new JSONArray(pref.get("jsonBestScore")).getJSONObject(0).getInt("score");

                        Data.DialogSeekBar dsb = new Data.DialogSeekBar(context,R.drawable.best_score, "انتخاب حداقل امتیاز",0,max_value,R.drawable.best_score);
                        dsb.setCallback((actions, args) -> {
                            // "run" is the dialog's set-up moment: it shows the help text and
                            // moves the slider to the record's current value.
                            if(actions[0].equals("run")){
                                dsb.content_text.setText("امکان ارسال درخواست عضویت به اتحاد فقط برای مربی\u200cهایی که امتیازشان بیشتر از این مقدار باشد فراهم خواهد بود");
                                dsb.content_text.setVisibility(View.VISIBLE);
                                try {
                                    // If the current minScore is missing, the slider keeps its
                                    // default and the dialog still opens.
                                    dsb.seekbar.setProgress(jsonObject.getInt("minScore"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            if(actions[0].equals("confirm")){
                                // Confirming sends the slider value as it is, including zero, with
                                // no minimum check.
                                ClanEdit("minScore",String.valueOf(dsb.seekbar.getProgress()));
                                dsb.dismiss();
                            }
                        });
                        dsb.show(((FragmentActivity) context).getSupportFragmentManager().beginTransaction(),String.valueOf(new Random().nextInt()));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });

            joinBronze.setOnClickListener(view -> {
                try {
                    if(pref.get("idUser").equals(jsonObject.getString("owner"))){
                        // The fee limit comes from the user data's "ClanMaxJoinBronze", which is
                        // parsed as an int and throws if it is not numeric.
                        int max_value = Integer.parseInt(userData.get("ClanMaxJoinBronze"));

                        Data.DialogSeekBar dsb = new Data.DialogSeekBar(context,R.drawable.bronze, "انتخاب مقدار حق عضویت",0,max_value,R.drawable.bronze);
                        dsb.setCallback((actions, args) -> {
                            if(actions[0].equals("run")){
                                dsb.content_text.setText("بعد از قبول کردن درخواست مقدار برنز تعیین شده از مربی کسر و به خزانه اتحاد واریز خواهد شد");
                                dsb.content_text.setVisibility(View.VISIBLE);
                                try {
                                    // Starts the slider at the clan's current fee.
                                    dsb.seekbar.setProgress(jsonObject.getInt("joinBronze"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            if(actions[0].equals("confirm")){
                                ClanEdit("joinBronze",String.valueOf(dsb.seekbar.getProgress()));
                                dsb.dismiss();
                            }
                        });
                        dsb.show(((FragmentActivity) context).getSupportFragmentManager().beginTransaction(),String.valueOf(new Random().nextInt()));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });

            maxUser.setOnClickListener(view -> {
                try {

                    if(pref.get("idUser").equals(jsonObject.getString("owner"))){
                        // The current capacity is captured once, and both the slider set-up and
                        // the price preview measure from it.
                        int value = jsonObject.getInt("maxUser");

                        // The current capacity is passed where the other dialogs pass 0, and the
                        // upper limit is the user data's "ClanMaxUser".
                        Data.DialogSeekBar dsb = new Data.DialogSeekBar(context,R.drawable.user_save, "تعیین ظرفیت اتحاد",value,Integer.parseInt(userData.get("ClanMaxUser")),R.drawable.silver);
                        dsb.setCallback((actions, args) -> {
                            if(actions[0].equals("run")){
                                dsb.content_text.setText("ظرفیت اتحاد تا "+userData.get("ClanMaxUser")+" مربی قابل ارتقا است.\nبه ازای ارتقای هر مقدار مربی "+ Data.number_format(userData.get("ClanMaxUserSilver")) +" نقره از خزانه اتحاد برداشت خواهد شد.");
                                dsb.content_text.setVisibility(View.VISIBLE);
                                // The slider starts at the current capacity, so the preview begins
                                // at zero cost.
                                dsb.seekbar.setProgress(value);
                                dsb.value.setText(Data.number_format(value)+" مربی | 0 نقره");
                            }
                            if(actions[0].equals("seeking")){
                                int val = Integer.parseInt(args[0]);
                                // The cost is the number of added seats times the silver price per
                                // seat. For example, going from 10 to 13 at 500 silver each gives
                                // 3 * 500 = 1500. A value below the current capacity would give a
                                // negative number.
                                int price = (val - value) * Integer.parseInt(userData.get("ClanMaxUserSilver"));
                                dsb.value.setText(Data.number_format(val)+" مربی | "+Data.number_format(price) +" نقره");
                            }
                            if(actions[0].equals("confirm")){
                                // Sends the new capacity only. Charging for it is left to the
                                // server's response.
                                ClanEdit("maxUser",String.valueOf(dsb.seekbar.getProgress()));
                                dsb.dismiss();
                            }
                        });
                        dsb.show(((FragmentActivity) context).getSupportFragmentManager().beginTransaction(),String.valueOf(new Random().nextInt()));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });

            // Order matters: initUsers sets MeAdmin, and initRequests reads it to decide whether
            // requests are shown.
            initUsers(jsonObject);
            initRequests(jsonObject);
        }
        catch (JSONException e) {e.printStackTrace();}
    }

    // Rebuilds the member list from "clan_members", updates MeAdmin and reports it, then installs
    // a click handler. The handler opens a popup menu with the member's deposits and, for the
    // owner, admin and remove actions.
    private void initUsers(JSONObject jsonObject) throws JSONException {

        // Clears in place so the adapter keeps the same backing list.
        if(!users_models.isEmpty())
            users_models.subList(0, users_models.size()).clear();

        JSONArray jsonArray = jsonObject.getJSONArray("clan_members");
        for(int nums = 0; nums < jsonArray.length(); nums++){
            JSONObject jsonObject1 = jsonArray.getJSONObject(nums);
            users_models.add(new Data.DialogList.AdapterUserList.Model(jsonObject1.getString("idUser"),jsonObject1.getString("nameUser"),jsonObject1.getString("imgUser"),jsonObject1.getString("scoreUser"), R.drawable.best_score,"",true,null));

            // MeAdmin is not reset before the loop. It changes only when the current user appears
            // in the list or owns the clan, and otherwise keeps its earlier value.
            if(pref.get("idUser").equals(jsonObject1.getString("idUser"))){
                MeAdmin = jsonObject1.getString("admin").equals("true");
            }
            // The owner is always treated as an admin, whatever the owner's own "admin" field
            // says.
            if(pref.get("idUser").equals(jsonObject.getString("owner"))){
                MeAdmin = true;
            }
            // This runs inside the loop, so the host hears once per member, and the last call
            // carries the final value. An empty member list sends nothing.
            callback.CallStr(new String[]{"admin_set"},new String[]{MeAdmin ? "true" : "false"});

        }users_adapter.notifyDataSetChanged();
        // The handler captures this call's jsonArray, and positions match it because the models
        // were added in array order.
        users_adapter.setCallback((actions, args) -> {
            // actions[1] carries the clicked row index as text, and actions[0] the event name.
            int position = Integer.parseInt(actions[1]);
            if(actions[0].equals("user_profile")){

                List<PowerMenuItem> powerMenus = new ArrayList<>();
                try {
                    // The menu starts with profile, silver and bronze rows. If reading the member
                    // fails, whatever rows were added so far are still shown.
                    JSONObject jsonObject1Click = jsonArray.getJSONObject(position);
                    String idClicked = jsonObject1Click.getString("idUser");
                    boolean admin = jsonObject1Click.getString("admin").equals("true");

                    powerMenus.add(new PowerMenuItem(jsonObject1Click.getString("nameUser"), false, R.drawable.user_save, null,"","profile"));
                    powerMenus.add(new PowerMenuItem(Data.number_format(jsonObject1Click.getString("silver_deposit"))+" نقره", false, R.drawable.silver, null,"","silver"));
                    powerMenus.add(new PowerMenuItem(Data.number_format(jsonObject1Click.getString("bronze_deposit"))+" برنز", false, R.drawable.bronze, null,"","bronze"));
                    // Promote, demote and remove appear only when the owner clicks someone other
                    // than themselves, and the member's current admin flag picks which admin
                    // option is shown.
                    if(pref.get("idUser").equals(jsonObject.getString("owner")) && !idClicked.equals(pref.get("idUser"))) {
                        if (admin)
                            powerMenus.add(new PowerMenuItem("تنزل کاربر", false, R.drawable.admin, null, "", "adminFalse"));
                        else
                            powerMenus.add(new PowerMenuItem("ارتقا به ادمین", false, R.drawable.admin, null, "", "adminTrue"));

                        powerMenus.add(new PowerMenuItem("اخراج کردن", false, R.drawable.delete, null, "", "remove"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Both popup menus share this styling, with a font loaded from assets on every
                // click.
                final PowerMenu powerMenu = new PowerMenu.Builder(context).build();
                powerMenu.addItemList(powerMenus);
                powerMenu.setAnimation(MenuAnimation.FADE);
                powerMenu.setIconSize(25);
                powerMenu.setTextSize(11);
                powerMenu.setMenuRadius(20f);
                powerMenu.setMenuShadow(1f);
                powerMenu.setTextColor(ContextCompat.getColor(context, R.color.white100));
                powerMenu.setTextGravity(Gravity.CENTER);
                powerMenu.setTextTypeface(Typeface.createFromAsset(context.getAssets(), "font/kalameh-bold.ttf"));
                powerMenu.setSelectedTextColor(Color.WHITE);
                powerMenu.setMenuColor(ContextCompat.getColor(context, R.color.colorDarkGrey));
                powerMenu.setSelectedMenuColor(ContextCompat.getColor(context, R.color.white100));
                // "profile" passes the original adapter event on to the host unchanged, so the
                // host sees the same actions and args as a plain row click.
                powerMenu.setOnMenuItemClickListener((pos, item) -> {
                    if (Objects.equals(item.tag, "profile"))
                        callback.CallStr(actions,args);

                    try {
                        // The member and owner are read again from the same record, so every
                        // action below has the owner check repeated.
                        JSONObject jsonObject1Click = jsonArray.getJSONObject(position);
                        String idClicked = jsonObject1Click.getString("idUser");

                        String idOwner = jsonObject.getString("owner");
                        if (pref.get("idUser").equals(idOwner)) {
                            if (!idClicked.equals(pref.get("idUser"))) {
                                // Both admin tags send the same "adminToggle" request, so the
                                // server flips the member's current state.
                                if (Objects.equals(item.tag, "adminFalse"))
                                    UserMemberRequest(idClan,idClicked,"adminToggle","","");
                                if (Objects.equals(item.tag, "adminTrue"))
                                    UserMemberRequest(idClan,idClicked,"adminToggle","","");

                                if (Objects.equals(item.tag, "remove"))
                                    UserMemberRequest(idClan,idClicked,"remove","","");
                            }

                            // The owner can pay silver or bronze from the treasury to any member,
                            // themselves included, because this branch is outside the check
                            // against the clicked user's own id.
                            if ((Objects.equals(item.tag, "silver")) || (Objects.equals(item.tag, "bronze"))) {

                                String ex = Objects.equals(item.tag, "silver") ? "نقره" : "برنز";
                                int img = Objects.equals(item.tag, "silver") ? R.drawable.silver : R.drawable.bronze;
                                // The clan's balance and the per-payment cap ("ClanMaxGiveSilver"
                                // or "ClanMaxGiveBronze") are both read from the clan record, so a
                                // missing cap key throws and no dialog opens.
                                int clanBalance = Objects.equals(item.tag, "silver") ? jsonObject.getInt("silver") : jsonObject.getInt("bronze");
                                int maxSilver = jsonObject.getInt(Objects.equals(item.tag, "silver")?"ClanMaxGiveSilver":"ClanMaxGiveBronze");
                                // The limit is the smaller of balance and cap. For example, a
                                // balance of 8000 with a cap of 5000 gives 5000, and a balance of
                                // 3000 gives 3000.
                                int maxFinal = (clanBalance > maxSilver) ? maxSilver : clanBalance;

                                // The slider goes from 0 up to that limit.
                                Data.DialogSeekBar dsb = new Data.DialogSeekBar(context, img, "واریز " + ex + " به حساب مربی", 0, maxFinal, img);
                                dsb.setCallback((actions1, args1) -> {
                                    if (actions1[0].equals("confirm")) {
                                        // A zero amount is refused with a toast, and the owner is
                                        // checked again before sending.
                                        if (dsb.seekbar.getProgress() > 0) {
                                            if (pref.get("idUser").equals(idOwner)) {
                                                UserMemberRequest(idClan, idClicked, "DepositUser", item.tag.toString(),String.valueOf(dsb.seekbar.getProgress()));
                                                dsb.dismiss();
                                            }
                                        } else
                                            Data.toast(context, "مقدار را وارد کنید", false);
                                    }
                                });
                                dsb.show(((FragmentActivity) context).getSupportFragmentManager().beginTransaction(), String.valueOf(new Random().nextInt()));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Closes the menu after any tag, including ones that did nothing.
                    powerMenu.dismiss();
                });
                // Both menus are centered on the scroll view and not on the clicked row.
                powerMenu.showAsAnchorCenter(nested, 0,0);
            }
        });
    }

    // Rebuilds the join-request list from "clan_requests". The list is shown only to admins, who
    // can accept or reject through a popup menu, while other users' clicks go to the host.
    private void initRequests(JSONObject jsonObject) throws JSONException {
        if(!requests_models.isEmpty())
            requests_models.subList(0, requests_models.size()).clear();

        // A missing "clan_requests" key throws and leaves the list as it was after clearing.
        JSONArray jsonArray = jsonObject.getJSONArray("clan_requests");
        for(int nums = 0; nums < jsonArray.length(); nums++){
            JSONObject jsonObject1 = jsonArray.getJSONObject(nums);
            // The row's subtitle is the fee this applicant would pay, shown with a bronze icon
            // instead of the score used for members.
            requests_models.add(new Data.DialogList.AdapterUserList.Model(jsonObject1.getString("idUser"),jsonObject1.getString("nameUser"),jsonObject1.getString("imgUser"),jsonObject1.getString("joinBronze"), R.drawable.bronze,"",true,null));
        } requests_adapter.notifyDataSetChanged();

        // Hidden when there are no requests or the user is not an admin, so non-admins never see
        // the section, even when requests exist.
        if(!requests_models.isEmpty() && MeAdmin)
            lin_requests.setVisibility(View.VISIBLE);
        else
            lin_requests.setVisibility(View.GONE);

        // Reads MeAdmin when clicked, so it reflects the last initUsers run.
        requests_adapter.setCallback((actions, args) -> {
            int position = Integer.parseInt(actions[1]);
            if(actions[0].equals("user_profile")) {

                // Admins get the accept and reject menu, and everyone else's click is forwarded to
                // the host as a profile event.
                if(MeAdmin){
                    List<PowerMenuItem> powerMenus = new ArrayList<>();
                    try {
                        JSONObject jsonObject1Click = jsonArray.getJSONObject(position);

                        powerMenus.add(new PowerMenuItem(jsonObject1Click.getString("nameUser"), false, R.drawable.user_save, null,"","profile"));
                        powerMenus.add(new PowerMenuItem(Data.number_format(jsonObject1Click.getString("joinBronze")), false, R.drawable.bronze, null,"","bronze"));
                        powerMenus.add(new PowerMenuItem("قبول کردن", false, R.drawable.ok, null,"","requestTrue"));
                        powerMenus.add(new PowerMenuItem("رد کردن", false, R.drawable.remove, null,"","requestFalse"));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Same styling as the member menu.
                    final PowerMenu powerMenu = new PowerMenu.Builder(context).build();
                    powerMenu.addItemList(powerMenus);
                    powerMenu.setAnimation(MenuAnimation.FADE);
                    powerMenu.setIconSize(25);
                    powerMenu.setTextSize(11);
                    powerMenu.setMenuRadius(20f);
                    powerMenu.setMenuShadow(1f);
                    powerMenu.setTextColor(ContextCompat.getColor(context, R.color.white100));
                    powerMenu.setTextGravity(Gravity.CENTER);
                    powerMenu.setTextTypeface(Typeface.createFromAsset(context.getAssets(), "font/kalameh-bold.ttf"));
                    powerMenu.setSelectedTextColor(Color.WHITE);
                    powerMenu.setMenuColor(ContextCompat.getColor(context, R.color.colorDarkGrey));
                    powerMenu.setSelectedMenuColor(ContextCompat.getColor(context, R.color.white100));
                    powerMenu.setOnMenuItemClickListener((pos, item) -> {
                        if (Objects.equals(item.tag, "profile"))
                            callback.CallStr(actions, args);

                        try {
                            // Requests are identified by the record's "id", not the applicant's
                            // idUser.
                            JSONObject object = jsonArray.getJSONObject(position);

                            // The tag is sent as the request type, and the server's reply decides
                            // what happens.
                            if (Objects.equals(item.tag, "requestTrue"))
                                RequestJoinEdit(object.getString("id"),"requestTrue");
                            if (Objects.equals(item.tag, "requestFalse"))
                                RequestJoinEdit(object.getString("id"),"requestFalse");

                        } catch (JSONException e) {
                            e.printStackTrace();
                        } powerMenu.dismiss();

                    });
                    powerMenu.showAsAnchorCenter(nested, 0, 0);
                }else
                    callback.CallStr(actions,args);

            }
        });
    }

    //calls
    private void ClanExit(){
        // Each helper shows a loading dialog, and both the success and error handlers dismiss it
        // first, so it closes even if the reply cannot be parsed.
        Data.Loading ld = new Data.Loading(context);
        String[] keys = new String[]{};
        String[] values = new String[]{};
        // Sends no parameters, so the server works out which clan and user are meant.
        volleyRequest.init("clan_exit",keys,values, (actions, args) -> {
            ld.dismiss();
            try {
                JSONObject jsonObject = new JSONObject(args[0]);
                // Only a true status triggers the reload, but the server's message is toasted
                // either way, with the status picking the toast style.
                if(jsonObject.getBoolean("status")){
                    callback.CallStr(new String[]{"clan_init"},new String[]{""});
                }Data.toast(context,jsonObject.getString("msg"),jsonObject.getBoolean("status"));
            }catch (JSONException e) {e.printStackTrace();}
        },(actions, args) -> {
            ld.dismiss();
            Data.toast(context,"خطایی رویی داد",false);
        });
    }
    // Updates one clan setting, named by column (img, name, minScore, joinBronze or maxUser), and
    // reloads on success.
    private void ClanEdit(String column,String value){
        Data.Loading ld = new Data.Loading(context);
        String[] keys = new String[]{"column","value"};
        String[] values = new String[]{column,value};
        volleyRequest.init("clan_edit",keys,values, (actions, args) -> {
            ld.dismiss();
            try {
                JSONObject jsonObject = new JSONObject(args[0]);
                if(jsonObject.getBoolean("status")){
                    callback.CallStr(new String[]{"clan_init"},new String[]{""});
                }Data.toast(context,jsonObject.getString("msg"),jsonObject.getBoolean("status"));
            }catch (JSONException e) {e.printStackTrace();}
        },(actions, args) -> {
            ld.dismiss();
            Data.toast(context,"خطایی رویی داد",false);
        });
    }
    // Moves the user's resources into the treasury, or turns treasury silver into loan players,
    // according to column.
    private void ClanDeposit(String column,String value){
        Data.Loading ld = new Data.Loading(context);
        String[] keys = new String[]{"column","value"};
        String[] values = new String[]{column,value};
        volleyRequest.init("clan_deposit",keys,values, (actions, args) -> {
            ld.dismiss();
            try {
                JSONObject jsonObject = new JSONObject(args[0]);
                // Refreshes the user's own data before the reload, because a deposit changes the
                // user's balances as well as the clan's.
                if(jsonObject.getBoolean("status")){
                    //refresh client data
                    userData.init();

                    // The network error handler below shows one fixed message, whatever the
                    // failure was.
                    callback.CallStr(new String[]{"clan_init"},new String[]{""});
                } Data.toast(context,jsonObject.getString("msg"),jsonObject.getBoolean("status"));
            }catch (JSONException e) {e.printStackTrace();}
        },(actions, args) -> {
            ld.dismiss();
            Data.toast(context,"خطایی رویی داد",false);
        });
    }
    // Handles member actions (adminToggle, remove, DepositUser), with column and value used only
    // for deposits.
    private void UserMemberRequest(String idClan, String idUserMember, String type, String column,String value){
        Data.Loading ld = new Data.Loading(context);
        String[] keys = new String[]{"idClan","idUserMember","type","column","value"};
        String[] values = new String[]{idClan,idUserMember,type,column,value};
        volleyRequest.init("clan_member_request",keys,values, (actions, args) -> {
            ld.dismiss();
            try {
                JSONObject jsonObject = new JSONObject(args[0]);
                // Success only reloads with no toast, and failure toasts the server's message.
                if(jsonObject.getBoolean("status"))
                    callback.CallStr(new String[]{"clan_init"},new String[]{""});
                else
                    Data.toast(context,jsonObject.getString("msg"),false);

            }catch (JSONException e) {e.printStackTrace();}
        },(actions, args) -> {
            ld.dismiss();
            Data.toast(context,"خطایی رویی داد",false);
        });
    }
    // Accepts or rejects one join request by its id, with type being "requestTrue" or
    // "requestFalse".
    private void RequestJoinEdit(String idRequest, String type){
        Data.Loading ld = new Data.Loading(context);
        String[] keys = new String[]{"idRequest","type"};
        String[] values = new String[]{idRequest,type};
        volleyRequest.init("clan_request_join_edit",keys,values, (actions, args) -> {
            ld.dismiss();
            try {
                JSONObject jsonObject = new JSONObject(args[0]);
                if(jsonObject.getBoolean("status"))
                    callback.CallStr(new String[]{"clan_init"},new String[]{""});
                // Unlike UserMemberRequest, the message is shown on both success and failure.
                Data.toast(context,jsonObject.getString("msg"),jsonObject.getBoolean("status"));
            }catch (JSONException e) {e.printStackTrace();}
        },(actions, args) -> {
            ld.dismiss();
            Data.toast(context,"خطایی رویی داد",false);
        });
    }
}
