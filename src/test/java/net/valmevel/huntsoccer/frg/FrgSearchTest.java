package net.valmevel.huntsoccer.frg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.valmevel.huntsoccer.Idle;
import net.valmevel.huntsoccer.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FrgSearchTest {

    private View screen;
    private String[] tappedKeys;
    private String[] tappedValues;

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The menu's items: 0 league of teams, 1 league of users, 2 clans, 3 teams, 4 users. */
    private void pick(int item) {
        ViewGroup menu = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.bottomNavigationView)).getChildAt(0);
        menu.getChildAt(item).performClick();
    }

    @After
    public void settle() {
        ClanHost.settle();
    }

    @Test
    public void theSearchKindDecidesTheRequestTheRowsAndWhatATapOpens() {
        ClanHost host = new ClanHost("1");
        FrgSearch search = new FrgSearch(host.activity, host.userData, host.volley);
        search.setCallback((keys, values) -> {
            tappedKeys = keys;
            tappedValues = values;
        });
        screen = host.show(search).getView();
        RecyclerView list = screen.findViewById(R.id.recy);

        // users: nothing is asked until the magnifier is tapped
        assertEquals(0, list.getAdapter().getItemCount());
        ((EditText) screen.findViewById(R.id.et)).setText("دوم");
        screen.findViewById(R.id.btn).performClick();
        Idle.until(() -> list.getAdapter().getItemCount() > 0);
        View user = ClanHost.row(list, 0);
        assertEquals("مربی دوم", ((TextView) user.findViewById(R.id.name)).getText().toString());
        user.findViewById(R.id.lin).performClick();
        assertArrayEquals(new String[]{"user_profile", "0"}, tappedKeys);
        assertEquals("2", tappedValues[0]);

        // clans load at once, with their members out of their capacity
        pick(2);
        Idle.until(() -> list.getAdapter().getItemCount() == 2);
        View clan = ClanHost.row(list, 0);
        assertEquals("اتحاد نمونه", ((TextView) clan.findViewById(R.id.name)).getText().toString());
        assertEquals("9 / 30", ((TextView) clan.findViewById(R.id.name2)).getText().toString());
        clan.findViewById(R.id.lin).performClick();
        assertArrayEquals(new String[]{"clan_profile"}, tappedKeys);
        assertEquals("1", tappedValues[0]);

        // the leagues of users are all listed, with no search box
        pick(1);
        Idle.until(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(View.GONE, screen.findViewById(R.id.linSearch).getVisibility());
        ClanHost.row(list, 0).findViewById(R.id.lin).performClick();
        assertArrayEquals(new String[]{"lig_profile_user"}, tappedKeys);

        // a team name that matches nothing
        pick(3);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.linSearch).getVisibility());
        assertEquals("نام تیم را وارد کنید", text(R.id.title_no_result));
        ((EditText) screen.findViewById(R.id.et)).setText("zzz");
        screen.findViewById(R.id.btn).performClick();
        Idle.until(() -> text(R.id.title_no_result).equals("نتیجه‌ای یافت نشد"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lin_no_result).getVisibility());
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
