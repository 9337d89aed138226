/*
 * Shows the user's saved newspapers from TableMyNewspaper in the same two-column list as the other
 * screens. Rows are gathered into three temporary lists and turned into parallel arrays of names,
 * logos and urls. Odd counts get one padding entry, and the arrays go with the row count to
 * NewspaperListAdapter, followed by a banner ad. Unlike the favourite screen, it gives no notice
 * when the table is empty.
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
import com.melmeto.songbadpotro.Database.TableMyNewspaper;
import com.melmeto.songbadpotro.Models.MyNewspaperModel;
import com.melmeto.songbadpotro.R;
import com.melmeto.songbadpotro.activities.Home;
import com.melmeto.songbadpotro.common.Method;
import com.melmeto.songbadpotro.common.MyArrays;

import java.util.ArrayList;
import java.util.List;

public class MyNewspaper extends Fragment {
    View v;
    ListView listView;
    TextView tvError;
    TableMyNewspaper tableMyNewspaper;
    ArrayList<MyNewspaperModel> myNewspaperModels;
    /**
     * Instance fields, not locals, so onCreateView empties them before it fills them again.
     */
    List<String> nameListTemp = new ArrayList<String>();
    List<String> logoListTemp = new ArrayList<String>();
    List<String> urlListTemp = new ArrayList<String>();
    MyArrays myArrays;
    private AdView mAdView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.fragment_my_newspaper, container, false);
        // Opened against the current activity each time the view is built.
        tableMyNewspaper = new TableMyNewspaper(getActivity());

        Home home = (Home) getActivity();

        home.getSupportActionBar().setTitle(home.MY_NEWSPAPERS);

        listView = v.findViewById(R.id.listView);
        tvError = v.findViewById(R.id.tvError);


        myNewspaperModels = tableMyNewspaper.getAll();
        // A reused fragment instance still holds the entries added by its previous onCreateView,
        // which would otherwise be listed twice.
        nameListTemp.clear();
        logoListTemp.clear();
        urlListTemp.clear();
        // The three adds run together for each row, keeping index i aligned across the lists.
        for (int i = 0; i < myNewspaperModels.size(); i++) {
            nameListTemp.add(myNewspaperModels.get(i).getName());
            logoListTemp.add(myNewspaperModels.get(i).getLogo());
            urlListTemp.add(myNewspaperModels.get(i).getUrl());
        }
        String[] nameList = new String[nameListTemp.size()];
        // Given an array exactly the list's size, List.toArray fills that array and returns it.
        nameList = nameListTemp.toArray(nameList);

        String[] logoList = new String[logoListTemp.size()];
        logoList = logoListTemp.toArray(logoList);

        String[] urlList = new String[urlListTemp.size()];
        urlList = urlListTemp.toArray(urlList);



        myArrays = new MyArrays();

        // Eight saved papers give (8+1)/2 = 4 rows against 8/2 = 4, so there is no padding; nine
        // give 5 against 4, so padding runs.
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
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        return v;
    }
}
