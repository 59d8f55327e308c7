/*
 * Built once for each joined network and protocol. The constructor makes an OkHttpClient bound to
 * the network, a Retrofit on the secure or unsecured dev kit URL, and a PellarelWiFiRepository
 * over that Retrofit's PellarelWebservice. The client and repository are final and returned by the
 * getters, so a different network or protocol needs a new instance.
 */
package com.galrero.pellarel.data.remote;

import android.net.Network;

import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.data.repositories.PellarelWiFiRepository;
import com.galrero.pellarel.views.provisioning.LaunchDarklyManager;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Client for the water heater's Wi-Fi module on its own access point: HTTPS or plain HTTP to the
 * dev kit address kept in preferences, with every socket opened on the given network (the module's
 * network has no internet, so the system would not route to it by default).
 */
public class PellarelLocalApiClient {
    private static final long TIMEOUT_SECONDS = 15;

    private final OkHttpClient okHttpClient;
    private final PellarelWiFiRepository pellarelWiFiRepository;

    public PellarelLocalApiClient(Network network, SharedPreferenceUtils sharedPrefs,
                                  LaunchDarklyManager ldManager, boolean isHttps) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(logging);
        // With a null network the default socket factory stays, so requests follow whatever route
        // the system picks.
        if (network != null) {
            builder.socketFactory(network.getSocketFactory());
        }
        okHttpClient = builder.build();
        // isHttps true reads getDevkitURL and false reads getDevkitURLUnsecured; the base URL is
        // the only thing that differs between the two.
        String baseUrl = isHttps ? sharedPrefs.getDevkitURL() : sharedPrefs.getDevkitURLUnsecured();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // The repository gets the service built on this client, so its calls inherit the network
        // binding and the 15-second timeouts.
        pellarelWiFiRepository = new PellarelWiFiRepository(
                retrofit.create(PellarelWebservice.class), sharedPrefs, ldManager);
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public PellarelWiFiRepository getPellarelWiFiRepository() {
        return pellarelWiFiRepository;
    }
}
