/*
 * Robolectric tests of the SQLite table classes on the application context. They cover keyword
 * search in the catalog, visit counting and ordering, bookmark toggling by URL, pruning offline
 * pages and their files by date, and lookup of user newspapers by server id. Each test drives one
 * table through its public methods and checks what reading back returns.
 */
package com.melmeto.songbadpotro.Database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.melmeto.songbadpotro.Models.BookmarksModel;
import com.melmeto.songbadpotro.Models.NewspaperModel;
import com.melmeto.songbadpotro.Models.OfflineModel;
import com.melmeto.songbadpotro.Models.VisitModel;
import com.melmeto.songbadpotro.common.Config;
import com.melmeto.songbadpotro.common.Method;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TablesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void keywordSearchMatchesPartOfNameOrderedByName() {
        TableNewspaper table = new TableNewspaper(context);
        table.addNewspaper("Prothom Alo", "prothomalo", "http://p.example/");
        table.addNewspaper("Daily Star", "dailystar", "http://d.example/");
        table.addNewspaper("Alokito Bangla", "", "http://a.example/");

        // Both hits contain "Alo" with a capital, so the search must ignore case; they come sorted
        // by name, Alokito before Prothom, and Daily Star is left out.
        ArrayList<NewspaperModel> found = table.getAllByKeyword("alo");
        assertEquals(2, found.size());
        assertEquals("Alokito Bangla", found.get(0).getName());
        assertEquals("Prothom Alo", found.get(1).getName());
        assertEquals("http://p.example/", found.get(1).getUrl());
        assertTrue(table.getAllByKeyword("Times").isEmpty());
    }

    @Test
    public void visitsCountUpAndListMostVisitedFirst() {
        TableVisit table = new TableVisit(context);
        assertEquals(0, table.getVisit("http://a.example/"));
        table.add(new VisitModel("A", "", "http://a.example/", 1));
        table.add(new VisitModel("B", "", "http://b.example/", 1));
        for (int i = 0; i < 3; i++) {
            // updateVisit is given the current count; B goes from 1 to 4 over three rounds, so
            // each call stores the count plus one.
            table.updateVisit("http://b.example/", table.getVisit("http://b.example/"));
        }
        assertEquals(4, table.getVisit("http://b.example/"));
        assertEquals(1, table.getVisit("http://a.example/"));

        ArrayList<VisitModel> all = table.getAll();
        assertEquals("B", all.get(0).getName());
        assertEquals(4, all.get(0).getVisit());
        assertEquals("A", all.get(1).getName());

        // Thirty more rows at count 2 make 32 in all, yet getAll returns 30, so the list is capped
        // at 30 while B, at 4, stays first.
        for (int i = 0; i < 30; i++) {
            table.add(new VisitModel("N" + i, "", "http://n" + i + ".example/", 2));
        }
        all = table.getAll();
        assertEquals(30, all.size());
        assertEquals("B", all.get(0).getName());
    }

    @Test
    public void bookmarkTogglesByUrl() {
        TableBookmarks table = new TableBookmarks(context);
        String url = "http://p.example/";
        assertFalse(table.exist(url));
        assertTrue(table.add(new BookmarksModel("Prothom Alo", "prothomalo", url)));
        table.add(new BookmarksModel("Daily Star", "dailystar", "http://d.example/"));
        assertTrue(table.exist(url));
        // delete is true only when a row went away; a second delete of the same URL finds none and
        // returns false, and the other bookmark stays.
        assertTrue(table.delete(url));
        assertFalse(table.exist(url));
        assertFalse(table.delete(url));
        assertTrue(table.exist("http://d.example/"));
    }

    @Test
    public void deleteByDateRemovesOlderRowsAndTheirFilesOnly() throws Exception {
        // The storage folder must exist before createNewFile, which throws when the parent folder
        // is missing.
        Config.DIR.mkdirs();
        Method method = new Method();
        String now = method.now();
        TableOffline table = new TableOffline(context);
        String[] names = {"old1.mht", "old2.mht", "new.mht"};
        String[] dates = {method.dateTimeSubtract(now, 5), method.dateTimeSubtract(now, 3), now};
        for (int i = 0; i < 3; i++) {
            assertTrue(new File(Config.STORAGE_DIR + names[i]).createNewFile());
            table.add(new OfflineModel("P" + i, "", names[i], dates[i]));
        }

        // The cutoff is two days ago, so the rows saved five and three days ago are removed
        // together with their files and 2 is returned; the row saved now stays.
        assertEquals(2, table.deleteByDate(method.dateTimeSubtract(now, 2)));

        ArrayList<OfflineModel> left = table.getAll();
        assertEquals(1, left.size());
        assertEquals("new.mht", left.get(0).getFileName());
        assertFalse(new File(Config.STORAGE_DIR + "old1.mht").exists());
        assertFalse(new File(Config.STORAGE_DIR + "old2.mht").exists());
        assertTrue(new File(Config.STORAGE_DIR + "new.mht").exists());
    }

    @Test
    public void myNewspaperExistsByWebId() {
        TableMyNewspaper table = new TableMyNewspaper(context);
        // The first argument is the server's id and exist looks up by it, so 12 is found and 15 is
        // not.
        table.addNewspaper(12, "Mine", "", "http://m.example/");
        assertTrue(table.exist(12));
        assertFalse(table.exist(15));
    }
}
