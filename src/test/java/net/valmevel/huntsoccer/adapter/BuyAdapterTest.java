/*
 * Binds two shop rows and checks what each one shows. It then taps both rows and records the first
 * key and first value that each tap reports, in tap order.
 */
package net.valmevel.huntsoccer.adapter;

import static net.valmevel.huntsoccer.adapter.Rows.bind;
import static net.valmevel.huntsoccer.adapter.Rows.image;
import static net.valmevel.huntsoccer.adapter.Rows.res;
import static net.valmevel.huntsoccer.adapter.Rows.shown;
import static net.valmevel.huntsoccer.adapter.Rows.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import net.valmevel.huntsoccer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A shop row: its currency, a discount, and the payment route a tap asks for. */
@RunWith(RobolectricTestRunner.class)
public class BuyAdapterTest {

    @Test
    public void aRowShowsItsCurrencyAndDiscountAndATapAsksForItsPaymentRoute() {
        AppCompatActivity activity = Rows.signedIn("1");
        RecyclerView parent = Rows.parent(activity);
        List<String> calls = new ArrayList<>();
        // One row has a discount of 20 and one has none, so both branches of the discount display
        // are covered.
        BuyAdapter adapter = new BuyAdapter(activity, List.of(
                new BuyAdapter.Model("5", "zarinpal", "100 gold", "gold", "gold_100", 250000, 20),
                new BuyAdapter.Model("6", "market", "5000 silver", "silver", "silver_5000", 90000, 0)));
        // Only keys[0] and values[0] are recorded, which are the payment route and what that route
        // needs.
        adapter.setCallback((keys, values) -> calls.add(keys[0] + " " + values[0]));

        BuyAdapter.viewHolder gold = bind(adapter, parent, 0);
        assertEquals(R.drawable.gold, image(gold.img));
        assertEquals(R.drawable.shape_buy_title_blue, res(gold.shapeColor.getBackground()));
        assertEquals("۱۰۰ gold", text(gold.name));
        // The price of 250000 is grouped with commas and keeps ASCII digits, while the name's 100
        // is shown in Persian digits.
        assertEquals("250,000", text(gold.price));
        // A non-zero discount shows the discount strip and turns the price red. With a discount of
        // 0 the strip is hidden and the price stays white.
        assertTrue(shown(gold.linearDiscount));
        assertEquals(activity.getColor(R.color.red70), gold.price.getCurrentTextColor());
        gold.rlt.performClick();

        BuyAdapter.viewHolder silver = bind(adapter, parent, 1);
        assertEquals(R.drawable.silver, image(silver.img));
        assertFalse(shown(silver.linearDiscount));
        assertEquals(activity.getColor(R.color.white100), silver.price.getCurrentTextColor());
        silver.rlt.performClick();

        // The first row asks for a payment address that carries the row's id 5 and the signed-in
        // user's id 1. The second row hands over only its product key.
        assertEquals(List.of("zarinpal https://www.app.example/a_data/ajax.php?how=buy_payment_zarinpal&id=5&idUser=1",
                "market silver_5000"), calls);
    }
}
