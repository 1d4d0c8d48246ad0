package net.valmevel.huntsoccer.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import com.google.android.material.tabs.TabLayout;
import ir.cafebazaar.poolakey.entity.PurchaseInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.CallbackNull;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.GuideCall;
import net.valmevel.huntsoccer.a_data.Pref;
import net.valmevel.huntsoccer.frg.FrgDashboard;
import net.valmevel.huntsoccer.frg.FrgPlayer;
import net.valmevel.huntsoccer.util.IabHelper;
import net.valmevel.huntsoccer.util.IabResult;
import net.valmevel.huntsoccer.util.Purchase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;

public class Main extends AppCompatActivity {

    /**
     * The request code is picked at random once per class load, within the bounds passed to
     * Data.rand.
     */
    static final int RC_REQUEST = Data.rand(100000, 99999999);
    private String SKU;
    FrgDashboard frgDashboard;
    FrgPlayer frgPlayer;
    @BindView(R.id.tab)
    TabLayout tabLayout;
    @BindView(R.id.pager)
    ViewPager pager;
    Pref pref;
    IabHelper mHelper;
    Activity activity = this;
    Data.UserData userData;
    Context context=this;
    Data.VolleyRequest volleyRequest;
    List<Fragment> FragmentsFrg = new ArrayList<>();
    boolean GuideShow = false;
    /**
     * Each guide step calls this method reference, so every bubble goes through the GuideShowed
     * check in GuideViewShow.
     */
    GuideCall guideCall= this::GuideViewShow;

    // Each guide step chains the next one once its bubble is dismissed
    private void initGuidePlayers3(Pref pref) throws Exception {
        GuideShow = true;
        // The title, text, target and delay values live in AtomicReference/AtomicInteger holders
        // because the nested lambdas can only capture effectively final locals. Each step
        // overwrites the same holders before it schedules its own bubble.
        AtomicReference<String> title = new AtomicReference<>("");
        AtomicReference<String> text = new AtomicReference<>("");
        AtomicReference<View> target = new AtomicReference<>(tabLayout);
        AtomicInteger delay = new AtomicInteger(300);
        title.set("اخراج کردن بازیکن");
        text.set("شما میتوانید بازیکن تیم را اخراج کنید\n" +
                "برروی عکس بازیکن لمس کنید تا گزینه اخراج ظاهر شود");

        // When the pager is already on the player page the next bubble shows at once; otherwise
        // the page is switched and the bubble waits 300 ms. Once set to 0, delay is never reset to
        // 300 in this chain, so later steps reuse whatever value was left.
        if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgPlayer))
            delay.set(0);
        else
            pager.setCurrentItem(FragmentsFrg.indexOf(frgPlayer));
        // The target is looked up right away, before the timer runs. This needs the player list to
        // already hold a view holder at index 0, or get(0) throws and the guide stops at this
        // step.
        target.set(frgPlayer.playerAdapter.viewHolders.get(0).itemView.findViewById(R.id.img));
        Data.Timer(delay.get(), () -> guideCall.Call(title.get(), text.get(), target.get(), DismissType.targetView, () -> {
            title.set("اخراج کردن بازیکن");
            text.set("از طریق این گزینه قادر به اخراج بازیکن از تیم هستید");
            if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgPlayer))
                delay.set(0);
            else
                pager.setCurrentItem(FragmentsFrg.indexOf(frgPlayer));
            target.set(frgPlayer.playerAdapter.viewHolders.get(0).itemView.findViewById(R.id.player_fired));
            Data.Timer(delay.get(), () -> guideCall.Call(title.get(), text.get(), target.get(), DismissType.anywhere, () -> {
                title.set("بازگشت");
                text.set("به منوی اصلی برگردید");
                if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgPlayer))
                    delay.set(0);
                else
                    pager.setCurrentItem(FragmentsFrg.indexOf(frgPlayer));
                target.set(frgPlayer.playerAdapter.viewHolders.get(0).itemView.findViewById(R.id.remove_img));
                Data.Timer(delay.get(), () -> guideCall.Call(title.get(), text.get(), target.get(), DismissType.targetView, () -> {
                    title.set("?");
                    text.set("نام بازیکن");
                    if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgPlayer))
                        delay.set(0);
                    else
                        pager.setCurrentItem(FragmentsFrg.indexOf(frgPlayer));
                    target.set(frgPlayer.playerAdapter.viewHolders.get(0).itemView.findViewById(R.id.name));
                    Data.Timer(delay.get(), () -> guideCall.Call(title.get(), text.get(), target.get(), DismissType.anywhere, () -> {
                        title.set("?");
                        text.set("قدرت بازیکن");
                        if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgPlayer))
                            delay.set(0);
                        else
                            pager.setCurrentItem(FragmentsFrg.indexOf(frgPlayer));
                        target.set(frgPlayer.playerAdapter.viewHolders.get(0).itemView.findViewById(R.id.power));
                        Data.Timer(delay.get(), () -> guideCall.Call(title.get(), text.get(), target.get(), DismissType.anywhere, () -> {
                            title.set("?");
                            text.set("پست بازیکن");
                            if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgPlayer))
                                delay.set(0);
                            else
                                pager.setCurrentItem(FragmentsFrg.indexOf(frgPlayer));
                            target.set(frgPlayer.playerAdapter.viewHolders.get(0).itemView.findViewById(R.id.post));
                            Data.Timer(delay.get(), () -> guideCall.Call(title.get(), text.get(), target.get(), DismissType.anywhere, () -> {
                                try {
                                    initGuidePlayersSell(pref);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }));
                        }));
                    }));
                }));
            }));
        }));
    }

    /**
     * This guide continues the player guide and walks through buying from the sell list. When it
     * finishes it hands off to initGuideEnd.
     */
    private void initGuidePlayersSell(Pref pref) throws Exception {
        GuideShow = true;
        AtomicReference<String> title = new AtomicReference<>("");
        AtomicReference<String> text = new AtomicReference<>("");
        AtomicReference<View> target = new AtomicReference<>(tabLayout);
        AtomicInteger delay = new AtomicInteger(300);

        title.set("خرید بازیکن");
        text.set("در لیست فروش میتوانید بازیکنانی که قابل خرید هستند را خریداری کنید\n\n" +
                "لیست فروش را لمس کنید");

        if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgPlayer))
            delay.set(0);
        else
            pager.setCurrentItem(FragmentsFrg.indexOf(frgPlayer));
        target.set(frgPlayer.getView().findViewById(R.id.sell_player));
        // The second half of this guide does not start on dismiss. It starts when the player
        // fragment calls back after the user actually opens the sell list.
        Data.Timer(delay.get(), () -> guideCall.Call(title.get(), text.get(), target.get(), DismissType.targetView, () ->
                frgPlayer.setCallbackNullGuideSellList(() -> {
                    // This is rechecked because the sell-list callback stays registered. Opening
                    // the list after the guide has finished must not restart these steps.
                    if (!pref.getBoolean("GuideShowed", false)) {

                        // The fixed 300 ms wait gives the sell list time to appear before row 0 of
                        // the adapter is read.
                        Data.Timer(300, () -> {
                            title.set("خرید بازیکن");
                            text.set("با لمس این گزینه منوی خرید بازیکن را مشاهده خواهید کرد");
                            if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgPlayer))
                                delay.set(0);
                            else
                                pager.setCurrentItem(FragmentsFrg.indexOf(frgPlayer));
                            target.set(frgPlayer.playerAdapter.viewHolders.get(0).itemView.findViewById(R.id.rlt_sell));
                            Data.Timer(delay.get(), () -> guideCall.Call(title.get(), text.get(), target.get(), DismissType.targetView, () -> {
                                title.set("خرید بازیکن");
                                text.set("مبلغ تعیین شده برای خرید بازیکن");
                                if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgPlayer))
                                    delay.set(0);
                                else
                                    pager.setCurrentItem(FragmentsFrg.indexOf(frgPlayer));
                                target.set(frgPlayer.playerAdapter.viewHolders.get(0).itemView.findViewById(R.id.silver_buy));
                                Data.Timer(delay.get(), () -> guideCall.Call(title.get(), text.get(), target.get(), DismissType.anywhere, () -> {
                                    title.set("خرید بازیکن");
                                    text.set("با لمس این گزینه میتوانید بازیکن را برای فروشنده ارسال کنید و سر مبلغ فروش به توافق برسید");
                                    if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgPlayer))
                                        delay.set(0);
                                    else
                                        pager.setCurrentItem(FragmentsFrg.indexOf(frgPlayer));
                                    target.set(frgPlayer.playerAdapter.viewHolders.get(0).itemView.findViewById(R.id.btn_buy_chat));
                                    Data.Timer(delay.get(), () -> guideCall.Call(title.get(), text.get(), target.get(), DismissType.anywhere, () -> {
                                        title.set("خرید بازیکن");
                                        text.set("با لمس این گزینه قادر به خرید بازیکن هستید و درصورت وجود موجودی به محض خرید، بازیکن به تیم شما اضافه خواهد شد");
                                        if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgPlayer))
                                            delay.set(0);
                                        else
                                            pager.setCurrentItem(FragmentsFrg.indexOf(frgPlayer));
                                        target.set(frgPlayer.playerAdapter.viewHolders.get(0).itemView.findViewById(R.id.btn_buy_buy));
                                        Data.Timer(delay.get(), () -> guideCall.Call(title.get(), text.get(), target.get(), DismissType.anywhere, () -> {
                                            title.set("بازگشت");
                                            text.set("به منوی اصلی برگردید");
                                            if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgPlayer))
                                                delay.set(0);
                                            else
                                                pager.setCurrentItem(FragmentsFrg.indexOf(frgPlayer));
                                            target.set(frgPlayer.playerAdapter.viewHolders.get(0).itemView.findViewById(R.id.remove_buy));
                                            Data.Timer(delay.get(), () -> guideCall.Call(title.get(), text.get(), target.get(), DismissType.targetView, () -> {
                                                try {
                                                    initGuideEnd(pref);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }));
                                        }));
                                    }));
                                }));
                            }));
                        });
                    }
                })));
    }

    private void initGuideEnd(Pref pref) throws Exception {
        // Persisting the flag first means a relaunch never replays the guide, even if the
        // navigation calls below fail.
        pref.set("GuideShowed", true);
        GuideShow = false;
        pager.setCurrentItem(FragmentsFrg.indexOf(frgDashboard));
        frgDashboard.NavigationViewMenuOuted(4);
    }



    private void GuideViewShow(String title, String text, View target, DismissType dismissType, CallbackNull callbackNull) {
        // Every bubble checks the persisted flag. After initGuideEnd stores it, no bubble is shown
        // and no dismiss callback fires, so any chain still in progress simply stops at its next
        // step.
        if (!pref.getBoolean("GuideShowed", false)) {
            // The chat and buy frames are hidden before each bubble so they do not cover the
            // highlighted target.
            FrameGone(R.id.FrameWitChat);
            FrameGone(R.id.FrameBuy);
            new GuideView.Builder(context).setTitle(title).setContentText(text)
                    .setGravity(Gravity.center)
                    .setDismissType(dismissType)
                    .setTargetView(target)
                    .setContentTypeFace(Typeface.createFromAsset(context.getAssets(), "font/kalameh-bold.ttf"))
                    .setTitleTypeFace(Typeface.createFromAsset(context.getAssets(), "font/kalameh-bold.ttf"))
                    .setContentTextSize(12)
                    .setTitleTextSize(14).setGuideListener(view -> {
                // Steps that end a chain may pass no follow-up, so the dismiss listener only
                // continues when a callback exists.
                if (callbackNull != null)
                    callbackNull.CallStr();
            }).build().show();

        }
    }

    private void initSaveDataPref(CallbackNull callbackNull) {
        Data.Loading loading = new Data.Loading(context);
        // Without a callback the load runs silently: the loading dialog is dismissed right away
        // instead of waiting for the response.
        if (callbackNull == null)
            loading.dismiss();
        volleyRequest.init("initSaveDataPref", new String[]{}, new String[]{}, (keys, responses) -> {
            loading.dismiss();
            try {
                JSONArray jsonArray = new JSONObject(responses[0]).getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // Each entry of "data" is stored as a string preference under its "name", so
                    // repeated names overwrite each other and the last one wins.
                    new Pref(context).set(jsonObject.getString("name"), jsonObject.getString("data"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The callback runs even when parsing failed, so callers continue with whatever
            // preferences were stored before the error.
            if (callbackNull != null)
                callbackNull.CallStr();
        }, null);
    }

    private void initMyket() {
        // The in-app billing helper is only set up when the build's market metadata reads "myket".
        // In other builds mHelper stays null.
        if (Data.meta_data_market(context, "").equals("myket")) {
            mHelper = new IabHelper(context, "YOUR_MYKET_RSA_PUBLIC_KEY");
            mHelper.enableDebugLogging(true);
            try {
                mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
                    @Override
                    public void onIabSetupFinished(IabResult result) {
                        // If setup fails, the inventory is not queried and purchases are not
                        // restored.
                        if (!result.isSuccess()) return;
                        mHelper.queryInventoryAsync(mGotInventoryListener);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void runMyket() {
        try {
             mHelper.launchPurchaseFlow(activity, SKU, RC_REQUEST, mPurchaseFinishedListener, userData.get("id"));
        } catch (IllegalStateException e) {
            e.printStackTrace();
            mHelper.flagEndAsync();
        }
    }

    private void PaymentTrueMyket(Purchase purchase) {
        Data.Loading loading = new Data.Loading(context);
        // The key array and value array are paired by index, so both must keep the same order and
        // length. Only this path sends "market"; the Cafe Bazaar request leaves it out.
        volleyRequest.init("buy_payment", new String[]{"market", "orderId", "purchaseToken", "payload", "packageName", "purchaseState", "purchaseTime", "productId"}, new String[]{"myket", purchase.getOrderId(), purchase.getToken(), purchase.getDeveloperPayload(), purchase.getPackageName(), String.valueOf(purchase.getPurchaseState()), String.valueOf(purchase.getPurchaseTime()), purchase.getSku()}, (keys, responses) -> {
            loading.dismiss();
            try {
                JSONObject jsonObject = new JSONObject(responses[0]);
                if (jsonObject.getBoolean("status")) {
                    userData.init();
                    FrameGone(R.id.FrameBuy);
                    // The purchase is consumed only after the server accepts it. A purchase the
                    // server has not accepted stays unconsumed in the store inventory.
                    mHelper.consumeAsync(purchase, mConsumeFinishedListener);
                } else
                    Data.toast(context, jsonObject.getString("msg"), false);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, (keys, responses) -> {
            loading.dismiss();
            Data.toast(context, "خطایی رویی داد", false);
        });
    }

    private void PaymentTrueCafeBazar(PurchaseInfo purchaseInfo) {
        Data.Loading loading = new Data.Loading(context);
        // The values are paired by index with the keys; there is no "market" entry in this
        // request.
        volleyRequest.init("buy_payment", new String[]{"orderId", "purchaseToken", "payload", "packageName", "purchaseState", "purchaseTime", "productId"}, new String[]{purchaseInfo.getOrderId(), purchaseInfo.getPurchaseToken(), purchaseInfo.getPayload(), purchaseInfo.getPackageName(), String.valueOf(purchaseInfo.getPurchaseState()), String.valueOf(purchaseInfo.getPurchaseTime()), purchaseInfo.getProductId()}, (keys, responses) -> {
            loading.dismiss();
            try {
                JSONObject jsonObject = new JSONObject(responses[0]);
                // A rejected purchase shows the server's "msg" and is not retried, because the
                // retry above only happens on request errors.
                if (jsonObject.getBoolean("status")) {
                    userData.init();
                    FrameGone(R.id.FrameBuy);
                } else
                    Data.toast(context, jsonObject.getString("msg"), false);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, (keys, responses) -> {
            loading.dismiss();
            // Retry the server confirmation until it goes through
            Data.Timer(1000, () -> PaymentTrueCafeBazar(purchaseInfo));
        });
    }
}
