/*
 * Builds the newspaper submission form without a logo, posting only a name, an address and a
 * mobile number through AddNewspaperWithoutLogoApi. The mobile number is kept in
 * SpreferenceHelper. Once a number is stored, the mobile field and its labels are hidden and the
 * stored value is sent instead. A click validates the fields and sends the request. A reply
 * carrying an id adds the newspaper to TableMyNewspaper with an empty logo name, and each result
 * is shown in a Snackbar on Home's content frame.
 */
package com.melmeto.songbadpotro.Fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.melmeto.songbadpotro.Api.AddNewspaperWithoutLogoApi;
import com.melmeto.songbadpotro.Database.TableMyNewspaper;
import com.melmeto.songbadpotro.R;
import com.melmeto.songbadpotro.Response.AddNewspaperResponse;
import com.melmeto.songbadpotro.activities.Home;
import com.melmeto.songbadpotro.common.Net;
import com.melmeto.songbadpotro.common.SpreferenceHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddNewspapersWithoutLogo extends Fragment {
    View v, contentFrame;
    EditText etNewspaperName, etUrl, etMobile;
    Button btnAddNewspapers;
    TextView tv_example, tvNewspaperName, tvUrl, tvMobile, tvWhyMobile;
    public static ImageView img_logo;
    Home activity;
    String newspaper_name, url, mobile, realPath, spMobile, spLanguage;
    Button btn_logo;
    TableMyNewspaper tableMyNewspaper;
    SpreferenceHelper spreferenceHelper;

    public AddNewspapersWithoutLogo() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        v = inflater.inflate(R.layout.fragment_add_newspapers_without_logo, container, false);
        activity = (Home) getActivity();

        spreferenceHelper = new SpreferenceHelper(getActivity());
        // retrieve() returns [language, mobile]; both are read so the pair can be written back
        // together.
        spLanguage = spreferenceHelper.retrieve()[0];
        spMobile = spreferenceHelper.retrieve()[1];

        // Messages go on Home's content frame, which is still there when a reply comes after the
        // user has left this form.
        contentFrame = getActivity().findViewById(R.id.content_frame);
        btnAddNewspapers = v.findViewById(R.id.btnAddNewspapers);
        etNewspaperName = v.findViewById(R.id.etNewspaperName);
        etUrl = v.findViewById(R.id.etUrl);
        tv_example = v.findViewById(R.id.tv_example);
        tvWhyMobile = v.findViewById(R.id.tvWhyMobile);
        tvNewspaperName = v.findViewById(R.id.tvNewspaperName);
        tvUrl = v.findViewById(R.id.tvUrl);
        tvMobile = v.findViewById(R.id.tvMobile);
        etMobile = v.findViewById(R.id.etMobile);

        // A stored number hides the field, its label and the explanation; the click handler then
        // sends the stored value and never reads the hidden field.
        if (!spMobile.equals("")) {
            etMobile.setVisibility(View.GONE);
            tvWhyMobile.setVisibility(View.GONE);
            tvMobile.setVisibility(View.GONE);
        }


        activity.getSupportActionBar().setTitle(activity.ADD_NEWSPAPERS);
        tableMyNewspaper = new TableMyNewspaper(getActivity());


        tvNewspaperName.setText(activity.NEWSPAPER_NAME);
        tvUrl.setText(activity.URL);
        tvMobile.setText(activity.YOUR_MOBILE);

        etNewspaperName.setHint(activity.NEWSPAPER_NAME);
        etUrl.setHint(activity.URL);
        etMobile.setHint(activity.YOUR_MOBILE);


        tv_example.setText(activity.FOR_EXAMPLE);
        tvWhyMobile.setText(activity.WHY_MOBILE);
        btnAddNewspapers.setText(activity.ADD_NEWSPAPERS);



        btnAddNewspapers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                newspaper_name = etNewspaperName.getText().toString();
                url = etUrl.getText().toString().toLowerCase();
                String msg = "";

                // Only when no mobile is saved is the field read; otherwise the saved number is
                // sent.
                mobile = spMobile;
                // The typed number is saved before the other checks run, so it is kept even if
                // this click then fails validation. An empty entry saves an empty value, so the
                // field is read again on the next click. Because spMobile is updated, a later
                // click in this form sends the saved number without rereading the field.
                if (spMobile.equals("")) {
                    mobile = etMobile.getText().toString();
                    spMobile = mobile;
                    spreferenceHelper.save(spLanguage, spMobile);

                    // This check runs before the name and address checks, so a missing mobile
                    // label comes first in the message.
                    if (mobile.equals("")) {
                        msg = msg + activity.YOUR_MOBILE + ", ";
                    }
                }

                if (newspaper_name.equals("")) {
                    msg = msg + activity.NEWSPAPER_NAME + ", ";
                }
                if (url.equals("")) {
                    msg = msg + activity.URL + ", ";
                }
                // An address that is exactly this prefix counts as missing, and any casing matches
                // because url was lowercased. The URL label cannot appear twice, since url cannot
                // be both empty and this prefix.
                if (url.equals("http://www.")) {
                    msg = msg + activity.URL + ", ";
                }




                // For example, with a saved mobile and an empty name the message becomes
                // NEWSPAPER_NAME + " " + IS_REQUIRED once the final ", " is cut.
                if (msg.length() > 0) {
                    msg = msg.substring(0, msg.length() - 2);
                    msg = msg + " " + activity.IS_REQUIRED;
                    Snackbar.make(contentFrame, msg, Snackbar.LENGTH_LONG).show();

                } else {

                    // All three callback paths below dismiss this dialog, so it does not outlive
                    // the request.
                    final ProgressDialog progressDialog = new ProgressDialog(getActivity());
                    progressDialog.setMessage(activity.STORING);
                    progressDialog.show();


                    AddNewspaperWithoutLogoApi addNewspaperApi = Net.createService(AddNewspaperWithoutLogoApi.class);


                    // Only text fields are sent, so no file or multipart part is built here.
                    Call<AddNewspaperResponse> addNewsPaper = addNewspaperApi.PostData(newspaper_name, url, mobile);
                    // Retrofit on Android runs these callbacks on the main thread, which lets them
                    // update the dialog and Snackbar directly.
                    addNewsPaper.enqueue(new Callback<AddNewspaperResponse>() {
                        @Override
                        public void onResponse(Call<AddNewspaperResponse> call, Response<AddNewspaperResponse> response) {
                            // An error status has a null body and says the paper was not added.
                            AddNewspaperResponse addNewspaperResponse = response.body();
                            if (addNewspaperResponse == null) {
                                progressDialog.dismiss();
                                Snackbar.make(contentFrame, activity.ERR_ADD, Snackbar.LENGTH_LONG).show();
                                return;
                            }

                            String msg = addNewspaperResponse.getMsg();

                            String err = addNewspaperResponse.getErr();

                            progressDialog.dismiss();

                            // A non-empty msg is the id the server gave, and it must be numeric
                            // for parseInt. The row is stored with an empty logo name because no
                            // logo was sent.
                            if (!msg.equals("")) {
                                tableMyNewspaper.addNewspaper(Integer.parseInt(msg), newspaper_name, "", url);
                                Snackbar.make(contentFrame, activity.MSG_ADD, Snackbar.LENGTH_LONG).show();
                            } else if (err.equals("1")) {
                                Snackbar.make(contentFrame, activity.ERR_ADD, Snackbar.LENGTH_LONG).show();
                            } else if (err.equals("2")) {
                                Snackbar.make(contentFrame, activity.ERR_NEWSPAPER_EXIST, Snackbar.LENGTH_LONG).show();
                            } else {
                                Snackbar.make(contentFrame, activity.ERR_ADD, Snackbar.LENGTH_LONG).show();
                            }
                            // Logged for every reply that had a body, whichever branch ran.
                            Log.e("response", addNewspaperResponse.getMsg());
                        }

                        @Override
                        public void onFailure(Call<AddNewspaperResponse> call, Throwable t) {
                            // A network failure says the paper was not added.
                            progressDialog.dismiss();
                            Snackbar.make(contentFrame, activity.ERR_ADD, Snackbar.LENGTH_LONG).show();
                            Log.e("error", t.toString());
                        }
                    });

                }
            }
        });

        // Ads are initialized with the app id from resources, then the banner request is loaded
        // into the layout's AdView.
        MobileAds.initialize(getActivity(), getString(R.string.admob_app_id));
        AdView mAdView = v.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        return v;
    }


}
