package com.pellarel;

import android.app.Application;

/**
 * The older app's application object.
 */
public class PellaRelApplication extends Application {
    /**
     * Development switch: when true, provisioning binds the fake module web service, Wi-Fi proxy
     * and SSID pattern instead of the real ones.
     */
    public static final boolean FAKE_IT = false;
}
