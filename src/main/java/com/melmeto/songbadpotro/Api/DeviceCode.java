/*
 * Retrofit interface that posts seven text parts (device code, language, mobile, email, device id,
 * country and operator) as one multipart request to android/StoreDeviceCode.php, answered with a
 * DeviceResponse.
 */
package com.melmeto.songbadpotro.Api;

import com.melmeto.songbadpotro.Response.DeviceResponse;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface DeviceCode {
    @Multipart
    @POST("android/StoreDeviceCode.php")
    Call<DeviceResponse> index(
            @Part("device_code") String device_code,
            @Part("language") String language,
            @Part("mobile") String mobile,
            @Part("email") String email,
            @Part("device_id") String device_id,
            @Part("country") String country,
            @Part("operator") String operator
    );
}
