/*
 * Runs the add-newspaper forms, the my-newspapers update and the device-code call against the
 * AppServer that each test starts on a free local port and stops afterwards. Net.BASE_URL is
 * pointed at it, so both the app screens and direct Net.createService calls reach it. Tests drive
 * Home through its menu and forms, then use Screens.waitFor until the reply shows up in the local
 * database, a Snackbar or a toast. They read the server's state back through the API or
 * server.devices().
 */
package com.melmeto.songbadpotro;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melmeto.songbadpotro.Api.AddNewspaperWithoutLogoApi;
import com.melmeto.songbadpotro.Api.DeviceCode;
import com.melmeto.songbadpotro.Api.ImportData;
import com.melmeto.songbadpotro.Database.TableMyNewspaper;
import com.melmeto.songbadpotro.Fragments.AddNewspapers;
import com.melmeto.songbadpotro.Fragments.AddNewspapersWithoutLogo;
import com.melmeto.songbadpotro.Fragments.MyNewspaper;
import com.melmeto.songbadpotro.Models.MyNewspaperModel;
import com.melmeto.songbadpotro.Response.DeviceResponse;
import com.melmeto.songbadpotro.activities.Home;
import com.melmeto.songbadpotro.common.Net;
import com.melmeto.songbadpotro.common.SpreferenceHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;

import server.AppServer;

import static com.melmeto.songbadpotro.Screens.idle;
import static com.melmeto.songbadpotro.Screens.shown;
import static com.melmeto.songbadpotro.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Adding newspapers with and without a logo, updating my newspapers and the device record, against
 * the server replacement on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerTest {
    /**
     * The number the server files newspapers under; the ImportData and update checks look them up
     * by it.
     */
    private static final String MOBILE = "01710000000";
    private AppServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server take a free port, and url() then gives the address to use.
        server = new AppServer(0);
        server.start();
        Net.BASE_URL = server.url();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Reads the first Snackbar text view found by id and gives an empty string when none is shown,
     * so equality checks inside waitFor need no null test.
     */
    private static String snackbar(Activity activity) {
        TextView text = activity.findViewById(android.support.design.R.id.snackbar_text);
        return text == null ? "" : text.getText().toString();
    }

    /**
     * Fills in the name and URL on the fragment currently shown and clicks add without waiting;
     * callers wait for whatever effect they expect.
     */
    private static void submit(Home home, String name, String url) {
        View form = shown(home).getView();
        ((EditText) form.findViewById(R.id.etNewspaperName)).setText(name);
        ((EditText) form.findViewById(R.id.etUrl)).setText(url);
        form.findViewById(R.id.btnAddNewspapers).performClick();
    }

    @Test
    public void addNewspaperStoresItOnTheServerAndKeepsTheMobileNumber() throws Exception {
        final Home home = Robolectric.buildActivity(Home.class).setup().get();
        final TableMyNewspaper tableMyNewspaper = new TableMyNewspaper(home);
        shadowOf(home).clickMenuItem(R.id.action_add_newspapers);
        idle();
        assertTrue(shown(home) instanceof AddNewspapersWithoutLogo);
        ((EditText) shown(home).getView().findViewById(R.id.etMobile)).setText(MOBILE);
        submit(home, "Morning Post", "http://morning.example");
        // The first newspaper this server stores gets id 1, so the row's presence shows the reply
        // was handled.
        waitFor(() -> tableMyNewspaper.exist(1));
        assertEquals(home.MSG_ADD, snackbar(home));
        // The number typed in the form is saved and comes back as index 1 of
        // SpreferenceHelper.retrieve().
        assertEquals(MOBILE, new SpreferenceHelper(home).retrieve()[1]);

        // the saved number is not asked again, and is what the server gets
        shadowOf(home).clickMenuItem(R.id.action_add_newspapers);
        idle();
        // With a number saved, the mobile field is hidden on the next form.
        assertEquals(View.GONE, shown(home).getView().findViewById(R.id.etMobile).getVisibility());
        submit(home, "Evening Star", "http://evening.example");
        waitFor(() -> tableMyNewspaper.exist(2));
        // Asking the server directly for this number's newspapers returns both, so the saved
        // number was the one sent with the hidden field.
        assertEquals(2, Net.createService(ImportData.class).index(MOBILE).execute().body().getDataList().size());

        // Sending the same name and URL again is refused with the exists message, and the local
        // count stays at 2.
        submit(home, "Evening Star", "http://evening.example");
        waitFor(() -> home.ERR_NEWSPAPER_EXIST.equals(snackbar(home)));
        assertEquals(2, tableMyNewspaper.getTotal());
    }

    @Test
    public void addNewspaperWithLogoUploadsThePickedPictureAndDownloadsTheLogo() throws Exception {
        final Home home = Robolectric.buildActivity(Home.class).setup().get();
        shadowOf(home).clickMenuItem(R.id.action_add_newspapers_logo);
        idle();
        assertTrue(shown(home) instanceof AddNewspapers);
        // The logo button starts a picker on the external images content URI. The test answers it
        // with a file URI pointing to a copy of a drawable.
        shown(home).getView().findViewById(R.id.btn_logo).performClick();
        Intent pick = shadowOf(home).getNextStartedActivity();
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
        File picture = new File(home.getCacheDir(), "picked.png");
        Files.copy(Paths.get("src/main/res/drawable/dailystar.png"), picture.toPath());
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Receiving the result sets realPath to a path that exists as a file.
        assertTrue(new File(home.realPath).isFile());

        ((EditText) shown(home).getView().findViewById(R.id.etMobile)).setText(MOBILE);
        submit(home, "Morning Post", "http://morning.example");
        final TableMyNewspaper tableMyNewspaper = new TableMyNewspaper(home);
        waitFor(() -> tableMyNewspaper.exist(1));
        MyNewspaperModel added = tableMyNewspaper.getAll().get(0);
        // The stored logo name starts with the new id followed by an underscore.
        assertTrue(added.getLogo().startsWith("1_"));
        assertEquals(home.MSG_ADD, snackbar(home));
        DownloadManager downloads = (DownloadManager) home.getSystemService(Context.DOWNLOAD_SERVICE);
        // Exactly one download is queued. It fetches the logo from the server's logo folder and
        // saves it under a songbadpotro_logo folder with the same name.
        assertEquals(1, shadowOf(downloads).getRequestCount());
        DownloadManager.Request request = shadowOf(downloads).getRequest(0);
        assertEquals("http://logos.example/android/songbadpotro_logo/" + added.getLogo(), shadowOf(request).getUri().toString());
        assertTrue(shadowOf(request).getDestination().getPath().endsWith("/songbadpotro_logo/" + added.getLogo()));
    }

    @Test
    public void updateMyNewspapersAsksForTheNumberAndBringsTheNewspapersBack() throws Exception {
        // Posting through the API first puts a newspaper on the server under MOBILE with id 1,
        // without storing anything locally.
        assertEquals("1", Net.createService(AddNewspaperWithoutLogoApi.class)
                .PostData("Morning Post", "http://morning.example", MOBILE).execute().body().getMsg());
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        shadowOf(home).clickMenuItem(R.id.action_update_my_newspapers);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(home.UPDATE_TEXT, ((TextView) ask.findViewById(R.id.tvInfo)).getText().toString());
        // Confirming without a number shows a toast and then a fresh dialog.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(home.ENTER_YOUR_MOBILE, ShadowToast.getTextOfLatestToast());
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotSame(ask, again);

        ((EditText) again.findViewById(R.id.edit1)).setText(MOBILE);
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        final Home shownHome = home;
        // Once the reply arrives, Home switches to MyNewspaper and the fetched row is stored
        // locally with id 1.
        waitFor(() -> shown(shownHome) instanceof MyNewspaper);
        assertEquals("Morning Post", Screens.tile(shown(home).getView(), 0, 1));
        assertTrue(new TableMyNewspaper(home).exist(1));

        // a call that fails says the number was not found and asks again
        Net.BASE_URL = "http://127.0.0.1:1/";
        home.partialUpdateMyNewspaper(MOBILE);
        waitFor(() -> shownHome.ERR_MOBILE_NOT_MATCH.equals(ShadowToast.getTextOfLatestToast()));
        assertNotSame(again, ShadowDialog.getLatestDialog());

        // with the number saved it is not asked for, and a failed call is not sent again
        new SpreferenceHelper(home).save("", MOBILE);
        Home saved = Robolectric.buildActivity(Home.class).setup().get();
        final int toasts = ShadowToast.shownToastCount();
        shadowOf(saved).clickMenuItem(R.id.action_update_my_newspapers);
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        // After the first failure toast, waiting another 200 ms and idling shows no second toast,
        // so the failed call was not repeated.
        Thread.sleep(200);
        idle();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals(saved.ERR_MOBILE_NOT_MATCH, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deviceCodeIsStored() throws Exception {
        // Calls the device-code endpoint directly. An empty err is expected, and the server keeps
        // exactly one device record holding the sent code and id and an empty email.
        DeviceResponse reply = Net.createService(DeviceCode.class)
                .index("code-1", "bangla", MOBILE, "", "device-9", "BD", "Operator")
                .execute().body();
        assertEquals("", reply.getErr());
        List<Map<String, String>> devices = server.devices();
        assertEquals(1, devices.size());
        assertEquals("code-1", devices.get(0).get("device_code"));
        assertEquals("device-9", devices.get(0).get("device_id"));
        assertEquals("", devices.get(0).get("email"));
    }
}
