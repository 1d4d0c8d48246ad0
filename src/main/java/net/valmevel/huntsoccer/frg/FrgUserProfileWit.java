/*
 * Shows one user's wits in a vertical list on a profile screen. onCreateView inflates the layout
 * and byid binds the views and builds a WitAdapter over modelList, whose row events are passed on
 * to the host Callback. init clears the list and requests "wit_init" with the current idUser. It
 * then fills the list from the "wit" array of the first data entry, or shows the no-result panel
 * when status is false. initSeq ties each response to the latest init call, and init relies on
 * onCreateView having already run because it uses the bound views and the adapter.
 */
package net.valmevel.huntsoccer.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Callback;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.view.ImageLoading;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;
import net.valmevel.huntsoccer.adapter.WitAdapter;
import net.valmevel.huntsoccer.adapter.WitModel;

import org.json.JSONException;
import org.json.JSONObject;

public class FrgUserProfileWit extends Fragment {
    View view;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.loading)
    ImageLoading loading;
    @BindView(R.id.lin_no_result)
    LinearLayoutCompat lin_no_result;
    @BindView(R.id.img_no_result)
    ImageView img_no_result;
    @BindView(R.id.title_no_result)
    KalamehBoldTextView title_no_result;
    @BindView(R.id.des_no_result)
    KalamehBoldTextView des_no_result;

    /**
     * Sent as the idUser parameter of wit_init, and empty until setIdUser is called.
     */
    String idUser = "";
    public WitAdapter adapter;
    public List<WitModel> modelList = new ArrayList<>();
    /**
     * Set true by init and false by setIdUser, so it records whether the current id has been
     * requested since it last changed.
     */
    public boolean BolInit = false;
    public boolean byid = false;
    /**
     * Raised by each init call, and each response compares its captured value against it.
     */
    private int initSeq = 0;
    Callback callback;
    Data.VolleyRequest volleyRequest;
    Context context;

    public FrgUserProfileWit(Context context, Data.VolleyRequest volleyRequest) {
        this.context = context;
        this.volleyRequest = volleyRequest;
    }

    public void setIdUser(String idUser) {
        this.idUser = idUser;
        // Only marks the list as not loaded for the new id; the old rows stay until init clears
        // them.
        BolInit = false;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_user_profile_wit, container, false);
        byid();
        return view;
    }

    private void byid() {
        // Binding must come first, because recy is used below and init later touches loading and
        // the no-result views.
        ButterKnife.bind(this, view);
        byid = true;

        adapter = new WitAdapter(context, modelList);
        // s[0] chooses the action: "notify" only redraws, "data" becomes a FrameWitChat request
        // carrying the row's id, and the rest go to callback unchanged, except that user_profile
        // keeps only ss[0]. Every forward is skipped while no callback is set.
        adapter.setCallWitModel((s, ss, model, v) -> {

            if (s[0].equals("notify")) {
                adapter.notifyDataSetChanged();
            }
            if (s[0].equals("data")) {
                if (callback != null) {
                    callback.CallStr(
                            new String[]{"FrameWitChat"},
                            new String[]{model.getId()}
                    );
                }
            }
            if (s[0].equals("WitSheetEdit")) {
                if (callback != null) {
                    callback.CallStr(s,ss);
                }
            }
            if (s[0].equals("user_profile")) {
                if (callback != null) {
                    callback.CallStr(s,new String[]{ss[0]});
                }
            }
            if (s[0].equals("FrameText")) {
                if (callback != null) {
                    callback.CallStr(s,ss);
                }
            }
        });
        recy.setAdapter(adapter);
        recy.setLayoutManager(new LinearLayoutManager(context,
                RecyclerView.VERTICAL,false));


    }

    public void init(boolean bol) {
        BolInit = true;
        // Example: two quick calls leave initSeq at 2, so the first reply carries seq 1 and
        // returns at the check without touching the list or views.
        final int seq = ++initSeq;
        if (bol)
            loading.show();
        // The list is cleared in place because the adapter holds this same list object.
        if (!modelList.isEmpty()) modelList.subList(0, modelList.size()).clear();
        adapter.notifyDataSetChanged();
        lin_no_result.setVisibility(View.GONE);

        volleyRequest.init("wit_init", new String[]{"idUser"}, new String[]{idUser}, (s, ss) -> {
            if (seq != initSeq) return;
            loading.hide();

            try {
                JSONObject o = new JSONObject(ss[0]);
                if (o.getBoolean("status")) {
                    // Expects {status, data:[{wit:[...]}]}; a missing key throws JSONException,
                    // which is only printed, leaving the list empty and the no-result panel
                    // hidden.
                    WitModel[] witModels = new Gson().fromJson(o.getJSONArray("data").getJSONObject(0).getJSONArray("wit").toString(), WitModel[].class);
                    modelList.addAll(Arrays.asList(witModels));
                    adapter.notifyDataSetChanged();

                    lin_no_result.setVisibility(View.GONE);
                }else {

                    // Only status false shows the panel, with fixed title and description texts.
                    lin_no_result.setVisibility(View.VISIBLE);
                    title_no_result.setText("\u0646\u062a\u06cc\u062c\u0647\u200c\u0627\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f");
                    des_no_result.setText("\u0648\u06cc\u062a \u06cc\u0627\u0641\u062a \u0646\u0634\u062f");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }, (s, ss) -> {
            // On request failure only the loading view is hidden, so the list stays as cleared and
            // no panel appears.
            if (seq != initSeq) return;
            loading.hide();

        });
    }
}
