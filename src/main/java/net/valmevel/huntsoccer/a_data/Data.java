/*
 * Shared helpers for the app: unit conversion, Persian-digit and grouped number formatting,
 * toasts, device and package lookups, permission prompts, fonts, and a set of reusable dialog
 * fragments. Server traffic goes through VolleyRequest, which posts the caller's keys plus the
 * session fields from hashMap to site. It returns the raw JSON text through a Callback, with
 * status and msg in the keys and the text in the values. UserData adds a cache on top: for the
 * signed-in user it mirrors the last response in Pref under response_user and reads each field
 * from the first element of its data array. DialogText, DialogInput and DialogSeekBar report their
 * life cycle through one Callback: "run" once the views are bound, "confirm" on the button and
 * "dismiss" on close. Callers therefore touch a dialog's views only after "run" arrives.
 */
package net.valmevel.huntsoccer.a_data;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.TypefaceSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.saadahmedsoft.popupdialog.PopupDialog;
import com.saadahmedsoft.popupdialog.Styles;
import com.saadahmedsoft.popupdialog.listener.OnDialogButtonClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldEt;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;
import net.valmevel.huntsoccer.a_data.view.ProfileImageView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Data {

    // The game server's address; the system property "huntsoccer.site" points it elsewhere (the
    // stand-in server on this machine, for the tests and the start).
    public static final String site = System.getProperty("huntsoccer.site", "https://www.game-server.example/a_data/ajax.php");

    /**
     * Request codes that tell image-pick results apart; each value differs from every other one
     * here, so a result can be routed by its code alone.
     */
    public static final int IMG_PICKER_BACKGROUND_CODE = 1000344;

    public static final int IMG_PICKER_USER_PROFILE_CODE = 1000345;
    public static final int IMG_PICKER_CLAN_PROFILE_CODE = 1000346;
    public static final int IMG_PICKER_WIT_ADD_CODE = 1000347;
    public static final int IMG_PICKER_PLAYER_CREATE = 1000348;

    /**
     * Chat image sends use a separate block of codes from the profile, clan, background and player
     * pickers above.
     */
    public static final int IMG_PICKER_CHAT_SEND = 1000500;
    public static final int IMG_PICKER_NAZER_CHAT_SEND = 1000504;
    public static final int IMG_PICKER_WIT_CHAT_SEND = 1000501;
    public static final int IMG_PICKER_CLAN_CHAT_SEND = 1000502;
    public static final int IMG_PICKER_PV_CHAT_SEND = 1000503;

    /**
     * The key argument is never used to look anything up: it is only the value returned when the
     * package lookup throws. Otherwise the manifest's game_market meta-data entry is returned.
     */
    public static String meta_data_market(Context context, String key) {
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Bundle.getString returns null when the entry is absent, so the result can be null
            // even when the lookup succeeds.
            key = ai.metaData.getString("game_market");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return key;
    }

    /**
     * Both log overloads write at debug level under the single KeyLog tag, so filtering logcat by
     * that tag also shows VolleyRequest's response dumps.
     */
    public static void log(String str) {
        Log.d("KeyLog", str);
    }

    public static void log(int number) {
        Log.d("KeyLog", String.valueOf(number));
    }

    /**
     * Divides by densityDpi / 160, the density scale: 300px on a 480dpi screen gives 300 / 3 =
     * 100dp. The int cast truncates toward zero rather than rounding.
     */
    public static int convertPixelsToDp(float px, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return (int) (px / (metrics.densityDpi / 160f));
    }

    /**
     * Adds 0.5 before the int cast so positive results round to nearest: 10dp at density 2.75 is
     * 27.5 + 0.5 = 28px.
     */
    public static int convertDpToPx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The toast is built from toast_layout, with a green card and check icon when status is true
     * and a red card and close icon otherwise. It shows briefly at the bottom, lifted 40 pixels.
     */
    public static void toast(Context context, String msg, boolean status) {
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent because the view is handed to Toast.setView detached; layout
        // params on the XML root are therefore not applied.
        @SuppressLint("InflateParams") View inflate = li.inflate(R.layout.toast_layout, null);
        KalamehBoldTextView toast_txt = inflate.findViewById(R.id.ToastTxt);
        ImageView toast_img = inflate.findViewById(R.id.ToastImg);
        CardView toast_card = inflate.findViewById(R.id.ToastLayout);
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.BOTTOM, 0, 40);
        toast.setView(inflate);
        // Every ASCII digit in msg is shown as a Persian digit, including digits inside server
        // messages passed through unchanged.
        toast_txt.setText(EnNumber_TO_FaNumber(msg));
        if (status) {
            toast_card.setCardBackgroundColor(Color.parseColor("#437c17"));
            toast_img.setImageResource(R.drawable.check);
        } else {
            toast_card.setCardBackgroundColor(Color.parseColor("#bb0a1e"));
            toast_img.setImageResource(R.drawable.close);
        }
        // Tapping the card hides it at once, ahead of the toast's own timeout.
        toast_card.setOnClickListener(v -> toast_card.setVisibility(View.GONE));
        toast.show();
    }

    /**
     * The int is turned into text first, so it gets the same Persian digit conversion as a string
     * message.
     */
    public static void toast(Context context, int msg, boolean status) {
        toast(context, String.valueOf(msg), status);
    }

    /**
     * Vibrates for time milliseconds: API 26 and later need a VibrationEffect at default
     * amplitude, while older releases take the duration directly.
     */
    public static void Vibrator(Context context, long time) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(time, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            //deprecated in API 26
            vibrator.vibrate(time);
        }
    }

    /**
     * Accepts unsigned digit runs with at most one fractional part: "12" and "3.50" match, while
     * "-4", ".5", "1,000" and "" do not. A null argument throws.
     */
    public static boolean isNumber(String str) {
        return str.matches("\\d+(?:\\.\\d+)?");
    }

    /**
     * Empty or null input is rejected before the platform's email pattern runs.
     */
    public static boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * Replaces whatever is on the system clipboard; "Copy" is only the clip's label, not part of
     * the copied text.
     */
    public static void CopyText(Context context, String txt) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copy", txt);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Returns a value in the inclusive range min..max. For 3..5 the range is 3, Math.random() * 3
     * lies in [0, 3), and truncation gives 0, 1 or 2. This needs min <= max, and a span wide
     * enough to overflow int makes range negative.
     */
    public static int rand(int min, int max) {
        int range = (max - min) + 1;
        return min + (int) (Math.random() * range);
    }

    /**
     * Maps each ASCII digit to the Persian digit at the same index and turns the Arabic decimal
     * separator into the Arabic comma. Every other character passes through, so "12.5" becomes the
     * Persian digits with the ASCII dot kept.
     */
    public static String EnNumber_TO_FaNumber(String s) {
        String[] persian = {"۰", "۱", "۲", "۳", "۴", "۵", "۶", "۷", "۸", "۹"};
        StringBuilder builder = new StringBuilder();
        int len = s.length();
        for (int i = 0; i < len; i++) {
            char c = s.charAt(i);
            if ('0' <= c && c <= '9') {
                // Integer.parseInt of one already-checked ASCII digit gives its value 0 to 9,
                // which is the index into persian.
                int number = Integer.parseInt(String.valueOf(c));
                builder.append(persian[number]);
            } else if (c == '٫') {
                builder.append('،');
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }

    /**
     * Parses arbitrarily long digit strings but narrows them to long, so values above
     * 9223372036854775807 wrap. Non-numeric input, a decimal among it, is returned unchanged.
     */
    public static String number_format(String str) {
        // BigInteger accepts a leading minus, so "-1500" comes back as "-1,500"; spaces, commas
        // and a decimal point all make it throw.
        try {
            BigInteger longNumber = new BigInteger(str);
            return number_format(longNumber.longValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * The pattern groups by threes, because DecimalFormat uses the last grouping interval:
     * 1234567890 gives "1,234,567,890". Symbols come from the default locale, so the separator and
     * digits can differ under other locales.
     */
    public static String number_format(long num) {
        DecimalFormat decimalFormat = new DecimalFormat("#,###,###");
        return decimalFormat.format(num);
    }

    /**
     * num * den is computed in int before the float conversion, so large operands overflow first.
     * The product is then divided by mult and rounded half up: dr(7, 3, 2) is 21 / 2 = 10.5, which
     * becomes 11. A zero mult gives Infinity or NaN, which Math.round turns into
     * Integer.MAX_VALUE, MIN_VALUE or 0.
     */
    public static int dr(int num, int den, int mult) {
        return Math.round(((float) (num * den) / mult));
    }

    /**
     * Takes percent of num with rounding: drsd(250, 15) is 3750 / 100 = 37.5, which becomes 38.
     * The multiplication is int arithmetic and can overflow before the float division.
     */
    public static int drsd(int num, int percent) {
        return Math.round(num * percent / 100f);
    }

    /**
     * Reports the default display's pixel width in the key slot and height in the value slot, each
     * as a one-element string array. With a null callback it only measures.
     */
    public static void sizeScreen(Activity activity, Callback cb) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        String witdh = String.valueOf(metrics.widthPixels);
        String height = String.valueOf(metrics.heightPixels);
        if (cb != null) {
            cb.CallStr(new String[]{witdh}, new String[]{height});
        }
    }

    /**
     * Each call adds a global layout listener that this class does not remove. That listener
     * reports root height minus content height, as text in the value slot, on every layout pass
     * for as long as the view tree lives, so repeated calls give repeated reports.
     */
    public static void sizeKeyboard(Activity activity, Callback cb) {
        View view = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        view.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            int keyboardHeight = view.getRootView().getHeight() - view.getHeight();
            if (cb != null) {
                cb.CallStr(new String[]{""}, new String[]{String.valueOf(keyboardHeight)});
            }
        });
    }

    /**
     * Uses the content view's window token, so the keyboard closes whichever child has focus.
     * Exceptions are printed and ignored, leaving the keyboard as it was.
     */
    public static void hideKeyboard(Activity activity) {
        try {
            View view = activity.findViewById(android.R.id.content);
            if (view != null) {
                InputMethodManager imm =
                        (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the integer versionCode as text, or "0" when the package lookup fails; hashMap sends
     * it with every request as version_code.
     */
    public static String getVersion(Context context) {
        int verCode = 0;
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            verCode = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return String.valueOf(verCode);
    }

    /**
     * The platform's ANDROID_ID, which hashMap sends with every server request as device_id.
     */
    public static String DeviceID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Requests only when the permission is not granted yet; the outcome arrives in the activity's
     * permission result callback with requestCode. The rationale check's boolean is not used, so
     * the request is made either way. A null requestCode throws on unboxing.
     */
    public static void askForPermission(Activity activity, String permission, Integer requestCode) {
        if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        }
    }

    /**
     * Removes from the last index down, so earlier indices never shift and each index given to
     * notifyItemRemoved matches the removed item. This sends one notification per item, and the
     * list must support remove, or it throws UnsupportedOperationException.
     */
    public static void ClearList(List<?> array, RecyclerView.Adapter adapter) {
        if (!array.isEmpty()) {
            for (int i = array.size() - 1; i >= 0; i--) {
                array.remove(i);
                if (adapter != null) {
                    adapter.notifyItemRemoved(i);
                }
            }
        }
    }

    /**
     * Walks the view tree depth-first, setting the bundled bold font on each TextView. A new
     * Typeface is created from the asset for every TextView found.
     */
    public static void applyFont(final Context context, final View v) {
        try {
            if (v instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) v;
                for (int i = 0; i < vg.getChildCount(); i++) {
                    applyFont(context, vg.getChildAt(i));
                }
            } else if (v instanceof TextView) {
                ((TextView) v).setTypeface(Typeface.createFromAsset(context.getAssets(), "font/kalameh-bold.ttf"));
            }
            // No class can extend both ViewGroup and TextView, so this size step reaches exactly
            // the views that just got the font; 10 is in scaled pixels.
            if (v instanceof TextView) {
                ((TextView) v).setTextSize(10);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Covers top-level items and one level of submenu items; submenus nested deeper are not
     * visited.
     */
    public static void applyFontToMenu(Context context, Menu menu) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.getSubMenu() != null && item.getSubMenu().size() > 0) {
                for (int j = 0; j < item.getSubMenu().size(); j++) {
                    applyFontToMenuItem(context, item.getSubMenu().getItem(j));
                }
            }
            applyFontToMenuItem(context, item);
        }
    }

    /**
     * Wraps the whole title in a CustomTypeFace span. SPAN_INCLUSIVE_INCLUSIVE makes text later
     * inserted at either end take the same font.
     */
    public static void applyFontToMenuItem(Context context, MenuItem item) {
        Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "font/kalameh-bold.ttf");
        SpannableString mNewTitle = new SpannableString(item.getTitle());
        mNewTitle.setSpan(new CustomTypeFace("", myTypeface), 0, mNewTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        item.setTitle(mNewTitle);
    }

    /**
     * Acts only on Android 13 and later and only when notification permission is denied; older
     * releases grant it at install, so nothing happens there. The request uses the fixed request
     * code 1.
     */
    public static void permissionNotification(Activity activity, Context context, boolean intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_DENIED) {
                ActivityCompat.requestPermissions(activity,
                        new String[]{android.Manifest.permission.POST_NOTIFICATIONS},
                        1);
                if (intent) {
                    // Opens this app's system settings page right after the request, without
                    // waiting for its result. FLAG_ACTIVITY_NEW_TASK lets a non-activity context
                    // start it.
                    Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
                    i.addCategory(Intent.CATEGORY_DEFAULT);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                }
            }
        }
    }

    /**
     * PNG is lossless, so the quality of 100 is ignored. Base64.DEFAULT wraps the output with line
     * breaks every 76 characters, and the result is null if compression throws.
     */
    public static String BitMapToString(Bitmap bitmap) {
        String temp = null;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            byte[] b = baos.toByteArray();
            temp = Base64.encodeToString(b, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return temp;
    }

    /**
     * Gives null in two ways: Base64.decode throws on malformed text, and decodeByteArray returns
     * null for bytes that are not a decodable image.
     */
    public static Bitmap StringToBitMap(String encodedString) {
        Bitmap bitmap = null;
        try {
            byte[] imageAsBytes = Base64.decode(encodedString, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * A one-shot delay: CountDownTimer counts val milliseconds with one-second ticks that do
     * nothing, then runs finish. It must be created on a thread with a Looper, and exceptions from
     * finish are printed and swallowed.
     */
    public static void Timer(int val, CallbackNull finish) {
        new CountDownTimer(val, 1000) {
            public void onFinish() {
                try {
                    if (finish != null) {
                        finish.CallStr();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public void onTick(long millisUntilFinished) {

            }
        }.start();
    }

    /**
     * Adds the session and device fields to the caller's map in place and returns that same map.
     * Caller keys with these names are overwritten, and idUser and idLogin are whatever Pref holds
     * at that moment.
     */
    public static HashMap<String, String> hashMap(Context context, String how, HashMap<String, String> map) {
        Pref pref = new Pref(context);
        map.put("how", how);
        map.put("idUserPref", pref.get("idUser"));
        map.put("idLoginPref", pref.get("idLogin"));
        map.put("device_id", DeviceID(context));
        map.put("version_code", Data.getVersion(context));
        return map;
    }

    /**
     * Loads one user's profile record. For the signed-in user the raw response is mirrored in Pref
     * under response_user and every get re-reads it from there; for any other user it lives only
     * in responseSave.
     */
    public static class UserData {
        Context context;
        String idUser;
        String idUserPref;
        Callback callback;
        Pref pref;
        String responseSave = "";

        /**
         * With no_load false, a callback set and a non-empty cache for the signed-in user, the
         * callback fires synchronously with status "true" and the cached text, and no request is
         * made. In every other case init fetches from the server, so the callback fires later, if
         * at all.
         */
        public UserData(Context context, String idUser, boolean no_load, Callback callback) {
            this.context = context;
            this.idUser = idUser;
            this.callback = callback;
            pref = new Pref(context);
            idUserPref = pref.get("idUser");

            // An empty id stands for the signed-in user, so the comparison below then always
            // matches.
            if (idUser.isEmpty()) {
                this.idUser = idUserPref;
            }

            if (this.idUser.equals(idUserPref)) {
                if (!no_load && !pref.get("response_user").isEmpty() && callback != null) {
                    responseSave = pref.get("response_user");
                    callback.CallStr(new String[]{"true", ""}, new String[]{pref.get("response_user")});
                } else {
                    init();
                }
            } else {
                init();
            }
        }

        public void setCallback(Callback callback) {
            this.callback = callback;
        }

        /**
         * The stored user's cache is cleared before the request, so a get() that runs while the
         * request is in flight returns "" for every key. A failed request puts the cache back.
         */
        public void init() {
            String cached = pref.get("response_user");
            if (idUser.equals(idUserPref)) {
                pref.set("response_user", "");
            }
            // VolleyRequest drops a server-down-time response without calling either listener, so
            // in that case the cache cleared above stays empty.
            VolleyRequest volleyRequest = new VolleyRequest(context);
            volleyRequest.init("userdata", new String[]{"idUser"}, new String[]{idUser}, (keys, values) -> {
                responseSave = values[0];

                // responseSave is assigned before this block, and get re-reads Pref for the
                // signed-in user, so response_user is written first; otherwise the get calls below
                // would read the emptied cache.
                if (idUser.equals(idUserPref)) {
                    pref.set("response_user", values[0]);
                    // Copies single fields into their own Pref keys so other code can read them
                    // without parsing the record. A field missing from the response is stored as
                    // "", since get returns "" on failure.
                    pref.set("idTeam", get("teamId"));
                    pref.set("TimeForNewLig", get("TimeForNewLig"));
                    pref.set("chat_send_img", get("chat_send_img"));
                    pref.set("ChatSendImgActiveDes", get("ChatSendImgActiveDes"));
                    pref.set("verify_chats_report", get("verify_chats_report"));
                    pref.set("verify_bon_user", get("verify_bon_user"));
                    pref.set("verify_add_nazer", get("verify_add_nazer"));
                    pref.set("verify_wit_home", get("verify_wit_home"));
                    pref.set("intro_img", get("intro_img"));
                    pref.set("PlayerCreatePowers", get("PlayerCreatePowers"));
                    pref.set("PlayerCreateGoldPrice", get("PlayerCreateGoldPrice"));
                    pref.set("PlayerPracticeGold", get("PlayerPracticeGold"));
                    pref.set("PlayerPracticeGoldList", get("PlayerPracticeGoldList"));
                }

                try {
                    // Parsed again only to pass status and msg; a response lacking either key
                    // throws JSONException and the callback is skipped.
                    JSONObject json = new JSONObject(responseSave);
                    if (callback != null) {
                        callback.CallStr(new String[]{json.getString("status"), json.getString("msg")}, new String[]{values[0]});
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }, (keys, values) -> {
                if (idUser.equals(idUserPref)) {
                    pref.set("response_user", cached);
                }
            });
        }

        /**
         * Edits one field of the cached record for the signed-in user and writes it back to Pref;
         * for any other user it does nothing. The rebuilt JSON holds only the data array, so
         * top-level keys such as status and msg are no longer in the cache.
         */
        public void set(String key, String value) {
            if (idUser.equals(idUserPref)) {
                try {
                    JSONObject j = new JSONObject(responseSave);
                    JSONArray arrayData = j.getJSONArray("data");
                    JSONObject item = arrayData.getJSONObject(0);
                    item.put(key, value);
                    // item is the array's own element and is already changed by put(key, value);
                    // storing it at index 0 again leaves the array the same.
                    arrayData.put(0, item);
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("data", arrayData);
                    responseSave = jsonObject.toString();
                    pref.set("response_user", responseSave);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Pushes a signal through the same listener without a request: an empty status in the keys
         * and the given key in values[0].
         */
        public void setReCall(String key) {
            if (callback != null) {
                callback.CallStr(new String[]{""}, new String[]{key});
            }
        }

        /**
         * For the signed-in user each call reloads responseSave from Pref, so it sees writes to
         * response_user made elsewhere. A missing key, an empty cache or malformed JSON all give
         * "".
         */
        public String get(String key) {
            if (idUser.equals(idUserPref)) {
                responseSave = pref.get("response_user");
            }
            String subData = "";
            try {
                JSONObject j = new JSONObject(responseSave);
                JSONArray arrayData = j.getJSONArray("data");
                JSONObject item = arrayData.getJSONObject(0);
                subData = item.getString(key);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return subData;
        }

        /**
         * Throws NumberFormatException when the field is missing, since get returns "" then, and
         * also for a decimal value such as "2.5".
         */
        public int getInt(String key) {
            return Integer.parseInt(get(key));
        }

        /**
         * Throws NumberFormatException for a missing field, because Float.parseFloat rejects the
         * "" that get returns.
         */
        public float getFloat(String key) {
            return Float.parseFloat(get(key));
        }

    }

    /**
     * Fetches one player's record at construction, sending team as "true" or "false". The callback
     * field is read only when the response arrives, so calling setCallback right after the
     * constructor still catches it.
     */
    public static class PlayerData {
        Context context;
        String idPlayer;
        boolean team;
        Callback callback;
        String responseSave = "";

        public PlayerData(Context context, boolean team, String idPlayer) {
            this.context = context;
            this.team = team;
            this.idPlayer = idPlayer;
            init();
        }

        public void setCallback(Callback callback) {
            this.callback = callback;
        }

        public void init() {
            VolleyRequest volleyRequest = new VolleyRequest(context);
            // Errors are ignored: responseSave stays "" and set then returns "".
            volleyRequest.init("player_data", new String[]{"idPlayer", "team"}, new String[]{idPlayer, team ? "true" : "false"}, (keys, values) -> {
                responseSave = values[0];
                try {
                    JSONObject json = new JSONObject(responseSave);
                    if (callback != null) {
                        callback.CallStr(new String[]{json.getString("status")}, new String[]{responseSave});
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }, (keys, values) -> {
            });
        }

        /**
         * Despite its name this reads a field. When status is true it walks every data element and
         * keeps the last value found, so a one-element array yields that element's field. A key
         * missing from some element ends the loop with the value found so far, or "".
         */
        public String set(String key) {
            String subData = "";
            try {
                JSONObject j = new JSONObject(responseSave);
                if (j.getBoolean("status")) {
                    JSONArray arrayData = j.getJSONArray("data");
                    for (int i = 0; i < arrayData.length(); i++) {
                        JSONObject item = arrayData.getJSONObject(i);
                        subData = item.getString(key);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return subData;
        }

    }

    /**
     * Posts a form to site. key and value are parallel arrays: value must be at least as long as
     * key, and extra values are ignored.
     */
    public static class VolleyRequest {
        Context context;

        public VolleyRequest(Context context) {
            this.context = context;
        }

        public void init(String how, String[] key, String[] value, Callback callback, Callback callback_error) {

            // Each response is logged under KeyLog before parsing; a body that is not JSON, or
            // lacks status or msg, is printed and reaches no callback.
            Response.Listener<String> response = result -> {
                log("VolleyResponse: -----------------------------------------------------------------------------------------------");
                log("VolleyResponse: " + how);
                log("VolleyResponse: " + Arrays.toString(key));
                log("VolleyResponse: " + result);
                try {
                    JSONObject json = new JSONObject(result);
                    // A server-down-time msg ends handling here: neither callback nor
                    // callback_error runs for this request.
                    if (json.getString("msg").equals("server-down-time")) {
                        return;
                    }

                    if (callback != null) {
                        callback.CallStr(new String[]{json.getString("status"), json.getString("msg")}, new String[]{result});
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            };

            // Volley errors such as timeouts, connection failures and error status codes reach
            // callback_error with the error's toString in both slots.
            Response.ErrorListener error = error1 -> {
                if (callback_error != null) {
                    callback_error.CallStr(new String[]{error1.toString()}, new String[]{error1.toString()});
                }
            };

            // Volley calls getParams while building the body at send time, so hashMap reads Pref
            // and the device values then, not when init runs.
            StringRequest stringRequest = new StringRequest(Request.Method.POST, site, response, error) {
                @Override
                protected Map<String, String> getParams() {
                    HashMap<String, String> params = new HashMap<>();
                    for (int i = 0; i < key.length; i++) {
                        params.put(key[i], value[i]);
                    }
                    return hashMap(context, how, params);
                }
            };
            // A 7.5-second timeout with zero retries and no backoff, so Volley sends each POST
            // once and never replays it.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(7500, 0, 0.0f));
            MySingleton.getInstance(context).addToRequestQueue(stringRequest);
        }

    }

    /**
     * Dialog with an icon, a title, a text and one button. With a callback set, the button only
     * reports "confirm" and the caller must dismiss the dialog itself; without one, the button
     * dismisses it.
     */
    public static class DialogText extends DialogFragment {
        Context context;
        int img;
        String title;
        String text;
        Callback callback;
        public ImageView title_img;
        public KalamehBoldTextView title_text;
        public KalamehBoldTextView content_text;
        public KalamehBoldTextView btn;
        boolean destroy = false;

        public DialogText(Context context, int img, String title, String text) {
            this.context = context;
            this.img = img;
            this.title = title;
            this.text = text;
        }

        public void setCallback(Callback callback) {
            this.callback = callback;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.dialog_text, container, false);
            // Clears the window's default background so only the inflated layout draws;
            // requireNonNull throws if the fragment is shown without a dialog.
            Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            setStyle(DialogFragment.STYLE_NO_TITLE, 0);
            setCancelable(true);

            title_img = view.findViewById(R.id.title_img);
            title_text = view.findViewById(R.id.title_text);
            content_text = view.findViewById(R.id.content_text);
            btn = view.findViewById(R.id.btn);

            title_img.setImageResource(img);
            title_text.setText(title);
            content_text.setText(text);
            btn.setOnClickListener(v -> {
                if (callback != null) {
                    callback.CallStr(new String[]{"confirm"}, new String[]{""});
                } else {
                    dismiss();
                }
            });

            // "run" is sent after every view is bound, so the callback can change them before the
            // dialog appears.
            if (callback != null) {
                callback.CallStr(new String[]{"run"}, new String[]{""});
            }

            return view;
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            destroy = true;
        }

        /**
         * Any way of closing, whether dismiss, back press or an outside tap, reports "dismiss"
         * before the superclass cleanup.
         */
        @Override
        public void onDismiss(DialogInterface dialog) {
            if (callback != null) {
                callback.CallStr(new String[]{"dismiss"}, new String[]{""});
            }
            super.onDismiss(dialog);
        }
    }

    /**
     * Like DialogText, but with an edit field prefilled with inputText. Confirm passes the field's
     * current text in values[0] and never dismisses, so without a callback the button does
     * nothing.
     */
    public static class DialogInput extends DialogFragment {
        Context context;
        int img;
        String title;
        String text;
        String hint;
        String inputText;
        Callback callback;
        public ImageView title_img;
        public KalamehBoldTextView title_text;
        public KalamehBoldTextView content_text;
        public ImageView btn;
        public KalamehBoldEt input;
        boolean destroy = false;

        public DialogInput(Context context, int img, String title, String text, String hint, String inputText) {
            this.context = context;
            this.img = img;
            this.title = title;
            this.text = text;
            this.hint = hint;
            this.inputText = inputText;
        }

        public void setCallback(Callback callback) {
            this.callback = callback;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.dialog_input, container, false);
            Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            setStyle(DialogFragment.STYLE_NO_TITLE, 0);
            setCancelable(true);

            title_img = view.findViewById(R.id.title_img);
            title_text = view.findViewById(R.id.title_text);
            content_text = view.findViewById(R.id.content_text);
            btn = view.findViewById(R.id.btn);
            input = view.findViewById(R.id.input);

            title_img.setImageResource(img);
            title_text.setText(title);
            content_text.setText(text);
            input.setHint(hint);
            input.setText(inputText);

            // An empty text hides the message line, and a non-empty one shows it again; a null
            // text throws here.
            if (text.isEmpty()) {
                content_text.setVisibility(View.GONE);
            } else {
                content_text.setVisibility(View.VISIBLE);
            }

            // getText is never null for an EditText in practice; requireNonNull only turns a null
            // into an immediate exception.
            btn.setOnClickListener(v -> {
                if (callback != null) {
                    callback.CallStr(new String[]{"confirm"}, new String[]{Objects.requireNonNull(input.getText()).toString()});
                }
            });

            if (callback != null) {
                callback.CallStr(new String[]{"run"}, new String[]{""});
            }

            return view;
        }


        @Override
        public void onDestroy() {
            super.onDestroy();
            destroy = true;
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            if (callback != null) {
                callback.CallStr(new String[]{"dismiss"}, new String[]{""});
            }
            super.onDismiss(dialog);
        }
    }

    /**
     * Picks an integer between min and max and shows it grouped next to the imgVal icon. "seeking"
     * reports each change and "confirm" reports the bar's current position.
     */
    public static class DialogSeekBar extends DialogFragment {
        Context context;
        int img;
        String title;
        int min;
        int max;
        int imgVal;
        Callback callback;
        public ImageView title_img;
        public KalamehBoldTextView title_text;
        public KalamehBoldTextView content_text;
        public KalamehBoldTextView btn;
        public KalamehBoldTextView value;
        public AppCompatImageView valueImg;
        public SeekBar seekbar;
        boolean destroy = false;

        public DialogSeekBar(Context context, int img, String title, int min, int max, int imgVal) {
            this.context = context;
            this.img = img;
            this.title = title;
            this.min = min;
            this.max = max;
            this.imgVal = imgVal;
        }

        public void setCallback(Callback callback) {
            this.callback = callback;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.dialog_seekbar, container, false);
            Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            setStyle(DialogFragment.STYLE_NO_TITLE, 0);
            setCancelable(true);

            title_img = view.findViewById(R.id.title_img);
            title_text = view.findViewById(R.id.title_text);
            seekbar = view.findViewById(R.id.seekbar);
            valueImg = view.findViewById(R.id.valueImg);
            value = view.findViewById(R.id.value);
            btn = view.findViewById(R.id.btn);
            content_text = view.findViewById(R.id.content_text);
            content_text.setText("");
            content_text.setVisibility(View.GONE);

            title_img.setImageResource(img);
            title_text.setText(title);

            // Before API 26 SeekBar has no minimum, so the bar runs from 0 to max and the listener
            // below snaps low values back to min.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                seekbar.setMin(min);
            }
            seekbar.setMax(max);
            valueImg.setImageResource(imgVal);
            // Starts at min, and the label shows that value grouped right away, before any change
            // event.
            seekbar.setProgress(min);
            value.setText(Data.number_format(seekbar.getProgress()));

            seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    value.setText(Data.number_format(progress));
                    // setProgress re-enters this method before the outer call finishes. With min 5
                    // and a drag to 2, the nested call reports "seeking" 5 and sets the label to
                    // 5, then the outer call reports 2. The last seeking value can therefore fall
                    // below min while the bar and label show 5.
                    if (progress < min) {
                        seekbar.setProgress(min);
                    }
                    if (callback != null) {
                        callback.CallStr(new String[]{"seeking"}, new String[]{String.valueOf(progress)});
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });

            // confirm reads getProgress, which after snapping is at least min on every API level.
            btn.setOnClickListener(v -> {
                if (callback != null) {
                    callback.CallStr(new String[]{"confirm"}, new String[]{String.valueOf(seekbar.getProgress())});
                }
            });

            if (callback != null) {
                callback.CallStr(new String[]{"run"}, new String[]{""});
            }

            return view;
        }


        @Override
        public void onDestroy() {
            super.onDestroy();
            destroy = true;
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            if (callback != null) {
                callback.CallStr(new String[]{"dismiss"}, new String[]{""});
            }
            super.onDismiss(dialog);
        }
    }

    /**
     * A non-cancelable blinking loader that dismisses itself after 60 seconds unless it is closed
     * first.
     */
    public static class DialogLoading extends DialogFragment {
        boolean destroy = false;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.dialog_loading, container, false);
            Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            setStyle(DialogFragment.STYLE_NO_TITLE, 0);
            // Back press and outside taps cannot close it, so only dismiss or the 60-second timer
            // ends it.
            setCancelable(false);

            Animation a = AnimationUtils.loadAnimation(getContext(), R.anim.blink);
            view.findViewById(R.id.img).startAnimation(a);

            // The timer is not cancelled when the dialog closes. The destroy flag keeps a late
            // timer from dismissing a fragment that is already gone, and the catch absorbs a
            // dismiss that fails anyway.
            Timer(60000, () -> {
                try {
                    if (!destroy) {
                        dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            return view;
        }


        @Override
        public void onDestroy() {
            super.onDestroy();
            destroy = true;
        }

    }

    /**
     * A TypefaceSpan that applies a given Typeface object instead of a family name; these
     * overrides never read the family passed to super.
     */
    public static class CustomTypeFace extends TypefaceSpan {

        private final Typeface newType;

        public CustomTypeFace(String family, Typeface type) {
            super(family);

            newType = type;
        }

        @Override
        public void updateDrawState(TextPaint ds) {

            applyCustomTypeFace(ds, newType);
        }

        @Override
        public void updateMeasureState(TextPaint paint) {

            applyCustomTypeFace(paint, newType);
        }

        /**
         * Keeps styles the old paint had but the new face lacks by faking them: bold through
         * fake-bold and italic through a -0.25 skew.
         */
        private static void applyCustomTypeFace(Paint paint, Typeface tf) {

            int oldStyle;

            Typeface old = paint.getTypeface();

            if (old == null) {
                oldStyle = 0;
            } else {
                oldStyle = old.getStyle();
            }

            // Old BOLD_ITALIC (3) over a NORMAL face (0) gives fake 3, so both bold and italic are
            // faked; over a BOLD face (1) fake is 2, so only the skew applies.
            int fake = oldStyle & ~tf.getStyle();

            if ((fake & Typeface.BOLD) != 0) {
                paint.setFakeBoldText(true);
            }

            if ((fake & Typeface.ITALIC) != 0) {
                paint.setTextSkewX(-0.25f);
            }

            paint.setTypeface(tf);
        }
    }

    /**
     * Shell for a picker with two lists: it binds only the header and sends "run". Filling recy
     * and recySelected and wiring btn happen through the public fields, and no confirm or dismiss
     * is reported.
     */
    public static class DialogListSelect extends DialogFragment {
        Context context;
        int img;
        String text;
        Callback callback;
        public RecyclerView recy;
        public RecyclerView recySelected;
        public ImageView title_img;
        public KalamehBoldTextView title_text;
        public KalamehBoldTextView btn;
        public KalamehBoldTextView recyTitle;
        public KalamehBoldTextView recySelectedTitle;
        public RelativeLayout rltBack;
        boolean destroy = false;

        public DialogListSelect(Context context, int img, String text) {
            this.context = context;
            this.img = img;
            this.text = text;
        }

        public void setCallback(Callback callback) {
            this.callback = callback;
        }

        public void setImg(int img) {
            this.img = img;
        }

        public void setText(String text) {
            this.text = text;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.dialog_list_select, container, false);
            Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            setStyle(DialogFragment.STYLE_NO_TITLE, 0);
            setCancelable(true);

            title_img = view.findViewById(R.id.title_img);
            title_text = view.findViewById(R.id.title_text);
            rltBack = view.findViewById(R.id.rltBack);
            recy = view.findViewById(R.id.recy);
            recySelected = view.findViewById(R.id.recySelected);
            recyTitle = view.findViewById(R.id.recyTitle);
            recySelectedTitle = view.findViewById(R.id.recySelectedTitle);
            btn = view.findViewById(R.id.btn);

            // A zero image id hides the icon and an empty text hides the title, so the header can
            // shrink to nothing.
            if (img != 0) {
                title_img.setImageResource(img);
            } else {
                title_img.setVisibility(View.GONE);
            }

            if (!text.isEmpty()) {
                title_text.setText(text);
            } else {
                title_text.setVisibility(View.GONE);
            }

            if (callback != null) {
                callback.CallStr(new String[]{"run"}, new String[]{""});
            }

            return view;
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            destroy = true;
        }

    }

    /**
     * A single list with a header and pull-to-refresh. The callback gets one call with empty key
     * and value once the views are bound, and that is its only signal.
     */
    public static class DialogList extends DialogFragment {
        Context context;
        int img;
        String text;
        Callback callback;
        public RecyclerView recy;
        public AppCompatImageView title_img;
        public KalamehBoldTextView title_text;
        public KalamehBoldTextView content_text;
        public RelativeLayout rltBack;
        public SwipeRefreshLayout SwipeRefresh;
        boolean destroy = false;

        public DialogList(Context context, int img, String text) {
            this.context = context;
            this.img = img;
            this.text = text;
        }

        public void setCallback(Callback callback) {
            this.callback = callback;
        }

        public void setImg(int img) {
            this.img = img;
        }

        public void setText(String text) {
            this.text = text;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.dialog_list, container, false);
            Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            setStyle(DialogFragment.STYLE_NO_TITLE, 0);
            setCancelable(true);

            SwipeRefresh = view.findViewById(R.id.SwipeRefresh);
            recy = view.findViewById(R.id.recy);
            title_img = view.findViewById(R.id.title_img);
            title_text = view.findViewById(R.id.title_text);
            content_text = view.findViewById(R.id.content_text);
            rltBack = view.findViewById(R.id.rltBack);
            content_text.setText("");
            content_text.setVisibility(View.GONE);

            if (img != 0) {
                title_img.setImageResource(img);
            } else {
                title_img.setVisibility(View.GONE);
            }

            if (!text.isEmpty()) {
                title_text.setText(text);
            } else {
                title_text.setVisibility(View.GONE);
            }


            // Refresh starts disabled and stays off until the list reports its first scroll.
            SwipeRefresh.setEnabled(false);
            recy.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // Refresh is allowed only while the first laid-out child's top sits at or
                    // below the list's top edge, so pulling down inside a scrolled list scrolls
                    // the list instead of refreshing it. An empty list counts as top 0, which
                    // enables refresh.
                    int topRowVerticalPosition = recyclerView.getChildCount() == 0 ? 0 : recyclerView.getChildAt(0).getTop();
                    SwipeRefresh.setEnabled(topRowVerticalPosition >= 0);
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }
            });

            if (callback != null) {
                callback.CallStr(new String[]{""}, new String[]{""});
            }

            return view;
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            destroy = true;
        }

        /**
         * Binds Model rows: an optional avatar, a name split into two lines, a value grouped when
         * numeric, an optional item icon and a 1-based row number. Tapping a row reports
         * "user_profile" with its position, the model id and one extra field.
         */
        public static class AdapterUserList extends RecyclerView.Adapter<AdapterUserList.viewHolder> {

            Context context;
            List<Model> modelList;
            Callback callback;
            /**
             * A color resource id, not a color value; it is resolved with getColor at bind time.
             */
            int textColor = R.color.black100;
            int nameTextSize = 12;
            boolean showRows = true;

            public AdapterUserList(Context context, List<Model> modelList) {
                this.context = context;
                this.modelList = modelList;
            }

            public void setCallback(Callback callback) {
                this.callback = callback;
            }

            public void setTextColor(int textColor) {
                this.textColor = textColor;
            }

            public void setNameTextSize(int nameTextSize) {
                this.nameTextSize = nameTextSize;
            }

            public void setShowRows(boolean showRows) {
                this.showRows = showRows;
            }

            @NonNull
            @Override
            public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view1 = LayoutInflater.from(context).inflate(R.layout.adapter_user_list, parent, false);
                return new viewHolder(view1);
            }

            @Override
            public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") int position) {
                Model model = modelList.get(position);

                LinearLayoutCompat lin = holder.itemView.findViewById(R.id.lin);
                ImageView ItemImg = holder.itemView.findViewById(R.id.ItemImg);
                KalamehBoldTextView ItemValue = holder.itemView.findViewById(R.id.ItemValue);
                KalamehBoldTextView name = holder.itemView.findViewById(R.id.name);
                KalamehBoldTextView name2 = holder.itemView.findViewById(R.id.name2);
                RelativeLayout rltImg = holder.itemView.findViewById(R.id.rltImg);
                CircleImageView imgCircle = holder.itemView.findViewById(R.id.imgCircle);
                AppCompatImageView img = holder.itemView.findViewById(R.id.img);
                KalamehBoldTextView row = holder.itemView.findViewById(R.id.row);
                View line = holder.itemView.findViewById(R.id.line);

                // Two exact Persian role labels overwrite the model's item icon with fixed
                // drawables. This changes the model itself, so the icon stays even if the value
                // later changes.
                if (model.getItemVal().equals("مالک")) {
                    model.setItemImg(R.drawable.owner);
                }

                if (model.getItemVal().equals("ادمین")) {
                    model.setItemImg(R.drawable.admin);
                }

                // Reset to visible before the last-row check because recycled holders keep
                // whatever visibility an earlier row left.
                line.setVisibility(View.VISIBLE);

                if (position == modelList.size() - 1) {
                    line.setVisibility(View.GONE);
                }

                if (showRows) {
                    row.setVisibility(View.VISIBLE);
                } else {
                    row.setVisibility(View.GONE);
                }

                // Row numbers are 1-based and go through the grouping formatter, so the thousandth
                // row shows "1,000".
                row.setText(number_format((position + 1)));

                if (model.isCircle()) {
                    img.setVisibility(View.GONE);
                    imgCircle.setVisibility(View.VISIBLE);
                } else {
                    img.setVisibility(View.VISIBLE);
                    imgCircle.setVisibility(View.GONE);
                }

                // Both image views load the URL whichever one is visible; with an empty URL the
                // container is hidden below.
                Glide.with(context).load(model.getImg()).into(img);
                Glide.with(context).load(model.getImg()).into(imgCircle);

                // An empty image URL hides the whole image container, and a null one throws here.
                if (model.getImg().isEmpty()) {
                    rltImg.setVisibility(View.GONE);
                } else {
                    rltImg.setVisibility(View.VISIBLE);
                }

                try {
                    // "A~~~B" puts A on the first line and B on the second, and parts after a
                    // second separator are dropped. A name ending in the separator splits into one
                    // part, so the raw text is shown. Without a second part name2 is cleared so a
                    // recycled row drops its old line.
                    String[] nameSave = model.getName().split("~~~");
                    if (nameSave.length > 1) {
                        name.setText(nameSave[0]);
                        name2.setText(nameSave[1]);
                    } else {
                        name.setText(model.getName());
                        name2.setText("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                name.setTextSize(nameTextSize);


                ItemValue.setText(model.getItemVal());

                // Numeric values are shown grouped; a decimal like "3.5", which isNumber accepts,
                // is shown as given.
                if (Data.isNumber(model.getItemVal())) {
                    ItemValue.setTextSize(13);
                    ItemValue.setText(Data.number_format(model.getItemVal()));
                } else {
                    ItemValue.setTextSize(11);
                }

                name.setTextColor(context.getResources().getColor(textColor));

                ItemValue.setTextColor(context.getResources().getColor(textColor));

                // A non-empty URL takes priority over the resource id. With neither, the previous
                // row's drawable is left in place but the view is hidden below.
                if (model.getItemImgUrl().isEmpty()) {
                    if (model.getItemImg() != 0) {
                        ItemImg.setImageResource(model.getItemImg());
                    }
                } else {
                    // Four keywords choose bundled drawables; any other string is treated as an
                    // image location and loaded with Glide.
                    switch (model.getItemImgUrl()) {
                        case "bronze":
                            ItemImg.setImageResource(R.drawable.bronze);
                            break;

                        case "true":
                            ItemImg.setImageResource(R.drawable.ok);
                            break;

                        case "false":
                            ItemImg.setImageResource(R.drawable.remove);
                            break;

                        case "score":
                            ItemImg.setImageResource(R.drawable.best_score);
                            break;

                        default:
                            Glide.with(context).load(model.getItemImgUrl()).into(ItemImg);
                            break;
                    }
                }

                // The icon shows when either source is set, including a keyword that matched a
                // bundled drawable.
                if (model.getItemImg() == 0 && model.getItemImgUrl().isEmpty()) {
                    ItemImg.setVisibility(View.GONE);
                } else {
                    ItemImg.setVisibility(View.VISIBLE);
                }

                // Only the first otherData entry is passed on, so otherData must be null or hold
                // at least one entry.
                lin.setOnClickListener(v -> {
                    String extra = "";
                    if (model.getOtherData() != null) {
                        extra = model.getOtherData()[0];
                    }
                    if (callback != null) {
                        callback.CallStr(new String[]{"user_profile", String.valueOf(position)}, new String[]{model.getId(), extra});
                    }
                });
            }

            @Override
            public int getItemCount() {
                return modelList.size();
            }

            public static class viewHolder extends RecyclerView.ViewHolder {
                public viewHolder(View itemView) {
                    super(itemView);
                }
            }

            /**
             * Plain holder for one row. otherData may be null, but name, img, ItemVal and
             * ItemImgUrl must be non-null because the adapter calls equals, isEmpty and split on
             * them.
             */
            public static class Model {
                String id;
                String name;
                String img;
                String ItemVal;
                int ItemImg;
                String ItemImgUrl;
                boolean circle;
                String[] otherData;

                public Model(String id, String name, String img, String itemVal, int itemImg, String itemImgUrl, boolean circle, String[] dataOhter) {
                    this.id = id;
                    this.name = name;
                    this.img = img;
                    ItemVal = itemVal;
                    ItemImg = itemImg;
                    ItemImgUrl = itemImgUrl;
                    this.circle = circle;
                    this.otherData = dataOhter;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
                }

                public String getItemVal() {
                    return ItemVal;
                }

                public void setItemVal(String itemVal) {
                    ItemVal = itemVal;
                }

                public int getItemImg() {
                    return ItemImg;
                }

                public void setItemImg(int itemImg) {
                    ItemImg = itemImg;
                }

                public String getItemImgUrl() {
                    return ItemImgUrl;
                }

                public void setItemImgUrl(String itemImgUrl) {
                    ItemImgUrl = itemImgUrl;
                }

                public boolean isCircle() {
                    return circle;
                }

                public void setCircle(boolean circle) {
                    this.circle = circle;
                }

                public String[] getOtherData() {
                    return otherData;
                }

                public void setOtherData(String[] otherData) {
                    this.otherData = otherData;
                }
            }
        }
    }

    /**
     * Drives one AppCompatTextView in the activity by id, with defaults of empty text, 15 scaled
     * pixels and white100. Each setter re-applies all three, so the view always shows the latest
     * text, size and color together.
     */
    public static class setText {
        int id;
        String str = "";
        int size = 15;
        int color = R.color.white100;
        Activity activity;
        Callback callback;

        public setText(Activity activity, int id) {
            this.activity = activity;
            this.id = id;
            init();
        }

        public void setStr(String str) {
            this.str = str;
            init();
        }

        public void setSize(int size) {
            this.size = size;
            init();
        }

        public void setColor(int color) {
            this.color = color;
            init();
        }

        public void setCallback(Callback callback) {
            this.callback = callback;
        }

        /**
         * Looks the view up again on every call and casts it, so an id that is not an
         * AppCompatTextView throws ClassCastException. Setting the listeners again replaces the
         * old ones rather than adding more.
         */
        private void init() {
            (((AppCompatTextView) activity.findViewById(id))).setText(str);
            (((AppCompatTextView) activity.findViewById(id))).setTextSize(size);
            (((AppCompatTextView) activity.findViewById(id))).setTextColor(activity.getResources().getColor(color));
            activity.findViewById(id).setOnClickListener(view -> {
                if (callback != null) {
                    callback.CallStr(new String[]{"click"}, new String[]{""});
                }
            });
            // Returning false leaves the long press unconsumed, so the platform also performs a
            // click when the finger lifts, and the callback gets "long" followed by "click".
            activity.findViewById(id).setOnLongClickListener(view -> {
                if (callback != null) {
                    callback.CallStr(new String[]{"long"}, new String[]{""});
                }
                return false;
            });
        }

    }

    /**
     * Two-step phone verification. The first dialog sends the number with an empty code, and only
     * a success whose msg equals one exact Persian string opens the code dialog. The second sends
     * the number and the code, and a second exact msg closes both dialogs and runs cn. The context
     * must be a FragmentActivity.
     */
    public static void DialogVerifyMobile(Context context, CallbackNull cn) {
        // The Loading constructor shows its dialog at once, so it is dismissed right away and
        // shown again only while the number request runs.
        Loading loading = new Loading(context);
        loading.dismiss();

        DialogInput dialogMobile = new DialogInput(context,
                R.drawable.verify_mobile,
                "ذخیره کردن حساب",
                "جهت دسترسی به تمامی بخش های بازی باید حساب خود را برروی شماره موبایل ذخیره کنید",
                "شماره موبایل..", "");
        DialogInput dialogCode = new DialogInput(context,
                R.drawable.verify_mobile,
                "تایید شماره موبایل",
                "کد تایید تا ثانیه های دیگر به شماره موبایل شما ارسال خواهد شد",
                "کد تایید..", "");
        // A one-element array so both lambdas can share the entered number; the code step sends
        // the number from the most recent confirm.
        String[] mobile = {""};

        dialogMobile.show(((FragmentActivity) context).getSupportFragmentManager().beginTransaction(),
                String.valueOf(new Random().nextInt()));
        // "run" arrives after the input field exists, which is when the numeric keyboard type can
        // be set.
        dialogMobile.setCallback((keys, values) -> {
            if (keys[0].equals("run")) {
                dialogMobile.input.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
            if (keys[0].equals("confirm")) {
                mobile[0] = values[0];
                if (!mobile[0].isEmpty()) {
                    loading.show();
                    VolleyRequest volleyRequest = new VolleyRequest(context);
                    volleyRequest.init("editProfileMobile", new String[]{"mobile", "code"}, new String[]{mobile[0], ""}, (keys1, values1) -> {
                        loading.dismiss();
                        try {
                            JSONObject json = new JSONObject(values1[0]);
                            String msg = json.getString("msg");
                            Data.toast(context, msg, json.getBoolean("status"));
                            // The code dialog opens only when both status and the exact message
                            // match; any other success leaves the user on the number dialog.
                            if (json.getBoolean("status") && msg.equals("کد تایید ارسال شد")) {
                                dialogCode.show(((FragmentActivity) context).getSupportFragmentManager().beginTransaction(),
                                        String.valueOf(new Random().nextInt()));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }, (keys1, values1) -> {
                        loading.dismiss();
                    });
                } else {
                    Data.toast(context, "شماره موبایل را وارد نمایید", false);
                }
            }
        });
        // The code step never shows the loader; its dismiss calls go through Loading's catch when
        // the loader is not showing.
        dialogCode.setCallback((keys, values) -> {
            if (keys[0].equals("run")) {
                dialogCode.input.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
            if (keys[0].equals("confirm")) {
                String code = values[0];
                if (!code.isEmpty()) {
                    VolleyRequest volleyRequest = new VolleyRequest(context);
                    volleyRequest.init("editProfileMobile", new String[]{"mobile", "code"}, new String[]{mobile[0], code}, (keys1, values1) -> {
                        loading.dismiss();
                        try {
                            JSONObject json = new JSONObject(values1[0]);
                            String msg = json.getString("msg");
                            Data.toast(context, msg, json.getBoolean("status"));
                            // Success is decided by the message text alone, not by status, so a
                            // changed server wording leaves both dialogs open.
                            if (msg.equals("حساب با موفقیت ذخیره شد")) {
                                dialogMobile.dismiss();
                                dialogCode.dismiss();
                                if (cn != null) {
                                    cn.CallStr();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }, (keys1, values1) -> {
                        loading.dismiss();
                    });
                } else {
                    Data.toast(context, "کد تایید را وارد نمایید", false);
                }
            }
        });

    }

    /**
     * Shorthand for the full version with cancelable set to false.
     */
    public static void DialogPopup(Context context, String heading, String des, String btnTrue, String btnFalse, String color, CallbackNull clickTrue, CallbackNull clickFalse) {
        DialogPopup(context, heading, des, btnTrue, btnFalse, color, clickTrue, clickFalse, false);
    }

    /**
     * color chooses green100 only for the exact string "green" and red100 for anything else; the
     * negative button is always black100. Each click callback runs before the listener's
     * superclass handler.
     */
    public static void DialogPopup(Context context, String heading, String des, String btnTrue, String btnFalse, String color, CallbackNull clickTrue, CallbackNull clickFalse, boolean cancelable) {
        PopupDialog.getInstance(context)
                .setStyle(Styles.IOS)
                .setHeading(heading)
                .setDescription(des)
                .setCancelable(cancelable)
                .setPositiveButtonText(btnTrue)
                .setPositiveButtonTextColor(color.equals("green") ? R.color.green100 : R.color.red100)
                .setNegativeButtonText(btnFalse)
                .setNegativeButtonTextColor(R.color.black100)
                .showDialog(new OnDialogButtonClickListener() {
                    @Override
                    public void onPositiveClicked(Dialog dialog) {
                        if (clickTrue != null) {
                            clickTrue.CallStr();
                        }
                        super.onPositiveClicked(dialog);
                    }

                    @Override
                    public void onNegativeClicked(Dialog dialog) {
                        if (clickFalse != null) {
                            clickFalse.CallStr();
                        }
                        super.onNegativeClicked(dialog);
                    }
                });
    }

    /**
     * Wraps one DialogLoading, and constructing it shows the loader at once. The context must be a
     * FragmentActivity, or the cast throws ClassCastException, which the catch does not cover.
     */
    public static class Loading {
        private final DialogLoading dialogLoading = new DialogLoading();
        Context context;

        public Loading(Context context) {
            this.context = context;
            show();
        }

        /**
         * Each show uses a random tag. An IllegalStateException from the transaction, such as one
         * after the activity saved its state, is printed and ignored.
         */
        public void show() {
            try {
                FragmentTransaction ft = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
                if (dialogLoading != null) {
                    dialogLoading.show(ft, String.valueOf(new Random().nextInt()));
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        /**
         * Exceptions, such as dismissing a loader that is not attached, are printed and ignored,
         * so calling dismiss more than once is tolerated.
         */
        public void dismiss() {
            try {
                if (dialogLoading != null) {
                    dialogLoading.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Full-screen image viewer. circle shows the ProfileImageView with url and urlBack; otherwise
     * it shows a zoomable PhotoView, and both views are loaded either way. Tapping the outer
     * layout dismisses the dialog.
     */
    public static class DialogImg extends DialogFragment {

        Context context;
        PhotoView img;
        String url;
        String urlBack;
        boolean circle;
        boolean destroy = false;

        public DialogImg(Context context, String url, String urlBack, boolean circle) {
            this.context = context;
            this.url = url;
            this.urlBack = urlBack;
            this.circle = circle;
        }

        public DialogImg(Context context, String url, boolean circle) {
            this.urlBack = "";
            this.context = context;
            this.url = url;
            this.circle = circle;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.dialog_img, container, false);
            Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            setStyle(DialogFragment.STYLE_NO_TITLE, 0);
            RelativeLayout rlt = view.findViewById(R.id.rlt);
            img = view.findViewById(R.id.img);
            ProfileImageView profileImageView = view.findViewById(R.id.profileImageView);

            Glide.with(context).load(url).into(img);
            profileImageView.setGlide(url, urlBack);

            img.setVisibility(View.VISIBLE);
            profileImageView.setVisibility(View.VISIBLE);
            // Both views are made visible first and one is then hidden, so the result depends only
            // on circle.
            if (circle) {
                img.setVisibility(View.GONE);
            } else {
                profileImageView.setVisibility(View.GONE);
            }


            // PhotoView needs minimum < medium < maximum, and 1 < 2.5 < 5 satisfies it.
            img.setMaximumScale(5);
            img.setMediumScale(2.5f);
            img.setMinimumScale(1);

            img.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    return false;
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    // Toggles between two levels: below medium it zooms to 2.5x around the tap
                    // point, and otherwise it returns to 1x. Pinching to 4x and then
                    // double-tapping goes back to 1x, not to medium.
                    if (img.getScale() < img.getMediumScale()) {
                        img.setScale(img.getMediumScale(), e.getX(), e.getY(), true);
                    } else {
                        img.setScale(img.getMinimumScale(), e.getX(), e.getY(), true);
                    }
                    return true;
                }

                @Override
                public boolean onDoubleTapEvent(MotionEvent e) {
                    return false;
                }
            });
            // An empty click listener makes the profile view clickable, so its taps are consumed
            // there instead of reaching rlt and dismissing the dialog.
            profileImageView.setOnClickListener(view1 -> {
            });
            rlt.setOnClickListener(view1 -> {
                dismiss();
            });
            return view;
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            destroy = true;
        }

    }

    /**
     * Runs callbackNull right away and then repeatedly on the Looper of the thread that created
     * the Handler, which must have one.
     */
    public static class TimerRepetition {
        private final Handler handler = new Handler();
        Runnable runnable;
        CallbackNull callbackNull;

        public void setCallbackNull(CallbackNull callbackNull) {
            this.callbackNull = callbackNull;
        }

        /**
         * Call stop before starting again: a second start schedules a new runnable, and stop then
         * removes only that latest one.
         */
        public void start(int times) {
            runnable = new Runnable() {
                @Override
                public void run() {
                    if (callbackNull != null) {
                        callbackNull.CallStr();
                    }
                    // Rescheduling after the callback returns means each interval of times
                    // milliseconds counts from the end of the previous run, so slow callbacks
                    // stretch the period.
                    handler.postDelayed(this, times);
                }
            };
            handler.post(runnable);
        }


        public void stop() {
            handler.removeCallbacks(runnable);
        }

    }
}
