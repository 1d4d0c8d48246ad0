package net.valmevel.huntsoccer;

import android.app.Application;
import android.provider.Settings;

import gameserver.GameServer;

/**
 * The tests' application (robolectric.properties): starts the game-server stand-in before any of
 * the client's classes load, so that Data.site reads the stand-in's address, and gives the device
 * the ANDROID_ID that a phone has and Robolectric leaves unset.
 */
public class TestApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        GameServer.shared();
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric-device");
    }
}
