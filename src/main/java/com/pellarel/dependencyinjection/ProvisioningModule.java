/*
 * Builds the Wi-Fi provisioning graph in a chain. The system WifiManager and a named SSID Pattern
 * feed WifiManagerProxy, and a shared Gson with custom deserializers feeds
 * PellaRelModuleWebService. That service feeds PellaRelWifiManager, which in turn feeds
 * ProvisioningUtil. All seven bindings are @Singleton, and three of them check
 * PellaRelApplication.FAKE_IT to pick the fake proxy, the fake module web service or a looser SSID
 * pattern.
 */
package com.pellarel.dependencyinjection;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.pellarel.PellaRelApplication;
import com.pellarel.services.analytics.AnalyticsSink;
import com.pellarel.wifi.PellaRelModuleWebService;
import com.pellarel.wifi.PellaRelNetwork;
import com.pellarel.wifi.PellaRelNetworks;
import com.pellarel.wifi.PellaRelWifiManager;
import com.pellarel.wifi.FakePellaRelModuleWebService;
import com.pellarel.wifi.FakeWifiManagerProxy;
import com.pellarel.wifi.ModifiedForProvisioningDevelopment;
import com.pellarel.wifi.ProvisioningUtil;
import com.pellarel.wifi.WifiManagerProxy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import java.util.regex.Pattern;

import javax.inject.Named;
import javax.inject.Singleton;

import retrofit.RestAdapter;

/**
 * Provides the Wi-Fi and device module bindings, switching to fakes when PellaRelApplication.FAKE_IT
 * is set.
 */
@Module
public class ProvisioningModule {

    @Provides
    @Singleton
    WifiManager providesWifiManager(Context context) {
        // Looks the service up through the application context rather than the injected one, so
        // the manager is not tied to a shorter-lived Context; the cast relies on WIFI_SERVICE
        // returning a WifiManager, as the platform does.
        return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    @Provides
    @Singleton
    WifiManagerProxy proviWifiManagerProxy(WifiManager wifiManager,
                                           @Named("pellarel-ssid-pattern") Pattern pattern) {
        // In the fake branch the WifiManager and the pattern go unused, though both are still
        // resolved so that this method can be called.
        if (PellaRelApplication.FAKE_IT) {
            return new FakeWifiManagerProxy();
        } else {
            return new WifiManagerProxy(wifiManager, pattern);
        }
    }

    @Provides @Singleton
    @ModifiedForProvisioningDevelopment PellaRelModuleWebService providesPellaRelModuleWebService(Gson gson,
                                                                                              RestAdapter.LogLevel logLevel, AnalyticsSink analyticsSink) {
        // The fake service still gets the shared Gson, with its custom deserializers, and the real
        // one also gets the fixed device base URL, the log level and the analytics sink.
        if (PellaRelApplication.FAKE_IT) {
            return new FakePellaRelModuleWebService(gson);
        } else {
            return PellaRelModuleWebService.Factory.create(gson, "http://192.168.10.1/", logLevel, analyticsSink);
        }
    }

    @Provides @Singleton
    PellaRelWifiManager providesPellarelWifiManager(PellaRelModuleWebService pellaRelModuleWebService) {
        return new PellaRelWifiManager(pellaRelModuleWebService);
    }

    /**
     * Registers custom deserializers for PellaRelNetworks and PellaRelNetwork so they are not parsed
     * by Gson's default reflection.
     */
    @Provides @Singleton Gson providesGson() {
        return new GsonBuilder()
                .registerTypeAdapter(PellaRelNetworks.class, new PellaRelNetworks.Deserializer())
                .registerTypeAdapter(PellaRelNetwork.class, new PellaRelNetwork.Deserializer())
                .create();
    }

    @Provides @Singleton
    ProvisioningUtil providesProvisioningUtil(PellaRelWifiManager pellaRelWifiManager) {
        return new ProvisioningUtil(pellaRelWifiManager);
    }

    /**
     * Matches SSIDs wrapped in literal double quotes, with an optional ":1x" and exactly 12
     * characters after the dash; for example "PellaRel-00A1B2C3D4E5" including the quotes.
     */
    @Singleton
    @Provides @Named("pellarel-ssid-pattern")
    Pattern providesPellaRelSsidPattern() {
        // The fake pattern accepts any ASCII letter or digit in the 12-character group, while the
        // real one accepts only hexadecimal digits. A name whose group contains a G therefore
        // matches only when FAKE_IT is true, and group 2 captures those 12 characters.
        if (PellaRelApplication.FAKE_IT) {
            return Pattern.compile("\"EcoNet(:1x)?-([0-9A-Za-z]{12})\"");
        } else {
            return Pattern.compile("\"EcoNet(:1x)?-([0-9A-Fa-f]{12})\"");
        }
    }

}
