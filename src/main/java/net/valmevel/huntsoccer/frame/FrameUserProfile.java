/*
 * Shows a user's profile as a tabbed pager of seven child fragments. byid builds the children when
 * the view is created, routes their events to the outer callback, and reverses the tab order so
 * that the profile page comes last. init must run after the view exists: it loads the user's data,
 * passes that data to each child, renames three tabs and can then jump to the chat page. A
 * page-change listener starts a child's first load only when its page is first selected.
 */
package net.valmevel.huntsoccer.frame;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.CallGameModel;
import net.valmevel.huntsoccer.a_data.Callback;
import net.valmevel.huntsoccer.a_data.CallbackNull;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.Pref;
import net.valmevel.huntsoccer.adapter.ViewPagerAdapter;
import net.valmevel.huntsoccer.frg.FrgChat;
import net.valmevel.huntsoccer.frg.FrgDashboardStadium;
import net.valmevel.huntsoccer.frg.FrgLigGame;
import net.valmevel.huntsoccer.frg.FrgLigTable;
import net.valmevel.huntsoccer.frg.FrgPlayer;
import net.valmevel.huntsoccer.frg.FrgUserProfileDash;
import net.valmevel.huntsoccer.frg.FrgUserProfileWit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FrameUserProfile extends Fragment {

    /**
     * Receives the game-model events from frgGames; it must be set before frgGames fires any.
     */
    CallGameModel callGameModel;
    @BindView(R.id.user_profile_tab)
    public TabLayout tab;
    @BindView(R.id.user_profile_pager)
    public ViewPager pager;
    private Data.UserData userData;
    private Data.Loading loading;

    Data.VolleyRequest volleyRequest;
    View view;
    /**
     * fragments_name and fragments_frg stay parallel, so the same index gives a tab's title and
     * its fragment.
     */
    public List<String> fragments_name;
    public List<Fragment> fragments_frg;
    public FrgLigTable frgLigTable;
    public FrgUserProfileDash frgUserProfileDash;
    public FrgUserProfileWit frgWit;
    public FrgDashboardStadium frgDashboardStadium;
    public FrgChat frgChat;
    public FrgPlayer frgPlayer;
    public FrgLigGame frgGames;
    /**
     * Becomes true only in init's user-data callback and is never reset here.
     */
    public boolean loaded = false;
    String idUser = "";

    Activity activity;
    Context context;
    Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setCallGameModel(CallGameModel callGameModel) {
        this.callGameModel = callGameModel;
    }

    public int getStateSticker(){
        if(loaded){
            return frgChat.getStickerSheetState();
        }
        // Until loaded is set, a fixed 4 is returned instead of asking frgChat.
        return 4;
    }

    public FrameUserProfile(Activity activity, Context context, Data.VolleyRequest volleyRequest) {
        this.activity = activity;
        this.context = context;
        this.volleyRequest = volleyRequest;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frame_user_profile, container, false);
        byid();
        return view;
    }

    private void byid() {
        ButterKnife.bind(this, view);
        loading = new Data.Loading(context);
        // The loading dialog exists from here on; init shows it and the user-data callback
        // dismisses it.
        loading.dismiss();

        // When the view is recreated, the previous chat is destroyed before the whole set of
        // children is replaced.
        if(frgChat!=null){
            frgChat.destroy();
        }

        // userData is null here until init has run once; init later gives each child the loaded
        // data through its setter.
        frgUserProfileDash = new FrgUserProfileDash(context, activity, userData, volleyRequest);
        frgChat = new FrgChat(context, userData, true, "userRoom", volleyRequest);
        frgLigTable = new FrgLigTable(context, null, false, volleyRequest);
        frgPlayer = new FrgPlayer(context, "", "", false, false, true, volleyRequest);
        frgGames = new FrgLigGame(context, null, null, false, true, volleyRequest);
        frgDashboardStadium = new FrgDashboardStadium(context, null, null, true, false, volleyRequest);
        frgWit = new FrgUserProfileWit(context, volleyRequest);

        // Events from the children go unchanged to the callback given through setCallback.
        frgUserProfileDash.setCallback((ss, ss1) -> callback.CallStr(ss, ss1));
        frgChat.setCallback((ss, ss1) -> {
            callback.CallStr(ss, ss1);
        });
        frgLigTable.setCallback((ss, ss1) -> callback.CallStr(ss, ss1));
        frgPlayer.setCallback((ss, ss1) -> {
            // After the reversal below, chat sits at index 5 of seven, which is size - 2.
            if (ss[0].equals("player_buy_chat")) {
                //send chat
                pager.setCurrentItem(fragments_name.size() - 2);
                frgChat.chat_send("", "player_show", ss1[0], null);
            } else if (ss[0].equals("player_req_chat")) {
                //request to buy the player
                pager.setCurrentItem(fragments_name.size() - 2);
                // For a purchase request, the player card is sent first, and the fixed follow-up
                // text is sent only if that send reports "true" as its first value.
                frgChat.chat_send("", "player_show", ss1[0], (ss2, ss3) -> {
                    if (ss2[0].equals("true")) {
                        frgChat.chat_send("", "", "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062e\u0631\u06cc\u062f \u0628\u0627\u0632\u06cc\u06a9\u0646 \u0641\u0648\u0642 \u0631\u0627 \u062f\u0627\u0631\u0645", null);
                    }
                });
            } else {
                callback.CallStr(ss, ss1);
            }
        });
        frgGames.setCallback((ss, ss1) -> callback.CallStr(ss, ss1));
        frgWit.setCallback((ss, ss1) -> callback.CallStr(ss, ss1));
        frgGames.setCallGameModel((ss, ss1, model, holder) -> callGameModel.Call(ss, ss1, model, holder));

        fragments_name = new ArrayList<>();
        fragments_frg = new ArrayList<>();
        fragments_name.add("\u067e\u0631\u0648\u0641\u0627\u06cc\u0644");
        fragments_frg.add(frgUserProfileDash);
        fragments_name.add("\u0686\u062a");
        fragments_frg.add(frgChat);
        fragments_name.add("\u0644\u06cc\u06af");
        fragments_frg.add(frgLigTable);
        fragments_name.add("\u0628\u0627\u0632\u06cc\u200c\u200c\u0647\u0627");
        fragments_frg.add(frgGames);
        fragments_name.add("\u06a9\u06cc\u062a \u0648 \u0627\u0633\u062a\u0627\u062f\u06cc\u0648\u0645");
        fragments_frg.add(frgDashboardStadium);
        fragments_name.add("\u0628\u0627\u0632\u06cc\u06a9\u0646\u0627\u0646");
        fragments_frg.add(frgPlayer);
        fragments_name.add("\u0648\u06cc\u062a");
        fragments_frg.add(frgWit);

        // tabs are shown right-to-left, so the profile tab ends up last
        Collections.reverse(fragments_name);
        // Both lists are reversed together so they stay paired, giving index 0 frgWit through
        // index 6 frgUserProfileDash. The size - 1, size - 2 and size - 3 lookups elsewhere depend
        // on this order.
        Collections.reverse(fragments_frg);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager(), context);
        for (int i = 0; i < fragments_name.size(); i++) {
            adapter.addFragment(fragments_frg.get(i), fragments_name.get(i));
        }
        pager.setAdapter(adapter);
        // The limit equals the page count, so the pager keeps every page rather than destroying
        // distant ones.
        pager.setOffscreenPageLimit(fragments_name.size());
        tab.setupWithViewPager(pager);
        Data.applyFont(context, tab);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Data.applyFont(context, tab);
            }

            @Override
            public void onPageSelected(int position) {
                Data.applyFont(context, tab);
                // frgChat is told about every page change, and booleanGet is true only while chat
                // is the selected page.
                frgChat.switched();
                frgChat.booleanGet = (fragments_frg.get(position) == frgChat);
                // Each page loads lazily on selection, and only once its adapter exists and its
                // own flag shows it has not loaded yet. Wit and league table treat an empty list
                // as not loaded, so init's clearing makes them load again.
                if ((fragments_frg.get(position) == frgChat) && (frgChat.chatAdapter != null) && !frgChat.BolInit) {
                    frgChat.chat_init();
                }
                if ((fragments_frg.get(position) == frgGames) && (frgGames.adapter != null) && !frgGames.BolInit) {
                    // This needs the userData set by init, because it reads the "id" field.
                    frgGames.init(userData.get("id"));
                }
                if ((fragments_frg.get(position) == frgPlayer) && (frgPlayer.playerAdapter != null) && !frgPlayer.BolInit && (frgPlayer.loaded)) {
                    frgPlayer.init(frgPlayer.init_player_user, true, false);
                }
                if ((fragments_frg.get(position) == frgWit) && (frgWit.adapter != null) && frgWit.modelList.isEmpty())
                    frgWit.init(true);
                if ((fragments_frg.get(position) == frgLigTable) && (frgLigTable.adapter != null) && frgLigTable.modelList.isEmpty())
                    LigTableData();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void LigTableData() {
        // The no-result view is hidden before the request, and setData decides what shows
        // afterwards.
        frgLigTable.lin_no_result.setVisibility(View.GONE);
        volleyRequest.init("lig_data", new String[]{"idUser", "TableNotInit"}, new String[]{idUser, "true"}, (ss, ss1) -> {
            try {
                JSONObject jsonObject = new JSONObject(ss1[0]);
                if (jsonObject.getBoolean("status")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    // Only the element at index 1 of the "data" array goes to the table. A false
                    // status passes null instead.
                    frgLigTable.setData(jsonArray.getJSONArray(1), false);
                } else {
                    frgLigTable.setData(null, false);
                }
            } catch (JSONException e) {
                // A reply that fails to parse is only logged, and the table keeps its current
                // content.
                e.printStackTrace();
            }
        }, null);
    }

    /**
     * pageOpen[0] names the page to open, and pageOpen[1] must hold the player for the two player
     * actions. Call this only after onCreateView, since it uses loading, pager and the children
     * built in byid.
     */
    public void init(String[] pageOpen, String idUser, CallbackNull callbackNull) {

        // Emptying these lists makes the wit and league-table pages load again on their next
        // selection.
        Data.ClearList(frgWit.modelList, frgWit.adapter);
        Data.ClearList(frgLigTable.modelList, frgLigTable.adapter);
        loading.show();
        this.idUser = idUser;

        // A new UserData is built for every init, and the children only receive it once its
        // callback fires.
        userData = new Data.UserData(context, idUser, true, null);
        userData.setCallback((ss, ss1) -> {
            loaded = true;
            loading.dismiss();
            frgChat.booleanGet = true;
            frgChat.setUserData(userData);
            // Any ChatBlocked value other than "true" leaves the chat unblocked.
            frgChat.setBlocked(userData.get("ChatBlocked").equals("true"));
            frgUserProfileDash.setUserData(userData);
            frgPlayer.setIdUser(idUser);
            frgGames.setUserData(userData);
            frgDashboardStadium.setUserData(userData);
            frgWit.setIdUser(idUser);
            // The chat tab gets a different title when idUser matches the id stored in Pref,
            // meaning the profile being shown is the device user's own.
            String ChatName = idUser.equals(new Pref(context).get("idUser")) ? "\u067e\u06cc\u0627\u0645\u200c\u0647\u0627\u06cc \u0630\u062e\u06cc\u0631\u0647 \u0634\u062f\u0647" : "\u0686\u062a";
            // With seven tabs, index 6 is the profile, 5 is chat and 4 is the league table.
            // requireNonNull throws if any of these tabs is missing.
            Objects.requireNonNull(tab.getTabAt(fragments_name.size() - 1)).setText(userData.get("name"));
            Objects.requireNonNull(tab.getTabAt(fragments_name.size() - 2)).setText(ChatName);
            Objects.requireNonNull(tab.getTabAt(fragments_name.size() - 3)).setText(userData.get("LigName"));

            Data.applyFont(context, tab);
            if (callbackNull != null) {
                callbackNull.CallStr();
            }
        });
        // The pager jumps to the profile page at once, without waiting for the data to load.
        pager.setCurrentItem(fragments_name.size() - 1);

        // The timer is independent of the user-data load, so after 800 ms chat can open before the
        // data has arrived.
        Data.Timer(800, () -> {
            if (pageOpen[0].equals("user_chat") || pageOpen[0].equals("player_buy_chat") || pageOpen[0].equals("player_req_chat")) {
                pager.setCurrentItem(fragments_name.size() - 2);
                if (pageOpen[0].equals("player_buy_chat") || pageOpen[0].equals("player_req_chat")) {
                    frgChat.chat_send("", "player_show", pageOpen[1], null);
                }
            }
        });
    }
}
