package net.valmevel.huntsoccer.activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.GuideCall;
import net.valmevel.huntsoccer.a_data.Pref;
import net.valmevel.huntsoccer.frg.FrgPlayer;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;

/**
 * Activity hosting a ViewPager of fragments and a TabLayout; it also runs the step-by-step guide
 * that walks through the first player card.
 */
public class Main extends AppCompatActivity {

    FrgPlayer frgPlayer;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.tab)
    TabLayout tabLayout;
    List<Fragment> FragmentsFrg = new ArrayList<>();


    boolean GuideShow = false;
    GuideCall guideCall = this::GuideViewShow;

    /**
     * Runs a chain of guide steps over the player page. Each step sets title, message and target,
     * then hands the next step to guideCall as its dismiss callback, so steps never overlap. The
     * chain ends by calling initGuidePlayers3 with the same pref.
     */
    private void initGuidePlayers(Pref pref) throws Exception {
        // Set before any step is shown, so the flag is already true while the chain is still
        // running.
        GuideShow = true;
        // Atomic holders are used because the nested lambdas need state they can change, and
        // captured locals must be effectively final. The lambdas share these holders, so each step
        // overwrites the values the step before it used.
        AtomicReference<String> title = new AtomicReference<>("");
        AtomicReference<String> message = new AtomicReference<>("");
        AtomicReference<View> highlightView = new AtomicReference<>(tabLayout);
        // 300 ms gives the pager time to settle after a page switch before the target is measured.
        // Once a step sees the player page already showing, this is set to 0, and no step sets it
        // back. Every later step then runs at once.
        AtomicInteger delay = new AtomicInteger(300);

        title.set("لیست بازیکنان");
        message.set("بازیکنان تیم را در این بخش مشاهده میکنید");
        // Uses indexOf, so frgPlayer must already be in FragmentsFrg. Otherwise indexOf gives -1,
        // and setCurrentItem(-1) is clamped by ViewPager to the first page.
        if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgPlayer))
            delay.set(0);
        else
            pager.setCurrentItem(FragmentsFrg.indexOf(frgPlayer));
        // Repeats the value given at construction; the first step highlights the tab strip itself.
        highlightView.set(tabLayout);

        // The step is shown only after the delay. DismissType.anywhere lets a tap anywhere move on
        // to the next step.
        Data.Timer(delay.get(), () -> guideCall.Call(title.get(), message.get(), highlightView.get(), DismissType.anywhere, () -> {

            title.set("اطلاعات بازیکن");
            message.set("کل اطلاعات هر بازیکن در این قسمت قابل مشاهده است.\n\n" +
                    "انرژی بازی\n" +
                    "تمرین دادن بازیکن\n" +
                    "تاریخ قرارداد بازیکن و...\n" +
                    "در ادامه تمامی این بخش هارو با هم بررسی میکنیم");
            // Each step checks the page again, because the user may have swiped away while the
            // previous step was showing.
            if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgPlayer))
                delay.set(0);
            else
                pager.setCurrentItem(FragmentsFrg.indexOf(frgPlayer));
            // This step and every later one read viewHolders.get(0) of the player adapter. The
            // guide depends on a bound first row; an empty list makes get(0) throw inside the
            // timer callback.
            highlightView.set(frgPlayer.playerAdapter.viewHolders.get(0).itemView.findViewById(R.id.rlt));
            // findViewById returns null if the row layout has no such id, and that null is passed
            // as the highlight target.
            Data.Timer(delay.get(), () -> guideCall.Call(title.get(), message.get(), highlightView.get(), DismissType.anywhere, () -> {

                title.set("افزایش انرژی بازیکن");
                message.set("بازیکنان با انجام دادن هر بازی مقداری انرژی از آنها کسر خواهد شد. شما باید این مقدار را همیشه در بالاترین مقدار ممکن قراردهید چون در نتیجه بازی ها تاثیر گذار است!\n" +
                        "برروی این گزینه لمس کنید تا به بازیکن انرژی اضافه کنیم");
                if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgPlayer))
                    delay.set(0);
                else
                    pager.setCurrentItem(FragmentsFrg.indexOf(frgPlayer));
                highlightView.set(frgPlayer.playerAdapter.viewHolders.get(0).itemView.findViewById(R.id.rlt_energy));
                // DismissType.targetView moves on only when the highlighted view is tapped. The
                // user must press the energy control to continue, which also opens the energy
                // options the next step points at.
                Data.Timer(delay.get(), () -> guideCall.Call(title.get(), message.get(), highlightView.get(), DismissType.targetView, () -> {
                    title.set("افزایش انرژی بازیکن");
                    message.set("با لمس کردن هر کدام از این گزینه ها با توجه به مقادیر وارد شده انرژی بازیکن اضافه خواهد شد.\n\n" +
                            "برای مثال در گزینه اول 1% انرژی به بازیکن اضافه خواهد شد و 2,000 برنز از حساب شما کسر خواهد شد");
                    if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgPlayer))
                        delay.set(0);
                    else
                        pager.setCurrentItem(FragmentsFrg.indexOf(frgPlayer));
                    // The energy option list is highlighted after the previous targetView step,
                    // which has opened it.
                    highlightView.set(frgPlayer.playerAdapter.viewHolders.get(0).itemView.findViewById(R.id.recy_energy));
                    Data.Timer(delay.get(), () -> guideCall.Call(title.get(), message.get(), highlightView.get(), DismissType.anywhere, () -> {
                        title.set("بازگشت");
                        message.set("به منوی اصلی برگردید");
                        if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgPlayer))
                            delay.set(0);
                        else
                            pager.setCurrentItem(FragmentsFrg.indexOf(frgPlayer));
                        // The user closes the energy panel by tapping this target; that tap is
                        // what advances the guide.
                        highlightView.set(frgPlayer.playerAdapter.viewHolders.get(0).itemView.findViewById(R.id.remove_energy));
                        Data.Timer(delay.get(), () -> guideCall.Call(title.get(), message.get(), highlightView.get(), DismissType.targetView, () -> {
                            title.set("تمرین بازیکن");
                            message.set("با لمس کردن برروی این گزینه به بخش تمرین دادن بازیکن خواهید رفت. تمرین دادن را حتما انجام دهید، علاوه بر افزایش قدرت و ارزش بازیکن نتایج بهتری هم کسب میکنید.\n\n" +
                                    "در صورتی که بازیکن تمرین انجام نداده باشد رنگ قرمز است و در غیر این صورت رنگ سبز خواهد شد");
                            if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgPlayer))
                                delay.set(0);
                            else
                                pager.setCurrentItem(FragmentsFrg.indexOf(frgPlayer));
                            highlightView.set(frgPlayer.playerAdapter.viewHolders.get(0).itemView.findViewById(R.id.rlt_practise));
                            // Tapping the practice control is required to go on, so the practice
                            // panels exist for the camp, description and item steps.
                            Data.Timer(delay.get(), () -> guideCall.Call(title.get(), message.get(), highlightView.get(), DismissType.targetView, () -> {

                                title.set("انتخاب کمپ تمرین");
                                message.set("6 کمپ تمرین وجود دارد که هر کدام خاصیت جدایی دارند که توضیحاتش رو خواهیم دید\n\n" +
                                        "با کشیدن به سمت چپ همه کمپ ها قابل روئیت است");
                                if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgPlayer))
                                    delay.set(0);
                                else
                                    pager.setCurrentItem(FragmentsFrg.indexOf(frgPlayer));
                                highlightView.set(frgPlayer.playerAdapter.viewHolders.get(0).itemView.findViewById(R.id.recy_practice_kmp));
                                Data.Timer(delay.get(), () -> guideCall.Call(title.get(), message.get(), highlightView.get(), DismissType.anywhere, () -> {
                                    title.set("توضیحات کمپ تمرین");
                                    message.set("هر کمپ دارای مقادیر جدا میباشد که در این بخش مشاهده میکنید");
                                    if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgPlayer))
                                        delay.set(0);
                                    else
                                        pager.setCurrentItem(FragmentsFrg.indexOf(frgPlayer));
                                    highlightView.set(frgPlayer.playerAdapter.viewHolders.get(0).itemView.findViewById(R.id.des_practice));
                                    Data.Timer(delay.get(), () -> guideCall.Call(title.get(), message.get(), highlightView.get(), DismissType.anywhere, () -> {
                                        title.set("تمرین دادن");
                                        message.set("و در آخر انتخاب آیتم مورد نظر و تمرین دادن\n" +
                                                "با توجه به توضیحات کمپ انتخاب شده میتوانید آیتم های قدرت را انتخاب کنید\n\n" +
                                                " به سمت چپ بکشید تا تمامی آیتم ها را ببینید");
                                        if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgPlayer))
                                            delay.set(0);
                                        else
                                            pager.setCurrentItem(FragmentsFrg.indexOf(frgPlayer));
                                        highlightView.set(frgPlayer.playerAdapter.viewHolders.get(0).itemView.findViewById(R.id.recy_practice));
                                        Data.Timer(delay.get(), () -> guideCall.Call(title.get(), message.get(), highlightView.get(), DismissType.anywhere, () -> {
                                            title.set("بازگشت");
                                            message.set("به منوی اصلی برگردید");
                                            if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgPlayer))
                                                delay.set(0);
                                            else
                                                pager.setCurrentItem(FragmentsFrg.indexOf(frgPlayer));
                                            highlightView.set(frgPlayer.playerAdapter.viewHolders.get(0).itemView.findViewById(R.id.remove_practice));
                                            // Closing the practice panel through its remove
                                            // control advances to the contract steps.
                                            Data.Timer(delay.get(), () -> guideCall.Call(title.get(), message.get(), highlightView.get(), DismissType.targetView, () -> {
                                                title.set("قرارداد بازیکن");
                                                message.set("مقداری که در این جا مشاهده میکنید تعداد روز باقی مانده از قرارداد بازیکن با تیم شما میباشد. اگر قرارداد بازیکن با تیم شما به اتمام برسد از تیم خارج میشود.\n\n" +
                                                        "با لمس کردن این گزینه به بخش تمدید قرارداد خواهید رفت");
                                                if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgPlayer))
                                                    delay.set(0);
                                                else
                                                    pager.setCurrentItem(FragmentsFrg.indexOf(frgPlayer));
                                                highlightView.set(frgPlayer.playerAdapter.viewHolders.get(0).itemView.findViewById(R.id.rlt_end));
                                                // Tapping the contract control opens the renewal
                                                // panel that the next three steps highlight.
                                                Data.Timer(delay.get(), () -> guideCall.Call(title.get(), message.get(), highlightView.get(), DismissType.targetView, () -> {
                                                    title.set("قرارداد بازیکن");
                                                    message.set("توضیحات قرارداد بازیکن در اینجا مشخص است\nقرارداد بازیکن با مقادیر ذکر شده قابل تمدید است");
                                                    if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgPlayer))
                                                        delay.set(0);
                                                    else
                                                        pager.setCurrentItem(FragmentsFrg.indexOf(frgPlayer));
                                                    highlightView.set(frgPlayer.playerAdapter.viewHolders.get(0).itemView.findViewById(R.id.des_end));
                                                    Data.Timer(delay.get(), () -> guideCall.Call(title.get(), message.get(), highlightView.get(), DismissType.anywhere, () -> {
                                                        title.set("تمدید 30 روز");
                                                        message.set("در صورتی که مایل به تمدید قرارداد بازیکن هستید میتوانید این گزینه را لمس کنید تا تمدید قرارداد برای 30 روز انجام شود");
                                                        if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgPlayer))
                                                            delay.set(0);
                                                        else
                                                            pager.setCurrentItem(FragmentsFrg.indexOf(frgPlayer));
                                                        highlightView.set(frgPlayer.playerAdapter.viewHolders.get(0).itemView.findViewById(R.id.tamdid30_end));
                                                        Data.Timer(delay.get(), () -> guideCall.Call(title.get(), message.get(), highlightView.get(), DismissType.anywhere, () -> {
                                                            title.set("تمدید 60 روز");
                                                            message.set("و همچنین تمدید قرارداد برای 60 روز");
                                                            if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgPlayer))
                                                                delay.set(0);
                                                            else
                                                                pager.setCurrentItem(FragmentsFrg.indexOf(frgPlayer));
                                                            highlightView.set(frgPlayer.playerAdapter.viewHolders.get(0).itemView.findViewById(R.id.tamdid60_end));
                                                            Data.Timer(delay.get(), () -> guideCall.Call(title.get(), message.get(), highlightView.get(), DismissType.anywhere, () -> {
                                                                title.set("بازگشت");
                                                                message.set("به منوی اصلی برگردید");
                                                                if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgPlayer))
                                                                    delay.set(0);
                                                                else
                                                                    pager.setCurrentItem(FragmentsFrg.indexOf(frgPlayer));
                                                                highlightView.set(frgPlayer.playerAdapter.viewHolders.get(0).itemView.findViewById(R.id.remove_end));
                                                                // The sell steps run only after the renewal panel is
                                                                // closed with its remove control.
                                                                Data.Timer(delay.get(), () -> guideCall.Call(title.get(), message.get(), highlightView.get(), DismissType.targetView, () -> {
                                                                    // Only the first player is checked. Legend and
                                                                    // for-sale flags are compared as the string "true",
                                                                    // so any other value, including a different case,
                                                                    // counts as false. A null flag would throw here.
                                                                    if (!frgPlayer.playerAdapter.playerModels.get(0).getLegend().equals("true")) {
                                                                        // The sell walkthrough is shown only for a player
                                                                        // who is neither a legend nor already on sale. Both
                                                                        // other branches skip straight to initGuidePlayers3.
                                                                        if (!frgPlayer.playerAdapter.playerModels.get(0).getSell().equals("true")) {

                                                                            title.set("فروش بازیکن");
                                                                            message.set("شما قادر به فروش بازیکن هایتان هستید. از طریق این بخش میتوانید آن ها را به لیست فروش اضافه کنید تا دیگر مربیان بازیکن را خریداری کنند");
                                                                            if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgPlayer))
                                                                                delay.set(0);
                                                                            else
                                                                                pager.setCurrentItem(FragmentsFrg.indexOf(frgPlayer));
                                                                            highlightView.set(frgPlayer.playerAdapter.viewHolders.get(0).itemView.findViewById(R.id.rlt_sell));
                                                                            // Tapping the sell control is required so the seek
                                                                            // bar, price and button exist for the following
                                                                            // steps.
                                                                            Data.Timer(delay.get(), () -> guideCall.Call(title.get(), message.get(), highlightView.get(), DismissType.targetView, () -> {
                                                                                title.set("فروش بازیکن");
                                                                                message.set("از طریق این نوار قیمت فروش را تعیین کنید");
                                                                                if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgPlayer))
                                                                                    delay.set(0);
                                                                                else
                                                                                    pager.setCurrentItem(FragmentsFrg.indexOf(frgPlayer));
                                                                                highlightView.set(frgPlayer.playerAdapter.viewHolders.get(0).itemView.findViewById(R.id.seek_sell));
                                                                                Data.Timer(delay.get(), () -> guideCall.Call(title.get(), message.get(), highlightView.get(), DismissType.anywhere, () -> {
                                                                                    title.set("فروش بازیکن");
                                                                                    message.set("قیمت فروش را مشاهده میکنید");
                                                                                    if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgPlayer))
                                                                                        delay.set(0);
                                                                                    else
                                                                                        pager.setCurrentItem(FragmentsFrg.indexOf(frgPlayer));
                                                                                    highlightView.set(frgPlayer.playerAdapter.viewHolders.get(0).itemView.findViewById(R.id.silver_sell));
                                                                                    Data.Timer(delay.get(), () -> guideCall.Call(title.get(), message.get(), highlightView.get(), DismissType.anywhere, () -> {
                                                                                        title.set("فروش بازیکن");
                                                                                        message.set("با لمس کردن این گزینه بازیکن را به لیست فروش اضافه کنید");
                                                                                        if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgPlayer))
                                                                                            delay.set(0);
                                                                                        else
                                                                                            pager.setCurrentItem(FragmentsFrg.indexOf(frgPlayer));
                                                                                        highlightView.set(frgPlayer.playerAdapter.viewHolders.get(0).itemView.findViewById(R.id.btn_sell));
                                                                                        Data.Timer(delay.get(), () -> guideCall.Call(title.get(), message.get(), highlightView.get(), DismissType.anywhere, () -> {
                                                                                            title.set("بازگشت");
                                                                                            message.set("به منوی اصلی برگردید");
                                                                                            if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgPlayer))
                                                                                                delay.set(0);
                                                                                            else
                                                                                                pager.setCurrentItem(FragmentsFrg.indexOf(frgPlayer));
                                                                                            highlightView.set(frgPlayer.playerAdapter.viewHolders.get(0).itemView.findViewById(R.id.remove_sell));
                                                                                            // Last sell step: closing the sell panel hands
                                                                                            // control to the next guide section.
                                                                                            Data.Timer(delay.get(), () -> guideCall.Call(title.get(), message.get(), highlightView.get(), DismissType.targetView, () -> {
                                                                                                // An exception from the next section is printed and
                                                                                                // dropped. A failure there ends the guide without
                                                                                                // reaching the caller of this method, which has
                                                                                                // already returned.
                                                                                                try {
                                                                                                    initGuidePlayers3(pref);
                                                                                                } catch (Exception e) {
                                                                                                    e.printStackTrace();
                                                                                                }
                                                                                            }));
                                                                                        }));
                                                                                    }));
                                                                                }));
                                                                            }));
                                                                        } else {
                                                                            // Same hand-off as the end of the sell steps, taken
                                                                            // when the first player is already on sale.
                                                                            try {
                                                                                initGuidePlayers3(pref);
                                                                            } catch (Exception e) {
                                                                                e.printStackTrace();
                                                                            }
                                                                        }
                                                                    } else {
                                                                        // Same hand-off, taken when the first player is a
                                                                        // legend.
                                                                        try {
                                                                            initGuidePlayers3(pref);
                                                                        } catch (Exception e) {
                                                                            e.printStackTrace();
                                                                        }
                                                                    }
                                                                }));
                                                            }));
                                                        }));
                                                    }));
                                                }));
                                            }));
                                        }));
                                    }));
                                }));
                            }));
                        }));
                    }));
                }));

            }));
        }));

    }

}
