/*
 * Robolectric tests for the two-column list adapters. Each test opens a drawer screen of Home and
 * checks that row r shows entries 2r and 2r+1. Taps on a cell must start Newspaper or
 * OfflineActivity with the extras of the entry shown, and an empty right cell must start nothing.
 * Each test then builds an adapter directly on three unpadded names and reuses a row view, so the
 * right cell must be cleared rather than keep the previous entry.
 */
package com.melmeto.songbadpotro.Adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.melmeto.songbadpotro.Database.TableOffline;
import com.melmeto.songbadpotro.Models.OfflineModel;
import com.melmeto.songbadpotro.R;
import com.melmeto.songbadpotro.Screens;
import com.melmeto.songbadpotro.activities.Home;
import com.melmeto.songbadpotro.activities.Newspaper;
import com.melmeto.songbadpotro.activities.OfflineActivity;
import com.melmeto.songbadpotro.common.Method;
import com.melmeto.songbadpotro.common.MyArrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The lists as the fragments build them: two entries a row, an odd count padded with filler. */
@RunWith(RobolectricTestRunner.class)
public class ListAdaptersTest {

    /**
     * Picks the menu item through Screens.drawer, then returns the ListView that the opened screen
     * shows in Home.
     */
    private static ListView open(Home home, int navId) {
        Screens.drawer(home, navId);
        return home.findViewById(R.id.listView);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void newspaperRowsPairEntriesAndTapsOpenThem() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        ListView list = open(home, R.id.nav_english_newspaper);
        ListAdapter adapter = list.getAdapter();
        MyArrays arrays = new MyArrays();
        String[] names = arrays.getEnglishNewspaperNameArray();
        String[] logos = arrays.getEnglishNewspaperLogoArray();
        String[] urls = arrays.getEnglishNewspaperUrlArray();
        int n = names.length;
        // The English list must have an odd length so that the last row holds filler; e.g. 15
        // names give (15 + 1) / 2 = 8 rows.
        assertEquals(1, n % 2); // the padding case
        assertEquals((n + 1) / 2, adapter.getCount());

        for (int r = 0; r < adapter.getCount(); r++) {
            View row = adapter.getView(r, null, list);
            assertEquals(names[2 * r], text(row, R.id.tvName1));
            // Past the end of names the right cell must read empty.
            assertEquals(2 * r + 1 < n ? names[2 * r + 1] : "", text(row, R.id.tvName2));
        }

        // Row 0's right cell holds entry 1, so the started intent must carry names[1], logos[1]
        // and urls[1].
        View row = adapter.getView(0, null, list);
        row.findViewById(R.id.two).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(Newspaper.class.getName(), started.getComponent().getClassName());
        assertEquals(names[1], started.getStringExtra("name"));
        assertEquals(logos[1], started.getStringExtra("logo"));
        assertEquals(urls[1], started.getStringExtra("url"));

        // a recycled view opens the entry it shows now
        View last = adapter.getView(adapter.getCount() - 1, row, list);
        last.findViewById(R.id.one).performClick();
        started = shadowOf(home).getNextStartedActivity();
        assertEquals(names[n - 1], started.getStringExtra("name"));
        assertEquals(urls[n - 1], started.getStringExtra("url"));
        last.findViewById(R.id.two).performClick();
        // getNextStartedActivity takes the next intent off the queue, so null here means the
        // filler tap started nothing.
        assertNull(shadowOf(home).getNextStartedActivity());

        // unpadded odd names: the last row's recycled right cell is emptied and does nothing
        NewspaperListAdapter odd = new NewspaperListAdapter(home, 2, new String[]{"A", "B", "C"},
                new String[]{"", "", ""}, new String[]{"a", "b", "c"});
        // Row 0 (A, B) is bound first and handed back as convertView for row 1, which holds only
        // C, so the old B must be gone.
        View reused = odd.getView(1, odd.getView(0, null, list), list);
        assertEquals("", text(reused, R.id.tvName2));
        reused.findViewById(R.id.two).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void offlineRowsPairSavedPagesNewestFirst() {
        Method method = new Method();
        TableOffline table = new TableOffline(RuntimeEnvironment.getApplication());
        String[] dates = {"2021-05-01 08:00:00", "2021-05-02 14:30:00", "2021-05-03 21:15:00"};
        for (int i = 0; i < 3; i++) {
            table.add(new OfflineModel("Paper" + i, "", "p" + i + ".mht", dates[i]));
        }
        // The three rows are stored before the offline screen is opened, so its list includes
        // them.
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        ListView list = open(home, R.id.nav_offline);
        ListAdapter adapter = list.getAdapter();
        // Three saved pages fill two rows, the second padded.
        assertEquals(2, adapter.getCount());

        View first = adapter.getView(0, null, list);
        // Each cell shows the name, a line break, then the date as dateTimeInverse renders it; the
        // dates ascend, so newest first puts Paper2 and Paper1 on row 0.
        assertEquals("Paper2\n" + method.dateTimeInverse(dates[2]), text(first, R.id.tvName1));
        assertEquals("Paper1\n" + method.dateTimeInverse(dates[1]), text(first, R.id.tvName2));
        View second = adapter.getView(1, null, list);
        assertEquals("Paper0\n" + method.dateTimeInverse(dates[0]), text(second, R.id.tvName1));
        // The filler entry has an empty name and date, so its cell reads only the separator.
        assertEquals("\n", text(second, R.id.tvName2));

        first.findViewById(R.id.two).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(OfflineActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Paper1", started.getStringExtra("name"));
        assertEquals("p1.mht", started.getStringExtra("fileName"));
        second.findViewById(R.id.one).performClick();
        // Row 1's left cell is Paper0, the oldest page.
        assertEquals("p0.mht", shadowOf(home).getNextStartedActivity().getStringExtra("fileName"));
        second.findViewById(R.id.two).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());

        String[] three = {"A", "B", "C"};
        OfflineListAdapter odd = new OfflineListAdapter(home, 2, three, new String[]{"", "", ""}, three, dates);
        // As with the newspaper adapter, row 0 is reused for row 1, whose right cell has no entry
        // and must be emptied.
        View reused = odd.getView(1, odd.getView(0, null, list), list);
        assertEquals("", text(reused, R.id.tvName2));
        reused.findViewById(R.id.two).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
