package net.valmevel.huntsoccer.a_data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings, in one SharedPreferences file. A value written with set is read back
 * at once by any Pref over the same context.
 */
public class Pref {

    private static final String NAME = "pref";

    private final SharedPreferences preferences;

    public Pref(Context context) {
        preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns "" when the key is unset.
     */
    public String get(String key) {
        // The value is read from memory, so a set just before is already seen.
        return preferences.getString(key, "");
    }

    public int getInt(String key, int defValue) {
        // A key stored as a string makes this throw ClassCastException instead of returning
        // defValue.
        return preferences.getInt(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void set(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so nothing here waits
        // for or reports a failed write.
        preferences.edit().putString(key, value).apply();
    }

    public void set(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void set(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
