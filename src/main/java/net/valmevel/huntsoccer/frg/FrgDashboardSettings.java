/*
 * Shows the signed-in user's settings and sends each edit to the server through
 * Data.VolleyRequest.init, which takes an action name, parallel key and value arrays, and a
 * success and an error callback. onCreateView inflates the layout, and byid binds the views,
 * builds the saved-account grid, then runs init, initAccountSave and initInvitationCode in that
 * order. Each request opens a Data.Loading that both callbacks dismiss. Replies that change who is
 * signed in write idUser and idLogin into Pref and send the host a "reload" key through
 * Callback.CallStr. Changing the mobile number is a two-dialog flow, ChangeMobile followed by
 * ChangeMobileCode.
 */
package net.valmevel.huntsoccer.frg;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.dhaval2404.imagepicker.ImagePicker;
import com.saadahmedsoft.popupdialog.PopupDialog;
import com.saadahmedsoft.popupdialog.Styles;
import com.saadahmedsoft.popupdialog.listener.OnDialogButtonClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Callback;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.Pref;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldEt;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldSwitch;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;
import net.valmevel.huntsoccer.adapter.ImgTextAdapter;
import net.valmevel.huntsoccer.adapter.ImgTextModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FrgDashboardSettings extends Fragment {

    /**
     * Context, activity, user data and request helper all come from the constructor; every
     * listener and request below uses these fields and not the fragment's own attachment.
     */
    Context context;
    Activity activity;
    Data.UserData userData;
    Data.VolleyRequest volleyRequest;
    /**
     * Host listener set through setCallback; it receives keys such as "reload", "user_profile",
     * "chat_swipe" and "initGuide".
     */
    Callback callback;

    @BindView(R.id.btnName)
    AppCompatImageView btnName;
    @BindView(R.id.etName)
    KalamehBoldEt etName;
    @BindView(R.id.etBio)
    KalamehBoldEt etBio;
    @BindView(R.id.btnBio)
    AppCompatImageView btnBio;
    @BindView(R.id.btnSocial)
    AppCompatImageView btnSocial;
    @BindView(R.id.etRubika)
    KalamehBoldEt etRubika;
    @BindView(R.id.etTelegram)
    KalamehBoldEt etTelegram;
    @BindView(R.id.etInstagram)
    KalamehBoldEt etInstagram;
    @BindView(R.id.etWhatsapp)
    KalamehBoldEt etWhatsapp;
    @BindView(R.id.linAccountSave)
    LinearLayoutCompat linAccountSave;
    @BindView(R.id.recyAccountSave)
    RecyclerView recyAccountSave;
    @BindView(R.id.btnBackground)
    ImageView btnBackground;
    @BindView(R.id.LoginRemoveAll)
    KalamehBoldTextView LoginRemoveAll;
    @BindView(R.id.btnLogout)
    AppCompatImageView btnLogout;
    @BindView(R.id.title_save_account)
    KalamehBoldTextView title_save_account;

    @BindView(R.id.mobile_save_account)
    KalamehBoldEt mobile_save_account;
    @BindView(R.id.mobile_code_save_account)
    KalamehBoldEt mobile_code_save_account;
    @BindView(R.id.btn_save_account)
    ImageView btn_save_account;
    @BindView(R.id.btn_change_mobile)
    AppCompatImageView btn_change_mobile;
    @BindView(R.id.linCodeSave)
    LinearLayoutCompat linCodeSave;
    @BindView(R.id.btn_guide)
    KalamehBoldTextView btn_guide;
    @BindView(R.id.switch_notification)
    KalamehBoldSwitch switch_notification;
    @BindView(R.id.switch_swipe_chat)
    KalamehBoldSwitch switch_swipe_chat;

    @BindView(R.id.btn_invitation_code_sabt)
    ImageView btn_invitation_code_sabt;
    @BindView(R.id.recy_invitation_code)
    RecyclerView recy_invitation_code;
    @BindView(R.id.text_invitation_code)
    KalamehBoldTextView text_invitation_code;
    @BindView(R.id.text_invitation_code_copy)
    ImageView text_invitation_code_copy;
    @BindView(R.id.invitationDes)
    KalamehBoldTextView invitationDes;
    @BindView(R.id.et_invitation_code_sabt)
    KalamehBoldEt et_invitation_code_sabt;
    /**
     * Grid adapter for saved accounts; initAccountSave fills AccountSaveModels after this adapter
     * is built and then notifies it.
     */
    public ImgTextAdapter AccountSaveAdapter;
    public List<ImgTextModel> AccountSaveModels = new ArrayList<>();
    /**
     * Becomes true once the views are bound in byid; initInvitationCode is public and returns
     * early until then, so a call before onCreateView touches no unbound views.
     */
    boolean byid = false;
    public FrgDashboardSettings(Context context, Activity activity, Data.UserData userData, Data.VolleyRequest volleyRequest) {
        this.context = context;
        this.activity = activity;
        this.userData = userData;
        this.volleyRequest = volleyRequest;
    }
    public void setCallback(Callback callback) {
        this.callback = callback;
    }
    /**
     * Root of the inflated layout; ButterKnife binds against it, and findViewById is later called
     * on it for the two label views that have no bound field.
     */
    View view;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system attaches the returned view to the
        // container.
        view = inflater.inflate(R.layout.fragment_dashboard_settings, container, false);
        byid();
        return view;
    }
    /**
     * Binds the views, then wires the account grid: the adapter reports keys[0] as "click" or
     * "long" together with the tapped model, and the model id tells a saved account apart from the
     * "create" tile.
     */
    private void byid() {
        ButterKnife.bind(this, view);
        byid = true;
        AccountSaveAdapter = new ImgTextAdapter(context, AccountSaveModels, R.layout.adapter_img_text_rtl_match_parent);
        AccountSaveAdapter.setCallImgTextModel((keys, values, model, holder) -> {

            if (keys[0].equals("click")) {
                // "create" is the id of the tile that initAccountSave appends last; tapping it
                // registers a new account tied to the current user's mobile.
                if (model.getId().equals("create")) {

                    Data.Loading loading = new Data.Loading(context);
                    volleyRequest.init("register", new String[]{"mobile"}, new String[]{userData.get("mobile")}, (keys1, values1) -> {
                        loading.dismiss();

                        try {
                            JSONObject jsonObject = new JSONObject(values1[0]);
                            // The message is shown whatever the status, and the status is passed
                            // along as the toast's second argument.
                            Data.toast(context, jsonObject.getString("msg"), jsonObject.getBoolean("status"));
                            // The data array is read before status is checked, so a reply without
                            // it falls into the catch block after the toast has already been
                            // shown.
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            if (jsonObject.getBoolean("status")) {
                                // Each entry overwrites idUser and idLogin, so with two entries
                                // only the second one's ids remain stored.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jo = jsonArray.getJSONObject(i);
                                    //export user
                                    new Pref(context).set("idUser", jo.getString("idUser"));
                                    new Pref(context).set("idLogin", jo.getString("idLogin"));
                                }
                                // The host reloads with the new ids from Pref; it is only told
                                // when a callback has been set.
                                if (callback != null)
                                    callback.CallStr(new String[]{"reload"}, new String[]{""});

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }, (keys1, values1) -> {
                        loading.dismiss();
                    });
                } else {

                    // Tapping the tile of the account already in use does nothing; any other tile
                    // asks for confirmation before switching.
                    if (!userData.get("id").equals(model.getId())) {
                        Data.DialogPopup(context, "تغییر حساب", "آیا به حساب " + model.getText() + " وارد خواهید شد؟", "وارد شدن", "انصراف", "green", () -> {

                            Data.hideKeyboard(activity);

                            Data.Loading loading = new Data.Loading(context);
                            // Switches the session to the account whose id is on the tile; on
                            // success the same Pref writes and reload as in registration follow.
                            volleyRequest.init("user_switch", new String[]{"idUserSwitch"}, new String[]{model.getId()}, (keys1, values1) -> {
                                loading.dismiss();
                                try {
                                    JSONObject jo = new JSONObject(values1[0]);
                                    if (jo.getBoolean("status")) {
                                        JSONArray jsonArray = jo.getJSONArray("data");

                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            JSONObject jo2 = jsonArray.getJSONObject(i);
                                            //export user
                                            new Pref(context).set("idUser", jo2.getString("idUser"));
                                            new Pref(context).set("idLogin", jo2.getString("idLogin"));
                                        }
                                        if (callback != null)
                                            callback.CallStr(new String[]{"reload"}, new String[]{""});
                                    } else {
                                        // Unlike registration, the message toast appears here only
                                        // when the switch fails.
                                        Data.toast(context, jo.getString("msg"), jo.getBoolean("status"));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }, (keys1, values1) -> {
                                loading.dismiss();
                            });
                        }, null);
                    }
                }
            }
            // A long press on any tile, the create tile included (whose id is "create"), asks the
            // host to open the profile for that id.
            if (keys[0].equals("long")) {
                callback.CallStr(new String[]{"user_profile"}, new String[]{model.getId()});
            }
        });
        recyAccountSave.setAdapter(AccountSaveAdapter);
        // Three tiles per row.
        recyAccountSave.setLayoutManager(new GridLayoutManager(context, 3));

        // All three need the bound views, so they run only after ButterKnife.bind above.
        init();
        initAccountSave();
        initInvitationCode();
    }


    private void init() {
        // Fields start from the locally held user data.
        etName.setText(userData.get("name"));
        btnName.setOnClickListener(view -> {
            // requireNonNull throws if the edit text returns null text, before any request is
            // made.
            String FixText = Objects.requireNonNull(etName.getText()).toString();
            // A name equal to the stored one sends no request and only shows a toast.
            if (!userData.get("name").equals(FixText)) {
                Data.Loading loading = new Data.Loading(context);
                volleyRequest.init("editProfileName", new String[]{"name"}, new String[]{FixText}, (keys, values) -> {
                    loading.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(values[0]);
                        if (jsonObject.getBoolean("status")) {
                            // On success the host reloads rather than this fragment updating its
                            // own field.
                            if (callback != null)
                                callback.CallStr(new String[]{"reload"}, new String[]{});
                        } else {
                            Data.toast(context, jsonObject.getString("msg"), false);
                        }

                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                }, (keys, values) -> {
                    loading.dismiss();
                });
            } else {
                Data.toast(context, "نام فعلی شما اینه، یه تغییری بدید", false);
            }

        });
        etBio.setText(userData.get("bio"));
        btnBio.setOnClickListener(view -> {
            // The bio is always sent, with no comparison against the stored value.
            String[] values = {Objects.requireNonNull(etBio.getText()).toString()};

            Data.Loading loading = new Data.Loading(context);
            volleyRequest.init("editProfileBio", new String[]{"bio"}, values, (keys, values1) -> {
                loading.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(values1[0]);
                    if (jsonObject.getBoolean("status")) {
                        // On success the local user data is re-fetched through userData.init
                        // instead of a host reload.
                        userData.init();
                    } else {
                        Data.toast(context, jsonObject.getString("msg"), false);
                    }

                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }, (keys, values1) -> {
                loading.dismiss();
            });
        });


        etRubika.setText(userData.get("social_rubika"));
        etTelegram.setText(userData.get("social_telegram"));
        etInstagram.setText(userData.get("social_instagram"));
        etWhatsapp.setText(userData.get("social_whatsapp"));
        btnSocial.setOnClickListener(view -> {
            // Values are ordered telegram, instagram, rubika, whatsapp to match the key array in
            // the request below by position; the two arrays must stay aligned even though the
            // fields are filled in another order above.
            String[] values = {Objects.requireNonNull(etTelegram.getText()).toString(), Objects.requireNonNull(etInstagram.getText()).toString(), Objects.requireNonNull(etRubika.getText()).toString(), Objects.requireNonNull(etWhatsapp.getText()).toString()};

            Data.Loading loading = new Data.Loading(context);
            volleyRequest.init("editProfileSocial", new String[]{"social_telegram", "social_instagram", "social_rubika", "social_whatsapp"}, values, (keys, values1) -> {
                loading.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(values1[0]);
                    if (jsonObject.getBoolean("status")) {
                        userData.init();
                    } else {
                        Data.toast(context, jsonObject.getString("msg"), false);
                    }

                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }, (keys, values1) -> {
                loading.dismiss();
            });
        });
        btnLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Not cancelable, so the dialog closes only through one of its two buttons.
                PopupDialog.getInstance(context)
                        .setStyle(Styles.IOS)
                        .setHeading("خروج از حساب")
                        .setDescription("از حساب خود خارج میشوید؟ مطمئنید؟!")
                        .setCancelable(false)
                        .setPositiveButtonText("خروج")
                        .setPositiveButtonTextColor(R.color.red100)
                        .setNegativeButtonText("انصراف")
                        .setNegativeButtonTextColor(R.color.black100)
                        .showDialog(new OnDialogButtonClickListener() {
                            @Override
                            public void onPositiveClicked(Dialog dialog) {
                                // Logging out clears both stored ids to empty strings and then
                                // asks the host to reload.
                                new Pref(context).set("idUser", "");
                                new Pref(context).set("idLogin", "");
                                if (callback != null)
                                    callback.CallStr(new String[]{"reload"}, new String[]{""});

                                super.onPositiveClicked(dialog);
                            }

                            @Override
                            public void onNegativeClicked(Dialog dialog) {
                                super.onNegativeClicked(dialog);
                            }
                        });

            }
        });
        btn_guide.setOnClickListener(view -> {
            // Resetting the GuideShowed flag lets the host show the guide again when it handles
            // "initGuide".
            new Pref(context).set("GuideShowed", false);
            if (callback != null)
                callback.CallStr(new String[]{"initGuide"}, new String[]{""});
        });

        // This dialog is cancelable; the positive button opens the image picker and the negative
        // button removes the current background.
        btnBackground.setOnClickListener(view -> PopupDialog.getInstance(context)
                .setStyle(Styles.IOS)
                .setHeading("پس زمینه")
                .setDescription("پس زمینه بازی را تغییر دهید")
                .setCancelable(true)
                .setPositiveButtonText("انتخاب تصویر")
                .setPositiveButtonTextColor(R.color.green100)
                .setNegativeButtonText("حذف پس زمینه")
                .setNegativeButtonTextColor(R.color.red50)
                .showDialog(new OnDialogButtonClickListener() {
                    @Override
                    public void onPositiveClicked(Dialog dialog) {
                        // requireActivity throws when the fragment is not attached, and the catch
                        // keeps that from crashing the dialog click.
                        try {
                            // The picker result comes back to the host activity with request code
                            // Data.IMG_PICKER_BACKGROUND_CODE. Whoever handles it must use the same
                            // code. Images are cropped and compressed to a size limit of 1024
                            // before they are returned.
                            ImagePicker.with(requireActivity())
                                    .galleryOnly()    //User can only select image from Gallery
                                    .galleryMimeTypes(  //Exclude gif images
                                            new String[]{
                                                    "image/png",
                                                    "image/jpg",
                                                    "image/jpeg"
                                            }
                                    )
                                    .crop()
                                    .compress(1024)
                                    .start(Data.IMG_PICKER_BACKGROUND_CODE);


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        super.onPositiveClicked(dialog);
                    }

                    @Override
                    public void onNegativeClicked(Dialog dialog) {
                        // Removing the background clears the stored image path and tells the host
                        // so it can redraw the screen.
                        new Pref(context).set("BackgroundMainImg", "");
                        callback.CallStr(new String[]{"BackgroundMainImgRemove"}, new String[]{""});
                        super.onNegativeClicked(dialog);
                    }
                }));


        // Both switches default to on when nothing has been stored yet.
        switch_notification.setChecked(new Pref(context).getBoolean("chat_notification_show", true));
        switch_notification.setOnCheckedChangeListener((compoundButton, b) -> {
            new Pref(context).set("chat_notification_show", b);
            // Turning notifications on also asks for the notification permission; turning them off
            // only stores false.
            if (b)
                Data.permissionNotification(activity, context, true);
        });

        switch_swipe_chat.setChecked(new Pref(context).getBoolean("chat_swipe", true));
        switch_swipe_chat.setOnCheckedChangeListener((compoundButton, b) -> {
            new Pref(context).set("chat_swipe", b);
            // The swipe switch asks for the notification permission too when turned on, and the
            // host is told about "chat_swipe" in both states.
            if (b)
                Data.permissionNotification(activity, context, true);
            callback.CallStr(new String[]{"chat_swipe"}, new String[]{""});

        });

        //save account
        mobile_save_account.setHint("شماره موبایل..");
        mobile_code_save_account.setHint("کد تایید..");

        // The same button serves both steps of saving the account: with an empty code field it
        // shows the send icon turned 180 degrees, and once a code is typed it shows the ok icon
        // upright.
        mobile_code_save_account.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (Objects.requireNonNull(mobile_code_save_account.getText()).toString().isEmpty()) {
                    btn_save_account.setImageResource(R.drawable.send);
                    btn_save_account.setRotation(180);
                } else {
                    btn_save_account.setImageResource(R.drawable.ok);
                    btn_save_account.setRotation(0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Sets the empty-code look up front, since the watcher runs only when the text changes.
        btn_save_account.setImageResource(R.drawable.send);
        btn_save_account.setRotation(180);

        // Sends the mobile and the code in one request whether the code field is empty or not; the
        // server's reply decides what happens next.
        btn_save_account.setOnClickListener(view -> {
            Data.hideKeyboard(activity);
            Data.Loading loading = new Data.Loading(context);

            String[] values = {Objects.requireNonNull(mobile_save_account.getText()).toString(), Objects.requireNonNull(mobile_code_save_account.getText()).toString()};
            volleyRequest.init("editProfileMobile", new String[]{"mobile", "code"}, values, (keys, values1) -> {
                loading.dismiss();

                try {
                    JSONObject jsonObject = new JSONObject(values1[0]);
                    Data.toast(context, jsonObject.getString("msg"), jsonObject.getBoolean("status"));
                    if (jsonObject.getBoolean("status")) {
                        // A reload happens only when the status is true and the message equals
                        // this exact string; any other successful reply just shows its toast.
                        if (jsonObject.getString("msg").equals("حساب با موفقیت ذخیره شد")) {
                            if (callback != null)
                                callback.CallStr(new String[]{"reload"}, new String[]{""});
                        }
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }, (keys, values1) -> {
                loading.dismiss();
            });
        });
        // Hidden by default and shown only when mobile_verify is exactly the string "true", which
        // also locks the mobile field and hides the code row and save button.
        btn_change_mobile.setVisibility(View.GONE);
        if (userData.get("mobile_verify").equals("true")) {
            title_save_account.setText("حساب شما با موفقیت ذخیره شده است");
            title_save_account.setTextColor(context.getResources().getColor(R.color.blue100));

            mobile_save_account.setText(userData.get("mobile"));
            mobile_save_account.setEnabled(false);

            linCodeSave.setVisibility(View.GONE);
            mobile_code_save_account.setVisibility(View.GONE);
            btn_save_account.setVisibility(View.GONE);
            btn_change_mobile.setVisibility(View.VISIBLE);
            btn_change_mobile.setOnClickListener(view -> ChangeMobile());
        }
        // The label next to the change button copies its visibility, so this must run after the
        // verification check above.
        view.findViewById(R.id.btn_change_mobile_word).setVisibility(btn_change_mobile.getVisibility());

        // Removes every login of the user on the server; on success the host reloads, and a failed
        // request shows a generic error toast.
        LoginRemoveAll.setOnClickListener(view -> {
            Data.Loading loading = new Data.Loading(context);
            volleyRequest.init("user_login_remove", new String[]{}, new String[]{}, (keys, values) -> {
                loading.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(values[0]);
                    if (jsonObject.getBoolean("status")) {
                        callback.CallStr(new String[]{"reload"}, new String[]{""});
                    } else {
                        Data.toast(context, jsonObject.getString("msg"), false);
                    }

                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }, (keys, values) -> {
                loading.dismiss();
                Data.toast(context, "خطایی رویی داد", false);
            });
        });

    }

    /**
     * Builds the saved-account tiles from the JSON in account_save_list, then appends the "create"
     * tile; the container is shown only for verified users, but the list is filled either way.
     */
    public void initAccountSave() {

        try {

            linAccountSave.setVisibility(userData.get("mobile_verify").equals("true") ? View.VISIBLE : View.GONE);

            // If the stored text is not a valid JSON array, the catch is reached before the create
            // tile is added, so the grid stays empty.
            JSONArray jsonArray = new JSONArray(userData.get("account_save_list"));

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String FixId = jsonObject.getString("id");
                // The tile of the account in use gets the gray card background and every other
                // saved account the black one; that id is also what the click handler checks to
                // skip switching.
                AccountSaveModels.add(new ImgTextModel(
                        FixId,
                        userData.get("id").equals(FixId) ? R.drawable.shape_card_gray_r5 : R.drawable.shape_card_black_r5,
                        jsonObject.getString("img"),
                        0,
                        jsonObject.getString("name"),
                        0,
                        0, 11, true));
            }
            // Added after the loop so the create tile is always the last tile in the grid.
            AccountSaveModels.add(new ImgTextModel(
                    "create",
                    R.drawable.shape_card_yellow_r5,
                    "",
                    R.drawable.account_new,
                    "ساخت حساب",
                    0,
                    R.color.black100, 11, false));

            // A single notify after all additions refreshes the whole grid at once.
            AccountSaveAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Sets up entering an invitation code, copying the user's own code, and the list of users who
     * joined with it.
     */
    public void initInvitationCode() {
        if (!byid) {
            return;
        }
        // An empty invitation_code_sabt means no code has been entered yet, so the field is
        // cleared and enabled and the submit button is shown; otherwise the field is locked and
        // shows the stored description.
        if (userData.get("invitation_code_sabt").isEmpty()) {
            btn_invitation_code_sabt.setVisibility(View.VISIBLE);
            et_invitation_code_sabt.setEnabled(true);
            et_invitation_code_sabt.setText("");
            btn_invitation_code_sabt.setOnClickListener(view -> {
                Data.Loading loading = new Data.Loading(context);
                volleyRequest.init("user_invitation_code_sabt", new String[]{"code"}, new String[]{Objects.requireNonNull(et_invitation_code_sabt.getText()).toString()}, (keys, values) -> {
                    loading.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(values[0]);
                        if (jsonObject.getBoolean("status")) {
                            // On success the user data is re-fetched; the reply message is toasted
                            // in both cases.
                            userData.init();
                        }
                        Data.toast(context, jsonObject.getString("msg"), jsonObject.getBoolean("status"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }, (keys, values) -> {
                    loading.dismiss();
                    Data.toast(context, "خطایی رویی داد", false);
                });
            });
        } else {
            btn_invitation_code_sabt.setVisibility(View.GONE);
            et_invitation_code_sabt.setEnabled(false);
            et_invitation_code_sabt.setText(userData.get("invitation_code_sabt_des"));
        }
        // The submit label follows the button's visibility set in either branch above.
        view.findViewById(R.id.btn_invitation_code_sabt_word).setVisibility(btn_invitation_code_sabt.getVisibility());
        invitationDes.setText(userData.get("invitationDes"));
        text_invitation_code.setText(userData.get("invitation_code_des"));
        // Copies the user's own code and disables the copy button for 2000 ms so repeated taps do
        // nothing during that time.
        text_invitation_code_copy.setOnClickListener(view -> {
            Data.CopyText(context, userData.get("invitation_code"));
            text_invitation_code_copy.setEnabled(false);
            Data.Timer(2000, () -> {
                try {
                    // The re-enable runs later inside a try, so an exception thrown then is only
                    // logged.
                    text_invitation_code_copy.setEnabled(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        });
        // A fresh list and adapter are created on every call, and the recycler is given the new
        // adapter.
        List<Data.DialogList.AdapterUserList.Model> models = new ArrayList<>();

        Data.DialogList.AdapterUserList Adapter_user_list = new Data.DialogList.AdapterUserList(context, models);
        // Every event from the user list goes to the host unchanged.
        Adapter_user_list.setCallback((keys, values) -> {
            callback.CallStr(keys, values);
        });

        recy_invitation_code.setAdapter(Adapter_user_list);
        recy_invitation_code.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        if (!models.isEmpty())
            models.subList(0, models.size()).clear();

        try {
            // Each user in invitation_code_users becomes a row with the bronze icon and that
            // user's award text from invitation_code_sabt_awards.
            JSONArray jsonArray = new JSONArray(userData.get("invitation_code_users"));
            for (int k = 0; k < jsonArray.length(); k++) {
                JSONObject object = jsonArray.getJSONObject(k);
                models.add(new Data.DialogList.AdapterUserList.Model(
                        object.getString("id"),
                        object.getString("name"),
                        object.getString("img"),
                        object.getString("invitation_code_sabt_awards"),
                        R.drawable.bronze,
                        "",
                        true,
                        null));

            }
            // Refreshes once after all rows are added; a JSON error leaves whatever rows were
            // added before it.
            Adapter_user_list.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * First step of changing the mobile: asks for the new number, and a successful reply closes
     * this dialog and opens the code step for that number.
     */
    public void ChangeMobile() {
        // The cost shown comes from ChangeMobileGold, formatted with Data.number_format.
        String des = "شماره موبایل مدنظر را وارد کنید\nهزینه تغییر شماره موبایل " + Data.number_format(userData.get("ChangeMobileGold")) + " طلا میباشد.";
        Data.DialogInput dialogInput = new Data.DialogInput(context, R.drawable.change, "تغییر شماره موبایل", des, "شماره موبایل را وارد کنید", "");
        dialogInput.setCallback((keys, values) -> {
            // Only "confirm" is handled; any other key from the dialog does nothing here.
            switch (keys[0]) {
                case "confirm":
                    // Keeps the entered number so the code step sends the same one.
                    String value = values[0];
                    Data.Loading loading = new Data.Loading(context);
                    // This call carries only the mobile; the code step below reuses the same
                    // action with the code added.
                    volleyRequest.init("user_change_mobile", new String[]{"mobile"}, new String[]{values[0]}, (keys1, values1) -> {
                        loading.dismiss();
                        try {
                            JSONObject jsonObject = new JSONObject(values1[0]);
                            if (jsonObject.getBoolean("status")) {
                                // The input dialog stays open on failure so the user can correct
                                // the number after the toast.
                                dialogInput.dismiss();
                                ChangeMobileCode(value);
                            } else {
                                Data.toast(context, jsonObject.getString("msg"), false);
                            }

                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                    }, (keys1, values1) -> {
                        loading.dismiss();
                        Data.toast(context, "خطایی رویی داد", false);
                    });
            }
        });
        // The context must be a FragmentActivity or this cast throws; the tag is a random number,
        // so each shown dialog gets a new tag.
        dialogInput.show(((FragmentActivity) context).getSupportFragmentManager().beginTransaction(), String.valueOf(new Random().nextInt()));
    }

    /**
     * Second step: asks for the confirmation code and sends it with the new number to the same
     * user_change_mobile action; success closes the dialog and reloads.
     */
    public void ChangeMobileCode(String mobile) {
        // The text names the current mobile as the one the code was sent to and the new mobile the
        // account will move to, then repeats the cost.
        String des = "کد تایید با موفقیت به شماره " + userData.get("mobile") + " ارسال شد\n" +
                "این کد جهت احراز هویت میباشد\n" +
                "اکانت به شماره " + mobile + " تغییر خواهد یافت\n" +
                "\n" +
                "هزینه تغییر شماره موبایل " + Data.number_format(userData.get("ChangeMobileGold")) + " طلا میباشد.";
        Data.DialogInput dialogInput = new Data.DialogInput(context, R.drawable.change, "تغییر شماره موبایل", des, "کد تایید را وارد کنید", "");
        dialogInput.setCallback((keys, values) -> {
            switch (keys[0]) {
                case "confirm":
                    Data.Loading loading = new Data.Loading(context);
                    // The number passed in from ChangeMobile is sent with the typed code.
                    volleyRequest.init("user_change_mobile", new String[]{"mobile", "code"}, new String[]{mobile, values[0]}, (keys1, values1) -> {
                        loading.dismiss();
                        try {
                            JSONObject jsonObject = new JSONObject(values1[0]);
                            // On success the host reloads so the new number shows; on failure the
                            // dialog stays open with a toast.
                            if (jsonObject.getBoolean("status")) {
                                dialogInput.dismiss();
                                if (callback != null)
                                    callback.CallStr(new String[]{"reload"}, new String[]{""});
                            } else {
                                Data.toast(context, jsonObject.getString("msg"), false);
                            }

                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                    }, (keys1, values1) -> {
                        loading.dismiss();
                        Data.toast(context, "خطایی رویی داد", false);
                    });
            }
        });
        // Shown the same way as the first step, which the context must also support.
        dialogInput.show(((FragmentActivity) context).getSupportFragmentManager().beginTransaction(), String.valueOf(new Random().nextInt()));

    }

}
