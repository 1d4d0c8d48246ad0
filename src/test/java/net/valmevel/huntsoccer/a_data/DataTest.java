/*
 * Checks Data rules that run without a server. UserData with the flag false replays the cached
 * response from Pref to its callback, and edits are written back to that cache so a new UserData
 * reads them. Also covered are number grouping, digit conversion, and how the user-list adapter
 * shows values too large for an int or with decimals.
 */
package net.valmevel.huntsoccer.a_data;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.adapter.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The rules in Data that need no server. */
@RunWith(RobolectricTestRunner.class)
public class DataTest {

    @Test
    public void cachedUserIsEditedAndReadThroughPref() {
        Context context = RuntimeEnvironment.getApplication();
        Pref pref = new Pref(context);
        pref.set("idUser", "7");
        // Cached response whose data array holds the user's fields in its first entry.
        pref.set("response_user", "{\"status\":true,\"msg\":\"\",\"data\":[{\"name\":\"Ali\",\"coin\":\"5\"}]}");
        String[] replayed = new String[1];
        // With the flag false, the callback's first value is the whole cached response string.
        Data.UserData user = new Data.UserData(context, "", false, (keys, values) -> replayed[0] = values[0]);
        assertEquals(pref.get("response_user"), replayed[0]);

        // set writes the change into the cached response in Pref, which the next UserData reads.
        user.set("name", "Reza");

        Data.UserData again = new Data.UserData(context, "7", false, (keys, values) -> { });
        assertEquals("Reza", again.get("name"));
        assertEquals(5, again.getInt("coin"));
        // A key absent from the cache reads as an empty string, and getInt parses the stored "5"
        // to 5.
        assertEquals("", again.get("missing"));
    }

    @Test
    public void numbersAreGroupedAndShownInPersianDigits() {
        // Digits are grouped in threes from the right, so 1234567 becomes 1,234,567; input that is
        // not all digits, like 12a, comes back unchanged.
        assertEquals("1,234,567", Data.number_format("1234567"));
        assertEquals("12a", Data.number_format("12a"));
        // Each Latin digit becomes its Persian digit and the decimal separator becomes a comma
        // sign, while other characters stay as they are.
        assertEquals("۱۲،۵ x", Data.EnNumber_TO_FaNumber("12٫5 x"));
    }

    @Test
    public void listRowsShowValuesPastIntRangeGroupedAndDecimalsAsGiven() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // 2500000000 is larger than the int maximum of 2147483647, so it has to be grouped without
        // parsing to int; 3.5 has a fraction and is shown as given.
        Data.DialogList.AdapterUserList adapter = new Data.DialogList.AdapterUserList(activity, List.of(
                new Data.DialogList.AdapterUserList.Model("1", "a", "", "2500000000", 0, "", false, new String[]{}),
                new Data.DialogList.AdapterUserList.Model("2", "b", "", "3.5", 0, "", false, new String[]{})));
        RecyclerView parent = Rows.parent(activity);

        Data.DialogList.AdapterUserList.viewHolder large = Rows.bind(adapter, parent, 0);
        Data.DialogList.AdapterUserList.viewHolder decimal = Rows.bind(adapter, parent, 1);

        assertEquals("2,500,000,000", Rows.text(large.itemView.findViewById(R.id.ItemValue)));
        assertEquals("3.5", Rows.text(decimal.itemView.findViewById(R.id.ItemValue)));
    }
}
