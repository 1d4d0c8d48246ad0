package net.valmevel.huntsoccer;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import net.valmevel.huntsoccer.a_data.Pref;
import net.valmevel.huntsoccer.activity.Main;
import net.valmevel.huntsoccer.activity.Start;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import gameserver.GameServer;

/** Starts the program as a user does: the stand-in fresh, Start, and the Main it opens. */
public final class Launch {

    private Launch() {
    }

    /** Start under a fresh stand-in, without a session on the device. */
    public static Start start() {
        // reset wipes the game server's state, so each test starts from its seeded data.
        GameServer.shared().reset();
        return Robolectric.buildActivity(Start.class).setup().get();
    }

    /** The Main that start opens, once it has started it. */
    public static Main mainOf(Start start) {
        ShadowActivity shadow = shadowOf(start);
        // Robolectric does not launch the Main that Start asks for: wait for the intent, then
        // build Main from it.
        Idle.until(() -> shadow.peekNextStartedActivity() != null);
        Intent next = shadow.getNextStartedActivity();
        Main main = Robolectric.buildActivity(Main.class, next).setup().get();
        // Main's first requests answer asynchronously; 1500 ms lets their replies land before the
        // test looks.
        Idle.forMillis(1500);
        return main;
    }

    /** A fresh stand-in, and this device signed in as the seeded user 1 (login 1). */
    public static void signIn() {
        GameServer.shared().reset();
        Pref pref = new Pref(RuntimeEnvironment.getApplication());
        // The device counts as signed in through these two stored ids.
        pref.set("idUser", "1");
        pref.set("idLogin", "1");
    }

    /** Signed in on this device as the seeded user 1 (login 1), Start passed and Main open. */
    public static Main signedIn() {
        signIn();
        return mainOf(Robolectric.buildActivity(Start.class).setup().get());
    }
}
