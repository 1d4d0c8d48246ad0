/*
 * Shows legend players in a two-column grid that can be searched by name, offers each legend for
 * purchase, and converts gold into practice points for legends. onCreateView inflates the layout
 * and calls byid, which binds the views, wires the adapter and listeners and fills the header
 * through init. LegendInit reloads the list from the "init_player_legends" request. A click on a
 * legend opens a confirm dialog that calls LegendBuy, which reloads the list and userData on
 * success. The gold dialog calls Convert, which refreshes userData and reports "dismiss" to
 * callback. playerModels is the same list object the adapter displays, so it is changed in place
 * and followed by notifyDataSetChanged.
 */
package net.valmevel.huntsoccer.frg;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.saadahmedsoft.popupdialog.PopupDialog;
import com.saadahmedsoft.popupdialog.Styles;
import com.saadahmedsoft.popupdialog.listener.OnDialogButtonClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Callback;
import net.valmevel.huntsoccer.a_data.CallbackNull;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldEt;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;
import net.valmevel.huntsoccer.adapter.PlayerAdapter;
import net.valmevel.huntsoccer.adapter.PlayerModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FrgLegends extends Fragment {

    Context context;
    Data.UserData userData;
    Data.VolleyRequest volleyRequest;
    @BindView(R.id.GoldToPractice)
    AppCompatImageView GoldToPractice;
    @BindView(R.id.practiceForLegends)
    KalamehBoldTextView practiceForLegends;
    @BindView(R.id.linDes)
    LinearLayoutCompat linDes;

    @BindView(R.id.des)
    KalamehBoldTextView des;
    @BindView(R.id.search_name)
    KalamehBoldEt search_name;
    @BindView(R.id.search_btn)
    ImageView search_btn;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.lin_no_result)
    LinearLayoutCompat lin_no_result;
    @BindView(R.id.img_no_result)
    ImageView img_no_result;
    @BindView(R.id.title_no_result)
    KalamehBoldTextView title_no_result;
    @BindView(R.id.des_no_result)
    KalamehBoldTextView des_no_result;


    Callback callback;
    View view;
    /**
     * Handed to PlayerAdapter by reference, so it must be cleared and refilled in place, never
     * replaced.
     */
    public List<PlayerModel> playerModels = new ArrayList<>();
    public PlayerAdapter playerAdapter;
    /**
     * Set to true when LegendInit first runs.
     */
    public boolean BolInit = false;
    /**
     * Stays false until the views are bound, so init can skip work when setUserData is called
     * before onCreateView.
     */
    boolean byid = false;

    public FrgLegends(Context context, Data.UserData userData, Data.VolleyRequest volleyRequest) {
        this.context = context;
        this.userData = userData;
        this.volleyRequest = volleyRequest;
    }
    public void setCallback(Callback callback) {
        this.callback = callback;
    }
    /**
     * Stores the new data and refreshes the header text; before the views exist only the store
     * takes effect.
     */
    public void setUserData(Data.UserData userData) {
        this.userData = userData;
        init();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_legends, container, false);
        byid();
        return view;
    }

    /**
     * Binding must come first, since every later step uses the bound views; setting byid before
     * init lets init run.
     */
    private void byid() {

        ButterKnife.bind(this, view);
        byid = true;

        playerAdapter = new PlayerAdapter(context, playerModels, false);
        playerAdapter.setLegendSellPractice(true);
        playerAdapter.setClick(true);
        // The dialog opens only when the first action string is "player_click" and the model's
        // legend flag is the exact string "true"; other clicks do nothing here.
        playerAdapter.setCallPlayerModel((ss, ss1, model, holder) -> {

            if (ss[0].equals("player_click") && model.getLegend().equals("true")) {
                PopupDialog.getInstance(context).setStyle(Styles.IOS)
                        .setHeading("خرید اسطوره " + model.getName())
                        .setDescription(model.getName() + " با " + Data.number_format(model.getLegendPrice()) + " امتیاز قابل خرید است. اسطوره خریداری شود ؟!")
                        .setCancelable(false)
                        .setPositiveButtonText("خرید اسطوره")
                        .setPositiveButtonTextColor(R.color.green100)
                        .setNegativeButtonText("انصراف")
                        .setNegativeButtonTextColor(R.color.black100)
                        .showDialog(new OnDialogButtonClickListener() {
                            @Override
                            public void onPositiveClicked(Dialog dialog) {
                                // The purchase request starts before the base handler runs for the
                                // dialog.
                                LegendBuy(model.getId());
                                super.onPositiveClicked(dialog);
                            }

                            @Override
                            public void onNegativeClicked(Dialog dialog) {
                                super.onNegativeClicked(dialog);
                            }

                        });

            }
        });

        recy.setAdapter(playerAdapter);
        recy.setLayoutManager(new GridLayoutManager(context, 2));

        init();

        search_btn.setOnClickListener(view -> {
            LegendInit(true);
        });

        search_btn.setOnClickListener(view -> {
            LegendInit(true);
        });

        // The no-result panel stays hidden until a search returns a false status.
        lin_no_result.setVisibility(View.GONE);


        GoldToPractice.setOnClickListener(view -> {
            // The seek bar range is 0 up to the user's current gold, read when the icon is
            // clicked.
            Data.DialogSeekBar dialogSeekBar = new Data.DialogSeekBar(context,
                    R.drawable.gold,
                    "تبدیل طلا به امتیاز تمرین",
                    0,
                    userData.getInt("gold"),
                    R.drawable.athlete
            );
            dialogSeekBar.setCallback((ss, ss1) -> {
                // Preview only: the amount times the server-provided rate, for example 3 gold at a
                // rate of 50 shows 150 points; a non-numeric amount makes parseInt throw.
                if (ss[0].equals("seeking")) {
                    int amount = Integer.parseInt(ss1[0]);
                    int result = userData.getInt("ConvertGoldToPracticeForLegends") * amount;
                    dialogSeekBar.value.setText(Data.number_format(amount) + " طلا\n" + Data.number_format(result) + " امتیاز");
                }
                if (ss[0].equals("confirm")) {
                    // The dismiss method reference runs only after a successful conversion, so the
                    // dialog stays open when the request fails.
                    Convert(ss1[0], dialogSeekBar::dismiss);
                }
            });
            // The random tag lets several dialogs be added without tag clashes; context must be a
            // FragmentActivity or the cast throws.
            dialogSeekBar.show(((FragmentActivity) context).getSupportFragmentManager().beginTransaction(), String.valueOf(new Random().nextInt()));

        });

    }

    /**
     * Returns early until byid has run, because the view fields are still null before then.
     */
    private void init() {
        if (!byid)
            return;

        this.practiceForLegends.setText(Data.number_format(userData.get("practiceForLegends")));

        this.des.setText(userData.get("LegendDes"));

        // An empty legend description hides its whole container.
        if (userData.get("LegendDes").isEmpty()) {
            linDes.setVisibility(View.GONE);
        }
    }

    /**
     * Empties the list, then requests legends matching the text in the search box and fills the
     * grid or the no-result panel.
     */
    public void LegendInit(boolean loadAble) {

        BolInit = true;
        try {
            // requireActivity throws when the fragment is not attached; the exception is caught so
            // the reload still goes ahead.
            Data.hideKeyboard(requireActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // subList(...).clear() empties the list in place, so the adapter keeps pointing at the
        // same list.
        if (!playerModels.isEmpty()) {
            playerModels.subList(0, playerModels.size()).clear();
            playerAdapter.notifyDataSetChanged();
        }

        // the loading dialog stays visible only when loadAble is set
        Data.Loading loading = new Data.Loading(context);
        if (!loadAble) {
            loading.dismiss();
        }
        volleyRequest.init(
                "init_player_legends",
                new String[]{"name"},
                new String[]{Objects.requireNonNull(search_name.getText()).toString()},
                (ss, ss1) -> {
                    loading.dismiss();
                    try {
                        // Expects a JSON object with a boolean "status" and, on success, a "data"
                        // array that Gson maps to PlayerModel items appended to the shared list.
                        JSONObject jsonObject = new JSONObject(ss1[0]);
                        if (jsonObject.getBoolean("status")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            PlayerModel[] playerModel_array = new Gson().fromJson(jsonArray.toString(), PlayerModel[].class);
                            playerModels.addAll(Arrays.asList(playerModel_array));
                            playerAdapter.notifyDataSetChanged();
                            this.recy.setVisibility(View.VISIBLE);
                            this.lin_no_result.setVisibility(View.GONE);

                        } else {
                            // A false status swaps the grid for the no-result panel; the list is
                            // already empty from the clear above.
                            this.recy.setVisibility(View.GONE);
                            this.lin_no_result.setVisibility(View.VISIBLE);

                            this.des_no_result.setText("نتیجه ای یافت نشد ، دوباره تلاش کنید");
                            this.title_no_result.setText("اسطوره ای یافت نشد");

                            playerAdapter.notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, (ss, ss1) -> {
                    // On a request error the loading dialog is closed and the list stays empty.
                    loading.dismiss();
                });

    }
    /**
     * Sends the player id, shows the server message as a toast styled by status, and on success
     * reloads the list without the loading dialog and refreshes userData.
     */
    public void LegendBuy(String id) {
        Data.Loading loading = new Data.Loading(context);
        volleyRequest.init("player_legend_buy", new String[]{"idPlayer"}, new String[]{id}, (ss, ss1) -> {
            loading.dismiss();

            try {
                JSONObject jsonObject = new JSONObject(ss1[0]);
                Data.toast(context, jsonObject.getString("msg"), jsonObject.getBoolean("status"));
                if (jsonObject.getBoolean("status")) {
                    // Reuses the current search box text, so the reloaded list keeps the same name
                    // filter.
                    LegendInit(false);
                    userData.init();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }, (ss, ss1) -> loading.dismiss());

    }
    /**
     * Sends a GoldToPracticeForLegends conversion for the value string taken from the seek bar.
     */
    private void Convert(String value, CallbackNull cn) {
        Data.Loading loading = new Data.Loading(context);
        volleyRequest.init("convert_value", new String[]{"type", "value"}, new String[]{"GoldToPracticeForLegends", value}, (ss, ss1) -> {
            loading.dismiss();
            try {
                JSONObject jsonObject = new JSONObject(ss1[0]);
                if (jsonObject.getBoolean("status")) {
                    // Order on success: refresh userData, close the seek dialog through cn, then
                    // send "dismiss" to callback, which must already be set through setCallback.
                    userData.init();
                    cn.CallStr();
                    callback.CallStr(new String[]{"dismiss"}, new String[]{""});
                } else {
                    // A false status shows the server message and leaves the dialog open for
                    // another try.
                    Data.toast(context, jsonObject.getString("msg"), false);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, (ss, ss1) -> {
            // Transport errors close the loading dialog and show a generic error toast.
            loading.dismiss();
            Data.toast(context, "خطایی رویی داد", false);
        });
    }

}
