/*
 * Checks FrgWit's feed and its row of notes against the shared GameServer, reset before each test.
 * start() stores the viewer in Pref, records the first key and value of the fragment's callback in
 * told, adds the fragment, calls init(true) and waits for the expected number of notes. row()
 * measures and lays out a RecyclerView at 1200 by 1200 so that a bound holder exists for the
 * position read.
 */
package net.valmevel.huntsoccer.frg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.Data;
import net.valmevel.huntsoccer.a_data.Pref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import gameserver.GameServer;

/** FrgWit: the feed with its row of notes, adding one's note and a moderator's removal. */
@RunWith(RobolectricTestRunner.class)
public class FrgWitTest {

    private AppCompatActivity activity;
    private Pref pref;
    /**
     * told[0] holds the first key and told[1] the first value of the latest callback.
     */
    private final String[] told = new String[2];

    @Before
    public void startServer() {
        GameServer.shared().reset();
        pref = new Pref(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private FrgWit start(String idUser, String idLogin, int notes) {
        pref.set("idUser", idUser);
        pref.set("idLogin", idLogin);
        FrgWit frg = new FrgWit(activity, null, new Data.VolleyRequest(activity));
        frg.setCallback((keys, values) -> {
            told[0] = keys[0];
            told[1] = values[0];
        });
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, frg).commitNow();
        // init comes after commitNow so its views exist when the load fills them.
        frg.init(true);
        // Callers pass the number of notes to wait for: 2 for user 1, and 3 in the moderator test
        // after it adds a row.
        Idle.until(() -> frg.modelsNote.size() == notes);
        return frg;
    }

    private static View row(RecyclerView recy, int position) {
        // Without a measure and layout pass the RecyclerView binds no holders, and
        // findViewHolderForAdapterPosition returns null.
        recy.measure(View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        recy.layout(0, 0, 1200, 1200);
        return recy.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theUsersEmptyNoteOffersToAddOneAndTheAddedNoteIsListed() {
        // User 1 sees two wits, and the second wit's name matches its bound row.
        FrgWit frg = start("1", "1", 2);
        assertEquals(2, frg.witModels.size());
        assertEquals(frg.witModels.get(1).getNameUser(),
                ((TextView) row(frg.recy, 1).findViewById(R.id.nameUser)).getText().toString());

        // Position 0 is the user's own empty note, with the add image and no text; position 1 is
        // another user's note with its text.
        View own = row(frg.recyNote, 0);
        assertEquals(View.VISIBLE, own.findViewById(R.id.imgAdd).getVisibility());
        assertEquals(View.GONE, own.findViewById(R.id.text).getVisibility());
        View other = row(frg.recyNote, 1);
        assertEquals(View.GONE, other.findViewById(R.id.imgAdd).getVisibility());
        assertEquals("امروز تمرین داریم", ((TextView) other.findViewById(R.id.text)).getText().toString());

        other.performLongClick(); // not a moderator: no removal offered
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Tapping another user's note asks for user_profile with that user's id, "2".
        other.performClick();
        assertEquals("user_profile", told[0]);
        assertEquals("2", told[1]);

        // Tapping one's own note opens a Data.DialogInput, which is then found among the shown
        // fragments after a short wait.
        own.performClick();
        Idle.forMillis(50);
        Data.DialogInput input = null;
        // The loop keeps overwriting input, so the last matching fragment is the one used.
        for (Fragment shown : activity.getSupportFragmentManager().getFragments()) {
            if (shown instanceof Data.DialogInput) {
                input = (Data.DialogInput) shown;
            }
        }
        input.input.setText("بازی فردا");
        input.btn.performClick();
        // The count stays 2 and the new note sits at position 0, taking the place of the empty
        // slot.
        Idle.until(() -> frg.modelsNote.size() == 2 && "بازی فردا".equals(frg.modelsNote.get(0).getNote()));
        Idle.forMillis(50);
        // After sending, the dialog is no longer attached.
        assertFalse(input.isAdded());
    }

    @Test
    public void aModeratorRemovesOtherUsersNotesFromTheRowOneAfterTheOther() {
        // The moderator flag is set before start, so a long press offers removal.
        pref.set("verify_chats_report", "true");
        // Copies the first note row with id "2" and owner "1", which leads start to wait for 3
        // notes for viewer 3.
        JsonObject second = GameServer.shared().state().rows("notes").get(0).deepCopy();
        second.addProperty("id", "2");
        second.addProperty("idUser", "1");
        GameServer.shared().state().table("notes").add(second);
        FrgWit frg = start("3", "2", 3);

        // Each round long-presses position 1 and confirms, and the count drops from 3 to 2 and
        // then to 1.
        for (int left = 2; left >= 1; left--) {
            // A final copy of left for the lambda to read.
            int count = left;
            row(frg.recyNote, 1).performLongClick();
            ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            Idle.until(() -> frg.modelsNote.size() == count);
        }
        // Only the note with id "3" is still listed, and the server's notes table is empty.
        assertEquals("3", frg.modelsNote.get(0).getId());
        assertEquals(0, GameServer.shared().state().rows("notes").size());
    }
}
