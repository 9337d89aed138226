package com.melmeto.songbadpotro.common;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.support.v7.app.AlertDialog;

/**
 * Counts app launches in the "apprater" preferences and, on the third one, asks the user once to
 * rate the app.
 */
public class AppRater {
    private static final String PREF_NAME = "apprater";
    private static final String KEY_LAUNCH_COUNT = "launch_count";
    private static final int LAUNCHES_UNTIL_PROMPT = 3;

    /**
     * Called on every launch with the localized text to ask with; context must be an activity,
     * since the question is a dialog.
     */
    public static void app_launched(final Context context, String message) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        int launchCount = prefs.getInt(KEY_LAUNCH_COUNT, 0) + 1;
        prefs.edit().putInt(KEY_LAUNCH_COUNT, launchCount).apply();

        if (launchCount == LAUNCHES_UNTIL_PROMPT) {
            new AlertDialog.Builder(context)
                    .setMessage(message)
                    .setPositiveButton("Rate", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            openStorePage(context);
                        }
                    })
                    .setNegativeButton("Later", null)
                    .show();
        }
    }

    /**
     * Opens the app's page in the store app, or in a browser when no store app is installed.
     */
    private static void openStorePage(Context context) {
        String packageName = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
