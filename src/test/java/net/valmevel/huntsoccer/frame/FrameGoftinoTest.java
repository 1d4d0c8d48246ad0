/*
 * Shows FrameGoftino in a fresh activity signed in as user 1. It checks that the frame loads a
 * page address built from the stored user and login ids, the device id and the app's version code,
 * and that JavaScript is enabled. It then checks how WebSendRequest escapes its arguments into a
 * javascript: address.
 */
package net.valmevel.huntsoccer.frame;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AppCompatActivity;

import net.valmevel.huntsoccer.a_data.Data;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FrameGoftinoTest {

    @Test
    public void loadsTheSignedInUsersSupportPageAndQuotesWhatItSendsToThePage() {
        AppCompatActivity activity = FrameHost.activity();
        FrameGoftino frame = FrameHost.show(activity, new FrameGoftino(activity, activity, null, new Data.VolleyRequest(activity)));

        assertEquals("https://www.app.example/a_data/goftino.php?idUserPref=1&idLoginPref=1&device_id=robolectric-device&version_code="
                + Data.getVersion(activity), shadowOf(frame.webView).getLastLoadedUrl());
        assertEquals(true, frame.webView.getSettings().getJavaScriptEnabled());
        // Each special character in the message is escaped on its way into the single-quoted
        // string: the quote becomes \', the newline becomes \n and the backslash becomes \\.
        frame.WebSendRequest("chat", "it's\n\\ok");
        assertEquals("javascript:WebSendRequest('chat','it\\'s\\n\\\\ok');", shadowOf(frame.webView).getLastLoadedUrl());
    }
}
