/*
 * Shows a clan tournament in a second layout whose view ids carry a Show suffix, with its own chat
 * container. The root view swallows taps, so this screen can lie on top of others. Otherwise the
 * flow is the same: the constructor stores dependencies, onCreateView binds the views and embeds a
 * FrgChat, and init, which must follow view creation, fetches the tournament. init then hands the
 * id to the chat, starts it, fills names, scores and logos, and sends logo and league-label taps
 * to the callback.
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

public class FrameClanTournamentShow extends Fragment {
    public FrgChat frgChat;
    View view;
    Context context;
    Activity activity;
    Data.UserData userData;
    Data.VolleyRequest volleyRequest;
    /**
     * The callback is given to the chat only once, during byid, but the tap listeners read it
     * later, at click time. setCallback therefore has to come before the view is created for the
     * chat to receive it.
     */
    Callback callback;

    @BindView(R.id.name1Show)
    KalamehBoldTextView name1;
    @BindView(R.id.img1Show)
    CircleImageView img1;
    @BindView(R.id.score1Show)
    NumberTextView score1;
    @BindView(R.id.name2Show)
    KalamehBoldTextView name2;
    @BindView(R.id.img2Show)
    CircleImageView img2;
    @BindView(R.id.score2Show)
    NumberTextView score2;
    @BindView(R.id.LigShowShow)
    KalamehBoldTextView LigShow;


    public FrameClanTournamentShow(Activity activity, Context context, Data.UserData userData, Data.VolleyRequest volleyRequest) {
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
        view = inflater.inflate(R.layout.frame_tournament_show, container, false);
        byid();
        return view;
    }

    private void byid() {
        ButterKnife.bind(this, view);

        // swallow clicks on the root so they don't reach views underneath
        view.findViewById(R.id.main).setOnClickListener(view -> {

        });

        // The chat receives the current callback value, so assigning a new callback afterwards
        // does not change what the chat holds.
        frgChat = new FrgChat(context, userData, false, "clanTournamentRoom", volleyRequest);
        frgChat.setCallback(callback);
        // Uses FrameShowChat, not FrameChat, so this chat goes into the container of this layout.
        // replace removes any chat already in that container.
        getChildFragmentManager().beginTransaction().replace(R.id.FrameShowChat, frgChat).commit();
    }

    /**
     * When disloding is false, the loading dialog closes immediately. When it is true, the dialog
     * stays until the response or the error arrives. callbackNull is optional and runs only after
     * every field has been applied.
     */
    public void init(String idTournament, boolean disloding, CallbackNull callbackNull) {
        Data.Loading loading = new Data.Loading(context);
        if (!disloding)
            loading.dismiss();
        volleyRequest.init("clan_tournament_init", new String[]{"idTournament"}, new String[]{idTournament}, (names, value) -> {
            loading.dismiss();
            try {
                JSONObject jsonObject = new JSONObject(value[0]);
                // A false status changes nothing on screen and does not call callbackNull.
                if (jsonObject.getBoolean("status")) {
                    // Only the first element of data is used. An empty array or a missing key
                    // throws JSONException partway through, which leaves any earlier fields
                    // already updated.
                    JSONObject data = jsonObject.getJSONArray("data").getJSONObject(0);
                    // setIdTournament must precede chat_init so that the chat opens the right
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

                    // The ids are held in locals per response, so taps report the clans from the
                    // most recent init. callback must be non-null when a tap happens.
                    img1.setOnClickListener(view -> callback.CallStr(new String[]{"clan_profile"}, new String[]{idClan1}));
                    img2.setOnClickListener(view -> callback.CallStr(new String[]{"clan_profile"}, new String[]{idClan2}));
                    // The league tap sends the caller's idTournament rather than the server's id
                    // field.
                    LigShow.setOnClickListener(view -> callback.CallStr(new String[]{"lig_profile_clan_tournament"}, new String[]{idTournament}));
                    if (callbackNull != null)
                        callbackNull.CallStr();
                }
            } catch (JSONException e) {
                // A parse error is only printed. callbackNull is skipped, and the loading dialog
                // was dismissed earlier.
                e.printStackTrace();
            }

        }, (names, value) -> loading.dismiss());
    }


}
