package com.melmeto.songbadpotro.common;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the Retrofit services of the Api interfaces, all on the one base URL below.
 */
public class Net {
    /**
     * Every request goes to this host; the start and the tests point it at the local server
     * before any service is created.
     */
    public static String BASE_URL = "http://logos.example/";

    /**
     * Replies are handed to the main thread, as on a phone, so callbacks may touch views.
     * Scalars comes before Gson so String parts are sent as plain text, not JSON-quoted.
     */
    public static <S> S createService(Class<S> serviceClass) {
        final Handler handler = new Handler(Looper.getMainLooper());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        handler.post(command);
                    }
                })
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(serviceClass);
    }
}
