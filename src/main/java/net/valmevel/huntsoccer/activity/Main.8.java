package net.valmevel.huntsoccer.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import ir.cafebazaar.poolakey.Connection;
import ir.cafebazaar.poolakey.Payment;
import ir.cafebazaar.poolakey.config.PaymentConfiguration;
import ir.cafebazaar.poolakey.config.SecurityCheck;
import ir.cafebazaar.poolakey.request.PurchaseRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import jp.wasabeef.blurry.Blurry;
import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.ImageGallery;
import net.valmevel.huntsoccer.a_data.Pref;
import net.valmevel.huntsoccer.a_data.view.ImageBackground;
import net.valmevel.huntsoccer.frame.FramePlayerCreate;
import net.valmevel.huntsoccer.frame.FrameUserProfile;
import net.valmevel.huntsoccer.frame.FrameWitChat;
import net.valmevel.huntsoccer.frg.FrgChat;
import net.valmevel.huntsoccer.frg.FrgClan;
import net.valmevel.huntsoccer.frg.FrgDashboard;
import net.valmevel.huntsoccer.frg.FrgPlayer;
import net.valmevel.huntsoccer.frg.FrgTournament;
import net.valmevel.huntsoccer.util.IabHelper;

public class Main extends AppCompatActivity {

    @BindView(R.id.pager)
    ViewPager pager;

    @BindView(R.id.back)
    ImageBackground BackgroundImg;


    Context context = Main.this;


    List<String> FragmentsName = new ArrayList<>();

    List<Fragment> FragmentsFrg = new ArrayList<>();

    IabHelper mHelper;

    List<ListFramesOpen> listFramesOpens = new ArrayList<>();

    boolean GuideShow = false;

    FrgDashboard frgDashboard;

    FrgTournament frgTournament;

    FrgClan frgClan;

    FrgChat frgChat;
    FrgChat frgChatNazer;
    FramePlayerCreate FramePlayerCreate;
    FrameWitChat FrameWitChat;
    FrameUserProfile FrameUserProfile;
    FrgPlayer frgPlayer;
    net.valmevel.huntsoccer.frame.FrameClanTournamentShow FrameClanTournamentShow;
    net.valmevel.huntsoccer.frame.FrameTeamContract FrameTeamContract;

    Data.UserData userData;
    Pref pref;
    boolean team = true;

    boolean CafeBazarLoaded = false;

    public BottomSheetBehavior<View> WitSheetAdd;


    private Payment payment;
    private Connection paymentConnection;


    /**
     * The security check is enabled with the given RSA public key, so purchases are verified
     * against it; payment must be set before onActivityResult or onDestroy run, since both use it
     * without a null check.
     */
    private void initPayCafeBazar() {
        PaymentConfiguration paymentConfiguration = new PaymentConfiguration(
                new SecurityCheck.Enable(
                        "YOUR_CAFEBAZAAR_RSA_PUBLIC_KEY")
                , true);

        payment = new Payment(getApplicationContext(), paymentConfiguration);

        startPaymentConnection();
    }

    private void startPaymentConnection() {
        // CafeBazarLoaded tracks the connection: true only after a successful connect, false again
        // on failure or disconnection.
        paymentConnection = payment.connect(callback -> {
            callback.connectionSucceed(() -> {
                CafeBazarLoaded=true;
                return null;
            });
            callback.connectionFailed(throwable -> {
                CafeBazarLoaded=false;
                return null;
            });
            callback.disconnected(() -> {
                CafeBazarLoaded=false;
                return null;
            });
            return null;
        });
    }

    /**
     * One entry per opened frame, holding the view id of that frame.
     */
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


    /**
     * A purchase uses request code 1000, which lies outside the 1000344 and 1000500 ranges used
     * for image picks in onActivityResult.
     */
    private void purchaseProduct(String product_id, String user_id) {
        PurchaseRequest purchaseRequest = new PurchaseRequest(product_id, 1000, user_id, "");

        payment.purchaseProduct(Main.this, purchaseRequest, callback -> {
            callback.purchaseFlowBegan(() -> null);
            callback.failedToBeginFlow(throwable -> null);
            return null;
        });
    }

    @Override
    protected void onDestroy() {
        // paymentConnection is set only by startPaymentConnection, so the activity relies on
        // initPayCafeBazar having run before it is destroyed.
        paymentConnection.disconnect();
        if (frgChat != null)
            frgChat.destroy();
        // mHelper is cleared after dispose so the null check in onActivityResult skips it
        // afterwards.
        if (mHelper != null) {
            mHelper.dispose();
            mHelper = null;
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result is offered to the Poolakey payment first; the image and IabHelper handling
        // below runs regardless of whether it was a purchase.
        payment.onActivityResult(requestCode, resultCode, data, callback -> {
            callback.purchaseSucceed(purchase -> {
                Data.toast(context,"خرید با موفقیت انجام شد",true);
                PaymentTrueCafeBazar(purchase);
                return null;
            });
            callback.purchaseCanceled(() -> {
                Data.toast(context,"خرید لغو شد",false);
                return null;
            });
            callback.purchaseFailed(throwable -> {
                Data.toast(context,"خطا در انجام خرید",false);
                return null;
            });
            return null;
        });


        // Image picks are handled only on RESULT_OK; a cancelled pick is ignored here but still
        // reaches mHelper below.
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == 1000344) {
                Bitmap bitmap = null;
                try {
                    // Any failure to open or decode the picked image is caught and printed, so a
                    // bad pick leaves the background unchanged.
                    bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(Objects.requireNonNull(data.getData())));
                    // The encoded string returned here is not used; the stored background comes
                    // from Data.BitMapToString on the full bitmap.
                    ImageGallery.getStringImage(bitmap,300);
                    pref.set("BackgroundMainImg",Data.BitMapToString(bitmap));
                    Blurry.with(context).async().from(bitmap)
                            .into(BackgroundImg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (requestCode == 1000345) {
                Bitmap bitmap = null;
                try {
                    bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(Objects.requireNonNull(data.getData())));
                    String imageEncode = ImageGallery.getStringImage(bitmap,300);
                    frgDashboard.FrgDashboardDash.setImgBitmap(bitmap,imageEncode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (requestCode == 1000346) {
                Bitmap bitmap = null;
                try {
                    bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(Objects.requireNonNull(data.getData())));
                    String imageEncode = ImageGallery.getStringImage(bitmap,300);
                    frgClan.frgClanDash.setImgBitmap(bitmap,imageEncode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (requestCode == 1000347) {
                Bitmap bitmap = null;
                try {
                    bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(Objects.requireNonNull(data.getData())));
                    // The number passed to getStringImage differs by target: 300 for profile and
                    // clan images, 500 for the add sheet and player creation, and 1080 for chat
                    // images.
                    String imageEncode = ImageGallery.getStringImage(bitmap,500);
                    WitAddSetImgBitmap(bitmap,imageEncode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (requestCode == 1000348) {
                Bitmap bitmap = null;
                try {
                    bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(Objects.requireNonNull(data.getData())));
                    String imageEncode = ImageGallery.getStringImage(bitmap,500);
                    FramePlayerCreate.setImg(bitmap,imageEncode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The 1000500 request code is tested twice, so the second test below overrides
            // frgChatNazer with this.frgChat; only the last matching branch decides which chat
            // receives the image.
            FrgChat frgChat = null;
            if (requestCode == 1000500)
                frgChat = this.frgChatNazer;
            if (requestCode == 1000501)
                frgChat = FrameWitChat.frgChat;
            if (requestCode == 1000502)
                frgChat= this.frgClan.frgChat;
            if (requestCode == 1000503)
                frgChat= FrameUserProfile.frgChat;
            if (requestCode == 1000500)
                frgChat= this.frgChat;

            if (frgChat != null) {
                try {
                    Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(Objects.requireNonNull(data.getData())));
                    String imageEncode = ImageGallery.getStringImage(bitmap,1080);
                    frgChat.chat_send("", "img", imageEncode, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        try {
            // Without an IabHelper instance the result needs no further handling, so the method
            // returns early.
            if (mHelper == null) return;
            // Results that IabHelper does not claim are passed to super again.
            if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
                super.onActivityResult(requestCode, resultCode, data);
            } else {
                Log.d("TAG", "onActivityResult handled by IABUtil.");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onBackPressed() {
        // Back presses are handled by the first matching branch only, so the order of these checks
        // decides which overlay closes first: guide, add sheet, full screen, sticker sheets,
        // replies, tournament detail, player view, frame stack, then pager tabs.
        if (GuideShow) {
            GuideShow = false;
            pref.set("GuideShowed", true);
        } else if (WitSheetAdd.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            WitSheetAdd.setState(BottomSheetBehavior.STATE_COLLAPSED);
            callback.CallStr(new String[]{"FullScreenToggle"}, new String[]{""});
        } else if ((findViewById(R.id.title).getVisibility() == View.GONE) && (findViewById(R.id.FrameComposition).getVisibility() == View.GONE) && (findViewById(R.id.FrameCompositionShow).getVisibility() == View.GONE) && (findViewById(R.id.FrameCompositionPlayerBench).getVisibility() == View.GONE) && (findViewById(R.id.FrameText).getVisibility() == View.GONE))
            callback.CallStr(new String[]{"FullScreenToggle"}, new String[]{""});
        else if (FrameUserProfile.getStateSticker() == BottomSheetBehavior.STATE_EXPANDED) {
            FrameUserProfile.frgChat.setStickerSheetState(BottomSheetBehavior.STATE_COLLAPSED);
        } else if (FrameTeamContract.initTypeList.equals("team")) {
            if (findViewById(R.id.FrameBuy).getVisibility() == View.VISIBLE) {
                FrameGone(R.id.FrameBuy);
                FrameOpen(R.id.FrameTeamContract);
            } else
                FrameTeamContract.initNotValTeam("lig", "", true);
        } else if (FrameTeamContract.initTypeList.equals("player")) {
            if (findViewById(R.id.FrameBuy).getVisibility() == View.VISIBLE) {
                FrameGone(R.id.FrameBuy);
                FrameOpen(R.id.FrameTeamContract);
            } else
                FrameTeamContract.initNotValTeam("team", FrameTeamContract.initLigSave, true);
        } else if (frgPlayer.getSheetState() == BottomSheetBehavior.STATE_EXPANDED) {
            frgPlayer.setSheetState(BottomSheetBehavior.STATE_COLLAPSED);
        } else if (this.frgChat.getStickerSheetState() == BottomSheetBehavior.STATE_EXPANDED) {
            this.frgChat.setStickerSheetState(BottomSheetBehavior.STATE_COLLAPSED);
        } else if (userData.get("verify_chats_report").equals("true") && frgChatNazer.getStickerSheetState() == BottomSheetBehavior.STATE_EXPANDED) {
            frgChatNazer.setStickerSheetState(BottomSheetBehavior.STATE_COLLAPSED);
        } else if (this.frgClan.frgChat.getStickerSheetState() == BottomSheetBehavior.STATE_EXPANDED) {
            this.frgClan.frgChat.setStickerSheetState(BottomSheetBehavior.STATE_COLLAPSED);
        } else if (this.frgClan.frgClanTournament.frameClanTournament.frgChat.getStickerSheetState() == BottomSheetBehavior.STATE_EXPANDED) {
            this.frgClan.frgClanTournament.frameClanTournament.frgChat.setStickerSheetState(BottomSheetBehavior.STATE_COLLAPSED);
        } else if (FrameClanTournamentShow.frgChat.getStickerSheetState() == BottomSheetBehavior.STATE_EXPANDED) {
            FrameClanTournamentShow.frgChat.setStickerSheetState(BottomSheetBehavior.STATE_COLLAPSED);
        } else if (FrameWitChat.frgChat.getStickerSheetState() == BottomSheetBehavior.STATE_EXPANDED) {
            FrameWitChat.frgChat.setStickerSheetState(BottomSheetBehavior.STATE_COLLAPSED);
        } else if (!this.frgChat.Reply.equals("")) {
            this.frgChat.setReply("");
        } else if (userData.get("verify_chats_report").equals("true") && !frgChatNazer.Reply.equals("")) {
            frgChatNazer.setReply("");
        } else if (!this.frgClan.frgChat.Reply.equals("")) {
            this.frgClan.frgChat.setReply("");
        } else if (!this.frgClan.frgClanTournament.frameClanTournament.frgChat.Reply.equals("")) {
            this.frgClan.frgClanTournament.frameClanTournament.frgChat.setReply("");
        } else if (!FrameClanTournamentShow.frgChat.Reply.equals("")) {
            FrameClanTournamentShow.frgChat.setReply("");
        } else if (!FrameWitChat.frgChat.Reply.equals("")) {
            FrameWitChat.frgChat.setReply("");
        } else if ((findViewById(R.id.FrameTournament).getVisibility() == View.VISIBLE) && (!this.frgTournament.TournamentShowId.equals(""))) {
            this.frgTournament.TournamentShowId = "";
            this.frgTournament.TournamentShowSeason = "";
            this.frgTournament.VisibleRlt(this.frgTournament.SwipeRefreshHistory);
        } else if (!frgPlayer.isOnBack()) {
            frgPlayer.onBackPressed();
        } else if (listFramesOpens.size() > 0) {
            // listFramesOpens works as a stack of open frame ids: the last entry is the frame on
            // top, so it is removed, the new top is reopened, and only then is the removed frame
            // hidden.
            ListFramesOpen LFO = listFramesOpens.get(listFramesOpens.size() - 1);
            listFramesOpens.remove(listFramesOpens.size() - 1);
            if (listFramesOpens.size() > 0)
                FrameOpen(listFramesOpens.get(listFramesOpens.size() - 1).getIdFrame());
            FrameGone(LFO.getIdFrame());
        } else if (FragmentsFrg.get(pager.getCurrentItem()) == frgClan && frgClan.view.findViewById(R.id.FrameClanDash).getVisibility() == View.GONE) {
            this.frgClan.NavigationViewMenuOuted(2);
        } else if (FragmentsFrg.get(pager.getCurrentItem()) == frgDashboard && frgDashboard.view.findViewById(R.id.FrameDashboardDash).getVisibility() == View.GONE) {
            this.frgDashboard.NavigationViewMenuOuted(4);
        } else if (FragmentsFrg.get(pager.getCurrentItem()) != frgDashboard) {
            // Any tab other than the dashboard returns to the last pager position, which is taken
            // to be the dashboard since back on the dashboard falls through to the final branch.
            pager.setCurrentItem(FragmentsName.size() - 1);
        } else {
            // On the dashboard with nothing else open, back switches between team and user mode
            // while team is true, and leaves the activity only when it is false.
            if (team)
                callback.CallStr(new String[]{"SwitchTeamUser"}, new String[]{""});
            else
                super.onBackPressed();
        }
    }

}
