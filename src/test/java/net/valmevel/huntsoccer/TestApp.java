package net.valmevel.huntsoccer;

import android.app.Application;
import android.provider.Settings;

import com.android.volley.RequestQueue;

import net.valmevel.huntsoccer.a_data.MySingleton;

import java.lang.reflect.Field;

import gameserver.GameServer;

/**
 * The tests' application (robolectric.properties), made anew for each test: starts the
 * game-server stand-in before any of the client's classes load, so that Data.site reads the
 * stand-in's address; gives the device the ANDROID_ID that a phone has and Robolectric leaves
 * unset; and cancels the requests an earlier test left in flight in the app's one Volley queue, so
 * that their replies reach none of this test's screens.
 */
public class TestApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // This must run before any client class loads, or Data.site reads an address other than
        // the game server's.
        GameServer.shared();
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric-device");
        try {
            // Reflection because both fields are private; renaming either one fails every test
            // here with an AssertionError.
            Field instance = MySingleton.class.getDeclaredField("instance");
            Field queue = MySingleton.class.getDeclaredField("requestQueue");
            instance.setAccessible(true);
            queue.setAccessible(true);
            // Null on the first test only: the singleton is static, so it outlives each TestApp
            // within the JVM.
            if (instance.get(null) != null) {
                ((RequestQueue) queue.get(instance.get(null))).cancelAll(request -> true);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
