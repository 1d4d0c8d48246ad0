/*
 * Hosts one FrgChat for the "witRoom" room inside the frame_wit layout. When the view is created,
 * byid builds the chat from the user data and request helper given to the constructor, and commits
 * it into the child container.
 */
package net.valmevel.huntsoccer.frame;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Callback;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.frg.FrgChat;

public class FrameWitChat extends Fragment {

    Data.VolleyRequest volleyRequest;
    View view;
    public FrgChat frgChat;
    Data.Loading loading;
    Data.UserData userData;

    Activity activity;
    Context context;
    Callback callback;

    /**
     * Only takes effect if called before the view is created, because byid hands the current
     * callback to the chat once.
     */
    public void setCallback(Callback callback){
        this.callback = callback;
    }
    public FrameWitChat(Activity activity, Context context, Data.UserData userData, Data.VolleyRequest volleyRequest) {
        this.activity = activity;
        this.context = context;
        this.userData = userData;
        this.volleyRequest = volleyRequest;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frame_wit, container, false);
        byid();
        return view;
    }

    private void byid() {
        ButterKnife.bind(this, view);
        loading = new Data.Loading(context);
        loading.dismiss();

        // Unlike the profile frame's chat, this one is created with false as its third argument
        // and the "witRoom" room name.
        frgChat = new FrgChat(context, userData,false, "witRoom", volleyRequest);
        frgChat.setCallback(callback);
        // The chat is placed into the FrameWitChatFrg container through the child fragment
        // manager, replacing any fragment already there. A recreated view commits a fresh
        // instance.
        getChildFragmentManager().beginTransaction().replace(R.id.FrameWitChatFrg, frgChat).commit();
    }
}
