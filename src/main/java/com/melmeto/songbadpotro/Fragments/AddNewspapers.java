/*
 * Builds a form that submits a newspaper with a name, address, mobile number and logo as a
 * multipart upload. Labels and messages come from string fields on the Home activity. The logo
 * path is read from Home.realPath when the button is clicked, so whatever sets that path on Home
 * feeds this form; onCreateView clears it first. A click checks that all four values are present
 * and posts them through Net and AddNewspaperApi. On a numbered reply the newspaper is stored in
 * TableMyNewspaper and its logo is fetched through Home; every outcome is reported in a Snackbar
 * on Home's content frame.
 */
package com.melmeto.songbadpotro.Fragments;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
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
import com.melmeto.songbadpotro.Api.AddNewspaperApi;
import com.melmeto.songbadpotro.Database.TableMyNewspaper;
import com.melmeto.songbadpotro.R;
import com.melmeto.songbadpotro.Response.AddNewspaperResponse;
import com.melmeto.songbadpotro.activities.Home;
import com.melmeto.songbadpotro.common.Net;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddNewspapers extends Fragment {
    View v, contentFrame;
    EditText etNewspaperName, etUrl, etMobile;
    Button btnAddNewspapers;
    TextView tv_logo_size, tv_example, tvWhyMobile;
    Bitmap myBitmap;
    /**
     * Static, so it holds the logo view of the form created most recently; each onCreateView
     * replaces it.
     */
    public static ImageView img_logo;
    Home activity;
    String newspaper_name, url, mobile, realPath;
    File file;
    Button btn_logo;
    TableMyNewspaper tableMyNewspaper;

    public AddNewspapers() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        v = inflater.inflate(R.layout.fragment_add_newspapers, container, false);
        // Messages go on Home's content frame, which is still there when a reply comes after the
        // user has left this form.
        contentFrame = getActivity().findViewById(R.id.content_frame);

        btn_logo = v.findViewById(R.id.btn_logo);
        btnAddNewspapers = v.findViewById(R.id.btnAddNewspapers);
        etNewspaperName = v.findViewById(R.id.etNewspaperName);
        etUrl = v.findViewById(R.id.etUrl);
        etMobile = v.findViewById(R.id.etMobile);
        tv_logo_size = v.findViewById(R.id.tv_logo_size);
        tv_example = v.findViewById(R.id.tv_example);
        tvWhyMobile = v.findViewById(R.id.tvWhyMobile);
        img_logo = v.findViewById(R.id.img_logo);
        activity = (Home) getActivity();
        // A new form starts with no logo, as its empty image shows.
        activity.realPath = "";
        activity.getSupportActionBar().setTitle(activity.ADD_NEWSPAPERS);
        tableMyNewspaper = new TableMyNewspaper(getActivity());

        etNewspaperName.setHint(activity.NEWSPAPER_NAME);
        etUrl.setHint(activity.URL);
        btn_logo.setText(activity.LOGO);
        tv_example.setText(activity.FOR_EXAMPLE);
        tv_logo_size.setText(activity.LOGO_SIZE);
        btnAddNewspapers.setText(activity.ADD_NEWSPAPERS);
        tvWhyMobile.setText(activity.WHY_MOBILE);
        etMobile.setHint(activity.YOUR_MOBILE);


        btnAddNewspapers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The path is read again on every click rather than at creation, since it is set
                // on Home after the form is built.
                realPath = ((Home) getActivity()).realPath;

                newspaper_name = etNewspaperName.getText().toString();
                // The address is lowercased before both the check and the upload, so the value
                // sent and stored locally is lowercase.
                url = etUrl.getText().toString().toLowerCase();
                mobile = etMobile.getText().toString();

                // Labels of missing fields collect here, each followed by ", "; if it is still
                // empty after all checks, the form is complete.
                String msg = "";


                if (newspaper_name.equals("")) {
                    msg = msg + activity.NEWSPAPER_NAME + ", ";
                }
                if (url.equals("")) {
                    msg = msg + activity.URL + ", ";
                }
                if (realPath.equals("")) {
                    msg = msg + activity.LOGO + ", ";
                }

                if (mobile.equals("")) {
                    msg = msg + activity.YOUR_MOBILE + ", ";
                }


                // The trailing ", " is cut before the suffix is added. For example, with no name
                // and no logo the text becomes NEWSPAPER_NAME + ", " + LOGO + " " + IS_REQUIRED.
                if (msg.length() > 0) {
                    msg = msg.substring(0, msg.length() - 2);
                    msg = msg + " " + activity.IS_REQUIRED;
                    Snackbar.make(contentFrame, msg, Snackbar.LENGTH_LONG).show();


                } else {

                    // Each callback path dismisses this dialog, including the null-body one, so it
                    // does not stay over the screen after a reply or a failure.
                    final ProgressDialog progressDialog = new ProgressDialog(getActivity());
                    progressDialog.setMessage(activity.STORING);
                    progressDialog.show();

                    if (!realPath.equals("")) {
                        file = new File(realPath);
                        AddNewspaperApi addNewspaperApi = Net.createService(AddNewspaperApi.class);

                        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);


                        // The whole file is the body of one part, sent under the form name
                        // photo_file with the file's own name.
                        MultipartBody.Part photo_file = MultipartBody.Part.createFormData("photo_file", file.getName(), requestFile);




                        Call<AddNewspaperResponse> addNewsPaper = addNewspaperApi.PostData(newspaper_name, url, mobile, photo_file);
                        // enqueue runs the call off the main thread, and Retrofit on Android
                        // delivers both callbacks on the main thread, so they can touch the dialog
                        // and views.
                        addNewsPaper.enqueue(new Callback<AddNewspaperResponse>() {
                            @Override
                            public void onResponse(Call<AddNewspaperResponse> call, Response<AddNewspaperResponse> response) {
                                // body() is null for non-2xx responses, which say the paper was
                                // not added.
                                AddNewspaperResponse addNewspaperResponse = response.body();
                                if (addNewspaperResponse == null) {
                                    progressDialog.dismiss();
                                    Snackbar.make(contentFrame, activity.ERR_ADD, Snackbar.LENGTH_LONG).show();
                                    return;
                                }

                                String msg = addNewspaperResponse.getMsg();

                                String err = addNewspaperResponse.getErr();
                                String logo = addNewspaperResponse.getLogo();

                                progressDialog.dismiss();

                                // A non-empty msg is the new newspaper's id and must parse as an
                                // int, or parseInt throws. The logo name from the reply is both
                                // the file to fetch and the name kept in the local row.
                                if (!msg.equals("")) {

                                    // The logo name from the reply is appended to a fixed base
                                    // address and passed, with that name, to Home.downloadFile.
                                    String downloadUrl = "http://logos.example/android/songbadpotro_logo/" + logo;
                                    activity.downloadFile(downloadUrl, logo);
                                    tableMyNewspaper.addNewspaper(Integer.parseInt(msg), newspaper_name, logo, url);
                                    Snackbar.make(contentFrame, activity.MSG_ADD, Snackbar.LENGTH_LONG).show();
                                } else if (err.equals("1")) {
                                    Snackbar.make(contentFrame, activity.ERR_ADD, Snackbar.LENGTH_LONG).show();
                                } else if (err.equals("2")) {
                                    Snackbar.make(contentFrame, activity.ERR_NEWSPAPER_EXIST, Snackbar.LENGTH_LONG).show();
                                } else {
                                    Snackbar.make(contentFrame, activity.ERR_ADD, Snackbar.LENGTH_LONG).show();
                                }
                                // Logged on every non-null reply, whichever branch ran.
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
            }
        });

        // Ads are set up each time the view is created, with the app id read from resources,
        // before the banner request is loaded.
        MobileAds.initialize(getActivity(), getString(R.string.admob_app_id));
        AdView mAdView = v.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        return v;
    }


}
