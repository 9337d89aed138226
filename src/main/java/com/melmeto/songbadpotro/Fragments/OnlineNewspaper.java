/*
 * Shows the fixed list of news sites in two columns. MyArrays supplies names, logos and urls as
 * parallel arrays, and the url count sets the row count. An odd count gets one padding entry
 * before NewspaperListAdapter receives the arrays. The action bar title comes from Home, and a
 * banner ad is loaded last.
 */
package com.melmeto.songbadpotro.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.melmeto.songbadpotro.Adapter.NewspaperListAdapter;
import com.melmeto.songbadpotro.R;
import com.melmeto.songbadpotro.activities.Home;
import com.melmeto.songbadpotro.common.Method;
import com.melmeto.songbadpotro.common.MyArrays;

public class OnlineNewspaper extends Fragment {
    View v;
    ListView listView;
    TextView tvError;
    MyArrays myArrays;
    String[] nameList;
    String[] logoList;
    String[] urlList;
    private AdView mAdView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.fragment_online_newspaper, container, false);

        Home home = (Home) getActivity();

        home.getSupportActionBar().setTitle(home.ONLINE_NEWSPAPER);

        listView = v.findViewById(R.id.listView);
        tvError = v.findViewById(R.id.tvError);


        myArrays = new MyArrays();
        // The three getters must return arrays of equal length in the same order, because only
        // urlList's length is checked below.
        nameList = myArrays.getNewssiteNewspaperNameArray();
        logoList = myArrays.getNewssiteNewspaperLogoArray();
        urlList = myArrays.getNewssiteNewspaperUrlArray();

        // Rounds length/2 up: 9 sites give (9+1)/2 = 5 rows, and 9/2 = 4 triggers padding.
        int numRows = (urlList.length + 2 - 1)/2;
        Method method = new Method();

        //an odd count leaves the last row half filled, so pad each array with a dummy entry
        if (numRows > (urlList.length / 2)) {
            nameList = method.arrayMerge2(nameList, myArrays.getTextArray());
            logoList = method.arrayMerge2(logoList, myArrays.getLogoArray());
            urlList = method.arrayMerge2(urlList, myArrays.getTextArray());
        }



        // The row count is taken before padding and passed beside the arrays.
        NewspaperListAdapter adapter = new NewspaperListAdapter(getActivity(), numRows, nameList, logoList, urlList);
        listView = v.findViewById(R.id.listView);
        listView.setAdapter(adapter);

        // Initialized before the ad view loads, on each view creation.
        MobileAds.initialize(getActivity(),
                getString(R.string.admob_app_id));

        mAdView = v.findViewById(R.id.adView);
        // A default request; the ad loads asynchronously while the view is returned.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        return v;
    }
}
