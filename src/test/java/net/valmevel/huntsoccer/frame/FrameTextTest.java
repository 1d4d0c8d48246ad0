package net.valmevel.huntsoccer.frame;

import static net.valmevel.huntsoccer.adapter.Rows.text;
import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.adapter.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A text page: content given before it starts shows once it does, later content replaces it.
 * Only pictureless content is used: a picture starts an endless zoom that would outlive the test
 * and move the shared clock of the tests after it.
 */
@RunWith(RobolectricTestRunner.class)
public class FrameTextTest {

    @Test
    public void contentGivenBeforeTheStartShowsAndLaterContentReplacesIt() {
        AppCompatActivity activity = Rows.signedIn("1");
        FrameText frame = new FrameText(activity, activity, new Data.VolleyRequest(activity));
        // The text is set before the frame is attached. The frame must keep it and show it once
        // commitNow creates the view.
        frame.setText("", "پیش از شروع");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, frame).commitNow();
        assertEquals("پیش از شروع", text(frame.text));

        // Once the frame has started, a new text replaces the shown one at once, with no wait in
        // between.
        frame.setText("", "پس از شروع");
        assertEquals("پس از شروع", text(frame.text));
    }
}
