/*
 * Drives the two add-newspaper forms inside a Robolectric Home activity and checks the Snackbar
 * text each submission ends with. openForm builds a fresh Home and picks a menu item, fill types
 * into its fields, and submit clicks the add button, waits until no progress dialog is showing,
 * then lets the main looper run for half a second before reading the Snackbar. The tests point the
 * shared static Net.BASE_URL either at a local port with nothing listening or at a MockWebServer.
 * tearDown puts the captured value back and shuts any server down, so later tests do not inherit
 * the changed address.
 */
package com.melmeto.songbadpotro.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melmeto.songbadpotro.Database.TableMyNewspaper;
import com.melmeto.songbadpotro.Models.MyNewspaperModel;
import com.melmeto.songbadpotro.R;
import com.melmeto.songbadpotro.Screens;
import com.melmeto.songbadpotro.activities.Home;
import com.melmeto.songbadpotro.common.Net;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AddFormsTest {
    /**
     * Captured when the test instance is made, before any test rewrites the static Net.BASE_URL,
     * so tearDown can restore it.
     */
    private final String baseUrl = Net.BASE_URL;
    /**
     * Only set by tests that need canned replies; it stays null otherwise, which is why tearDown
     * checks it.
     */
    private MockWebServer server;
    /**
     * Replaced on every openForm call, so the helpers act on the most recently built activity.
     */
    private Home home;

    @After
    public void tearDown() throws Exception {
        Net.BASE_URL = baseUrl;
        if (server != null) {
            server.shutdown();
        }
    }

    /**
     * Builds a new activity each time rather than reusing the old one, so the form opened here
     * starts from its default field values.
     */
    private void openForm(int menuId) {
        home = Robolectric.buildActivity(Home.class).setup().get();
        shadowOf(home).clickMenuItem(menuId);
        Screens.idle();
    }

    private void fill(int id, String text) {
        ((EditText) home.findViewById(id)).setText(text);
    }

    /** Clicks the add button and returns the Snackbar text once it is shown, or null. */
    private String submit() throws Exception {
        home.findViewById(R.id.btnAddNewspapers).performClick();
        // The condition holds when there is no latest dialog or it is no longer showing, so a
        // validation failure that never shows a dialog passes at once. Screens.waitFor idles the
        // looper and sleeps 20 ms between up to 250 tries before failing.
        Screens.waitFor(() -> {
            Dialog progress = ShadowDialog.getLatestDialog();
            return progress == null || !progress.isShowing();
        });
        // Advancing the main looper clock runs posts delayed by up to half a second, so a Snackbar
        // shown after the dialog closes is in the view tree when it is searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return snackbar();
    }

    private String snackbar() {
        return find(home.getWindow().getDecorView());
    }

    /**
     * Walks the tree depth first and keeps the last match among siblings, so if several Snackbar
     * texts are attached, the one later in child order is returned; gives null when there is none.
     */
    private static String find(View view) {
        if (view.getId() == android.support.design.R.id.snackbar_text) {
            return ((TextView) view).getText().toString();
        }
        String found = null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = find(((ViewGroup) view).getChildAt(i));
                found = text != null ? text : found;
            }
        }
        return found;
    }

    @Test
    public void formsNameEveryMissingField() throws Exception {
        // On a fresh form every required field counts as missing, and they are listed in the order
        // mobile, name, URL, joined by commas.
        openForm(R.id.action_add_newspapers);
        assertEquals(home.YOUR_MOBILE + ", " + home.NEWSPAPER_NAME + ", " + home.URL + " " + home.IS_REQUIRED,
                submit());
        // the form starts with "http://www.", which counts as no URL; an empty one too
        fill(R.id.etNewspaperName, "Daily Sun");
        // Clearing the field checks that empty input is rejected as well, leaving only the URL
        // reported.
        fill(R.id.etUrl, "");
        fill(R.id.etMobile, "01711000000");
        assertEquals(home.URL + " " + home.IS_REQUIRED, submit());

        // The logo form lists its missing fields in a different order from the other form: name,
        // URL, logo, mobile.
        openForm(R.id.action_add_newspapers_logo);
        assertEquals(home.NEWSPAPER_NAME + ", " + home.URL + ", " + home.LOGO + ", " + home.YOUR_MOBILE
                + " " + home.IS_REQUIRED, submit());
        fill(R.id.etNewspaperName, "Daily Sun");
        fill(R.id.etUrl, "http://dailysun.example/");
        fill(R.id.etMobile, "01711000000");
        // With no picture chosen, only the logo is left missing.
        assertEquals(home.LOGO + " " + home.IS_REQUIRED, submit());
    }

    @Test
    public void replyBranchesOfTheFormWithoutLogo() throws Exception {
        // Opens the same database the app writes to, so rows stored while handling the reply can
        // be checked directly.
        TableMyNewspaper table = new TableMyNewspaper(RuntimeEnvironment.getApplication());
        // Binding to port 0 takes a free local port, and closing it straight away leaves that port
        // with nothing listening, so the request fails to connect and exercises the failure
        // branch.
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        Net.BASE_URL = "http://127.0.0.1:" + closed.getLocalPort() + "/";
        closed.close();
        openForm(R.id.action_add_newspapers);
        fill(R.id.etNewspaperName, "Daily Sun");
        // The mixed-case URL is stored lower-cased, as the check after the successful reply shows.
        fill(R.id.etUrl, "HTTP://DailySun.Example/");
        fill(R.id.etMobile, "01711000000");

        assertEquals(home.ERR_ADD, submit());
        // After a failure the progress dialog must be gone and no row may be stored.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(table.getAll().isEmpty());

        server = new MockWebServer();
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        Net.BASE_URL = server.url("/").toString();
        // A reply with a numeric msg and an empty err counts as success, and that number becomes
        // the stored row's id, as exist(31) checks.
        server.enqueue(new MockResponse().setBody("{\"msg\":\"31\",\"err\":\"\"}"));
        assertEquals(home.MSG_ADD, submit());
        List<MyNewspaperModel> rows = table.getAll();
        assertEquals(1, rows.size());
        assertEquals("Daily Sun", rows.get(0).getName());
        assertEquals("http://dailysun.example/", rows.get(0).getUrl());
        assertTrue(table.exist(31));

        // err 1 and a 500 status both end in the generic add error and err 2 in the already-exists
        // message. None of them adds a row, so the count stays at 1.
        server.enqueue(new MockResponse().setBody("{\"msg\":\"\",\"err\":\"1\"}"));
        assertEquals(home.ERR_ADD, submit());
        server.enqueue(new MockResponse().setBody("{\"msg\":\"\",\"err\":\"2\"}"));
        assertEquals(home.ERR_NEWSPAPER_EXIST, submit());
        server.enqueue(new MockResponse().setResponseCode(500));
        assertEquals(home.ERR_ADD, submit());
        assertEquals(1, table.getAll().size());

        // the user cancels the wait and goes elsewhere before the reply comes
        server.enqueue(new MockResponse().setBody("{\"msg\":\"32\",\"err\":\"\"}").setBodyDelay(1, TimeUnit.SECONDS));
        // Clicked directly instead of through submit, because submit would wait for the dialog.
        // The dialog is cancelled while the one-second delayed reply is still in flight.
        home.findViewById(R.id.btnAddNewspapers).performClick();
        ShadowDialog.getLatestDialog().cancel();
        Screens.drawer(home, R.id.nav_bookmarks);
        // The row and the Snackbar still appear after the dialog is cancelled and another screen
        // is chosen, so handling the reply does not depend on the form staying visible.
        Screens.waitFor(() -> table.exist(32));
        assertEquals(home.MSG_ADD, snackbar());
    }

    @Test
    public void failedRepliesOfTheFormWithLogoAndALogoPickedForAnEarlierForm() throws Exception {
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        Net.BASE_URL = "http://127.0.0.1:" + closed.getLocalPort() + "/";
        closed.close();
        openForm(R.id.action_add_newspapers_logo);
        // Sets the picked-image path directly, pointing at a drawable in the project sources,
        // instead of going through the picker.
        home.realPath = new File("src/main/res/drawable/dailystar.png").getAbsolutePath();
        fill(R.id.etNewspaperName, "Daily Sun");
        fill(R.id.etUrl, "http://dailysun.example/");
        fill(R.id.etMobile, "01711000000");
        assertEquals(home.ERR_ADD, submit());

        server = new MockWebServer();
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        Net.BASE_URL = server.url("/").toString();
        server.enqueue(new MockResponse().setResponseCode(500));
        assertEquals(home.ERR_ADD, submit());

        server.enqueue(new MockResponse().setBody("{\"msg\":\"33\",\"err\":\"\",\"logo\":\"33.png\"}"));
        // Opening the logo form again on the same activity causes the logo to be reported missing,
        // even though realPath was set for the earlier form. The queued reply plays no part in
        // this result.
        shadowOf(home).clickMenuItem(R.id.action_add_newspapers_logo);
        Screens.idle();
        fill(R.id.etNewspaperName, "Daily Sun");
        fill(R.id.etUrl, "http://dailysun.example/");
        fill(R.id.etMobile, "01711000000");
        assertEquals(home.LOGO + " " + home.IS_REQUIRED, submit());
    }
}
