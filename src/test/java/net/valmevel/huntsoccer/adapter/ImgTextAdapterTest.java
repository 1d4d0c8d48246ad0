/*
 * Binds ImgTextAdapter rows in each of seven row layouts and checks which image view shows, the
 * text with its size and color, the row's alpha, and which gestures reach the callback and become
 * the adapter's current model. A second test sends a real touch held past the long-press timeout
 * and checks that only a long press is reported. Rows helpers supply a signed-in activity, a
 * parent RecyclerView, a bound view holder, and the shown state, image and text of views.
 */
package net.valmevel.huntsoccer.adapter;

import static net.valmevel.huntsoccer.adapter.Rows.bind;
import static net.valmevel.huntsoccer.adapter.Rows.image;
import static net.valmevel.huntsoccer.adapter.Rows.shown;
import static net.valmevel.huntsoccer.adapter.Rows.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import net.valmevel.huntsoccer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** An image-and-text row, in each row layout its callers pass: which image shows, the text, taps. */
@RunWith(RobolectricTestRunner.class)
public class ImgTextAdapterTest {

    /**
     * Every layout here must carry the view ids that viewHolder looks up, since one adapter class
     * binds them all.
     */
    private static final int[] LAYOUTS = {R.layout.adapter_img_text_ltr, R.layout.adapter_img_text_rtl,
            R.layout.adapter_img_text_number, R.layout.adapter_img_text_rtl_match_parent,
            R.layout.adapter_img_text_ltr_gravity_left, R.layout.adapter_img_text_composition,
            R.layout.adapter_img_text_sticker};

    @Test
    public void everyRowLayoutShowsTheModelsImageAndTextAndReportsTaps() {
        AppCompatActivity activity = Rows.signedIn("1");
        RecyclerView parent = Rows.parent(activity);
        // Three rows: an image with text, one built with the longer constructor that binds to the
        // circle view, and one with no image (0) that shows text only.
        List<ImgTextModel> models = List.of(
                new ImgTextModel("a", 0, "", R.drawable.gold, "gold", 0, 0, 0, false),
                new ImgTextModel("b", 0, "", R.drawable.gold, "", 0, R.color.black100, 11, true, true, ""),
                new ImgTextModel("c", 0, "", 0, "text only", 0, 0, 0, false));
        for (int layout : LAYOUTS) {
            List<String> calls = new ArrayList<>();
            ImgTextAdapter adapter = new ImgTextAdapter(activity, models, layout);
            // keys[0] is the gesture kind, click or long, and values[0] is the model's first
            // field, so a record reads like "click b".
            adapter.setCallback((keys, values) -> calls.add(keys[0] + " " + values[0]));

            ImgTextAdapter.viewHolder plain = bind(adapter, parent, 0);
            assertTrue(shown(plain.img));
            assertFalse(shown(plain.circle));
            assertEquals(R.drawable.gold, image(plain.img));
            assertEquals("gold", text(plain.text));
            // Dividing the pixel size by scaledDensity turns it back into sp; a model with no size
            // gives 13 sp.
            assertEquals(13f, plain.text.getTextSize() / activity.getResources().getDisplayMetrics().scaledDensity, 0.01);
            // A model with color 0 gets white text.
            assertEquals(activity.getColor(R.color.white100), plain.text.getCurrentTextColor());
            assertEquals(1f, plain.rlt.getAlpha(), 0);

            // The second model hides both image and text, takes black text color, and dims the row
            // to alpha 0.3.
            ImgTextAdapter.viewHolder circle = bind(adapter, parent, 1);
            assertTrue(shown(circle.circle));
            assertFalse(shown(circle.img));
            assertFalse(shown(circle.text));
            assertEquals(activity.getColor(R.color.black100), circle.text.getCurrentTextColor());
            assertEquals(0.3f, circle.rlt.getAlpha(), 0);

            ImgTextAdapter.viewHolder textOnly = bind(adapter, parent, 2);
            // With no image the whole image container is hidden, not just the image view.
            assertFalse(shown(textOnly.rlt_img));

            // A tap records model b as the current model before the callback runs.
            circle.rlt.performClick();
            assertSame(models.get(1), adapter.getImgTextModel());
            // The bound row has no parent until it is added here, and the long click is done on
            // the attached row.
            new FrameLayout(activity).addView(textOnly.itemView);
            textOnly.rlt.performLongClick();
            assertSame(models.get(2), adapter.getImgTextModel());
            // One record per gesture, in order, so a long click produced no extra click record.
            assertEquals(List.of("click b", "long c"), calls);
        }
    }

    @Test
    public void aLongPressOnARowIsReportedAsLongAloneAndNotAlsoAsATap() {
        AppCompatActivity activity = Rows.signedIn("1");
        List<String> calls = new ArrayList<>();
        ImgTextAdapter adapter = new ImgTextAdapter(activity,
                List.of(new ImgTextModel("a", 0, "", R.drawable.gold, "gold", 0, 0, 0, false)), R.layout.adapter_img_text_sticker);
        adapter.setCallback((keys, values) -> calls.add(keys[0]));
        // Rows.list lays out a real RecyclerView, so the row is attached and receives touch
        // events.
        View row = ((ImgTextAdapter.viewHolder) Rows.list(activity, adapter).findViewHolderForAdapterPosition(0)).rlt;

        long down = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // Advancing the main looper by the long-press timeout plus 100 ms lets the pending long
        // press fire while the finger is still down.
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 100, TimeUnit.MILLISECONDS);
        // Lifting at the same point ends the gesture; a view whose long press was handled does not
        // also run its click on the up event.
        row.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        ShadowLooper.idleMainLooper();

        // Exactly one record, long, with no click after it.
        assertEquals(List.of("long"), calls);
    }
}
