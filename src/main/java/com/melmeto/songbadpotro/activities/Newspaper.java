/*
 * Shows one news site in a WebView and lets the user bookmark it, save it for offline reading, or
 * reload it. onCreate reads the UI language and the name, logo and url extras, then calls
 * WebViewLoadFunction. That method wires the page clients, picks the cache mode from connectivity,
 * loads the url and records the visit through addUpdate. The progress callback drives the loading
 * label, the progress bar and the back and forward buttons. The save action allows writing an
 * archive only after that callback has emptied the label at 100 percent. Bookmarks, offline saves
 * and visits are kept in three separate tables.
 */
package com.melmeto.songbadpotro.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.melmeto.songbadpotro.Database.TableBookmarks;
import com.melmeto.songbadpotro.Database.TableOffline;
import com.melmeto.songbadpotro.Database.TableVisit;
import com.melmeto.songbadpotro.Models.BookmarksModel;
import com.melmeto.songbadpotro.Models.OfflineModel;
import com.melmeto.songbadpotro.Models.VisitModel;
import com.melmeto.songbadpotro.R;
import com.melmeto.songbadpotro.common.Config;
import com.melmeto.songbadpotro.common.InternetConnection;
import com.melmeto.songbadpotro.common.LanguageBangla;
import com.melmeto.songbadpotro.common.LanguageEnglish;
import com.melmeto.songbadpotro.common.SpreferenceHelper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Newspaper extends AppCompatActivity{

    String spMobile,spLanguage;
    SpreferenceHelper spreferenceHelper;
    String name,logo,url;
    WebView webView;
    /**
     * visit holds the count that addUpdate reads for the current url; msg becomes 1 once addUpdate
     * has added or updated the visit row.
     */
    int visit = 0,msg=0;
    VisitModel visitModel;
    TextView loadingPercentage;
    ProgressBar progressBar;
    FloatingActionButton back,forward;
    TableVisit tableVisit;
    TableOffline tableOffline;
    TableBookmarks tableBookmarks;
    LanguageEnglish languageEnglish;
    LanguageBangla languageBangla;
    // ALert Messages
    String MSG_BOOKMARKS_ADDED,MSG_BOOKMARKS_REMOVED,MSG_SAVED_FOR_OFFLINE,ERR_DID_NOT_SAVED_FOR_OFFLINE,ERR_LOAD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newspaper);

        languageEnglish = new LanguageEnglish();
        languageBangla = new LanguageBangla();
        spreferenceHelper = new SpreferenceHelper(this);
        // Index 0 of the stored preferences is the language; only the exact value "english"
        // selects the English messages, and any other value selects the Bengali ones.
        spLanguage = spreferenceHelper.retrieve()[0];

        if(spLanguage.equals("english"))
        {
            MSG_BOOKMARKS_ADDED = " added Bookmarks.";
            MSG_BOOKMARKS_REMOVED = " removed from Bookmarks.";
            MSG_SAVED_FOR_OFFLINE = " Saved for offline browsing.";
            ERR_DID_NOT_SAVED_FOR_OFFLINE = " did not saved for offline browsing.";
            ERR_LOAD = "Please wait until page fully load.";
        }
        else
        {
            MSG_BOOKMARKS_ADDED = " \u09ac\u09c1\u0995\u09ae\u09be\u09b0\u09cd\u0995\u09c7 \u09af\u09cb\u0997 \u0995\u09b0\u09be \u09b9\u09af\u09bc\u09c7\u099b\u09c7";
            MSG_BOOKMARKS_REMOVED = " \u09ac\u09c1\u0995\u09ae\u09be\u09b0\u09cd\u0995 \u09a5\u09c7\u0995\u09c7 \u09b8\u09b0\u09be\u09a8\u09cb \u09b9\u09af\u09bc\u09c7\u099b\u09c7";
            MSG_SAVED_FOR_OFFLINE = " \u0985\u09ab\u09b2\u09be\u0987\u09a8 \u09ac\u09cd\u09b0\u09be\u0989\u099c\u09bf\u0982\u09af\u09bc\u09c7\u09b0 \u099c\u09a8\u09cd\u09af \u09b8\u0982\u09b0\u0995\u09cd\u09b7\u09bf\u09a4 \u09b9\u09af\u09bc\u09c7\u099b\u09c7";
            ERR_DID_NOT_SAVED_FOR_OFFLINE = " \u0985\u09ab\u09b2\u09be\u0987\u09a8 \u09ac\u09cd\u09b0\u09be\u0989\u099c\u09bf\u0982\u09af\u09bc\u09c7\u09b0 \u099c\u09a8\u09cd\u09af \u09b8\u0982\u09b0\u0995\u09cd\u09b7\u09bf\u09a4 \u09b9\u09af\u09bc\u09a8\u09bf";
            ERR_LOAD = "\u09aa\u09c3\u09b7\u09cd\u09a0\u09be \u09b8\u09ae\u09cd\u09aa\u09c2\u09b0\u09cd\u09a3\u09b0\u09c2\u09aa\u09c7 \u09b2\u09cb\u09a1 \u09aa\u09b0\u09cd\u09af\u09a8\u09cd\u09a4 \u0985\u09aa\u09c7\u0995\u09cd\u09b7\u09be \u0995\u09b0\u09c1\u09a8\u0964";
        }
        tableVisit = new TableVisit(this);
        tableOffline = new TableOffline(this);
        tableBookmarks = new TableBookmarks(this);
        Toolbar toolbar = findViewById(R.id.my_toolbar);

        loadingPercentage = findViewById(R.id.loadingPercentage);
        progressBar = findViewById(R.id.progressBar);
        webView = findViewById(R.id.webView);
        back = findViewById(R.id.back);
        forward = findViewById(R.id.forward);

        setSupportActionBar(toolbar);
        final ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        Intent i =getIntent();
        // name, logo and url come from the launching intent; name is lowercased later to build
        // file names, so the intent must carry it.
        name = i.getStringExtra("name");
        logo = i.getStringExtra("logo");
        url = i.getStringExtra("url");

        ab.setTitle(name);

        // Tints the bar's progress drawable with the dark primary color; refresh repeats this tint
        // because it shows the bar again.
        progressBar.getProgressDrawable().setColorFilter(
                getResources().getColor(R.color.colorPrimaryDark), PorterDuff.Mode.SRC_IN);

        WebViewLoadFunction();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.action_bar, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if(id == android.R.id.home)
        {
            super.onBackPressed();
            return true;
        }

        if (id == R.id.action_add_to_bookmarks) {
            // The bookmark action is a toggle: an existing url is deleted, otherwise a new row is
            // added, and the added toast appears only when the insert reports success.
            if(tableBookmarks.exist(url))
            {
                tableBookmarks.delete(url);
                Toast.makeText(getBaseContext(), name + MSG_BOOKMARKS_REMOVED, Toast.LENGTH_SHORT).show();
            }
            else
            {
                BookmarksModel bookmarksModel = new BookmarksModel(name, logo, url);
                boolean insertStatus = tableBookmarks.add(bookmarksModel);
                if(insertStatus)
                {
                    Toast.makeText(getBaseContext(), name + MSG_BOOKMARKS_ADDED, Toast.LENGTH_SHORT).show();
                }
            }
            return true;
        }

        if (id == R.id.action_save_for_ffline) {

            // The label is set to an empty string only when progress reaches 100, so saving is
            // refused with a toast while a page is still loading.
            if (loadingPercentage.getText().toString().equals("")) {
                SimpleDateFormat sdfMili = new SimpleDateFormat("ddMMyyyyHHmmss");
                String currentDateMili = sdfMili.format(new Date());
                // Spaces in the name become hyphens, so "Daily Star" yields "daily-star_" followed
                // by the 14-digit ddMMyyyyHHmmss stamp and ".mht".
                String fileName = name.toLowerCase().replace(" ","-") + "_" + currentDateMili + ".mht";
                saveArchive(fileName);
            }
            else
            {
                Toast.makeText(getApplicationContext(), ERR_LOAD, Toast.LENGTH_LONG).show();
            }
            return true;
        }

        if (id == R.id.action_refresh) {
            // Refresh shows the bar and label again and reruns the full load, which also calls
            // addUpdate, so each refresh records another visit.
            progressBar.setVisibility(View.VISIBLE);
            loadingPercentage.setVisibility(View.VISIBLE);
            progressBar.getProgressDrawable().setColorFilter(
                    getResources().getColor(R.color.colorPrimaryDark), PorterDuff.Mode.SRC_IN);
            WebViewLoadFunction();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Called from onCreate and from refresh; it replaces both clients on each call rather than
     * adding more, then loads the url and updates the visit table.
     */
    public void WebViewLoadFunction()
    {
        webView.setWebViewClient(new WebViewClient() {
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            // After every finished page, including pages reached through links, a new archive is
            // written to cacheDir/cachedFiles. Its name has all spaces removed, with the timestamp
            // appended directly, so these files accumulate there.
            public void onPageFinished(WebView view, String url) {

                SimpleDateFormat sdfMili = new SimpleDateFormat("ddMMyyyyHHmmss");
                String currentDateMili = sdfMili.format(new Date());
                String fileBasePath = getApplicationContext().getCacheDir().getAbsolutePath()+"/cachedFiles";
                File folder = new File(fileBasePath);
                // mkdir creates only the last folder, which relies on the cache directory itself
                // already existing.
                if (!folder.exists()) {
                    folder.mkdir();
                }
                webView.saveWebArchive(fileBasePath + "/" + name.toLowerCase().replace(" ","") + currentDateMili + ".mht");
            }
        });
        // progressBar loading start...
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int progress) {
                loadingPercentage.setText("Loading... " + progress + "%");
                progressBar.setProgress(progress);

                // Button visibility follows the history on every progress tick, not only when a
                // page finishes.
                if(webView.canGoBack())
                {
                    back.setVisibility(View.VISIBLE);
                }
                else
                {
                    back.setVisibility(View.GONE);
                }
                if(webView.canGoForward())
                {
                    forward.setVisibility(View.VISIBLE);
                }
                else
                {
                    forward.setVisibility(View.GONE);
                }
                // At 100 the label text is emptied before it is hidden, which is the condition the
                // save action checks.
                if (progress == 100) {
                    loadingPercentage.setText("");
                    progressBar.setVisibility(View.GONE);
                    loadingPercentage.setVisibility(View.GONE);
                }
            }
        });
        // Standard WebView Settings
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        // Without a connection the view reads only from its cache, so only pages loaded earlier
        // can display.
        if (InternetConnection.checkConnection(getBaseContext())) {
            webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ONLY);
        }
        // Load URL
        webView.loadUrl(url);
        addUpdate();

    }
    public void addUpdate()
    {
        // A result of 0 is treated as no row for this url, and a row is created with count 1;
        // otherwise updateVisit receives the url and the count just read.
        visit = tableVisit.getVisit(url);
        if(visit==0) {
            visitModel = new VisitModel(name, logo, url, 1);
            boolean addResult = tableVisit.add(visitModel);
            if(addResult)
            {
                msg = 1;
            }
        }
        else
        {
            tableVisit.updateVisit(url,visit);
            msg = 1;
        }
    }
    /**
     * Creates Config.DIR with any missing parents and writes the archive under Config.STORAGE_DIR.
     * It then records name, logo, file name and a yyyy-MM-dd HH:mm:ss time in the offline table.
     * The toast reports only the result of that table insert.
     */
    public void saveArchive(String fileName)
    {
        SimpleDateFormat sdfOffline = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String currentDateForOffline = sdfOffline.format(new Date());
        try
        {
            File dir = Config.DIR;
            if (!dir.exists()) {
                dir.mkdirs();
            }
            webView.saveWebArchive(Config.STORAGE_DIR +  fileName);
            OfflineModel offlineModel = new OfflineModel(name,logo,fileName,currentDateForOffline);
            boolean save = tableOffline.add(offlineModel);
            if(save)
            {
                Toast.makeText(getBaseContext(), name + MSG_SAVED_FOR_OFFLINE, Toast.LENGTH_SHORT).show();
            }
            else
            {
                Toast.makeText(getBaseContext(), name + ERR_DID_NOT_SAVED_FOR_OFFLINE, Toast.LENGTH_SHORT).show();
            }
        }catch (Exception e)
        {
            // Do nothing
        }
    }
    /**
     * Bound to the back button; with no history it hides the button instead of navigating.
     */
    public void backWebview(View v) {
        if(webView.canGoBack())
        {
            webView.goBack();
        }
        else
        {
            v.setVisibility(View.GONE);
        }
    }
    /**
     * Called without a history check; the progress callback hides the forward button when there is
     * no forward history.
     */
    public void forwardWebview(View view) {
        webView.goForward();
    }
}
