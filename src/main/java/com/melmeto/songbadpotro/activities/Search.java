/*
 * Lists newspapers matching a keyword passed in the intent and shows a banner ad. onCreate queries
 * TableNewspaper and copies the results into index-aligned name, logo and url arrays. When the
 * result count is odd it extends them from MyArrays, then hands them to NewspaperListAdapter
 * together with chunkLength. The title joins the localized search word with the keyword.
 */
package com.melmeto.songbadpotro.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.melmeto.songbadpotro.Adapter.NewspaperListAdapter;
import com.melmeto.songbadpotro.Database.TableNewspaper;
import com.melmeto.songbadpotro.Models.NewspaperModel;
import com.melmeto.songbadpotro.R;
import com.melmeto.songbadpotro.common.LanguageBangla;
import com.melmeto.songbadpotro.common.LanguageEnglish;
import com.melmeto.songbadpotro.common.Method;
import com.melmeto.songbadpotro.common.MyArrays;
import com.melmeto.songbadpotro.common.SpreferenceHelper;

import java.util.ArrayList;

public class Search extends AppCompatActivity {

    String spMobile,spLanguage;
    SpreferenceHelper spreferenceHelper;
    String keyword,SEARCH;
    MyArrays myArrays;
    ListView listView;
    TableNewspaper tableNewspaper;
    ArrayList<NewspaperModel> newspaperResultList;
    LanguageEnglish languageEnglish;
    LanguageBangla languageBangla;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        languageEnglish = new LanguageEnglish();
        languageBangla = new LanguageBangla();
        spreferenceHelper = new SpreferenceHelper(this);
        // Index 0 is the language and index 1 the mobile value; only "english" gives the English
        // title word.
        spLanguage = spreferenceHelper.retrieve()[0];
        spMobile = spreferenceHelper.retrieve()[1];

        if(spLanguage.equals("english"))
        {
            SEARCH = "Search";
        }
        else
        {
            SEARCH = "\u0985\u09a8\u09c1\u09b8\u09a8\u09cd\u09a7\u09be\u09a8";
        }

        tableNewspaper = new TableNewspaper(this);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        final ActionBar ab = getSupportActionBar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Intent i =getIntent();
        keyword = i.getStringExtra("keyword");
        ab.setTitle(SEARCH + " :: " + keyword);

        newspaperResultList = tableNewspaper.getAllByKeyword(keyword);

        // The three arrays stay index-aligned: entry k of each one comes from result k.
        String[] Name = new String[newspaperResultList.size()];
        String[] Logo = new String[newspaperResultList.size()];
        String[] Url = new String[newspaperResultList.size()];

        for(int k = 0; k < newspaperResultList.size(); k++)
        {
            Name[k] = newspaperResultList.get(k).getName();
            Logo[k] = newspaperResultList.get(k).getLogo();
            Url[k] = newspaperResultList.get(k).getUrl();
        }

        myArrays = new MyArrays();

        // Integer ceiling of size/2: 5 results give (5+1)/2 = 3, 4 results give 5/2 = 2, and 0
        // results give 0.
        int chunkLength = ((newspaperResultList.size() + 2 - 1 ) / 2) ;
        Method method = new Method();

        // True only for an odd count: with 5 results, 3 > 5/2 = 2, so arrayMerge2 extends each
        // array from MyArrays; with 4 results, 2 > 2 fails and the arrays are used unchanged.
        if(chunkLength>(newspaperResultList.size()/2))
        {
            Name = method.arrayMerge2(Name,myArrays.getTextArray());
            Logo = method.arrayMerge2(Logo,myArrays.getLogoArray());
            Url = method.arrayMerge2(Url,myArrays.getTextArray());
        }

        // The adapter receives chunkLength, not the number of results.
        NewspaperListAdapter adapter = new NewspaperListAdapter(this,chunkLength,Name,Logo,Url);
        listView = findViewById(R.id.listView);
        listView.setAdapter(adapter);

        // ads
        MobileAds.initialize(getBaseContext(), getString(R.string.admob_app_id));
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if(id == android.R.id.home)
        {
            super.onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
