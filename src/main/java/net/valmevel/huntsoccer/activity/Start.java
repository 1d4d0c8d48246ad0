/*
 * Drives the app's entry screen. On launch it shows the loading view and asks Data.UserData for
 * the stored session's status, and the callback then opens Main, opens a store page, shows an
 * error popup, or reveals the login or register panel. The two NestedScrollView panels and the
 * loading view share one screen: each request hides both panels first and reveals one when it
 * ends. Login takes two steps. login() sends the mobile and code and fills the grid with the
 * returned accounts, and tapping one calls login(String) to verify it. That method and register()
 * save idUser and idLogin in Pref and rerun init() so the session is checked again.
 */
package net.valmevel.huntsoccer.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.saadahmedsoft.popupdialog.PopupDialog;
import com.saadahmedsoft.popupdialog.Styles;
import com.saadahmedsoft.popupdialog.listener.OnDialogButtonClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.Pref;
import net.valmevel.huntsoccer.a_data.view.ImageLoading;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldEt;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;
import net.valmevel.huntsoccer.adapter.ImgTextAdapter;
import net.valmevel.huntsoccer.adapter.ImgTextModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Start extends AppCompatActivity {

    /**
     * The activity itself, kept as a field so lambdas and dialogs can use it; rulesDialog and
     * register cast it to FragmentActivity to reach the fragment manager.
     */
    Context context = this;

    @BindView(R.id.login)
    NestedScrollView login;
    @BindView(R.id.register)
    NestedScrollView register;
    @BindView(R.id.mobile_code_login)
    KalamehBoldEt CodeEt;
    @BindView(R.id.mobile_login)
    KalamehBoldEt MobileEt;
    @BindView(R.id.btn_login)
    ImageView btnLogin;
    @BindView(R.id.rules_login)
    KalamehBoldTextView rules_login;
    /**
     * Created once in byid. Each call passes an endpoint name, parallel arrays of parameter names
     * and values, a success callback that reads results[0] as JSON, and a second callback that
     * hides loading and restores a panel.
     */
    Data.VolleyRequest volleyRequest;
    @BindView(R.id.loading)
    ImageLoading loading;
    ImgTextAdapter imgTextAdapter;
    @BindView(R.id.recy_login)
    RecyclerView recyLogin;
    /**
     * The one list object handed to the adapter in byid. The code here only clears and appends to
     * it and never reassigns it, so notifyDataSetChanged refers to the list being edited.
     */
    List<ImgTextModel> imgTextModels = new ArrayList<>();
    /**
     * Replaced on every init(). Its callback reports statuses[0] as "true" on success and
     * statuses[1] as a message, which may be empty.
     */
    Data.UserData userData;
    @BindView(R.id.imgPlayer)
    AppCompatImageView imgPlayer;
    @BindView(R.id.rules_register)
    KalamehBoldTextView rules_register;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The screen is built again below and its dialogs lack the constructors the framework
        // would restore them through, so no fragment is restored from the saved state.
        super.onCreate(null);
        setContentView(R.layout.activity_start);
        byid();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }

    /**
     * ButterKnife.bind must run first, because every later step here touches bound views such as
     * recyLogin, imgPlayer and the rules labels.
     */
    private void byid() {
        ButterKnife.bind(this);
        volleyRequest = new Data.VolleyRequest(context);
        imgTextAdapter = new ImgTextAdapter(this, imgTextModels, R.layout.adapter_img_text_rtl_match_parent);
        recyLogin.setAdapter(imgTextAdapter);
        recyLogin.setLayoutManager(new GridLayoutManager(this, 2));
        // show the next intro image on each start, wrapping around to the first
        String images = new Pref(context).get("intro_img");
        // A value with no comma gives a one-element array, so the wrap below keeps the index at 0.
        String[] imgS = images.split(",");
        // The stored index is advanced before use. With three images and a stored 2, the counter
        // becomes 3, wraps to 0, and 0 is saved and shown. A fresh install starts at stored 0, so
        // index 1 is shown first.
        int counter = new Pref(context).getInt("intro_img_counter", 0) + 1;
        if (counter >= imgS.length) {
            counter = 0;
        }
        new Pref(context).set("intro_img_counter", counter);
        // The counter is always below imgS.length here because the check above resets it, so the
        // array access stays in range.
        Glide.with(context).load(imgS[counter]).into(imgPlayer);
        rules_register.setOnClickListener(view -> rulesDialog());
        rules_login.setOnClickListener(view -> rulesDialog());
        init();
    }

    /**
     * Hides both panels while the session check runs. The same entry point is reused after a
     * successful register or verify, which takes the user on to Main.
     */
    private void init() {
        loading.show();
        register.setVisibility(View.GONE);
        login.setVisibility(View.GONE);
        userData = new Data.UserData(this, "", true, null);
        // Branches are tested in order: two exact server messages first, then the success flag,
        // then whether any message came back at all.
        userData.setCallback((statuses, data) -> {
            // Matches one fixed message text exactly. Any other wording falls through to the
            // generic branches, so this text must stay in step with the server.
            if (statuses[1].equals("سشن ورود معتبر نیست ، دوباره وارد شوید")) {
                Data.toast(this, statuses[1], false);
                init_login();
            } else if (statuses[1].equals("این نسخه از بازی غیرفعال شده است ، بروزرسانی کنید")) {
                Data.toast(this, statuses[1], false);
                // Opens the app's store page with ACTION_VIEW. The activity is not finished and
                // the loading view stays up.
                Intent i = new Intent(android.content.Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://cafebazaar.ir/app/net.valmevel.huntsoccer"));
                startActivity(i);
            } else {
                if (statuses[0].equals("true")) {
                    // finish() removes this screen so Back from Main does not return to it.
                    startActivity(new Intent(this, Main.class));
                    finish();
                } else if (!statuses[1].isEmpty()) {
                    loading.stopAnim();
                    // A failed check with a message shows a popup that cannot be dismissed, and
                    // both buttons close the activity.
                    PopupDialog.getInstance(context)
                            .setStyle(Styles.IOS)
                            .setHeading("❌ خطا ❌")
                            .setDescription(statuses[1])
                            .setCancelable(false)
                            .setPositiveButtonText("حله")
                            .setPositiveButtonTextColor(R.color.black100)
                            .setNegativeButtonText("خروج")
                            .setNegativeButtonTextColor(R.color.black100)
                            .showDialog(new OnDialogButtonClickListener() {
                                @Override
                                public void onPositiveClicked(Dialog dialog) {
                                    finish();
                                }

                                @Override
                                public void onNegativeClicked(Dialog dialog) {
                                    finish();
                                }
                            });
                } else {
                    // A failure with an empty message is treated as having no account, so the
                    // register panel is shown.
                    init_register();
                }
            }
        });
    }

    /**
     * Data.setText wraps a view found by id. Its callback reports statuses[0] as "click" when
     * tapped, which is the only status acted on here.
     */
    private void init_register() {
        loading.hide();
        register.setVisibility(View.VISIBLE);
        login.setVisibility(View.GONE);
        Data.setText title = new Data.setText(this, R.id.title_register);
        title.setStr("ثبت نام");
        title.setColor(R.color.black100);
        title.setSize(30);

        Data.setText des = new Data.setText(this, R.id.des_register);
        des.setStr("حسابی در بازی ندارید ، اگر قبلا ایجاد کرده اید ورود به حساب را بزنید. درغیر این صورت حساب خود را ایجاد کنید");
        des.setColor(R.color.black100);
        des.setSize(13);

        Data.setText btn_register = new Data.setText(this, R.id.btn_register);
        btn_register.setStr("ایجاد حساب");
        btn_register.setColor(R.color.black100);
        btn_register.setCallback((statuses, data) -> {
            if (statuses[0].equals("click")) {
                register();
            }
        });

        Data.setText to_login = new Data.setText(this, R.id.tologin_register);
        to_login.setStr("ورود به حساب");
        to_login.setColor(R.color.black100);
        to_login.setCallback((statuses, data) -> {
            if (statuses[0].equals("click")) {
                init_login();
            }
        });
    }

    /**
     * Called at startup for an invalid session, from the register panel and from Back. It resets
     * the account grid and installs the listeners for the login panel.
     */
    private void init_login() {
        loading.hide();
        login.setVisibility(View.VISIBLE);
        register.setVisibility(View.GONE);
        // Accounts from an earlier lookup are removed so a fresh attempt starts with an empty
        // grid.
        if (!imgTextModels.isEmpty()) {
            imgTextModels.subList(0, imgTextModels.size()).clear();
        }
        imgTextAdapter.notifyDataSetChanged();
        // A tapped account passes data[0] to login(String), which sends it as idUser with the same
        // mobile and code.
        imgTextAdapter.setCallback((statuses, data) -> {
            if (statuses[0].equals("click")) {
                login(data[0]);
            }
        });
        btnLogin.setImageResource(R.drawable.send);
        btnLogin.setRotation(180);

        btnLogin.setOnClickListener(view -> {
            Data.hideKeyboard(this);
            login();
        });

        // The button icon follows the code field: an empty field shows the send icon turned 180
        // degrees, and any text shows the ok icon upright. Both states call the same login().
        CodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (Objects.requireNonNull(CodeEt.getText()).toString().isEmpty()) {
                    btnLogin.setImageResource(R.drawable.send);
                    btnLogin.setRotation(180);
                } else {
                    btnLogin.setImageResource(R.drawable.ok);
                    btnLogin.setRotation(0);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        Data.setText to_register = new Data.setText(this, R.id.toregister_login);
        to_register.setStr("ایجاد حساب");
        to_register.setColor(R.color.black100);
        to_register.setCallback((statuses, data) -> {
            if (statuses[0].equals("click")) {
                init_register();
            }
        });
    }

    /**
     * Sends the register request with no parameters. On status true it stores the returned ids and
     * reruns init(); otherwise it shows msg in a dialog and returns to the register panel.
     */
    private void register() {
        loading.show();
        login.setVisibility(View.GONE);
        register.setVisibility(View.GONE);
        volleyRequest.init("register", new String[]{}, new String[]{}, (ids, results) -> {
            loading.hide();
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(results[0]);
                JSONArray accounts = jsonObject.getJSONArray("data");
                if (jsonObject.getBoolean("status")) {
                    for (int i = 0; i < accounts.length(); i++) {
                        JSONObject obj = accounts.getJSONObject(i);
                        new Pref(getApplicationContext()).set("idUser", obj.getString("idUser"));
                        new Pref(getApplicationContext()).set("idLogin", obj.getString("idLogin"));
                        // init() then re-checks the session using the ids just saved in Pref.
                        init();
                    }
                } else {
                    // A random tag is used for each show, so repeated dialogs never share a
                    // fragment tag.
                    new Data.DialogText(context, R.drawable.logo, "", jsonObject.getString("msg")).show(((FragmentActivity) context).getSupportFragmentManager().beginTransaction(), String.valueOf(new Random().nextInt()));
                    register.setVisibility(View.VISIBLE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, (ids, results) -> {
            // The error callback restores the register panel so the user can try again.
            loading.hide();
            register.setVisibility(View.VISIBLE);
            Data.toast(context, "خطایی رویی داد", false);
        });
    }

    /**
     * The first login step: it looks up the accounts linked to the mobile and code and lists them
     * for the user to choose from.
     */
    private void login() {
        loading.show();
        login.setVisibility(View.GONE);
        register.setVisibility(View.GONE);

        // The text fields are read when the request is made, so later edits do not change the
        // values sent.
        register.setVisibility(View.GONE);
        String mobile = Objects.requireNonNull(MobileEt.getText()).toString();
        String code = Objects.requireNonNull(CodeEt.getText()).toString();
        volleyRequest.init("login", new String[]{"mobile", "code"}, new String[]{mobile, code}, (ids, results) -> {
            loading.hide();
            // The panel is restored and the list emptied before parsing, so a JSONException still
            // leaves the login panel visible with an empty grid.
            login.setVisibility(View.VISIBLE);
            if (!imgTextModels.isEmpty()) {
                imgTextModels.subList(0, imgTextModels.size()).clear();
                imgTextAdapter.notifyDataSetChanged();
            }
            JSONObject jObject;
            try {
                jObject = new JSONObject(results[0]);
                JSONArray accounts = jObject.getJSONArray("data");

                if (jObject.getBoolean("status")) {

                    for (int i = 0; i < accounts.length(); i++) {
                        JSONObject obj = accounts.getJSONObject(i);
                        // Only accounts whose code_send is false enter the grid. For example, a
                        // data array with two entries where one has code_send true lists one card.
                        if (!obj.getBoolean("code_send")) {
                            imgTextModels.add(new ImgTextModel(obj.getString("id"), R.drawable.shape_card_black, obj.getString("img"), 0, obj.getString("name"), 0, 0, 0, true));
                        }
                    }
                    // The adapter is refreshed again on success. On failure the list was already
                    // cleared and the adapter notified above.
                    imgTextAdapter.notifyDataSetChanged();
                } else {
                    // A failed lookup shows the server's msg and leaves the grid empty.
                    Data.toast(getApplicationContext(), jObject.getString("msg"), false);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, (ids, results) -> {
            loading.hide();
            login.setVisibility(View.VISIBLE);
        });

    }

    /**
     * The second login step: it verifies the chosen account by sending its id as idUser with the
     * current mobile and code.
     */
    private void login(String user) {
        loading.show();
        login.setVisibility(View.GONE);
        register.setVisibility(View.GONE);
        String mobile = Objects.requireNonNull(MobileEt.getText()).toString();
        String code = Objects.requireNonNull(CodeEt.getText()).toString();
        volleyRequest.init("login_verify", new String[]{"mobile", "code", "idUser"}, new String[]{mobile, code, user}, (ids, results) -> {
            loading.hide();
            login.setVisibility(View.VISIBLE);
            JSONObject jObject;
            try {
                jObject = new JSONObject(results[0]);
                JSONArray accounts = jObject.getJSONArray("data");
                if (jObject.getBoolean("status")) {
                    for (int i = 0; i < accounts.length(); i++) {
                        JSONObject obj = accounts.getJSONObject(i);
                        new Pref(getApplicationContext()).set("idUser", obj.getString("idUser"));
                        new Pref(getApplicationContext()).set("idLogin", obj.getString("idLogin"));
                        // Saving idUser and idLogin before init() lets the session check use the
                        // new login.
                        init();
                    }
                }
                // Any non-empty msg is shown, whatever the status, and the status is passed on as
                // the toast's third argument.
                if (!jObject.getString("msg").isEmpty()) {
                    Data.toast(getApplicationContext(), jObject.getString("msg"), jObject.getBoolean("status"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, (ids, results) -> {
            loading.hide();
            login.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Builds the privacy text from fixed paragraphs separated by blank lines and shows it in a
     * DialogText with the rules icon and a title.
     */
    private void rulesDialog() {
        String massage = "ساکریس چگونه از اطلاعات شما حراست می کند؟\n\n";
        massage += "امروزه با گسترش جریان اطلاعات و استفاده روزمره کاربران از اینترنت و وسایل ارتباطی، حریم خصوصی کاربران به یکی از جدی\u200cترین دغدغه\u200cها تبدیل شده\u200cاست. نگرانی بسیاری از مشتریان، محفوظ ماندن اطلاعات شخصی همچنین شماره موبایل، نام و نام خانوادگی و ایمیل است که برای ثبت نام و لاگین شدن به ما می\u200cسپارند. باید گفت ما نیز اهمیت این موضوع را درک می کنیم و حریم خصوصی کاربران برای ما اهمیت بسیاری دارد. در ذیل سیاست حفظ حریم خصوصی و محرمانگی اطلاعات کاربران را ملاحظه خواهیدکرد.";
        massage += "\n\n";
        massage += "چه اطلاعاتی از شما دریافت می شود؟";
        massage += "\n";
        massage += "برای ثبت نام در بازی ساکریس لازم است تا اطلاعاتی مانند تلفن همراه و ایمیل خود را در اختیار ما قرار دهید. دریافت مشخصات فردی شما نیز صرفاً برای ثبت نام در بازی، ارسال اعلان های مهم و باخبر کردن شما از رویدادها و تخفیف های ویژه، استفاده از خدمات گوناگون بازی ساکریس است.";
        massage += "\n\n";
        massage += "چگونه از اطلاعات شما محافظت می شود؟";
        massage += "\n";
        massage += "با وجود این که امنیت را به صورت نسبی تعریف شده است اما در طراحی بازی ساکریس سعی شده که از بالاترین سطوح امنیتی سخت افزاری و نرم افزاری در نظر گرفته شود. در زمان ثبت نام، درخواست شماره موبایل و کد تایید بر روی سرورهای ایمن ما ذخیره و توسط فایروال های مستحکم محافظت خواهند شد. اطلاعات شخصی شما نیز به صورت رمزنگاری شده در بستر امن HTTPS به سرور ما منتقل و برای تعاملات بعدی نگهداری خواهند شد.";
        massage += "\n\n";
        massage += "چه استفاده ای اطلاعات شما خواهد شد؟";
        massage += "\n";
        massage += "چه از نظر قانونی چه از نظر اخلاقی ما موظف به صیانت از اطلاعات و پرونده های شما هستیم. اطلاعات شخصی شما نیز صرفاً جهت تعاملات بعدی به صورت کدگذاری شده نگهداری می شوند تا در عملیات بازی و درخواست های آینده بتوانید به راحتی وارد سامانه شوید. ما هم از اسپم متنفریم و ایمیل ها و پیام های تبلیغاتی را برای کاربران مان ارسال نخواهیم کرد.";
        massage += "\n\n";
        massage += "چه کسانی به اطلاعات شما دسترسی دارند؟";
        massage += "\n";
        massage += "همکاران بخش پشتیبانی و خدمات بازی به برخی از اطلاعات شما دسترسی دارند آن هم برای ارائه پشتیبانی بهتر و خدمات با کیفیت تر مورد استفاده قرار می گیرد. تمامی اطلاعات شخصی شما نزد ما محفوظ خواهد ماند و در اختیار افراد یا سازمان های دیگری قرار نخواهد گرفت. بدیهی است که مراجع قانونی با ارائه حکم دادگاه قادرند به این اطلاعات دسترسی داشته باشند. به طور کلی ما موظفیم از اطلاعات شما حفاظت و حراست نماییم.";
        Data.DialogText alert = new Data.DialogText(context, R.drawable.rules, "حریم خصوصی کاربران", massage);
        alert.show(((FragmentActivity) context).getSupportFragmentManager().beginTransaction(), String.valueOf(new Random().nextInt()));
    }

    @Override
    public void onBackPressed() {
        // While the register panel is hidden (login shown or loading), Back switches to the
        // register panel. Only when the register panel is already visible does Back leave the
        // activity.
        if (register.getVisibility() == View.GONE) {
            init_register();
        } else {
            super.onBackPressed();
        }
    }
}
