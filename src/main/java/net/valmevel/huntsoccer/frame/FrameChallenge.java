/*
 * Shows a pull-to-refresh list of question challenges fetched from the server and lets the user
 * create a new challenge through a chain of dialogs. init empties the shared modelList, requests
 * "challenge_init", turns the "data" array into Adapter.Model entries with Gson and notifies the
 * adapter. create leads the user through question, options, correct answer, award type, award
 * amount and time-limit dialogs, keeping each entry in the *Save fields, then posts them as
 * "chat_question_challenge_add"; on success it resets those fields and reloads. The nested Adapter
 * draws each challenge, lets other users answer open ones and reports "init" and "user_profile"
 * events through its callback, which the fragment handles or forwards. init relies on the adapter
 * and SwipeRefresh that byid sets up from onCreateView.
 */
package net.valmevel.huntsoccer.frame;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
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

/**
 * Gets its activity, context, user data and request helper through the constructor. Every dialog
 * is shown by casting context to FragmentActivity, so the context passed in must be one.
 */
public class FrameChallenge extends Fragment {

    /**
     * Host-side listener that receives "user_profile" events forwarded from the adapter, with the
     * key array ["user_profile"] and a value array holding the user id. It is called without a
     * null check, so the host should set it before any profile tap.
     */
    Callback callback;
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    Context context;
    Activity activity;
    Data.VolleyRequest volleyRequest;
    Data.UserData userData;
    @BindView(R.id.SwipeRefresh)
    SwipeRefreshLayout SwipeRefresh;
    @BindView(R.id.recy)
    RecyclerView recy;
    Adapter adapter;
    /**
     * The same list instance is handed to Adapter, and init changes it in place and then notifies.
     * Reassigning this field would leave the adapter drawing the old list.
     */
    List<Adapter.Model> modelList = new ArrayList<>();

    @BindView(R.id.questionCreate)
    FloatingActionButton questionCreate;
    /**
     * The six *Save fields hold what the user has entered so far in create's dialog chain. The
     * question, options and answer dialogs open prefilled from them, so input entered before a
     * cancel comes back the next time. They are reset to "" and "0" only after the server accepts
     * a challenge.
     */
    String answerSave = "";
    String questionSave = "";
    String answerOptionSave = "";
    String awardSave = "";
    /**
     * awardValueSave and SecondActiveSave start as "0" and are reset to "0", not "", because both
     * are sent as numbers.
     */
    String awardValueSave = "0";
    String SecondActiveSave = "0";

    /**
     * Only stores the collaborators that byid, init and create use later. Nothing is loaded here.
     */
    public FrameChallenge(
            Activity activity,
            Context context,
            Data.UserData userData,
            Data.VolleyRequest volleyRequest) {
        this.activity = activity;
        this.context = context;
        this.userData = userData;
        this.volleyRequest = volleyRequest;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    View view;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.frame_challenge,container,false);
        byid();
        return view;
    }
    /**
     * Must run after the layout is inflated, since ButterKnife.bind looks up the annotated views
     * inside view. It builds the adapter over modelList and sets the layout manager, scroll
     * handling, refresh action and create button.
     */
    private void byid() {
        ButterKnife.bind(this,view);

        adapter = new Adapter(context,modelList,userData);
        // Routes adapter events. "user_profile" is passed unchanged to the host callback. "init",
        // raised after a delete or an accepted answer, reloads the list. Any other key is ignored.
        adapter.setCallback((keysCall, valuesCall) -> {
            if (keysCall[0].equals("user_profile")){
                callback.CallStr(keysCall, valuesCall);
            }
            if (keysCall[0].equals("init")){init();}
        });
        recy.setAdapter(adapter);
        // A GridLayoutManager with a span count of 1 lays items out as a plain one-column vertical
        // list.
        recy.setLayoutManager(new GridLayoutManager(context,1));
        recy.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Pull-to-refresh is allowed only while the topmost visible child starts at or
                // below the list's top edge. For example, after scrolling 40px into the first item
                // its top is -40, so refresh is turned off and a downward swipe scrolls the list
                // back instead of reloading. An empty list counts as 0, which keeps refresh on.
                int topRowVerticalPosition = recyclerView.getChildCount() == 0 ?
                        0 : recyclerView.getChildAt(0).getTop();
                SwipeRefresh.setEnabled(topRowVerticalPosition >= 0);
            }
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        // Refreshing just calls init, which turns the spinner off in both its success and error
        // paths.
        SwipeRefresh.setOnRefreshListener(() -> {init();});

        questionCreate.setOnClickListener(v -> {
            create();
        });
    }

    /**
     * Clears the list first, so each call replaces the content instead of appending to it. A
     * loading dialog is shown until either response path dismisses it. If the status is false or
     * the JSON fails to parse, the list stays empty after the clear.
     */
    public void init(){
        Data.ClearList(modelList ,adapter);
        Data.Loading loading = new Data.Loading(context);
        volleyRequest.init("challenge_init",new String[]{},new String[]{},(keysResponse, valuesResponse) -> {
            loading.dismiss();
            SwipeRefresh.setRefreshing(false);
            try {
                // The first response value is the raw body, expected to look like
                // {"status":true,"data":[...]}.
                JSONObject OutPut = new JSONObject(valuesResponse[0]);
                if (OutPut.getBoolean("status")){
                    JSONArray OutArr = OutPut.getJSONArray("data");
                    // Gson matches each JSON object's keys to Model's field names (id, question,
                    // answer_option, second_active, idUserWin and so on); a missing key leaves its
                    // field null. onBindViewHolder calls equals, isEmpty or parseInt on several of
                    // these fields, so the server is expected to send them.
                    Adapter.Model[] list = new Gson().fromJson(String.valueOf(OutArr), Adapter.Model[].class);
                    modelList.addAll(Arrays.asList(list));
                    adapter.notifyDataSetChanged();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        },(keysResponse, valuesResponse) -> {
            loading.dismiss();
            SwipeRefresh.setRefreshing(false);
        });
    }

    /**
     * Each "confirm" opens the next dialog without closing the one before it. The whole stack of
     * seven dialogs is dismissed together only after the server accepts the challenge. Question
     * and answer must be non-empty; options may be blank. Other callback keys are ignored, so the
     * chain simply stops and the saved values are kept.
     */
    private void create(){
        Data.DialogInput question = new Data.DialogInput(context,R.drawable.question,
                "اجرای چالش پرسش",
                "پرسش مد نظر خود را در کادر زیر وارد کنید. بهتره از پرسش های چند گزینه\u200cای استفاده کنید" +
                        "\n\n" +
                        "در این بخش فقط پرسش را وارد کنید در ادامه مراحل امکان ثبت گزینه ها نیز وجود دارد" +
                        "\n\n" +
                        "مثال پرسش: کدام بازیکن در تیم رئال مادرید حضور داشته است ؟",
                "پرسش را وارد کنید...",
                questionSave);
        // An empty question shows a toast and the chain does not go on; the question dialog stays
        // open for another try.
        question.setCallback((keysCallback, valuesCallback) -> {
            if (keysCallback[0].equals("confirm")){
                if (!valuesCallback[0].isEmpty()){
                    questionSave = valuesCallback[0];
                    Data.DialogInput option = new Data.DialogInput(context,R.drawable.question,
                            "اجرای چالش پرسش",
                            "اگر سوال شما چند گزینه ای میباشد در فیلد زیر گزینه ها را وارد کنید، در غیر این صورت خالی بگذارید" +
                                    "\n\n" +
                                    "مثال: رونالدو - مسی - نیمار",
                            "گزینه ها را وارد کنید...",
                            answerOptionSave);
                    // Options are taken even when empty, which means the challenge has no choices.
                    // The adapter later splits this text on "-" to draw the option chips.
                    option.setCallback((keysCallback1, valuesCallback1) -> {
                        if (keysCallback1[0].equals("confirm")){
                            answerOptionSave = valuesCallback1[0];
                            Data.DialogInput answerTrue = new Data.DialogInput(context,R.drawable.question,
                                    "اجرای چالش پرسش",
                                    "جواب پرسش را در فیلد زیر وارد کنید" +
                                            "\n\n" +
                                            "دقت بفرمایید اگر پرسش شما دارای گزینه میباشد جواب را دقیقا طبق گزینه صحیح وارد بفرمایید!" +
                                            "\n\n" +
                                            "مثال: رونالدو",
                                    "جواب را وارد کنید...",
                                    answerSave);
                            answerTrue.setCallback((keysCallback2, valuesCallback2) -> {
                                if (keysCallback2[0].equals("confirm")){
                                    if (!valuesCallback2[0].isEmpty()){
                                        answerSave = valuesCallback2[0];
                                        // The award type list starts empty. Its three entries are
                                        // added inside dialogList's own callback further down, not
                                        // here.
                                        Data.DialogList dialogList = new Data.DialogList(context,R.drawable.question,"تعیین جایزه پرسش");
                                        List<ImgTextModel> list = new ArrayList<>();
                                        ImgTextAdapter adapterAwards = new ImgTextAdapter(context,list,R.layout.adapter_img_text_number);
                                        // A tap on an award entry sets the amount range. The
                                        // maximum is the user's balance of that metal, capped by
                                        // the matching ChallengeQuestionMax value, and the minimum
                                        // is the ChallengeQuestionMin value. For example, a bronze
                                        // balance of 500 with a cap of 200 and a minimum of 10
                                        // gives a seek bar from 10 to 200.
                                        adapterAwards.setCallImgTextModel((keysCallImgTextModel, valuesCallImgTextModel, imgTextModel, viewHolder) -> {
                                            int max = userData.getInt("bronze");
                                            int min = userData.getInt("ChallengeQuestionMinBronze");
                                            if (max>userData.getInt("ChallengeQuestionMaxBronze")){max = userData.getInt("ChallengeQuestionMaxBronze");}
                                            int img = R.drawable.bronze;
                                            // Bronze values are the default, so any id other than
                                            // "silver" or "gold" keeps them.
                                            if (imgTextModel.getId().equals("silver")){
                                                max = userData.getInt("silver");
                                                min = userData.getInt("ChallengeQuestionMinSilver");
                                                if (max>userData.getInt("ChallengeQuestionMaxSilver")){max = userData.getInt("ChallengeQuestionMaxSilver");}
                                                img = R.drawable.silver;
                                            }
                                            if (imgTextModel.getId().equals("gold")){
                                                max = userData.getInt("gold");
                                                min = userData.getInt("ChallengeQuestionMinGold");
                                                if (max>userData.getInt("ChallengeQuestionMaxGold")){max = userData.getInt("ChallengeQuestionMaxGold");}
                                                img = R.drawable.gold;
                                            }
                                            // The award type is saved as soon as an entry is
                                            // tapped, before the amount is confirmed.
                                            awardSave = imgTextModel.getId();
                                            Data.DialogSeekBar dialogSeekBar = new Data.DialogSeekBar(context,img,"تعیین جایزه پرسش",min,max,img);
                                            dialogSeekBar.setCallback((keysCallback3, valuesCallback3) -> {
                                                if (keysCallback3[0].equals("confirm")){
                                                    // The confirmed seek bar value arrives as a string
                                                    // and is stored as-is, to be sent as award_value.
                                                    awardValueSave = valuesCallback3[0];
                                                    // The time-limit seek bar runs from 20 to 100
                                                    // seconds, and its confirmed value becomes
                                                    // second_active.
                                                    Data.DialogSeekBar dialogSeekBarSecond = new Data.DialogSeekBar(
                                                            context,
                                                            R.drawable.png_full_time,
                                                            "تعیین زمان پرسش ( ثانیه )",
                                                            20,
                                                            100,
                                                            R.drawable.png_full_time);
                                                    dialogSeekBarSecond.setCallback((keysCallback4, valuesCallback4) -> {
                                                         // "run" sets the label to 20 seconds to match the
                                                         // seek bar's minimum. "seeking" then shows each new
                                                         // value formatted with Data.number_format.
                                                         if (keysCallback4[0].equals("run")){
                                                            dialogSeekBarSecond.value.setText("20 ثانیه");
                                                        }

                                                        if (keysCallback4[0].equals("seeking")){
                                                            dialogSeekBarSecond.value.setText(Data.number_format(valuesCallback4[0])+" ثانیه");
                                                        }

                                                        if (keysCallback4[0].equals("confirm")){
                                                            SecondActiveSave = valuesCallback4[0];
                                                            // Turns the award id into its display label. "gold"
                                                            // is checked second, so it overrides. Tracing
                                                            // "silver": the first line gives the silver label
                                                            // and the second keeps it. Any other id ends with
                                                            // the bronze label.
                                                            String aw = awardSave.equals("silver") ? "نقره" : "برنز";
                                                            aw = awardSave.equals("gold") ? "طلا" : aw;
                                                            // The confirmation text repeats every saved value
                                                            // and the per-question score bonus read from
                                                            // userData, so the user can check everything before
                                                            // it is posted.
                                                            String auth = "سوال: "+questionSave+"\n" +
                                                                    "گزینه ها: "+answerOptionSave+"\n" +
                                                                    "جواب صحیح: "+answerSave+"\n" +
                                                                    "جایزه: "+Data.number_format(awardValueSave)+" "+aw+"\n" +
                                                                    "زمان: "+SecondActiveSave+" ثانیه"+"\n\n"+
                                                                    "در ازای هر پرسش موفق "+userData.get("ChallengeQuestionScoreAdd")+" امتیاز به حساب شما اضافه خواهد شد" +"\n\n"+
                                                                    "مقدار جایزه تعیین شده از حساب شما کسر خواهد شد و به حساب برنده واریز میشود."+" "+
                                                                    "پرسش مورد تایید است ؟!";
                                                            Data.DialogText auth_pq = new Data.DialogText(context,R.drawable.question,"اجرای چالش پرسش",auth);
                                                            auth_pq.setCallback((keysCallback5, valuesCallback5) -> {
                                                                // "run" relabels the confirm button of this text
                                                                // dialog.
                                                                if (keysCallback5[0].equals("run")){
                                                                    auth_pq.btn.setText("تایید کردن");
                                                                }
                                                                if (keysCallback5[0].equals("confirm")){
                                                                    Data.Loading loading = new Data.Loading(context);
                                                                    // Parameter names and values are paired by position,
                                                                    // so both arrays must keep the same order and
                                                                    // length.
                                                                    volleyRequest.init("chat_question_challenge_add",
                                                                            new String[]{"question","answer_option","answer","award","award_value","second_active"},
                                                                            new String[]{questionSave,answerOptionSave,answerSave,awardSave,awardValueSave,SecondActiveSave},
                                                                            (keysResponse, valuesResponse) -> {
                                                                                loading.dismiss();
                                                                                try {
                                                                                    JSONObject OutPut = new JSONObject(valuesResponse[0]);
                                                                                    // On success all seven stacked dialogs are closed,
                                                                                    // the saved entries are reset and the list is
                                                                                    // reloaded. The server's msg is toasted whatever the
                                                                                    // status; when the status is false the dialogs and
                                                                                    // entries stay in place for another try.
                                                                                    if (OutPut.getBoolean("status")){
                                                                                        question.dismiss();
                                                                                        option.dismiss();
                                                                                        answerTrue.dismiss();
                                                                                        dialogList.dismiss();
                                                                                        dialogSeekBar.dismiss();
                                                                                        dialogSeekBarSecond.dismiss();
                                                                                        auth_pq.dismiss();

                                                                                        answerSave = "";
                                                                                        questionSave = "";
                                                                                        answerOptionSave = "";
                                                                                        awardSave = "";
                                                                                        awardValueSave = "0";
                                                                                        SecondActiveSave = "0";

                                                                                        init();
                                                                                    }
                                                                                    Data.toast(context,OutPut.getString("msg"),OutPut.getBoolean("status"));
                                                                                } catch (JSONException e) {
                                                                                    e.printStackTrace();
                                                                                }
                                                                            },
                                                                            (keysError, valuesError) -> {
                                                                                loading.dismiss();
                                                                                // A failed request leaves every dialog open and all
                                                                                // saved values intact, so the user can confirm
                                                                                // again.
                                                                                Data.toast(context,"خطایی رویی داد",false);
                                                                            });
                                                                }
                                                            });
                                                            // Each dialog is shown through the activity's
                                                            // fragment manager with a random integer as its tag.
                                                            auth_pq.show(((FragmentActivity)context).getSupportFragmentManager().beginTransaction(),String.valueOf(new Random().nextInt()));
                                                        }
                                                    });
                                                    dialogSeekBarSecond.show(((FragmentActivity)context).getSupportFragmentManager().beginTransaction(),String.valueOf(new Random().nextInt()));
                                                }
                                            });
                                            dialogSeekBar.show(((FragmentActivity)context).getSupportFragmentManager().beginTransaction(),String.valueOf(new Random().nextInt()));
                                        });

                                        dialogList.setCallback((keysCallback3, valuesCallback3) -> {
                                            // The award list is fixed, so a pull just stops the
                                            // spinner right away.
                                            dialogList.SwipeRefresh.setOnRefreshListener(() -> dialogList.SwipeRefresh.setRefreshing(false));
                                            dialogList.recy.setAdapter(adapterAwards);
                                            // A three-column grid puts the three award entries in
                                            // a single row.
                                            dialogList.recy.setLayoutManager(new GridLayoutManager(context,3));
                                            // Emptying the list before adding keeps repeated
                                            // callbacks from adding the three entries twice.
                                            // Clearing the full subList empties the whole list.
                                            if (!list.isEmpty()) {
                                                list.subList(0, list.size()).clear();
                                            }
                                            list.add(new ImgTextModel("bronze",R.drawable.shape_btn_green100,"",R.drawable.bronze,"برنز",0, R.color.white100, 15,false, ""));
                                            list.add(new ImgTextModel("silver",R.drawable.shape_btn_green100,"",R.drawable.silver,"نقره",0, R.color.white100, 15,false, ""));
                                            list.add(new ImgTextModel("gold",R.drawable.shape_btn_green100,"",R.drawable.gold,"طلا",0, R.color.white100, 15,false, ""));
                                            adapterAwards.notifyDataSetChanged();
                                        });
                                        dialogList.show(((FragmentActivity)context).getSupportFragmentManager().beginTransaction(),String.valueOf(new Random().nextInt()));
                                    }else {
                                        Data.toast(context,"جواب را وارد کنید",false);
                                    }
                                }
                            });
                            answerTrue.show(((FragmentActivity)context).getSupportFragmentManager().beginTransaction(),String.valueOf(new Random().nextInt()));
                        }

                    });
                    option.show(((FragmentActivity)context).getSupportFragmentManager().beginTransaction(),String.valueOf(new Random().nextInt()));
                }else {
                    Data.toast(context,"پرسش را وارد کنید",false);
                }
            }
        });
        question.show(((FragmentActivity)context).getSupportFragmentManager().beginTransaction(),String.valueOf(new Random().nextInt()));
    }

    /**
     * Binds challenge rows from the list it shares with the fragment. Deleting, answering and
     * profile taps all report through callback without a null check, so setCallback must be called
     * before the rows are used.
     */
    public static class Adapter extends RecyclerView.Adapter<Adapter.viewHolder> {

        Callback callback;
        public void setCallback(Callback callback) {
            this.callback = callback;
        }

        Context context;
        List<FrameChallenge.Adapter.Model> modelList;
        Data.UserData userData;
        public Adapter(Context context , List<FrameChallenge.Adapter.Model> modelList, Data.UserData userData) {
            this.context = context;
            this.modelList = modelList;
            this.userData = userData;
        }
        @NonNull
        @Override
        public FrameChallenge.Adapter.viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_challenge,parent,false);
            return new FrameChallenge.Adapter.viewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull FrameChallenge.Adapter.viewHolder holder, int position) {
            // The viewHolder keeps no view references, so every bind finds each child view again
            // with findViewById.
            FrameChallenge.Adapter.Model model = modelList.get(position);
            KalamehBoldTextView question = holder.itemView.findViewById(R.id.question);
            KalamehBoldTextView answer = holder.itemView.findViewById(R.id.answer);
            RecyclerView recyAnswerOption = holder.itemView.findViewById(R.id.recyAnswerOption);
            LinearLayoutCompat userCreate = holder.itemView.findViewById(R.id.userCreate);
            CircleImageView userCreateImg = holder.itemView.findViewById(R.id.userCreateImg);
            KalamehBoldTextView userCreateName = holder.itemView.findViewById(R.id.userCreateName);
            LinearLayoutCompat userWin = holder.itemView.findViewById(R.id.userWin);
            LinearLayoutCompat userWinRlt = holder.itemView.findViewById(R.id.userWinRlt);
            KalamehBoldTextView btnAnswerSabt = holder.itemView.findViewById(R.id.btnAnswerSabt);
            CircleImageView userWinImg = holder.itemView.findViewById(R.id.userWinImg);
            KalamehBoldTextView userWinName = holder.itemView.findViewById(R.id.userWinName);
            KalamehBoldTextView awardText = holder.itemView.findViewById(R.id.awardText);
            AppCompatImageView awardImg = holder.itemView.findViewById(R.id.awardImg);

            KalamehBoldTextView delete = holder.itemView.findViewById(R.id.delete);
            // The delete action is shown only when the stored "verify_chats_report" preference
            // equals "true". Confirming posts "challenge_remove" with this item's id.
            boolean verify_chats_report = new Pref(context).get("verify_chats_report").equals("true");
            delete.setVisibility(verify_chats_report ? View.VISIBLE : View.GONE);
            delete.setOnClickListener(v -> {
                Data.DialogPopup(context,"حذف چالش","محتوای چالش مشکلی دارد؟",
                        "بله، تایید", "انصراف", "red",
                        () -> {
                            Data.Loading loading = new Data.Loading(context);
                            // A failed request closes the loading dialog.
                            new Data.VolleyRequest(context).init("challenge_remove", new String[]{"id"}, new String[]{model.getId()}, (keysResponse, valuesResponse) -> {
                                loading.dismiss();
                                try {
                                    JSONObject outPut = new JSONObject(valuesResponse[0]);
                                    Data.toast(context,outPut.getString("msg"),outPut.getBoolean("status"));
                                    if (outPut.getBoolean("status")){
                                        // On a successful delete the row is not removed locally;
                                        // raising "init" makes the fragment reload the list from
                                        // the server.
                                        callback.CallStr(new String[]{"init"}, new String[]{""});
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }, (keysError, valuesError) -> {
                                loading.dismiss();
                            });
                        }, null);
            });

            question.setText(model.getQuestion());
            answer.setText(model.getAnswer());
            // The creator's image is loaded only when its URL is non-empty.
            if (!model.getIdUserImg().isEmpty()){
                Glide.with(context).load(model.getIdUserImg()).into(userCreateImg);
            }

            userCreateName.setText(model.getIdUserName());
            userWinName.setText(model.getIdUserWinName());
            userCreate.setOnClickListener(v -> {
                callback.CallStr(new String[]{"user_profile"},new String[]{model.getIdUser()});
            });
            // Both the winner row and the answer button are hidden first and then only the one
            // that fits is shown, because view holders are reused for different items.
            userWinRlt.setVisibility(View.GONE);
            btnAnswerSabt.setVisibility(View.GONE);
            // An idUserWin of "0" means no one has won yet. The button is enabled only when
            // second_active parses to a value above 0 and the stored idUser is not the creator's
            // id. Otherwise it stays disabled and shows either the own-question label or the
            // time-over label. second_active must be an integer string, since parseInt throws
            // otherwise.
            if (model.getIdUserWin().equals("0")){
                //answerButton
                btnAnswerSabt.setVisibility(View.VISIBLE);
                btnAnswerSabt.setEnabled(false);
                if ( Integer.parseInt(model.getSecond_active())>0){
                    if (!new Pref(context).get("idUser").equals(model.getIdUser())){
                        btnAnswerSabt.setText("ثبت پاسخ");
                        btnAnswerSabt.setEnabled(true);
                        btnAnswerSabt.setOnClickListener(v -> {
                            // The answer dialog uses the question as its title and the raw options
                            // text as its message, and opens with an empty field.
                            Data.DialogInput inputAnswer = new Data.DialogInput(context,R.drawable.change, model.getQuestion(),
                                    model.getAnswer_option(), "پاسخ...", "");
                            inputAnswer.setCallback((keysCallback, valuesCallback) -> {
                                if (keysCallback[0].equals("confirm")){
                                    String answerText = valuesCallback[0];
                                    // An empty answer shows a toast and sends nothing.
                                    if (!answerText.isEmpty()){
                                        Data.Loading loading = new Data.Loading(context);
                                        new Data.VolleyRequest(context).init("challenge_sabt_question", new String[]{"id","answer"}, new String[]{model.getId(), answerText},
                                                (keysResponse, valuesResponse) -> {
                                            loading.dismiss();
                                            try {
                                                JSONObject OutPut = new JSONObject(valuesResponse[0]);
                                                Data.toast(context,OutPut.getString("msg"),OutPut.getBoolean("status"));
                                                // Only an accepted answer closes the dialog and asks
                                                // the fragment to reload. When the status is false,
                                                // the server's message is shown and the dialog stays
                                                // open.
                                                if (OutPut.getBoolean("status")){
                                                    inputAnswer.dismiss();
                                                    callback.CallStr(new String[]{"init"}, new String[]{""});
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }, (keysError, valuesError) -> {
                                            loading.dismiss();
                                            Data.toast(context,"خطایی رویی داد",false);
                                        });
                                    }else {
                                        Data.toast(context,"پاسخ را وارد کن",false);
                                    }
                                }
                            });
                            inputAnswer.show(((FragmentActivity)context).getSupportFragmentManager().beginTransaction(), String.valueOf(new Random().nextInt()));
                        });
                    }else {
                        btnAnswerSabt.setText("پرسش شما");
                    }
                }else {
                    btnAnswerSabt.setText("اتمام زمان");
                }
            }else {
                //result
                userWinRlt.setVisibility(View.VISIBLE);
                Glide.with(context).load(model.getIdUserWinImg()).into(userWinImg);
                userWinRlt.setOnClickListener(v -> {
                    callback.CallStr(new String[]{"user_profile"},new String[]{model.getIdUserWin()});
                });
            }
            // The award icon is reset to bronze on every bind before silver or gold can replace
            // it; a reused holder could otherwise keep the previous row's icon. The amount text is
            // shown raw, without number_format.
            awardImg.setImageResource(R.drawable.bronze);
            if (model.getAward().equals("silver")){awardImg.setImageResource(R.drawable.silver);}
            if (model.getAward().equals("gold")){awardImg.setImageResource(R.drawable.gold);}
            awardText.setText(model.getAward_value());

            // Each bind builds a new option list and adapter in a horizontal, reversed layout.
            List<ImgTextModel> list = new ArrayList<>();
            ImgTextAdapter adapter = new ImgTextAdapter(context,list,R.layout.adapter_img_text_rtl);
            recyAnswerOption.setAdapter(adapter);
            recyAnswerOption.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,true));
            if (!model.getAnswer_option().isEmpty()){
                // Options are split on "-" and spaces are kept. For example, "A - B - C" gives the
                // chips "A ", " B " and " C". When the options text is empty, no chips are added.
                for (String option : model.getAnswer_option().split("-")) {
                    list.add(new ImgTextModel("",R.drawable.shape_card_gray_r5,"",0,""+option,0,0,11, false));
                }
                adapter.notifyDataSetChanged();
                recyAnswerOption.scrollToPosition(list.size());
            }
        }
        @Override
        public int getItemCount() {
            // The count comes straight from the list shared with the fragment, so it changes as
            // soon as init clears or fills that list.
            return modelList.size();
        }
        /**
         * Holds only the item view; onBindViewHolder finds the child views itself.
         */
        public static class viewHolder extends RecyclerView.ViewHolder{
            public viewHolder(@NonNull View view) {
                super(view);
            }
        }

        /**
         * One challenge row with every value kept as a string. Gson fills it by field name, so
         * renaming a field changes which JSON key it reads. The adapter treats idUserWin "0" as no
         * winner, parses second_active as an integer and compares award with "silver" and "gold".
         */
        public static class Model {

            String id;
            String question;
            String img;
            String answer;
            String answer_option;
            String award;
            String award_value;
            String second_active;
            String idUser;
            String idUserName;
            String idUserImg;
            String idUserWin;
            String idUserWinName;
            String idUserWinImg;

            /**
             * Arguments follow the field order. Gson does not call this constructor when it parses
             * rows in init.
             */
            public Model(String id, String question, String img, String answer, String answer_option, String award, String award_value, String second_active, String idUser, String idUserName, String idUserImg, String idUserWin, String idUserWinName, String idUserWinImg) {
                this.id = id;
                this.question = question;
                this.img = img;
                this.answer = answer;
                this.answer_option = answer_option;
                this.award = award;
                this.award_value = award_value;
                this.second_active = second_active;
                this.idUser = idUser;
                this.idUserName = idUserName;
                this.idUserImg = idUserImg;
                this.idUserWin = idUserWin;
                this.idUserWinName = idUserWinName;
                this.idUserWinImg = idUserWinImg;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getQuestion() {
                return question;
            }

            public void setQuestion(String question) {
                this.question = question;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getAnswer() {
                return answer;
            }

            public void setAnswer(String answer) {
                this.answer = answer;
            }

            public String getAnswer_option() {
                return answer_option;
            }

            public void setAnswer_option(String answer_option) {
                this.answer_option = answer_option;
            }

            public String getAward() {
                return award;
            }

            public void setAward(String award) {
                this.award = award;
            }

            public String getAward_value() {
                return award_value;
            }

            public void setAward_value(String award_value) {
                this.award_value = award_value;
            }

            public String getSecond_active() {
                return second_active;
            }

            public void setSecond_active(String second_active) {
                this.second_active = second_active;
            }

            public String getIdUser() {
                return idUser;
            }

            public void setIdUser(String idUser) {
                this.idUser = idUser;
            }

            public String getIdUserName() {
                return idUserName;
            }

            public void setIdUserName(String idUserName) {
                this.idUserName = idUserName;
            }

            public String getIdUserImg() {
                return idUserImg;
            }

            public void setIdUserImg(String idUserImg) {
                this.idUserImg = idUserImg;
            }

            public String getIdUserWin() {
                return idUserWin;
            }

            public void setIdUserWin(String idUserWin) {
                this.idUserWin = idUserWin;
            }

            public String getIdUserWinName() {
                return idUserWinName;
            }

            public void setIdUserWinName(String idUserWinName) {
                this.idUserWinName = idUserWinName;
            }

            public String getIdUserWinImg() {
                return idUserWinImg;
            }

            public void setIdUserWinImg(String idUserWinImg) {
                this.idUserWinImg = idUserWinImg;
            }
        }
    }
}
