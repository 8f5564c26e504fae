/*
 * Wraps one private preferences file and saves each value as its String.valueOf text, so every
 * read gives back a String.
 */
package org.mitalia.umeng;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesHelper {
    private final SharedPreferences preferences;

    public SharedPreferencesHelper(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void put(String key, Object value) {
        preferences.edit().putString(key, String.valueOf(value)).apply();
    }

    /**
     * A missing key gives the default's text, so a default of 0 comes back as "0" and a null
     * default comes back as "null".
     */
    public Object getSharedPreference(String key, Object defaultValue) {
        return preferences.getString(key, String.valueOf(defaultValue));
    }
}
