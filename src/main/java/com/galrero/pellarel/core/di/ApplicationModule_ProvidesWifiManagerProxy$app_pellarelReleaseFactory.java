/*
 * Builds a WifiManagerProxy by passing a WifiManager and the SSID Pattern, each taken from its own
 * provider, to ApplicationModule. Every get() resolves both providers again and then calls the
 * static helper, which throws if the module returns null instead of a proxy.
 */
package com.galrero.pellarel.core.di;

import android.net.wifi.WifiManager;

import com.galrero.pellarel.views.provisioning.WifiManagerProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.regex.Pattern;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesWifiManagerProxy$app_pellarelReleaseFactory implements Factory<WifiManagerProxy> {
  private final ApplicationModule module;

  private final Provider<WifiManager> wifiManagerProvider;

  /**
   * Supplies the SSID pattern that the module hands to the proxy together with the WifiManager.
   */
  private final Provider<Pattern> pellaRelSsidPatternProvider;

  public ApplicationModule_ProvidesWifiManagerProxy$app_pellarelReleaseFactory(ApplicationModule module,
      Provider<WifiManager> wifiManagerProvider, Provider<Pattern> pellaRelSsidPatternProvider) {
    this.module = module;
    this.wifiManagerProvider = wifiManagerProvider;
    this.pellaRelSsidPatternProvider = pellaRelSsidPatternProvider;
  }

  @Override
  public WifiManagerProxy get() {
    // The providers are read in argument order, WifiManager first. Whether repeated calls share
    // instances depends on how those providers are scoped in the component.
    return providesWifiManagerProxy$app_pellarelRelease(module, wifiManagerProvider.get(), pellaRelSsidPatternProvider.get());
  }

  public static ApplicationModule_ProvidesWifiManagerProxy$app_pellarelReleaseFactory create(ApplicationModule module,
      Provider<WifiManager> wifiManagerProvider, Provider<Pattern> pellaRelSsidPatternProvider) {
    // create() only stores the three references; nothing is resolved until get() runs.
    return new ApplicationModule_ProvidesWifiManagerProxy$app_pellarelReleaseFactory(module, wifiManagerProvider, pellaRelSsidPatternProvider);
  }

  public static WifiManagerProxy providesWifiManagerProxy$app_pellarelRelease(ApplicationModule instance,
      WifiManager wifiManager, Pattern pellaRelSsidPattern) {
    return Preconditions.checkNotNullFromProvides(instance.providesWifiManagerProxy$app_pellarelRelease(wifiManager, pellaRelSsidPattern));
  }
}
