/*
 * Shows the fixed list of English newspapers held in MyArrays through a NewspaperListAdapter. The
 * name, logo and address arrays are used as parallel arrays. When their count is odd they are
 * padded through Method.arrayMerge2, then passed with half the count rounded up. A banner ad is
 * loaded into the layout's AdView.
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

public class EnglishNewspaper extends Fragment {
    View v;
    MyArrays myArrays;
    ListView listView;
    TextView tvError;
    private AdView mAdView;
    String[] nameList, logoList, urlList;

    public EnglishNewspaper() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        v = inflater.inflate(R.layout.fragment_english, container, false);

        Home activity = (Home) getActivity();
        activity.getSupportActionBar().setTitle(activity.ENGLISH_NEWSPAPER);


        listView = v.findViewById(R.id.listView);
        tvError = v.findViewById(R.id.tvError);

        myArrays = new MyArrays();
        nameList = myArrays.getEnglishNewspaperNameArray();
        logoList = myArrays.getEnglishNewspaperLogoArray();
        urlList = myArrays.getEnglishNewspaperUrlArray();


        // The address array's length stands for all three arrays. For example, 7 addresses give
        // (7+1)/2 = 4.
        int length = (urlList.length + 2 - 1) / 2;    //half array

        Method method = new Method();

        // True only for an odd count: 7 gives 4 > 3, while 6 gives 3 > 3, which is false.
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
