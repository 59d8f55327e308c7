/*
 * Keeps the app-wide Dagger component in a static field. onCreate builds it from the application
 * and web services modules, then injects the application's own fields; from then on any class can
 * reach the graph through getComponent.
 */
package com.pellarel;

import android.app.Application;

import com.pellarel.dependencyinjection.ApplicationModule;
import com.pellarel.dependencyinjection.DaggerDefaultPellaRelComponent;
import com.pellarel.dependencyinjection.DefaultPellaRelComponent;
import com.pellarel.dependencyinjection.DefaultWebServicesModule;
import com.pellarel.services.analytics.AnalyticsSink;

import javax.inject.Inject;

/**
 * The older app's application object. It builds the app-wide Dagger graph, which every screen,
 * service and response object of the older app injects itself from through getComponent().
 */
public class PellaRelApplication extends Application {
    /**
     * Development switch: when true, provisioning binds the fake module web service, Wi-Fi proxy
     * and SSID pattern instead of the real ones.
     */
    public static final boolean FAKE_IT = false;

    /**
     * Null until onCreate has run, and getComponent returns it without a check.
     */
    private static DefaultPellaRelComponent component;

    @Inject
    AnalyticsSink analyticsSink;

    public static DefaultPellaRelComponent getComponent() {
        return component;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both modules get this application as their context. build must finish before inject,
        // which fills analyticsSink from the new graph.
        component = DaggerDefaultPellaRelComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .defaultWebServicesModule(new DefaultWebServicesModule(this))
                .build();
        component.inject(this);
    }
}
