package com.melmeto.songbadpotro.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.melmeto.songbadpotro.Database.TableOffline;
import com.melmeto.songbadpotro.R;
import com.melmeto.songbadpotro.common.Config;
import com.melmeto.songbadpotro.common.LanguageBangla;
import com.melmeto.songbadpotro.common.LanguageEnglish;
import com.melmeto.songbadpotro.common.Method;
import com.melmeto.songbadpotro.common.SpreferenceHelper;
import com.melmeto.songbadpotro.common.WebArchiveReader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class OfflineActivity extends AppCompatActivity {

    String spMobile,spLanguage;
    SpreferenceHelper spreferenceHelper;
    String name,fileNameIntent;
    WebView webView;
    int visit = 0,msg=0;
    TextView loadingPercentage;
    ProgressBar progressBar;
    Method method;
    TableOffline tableOffline;
    LanguageEnglish languageEnglish;
    LanguageBangla languageBangla;
    // ALert Messages
    String MSG_DELETE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newspaper);

        languageEnglish = new LanguageEnglish();
        languageBangla = new LanguageBangla();

        spreferenceHelper = new SpreferenceHelper(this);
        // Index 0 is the language and index 1 the mobile value; only "english" selects the English
        // message.
        spLanguage = spreferenceHelper.retrieve()[0];
        spMobile = spreferenceHelper.retrieve()[1];

        if(spLanguage.equals("english"))
        {
            MSG_DELETE = " Deleted Successfully.";
        }
        else
        {
            MSG_DELETE = " \u09b8\u09ab\u09b2\u09ad\u09be\u09ac\u09c7 \u09ae\u09c1\u099b\u09c7 \u09ab\u09c7\u09b2\u09be \u09b9\u09af\u09bc\u09c7\u099b\u09c7";
        }

        tableOffline = new TableOffline(this);
        method = new Method();

        webView = findViewById(R.id.webView);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        final ActionBar ab = getSupportActionBar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        loadingPercentage = findViewById(R.id.loadingPercentage);
        progressBar = findViewById(R.id.progressBar);
        // Nothing reports loading progress in this activity, so the shared layout's bar is hidden
        // immediately.
        progressBar.setVisibility(View.GONE);

        Intent i =getIntent();
        name = i.getStringExtra("name");
        fileNameIntent = i.getStringExtra("fileName");

        ab.setTitle(name);

        // WebArchive Reader
        loadContentIntoWebView();
        try
        {
            String filename = Config.STORAGE_DIR + fileNameIntent;
            // A missing file makes this constructor throw FileNotFoundException, an IOException,
            // so the reader is skipped and only the stack trace is printed.
            FileInputStream fileInputStream = new FileInputStream(filename);
            WebArchiveReader webArchiveReader = new WebArchiveReader()
            {
                @Override
                protected void onFinished(WebView webView) {
                    continueWhenLoaded(webView);
                }
            };
            // loadToWebView runs only when readWebArchive reports success; otherwise the loading
            // label stays visible.
            if (webArchiveReader.readWebArchive(fileInputStream))
            {
                webArchiveReader.loadToWebView(webView);
            }

        }catch(IOException e)
        {
            e.printStackTrace();
        }

        // Delete older offline file
        deleteOfflineFile();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.offline_delete_actionbar, menu);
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

        if (id == R.id.action_delete) {
            // Removes the table row and the archive file it names.
            boolean isDelete = tableOffline.deleteByFileName(fileNameIntent);
            // On success the toast shows the file name and Home is started; on failure nothing is
            // shown.
            if(isDelete)
            {
                Toast.makeText(getBaseContext(), fileNameIntent + MSG_DELETE, Toast.LENGTH_LONG).show();
                Intent i = new Intent(getBaseContext(),Home.class);
                startActivity(i);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Runs from the reader's onFinished callback: it swaps in MyWebClient and hides the loading
     * label.
     */
    void continueWhenLoaded(WebView webview) {
        Log.e("xx", "Page from WebArchive fully loaded.");
        webview.setWebViewClient(new MyWebClient());

        loadingPercentage.setVisibility(View.GONE);
    }

    /**
     * Loads the archive directly by its path, and only if the file exists; onCreate calls it
     * before the reader runs.
     */
    private void loadContentIntoWebView() {
        String filePath = Config.STORAGE_DIR + fileNameIntent;
        File html = new File(filePath);
        if(html.exists())
        {
            webView.loadUrl("file://"+filePath);
        }
    }

    /**
     * Runs at the end of every onCreate, so opening any offline page can remove other old saved
     * entries.
     */
    public void deleteOfflineFile()
    {
        String todayDate = method.now();
        // The cutoff is two units before now as computed by dateTimeSubtract; rows dated before
        // it are deleted.
        String from = method.dateTimeSubtract(todayDate,2);
        tableOffline.deleteByDate(from);
    }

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
    public void forwardWebview(View view) {
        // Unlike the online reader, forward navigation is checked here, and the button is hidden
        // when there is no forward history.
        if(webView.canGoForward())
        {
            webView.goForward();
        }
        else
        {
            view.setVisibility(View.GONE);
        }
    }
    class MyWebClient extends WebViewClient
    {
        @Override
        public void onPageFinished(WebView view, String url) {
            Log.e("Response1:","Web page loaded: " + url);
        }
    }

}
