/*
 * Posts a single mobile part to android/exportByUser.php and receives a DataListResponse for that
 * number.
 */
package com.melmeto.songbadpotro.Api;

import com.melmeto.songbadpotro.Response.DataListResponse;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ImportData {
    @Multipart
    @POST("android/exportByUser.php")
    Call<DataListResponse> index(
            @Part("mobile") String mobile
    );
}
