/*
 * Fragment that shows one team's card (image and name, with an optional coach card) above a child
 * games fragment loaded for that team's id. Data can arrive through the constructor or setTeamData
 * at any time. onCreateView inflates the layout, binds the views, creates and attaches the child
 * fragment, and only then sets the byid flag that lets initTeam run. Clicks on the coach card and
 * calls from the child fragment are forwarded to the Callback and CallGameModel set from outside.
 */
package net.valmevel.huntsoccer.frg;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.Random;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.CallGameModel;
import net.valmevel.huntsoccer.a_data.Callback;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;
import net.valmevel.huntsoccer.a_data.view.ProfileImageView;

import org.json.JSONException;
import org.json.JSONObject;

public class FrgTeamProfileDash extends Fragment {
    /**
     * Null until onCreateView runs byid; each new view gets a fresh instance, which initTeam then
     * feeds the team id.
     */
    public FrgLigGame frgGames;
    View view;
    Context context;
    Activity activity;
    JSONObject teamData;
    Data.VolleyRequest volleyRequest;
    Callback callback;
    CallGameModel callGameModel;
    /**
     * Guards initTeam: it stays false until views are bound, so team data set earlier is only
     * stored and is shown later when byid calls initTeam.
     */
    boolean byid = false;
    @BindView(R.id.crdTeam)
    LinearLayoutCompat crdTeam;
    @BindView(R.id.imgTeam)
    ImageView imgTeam;
    @BindView(R.id.nameTeam)
    KalamehBoldTextView nameTeam;

    @BindView(R.id.crdUser)
    LinearLayoutCompat crdUser;
    @BindView(R.id.profileImageView)
    ProfileImageView profileImageView;
    @BindView(R.id.nameUser)
    KalamehBoldTextView nameUser;
    /**
     * constructor
     *
     * @param context       context
     * @param activity      activity
     * @param teamData      teamData
     * @param volleyRequest volleyRequest
     */
    public FrgTeamProfileDash(Context context,
                              Activity activity,
                              JSONObject teamData,
                              Data.VolleyRequest volleyRequest) {
        // Only stores references and touches no views; teamData may be null, in which case the
        // team card is left as the layout defines it.
        this.context = context;
        this.activity = activity;
        this.teamData = teamData;
        this.volleyRequest = volleyRequest;
    }

    /**
     * set team data in profile
     *
     * @param teamData teamData
     */
    public void setTeamData(JSONObject teamData) {
        // Before the view exists this only stores the data. Afterwards it re-runs initTeam, which
        // rewires listeners and schedules another load of the games fragment.
        this.teamData = teamData;
        initTeam();
    }

    /**
     * May stay null: the coach-card click checks for null, but the lambdas forwarded from frgGames
     * call it directly.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setCallGameModel(CallGameModel callGameModel) {
        this.callGameModel = callGameModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        this.view = inflater.inflate(R.layout.fragment_team_profile_dash, container, false);
        byid();
        return view;
    }


    /**
     * bind views, attach the games fragment and show team data
     */
    private void byid() {
        // Fills the @BindView fields through FrgTeamProfileDash_ViewBinding. It must come before
        // initTeam, which uses those fields and frgGames.
        ButterKnife.bind(this, view);
        byid = true;

        frgGames = new FrgLigGame(this.context, null, null, true, true, volleyRequest);
        frgGames.setCallback((keys, values) -> callback.CallStr(keys, values));
        frgGames.setCallGameModel((keys, values, adapter, viewHolder) -> {
            callGameModel.Call(keys, values, adapter, viewHolder);
        });

        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction =
                fragmentManager.beginTransaction();
        // replace swaps out whatever fragment is already in the frame, so a recreated view does
        // not stack a second games fragment.
        fragmentTransaction.replace(R.id.FrameGameTeamProfile, frgGames);
        fragmentTransaction.commit();

        initTeam();
    }

    /**
     * check team and set data
     */
    private void initTeam() {
        // Returns early while views are unbound, since every field below would still be null.
        if (!byid) {
            return;
        }

        // Null data leaves crdTeam and crdUser at their layout visibility and never gives frgGames
        // a team id.
        if (teamData != null) {


            crdTeam.setVisibility(View.VISIBLE);

            try {
                // The id, idUser and img keys are read before any view text changes. A missing key
                // jumps to the catch block with only crdTeam made visible.
                String teamID = teamData.getString("id");
                String userID = teamData.getString("idUser");
                String imgTeamUrl = teamData.getString("img");
                nameTeam.setText(teamData.getString("name"));
                Glide.with(context)
                        .load(imgTeamUrl)
                        .into(imgTeam);

                imgTeam.setOnClickListener(view -> {
                    Data.DialogImg dialogImg = new Data.DialogImg(context, imgTeamUrl, false);
                    // Each tap opens a new dialog under a random numeric tag. The cast requires
                    // the context passed to the constructor to be a FragmentActivity.
                    dialogImg.show(((FragmentActivity) context).getSupportFragmentManager().beginTransaction(), String.valueOf(new Random().nextInt()));
                });


                // set crdUser
                if (teamData.getBoolean("userVal")) {
                    // Taken only when "userVal" is true. A missing "userVal" key throws, which
                    // skips the else branch and leaves crdUser as it was.
                    crdUser.setVisibility(View.VISIBLE);
                    String userImgUrl = teamData.getString("userImg");
                    String userImgBorderUrl = teamData.getString("userImgBorder");
                    profileImageView.setGlide(userImgUrl, userImgBorderUrl);
                    nameUser.setText("مربی: " + teamData.getString("userName"));
                    // Sends parallel arrays to the callback: key "user_profile" paired with the
                    // idUser value read above.
                    crdUser.setOnClickListener(v -> {
                        if (callback != null) {
                            callback.CallStr(new String[]{"user_profile"}, new String[]{userID});
                        }
                    });
                } else {
                    // Hiding explicitly matters when setTeamData re-runs with userVal false after
                    // an earlier call had shown the card.
                    crdUser.setVisibility(View.GONE);
                }

                frgGames.setProfTeamId(teamID);

                // The frame stays hidden until the callback passed to Data.Timer with 1000 shows
                // it and calls frgGames.init with this team id.
                view.findViewById(R.id.FrameGameTeamProfile).setVisibility(View.GONE);
                Data.Timer(1000, () -> {
                    view.findViewById(R.id.FrameGameTeamProfile).setVisibility(View.VISIBLE);
                    frgGames.init(teamID);
                });

            } catch (JSONException e) {
                // Any missing key stops the remaining steps. For example, a missing "userImg"
                // leaves crdUser visible but empty, and setProfTeamId and the timed init never
                // run.
                e.printStackTrace();
            }
        }
    }
}
