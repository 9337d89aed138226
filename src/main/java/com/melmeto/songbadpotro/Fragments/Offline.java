/*
 * Lists the saved offline copies from TableOffline. Each stored row is split into four parallel
 * arrays of names, logos, file names and date-times. The arrays get a dummy entry when the count
 * is odd and go with the row count to OfflineListAdapter. An empty table shows a toast but still
 * installs an adapter with zero rows, and a banner ad is requested last.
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
import com.melmeto.songbadpotro.Adapter.OfflineListAdapter;
import com.melmeto.songbadpotro.Database.TableOffline;
import com.melmeto.songbadpotro.Models.OfflineModel;
import com.melmeto.songbadpotro.R;
import com.melmeto.songbadpotro.activities.Home;
import com.melmeto.songbadpotro.common.Method;
import com.melmeto.songbadpotro.common.MyArrays;

import java.util.ArrayList;

public class Offline extends Fragment {
    View v;
    ListView listView;
    TextView tvError;
    TableOffline tableOffline;
    ArrayList<OfflineModel> offlineModelArrayList;
    MyArrays myArrays;
    private AdView mAdView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v= inflater.inflate(R.layout.fragment_offline, container,false);
        // A new table helper is built on each view creation, bound to the current activity.
        tableOffline = new TableOffline(getActivity());

        Home home = (Home) getActivity();

        home.getSupportActionBar().setTitle(home.OFFLINE);

        listView = v.findViewById(R.id.listView);
        tvError = v.findViewById(R.id.tvError);

        // size() is called straight away, so getAll must return a list, empty when nothing is
        // saved.
        offlineModelArrayList = tableOffline.getAll();

        // Only warns; the rest of the method still runs with zero rows.
        if(offlineModelArrayList.size() == 0){
            Toast.makeText(getActivity(), home.ERR_OFFLINE, Toast.LENGTH_LONG).show();
        }

        // Four arrays here instead of three: the url slot is replaced by a file name and a
        // date-time for each saved copy.
        String[] nameList = new String[offlineModelArrayList.size()];
        String[] logoList = new String[offlineModelArrayList.size()];
        String[] fileNameList = new String[offlineModelArrayList.size()];
        String[] dateTimeList = new String[offlineModelArrayList.size()];


        // All four fields are read from the same model in one pass, keeping index i aligned across
        // the arrays.
        for (int i = 0; i < offlineModelArrayList.size(); i++) {
            nameList[i] = offlineModelArrayList.get(i).getName();
            logoList[i] = offlineModelArrayList.get(i).getLogo();
            fileNameList[i] = offlineModelArrayList.get(i).getFileName();
            dateTimeList[i] = offlineModelArrayList.get(i).getDateTime();
        }


        myArrays = new MyArrays();

        // One saved copy gives (1+1)/2 = 1 row against 1/2 = 0, so padding runs; two give 1
        // against 1, so it does not.
        int numRows = (offlineModelArrayList.size() + 2 - 1)/2;

        Method method = new Method();
        //an odd count leaves the last row half filled, so pad each array with a dummy entry
        if (numRows > (offlineModelArrayList.size() / 2)) {
            // All four arrays are padded together, and the file name and date-time pads reuse
            // getTextArray.
            nameList = method.arrayMerge2(nameList, myArrays.getTextArray());
            logoList = method.arrayMerge2(logoList, myArrays.getLogoArray());
            fileNameList = method.arrayMerge2(fileNameList, myArrays.getTextArray());
            dateTimeList = method.arrayMerge2(dateTimeList, myArrays.getTextArray());
        }

        // OfflineListAdapter takes the row count first, then the four padded arrays.
        OfflineListAdapter adapter = new OfflineListAdapter(getActivity(), numRows, nameList, logoList, fileNameList, dateTimeList);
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
