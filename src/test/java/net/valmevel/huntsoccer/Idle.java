package net.valmevel.huntsoccer;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Volley delivers the server's replies on the main looper: the tests run it until they land. */
public final class Idle {

    private Idle() {
    }

    /** Runs the main looper until done holds; fails after 20 s. */
    public static void until(BooleanSupplier done) {
        // done is checked before the first round, so a condition that already holds returns
        // without running the looper.
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("nothing arrived within 20 s");
            }
            // idle runs only tasks already posted; the sleep gives Volley's network threads time
            // to post their replies.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper for a while, for what may still arrive. */
    public static void forMillis(long millis) {
        long end = System.currentTimeMillis() + millis;
        // done holds only once the time is up, so this always runs the looper for the whole span.
        until(() -> System.currentTimeMillis() > end);
    }
}
