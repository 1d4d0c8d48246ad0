/*
 * Places a FrgLigProfile child fragment into R.id.FrameProfLig and passes it this fragment's
 * callback, call-game model and team and clanTournament flags. The setters only store values until
 * the view exists; byid builds the child from whatever was stored, so setCallback and
 * setCallGameModel must be called before onCreateView to reach it. setIdUser also forwards to the
 * child once it exists.
 */
package net.valmevel.huntsoccer.frame;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.CallGameModel;
import net.valmevel.huntsoccer.a_data.Callback;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.frg.FrgLigProfile;

public class FrameLig extends Fragment {
    Callback callback;
    View view;
    Activity activity;
    Context context;
    Data.VolleyRequest volleyRequest;
    /**
     * Null until byid creates it; setIdUser checks this before forwarding.
     */
    FrgLigProfile frgLig;
    public boolean team , clanTournament;
    String idUser;
    CallGameModel callGameModel ;

    public FrameLig(Activity activity, Context context, Data.VolleyRequest volleyRequest){
        this.activity = activity;
        this.context = context;
        this.volleyRequest = volleyRequest;
    }

    public void setIdUser(String idUser,boolean team , boolean clanTournament){
        this.idUser = idUser;
        this.team = team;
        this.clanTournament = clanTournament;

        // The child is built with the flags but not with idUser, so the id reaches it only through
        // this call once frgLig exists.
        if(frgLig != null) frgLig.setIdUser(idUser,team,clanTournament);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setCallGameModel(CallGameModel call){
        callGameModel = call;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frame_lig,container,false);

        byid();

        return view;
    }

    private void byid() {
        ButterKnife.bind(this , view);

        // A new child is built each time the view is created, using the flags stored at that
        // moment.
        frgLig = new FrgLigProfile(context, activity, team, clanTournament, volleyRequest);
        frgLig.setCallback(callback);
        frgLig.setCallGameModel(callGameModel);
        // replace swaps out any child already in the container, so a recreated view does not stack
        // two profile fragments.
        getChildFragmentManager().beginTransaction().replace(R.id.FrameProfLig , frgLig).commit();
    }
}
