package com.melmeto.songbadpotro;

import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.melmeto.songbadpotro.activities.Home;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests do on screen: pick from the drawer, read the fragment shown, read tiles, and
 * wait for a server reply to reach the main thread.
 */
public class Screens {
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void drawer(Home home, int id) {
        NavigationView navigationView = home.findViewById(R.id.nav_view);
        home.onNavigationItemSelected(navigationView.getMenu().findItem(id));
        idle();
    }

    public static Fragment shown(Home home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** The tile row's view as the list's adapter gives it. */
    public static View row(View screen, int row) {
        ListView listView = screen.findViewById(R.id.listView);
        return listView.getAdapter().getView(row, null, listView);
    }

    public static int rows(View screen) {
        return ((ListView) screen.findViewById(R.id.listView)).getAdapter().getCount();
    }

    /** Name on the left (tile 1) or right (tile 2) of a row. */
    public static String tile(View screen, int row, int tile) {
        return ((TextView) row(screen, row).findViewById(tile == 1 ? R.id.tvName1 : R.id.tvName2)).getText().toString();
    }

    public static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 250; i++) {
            idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        assertTrue("timed out waiting for the reply", condition.call());
    }

    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
