/*
 * Lists the newspapers stored in the visit table in a two-column grid. All rows are read at once
 * and copied into three parallel arrays of names, logos and urls. The arrays are padded when the
 * count is odd and passed with the row count to NewspaperListAdapter. An empty table shows a toast
 * yet still installs an adapter with zero rows, and a banner ad is loaded last.
 */
package com.melmeto.songbadpotro.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.melmeto.songbadpotro.Adapter.NewspaperListAdapter;
import com.melmeto.songbadpotro.Database.TableVisit;
import com.melmeto.songbadpotro.Models.VisitModel;
import com.melmeto.songbadpotro.R;
import com.melmeto.songbadpotro.activities.Home;
import com.melmeto.songbadpotro.common.Method;
import com.melmeto.songbadpotro.common.MyArrays;

import java.util.ArrayList;

public class MyFavourite extends Fragment {
    View v;
    ListView listView;
    TextView tvError;
    TableVisit tableVisit;
    ArrayList<VisitModel> visitModelArrayList;
    MyArrays myArrays;
    private AdView mAdView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v= inflater.inflate(R.layout.fragment_my_favourite, container,false);
        // A new TableVisit is built on each view creation, bound to the current activity.
        tableVisit = new TableVisit(getActivity());

        Home home = (Home) getActivity();

        home.getSupportActionBar().setTitle(home.MY_FAVOURITE);

        listView = v.findViewById(R.id.listView);
        tvError = v.findViewById(R.id.tvError);

        // size() is called on the result straight away, so getAll must return a list, empty when
        // there are no rows.
        visitModelArrayList = tableVisit.getAll();

        // Only warns; execution continues and the list ends up with no rows.
        if(visitModelArrayList.size() == 0){
            Toast.makeText(getActivity(), home.ERR_FAVOURITE, Toast.LENGTH_LONG).show();
        }

        // All three arrays are sized from the same list, so they start equal in length and index i
        // refers to one saved newspaper in each.
        String[] nameList = new String[visitModelArrayList.size()];
        String[] logoList = new String[visitModelArrayList.size()];
        String[] urlList = new String[visitModelArrayList.size()];


        for (int i = 0; i < visitModelArrayList.size(); i++) {
            nameList[i] = visitModelArrayList.get(i).getName();
            logoList[i] = visitModelArrayList.get(i).getLogo();
            urlList[i] = visitModelArrayList.get(i).getUrl();
        }


        myArrays = new MyArrays();

        // An empty table gives (0+1)/2 = 0 and 0/2 = 0, so padding is skipped; three rows give 2
        // and 1, so padding runs.
        int numRows = (visitModelArrayList.size() + 2 - 1)/2;

        Method method = new Method();
        //an odd count leaves the last row half filled, so pad each array with a dummy entry
        if (numRows > (visitModelArrayList.size() / 2)) {
            nameList = method.arrayMerge2(nameList, myArrays.getTextArray());
            logoList = method.arrayMerge2(logoList, myArrays.getLogoArray());
            urlList = method.arrayMerge2(urlList, myArrays.getTextArray());
        }

        // The row count is passed beside the arrays, which may hold one padding entry more than
        // the table.
        NewspaperListAdapter adapter = new NewspaperListAdapter(getActivity(), numRows, nameList, logoList, urlList);
        listView = v.findViewById(R.id.listView);
        listView.setAdapter(adapter);


        // Initialized before the ad view loads, once per view creation.
        MobileAds.initialize(getActivity(),
                getString(R.string.admob_app_id));

        mAdView = v.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        return v;
    }
}
