package com.zensavia.animationeffect.heartphotoeffectwithmusic.SDK;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for the remote config. BASE_URL is a setting: a run points it at
 * its own server before the splash starts. Answers are handed to the main thread.
 */
public class APIClient {
    public static String BASE_URL = "http://api.example/";

    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }
}
