/*
 * Shows a clan screen in one of two forms: five child sections switched by a bottom menu, or, when
 * the server reports no clan, a create form plus a searchable list of clans to join. onCreateView
 * inflates and binds the views, builds the child fragments and wires their callbacks. A
 * "clan_init" key from any child reloads through init, and every other key goes to this fragment's
 * own callback. init asks the server for "clan_init" and routes the reply either to initClan,
 * which passes the first data object to four children, or to initNoClan. The menu handler keeps
 * one child frame visible for each index from 0 to 4.
 */
package net.valmevel.huntsoccer.frg;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Callback;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldEt;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FrgClan extends Fragment {
    @BindView(R.id.SwipeRefresh)
    SwipeRefreshLayout SwipeRefresh;
    @BindView(R.id.rltClan)
    RelativeLayout rltClan;
    @BindView(R.id.rltNoClan)
    RelativeLayout rltNoClan;
    Data.VolleyRequest volleyRequest;
    /**
     * Set to true partway through byid, after the views are bound and before the children are
     * created.
     */
    public boolean byid = false;
    Context context;
    Activity activity;
    /**
     * The five child fragments are created in byid, so they stay null until onCreateView has run.
     */
    public FrgClanAbility frgClanAbility;
    public FrgClanDash frgClanDash;
    public FrgChat frgChat;
    public FrgClanTournament frgClanTournament;
    public FrgClanHistory frgClanHistory;
    /**
     * Root of the inflated layout. NavigationViewMenuOuted looks up the child frames in it, so
     * menu switching needs onCreateView to have run first.
     */
    public View view;
    @BindView(R.id.bottomNavigationView)
    public BottomNavigationView bottomNavigationView;
    Data.UserData userData;
    Data.Loading loading;
    /**
     * Set to true on every call to init and never reset in this class.
     */
    public boolean BolInit = false;
    //--not clan boxs--//
    @BindView(R.id.recy_join)
    RecyclerView recy_join;
    @BindView(R.id.create_price)
    KalamehBoldTextView create_price;
    @BindView(R.id.create_btn)
    ImageView create_btn;
    @BindView(R.id.create_name)
    KalamehBoldEt create_name;
    @BindView(R.id.join_search_btn)
    ImageView join_search_btn;
    @BindView(R.id.join_search_name)
    KalamehBoldEt join_search_name;
    /**
     * Created in initNoClan. ClanList notifies this adapter, so ClanList must run only after
     * initNoClan has built it, which holds for both of its callers.
     */
    Data.DialogList.AdapterUserList adapterClanList;
    /**
     * Updated from the dashboard's "admin_set" message, where only the exact value "true" counts.
     * The result is copied into frgClanAbility.
     */
    boolean MeAdmin = false;
    /**
     * Stores the activity, context, user data and request helper. They are handed to the child
     * fragments and used for every request made here.
     */
    public FrgClan(Activity _activity, Context _context, Data.UserData _userData, Data.VolleyRequest _volleyRequest) {
        activity = _activity;
        context = _context;
        userData = _userData;
        volleyRequest = _volleyRequest;
    }

    /**
     * Receives each child key other than "clan_init", as well as "clan_profile" from the join
     * dialog. It is called without a null check, so it must be set before any of those can fire.
     */
    Callback callback;
    public void setCallback(Callback _callback) {
        callback = _callback;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    /**
     * The layout is inflated without attaching it to the container. Binding and child setup finish
     * before the root view is returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_clan, container, false);
        byid();
        return view;
    }

    private void byid() {
        ButterKnife.bind(this, view);
        // The loading dialog is created and dismissed immediately so that it starts hidden.
        loading = new Data.Loading(context);
        loading.dismiss();

        byid = true;

        // Both panels stay hidden until the first init response chooses one of them.
        rltClan.setVisibility(View.GONE);
        rltNoClan.setVisibility(View.GONE);

        // Pull-to-refresh reloads without the dialog, because the swipe spinner is already
        // showing. Both response paths of init stop the spinner.
        SwipeRefresh.setOnRefreshListener(() -> {
            init(false);
        });

        frgClanAbility = new FrgClanAbility(context, userData, volleyRequest);
        frgClanDash = new FrgClanDash(context, userData, volleyRequest);
        frgChat = new FrgChat(context, userData, false, "clanRoom", volleyRequest);
        frgClanTournament = new FrgClanTournament(activity, context, userData, volleyRequest);
        frgClanHistory = new FrgClanHistory(context, volleyRequest);


        // Only keys[0] is checked, so every child callback must pass at least one key.
        frgClanAbility.setCallback((keys, values) -> {
            if (keys[0].equals("clan_init")) {
                init(false);
            } else {
                callback.CallStr(keys, values);
            }
        });

        frgClanDash.setCallback((keys, values) -> {
            if (keys[0].equals("clan_init")) {
                init(false);
            } else if (keys[0].equals("admin_set")) {
                MeAdmin = values[0].equals("true");
                frgClanAbility.MeAdmin = MeAdmin;
            } else {
                callback.CallStr(keys, values);
            }
        });

        frgChat.setCallback((keys, values) -> {
            if (keys[0].equals("clan_init")) {
                init(false);
            } else {
                callback.CallStr(keys, values);
            }
        });

        frgClanTournament.setCallback((keys, values) -> {
            if (keys[0].equals("clan_init")) {
                init(false);
            } else {
                callback.CallStr(keys, values);
            }
        });

        frgClanHistory.setCallback((keys, values) -> {
            if (keys[0].equals("clan_init")) {
                init(false);
            } else {
                callback.CallStr(keys, values);
            }
        });
        // Each child goes into its own frame through the child fragment manager. The frame ids
        // must exist in this fragment's layout.
        getChildFragmentManager().beginTransaction().replace(R.id.FrameClanAbility, frgClanAbility).commit();
        getChildFragmentManager().beginTransaction().replace(R.id.FrameClanDash, frgClanDash).commit();
        getChildFragmentManager().beginTransaction().replace(R.id.FrameClanChat, frgChat).commit();
        getChildFragmentManager().beginTransaction().replace(R.id.FrameClanTournamentMain, frgClanTournament).commit();
        getChildFragmentManager().beginTransaction().replace(R.id.FrameClanHistory, frgClanHistory).commit();

        // Builds the bottom menu and opens index 2, the dashboard frame.
        NavigationViewInit();
    }
    /**
     * A true argument shows the dialog first. The refresh paths pass false, since either the swipe
     * spinner is already showing or no dialog is wanted.
     */
    public void init(boolean bollLoading) {
        BolInit = true;
        if (bollLoading) {
            loading.show();
        }
        // A failed request dismisses the loading dialog and stops the swipe-refresh spinner.
        volleyRequest.init("clan_init", new String[]{}, new String[]{}, (key, value) -> {
            // The dialog and spinner are dismissed before parsing. A JSONException is then only
            // printed, and the panels stay as they were.
            loading.dismiss();
            SwipeRefresh.setRefreshing(false);
            try {
                JSONObject response = new JSONObject(value[0]);
                // A true status means the user has a clan and "data" holds its details. Any other
                // status switches to the no-clan panel.
                if (response.getBoolean("status")) {
                    initClan(response.getJSONArray("data"));
                } else {
                    initNoClan();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, (key, value) -> {
            loading.dismiss();
            SwipeRefresh.setRefreshing(false);
        });
    }
    /**
     * Only the first element of data is used. An empty array throws JSONException, which init
     * catches. The chat child is not passed this object.
     */
    private void initClan(JSONArray data) throws JSONException {
        rltClan.setVisibility(View.VISIBLE);
        rltNoClan.setVisibility(View.GONE);

        JSONObject json = data.getJSONObject(0);

        frgClanAbility.init(json);
        frgClanDash.init(json);
        frgClanHistory.init(json);
        frgClanTournament.init(json);
    }


    /**
     * The five items are added in order, so their indexes 0 to 4 match the positions that
     * NavigationViewMenuOuted uses with getItem. Reordering these calls would shift icons and
     * frames. Returning false leaves the click unconsumed, so the view still performs its normal
     * selection.
     */
    private void NavigationViewInit() {
        Menu menu = bottomNavigationView.getMenu();
        menu.add(0, R.id.BottomNavigationViewMenuSettingId, 0, "قابلیت\u200cها").setOnMenuItemClickListener(menuItem -> {
            NavigationViewMenuOuted(0);
            return false;
        });
        menu.add(0, R.id.BottomNavigationViewMenuStadiumId, 0, "چتکده").setOnMenuItemClickListener(menuItem -> {
            NavigationViewMenuOuted(1);
            return false;
        });
        menu.add(0, R.id.BottomNavigationViewMenuTeamId, 0, "اتحاد من").setOnMenuItemClickListener(menuItem -> {
            NavigationViewMenuOuted(2);
            return false;
        });
        menu.add(0, R.id.BottomNavigationViewMenuGamesId, 0, "تورنمنت").setOnMenuItemClickListener(menuItem -> {
            NavigationViewMenuOuted(3);
            return false;
        });
        menu.add(0, R.id.BottomNavigationViewMenuDashboardId, 0, "تاریخچه").setOnMenuItemClickListener(menuItem -> {
            NavigationViewMenuOuted(4);
            return false;
        });
        Data.applyFontToMenu(context, menu);

        NavigationViewMenuOuted(2);
    }

    /**
     * Resets all five icons to their outline form and hides all five frames, then sets the filled
     * icon and shows the frame for _How. For example, _How 1 puts chats_fill on item 1 and shows
     * FrameClanChat. Only the values 0 to 4 have an icon and a frame.
     */
    public void NavigationViewMenuOuted(int _How) {
        bottomNavigationView.getMenu().getItem(0).setIcon(R.drawable.ability_out);
        bottomNavigationView.getMenu().getItem(1).setIcon(R.drawable.chats_out);
        bottomNavigationView.getMenu().getItem(2).setIcon(R.drawable.unity_out);
        bottomNavigationView.getMenu().getItem(3).setIcon(R.drawable.tournament_out);
        bottomNavigationView.getMenu().getItem(4).setIcon(R.drawable.history_out);

        view.findViewById(R.id.FrameClanAbility).setVisibility(View.GONE);
        view.findViewById(R.id.FrameClanChat).setVisibility(View.GONE);
        view.findViewById(R.id.FrameClanDash).setVisibility(View.GONE);
        view.findViewById(R.id.FrameClanTournamentMain).setVisibility(View.GONE);
        view.findViewById(R.id.FrameClanHistory).setVisibility(View.GONE);

        int menuId = 0;
        if (_How == 4) {
            menuId = R.drawable.history_fill;
        } else if (_How == 3) {
            menuId = R.drawable.tournament_fill;
        } else if (_How == 2) {
            menuId = R.drawable.unity_fill;
        } else if (_How == 1) {
            menuId = R.drawable.chats_fill;
        } else if (_How == 0) {
            menuId = R.drawable.ability_fill;
        }

        bottomNavigationView.getMenu().getItem(_How).setIcon(menuId);

        if (_How == 0) {
            view.findViewById(R.id.FrameClanAbility).setVisibility(View.VISIBLE);
        }
        if (_How == 1) {
            view.findViewById(R.id.FrameClanChat).setVisibility(View.VISIBLE);
        }
        if (_How == 2) {
            view.findViewById(R.id.FrameClanDash).setVisibility(View.VISIBLE);
        }
        if (_How == 3) {
            view.findViewById(R.id.FrameClanTournamentMain).setVisibility(View.VISIBLE);
        }
        if (_How == 4) {
            view.findViewById(R.id.FrameClanHistory).setVisibility(View.VISIBLE);
        }
        // The keyboard is hidden on every switch, so typing in one section does not carry over to
        // the next.
        Data.hideKeyboard(getActivity());

        // Chat is reloaded only when its tab is chosen and its adapter already exists. This skips
        // the switch made during setup, before the chat has built its list.
        if (_How == 1 && frgChat.chatAdapter != null) {
            frgChat.chat_init();
        }
    }

    /**
     * Each call creates a new adapter over the shared modelClanList, resets the button listeners,
     * and loads the unfiltered list without the dialog.
     */
    private void initNoClan() {
        rltClan.setVisibility(View.GONE);
        rltNoClan.setVisibility(View.VISIBLE);

        adapterClanList = new Data.DialogList.AdapterUserList(context, modelClanList);
        adapterClanList.setCallback((keys, values) -> {
            // keys[1] is the row's position in modelClanList, and values[0] is sent to the server
            // as idClan.
            int position = Integer.parseInt(keys[1]);

            // getOtherData()[0] and [1] are the minScore and joinBronze values that ClanList
            // stored for this row.
            String des = "حداقل امتیاز : "+Data.number_format(modelClanList.get(position).getOtherData()[0]) +"" +
                    "\nهزینه عضویت : "+Data.number_format(modelClanList.get(position).getOtherData()[1]) +" برنز" +
                    "\n\nبعد از تایید درخواست توسط اتحاد مبلغ از حساب شما کسر خواهد شد" +
                    "\n\nدرخواست عضویت ارسال شود؟ مطمئنید؟!";
            // The first action sends the join request and shows the server's message as a toast.
            // The second action forwards "clan_profile" with the same values[0] to this fragment's
            // callback.
            Data.DialogPopup(context,"درخواست عضویت در اتحاد", des,"ارسال درخواست", "نمایش اتحاد","green",() -> {
                loading.show();
                volleyRequest.init("clan_request_join", new String[]{"idClan"}, new String[]{values[0]}, (key, value) -> {
                    loading.dismiss();
                    try {
                        JSONObject jsonObject= new JSONObject(value[0]);
                        Data.toast(context, jsonObject.getString("msg"), jsonObject.getBoolean("status"));
                    } catch (JSONException e) {e.printStackTrace();}
                },(key, value)-> {loading.dismiss();});
            },() -> {
                callback.CallStr(new String[]{"clan_profile"}, new String[]{values[0]});
            },true);
        });
        recy_join.setAdapter(adapterClanList);
        recy_join.setLayoutManager(new GridLayoutManager(context, 1));

        // The creation price shown comes from the "ClanCreatePrice" key of the user data.
        create_price.setText(userData.get("ClanCreatePrice"));

        // The typed name is sent exactly as entered, with no local check. The server decides
        // whether it is acceptable.
        create_btn.setOnClickListener(v -> create(create_name.getText().toString()));
        join_search_btn.setOnClickListener(v -> ClanList(join_search_name.getText().toString(), true));

        ClanList("", false);
    }
    /**
     * On success the user data is refreshed and init runs again, which shows the clan panel once
     * the server reports a clan. Any other status shows the server's message.
     */
    private void create(String _name) {
        loading.show();
        volleyRequest.init("clan_create", new String[]{"name"}, new String[]{_name}, (key, value) -> {
            loading.dismiss();
            try {
                JSONObject response = new JSONObject(value[0]);
                if (response.getBoolean("status")) {
                    userData.init();
                    init(false);
                } else {
                    Data.toast(context, response.getString("msg"), false);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, (key, value) -> {
            loading.dismiss();
            Data.toast(context, "خطایی رویی داد", false);
        });
    }


    /**
     * Shared list behind the join adapter. ClanList clears and refills it in place, so any adapter
     * built over it sees the changes without being rebuilt.
     */
    List<Data.DialogList.AdapterUserList.Model> modelClanList = new ArrayList<>();
    /**
     * A true _loading shows the dialog; the initial load passes false.
     */
    private void ClanList(String _name, boolean _loading) {
        if(_loading) {
            loading.show();
        }

        // The list is emptied and the adapter notified right away, so the old results disappear
        // while the request is in flight.
        if (!modelClanList.isEmpty()) {
            modelClanList.subList(0, modelClanList.size()).clear();
        }
        adapterClanList.notifyDataSetChanged();

        volleyRequest.init("clan_list", new String[]{"name"}, new String[]{_name}, (key, value) -> {
            loading.dismiss();
            try {
                JSONObject response = new JSONObject(value[0]);
                if (response.getBoolean("status")) {
                    JSONArray data = response.getJSONArray("data");
                    for (int i=0; i<data.length(); i++) {
                        JSONObject json = data.getJSONObject(i);
                        // The row title joins three values into one string: name "A", numUser 3
                        // and maxUser 10 give "A~~~3 / 10". The score is shown with the best_score
                        // icon.
                        modelClanList.add(new Data.DialogList.AdapterUserList.Model(
                                json.getString("id"),
                                json.getString("name")+"~~~"+json.getString("numUser")+" / "+json.getString("maxUser"),
                                json.getString("img"),
                                json.getString("score"), R.drawable.best_score, "", true,
                                new String[]{json.getString("minScore"), json.getString("joinBronze")}
                        ));
                    }
                    // The adapter is notified only when status is true. Otherwise the list stays
                    // empty from the earlier clear.
                    adapterClanList.notifyDataSetChanged();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, (key, value) -> {
            loading.dismiss();
            Data.toast(context, "خطایی رویی داد", false);
        });
    }
}
