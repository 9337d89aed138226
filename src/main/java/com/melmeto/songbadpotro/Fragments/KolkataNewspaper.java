/*
 * Shows the fixed list of Kolkata Bangla newspapers held in MyArrays through a
 * NewspaperListAdapter. The name, logo and address arrays are used as parallel arrays. When their
 * count is odd they are padded through Method.arrayMerge2, then passed with half the count rounded
 * up. A banner ad is loaded into the layout's AdView.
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

public class KolkataNewspaper extends Fragment {
    View v;
    MyArrays myArrays;
    ListView listView;
    TextView tvError;
    String[] nameList, logoList, urlList;
    private AdView mAdView;

    public KolkataNewspaper() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        v = inflater.inflate(R.layout.fragment_kolkata, container, false);
        Method method = new Method();

        Home activity = (Home) getActivity();
        activity.getSupportActionBar().setTitle(activity.KOLKATA);


        listView = v.findViewById(R.id.listView);
        tvError = v.findViewById(R.id.tvError);

        myArrays = new MyArrays();
        nameList = myArrays.getKolkataBanglaNewspaperNameArray();
        logoList = myArrays.getKolkataBanglaNewspaperLogoArray();
        urlList = myArrays.getKolkataBanglaNewspaperUrlArray();


        // The address array's length stands for all three arrays. For example, 9 addresses give
        // (9+1)/2 = 5.
        int length = (urlList.length + 2 - 1) / 2;    //half array


        // True only for an odd count: 9 gives 5 > 4, while 8 gives 4 > 4, which is false.
        if (length > urlList.length / 2) {                        //odd count: pad the arrays with empty entries
            nameList = method.arrayMerge2(nameList, myArrays.getTextArray());              //from Method Java Class
            logoList = method.arrayMerge2(logoList, myArrays.getLogoArray());
            urlList = method.arrayMerge2(urlList, myArrays.getTextArray());
        }

        // The adapter gets the rounded-up half count together with the full, possibly padded,
        // arrays.
        NewspaperListAdapter newspaperListAdapter = new NewspaperListAdapter(getActivity(), length, nameList, logoList, urlList);

        listView = v.findViewById(R.id.listView);
        listView.setAdapter(newspaperListAdapter);

        // Ads are initialized with the app id from resources on each view creation before the
        // banner request loads.
        MobileAds.initialize(getActivity(), getString(R.string.admob_app_id));
        AdView mAdView = v.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        return v;
    }
}
