/*
 * Shows one clan-versus-clan tournament: each clan's name, logo and score sit above an embedded
 * chat, and all of it is loaded from the server by init. The constructor stores the context, user
 * data and request helper. onCreateView inflates the layout, binds the views and places a FrgChat
 * in the chat container. init must be called only after the view exists, because its response
 * handler writes to the bound views and to frgChat. It points the chat at the tournament, starts
 * the chat, fills both clan sides and routes logo and league-label taps to the callback.
 */
package net.valmevel.huntsoccer.frame;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Callback;
import net.valmevel.huntsoccer.a_data.CallbackNull;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;
import net.valmevel.huntsoccer.a_data.view.NumberTextView;
import net.valmevel.huntsoccer.frg.FrgChat;

import org.json.JSONException;
import org.json.JSONObject;

public class FrameClanTournament extends Fragment {
    public FrgChat frgChat;
    View view;
    Context context;
    Activity activity;
    Data.UserData userData;
    Data.VolleyRequest volleyRequest;
    /**
     * The click listeners set in init read this field when a tap happens. The chat, however,
     * receives it only once, in byid, so setCallback must run before the view is created if the
     * chat is to get it.
     */
    Callback callback;

    @BindView(R.id.name1)
    KalamehBoldTextView name1;
    @BindView(R.id.img1)
    CircleImageView img1;
    @BindView(R.id.score1)
    NumberTextView score1;
    @BindView(R.id.name2)
    KalamehBoldTextView name2;
    @BindView(R.id.img2)
    CircleImageView img2;
    @BindView(R.id.score2)
    NumberTextView score2;
    @BindView(R.id.LigShow)
    KalamehBoldTextView LigShow;


    public FrameClanTournament(Activity activity, Context context, Data.UserData userData, Data.VolleyRequest volleyRequest) {
        this.activity = activity;
        this.context = context;
        this.userData = userData;
        this.volleyRequest = volleyRequest;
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
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frame_tournament, container, false);
        byid();
        return view;
    }

    private void byid() {
        ButterKnife.bind(this, view);

        frgChat = new FrgChat(context, userData, false, "clanTournamentRoom", volleyRequest);
        // The chat gets the callback value held at this moment, so a later setCallback does not
        // reach it.
        frgChat.setCallback(callback);
        // replace removes any fragment already in the chat container, so recreating the view still
        // leaves only one chat there.
        getChildFragmentManager().beginTransaction().replace(R.id.FrameChat, frgChat).commit();
    }

    /**
     * When disloding is false, the loading dialog is dismissed at once and the request runs
     * without a visible indicator. When it is true, the dialog stays up until the success or error
     * listener dismisses it. callbackNull may be null.
     */
    public void init(String idTournament, boolean disloding, CallbackNull callbackNull) {
        Data.Loading loading = new Data.Loading(context);
        if (!disloding)
            loading.dismiss();
        volleyRequest.init("clan_tournament_init", new String[]{"idTournament"}, new String[]{idTournament}, (names, value) -> {
            loading.dismiss();
            try {
                JSONObject jsonObject = new JSONObject(value[0]);
                // When status is false there is no else branch, so the views keep their old
                // content and callbackNull is not called.
                if (jsonObject.getBoolean("status")) {
                    // Only the first entry of data is read. An empty array, or any missing key
                    // further on, throws JSONException, which leaves the fields set before it in
                    // place and skips the rest.
                    JSONObject data = jsonObject.getJSONArray("data").getJSONObject(0);
                    // The id is set before chat_init so that the chat starts on this tournament's
                    // room.
                    frgChat.setIdTournament(data.getString("id"));
                    frgChat.chat_init();
                    score1.setText(Data.number_format(data.getInt("score1")));
                    name1.setText(data.getString("nameClan1"));
                    Glide.with(context).load(data.getString("imgClan1")).into(img1);
                    score2.setText(Data.number_format(data.getInt("score2")));
                    name2.setText(data.getString("nameClan2"));
                    Glide.with(context).load(data.getString("imgClan2")).into(img2);

                    String idClan1 = data.getString("idClan1");
                    String idClan2 = data.getString("idClan2");

                    // The clan ids are captured per response, so each tap reports the clan from
                    // the latest init. callback is read at tap time and must be set by then.
                    img1.setOnClickListener(view -> callback.CallStr(new String[]{"clan_profile"}, new String[]{idClan1}));
                    img2.setOnClickListener(view -> callback.CallStr(new String[]{"clan_profile"}, new String[]{idClan2}));
                    // This listener passes the idTournament argument, not the id field from the
                    // response.
                    LigShow.setOnClickListener(view -> callback.CallStr(new String[]{"lig_profile_clan_tournament"}, new String[]{idTournament}));
                    if (callbackNull != null)
                        callbackNull.CallStr();
                }
            } catch (JSONException e) {
                // After a parse failure, callbackNull is not called and the loading dialog has
                // already been dismissed.
                e.printStackTrace();
            }

        }, (names, value) -> loading.dismiss());
    }


}
