/*
 * Stores and reads back two strings, language and mobile, in one private SharedPreferences file.
 * save always writes both together, so changing one means passing the current value of the other,
 * e.g. as read from retrieve.
 */
package com.melmeto.songbadpotro.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the chosen language and the user's mobile number in the "songbadpotro" preferences.
 */
public class SpreferenceHelper {
    private static final String PREF_NAME = "songbadpotro";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_MOBILE = "mobile";

    private SharedPreferences sharedPreferences;

    public SpreferenceHelper(Context context) {
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns {language, mobile}; each is "" until saved.
     */
    public String[] retrieve() {
        String language = sharedPreferences.getString(KEY_LANGUAGE, "");
        String mobile = sharedPreferences.getString(KEY_MOBILE, "");
        return new String[]{language, mobile};
    }

    public void save(String language, String mobile) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_LANGUAGE, language);
        editor.putString(KEY_MOBILE, mobile);
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // retrieve right after already sees the new pair.
        editor.apply();
    }
}
