/*
 * Drives the reading screens under Robolectric. Each test builds Home or Newspaper, taps a tile or
 * menu item, then checks the started Intent, the toast text, the WebView shadow, or the rows in
 * TableVisit, TableBookmarks and TableOffline. openFirstTile is the shared way in, and archive
 * writes the MHTML files that the offline test stores and reads back. The tests rely on the
 * activities and the table objects they create all reading the same stored data.
 */
package com.melmeto.songbadpotro.activities;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melmeto.songbadpotro.Database.TableBookmarks;
import com.melmeto.songbadpotro.Database.TableOffline;
import com.melmeto.songbadpotro.Database.TableVisit;
import com.melmeto.songbadpotro.Models.OfflineModel;
import com.melmeto.songbadpotro.R;
import com.melmeto.songbadpotro.common.Config;
import com.melmeto.songbadpotro.common.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import static com.melmeto.songbadpotro.Screens.drawer;
import static com.melmeto.songbadpotro.Screens.row;
import static com.melmeto.songbadpotro.Screens.shown;
import static com.melmeto.songbadpotro.Screens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reading a newspaper, bookmarks, saving for offline and the offline list. */
@RunWith(RobolectricTestRunner.class)
public class ReadingTest {
    /**
     * Address that the first tile of Home's first list is expected to load; the visit and bookmark
     * checks look their rows up by it.
     */
    private static final String URL = "http://www.ittefaq.com.bd";

    /** Home's first list, first tile tapped: the Newspaper activity it starts. */
    private Newspaper openFirstTile() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        // Under Robolectric the click only records the Intent; nothing runs until the last line
        // builds the activity from it.
        row(shown(home).getView(), 0).findViewById(R.id.one).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Fails here if the first tile opens anything other than Newspaper.
        assertEquals(Newspaper.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(Newspaper.class, intent).setup().get();
    }

    @Test
    public void tileOpensTheNewspaperCountsEachLoadAndTracksProgress() {
        Newspaper newspaper = openFirstTile();
        assertEquals("Ittefaq", newspaper.getSupportActionBar().getTitle());
        assertEquals(URL, shadowOf(newspaper.webView).getLastLoadedUrl());
        TableVisit tableVisit = new TableVisit(newspaper);
        // The first load counts one visit and the refresh menu reloads and counts a second, so the
        // count goes 1 then 2.
        assertEquals(1, tableVisit.getVisit(URL));
        shadowOf(newspaper).clickMenuItem(R.id.action_refresh);
        assertEquals(2, tableVisit.getVisit(URL));

        // Progress is fed straight to the chrome client: at 40 both the label and the bar show 40,
        // and at 100 the bar is hidden.
        shadowOf(newspaper.webView).getWebChromeClient().onProgressChanged(newspaper.webView, 40);
        assertEquals("Loading... 40%", ((TextView) newspaper.findViewById(R.id.loadingPercentage)).getText().toString());
        assertEquals(40, ((ProgressBar) newspaper.findViewById(R.id.progressBar)).getProgress());
        shadowOf(newspaper.webView).getWebChromeClient().onProgressChanged(newspaper.webView, 100);
        assertEquals(View.GONE, newspaper.findViewById(R.id.progressBar).getVisibility());

        // no history: the back button hides itself
        View back = newspaper.findViewById(R.id.back);
        back.setVisibility(View.VISIBLE);
        back.performClick();
        assertEquals(View.GONE, back.getVisibility());
        // With history available, the same click goes back once instead of hiding the button.
        shadowOf(newspaper.webView).setCanGoBack(true);
        back.setVisibility(View.VISIBLE);
        back.performClick();
        assertEquals(1, shadowOf(newspaper.webView).getGoBackInvocations());
    }

    @Test
    public void bookmarkMenuTogglesAndTheDrawerListsBookmarks() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        // With no bookmark stored yet, the drawer entry only shows the error toast.
        drawer(home, R.id.nav_bookmarks);
        assertEquals(home.ERR_BOOKMARK, ShadowToast.getTextOfLatestToast());

        Newspaper newspaper = openFirstTile();
        shadowOf(newspaper).clickMenuItem(R.id.action_add_to_bookmarks);
        assertEquals("Ittefaq" + newspaper.MSG_BOOKMARKS_ADDED, ShadowToast.getTextOfLatestToast());
        // The first Home's drawer now lists the bookmark that was added from the Newspaper screen.
        drawer(home, R.id.nav_bookmarks);
        assertEquals("Ittefaq", tile(shown(home).getView(), 0, 1));

        // A second tap on the same item removes the bookmark, so the item toggles rather than
        // storing a duplicate.
        shadowOf(newspaper).clickMenuItem(R.id.action_add_to_bookmarks);
        assertEquals("Ittefaq" + newspaper.MSG_BOOKMARKS_REMOVED, ShadowToast.getTextOfLatestToast());
        assertFalse(new TableBookmarks(newspaper).exist(URL));
    }

    @Test
    public void saveForOfflineWaitsForTheFullLoad() {
        Newspaper newspaper = openFirstTile();
        TableOffline tableOffline = new TableOffline(newspaper);
        // Before progress reaches 100, saving is refused with ERR_LOAD and no row is written.
        shadowOf(newspaper).clickMenuItem(R.id.action_save_for_ffline);
        assertEquals(newspaper.ERR_LOAD, ShadowToast.getTextOfLatestToast());
        assertEquals(0, tableOffline.getAll().size());

        shadowOf(newspaper.webView).getWebChromeClient().onProgressChanged(newspaper.webView, 100);
        shadowOf(newspaper).clickMenuItem(R.id.action_save_for_ffline);
        assertEquals("Ittefaq" + newspaper.MSG_SAVED_FOR_OFFLINE, ShadowToast.getTextOfLatestToast());
        OfflineModel saved = tableOffline.getAll().get(0);
        // The stored name is ittefaq, an underscore, fourteen digits and .mht, and the time is
        // kept as yyyy-MM-dd HH:mm:ss text.
        assertTrue(saved.getFileName().matches("ittefaq_\\d{14}\\.mht"));
        assertTrue(saved.getDateTime().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertTrue(Config.DIR.isDirectory());
    }

    @Test
    public void offlineListOpensTheArchiveDropsOldOnesAndDeletes() throws Exception {
        Method method = new Method();
        TableOffline tableOffline = new TableOffline(RuntimeEnvironment.getApplication());
        // The folder has to exist before archive writes into it.
        Config.DIR.mkdirs();
        File old = archive("old_01012020000000.mht");
        File page = archive("ittefaq_03052021143005.mht");
        // Dated three days back, this entry is past the two-day limit and should be pruned when
        // the offline screen opens, while the current one stays.
        tableOffline.add(new OfflineModel("Old", "ittefaq", old.getName(), method.dateTimeSubtract(method.now(), 3)));
        String now = method.now();
        tableOffline.add(new OfflineModel("Ittefaq", "ittefaq", page.getName(), now));

        Home home = Robolectric.buildActivity(Home.class).setup().get();
        drawer(home, R.id.nav_offline);
        // The tile shows the title and, on a second line, the stored time made day-first by
        // dateTimeInverse.
        assertEquals("Ittefaq\n" + method.dateTimeInverse(now), tile(shown(home).getView(), 0, 1));
        row(shown(home).getView(), 0).findViewById(R.id.one).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(page.getName(), intent.getStringExtra("fileName"));

        // Opening an archive also prunes old entries: the old file and its row are gone, leaving
        // one row.
        OfflineActivity offline = Robolectric.buildActivity(OfflineActivity.class, intent).setup().get();
        WebView webView = offline.findViewById(R.id.webView);
        assertTrue(shadowOf(webView).getLastLoadDataWithBaseURL().data.contains("Saved page"));
        assertFalse(old.exists());
        assertEquals(1, tableOffline.getAll().size());

        // Delete removes both the file and its row, then goes back to Home.
        shadowOf(offline).clickMenuItem(R.id.action_delete);
        assertFalse(page.exists());
        assertEquals(0, tableOffline.getAll().size());
        assertEquals(Home.class.getName(), shadowOf(offline).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Writes a minimal MHTML archive with one HTML part. The name is appended to STORAGE_DIR as
     * text, so that path must end with a separator. The body text lets the offline test recognise
     * the loaded page.
     */
    private File archive(String name) throws Exception {
        File file = new File(Config.STORAGE_DIR + name);
        String mhtml = "MIME-Version: 1.0\r\n"
                + "Content-Type: multipart/related; type=\"text/html\"; boundary=\"b\"\r\n\r\n"
                + "--b\r\nContent-Type: text/html; charset=\"utf-8\"\r\n"
                + "Content-Location: http://www.ittefaq.com.bd/\r\n\r\n"
                + "<html><body>Saved page</body></html>\r\n--b--\r\n";
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(mhtml.getBytes(StandardCharsets.UTF_8));
        }
        return file;
    }
}
