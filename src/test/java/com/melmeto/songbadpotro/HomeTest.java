/*
 * Runs Home in Robolectric and checks what start-up, the drawer and the options menu put on
 * screen. This covers the first fragment shown, the two-tile list rows, local regions, favourites
 * ordered by visits, the search prompt and the Search activity it starts, sharing, and stored own
 * newspapers. Most tests launch a fresh Home and drive it through the Screens helpers, which pick
 * drawer items, idle the main looper and read tile text from the shown fragment's ListView
 * adapter. Rows written through TableVisit and TableMyNewspaper stay in place across launches
 * within a test, so a later launch sees them.
 */
package com.melmeto.songbadpotro;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.melmeto.songbadpotro.Database.TableMyNewspaper;
import com.melmeto.songbadpotro.Database.TableVisit;
import com.melmeto.songbadpotro.Fragments.EnglishNewspaper;
import com.melmeto.songbadpotro.Fragments.KolkataNewspaper;
import com.melmeto.songbadpotro.Fragments.LocalNewspaper;
import com.melmeto.songbadpotro.Fragments.LocalNewspaperList;
import com.melmeto.songbadpotro.Fragments.MyFavourite;
import com.melmeto.songbadpotro.Fragments.MyNewspaper;
import com.melmeto.songbadpotro.Fragments.NationalNewspaper;
import com.melmeto.songbadpotro.Fragments.OnlineNewspaper;
import com.melmeto.songbadpotro.Models.VisitModel;
import com.melmeto.songbadpotro.activities.Home;
import com.melmeto.songbadpotro.activities.Search;
import com.melmeto.songbadpotro.common.MyArrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.melmeto.songbadpotro.Screens.drawer;
import static com.melmeto.songbadpotro.Screens.idle;
import static com.melmeto.songbadpotro.Screens.rows;
import static com.melmeto.songbadpotro.Screens.shown;
import static com.melmeto.songbadpotro.Screens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Start, the lists, local regions, favourites, search, share and my newspapers, each run from Home. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Supplies the same name arrays the lists are built from, so expected tile text is read from
     * here rather than written out.
     */
    private final MyArrays myArrays = new MyArrays();

    private Home launch() {
        // setup takes the activity through creation to resume, so the first fragment is already
        // attached when this returns.
        return Robolectric.buildActivity(Home.class).setup().get();
    }

    @Test
    public void startOpensNationalListThenFavouritesAndBackClosesTheDrawer() {
        Home home = launch();
        // With no visits stored, the first launch shows the national list and its title.
        assertEquals(home.NATIONAL_NEWSPAPER, home.getSupportActionBar().getTitle());
        assertTrue(shown(home) instanceof NationalNewspaper);
        NavigationView navigationView = home.findViewById(R.id.nav_view);
        assertEquals(home.BOOKMARKS, navigationView.getMenu().findItem(R.id.nav_bookmarks).getTitle());

        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // Opened without animation, so the drawer is fully open before back is pressed.
        drawer.openDrawer(GravityCompat.START, false);
        // The first back press only closes the drawer. The loop below advances the clock in 20 ms
        // steps and calls computeScroll until the drawer is shut, giving up after 50 frames.
        home.onBackPressed();
        // the closing slide runs as the drawer is drawn
        for (int frame = 0; frame < 50 && drawer.isDrawerOpen(GravityCompat.START); frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(home.isFinishing());
        // With the drawer closed, the next back press finishes the activity.
        home.onBackPressed();
        assertTrue(home.isFinishing());

        // Once a visit is recorded, a new launch opens the favourites list instead of the national
        // one.
        new TableVisit(home).add(new VisitModel("Daily Star", "dailystar", "http://www.thedailystar.net", 1));
        home = launch();
        assertTrue(shown(home) instanceof MyFavourite);
        // the third launch asks to rate, with the localized text
        launch();
        AlertDialog rate = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(home.RATE, ((TextView) rate.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void drawerListsShowTwoTilesARowWithOddCountsPadded() {
        Home home = launch();
        // Each entry holds the drawer item id, the fragment class it should show, and the names
        // that list is built from.
        Object[][] lists = {
                {R.id.nav_english_newspaper, EnglishNewspaper.class, myArrays.getEnglishNewspaperNameArray()},
                {R.id.nav_national_newspaper, NationalNewspaper.class, myArrays.getNationalNewspaperNameArray()},
                {R.id.nav_online_newspaper, OnlineNewspaper.class, myArrays.getNewssiteNewspaperNameArray()},
                {R.id.nav_kolkata_newspaper, KolkataNewspaper.class, myArrays.getKolkataBanglaNewspaperNameArray()}};
        for (Object[] list : lists) {
            drawer(home, (Integer) list[0]);
            assertEquals(list[1], shown(home).getClass());
            String[] names = (String[]) list[2];
            android.view.View screen = shown(home).getView();
            // Two names per row, rounded up: 7 names give (7 + 1) / 2 = 4 rows, and 8 names also
            // give 4.
            assertEquals((names.length + 1) / 2, rows(screen));
            assertEquals(names[0], tile(screen, 0, 1));
            assertEquals(names[1], tile(screen, 0, 2));
            int last = rows(screen) - 1;
            // With an odd count, the last row's right tile is blank; with an even count, it holds
            // the last name. For 7 names, row 3 has names[6] on the left and "" on the right.
            assertEquals(names.length % 2 == 1 ? "" : names[names.length - 1], tile(screen, last, 2));
        }
    }

    @Test
    public void localRegionOpensItsNewspapersAndTheBackLinkReturns() {
        // The controller is kept so the same activity can be recreated later in the test.
        ActivityController<Home> controller = Robolectric.buildActivity(Home.class).setup();
        Home home = controller.get();
        drawer(home, R.id.nav_local_newspaper);
        assertTrue(shown(home) instanceof LocalNewspaperList);
        home.findViewById(R.id.khulna).performClick();
        idle();
        assertTrue(shown(home) instanceof LocalNewspaper);
        // Choosing a region sets the title to its name and lists that region's newspapers.
        assertEquals(home.KHULNA, home.getSupportActionBar().getTitle());
        assertEquals(myArrays.getKhulnaNewspaperNameArray()[0], tile(shown(home).getView(), 0, 1));
        home.findViewById(R.id.back).performClick();
        idle();
        assertTrue(shown(home) instanceof LocalNewspaperList);

        // Home rebuilt by Android after it dropped the process, so no region is chosen yet
        home.findViewById(R.id.khulna).performClick();
        idle();
        // localNewspaperLocation is static, so it would survive a plain recreate. Nulling it first
        // leaves the restored screen with no region, and Home shows the national list instead.
        Home.localNewspaperLocation = null;
        home = controller.recreate().get();
        idle();
        assertTrue(shown(home) instanceof NationalNewspaper);
    }

    @Test
    public void myFavouriteListsMostVisitedFirstAndToastsWhenEmpty() {
        Home home = launch();
        drawer(home, R.id.nav_my_favourite);
        // An empty visit table gives a toast rather than a list.
        assertEquals(home.ERR_FAVOURITE, ShadowToast.getTextOfLatestToast());

        TableVisit tableVisit = new TableVisit(home);
        tableVisit.add(new VisitModel("Daily Star", "dailystar", "http://www.thedailystar.net", 2));
        tableVisit.add(new VisitModel("Ittefaq", "ittefaq", "http://www.ittefaq.com.bd", 5));
        // Visit counts of 5 and 2 put Ittefaq on the left and Daily Star on the right of the first
        // row.
        drawer(home, R.id.nav_my_favourite);
        assertEquals("Ittefaq", tile(shown(home).getView(), 0, 1));
        assertEquals("Daily Star", tile(shown(home).getView(), 0, 2));
    }

    @Test
    public void searchAsksAgainOnEmptyEntryThenListsCatalogueMatches() {
        Home home = launch();
        shadowOf(home).clickMenuItem(R.id.action_search);
        AlertDialog first = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming with nothing typed shows a toast and then a new dialog, not the same one
        // reopened.
        first.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(home.ENTER_NEWSPAPER_NAME, ShadowToast.getTextOfLatestToast());
        AlertDialog second = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotSame(first, second);
        ((EditText) second.findViewById(R.id.edit1)).setText("Sylhet");
        second.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The keyword reaches Search as the extra named keyword.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Search.class.getName(), intent.getComponent().getClassName());
        assertEquals("Sylhet", intent.getStringExtra("keyword"));

        // Search is built from the captured intent, so it reads the same keyword.
        Search search = Robolectric.buildActivity(Search.class, intent).setup().get();
        android.view.View screen = search.getWindow().getDecorView();
        // Amader Sylhet, Dainik Sylhet, ... sorted by name; the catalogue was seeded once
        assertTrue(rows(screen) > 1);
        // Every row's left tile must contain the keyword, compared case-insensitively by
        // lower-casing the name.
        for (int row = 0; row < rows(screen); row++) {
            assertTrue(tile(screen, row, 1).toLowerCase().contains("sylhet"));
        }

        // the plain EditText prompt leads to the same Search
        home.SearchPopupWindow();
        AlertDialog popup = (AlertDialog) ShadowDialog.getLatestDialog();
        // The field is found as the first EditText in the dialog's window rather than by id.
        Screens.find(popup.getWindow().getDecorView(), EditText.class).setText("Star");
        popup.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Star", shadowOf(home).getNextStartedActivity().getStringExtra("keyword"));
    }

    @Test
    public void shareOpensAChooserWithTheStoreLink() {
        Home home = launch();
        shadowOf(home).clickMenuItem(R.id.action_share);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share text is carried by the intent wrapped inside the chooser. It must start with
        // the localized share text and end with the app's store address.
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith(home.SHARE_CONTENT));
        assertTrue(text.endsWith("https://play.google.com/store/apps/details?id=com.melmeto.songbadpotro"));
    }

    @Test
    public void myNewspapersListsTheStoredRows() {
        Home home = launch();
        // A single stored row with an empty logo is enough for the list to show one tile.
        new TableMyNewspaper(home).addNewspaper(7, "Morning Post", "", "http://morning.example");
        drawer(home, R.id.nav_my_newspaper);
        assertTrue(shown(home) instanceof MyNewspaper);
        assertEquals(home.MY_NEWSPAPERS, home.getSupportActionBar().getTitle());
        assertEquals("Morning Post", tile(shown(home).getView(), 0, 1));

        // the same fragment building its view again lists each row once
        Fragment fragment = shown(home);
        // Detaching and attaching the same instance with commitNow rebuilds its view at once. With
        // one stored row, the right tile of row 0 must stay empty, which shows rows are not added
        // twice.
        home.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        home.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        assertEquals("", tile(fragment.getView(), 0, 2));
    }
}
