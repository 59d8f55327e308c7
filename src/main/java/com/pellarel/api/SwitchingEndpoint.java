/*
 * Supplies the Retrofit base URL and name from SharedPreferences. Both are read afresh on each
 * call, so a changed environment preference applies to the next request without rebuilding the
 * adapter; missing keys fall back to the production values.
 */
package com.pellarel.api;

import android.content.SharedPreferences;

import retrofit.Endpoint;

/**
 * The cloud endpoint the web services talk to: the environment chosen in the preferences
 * (name and base URL), production when none is chosen.
 */
public class SwitchingEndpoint implements Endpoint {
    public static final String PREF_ENDPOINT_NAME = "endpoint_name";
    public static final String PREF_ENDPOINT_URL = "endpoint_url";
    public static final String PRODUCTION_NAME = "Production";
    public static final String PRODUCTION_URL = "https://api.example";

    private final SharedPreferences prefs;

    public SwitchingEndpoint(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public String getUrl() {
        return prefs.getString(PREF_ENDPOINT_URL, PRODUCTION_URL);
    }

    @Override
    public String getName() {
        return prefs.getString(PREF_ENDPOINT_NAME, PRODUCTION_NAME);
    }

    /**
     * Compares only the stored name, so the result is true when no name is stored or when it
     * equals PRODUCTION_NAME, whatever URL is stored.
     */
    public boolean isProdloudSelected() {
        return PRODUCTION_NAME.equals(getName());
    }
}
