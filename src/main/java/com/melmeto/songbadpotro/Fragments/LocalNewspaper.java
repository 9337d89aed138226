/*
 * Shows the newspapers of one region in a two-column list. A static region key on the hosting Home
 * activity is read, and a switch maps it to a localized title and three parallel arrays of names,
 * logos and urls. The url count gives the row count handed to NewspaperListAdapter, after one
 * padding entry when the count is odd. The back label swaps this fragment for LocalNewspaperList
 * in the same container, and a banner ad is requested after the list is set up.
 */
package com.melmeto.songbadpotro.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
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

public class LocalNewspaper extends Fragment {
    View v;
    ListView listView;
    TextView tvError,back;
    MyArrays myArrays;
    String title;
    String localNewspaperLocation;
    /**
     * Parallel arrays: entry i of each belongs to the same newspaper, so any padding or reordering
     * must touch all three together.
     */
    String[] nameList;
    String[] logoList;
    String[] urlList;
    private AdView mAdView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        v = inflater.inflate(R.layout.fragment_local_newspaper, container, false);
        Method method = new Method();

        // Assumes the host activity is Home; any other host makes this cast throw
        // ClassCastException.
        final Home home = (Home) getActivity();


        listView = v.findViewById(R.id.listView);
        tvError = v.findViewById(R.id.tvError);
        back = v.findViewById(R.id.back);

        // A switch on a null String throws NullPointerException, so the value goes through
        // String.valueOf first and always yields text the switch can test.
        localNewspaperLocation = String.valueOf(Home.localNewspaperLocation);
        back.setText(home.BACK_TO_NEWSPAPER);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Puts a fresh region picker into content_frame in place of this fragment; the
                // transaction is not added to the back stack, so Back cannot pop it.
                FragmentManager fragmentManager = getFragmentManager();
                fragmentManager.beginTransaction()
                        .replace(R.id.content_frame, new LocalNewspaperList())
                        .commit();
            }
        });


        myArrays = new MyArrays();
        // No region chosen yet, as when Android restores this fragment in a new process, reads
        // "null" and takes the default.
        switch (localNewspaperLocation){
            // Case keys must match the stored value exactly, lower case included; anything else
            // lands in default.
            case "dhaka":
                title = home.DHAKA;
                nameList = myArrays.getDhakaNewspaperNameArray();
                logoList = myArrays.getDhakaNewspaperLogoArray();
                urlList = myArrays.getDhakaNewspaperUrlArray();
                break;
            case "chittagong":
                title = home.CHITTAGONG;
                nameList = myArrays.getChittagongNewspaperNameArray();
                logoList = myArrays.getChittagongNewspaperLogoArray();
                urlList = myArrays.getChittagongNewspaperUrlArray();
                break;
            case "sylhet":
                title = home.SYLHET;
                nameList = myArrays.getSylhetNewspaperNameArray();
                logoList = myArrays.getSylhetNewspaperLogoArray();
                urlList = myArrays.getSylhetNewspaperUrlArray();
                break;
            case "khulna":
                title = home.KHULNA;
                nameList = myArrays.getKhulnaNewspaperNameArray();
                logoList = myArrays.getKhulnaNewspaperLogoArray();
                urlList = myArrays.getKhulnaNewspaperUrlArray();
                break;
            case "rajshahi":
                title = home.RAJSHAHI;
                nameList = myArrays.getRajshahiNewspaperNameArray();
                logoList = myArrays.getRajshahiNewspaperLogoArray();
                urlList = myArrays.getRajshahiNewspaperUrlArray();
                break;
            case "barisal":
                title = home.BARISAL;
                nameList = myArrays.getBarisalNewspaperNameArray();
                logoList = myArrays.getBarisalNewspaperLogoArray();
                urlList = myArrays.getBarisalNewspaperUrlArray();
                break;
            case "rangpur":
                title = home.RANGPUR;
                nameList = myArrays.getRangpurNewspaperNameArray();
                logoList = myArrays.getRangpurNewspaperLogoArray();
                urlList = myArrays.getRangpurNewspaperUrlArray();
                break;
            case "comilla":
                title = home.COMILLA;
                nameList = myArrays.getComillaNewspaperNameArray();
                logoList = myArrays.getComillaNewspaperLogoArray();
                urlList = myArrays.getComillaNewspaperUrlArray();
                break;
            case "faridpur":
                title = home.FARIDPUR;
                nameList = myArrays.getFaridpurNewspaperNameArray();
                logoList = myArrays.getFaridpurNewspaperLogoArray();
                urlList = myArrays.getFaridpurNewspaperUrlArray();
                break;
            case "mymensingh":
                title = home.MYMENSINGH;
                nameList = myArrays.getMymensinghNewspaperNameArray();
                logoList = myArrays.getMymensinghNewspaperLogoArray();
                urlList = myArrays.getMymensinghNewspaperUrlArray();
                break;
            // Falls back to the same data as the first case, so an unknown key still fills all
            // three arrays and the length read below has something to measure.
            default:
                title = home.DHAKA;
                nameList = myArrays.getDhakaNewspaperNameArray();
                logoList = myArrays.getDhakaNewspaperLogoArray();
                urlList = myArrays.getDhakaNewspaperUrlArray();
                break;
        }
        // The title follows the chosen region, the fallback included.
        home.getSupportActionBar().setTitle(title);

        // Rounds n/2 up with integer division: 7 newspapers give (7+1)/2 = 4 rows, 6 give 7/2 = 3
        // rows.
        int numRows = (urlList.length + 2 - 1)/2;

        //an odd count leaves the last row half filled, so pad each array with a dummy entry
        if (numRows > (urlList.length / 2)) {
            // With 7 entries numRows is 4 and 7/2 is 3, so padding runs; with 6 both are 3 and the
            // arrays are left as they are. Each merge result replaces the old array.
            nameList = method.arrayMerge2(nameList, myArrays.getTextArray());
            logoList = method.arrayMerge2(logoList, myArrays.getLogoArray());
            urlList = method.arrayMerge2(urlList, myArrays.getTextArray());
        }



        // The row count is computed before padding and passed on its own beside the arrays.
        NewspaperListAdapter adapter = new NewspaperListAdapter(getActivity(), numRows, nameList, logoList, urlList);
        listView = v.findViewById(R.id.listView);
        listView.setAdapter(adapter);

        // Runs before the first loadAd on this view and again on every onCreateView.
        MobileAds.initialize(getActivity(),
                getString(R.string.admob_app_id));

        mAdView = v.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // A default request; loading runs asynchronously, so the view is returned without waiting
        // for the ad.
        mAdView.loadAd(adRequest);

        return v;
    }
}
