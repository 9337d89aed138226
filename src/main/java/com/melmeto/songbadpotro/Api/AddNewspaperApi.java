/*
 * Retrofit interface that posts a newspaper name, its url, a mobile number and one file part as a
 * single multipart request to android/AddNewspaper.php, answered with an AddNewspaperResponse.
 */
package com.melmeto.songbadpotro.Api;

import com.melmeto.songbadpotro.Response.AddNewspaperResponse;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface AddNewspaperApi {
    @Multipart
    @POST("android/AddNewspaper.php")
    Call<AddNewspaperResponse> PostData(
            @Part("newspaper_name") String newspaper_name,
            @Part("url") String url,
            @Part("mobile") String mobile,
            @Part MultipartBody.Part file
    );
}
