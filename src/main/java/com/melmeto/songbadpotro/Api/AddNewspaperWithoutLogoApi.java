/*
 * Posts the same newspaper_name, url and mobile text parts to the same endpoint as
 * AddNewspaperApi, but with no file part.
 */
package com.melmeto.songbadpotro.Api;

import com.melmeto.songbadpotro.Response.AddNewspaperResponse;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface AddNewspaperWithoutLogoApi {
    @Multipart
    @POST("android/AddNewspaper.php")
    Call<AddNewspaperResponse> PostData(
            @Part("newspaper_name") String newspaper_name,
            @Part("url") String url,
            @Part("mobile") String mobile
    );
}
