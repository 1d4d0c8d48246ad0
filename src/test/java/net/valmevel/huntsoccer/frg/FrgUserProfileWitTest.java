/*
 * Checks that FrgUserProfileWit lists the wits of whichever user setIdUser names, and shows its
 * no-result panel when that user has none. One fragment is reused: each setIdUser is followed by
 * init, first with true and then with false, and the test waits on the list or the panel because
 * results come in later.
 */
package net.valmevel.huntsoccer.frg;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.Pref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import gameserver.GameServer;

/** FrgUserProfileWit: one user's wits, or the no-result panel. */
@RunWith(RobolectricTestRunner.class)
public class FrgUserProfileWitTest {

    @Test
    public void listsTheChosenUsersWitsAndSaysSoWhenThereAreNone() {
        GameServer.shared().reset();
        Pref pref = new Pref(RuntimeEnvironment.getApplication());
        pref.set("idUser", "1");
        pref.set("idLogin", "1");
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrgUserProfileWit frg = new FrgUserProfileWit(activity, new Data.VolleyRequest(activity));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, frg).commitNow();

        // User 2 has one wit in the reset state, and it belongs to that user.
        frg.setIdUser("2");
        frg.init(true);
        Idle.until(() -> frg.modelList.size() == 1);
        assertEquals("2", frg.modelList.get(0).getIdUser());
        assertEquals(View.GONE, frg.lin_no_result.getVisibility());

        // Reloading for user 3, who has no wits, empties modelList and shows the no-result text.
        frg.setIdUser("3");
        frg.init(false);
        Idle.until(() -> frg.lin_no_result.getVisibility() == View.VISIBLE);
        assertEquals(0, frg.modelList.size());
        assertEquals("ویت یافت نشد", frg.des_no_result.getText().toString());
    }
}
