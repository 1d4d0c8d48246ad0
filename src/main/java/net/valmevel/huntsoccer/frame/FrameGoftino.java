/*
 * Hosts a WebView that loads a server page for the signed-in user and lets that page use the
 * microphone. onCreateView inflates the layout, then byid binds the WebView, installs a chrome
 * client that answers the page's permission requests, turns on script, storage and form settings,
 * and loads the page with the user's stored ids, device id and version code. WebSendRequest calls
 * a JavaScript function in the loaded page, so it only works after onCreateView has bound webView.
 */
package net.valmevel.huntsoccer.frame;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.Pref;

public class FrameGoftino extends Fragment {
    /**
     * Filled by ButterKnife.bind in byid; stays null until onCreateView runs.
     */
    @BindView(R.id.web) WebView webView;
    private View view;
    Activity activity;
    Context context;
    Data.UserData userData;
    Data.VolleyRequest volleyRequest;

    public FrameGoftino(Activity activity, Context context, Data.UserData userData, Data.VolleyRequest volleyRequest){
        this.activity  = activity;
        this.context   = context;
        this.userData  = userData;
        this.volleyRequest = volleyRequest;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_webview,container,false);

        byid();

        return view;
    }

    private void byid() {
        ButterKnife.bind(this,view);

        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // Each requested resource is checked in turn: audio capture triggers the runtime
                // RECORD_AUDIO request (request code 6) and grants audio and video capture; any
                // other resource grants the full requested set.
                for(String str : request.getResources()) {
                    // enable mic when request is called
                    if(str.equals("android.webkit.resource.AUDIO_CAPTURE")) {
                        Data.askForPermission(activity, Manifest.permission.RECORD_AUDIO , 6);
                        request.grant(new String[]{ PermissionRequest.RESOURCE_AUDIO_CAPTURE, PermissionRequest.RESOURCE_VIDEO_CAPTURE });
                    }else request.grant(request.getResources());
                }
            }
        });
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setJavaScriptEnabled( true );
        webView.getSettings().setSavePassword(true);
        webView.getSettings().setSaveFormData(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);

        // The query carries the stored idUser and idLogin, the device id and the version code,
        // each read through a new Pref instance, so the page can identify this user and install.
        webView.loadUrl("https://www.app.example/a_data/goftino.php?idUserPref=" + new Pref(context).get("idUser") + "&idLoginPref=" + new Pref(context).get("idLogin") + "&device_id=" + Data.DeviceID(context) + "&version_code=" + Data.getVersion(context));
    }

    public void WebSendRequest(String action, String value){
        // Both arguments go through escapeJs so a quote or line break cannot end the string
        // literal early; an action of it's is sent as 'it\'s'.
        webView.loadUrl("javascript:WebSendRequest('" + escapeJs(action) + "','" + escapeJs(value) + "');");
    }

    // makes a value safe to place inside a single-quoted JavaScript string
    private static String escapeJs(String text){
        // Backslashes are doubled first so the backslashes added later for quotes and line breaks
        // are not doubled again; a value of a'b becomes a\'b, and null becomes the text null
        // through String.valueOf.
        return String.valueOf(text).replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }
}
