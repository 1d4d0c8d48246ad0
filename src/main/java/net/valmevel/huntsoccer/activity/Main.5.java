package net.valmevel.huntsoccer.activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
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
import net.valmevel.huntsoccer.frame.FrameComposition;
import net.valmevel.huntsoccer.frame.FrameCompositionPlayerBench;
import net.valmevel.huntsoccer.frg.FrgChat;
import net.valmevel.huntsoccer.frg.FrgComposition;
import net.valmevel.huntsoccer.frg.FrgDashboard;
import net.valmevel.huntsoccer.frg.FrgPlayer;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;

public class Main extends AppCompatActivity {
    @BindView(R.id.tab)
    TabLayout tabLayout;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.recy_inventory)
    RecyclerView recy_inventory;
    FrgPlayer frgPlayer;
    FrgComposition frgComposition;
    FrgDashboard frgDashboard;
    FrgChat frgChat;
    List<Fragment> FragmentsFrg = new ArrayList<>();
    net.valmevel.huntsoccer.frame.FrameComposition FrameComposition;
    net.valmevel.huntsoccer.frame.FrameCompositionPlayerBench FrameCompositionPlayerBench;
    boolean GuideShow = false;
    GuideCall guideCall = this::GuideViewShow;

    // Chained showcase tour: each step switches to the right page, waits for it, then highlights the next view
    private void initGuideStart(Pref pref) throws Exception {
        // Set before the first showcase is shown and not reset anywhere in this method, so it
        // stays true even if the chain stops partway.
        GuideShow = true;
        // The step values sit in AtomicReference and AtomicInteger holders because the nested
        // lambdas can capture only effectively final locals. The holders let every step overwrite
        // the same title, text, view and delay the next callback reads.
        AtomicReference<String> title = new AtomicReference<>("");
        AtomicReference<String> text = new AtomicReference<>("");
        // The tab strip is the first target. It belongs to the activity rather than a fragment, so
        // it needs no page switch and no delay before the first showcase.
        AtomicReference<View> gview = new AtomicReference<>(tabLayout);
        // The delay in milliseconds before each showcase, so a page switched by setCurrentItem has
        // time to settle before its view is highlighted. Steps only ever lower it to 0 when the
        // pager is already on the right page. Nothing raises it again until the scroll step sets
        // it back to 300, so the value carries from one step to the next.
        AtomicInteger duration = new AtomicInteger(300);
        title.set("نوار منوی بازی");
        text.set("از طریق این قسمت به تمامی بخش‌های بازی دسترسی خواهید داشت که در ادامه بخش‌های اصلی را با هم یاد میگیریم");
        // The first step is shown at once. Each later step is scheduled through Data.Timer inside
        // the dismiss callback of the step before it.
        guideCall.Call(title.get(), text.get(), gview.get(), DismissType.anywhere, () -> {
            //PlayerProfile
            title.set("تصویر پروفایل مربی");
            text.set("با لمس کردن این بخش تصویر پروفایل خود را انتخاب کنید");
            // indexOf returns -1 when the fragment is not in FragmentsFrg. In that case the
            // comparison fails and setCurrentItem is passed -1.
            if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgDashboard)) {
                // The pager is already on the dashboard, so no wait is needed for a page change.
                duration.set(0);
            } else {
                pager.setCurrentItem(FragmentsFrg.indexOf(frgDashboard));
            }
            // The target is looked up now, right after the page switch and before the delay.
            // requireView throws IllegalStateException if the dashboard child fragment has no view
            // yet.
            gview.set(frgDashboard.FrgDashboardDash.requireView().findViewById(R.id.imgProfileCircle));
            // The showcase is deferred by the current delay so the pager can finish switching
            // before the target is measured.
            Data.Timer(duration.get(), () -> {
                guideCall.Call(title.get(), text.get(), gview.get(), DismissType.anywhere, () -> {
                    //PlayerCoinAndDollar
                    title.set("موجودی حساب");
                    text.set("در این قسمت به ترتیب موجودی طلا، نقره و برنز قابل مشاهده است");
                    if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgDashboard)) {
                        duration.set(0);
                    } else {
                        pager.setCurrentItem(FragmentsFrg.indexOf(frgDashboard));
                    }
                    gview.set(frgDashboard.FrgDashboardDash.requireView().findViewById(R.id.linDashValue));
                    Data.Timer(duration.get(), () -> {
                        guideCall.Call(title.get(), text.get(), gview.get(), DismissType.anywhere, () -> {
                            title.set("موجودی حساب");
                            text.set("همچنین در نوار بالا در تمامی صفحات موجودی قابل دسترس است");
                            if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgDashboard)) {
                                duration.set(0);
                            } else {
                                pager.setCurrentItem(FragmentsFrg.indexOf(frgDashboard));
                            }
                            // recy_inventory is bound on the activity itself, so it is on screen
                            // whatever page the pager shows.
                            gview.set(recy_inventory);
                            Data.Timer(duration.get(), () -> {
                                guideCall.Call(title.get(), text.get(), gview.get(), DismissType.anywhere, () -> {
                                    title.set("برترین مربی‌ها");
                                    text.set("لیست مربی‌های برتر بازی از این بخش قابل مشاهده است. با لمس هر گزینه اطلاعات مربوطه را خواهید دید");
                                    if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgDashboard)) {
                                        duration.set(0);
                                    } else {
                                        pager.setCurrentItem(FragmentsFrg.indexOf(frgDashboard));
                                    }
                                    // The top-coaches list inside the dashboard tab.
                                    gview.set(frgDashboard.FrgDashboardDash.requireView().findViewById(R.id.recyItem));
                                    Data.Timer(duration.get(), () -> {
                                        guideCall.Call(title.get(), text.get(), gview.get(), DismissType.anywhere, () -> {
                                            title.set("بازی دوستانه");
                                            text.set("لیست درخواست های دریافتی بازی دوستانه با لمس این گزینه قابل نمایش است");
                                            if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgDashboard)) {
                                                duration.set(0);
                                            } else {
                                                pager.setCurrentItem(FragmentsFrg.indexOf(frgDashboard));
                                            }
                                            // The friendly-match requests entry on the dashboard.
                                            gview.set(frgDashboard.FrgDashboardDash.requireView().findViewById(R.id.friendly));
                                            Data.Timer(duration.get(), () -> {
                                                guideCall.Call(title.get(), text.get(), gview.get(), DismissType.anywhere, () -> {
                                                    title.set("بازی‌های تیم");
                                                    text.set("همه بازی های تیم در این بخش نمایش داده خواهد شد");
                                                    if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgDashboard)) {
                                                        duration.set(0);
                                                    } else {
                                                        pager.setCurrentItem(FragmentsFrg.indexOf(frgDashboard));
                                                    }
                                                    // The target is the bottom-navigation item view,
                                                    // found on the activity through the item id at menu
                                                    // position 3. The menu needs at least four items, or
                                                    // getItem throws.
                                                    gview.set(findViewById(frgDashboard.bottomNavigationView.getMenu().getItem(3).getItemId()));
                                                    // Switches the dashboard's inner section to position
                                                    // 3 after the target has been captured. The showcase
                                                    // still points at the navigation button rather than
                                                    // the section content.
                                                    frgDashboard.NavigationViewMenuOuted(3);
                                                    Data.Timer(duration.get(), () -> {
                                                        guideCall.Call(title.get(), text.get(), gview.get(), DismissType.anywhere, () -> {
                                                            title.set("لیگ واقعی");
                                                            text.set("بازی در اصل دو بخش است. تیم فیک و تیم های واقعی جهان\nدر تیم های واقعی شما کاملا تیم ها و بازیکنان واقعی جهان را در اختیار دارید و با هر کدام از این تیم ها میتوانید به دلخواه قرارداد ببندید.");
                                                            if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgDashboard)) {
                                                                duration.set(0);
                                                            } else {
                                                                pager.setCurrentItem(FragmentsFrg.indexOf(frgDashboard));
                                                            }
                                                            // Highlights the bottom-navigation button at
                                                            // position 2 without switching the inner section.
                                                            gview.set(findViewById(frgDashboard.bottomNavigationView.getMenu().getItem(2).getItemId()));
                                                            Data.Timer(duration.get(), () -> {
                                                                guideCall.Call(title.get(), text.get(), gview.get(), DismissType.anywhere, () -> {
                                                                    title.set("لباس بازیکنان و استادیوم تیم");
                                                                    text.set("در این قسمت میتوانید کیت انواع تیم های جهان را برای تیم خود خریداری کنید\n\nهمچنین اجاره استادیوم مورد نظر شما برای 14 روز میتواند درآمد خوبی برای تیم شما ایجاد کند");
                                                                    if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgDashboard)) {
                                                                        duration.set(0);
                                                                    } else {
                                                                        pager.setCurrentItem(FragmentsFrg.indexOf(frgDashboard));
                                                                    }
                                                                    // Highlights the navigation button at position 1 and
                                                                    // opens that section, so the stadium list exists for
                                                                    // the next step.
                                                                    gview.set(findViewById(frgDashboard.bottomNavigationView.getMenu().getItem(1).getItemId()));
                                                                    frgDashboard.NavigationViewMenuOuted(1);
                                                                    Data.Timer(duration.get(), () -> {
                                                                        guideCall.Call(title.get(), text.get(), gview.get(), DismissType.anywhere, () -> {
                                                                            title.set("اطلاعات استادیوم");
                                                                            text.set("لیست استادیوم در این بخش قابل مشاهده است برای نمایش استادیوم های بیشتر به راست بکشید");
                                                                            if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgDashboard)) {
                                                                                duration.set(0);
                                                                            } else {
                                                                                pager.setCurrentItem(FragmentsFrg.indexOf(frgDashboard));
                                                                            }
                                                                            // Section 1 is selected again before its list is
                                                                            // read. This keeps the stadium list shown even if
                                                                            // the user moved away while the last showcase was
                                                                            // up.
                                                                            frgDashboard.NavigationViewMenuOuted(1);
                                                                            // Reads the first view holder the stadium adapter
                                                                            // has kept. The list must already hold at least one
                                                                            // entry, or get(0) throws.
                                                                            gview.set(frgDashboard.FrgDashboardStadium.stadiumAdapter.viewHolders.get(0).itemView.findViewById(R.id.lin));
                                                                            Data.Timer(duration.get(), () -> {
                                                                                guideCall.Call(title.get(), text.get(), gview.get(), DismissType.anywhere, () -> {
                                                                                    title.set("تنظیمات");
                                                                                    text.set("از این قسمت میتوانید نام حساب خود را تغییر دهید");
                                                                                    if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgDashboard)) {
                                                                                        duration.set(0);
                                                                                    } else {
                                                                                        pager.setCurrentItem(FragmentsFrg.indexOf(frgDashboard));
                                                                                    }
                                                                                    // Section 0 holds the settings views used by the
                                                                                    // next four steps. It is selected before the lookup
                                                                                    // so the settings fragment has a view.
                                                                                    frgDashboard.NavigationViewMenuOuted(0);
                                                                                    // getView on the settings fragment may return null.
                                                                                    // The chain then throws here and stops.
                                                                                    gview.set(frgDashboard.FrgDashboardSettings.getView().findViewById(R.id.etName));
                                                                                    Data.Timer(duration.get(), () -> {
                                                                                        guideCall.Call(title.get(), text.get(), gview.get(), DismissType.anywhere, () -> {
                                                                                            title.set("تنظیمات");
                                                                                            text.set("با لمس این گزینه قادر به خروج از حسابتون خواهید بود");
                                                                                            if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgDashboard)) {
                                                                                                duration.set(0);
                                                                                            } else {
                                                                                                pager.setCurrentItem(FragmentsFrg.indexOf(frgDashboard));
                                                                                            }
                                                                                            // Section 0 is selected again before each settings
                                                                                            // lookup so the targets stay on screen.
                                                                                            frgDashboard.NavigationViewMenuOuted(0);
                                                                                            gview.set(frgDashboard.FrgDashboardSettings.getView().findViewById(R.id.btnLogout));
                                                                                            Data.Timer(duration.get(), () -> {
                                                                                                guideCall.Call(title.get(), text.get(), gview.get(), DismissType.anywhere, () -> {
                                                                                                    title.set("تغییر پس زمینه");
                                                                                                    text.set("با لمس کردن این گزینه میتوانید عکس دلخواه خود را به عنوان پس زمینه انتخاب کنید");
                                                                                                    if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgDashboard)) {
                                                                                                        duration.set(0);
                                                                                                    } else {
                                                                                                        pager.setCurrentItem(FragmentsFrg.indexOf(frgDashboard));
                                                                                                    }
                                                                                                    // The background-change button in the same settings
                                                                                                    // section.
                                                                                                    gview.set(frgDashboard.FrgDashboardSettings.getView().findViewById(R.id.btnBackground));
                                                                                                    Data.Timer(duration.get(), () -> {
                                                                                                        guideCall.Call(title.get(), text.get(), gview.get(), DismissType.anywhere, () -> {
                                                                                                            title.set("ذخیره کردن حساب بروری شماره موبایل");
                                                                                                            text.set("در این قسمت برای حفظ اطلاعات خود حتما حساب خود را بروری شماره موبایل تایید کنید.");
                                                                                                            if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgDashboard)) {
                                                                                                                duration.set(0);
                                                                                                            } else {
                                                                                                                pager.setCurrentItem(FragmentsFrg.indexOf(frgDashboard));
                                                                                                            }
                                                                                                            // The mobile-verification block, further down the
                                                                                                            // settings page.
                                                                                                            frgDashboard.NavigationViewMenuOuted(0);
                                                                                                            gview.set(frgDashboard.FrgDashboardSettings.getView().findViewById(R.id.linMobileVerify));
                                                                                                            Data.Timer(duration.get(), () -> {
                                                                                                                guideCall.Call(title.get(), text.get(), gview.get(), DismissType.anywhere, () -> {
                                                                                                                    title.set("دعوت از دوستان و دریافت جایزه");
                                                                                                                    text.set("با دعوت کردن آشنایان و اطرافیان خود به بازی جایزه دریافت کنید");
                                                                                                                    if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgDashboard)) {
                                                                                                                        duration.set(0);
                                                                                                                    } else {
                                                                                                                        pager.setCurrentItem(FragmentsFrg.indexOf(frgDashboard));
                                                                                                                    }
                                                                                                                    frgDashboard.NavigationViewMenuOuted(0);
                                                                                                                    // The invitation block sits near the bottom of the
                                                                                                                    // settings scroll view.
                                                                                                                    gview.set(frgDashboard.FrgDashboardSettings.getView().findViewById(R.id.linInvitation));
                                                                                                                    // The scroll view is scrolled to its bottom so the
                                                                                                                    // invitation block is visible when highlighted.
                                                                                                                    NestedScrollView nested = frgDashboard.FrgDashboardSettings.getView().findViewById(R.id.nested);
                                                                                                                    nested.smoothScrollTo(0, nested.getBottom());
                                                                                                                    // smoothScrollTo animates, so the delay is set back
                                                                                                                    // to 300 ms for this step whatever the earlier steps
                                                                                                                    // left in it. The scroll then finishes before the
                                                                                                                    // showcase measures its target.
                                                                                                                    duration.set(300);
                                                                                                                    Data.Timer(duration.get(), () -> {
                                                                                                                        guideCall.Call(title.get(), text.get(), gview.get(), DismissType.anywhere, () -> {
                                                                                                                            title.set("چتکده");
                                                                                                                            text.set("امکان گفتگو و بحث های فوتبالی در چتکده برای شما فراهم است. به راحتی پیام خود را ارسال کنید");
                                                                                                                            // From here the tour moves off the dashboard. The
                                                                                                                            // page check now uses the chat fragment's index.
                                                                                                                            if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgChat)) {
                                                                                                                                duration.set(0);
                                                                                                                            } else {
                                                                                                                                pager.setCurrentItem(FragmentsFrg.indexOf(frgChat));
                                                                                                                            }
                                                                                                                            // Moves the dashboard's inner navigation to position
                                                                                                                            // 4 while the pager shows the chat page. The tab
                                                                                                                            // strip is highlighted here instead of a view inside
                                                                                                                            // the chat page.
                                                                                                                            frgDashboard.NavigationViewMenuOuted(4);
                                                                                                                            gview.set(tabLayout);
                                                                                                                            Data.Timer(duration.get(), () -> {
                                                                                                                                guideCall.Call(title.get(), text.get(), gview.get(), DismissType.anywhere, () -> {
                                                                                                                                    title.set("فعال ترین مربی چتکده");
                                                                                                                                    text.set("در این قسمت فعال ترین مربی چتکده در روز را مشاهده میکنید");
                                                                                                                                    if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgChat)) {
                                                                                                                                        duration.set(0);
                                                                                                                                    } else {
                                                                                                                                        pager.setCurrentItem(FragmentsFrg.indexOf(frgChat));
                                                                                                                                    }
                                                                                                                                    // getView on the chat fragment is used without a
                                                                                                                                    // null check. The chat page must have created its
                                                                                                                                    // view by the time this step runs.
                                                                                                                                    gview.set(frgChat.getView().findViewById(R.id.MostActiveLin));
                                                                                                                                    Data.Timer(duration.get(), () -> {
                                                                                                                                        guideCall.Call(title.get(), text.get(), gview.get(), DismissType.anywhere, () -> {
                                                                                                                                            title.set("ترکیب");
                                                                                                                                            text.set("تیم خود را از این بخش برای بازی هایتان مدیریت کنید. ترکیب تیمت رو بچین، تاکتیکت رو انتخاب کن و بهترین نتیجه را کسب کن");
                                                                                                                                            // Next the pager moves to the composition fragment.
                                                                                                                                            // The tab strip is highlighted again as the entry
                                                                                                                                            // point for this part.
                                                                                                                                            if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgComposition)) {
                                                                                                                                                duration.set(0);
                                                                                                                                            } else {
                                                                                                                                                pager.setCurrentItem(FragmentsFrg.indexOf(frgComposition));
                                                                                                                                            }
                                                                                                                                            gview.set(tabLayout);
                                                                                                                                            Data.Timer(duration.get(), () -> {
                                                                                                                                                guideCall.Call(title.get(), text.get(), gview.get(), DismissType.anywhere, () -> {
                                                                                                                                                    // Loads the player fragment's list once, only when
                                                                                                                                                    // its adapter exists, it has not been initialised
                                                                                                                                                    // yet and its data has loaded. It is called with the
                                                                                                                                                    // stored user argument and the flags true, false.
                                                                                                                                                    if (frgPlayer.playerAdapter != null && !frgPlayer.BolInit && frgPlayer.loaded) {
                                                                                                                                                        frgPlayer.init(frgPlayer.init_player_user, true, false);
                                                                                                                                                    }
                                                                                                                                                    title.set("ترکیب");
                                                                                                                                                    text.set("با لمس این گزینه ترکیب تیمت رو ببین و بهترین ترکیب رو برای گرفتن نتایج خوب بازی ها انتخاب کن");
                                                                                                                                                    if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgComposition)) {
                                                                                                                                                        duration.set(0);
                                                                                                                                                    } else {
                                                                                                                                                        pager.setCurrentItem(FragmentsFrg.indexOf(frgComposition));
                                                                                                                                                    }
                                                                                                                                                    // The button that shows the composition.
                                                                                                                                                    gview.set(frgComposition.getView().findViewById(R.id.show_com));
                                                                                                                                                    Data.Timer(duration.get(), () -> {
                                                                                                                                                        // targetView dismissal means the user must tap the
                                                                                                                                                        // highlighted view itself. That tap performs the
                                                                                                                                                        // real action the later steps depend on.
                                                                                                                                                        guideCall.Call(title.get(), text.get(), gview.get(), DismissType.targetView, () -> {
                                                                                                                                                            title.set("ترکیب");
                                                                                                                                                            text.set("11 بازیکن دارید که هرکدام به این شیوه در ترکیب قرار گرفته است. به راحتی با کشیدن بازیکن میتوانید آن را در هر نقطه ای از ترکیب خواستید قرار دهید. دقت کنید انتخاب جایگاه صحیح برای بازیکن در نتایج تیم موثر است.");
                                                                                                                                                            if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgComposition)) {
                                                                                                                                                                duration.set(0);
                                                                                                                                                            } else {
                                                                                                                                                                pager.setCurrentItem(FragmentsFrg.indexOf(frgComposition));
                                                                                                                                                            }
                                                                                                                                                            // CRD6 is the player card the rest of this part
                                                                                                                                                            // keeps returning to: explained here, tapped later
                                                                                                                                                            // to open the bench, and shown again after the swap.
                                                                                                                                                            gview.set(FrameComposition.getView().findViewById(R.id.CRD6));
                                                                                                                                                            Data.Timer(duration.get(), () -> {
                                                                                                                                                                guideCall.Call(title.get(), text.get(), gview.get(), DismissType.anywhere, () -> {
                                                                                                                                                                    title.set("ترکیب");
                                                                                                                                                                    text.set("با فعال کردن این گزینه میتوانید بازیکنان ترکیب را تغییر دهید. جهت آموزش یکبار این کار را انجام میدهیم. این گزینه را لمس کنید");
                                                                                                                                                                    if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgComposition)) {
                                                                                                                                                                        duration.set(0);
                                                                                                                                                                    } else {
                                                                                                                                                                        pager.setCurrentItem(FragmentsFrg.indexOf(frgComposition));
                                                                                                                                                                    }
                                                                                                                                                                    // The toggle that puts the composition into editing
                                                                                                                                                                    // mode.
                                                                                                                                                                    gview.set(FrameComposition.getView().findViewById(R.id.composition_click));
                                                                                                                                                                    // Called with false just before the user is asked to
                                                                                                                                                                    // tap the toggle. The next steps rely on that tap
                                                                                                                                                                    // turning editing on.
                                                                                                                                                                    FrameComposition.setObjectClick(false);
                                                                                                                                                                    Data.Timer(duration.get(), () -> {
                                                                                                                                                                        // The user has to tap the toggle itself, which moves
                                                                                                                                                                        // the composition into the state where tapping a
                                                                                                                                                                        // player opens the bench list.
                                                                                                                                                                        guideCall.Call(title.get(), text.get(), gview.get(), DismissType.targetView, () -> {
                                                                                                                                                                            title.set("ترکیب");
                                                                                                                                                                            text.set("بازیکن را لمس کنید تا لیست بازیکنان نمایش داده شود");
                                                                                                                                                                            if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgComposition)) {
                                                                                                                                                                                duration.set(0);
                                                                                                                                                                            } else {
                                                                                                                                                                                pager.setCurrentItem(FragmentsFrg.indexOf(frgComposition));
                                                                                                                                                                            }
                                                                                                                                                                            // The same CRD6 card as before. Tapping it in
                                                                                                                                                                            // editing mode opens the bench.
                                                                                                                                                                            gview.set(FrameComposition.getView().findViewById(R.id.CRD6));
                                                                                                                                                                            Data.Timer(duration.get(), () -> {
                                                                                                                                                                                // Tapping CRD6 under targetView dismissal opens the
                                                                                                                                                                                // bench. The tour then waits for the bench's
                                                                                                                                                                                // callback instead of running a timer straight away.
                                                                                                                                                                                guideCall.Call(title.get(), text.get(), gview.get(), DismissType.targetView, () -> {
                                                                                                                                                                                    // Registers a one-step hook on the bench. From here
                                                                                                                                                                                    // the tour continues only when
                                                                                                                                                                                    // FrameCompositionPlayerBench runs this callback.
                                                                                                                                                                                    FrameCompositionPlayerBench.setCallbackNull(() -> {
                                                                                                                                                                                        // The bench step and everything after it run only
                                                                                                                                                                                        // while the GuideShowed preference is unset or
                                                                                                                                                                                        // false. Once it is true, the chain ends here
                                                                                                                                                                                        // silently.
                                                                                                                                                                                        if (!pref.getBoolean("GuideShowed", false)) {
                                                                                                                                                                                            // A fixed 300 ms wait, independent of duration, so
                                                                                                                                                                                            // the bench list can lay out before its first row is
                                                                                                                                                                                            // looked up.
                                                                                                                                                                                            Data.Timer(300, () -> {
                                                                                                                                                                                                title.set("ترکیب");
                                                                                                                                                                                                text.set("لیست بازیکن تیم را مشاهده میکنید. یکی از بازیکنان را انتخاب کنید");
                                                                                                                                                                                                if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgComposition)) {
                                                                                                                                                                                                    duration.set(0);
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    pager.setCurrentItem(FragmentsFrg.indexOf(frgComposition));
                                                                                                                                                                                                }
                                                                                                                                                                                                // Reads the first view holder the bench adapter has
                                                                                                                                                                                                // kept. The bench must show at least one player, or
                                                                                                                                                                                                // get(0) throws.
                                                                                                                                                                                                gview.set(FrameCompositionPlayerBench.playerAdapter.viewHolders.get(0).itemView.findViewById(R.id.rlt));
                                                                                                                                                                                                Data.Timer(duration.get(), () -> {
                                                                                                                                                                                                    // Tapping the first bench row under targetView
                                                                                                                                                                                                    // dismissal performs the actual swap the next step
                                                                                                                                                                                                    // confirms.
                                                                                                                                                                                                    guideCall.Call(title.get(), text.get(), gview.get(), DismissType.targetView, () -> {
                                                                                                                                                                                                        title.set("ترکیب");
                                                                                                                                                                                                        text.set("بازیکن باموفقیت تعویض شد");
                                                                                                                                                                                                        if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgComposition)) {
                                                                                                                                                                                                            duration.set(0);
                                                                                                                                                                                                        } else {
                                                                                                                                                                                                            pager.setCurrentItem(FragmentsFrg.indexOf(frgComposition));
                                                                                                                                                                                                        }
                                                                                                                                                                                                        // Points back at CRD6 on the composition to show the
                                                                                                                                                                                                        // swapped-in player.
                                                                                                                                                                                                        gview.set(FrameComposition.getView().findViewById(R.id.CRD6));
                                                                                                                                                                                                        Data.Timer(duration.get(), () -> {
                                                                                                                                                                                                            guideCall.Call(title.get(), text.get(), gview.get(), DismissType.anywhere, () -> {
                                                                                                                                                                                                                // Sends composition_collapsed with an empty value
                                                                                                                                                                                                                // before the quick-formation list is highlighted.
                                                                                                                                                                                                                // The list is looked up on the composition
                                                                                                                                                                                                                // fragment's view in the next lines.
                                                                                                                                                                                                                callback.CallStr(new String[]{"composition_collapsed"}, new String[]{""});
                                                                                                                                                                                                                title.set("ترکیب");
                                                                                                                                                                                                                text.set("از طریق این گزینه ها میتوانید سریعتر ترکیب تیم را بچینید");
                                                                                                                                                                                                                if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgComposition)) {
                                                                                                                                                                                                                    duration.set(0);
                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                    pager.setCurrentItem(FragmentsFrg.indexOf(frgComposition));
                                                                                                                                                                                                                }
                                                                                                                                                                                                                // The list of quick formations on the composition
                                                                                                                                                                                                                // page.
                                                                                                                                                                                                                gview.set(frgComposition.getView().findViewById(R.id.recy_list_com));
                                                                                                                                                                                                                Data.Timer(duration.get(), () -> {
                                                                                                                                                                                                                    guideCall.Call(title.get(), text.get(), gview.get(), DismissType.anywhere, () -> {
                                                                                                                                                                                                                        title.set("دستور عمل های حمله");
                                                                                                                                                                                                                        text.set("استراتژی ترکیب تیم را انتخاب کنید. دقت کنید این بخش با چینش ترکیب شما تاثیر زیادی در نتایج بازی ها دارد");
                                                                                                                                                                                                                        if (pager.getCurrentItem() == FragmentsFrg.indexOf(frgComposition)) {
                                                                                                                                                                                                                            duration.set(0);
                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                            pager.setCurrentItem(FragmentsFrg.indexOf(frgComposition));
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                        // The attacking-instructions block, the last target
                                                                                                                                                                                                                        // in this method.
                                                                                                                                                                                                                        gview.set(frgComposition.getView().findViewById(R.id.lin_attacking));
                                                                                                                                                                                                                        Data.Timer(duration.get(), () -> {
                                                                                                                                                                                                                            guideCall.Call(title.get(), text.get(), gview.get(), DismissType.anywhere, () -> {
                                                                                                                                                                                                                                // The tour goes on with initGuidePlayers using the
                                                                                                                                                                                                                                // same preference object. Its checked Exception
                                                                                                                                                                                                                                // cannot escape a lambda, so it is caught and
                                                                                                                                                                                                                                // printed here, and the chain ends at that point.
                                                                                                                                                                                                                                try {
                                                                                                                                                                                                                                    initGuidePlayers(pref);
                                                                                                                                                                                                                                } catch (Exception e) {
                                                                                                                                                                                                                                    e.printStackTrace();
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            });
                                                                                                                                                                                                                        });
                                                                                                                                                                                                                    });
                                                                                                                                                                                                                });
                                                                                                                                                                                                            });
                                                                                                                                                                                                        });
                                                                                                                                                                                                    });
                                                                                                                                                                                                });
                                                                                                                                                                                            });
                                                                                                                                                                                        }
                                                                                                                                                                                    });
                                                                                                                                                                                });
                                                                                                                                                                            });
                                                                                                                                                                        });
                                                                                                                                                                    });
                                                                                                                                                                });
                                                                                                                                                            });
                                                                                                                                                        });
                                                                                                                                                    });
                                                                                                                                                });
                                                                                                                                            });
                                                                                                                                        });
                                                                                                                                    });
                                                                                                                                });
                                                                                                                            });
                                                                                                                        });
                                                                                                                    });
                                                                                                                });
                                                                                                            });
                                                                                                        });
                                                                                                    });
                                                                                                });
                                                                                            });
                                                                                        });
                                                                                    });
                                                                                });
                                                                            });
                                                                        });
                                                                    });
                                                                });
                                                            });
                                                        });
                                                    });
                                                });
                                            });
                                        });
                                    });
                                });
                            });
                        });
                    });
                });
            });
        });
    }
}
