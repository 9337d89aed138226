/*
 * Main screen of the app, driving a navigation drawer, an options menu and one content frame whose
 * fragment is swapped on demand. onCreate reads the saved language and mobile number from
 * SpreferenceHelper, fills every user-facing string field in English or Bangla, titles the menus
 * from those fields and then picks the first fragment. Drawer and menu choices either replace the
 * fragment in content_frame or open dialogs that lead to the Search activity or to a server
 * request. That request uses the Retrofit ImportData service and a mobile number, and copies any
 * newly returned newspapers into TableMyNewspaper. Other methods seed TableNewspaper from the
 * bundled MyArrays lists, load a picked image into the add-newspaper logo view, and hand file
 * downloads to DownloadManager. The string fields must be filled before any menu or dialog reads
 * them, so onCreate sets them first.
 */
package com.melmeto.songbadpotro.activities;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.design.widget.NavigationView;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.melmeto.songbadpotro.Api.ImportData;
import com.melmeto.songbadpotro.Database.TableMyNewspaper;
import com.melmeto.songbadpotro.Database.TableNewspaper;
import com.melmeto.songbadpotro.Database.TableVisit;
import com.melmeto.songbadpotro.Fragments.AddNewspapers;
import com.melmeto.songbadpotro.Fragments.AddNewspapersWithoutLogo;
import com.melmeto.songbadpotro.Fragments.Bookmark;
import com.melmeto.songbadpotro.Fragments.EnglishNewspaper;
import com.melmeto.songbadpotro.Fragments.KolkataNewspaper;
import com.melmeto.songbadpotro.Fragments.LocalNewspaper;
import com.melmeto.songbadpotro.Fragments.LocalNewspaperList;
import com.melmeto.songbadpotro.Fragments.MyFavourite;
import com.melmeto.songbadpotro.Fragments.MyNewspaper;
import com.melmeto.songbadpotro.Fragments.NationalNewspaper;
import com.melmeto.songbadpotro.Fragments.Offline;
import com.melmeto.songbadpotro.Fragments.OnlineNewspaper;
import com.melmeto.songbadpotro.PhotoLibrary.PhotoLibrary;
import com.melmeto.songbadpotro.R;
import com.melmeto.songbadpotro.Response.DataListResponse;
import com.melmeto.songbadpotro.common.AppRater;
import com.melmeto.songbadpotro.common.LanguageBangla;
import com.melmeto.songbadpotro.common.LanguageEnglish;
import com.melmeto.songbadpotro.common.Method;
import com.melmeto.songbadpotro.common.MyArrays;
import com.melmeto.songbadpotro.common.Net;
import com.melmeto.songbadpotro.common.SpreferenceHelper;

import java.io.File;
import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Serves as its own NavigationView listener. The public string fields are only assigned in
 * onCreate, so before that runs they are null, except REFRESH and realPath, which have
 * initializers.
 */
public class Home extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Catalog of bundled newspapers; addingNewspaper fills it only when it reports no rows.
     */
    TableNewspaper tableNewspaper;
    /**
     * Newspapers tied to the user's mobile number, keyed by the numeric web id from the server;
     * partialUpdateMyNewspaper adds to it.
     */
    TableMyNewspaper tableMyNewspaper;
    /**
     * Static, so it is shared by every Home instance and keeps the last tag clicked;
     * localNewspaperList sets it just before creating the LocalNewspaper fragment.
     */
    public static String localNewspaperLocation;
    MyArrays myArrays;
    /**
     * Parallel arrays where index i of each describes the same newspaper; they stay null until
     * addingNewspaper runs against an empty table.
     */
    public String[] nameArray, urlArray, logoArray;
    Method method;
    /**
     * Stays empty until an image pick completes in onActivityResult.
     */
    public String realPath = "";
    /**
     * Starts as the English word and is overwritten by whichever language branch onCreate takes.
     */
    public String REFRESH = "Refresh";
    SpreferenceHelper spreferenceHelper;
    /**
     * Localized UI text, assigned in both language branches of onCreate; a key added to only one
     * branch stays null in the other language.
     */
    public String NEWSPAPER, APP_NAME, TITLE_ACTIVITY_START, OPEN_DRAWER, CLOSE_DRAWER, ACTION_SETTING,
            BANGLA, ENGLISH, POPULAR, MY_FAVOURITE, SEARCH, SEARCH_NEWSPAPER, ENTER_NEWSPAPER_NAME, BANGLA_NEWSPAPER,
            ENGLISH_NEWSPAPER, BOOKMARKS, OFFLINE, SHARE, HOME, ADD_TO_BOOKMARKS, SAVE_FOR_OFFLINE, SHARE_CONTENT,
            NATIONAL_NEWSPAPER, ONLINE_NEWSPAPER, LOCAL_NEWSPAPER, DHAKA, CHITTAGONG, SYLHET, KHULNA, RAJSHAHI,
            BARISAL, RANGPUR, COMILLA, FARIDPUR, MYMENSINGH, BACK_TO_NEWSPAPER, ERR_FAVOURITE, ERR_BOOKMARK,
            ERR_OFFLINE, KOLKATA, RATE, MY_NEWSPAPERS, ADD_NEWSPAPERS, NEWSPAPER_NAME, LOGO, LOGO_SIZE,
            IS_REQUIRED, URL, FOR_EXAMPLE, STORING, ERR_ADD, MSG_ADD, WHY_MOBILE, YOUR_MOBILE, ERR_NEWSPAPER_EXIST,
            UPDATE_MY_NEWSPAPERS, UPDATE_TEXT, UPDATE_NEWSPAPERS, ENTER_YOUR_MOBILE, ERR_MOBILE_NOT_MATCH;
    /**
     * Index 0 and index 1 of SpreferenceHelper.retrieve(), read once in onCreate and not refreshed
     * afterwards.
     */
    String spLanguage, spMobile;
    LanguageEnglish languageEnglish;
    LanguageBangla languageBangla;
    public String timeStamp;
    PhotoLibrary photoLibrary;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Steps run in a fixed order: read preferences, fill strings, rate prompt, toolbar and
        // drawer, menu titles, and finally the first fragment.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        tableMyNewspaper = new TableMyNewspaper(Home.this);
        languageEnglish = new LanguageEnglish();
        languageBangla = new LanguageBangla();
        spreferenceHelper = new SpreferenceHelper(Home.this);
        // retrieve() is called twice, once for each entry; a null entry at index 0 would throw at
        // the equals check below.
        spLanguage = spreferenceHelper.retrieve()[0];
        spMobile = spreferenceHelper.retrieve()[1];
        photoLibrary = new PhotoLibrary();

        // Only the exact value "english" picks English; any other stored value, including an empty
        // one, falls through to the Bangla branch.
        if (spLanguage.equals("english")) {
            NEWSPAPER = "Newspaper";
            APP_NAME = "Songbadpotro";
            TITLE_ACTIVITY_START = "Songbadpotro";
            OPEN_DRAWER = "Open navigation drawer";
            CLOSE_DRAWER = "Close navigation drawer";
            ACTION_SETTING = "Settings";
            BANGLA = "National";
            ENGLISH = "English";
            POPULAR = "Popular";
            MY_FAVOURITE = "My Favourite";
            SEARCH = "Search";
            SEARCH_NEWSPAPER = "Search";
            ENTER_NEWSPAPER_NAME = "Enter Newspaper Name";
            BANGLA_NEWSPAPER = "NationalNewspaper Newspaper";
            ENGLISH_NEWSPAPER = "English";
            BOOKMARKS = "Bookmarks";
            OFFLINE = "Offline";
            SHARE = "Share";
            HOME = "Home";
            ADD_TO_BOOKMARKS = "Add to Bookmarks";
            SAVE_FOR_OFFLINE = "Save for Offline";
            REFRESH = "Refresh";
            SHARE_CONTENT = "I am using 'Songbad Potro' Android App. You are suggested to download this app with the following link to read Bangladeshi and Kolkata Newspapers.";
            NATIONAL_NEWSPAPER = "National";
            ONLINE_NEWSPAPER = "Online";
            LOCAL_NEWSPAPER = "Local";
            DHAKA = "Dhaka";
            CHITTAGONG = "Chittagong";
            SYLHET = "Sylhet";
            KHULNA = "Khulna";
            RAJSHAHI = "Rajshahi";
            BARISAL = "Barisal";
            RANGPUR = "Rangpur";
            COMILLA = "Comilla";
            FARIDPUR = "Faridpur";
            MYMENSINGH = "Mymensingh";
            BACK_TO_NEWSPAPER = "Back to Local Newspaper";
            ERR_FAVOURITE = "No record found at your 'My favourite' section.";
            ERR_BOOKMARK = "No record found at your 'Bookmarks' section.";
            ERR_OFFLINE = "No record found at your 'Offline' section.";
            KOLKATA = "Kolkata";
            RATE = "If you enjoy using 'Songbad Potro app', please take a moment to rate it. Thanks for your support!";
            MY_NEWSPAPERS = "My Newspapers";
            ADD_NEWSPAPERS = "Add Newspapers";
            NEWSPAPER_NAME = "Newspaper Name";
            LOGO = "Logo";
            URL = "URL";
            LOGO_SIZE = "Logo size must be 200 x 50 pixel";
            FOR_EXAMPLE = "e.g. http://www.newspaper.example";
            IS_REQUIRED = "is required";
            STORING = "Information is being storing";
            MSG_ADD = "Your Information successfully added.";
            ERR_ADD = "Information could not be added.";
            WHY_MOBILE = "Using this number from any mobile you can access those newspapers added by you. Always use same number.";
            YOUR_MOBILE = "Your Mobile Number";
            ERR_NEWSPAPER_EXIST = "This newspaper already exists.";
            UPDATE_MY_NEWSPAPERS = "Update My Newspapers";
            UPDATE_TEXT = "Enter your mobile number which you used for adding your newspaper.";
            UPDATE_NEWSPAPERS = "Update Newspapers";
            ENTER_YOUR_MOBILE = "Enter Mobile Number";
            ERR_MOBILE_NOT_MATCH = "Your mobile number did not found.";
        } else {
            NEWSPAPER = "\u09b8\u0982\u09ac\u09be\u09a6\u09aa\u09a4\u09cd\u09b0";
            APP_NAME = "\u09b8\u0982\u09ac\u09be\u09a6\u09aa\u09a4\u09cd\u09b0";
            TITLE_ACTIVITY_START = "\u09b8\u0982\u09ac\u09be\u09a6\u09aa\u09a4\u09cd\u09b0";
            OPEN_DRAWER = "\u09a8\u09cd\u09af\u09be\u09ad\u09bf\u0997\u09c7\u09b6\u09a8 \u09a1\u09cd\u09b0\u09af\u09bc\u09be\u09b0\u09c7\u09b0 \u0996\u09c1\u09b2\u09c1\u09a8";
            CLOSE_DRAWER = "\u09a8\u09cd\u09af\u09be\u09ad\u09bf\u0997\u09c7\u09b6\u09a8 \u09a1\u09cd\u09b0\u09af\u09bc\u09be\u09b0\u09c7\u09b0 \u09ac\u09a8\u09cd\u09a7 \u0995\u09b0\u09c1\u09a8";
            ACTION_SETTING = "\u09b8\u09c7\u099f\u09bf\u0982\u09b8";
            BANGLA = "\u09ac\u09be\u0982\u09b2\u09be";
            ENGLISH = "\u0987\u0982\u09b0\u09c7\u099c\u09c0";
            POPULAR = "\u099c\u09a8\u09aa\u09cd\u09b0\u09bf\u09df";
            MY_FAVOURITE = "\u0986\u09ae\u09be\u09b0 \u09aa\u09cd\u09b0\u09bf\u09af\u09bc";
            SEARCH = "\u0985\u09a8\u09c1\u09b8\u09a8\u09cd\u09a7\u09be\u09a8";
            SEARCH_NEWSPAPER = "\u0985\u09a8\u09c1\u09b8\u09a8\u09cd\u09a7\u09be\u09a8";
            ENTER_NEWSPAPER_NAME = "\u09b8\u0982\u09ac\u09be\u09a6\u09aa\u09a4\u09cd\u09b0\u09c7\u09b0 \u09a8\u09be\u09ae \u09b2\u09bf\u0996\u09c1\u09a8";
            BANGLA_NEWSPAPER = "\u09ac\u09be\u0982\u09b2\u09be \u09b8\u0982\u09ac\u09be\u09a6\u09aa\u09a4\u09cd\u09b0";
            ENGLISH_NEWSPAPER = "\u0987\u0982\u09b0\u09c7\u099c\u09c0";
            BOOKMARKS = "\u09ac\u09c1\u0995\u09ae\u09be\u09b0\u09cd\u0995";
            OFFLINE = "\u0985\u09ab\u09b2\u09be\u0987\u09a8";
            SHARE = "\u0986\u09ae\u09a8\u09cd\u09a4\u09cd\u09b0\u09a3";
            HOME = "\u09aa\u09cd\u09b0\u09a5\u09ae \u09aa\u09c3\u09b7\u09cd\u09a0\u09be\u09df \u0997\u09ae\u09a8";
            ADD_TO_BOOKMARKS = "\u09ac\u09ac\u09c1\u0995\u09ae\u09be\u09b0\u09cd\u0995\u09c7 \u09b8\u0982\u09af\u09c7\u09be\u099c\u09a8";
            SAVE_FOR_OFFLINE = "\u0985\u09ab\u09b2\u09be\u0987\u09a8\u09c7 \u09b8\u0982\u09b0\u0995\u09cd\u09b7\u09a3";
            REFRESH = "\u09aa\u09c1\u09a8\u09b0\u09be\u09df \u0986\u09b0\u09ae\u09cd\u09ad";
            SHARE_CONTENT = "\u0986\u09ae\u09bf '\u09b8\u0982\u09ac\u09be\u09a6\u09aa\u09a4\u09cd\u09b0' \u0985\u09cd\u09af\u09be\u09a8\u09cd\u09a1\u09cd\u09b0\u09af\u09bc\u09c7\u09a1 \u0985\u09cd\u09af\u09be\u09aa \u09ac\u09cd\u09af\u09ac\u09b9\u09be\u09b0 \u0995\u09b0\u099b\u09bf\u0964 \u09ac\u09be\u0982\u09b2\u09be\u09a6\u09c7\u09b6\u09c0 \u0993 \u0995\u09b2\u0995\u09be\u09a4\u09be \u09b8\u0982\u09ac\u09be\u09a6\u09aa\u09a4\u09cd\u09b0 \u09aa\u09a1\u09bc\u09be\u09b0 \u099c\u09a8\u09cd\u09af \u09a8\u09bf\u09ae\u09cd\u09a8\u09cb\u0995\u09cd\u09a4 \u09b2\u09bf\u0982\u0995\u09c7\u09b0 \u09ae\u09be\u09a7\u09cd\u09af\u09be\u09ae\u09c7 \u098f\u0987 \u0985\u09cd\u09af\u09be\u09aa \u09a1\u09be\u0989\u09a8\u09b2\u09cb\u09a1 \u0995\u09b0\u09be\u09b0 \u099c\u09a8\u09cd\u09af \u0986\u09aa\u09a8\u09be\u0995\u09c7 \u09aa\u09b0\u09be\u09ae\u09b0\u09cd\u09b6 \u09a6\u09c7\u09a4\u09cd\u09a4\u09af\u09bc\u09be \u09b9\u09b2\u0964";
            NATIONAL_NEWSPAPER = "\u099c\u09be\u09a4\u09c0\u09af\u09bc";
            ONLINE_NEWSPAPER = "\u0985\u09a8\u09b2\u09be\u0987\u09a8";
            LOCAL_NEWSPAPER = "\u09b8\u09cd\u09a5\u09be\u09a8\u09c0\u09af\u09bc";
            DHAKA = "\u09a2\u09be\u0995\u09be";
            CHITTAGONG = "\u099a\u099f\u09cd\u099f\u0997\u09cd\u09b0\u09be\u09ae";
            SYLHET = "\u09b8\u09bf\u09b2\u09c7\u099f";
            KHULNA = "\u0996\u09c1\u09b2\u09a8\u09be";
            RAJSHAHI = "\u09b0\u09be\u099c\u09b6\u09be\u09b9\u09c0";
            BARISAL = "\u09ac\u09b0\u09bf\u09b6\u09be\u09b2";
            RANGPUR = "\u09b0\u0982\u09aa\u09c1\u09b0";
            COMILLA = "\u0995\u09c1\u09ae\u09bf\u09b2\u09cd\u09b2\u09be";
            FARIDPUR = "\u09ab\u09b0\u09bf\u09a6\u09aa\u09c1\u09b0";
            MYMENSINGH = "\u09ae\u09af\u09bc\u09ae\u09a8\u09b8\u09bf\u0982\u09b9";
            BACK_TO_NEWSPAPER = "\u09b8\u09cd\u09a5\u09be\u09a8\u09c0\u09af\u09bc \u09b8\u0982\u09ac\u09be\u09a6\u09aa\u09a4\u09cd\u09b0\u09c7 \u09ab\u09bf\u09b0\u09c7 \u09af\u09be\u09a8";
            ERR_FAVOURITE = "\u0986\u09aa\u09a8\u09be\u09b0 '\u0986\u09ae\u09be\u09b0 \u09aa\u09cd\u09b0\u09bf\u09af\u09bc' \u09ac\u09bf\u09ad\u09be\u0997\u09c7 \u0995\u09cb\u09a8\u0993 \u09b0\u09c7\u0995\u09b0\u09cd\u09a1 \u09aa\u09be\u0993\u09af\u09bc\u09be \u09af\u09be\u09af\u09bc \u09a8\u09bf\u0964";
            ERR_BOOKMARK = "\u0986\u09aa\u09a8\u09be\u09b0 '\u09ac\u09c1\u0995\u09ae\u09be\u09b0\u09cd\u0995\u09b8' \u09ac\u09bf\u09ad\u09be\u0997\u09c7 \u0995\u09cb\u09a8\u0993 \u09b0\u09c7\u0995\u09b0\u09cd\u09a1 \u09aa\u09be\u0993\u09af\u09bc\u09be \u09af\u09be\u09af\u09bc \u09a8\u09bf\u0964";
            ERR_OFFLINE = "\u0986\u09aa\u09a8\u09be\u09b0 '\u0985\u09ab\u09b2\u09be\u0987\u09a8' \u09ac\u09bf\u09ad\u09be\u0997\u09c7 \u0995\u09cb\u09a8\u0993 \u09b0\u09c7\u0995\u09b0\u09cd\u09a1 \u09aa\u09be\u0993\u09af\u09bc\u09be \u09af\u09be\u09af\u09bc\u09a8\u09bf\u0964";
            KOLKATA = "\u0995\u09b2\u0995\u09be\u09a4\u09be";
            RATE = "\u0986\u09aa\u09a8\u09bf \u09af\u09a6\u09bf '\u09b8\u0982\u09ac\u09be\u09a6\u09aa\u09a4\u09cd\u09b0 \u0985\u09cd\u09af\u09be\u09aa' \u09ac\u09cd\u09af\u09ac\u09b9\u09be\u09b0 \u0995\u09b0\u09c7 \u0989\u09aa\u09ad\u09cb\u0997 \u0995\u09b0\u09c7\u09a8 \u09a4\u09ac\u09c7 \u09a6\u09af\u09bc\u09be \u0995\u09b0\u09c7 \u098f\u099f\u09bf \u09b0\u09c7\u099f \u09a6\u09bf\u09a4\u09c7 \u098f\u0995\u099f\u09c1 \u09b8\u09ae\u09af\u09bc \u09a8\u09bf\u09a8\u0964 \u0986\u09aa\u09a8\u09be\u09b0 \u09b8\u09b9\u09af\u09cb\u0997\u09c0\u09a4\u09be\u09b0 \u099c\u09a8\u09cd\u09af \u09a7\u09a8\u09cd\u09af\u09ac\u09be\u09a6!";
            MY_NEWSPAPERS = "\u0986\u09ae\u09be\u09b0 \u09b8\u0982\u09ac\u09be\u09a6\u09aa\u09a4\u09cd\u09b0";
            ADD_NEWSPAPERS = "\u09b8\u0982\u09ac\u09be\u09a6\u09aa\u09a4\u09cd\u09b0 \u09b8\u0982\u09af\u09cb\u099c\u09a8";
            NEWSPAPER_NAME = "\u09b8\u0982\u09ac\u09be\u09a6\u09aa\u09a4\u09cd\u09b0\u09c7\u09b0 \u09a8\u09be\u09ae";
            LOGO = "\u09b2\u09cb\u0997\u09cb";
            URL = "\u0987\u0989 \u0986\u09b0 \u098f\u09b2";
            LOGO_SIZE = "\u09b2\u09cb\u0997\u09cb\u09b0 \u0986\u0995\u09be\u09b0 \u09e8\u09e6\u09e6 x \u09eb\u09e6 \u09aa\u09bf\u0995\u09cd\u09b8\u09c7\u09b2 \u09b9\u09ac\u09c7";
            FOR_EXAMPLE = "\u0989\u09a6\u09be\u09b9\u09b0\u09a3 \u09b8\u09cd\u09ac\u09b0\u09c2\u09aa: http://www.newspaper.example";
            IS_REQUIRED = "\u09aa\u09cd\u09b0\u09af\u09bc\u09cb\u099c\u09a8";
            STORING = "\u09a4\u09a5\u09cd\u09af \u09b8\u0982\u09b0\u0995\u09cd\u09b7\u09a3 \u0995\u09b0\u09be \u09b9\u099a\u09cd\u099b\u09c7";
            MSG_ADD = "\u0986\u09aa\u09a8\u09be\u09b0 \u09a4\u09a5\u09cd\u09af \u09b8\u09ab\u09b2\u09ad\u09be\u09ac\u09c7 \u09af\u09cb\u0997 \u0995\u09b0\u09be \u09b9\u09af\u09bc\u09c7\u099b\u09c7\u0964";
            ERR_ADD = "\u09a4\u09a5\u09cd\u09af \u09af\u09cb\u0997 \u0995\u09b0\u09be \u09af\u09be\u09af\u09bc\u09a8\u09bf\u0964";
            WHY_MOBILE = "\u09af\u09c7 \u0995\u09cb\u09a8\u0993 \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09a5\u09c7\u0995\u09c7 \u098f\u0987 \u09a8\u09ae\u09cd\u09ac\u09b0\u099f\u09bf \u09ac\u09cd\u09af\u09ac\u09b9\u09be\u09b0 \u0995\u09b0\u09c7 \u0986\u09aa\u09a8\u09bf \u0986\u09aa\u09a8\u09be\u09b0 \u09b8\u0982\u09af\u09cb\u099c\u09bf\u09a4 \u09b8\u0982\u09ac\u09be\u09a6\u09aa\u09a4\u09cd\u09b0 \u09ac\u09cd\u09af\u09ac\u09b9\u09be\u09b0 \u0995\u09b0\u09a4\u09c7 \u09aa\u09be\u09b0\u09ac\u09c7\u09a8\u0964 \u09b8\u09b0\u09cd\u09ac\u09a6\u09be \u098f\u0995\u0987 \u09a8\u09ae\u09cd\u09ac\u09b0 \u09ac\u09cd\u09af\u09ac\u09b9\u09be\u09b0 \u0995\u09b0\u09c1\u09a8\u0964";
            YOUR_MOBILE = "\u0986\u09aa\u09a8\u09be\u09b0 \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09a8\u09ae\u09cd\u09ac\u09b0";
            ERR_NEWSPAPER_EXIST = "\u098f\u0987 \u09b8\u0982\u09ac\u09be\u09a6\u09aa\u09a4\u09cd\u09b0 \u0987\u09a4\u09bf\u09ae\u09a7\u09cd\u09af\u09c7 \u09ac\u09bf\u09a6\u09cd\u09af\u09ae\u09be\u09a8\u0964";
            UPDATE_MY_NEWSPAPERS = "\u0986\u09ae\u09be\u09b0 \u09b8\u0982\u09ac\u09be\u09a6\u09aa\u09a4\u09cd\u09b0 \u0986\u09aa\u09a1\u09c7\u099f \u0995\u09b0\u09c1\u09a8";
            UPDATE_TEXT = "\u0986\u09aa\u09a8\u09be\u09b0 \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09a8\u09ae\u09cd\u09ac\u09b0 \u09b2\u09bf\u0996\u09c1\u09a8 \u09af\u09be \u0986\u09aa\u09a8\u09bf \u0986\u09aa\u09a8\u09be\u09b0 \u09b8\u0982\u09ac\u09be\u09a6\u09aa\u09a4\u09cd\u09b0 \u09af\u09cb\u0997 \u0995\u09b0\u09be\u09b0 \u099c\u09a8\u09cd\u09af \u09ac\u09cd\u09af\u09ac\u09b9\u09be\u09b0 \u0995\u09b0\u09c7\u099b\u09bf\u09b2\u09c7\u09a8\u0964";
            UPDATE_NEWSPAPERS = "\u0986\u09aa\u09a1\u09c7\u099f \u09b8\u0982\u09ac\u09be\u09a6\u09aa\u09a4\u09cd\u09b0";
            ENTER_YOUR_MOBILE = "\u0986\u09aa\u09a8\u09be\u09b0 \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09a8\u09ae\u09cd\u09ac\u09b0 \u09b2\u09bf\u0996\u09c1\u09a8";
            ERR_MOBILE_NOT_MATCH = "\u0986\u09aa\u09a8\u09be\u09b0 \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u09aa\u09be\u0993\u09af\u09bc\u09be \u09af\u09be\u09af\u09bc\u09a8\u09bf\u0964";
        }

        // Receives the localized RATE text, so it has to run after the language branch.
        AppRater.app_launched(this, RATE);
        myArrays = new MyArrays();
        method = new Method();
        tableNewspaper = new TableNewspaper(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle takes its accessibility descriptions from string resources, not from
        // OPEN_DRAWER and CLOSE_DRAWER.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Registering the toggle lets the toolbar icon follow drawer slides; syncState then
        // matches the icon to the drawer's current open or closed state.
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // findItem returns null for an id missing from the menu resource, and the setTitle calls
        // below would then throw.
        Menu menu = navigationView.getMenu();
        MenuItem nav_english_newspaper = menu.findItem(R.id.nav_english_newspaper);
        MenuItem nav_national_newspaper = menu.findItem(R.id.nav_national_newspaper);
        MenuItem nav_online_newspaper = menu.findItem(R.id.nav_online_newspaper);
        MenuItem nav_local_newspaper = menu.findItem(R.id.nav_local_newspaper);
        MenuItem nav_kolkata_newspaper = menu.findItem(R.id.nav_kolkata_newspaper);
        MenuItem nav_my_favourite = menu.findItem(R.id.nav_my_favourite);
        MenuItem nav_search_newspaper = menu.findItem(R.id.nav_search_newspaper);
        MenuItem nav_bookmarks = menu.findItem(R.id.nav_bookmarks);
        MenuItem nav_offline = menu.findItem(R.id.nav_offline);
        MenuItem nav_share = menu.findItem(R.id.nav_share);
        MenuItem nav_my_newspaper = menu.findItem(R.id.nav_my_newspaper);

        // These titles replace the ones from the menu XML, so the drawer follows the saved
        // language.
        nav_english_newspaper.setTitle(ENGLISH_NEWSPAPER);
        nav_national_newspaper.setTitle(NATIONAL_NEWSPAPER);
        nav_online_newspaper.setTitle(ONLINE_NEWSPAPER);
        nav_local_newspaper.setTitle(LOCAL_NEWSPAPER);
        nav_kolkata_newspaper.setTitle(KOLKATA);
        nav_my_favourite.setTitle(MY_FAVOURITE);
        nav_search_newspaper.setTitle(SEARCH_NEWSPAPER);
        nav_bookmarks.setTitle(BOOKMARKS);
        nav_offline.setTitle(OFFLINE);
        nav_share.setTitle(SHARE);
        nav_my_newspaper.setTitle(MY_NEWSPAPERS);

        // Runs last so the drawer and toolbar exist when the first fragment attaches.
        defaultFragment();
    }

    /**
     * Picks the start screen from history: when TableVisit holds any rows, MyFavourite is shown,
     * otherwise NationalNewspaper. For example, on a fresh install with zero visits the national
     * list appears.
     */
    public void defaultFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        int visitSize = new TableVisit(getBaseContext()).getAll().size();
        // The count is only compared with zero, so one recorded visit is enough to switch the
        // start screen.
        if (visitSize > 0) {
            fragmentManager.beginTransaction()
                    .replace(R.id.content_frame, new MyFavourite())
                    .commit();
        } else {
            fragmentManager.beginTransaction()
                    .replace(R.id.content_frame, new NationalNewspaper())
                    .commit();
        }
    }

    /**
     * A first back press only closes an open drawer; a later one takes the default action and
     * leaves the activity.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu, then swaps each item's title for the localized field; all five ids
        // must exist in the menu resource.
        getMenuInflater().inflate(R.menu.home, menu);
        MenuItem action_search = menu.findItem(R.id.action_search);
        MenuItem action_share = menu.findItem(R.id.action_share);
        MenuItem action_add_newspapers = menu.findItem(R.id.action_add_newspapers);
        MenuItem action_update_my_newspapers = menu.findItem(R.id.action_update_my_newspapers);
        MenuItem action_add_newspapers_logo = menu.findItem(R.id.action_add_newspapers_logo);

        action_search.setTitle(SEARCH);
        action_share.setTitle(SHARE);
        action_add_newspapers.setTitle(ADD_NEWSPAPERS);
        action_update_my_newspapers.setTitle(UPDATE_MY_NEWSPAPERS);
        action_add_newspapers_logo.setTitle(ADD_NEWSPAPERS + " (" + LOGO + ")");

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Search and update open dialogs, share opens a chooser, and adding replaces the fragment;
        // each handled case returns true so the default handler is skipped.
        int id = item.getItemId();
        if (id == R.id.action_search) {
            // The dialog is shown first; addingNewspaper then runs synchronously on the UI thread
            // while the dialog is open and returns at once if the catalog already has rows.
            showSearchDialog();
            addingNewspaper();
            return true;
        } else if (id == R.id.action_share) {
            share();
            return true;
        } else if (id == R.id.action_add_newspapers) {
            // Replaced without addToBackStack, so back does not return to the previous fragment
            // but falls through to onBackPressed.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, new AddNewspapersWithoutLogo())
                    .commit();
            return true;
        } else if (id == R.id.action_add_newspapers_logo) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, new AddNewspapers())
                    .commit();
            return true;
        } else if (id == R.id.action_update_my_newspapers) {
            updateMyNewspaper();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Maps each drawer id to one action; none of the fragment replacements are added to the back
     * stack, so each choice simply replaces what is shown.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        int id = item.getItemId();
        if (id == R.id.nav_my_newspaper) {
            fragmentManager.beginTransaction()
                    .replace(R.id.content_frame, new MyNewspaper())
                    .commit();
        } else if (id == R.id.nav_english_newspaper) {
            fragmentManager.beginTransaction()
                    .replace(R.id.content_frame, new EnglishNewspaper())
                    .commit();
        } else if (id == R.id.nav_national_newspaper) {
            fragmentManager.beginTransaction()
                    .replace(R.id.content_frame, new NationalNewspaper())
                    .commit();
        } else if (id == R.id.nav_online_newspaper) {
            fragmentManager.beginTransaction()
                    .replace(R.id.content_frame, new OnlineNewspaper())
                    .commit();
        } else if (id == R.id.nav_local_newspaper) {
            // The local entry opens the list of areas; choosing an area later goes through
            // localNewspaperList.
            fragmentManager.beginTransaction()
                    .replace(R.id.content_frame, new LocalNewspaperList())
                    .commit();
        } else if (id == R.id.nav_kolkata_newspaper) {
            fragmentManager.beginTransaction()
                    .replace(R.id.content_frame, new KolkataNewspaper())
                    .commit();
        } else if (id == R.id.nav_my_favourite) {
            fragmentManager.beginTransaction()
                    .replace(R.id.content_frame, new MyFavourite())
                    .commit();
        } else if (id == R.id.nav_search_newspaper) {
            // Search and share leave the current fragment in place and only open a dialog or
            // chooser.
            showSearchDialog();
            addingNewspaper();
        } else if (id == R.id.nav_bookmarks) {
            fragmentManager.beginTransaction()
                    .replace(R.id.content_frame, new Bookmark())
                    .commit();
        } else if (id == R.id.nav_offline) {
            fragmentManager.beginTransaction()
                    .replace(R.id.content_frame, new Offline())
                    .commit();
        } else if (id == R.id.nav_share) {
            share();
        }

        // Closes the drawer for every choice, and returning true keeps the tapped item shown as
        // selected.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Builds the message as SHARE_CONTENT, a blank line and the app's store link, then sends it
     * through a system chooser.
     */
    public void share() {
        String text = SHARE_CONTENT + "\n\n" + "https://play.google.com/store/apps/details?id=com.melmeto.songbadpotro";
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser title is a fixed escaped literal and does not follow the language setting.
        startActivity(Intent.createChooser(intent, "\u09b8\u0982\u09ac\u09be\u09a6\u09aa\u09a4\u09cd\u09b0"));
    }

    /**
     * Builds the search prompt from the custom_dialog layout and styles it after show(), because
     * buttons and the message view only exist once the dialog has been shown.
     */
    public void showSearchDialog() {

        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(this);

        LayoutInflater li = getLayoutInflater();
        // Inflated with no parent, since the dialog supplies the container when setView attaches
        // it.
        @SuppressLint("InflateParams") View promptsView = li.inflate(R.layout.custom_dialog, null);
        alertDialogBuilderUserInput.setView(promptsView);

        final EditText edt = promptsView.findViewById(R.id.edit1);
        alertDialogBuilderUserInput.setIcon(R.drawable.search);
        alertDialogBuilderUserInput.setTitle(SEARCH);
        alertDialogBuilderUserInput.setMessage(ENTER_NEWSPAPER_NAME);
        alertDialogBuilderUserInput.setPositiveButton(SEARCH, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Only an exactly empty entry is rejected; a string of spaces is passed to Search
                // as the keyword.
                String str = String.valueOf(edt.getText());
                if (!str.equals("")) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // toggleSoftInput flips the keyboard state, so this call hides the keyboard
                    // that was forced open after the dialog appeared.
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                    // The Search activity receives the entered text under the "keyword" extra.
                    Intent i = new Intent(getBaseContext(), Search.class);
                    i.putExtra("keyword", str);
                    startActivity(i);
                } else {
                    Toast.makeText(getBaseContext(), ENTER_NEWSPAPER_NAME, Toast.LENGTH_LONG).show();
                    // Empty input shows a toast and builds a brand new dialog, so each empty
                    // attempt ends in one more prompt.
                    showSearchDialog();
                }
            }
        });

        final AlertDialog alertDialog = alertDialogBuilderUserInput.create();
        alertDialog.show();

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forces the soft keyboard up so the user can type straight into the field.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

        // getButton returns the positive button only after show(), which is why styling comes
        // after it.
        Button button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        button.setBackgroundColor(getResources().getColor(R.color.colorBg));
        button.setPadding(50, 0, 50, 0);
        // The message view exists because setMessage was called on the builder.
        TextView textView = alertDialog.findViewById(android.R.id.message);
        textView.setTextSize(20);
        textView.setTextColor(getResources().getColor(R.color.black));

    }

    /**
     * Chooses where the mobile number comes from: an empty saved value brings up a dialog asking
     * for it, while a saved value goes straight to partialUpdateMyNewspaper without asking.
     */
    public void updateMyNewspaper() {

        // Any empty saved number counts as missing and brings up the dialog.
        if (spMobile.equals("") || spMobile.isEmpty() || spMobile.equals(null)) {

            AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(this);

            LayoutInflater li = getLayoutInflater();
            @SuppressLint("InflateParams") View promptsView = li.inflate(R.layout.dialog_update_my_newspaper, null);
            alertDialogBuilderUserInput.setView(promptsView);

            TextView tvInfo = promptsView.findViewById(R.id.tvInfo);
            tvInfo.setText(UPDATE_TEXT);
            final EditText edt = promptsView.findViewById(R.id.edit1);
            edt.setHint(ENTER_YOUR_MOBILE);
            alertDialogBuilderUserInput.setIcon(R.drawable.ic_update);
            alertDialogBuilderUserInput.setTitle(UPDATE_NEWSPAPERS);
            alertDialogBuilderUserInput.setMessage(ENTER_YOUR_MOBILE);

            // The typed text is passed on unchecked; partialUpdateMyNewspaper deals with an empty
            // entry.
            alertDialogBuilderUserInput.setPositiveButton(UPDATE_NEWSPAPERS, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    partialUpdateMyNewspaper(String.valueOf(edt.getText()));
                }
            });

            final AlertDialog alertDialog = alertDialogBuilderUserInput.create();
            alertDialog.show();

            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

            Button button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            button.setBackgroundColor(getResources().getColor(R.color.colorBg));
            button.setPadding(50, 0, 50, 0);
            TextView textView = alertDialog.findViewById(android.R.id.message);
            textView.setTextSize(20);
            textView.setTextColor(getResources().getColor(R.color.black));
        } else {

            // A saved number is reused silently, so the user is not asked again on later updates.
            partialUpdateMyNewspaper(spMobile);
        }


    }

    /**
     * Sends the number to the server and merges the reply into TableMyNewspaper. Empty input shows
     * a toast and reopens updateMyNewspaper, and this repeats for as long as the entry stays
     * empty.
     */
    public void partialUpdateMyNewspaper(String str) {

        if (!str.equals("")) {

            // enqueue runs the request off the main thread, and Retrofit on Android delivers both
            // callbacks on the main thread, so they may touch views and fragments directly.
            ImportData service = Net.createService(ImportData.class);
            Call<DataListResponse> listCall = service.index(str);
            listCall.enqueue(new retrofit2.Callback<DataListResponse>() {
                @Override
                public void onResponse(Call<DataListResponse> call, Response<DataListResponse> response) {
                    // body() is null for an unsuccessful HTTP status, and in that case nothing is
                    // stored and no message is shown.
                    DataListResponse dataListResponse = response.body();
                    if (dataListResponse != null) {
                        if (!dataListResponse.equals("")) {

                            // The list size is read once; each row is then looked up by index for
                            // its id, name and url.
                            int listSize = dataListResponse.getDataList().size();
                            for (int i = 0; i < listSize; i++) {

                                // The server id arrives as a string and is parsed here; a
                                // non-numeric id throws NumberFormatException inside the callback.
                                boolean exist = tableMyNewspaper.exist(Integer.parseInt(dataListResponse.
                                        getDataList().get(i).getWebId()));

                                // Only store newspapers not yet in the local table
                                if (!exist) {

                                    // Example: if the server returns ids 12 and 15 and the table
                                    // already holds 12, only the row for 15 is added, so repeated
                                    // updates never duplicate rows.
                                    int webId = Integer.parseInt(dataListResponse.getDataList().get(i).getWebId());
                                    String name = dataListResponse.getDataList().get(i).getNewspaperName();
                                    String url = dataListResponse.getDataList().get(i).getUrl();
                                    // Rows added this way always get an empty logo, because the
                                    // reply is not used for one.
                                    String logo = "";

                                    tableMyNewspaper.addNewspaper(webId, name, logo, url);
                                }

                            }
                            // MyNewspaper is reloaded after every successful reply, even when no
                            // new rows were added.
                            FragmentManager fragmentManager = getSupportFragmentManager();
                            fragmentManager.beginTransaction()
                                    .replace(R.id.content_frame, new MyNewspaper())
                                    .commit();

                        }
                    }
                }

                @Override
                public void onFailure(Call<DataListResponse> call, Throwable t) {

                    // Any transport failure shows the mobile-not-found text. Without a saved
                    // number the dialog asks again; a saved one is not sent again.
                    Toast.makeText(getBaseContext(), ERR_MOBILE_NOT_MATCH, Toast.LENGTH_LONG).show();
                    if (spMobile.equals("")) {
                        updateMyNewspaper();
                    }
                }
            });
        } else {

            Toast.makeText(getBaseContext(), ENTER_YOUR_MOBILE, Toast.LENGTH_LONG).show();
            updateMyNewspaper();
        }

    }

    /**
     * Variant of the search prompt that uses a plain EditText instead of the custom layout; empty
     * input falls back to showSearchDialog, and the method always returns true.
     */
    public Boolean SearchPopupWindow() {

        // Set an EditText view to get user input
        final EditText taskEditText = new EditText(this);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(SEARCH)
                .setMessage(ENTER_NEWSPAPER_NAME)
                .setView(taskEditText)
                .setPositiveButton(SEARCH, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        String str = String.valueOf(taskEditText.getText());
                        // A non-empty entry goes to the Search activity under the same "keyword"
                        // extra as showSearchDialog.
                        if (!str.equals("")) {
                            Intent i = new Intent(getBaseContext(), Search.class);
                            i.putExtra("keyword", str);
                            startActivity(i);
                        } else {
                            Toast.makeText(getBaseContext(), ENTER_NEWSPAPER_NAME, Toast.LENGTH_LONG).show();
                            showSearchDialog();
                        }
                    }
                })
                .create();
        dialog.show();

        return true;
    }

    /**
     * Seeds the bundled catalog once: it does nothing when getTotal reports any rows, otherwise it
     * merges the fourteen category lists into parallel name, logo and url arrays and inserts each
     * entry.
     */
    public void addingNewspaper() {

        int tableTotal = tableNewspaper.getTotal();
        if (tableTotal <= 0) {

            // The three arrayMerge14 calls pass their categories in the same order, so whatever
            // joining rule they use, index i still refers to the same newspaper in all three
            // results.
            nameArray = method.arrayMerge14(myArrays.getEnglishNewspaperNameArray(),
                    myArrays.getNationalNewspaperNameArray(),
                    myArrays.getDhakaNewspaperNameArray(),
                    myArrays.getChittagongNewspaperNameArray(),
                    myArrays.getSylhetNewspaperNameArray(),
                    myArrays.getKhulnaNewspaperNameArray(),
                    myArrays.getRajshahiNewspaperNameArray(),
                    myArrays.getBarisalNewspaperNameArray(),
                    myArrays.getRangpurNewspaperNameArray(),
                    myArrays.getComillaNewspaperNameArray(),
                    myArrays.getFaridpurNewspaperNameArray(),
                    myArrays.getMymensinghNewspaperNameArray(),
                    myArrays.getNewssiteNewspaperNameArray(),
                    myArrays.getKolkataBanglaNewspaperNameArray());

            logoArray = method.arrayMerge14(myArrays.getEnglishNewspaperLogoArray(),
                    myArrays.getNationalNewspaperLogoArray(),
                    myArrays.getDhakaNewspaperLogoArray(),
                    myArrays.getChittagongNewspaperLogoArray(),
                    myArrays.getSylhetNewspaperLogoArray(),
                    myArrays.getKhulnaNewspaperLogoArray(),
                    myArrays.getRajshahiNewspaperLogoArray(),
                    myArrays.getBarisalNewspaperLogoArray(),
                    myArrays.getRangpurNewspaperLogoArray(),
                    myArrays.getComillaNewspaperLogoArray(),
                    myArrays.getFaridpurNewspaperLogoArray(),
                    myArrays.getMymensinghNewspaperLogoArray(),
                    myArrays.getNewssiteNewspaperLogoArray(),
                    myArrays.getKolkataBanglaNewspaperLogoArray());

            urlArray = method.arrayMerge14(myArrays.getEnglishNewspaperUrlArray(),
                    myArrays.getNationalNewspaperUrlArray(),
                    myArrays.getDhakaNewspaperUrlArray(),
                    myArrays.getChittagongNewspaperUrlArray(),
                    myArrays.getSylhetNewspaperUrlArray(),
                    myArrays.getKhulnaNewspaperUrlArray(),
                    myArrays.getRajshahiNewspaperUrlArray(),
                    myArrays.getBarisalNewspaperUrlArray(),
                    myArrays.getRangpurNewspaperUrlArray(),
                    myArrays.getComillaNewspaperUrlArray(),
                    myArrays.getFaridpurNewspaperUrlArray(),
                    myArrays.getMymensinghNewspaperUrlArray(),
                    myArrays.getNewssiteNewspaperUrlArray(),
                    myArrays.getKolkataBanglaNewspaperUrlArray());

            // The loop is bounded by nameArray, so logoArray and urlArray must be at least as long
            // or indexing throws.
            for (int i = 0; i < nameArray.length; i++) {

                // Checking by URL means an entry whose URL is already stored, for example one
                // listed under two categories, is inserted only once, and the first occurrence
                // wins.
                boolean exist = tableNewspaper.exist(urlArray[i]);
                if (!exist) {
                    tableNewspaper.addNewspaper(nameArray[i], logoArray[i], urlArray[i]);
                }

            }
        }

    }

    /**
     * Its single View parameter fits an android:onClick handler. The clicked view's tag is stored
     * in the static field before the fragment is created; a missing tag becomes the text "null"
     * through String.valueOf.
     */
    public void localNewspaperList(View view) {

        localNewspaperLocation = String.valueOf(view.getTag());
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, new LocalNewspaper())
                .commit();


    }

    /**
     * Opens the system picker for external images; the result comes back to onActivityResult under
     * PhotoLibrary.RESULT_LOAD_IMAGE.
     */
    public void SelectPhoto(View view) {
        Intent i = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(i, PhotoLibrary.RESULT_LOAD_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);

        // Acts only on a successful pick for this request code with a non-null intent; cancelled
        // picks and other requests change nothing.
        if (resultCode == RESULT_OK && requestCode == PhotoLibrary.RESULT_LOAD_IMAGE && null != imageReturnedIntent) {
            // Let's read picked image data - its URI
            Uri pickedImage = imageReturnedIntent.getData();

            // Load the picked image as a bitmap
            Bitmap bitmap = null;
            // A decode failure is only logged, and bitmap stays null for the steps below.
            try {
                bitmap = photoLibrary.getBitmapFromUri(getBaseContext(), pickedImage);
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Writes into the static AddNewspapers.img_logo view, so the picked image shows on the
            // add-newspaper form.
            AddNewspapers.img_logo.setImageBitmap(bitmap);
            // The bitmap is written back through PhotoLibrary to get a content URI, which is then
            // resolved to a file path that stays in realPath for later use.
            Uri tempUri = photoLibrary.getImageUri(getBaseContext(), bitmap);
            realPath = photoLibrary.getRealPathFromURI(getBaseContext(), tempUri);

        }

    }


    /**
     * Hands the download to the system DownloadManager, which carries on in the background; the id
     * returned by enqueue is not kept, so this class never learns when the download ends.
     */
    public void downloadFile(String url, String filename) {

        DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);

        // Either Wi-Fi or mobile data may carry the transfer.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        // The file is saved as filename inside the songbadpotro_logo folder of external storage,
        // where the newspaper lists look for logos.
        request.setDestinationUri(Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/songbadpotro_logo", filename)));

        downloadManager.enqueue(request);
    }
}
