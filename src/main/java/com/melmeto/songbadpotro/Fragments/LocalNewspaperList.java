/*
 * Builds the region picker screen: it sets the action bar title, fills ten TextViews with region
 * names taken from fields on the hosting Home activity, and then requests a banner ad.
 */
package com.melmeto.songbadpotro.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.melmeto.songbadpotro.R;
import com.melmeto.songbadpotro.activities.Home;

public class LocalNewspaperList extends Fragment {
    View v;
    TextView dhaka, chittagong, sylhet, khulna, rajshahi, barisal, rangpur, comilla, faridpur, mymensingh;
    private AdView mAdView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.fragment_local_newspaper_list, container, false);

        // Assumes Home hosts this fragment; the cast throws for any other activity.
        Home home = (Home) getActivity();

        home.getSupportActionBar().setTitle(home.LOCAL_NEWSPAPER);

        // Each id must exist in fragment_local_newspaper_list, or findViewById returns null and
        // the matching setText below throws.
        dhaka = v.findViewById(R.id.dhaka);
        chittagong = v.findViewById(R.id.chittagong);
        sylhet = v.findViewById(R.id.sylhet);
        khulna = v.findViewById(R.id.khulna);
        rajshahi = v.findViewById(R.id.rajshahi);
        barisal = v.findViewById(R.id.barisal);
        rangpur = v.findViewById(R.id.rangpur);
        comilla = v.findViewById(R.id.comilla);
        faridpur = v.findViewById(R.id.faridpur);
        mymensingh = v.findViewById(R.id.mymensingh);

        // Labels come from Home fields rather than string resources, so they show whatever values
        // Home holds when the view is built.
        dhaka.setText(home.DHAKA);
        chittagong.setText(home.CHITTAGONG);
        sylhet.setText(home.SYLHET);
        khulna.setText(home.KHULNA);
        rajshahi.setText(home.RAJSHAHI);
        barisal.setText(home.BARISAL);
        rangpur.setText(home.RANGPUR);
        comilla.setText(home.COMILLA);
        faridpur.setText(home.FARIDPUR);
        mymensingh.setText(home.MYMENSINGH);

        // Initialized before the ad view loads, on each view creation.
        MobileAds.initialize(getActivity(),
                getString(R.string.admob_app_id));

        mAdView = v.findViewById(R.id.adView);
        // A default request; the ad loads asynchronously after the view is returned.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        return v;
    }
}
