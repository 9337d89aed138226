/*
 * Lists the user's bookmarked newspapers from TableBookmarks in a NewspaperListAdapter. The
 * bookmark models are split into parallel name, logo and address arrays. When the count is odd
 * they are padded through Method.arrayMerge2. They are then handed over with half the count
 * rounded up, and a Toast reports an empty list.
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
import com.melmeto.songbadpotro.Database.TableBookmarks;
import com.melmeto.songbadpotro.Models.BookmarksModel;
import com.melmeto.songbadpotro.R;
import com.melmeto.songbadpotro.activities.Home;
import com.melmeto.songbadpotro.common.Method;
import com.melmeto.songbadpotro.common.MyArrays;

import java.util.ArrayList;

public class Bookmark extends Fragment {
    ArrayList<BookmarksModel> bookmarksModelArrayList;
    ListView listView;
    TextView tvError;
    MyArrays myArrays;
    private AdView mAdView;
    View v;
    TableBookmarks tableBookmarks;

    public Bookmark() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.fragment_bookmark, container, false);
        tableBookmarks = new TableBookmarks(getActivity());

        Home activity = (Home) getActivity();
        activity.getSupportActionBar().setTitle(activity.BOOKMARKS);

        listView = v.findViewById(R.id.listView);
        tvError = v.findViewById(R.id.tvError);


        // An empty table still builds the adapter: the arrays are empty, length is 0 and no
        // padding happens, because 0 > 0 is false.
        bookmarksModelArrayList = tableBookmarks.getAll();
        if (bookmarksModelArrayList.size() == 0) {
            Toast.makeText(getActivity(), activity.ERR_BOOKMARK, Toast.LENGTH_LONG).show();
        }

        // The three arrays stay parallel, so index i of each holds one bookmark's name, logo and
        // address.
        String[] nameList = new String[bookmarksModelArrayList.size()];
        String[] logoList = new String[bookmarksModelArrayList.size()];
        String[] urlList = new String[bookmarksModelArrayList.size()];

        for (int i=0; i<bookmarksModelArrayList.size(); i++){

            nameList[i]= bookmarksModelArrayList.get(i).getName();
            logoList[i]= bookmarksModelArrayList.get(i).getLogo();
            urlList[i]= bookmarksModelArrayList.get(i).getUrl();
        }




        myArrays = new MyArrays();
        // This is the integer ceiling of half the count: 5 bookmarks give (5+1)/2 = 3, and 4 give
        // 2.
        int length = (bookmarksModelArrayList.size() + 2 - 1) / 2;    //half array

        Method method = new Method();

        // True only for an odd count: 5 gives 3 > 2, while 4 gives 2 > 2, which is false. All
        // three arrays go through arrayMerge2 in the same step.
        if (length > bookmarksModelArrayList.size() / 2) {                        //odd count: pad the arrays with empty entries
            nameList = method.arrayMerge2(nameList, myArrays.getTextArray());              //from Method Java Class
            logoList = method.arrayMerge2(logoList, myArrays.getLogoArray());
            urlList = method.arrayMerge2(urlList, myArrays.getTextArray());
        }


        // The adapter receives the rounded-up half count together with the full, possibly padded,
        // arrays.
        NewspaperListAdapter newspaperListAdapter = new NewspaperListAdapter(getActivity(), length, nameList, logoList, urlList);

        listView = v.findViewById(R.id.listView);
        listView.setAdapter(newspaperListAdapter);


        // Ads are initialized with the app id from resources each time the view is created, then
        // the banner loads.
        MobileAds.initialize(getActivity(), getString(R.string.admob_app_id));
        AdView mAdView = v.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        return v;
    }
}
