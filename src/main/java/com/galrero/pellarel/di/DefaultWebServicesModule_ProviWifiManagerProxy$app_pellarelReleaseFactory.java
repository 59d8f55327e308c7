/*
 * Creates a WifiManagerProxy from a WifiManager and a Pattern, both pulled from providers on each
 * get call and passed to DefaultWebServicesModule in that order. The factory keeps no instance
 * between calls, and the static method lets a caller holding both values skip the providers.
 */
package com.galrero.pellarel.di;

import android.net.wifi.WifiManager;

import com.galrero.pellarel.view.provisioning.WifiManagerProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.regex.Pattern;

import javax.inject.Provider;

public final class DefaultWebServicesModule_ProviWifiManagerProxy$app_pellarelReleaseFactory
    implements Factory<WifiManagerProxy> {
  private final DefaultWebServicesModule module;

  /**
   * Yields the WifiManager handed to the module; it is resolved on each get.
   */
  private final Provider<WifiManager> wifiManagerProvider;

  /**
   * Supplies the Pattern passed as the module method's second argument.
   */
  private final Provider<Pattern> pellaRelSsidPatternProvider;

  public DefaultWebServicesModule_ProviWifiManagerProxy$app_pellarelReleaseFactory(
      DefaultWebServicesModule module, Provider<WifiManager> wifiManagerProvider,
      Provider<Pattern> pellaRelSsidPatternProvider) {
    this.module = module;
    this.wifiManagerProvider = wifiManagerProvider;
    this.pellaRelSsidPatternProvider = pellaRelSsidPatternProvider;
  }

  @Override
  public WifiManagerProxy get() {
    // Both providers are called before the module method, in argument order: WifiManager first,
    // then the Pattern.
    return proviWifiManagerProxy$app_pellarelRelease(module, wifiManagerProvider.get(), pellaRelSsidPatternProvider.get());
  }

  public static DefaultWebServicesModule_ProviWifiManagerProxy$app_pellarelReleaseFactory create(
      DefaultWebServicesModule module, Provider<WifiManager> wifiManagerProvider,
      Provider<Pattern> pellaRelSsidPatternProvider) {
    return new DefaultWebServicesModule_ProviWifiManagerProxy$app_pellarelReleaseFactory(module, wifiManagerProvider, pellaRelSsidPatternProvider);
  }

  public static WifiManagerProxy proviWifiManagerProxy$app_pellarelRelease(
      DefaultWebServicesModule instance, WifiManager wifiManager, Pattern pellaRelSsidPattern) {
    // A null proxy from the module fails here with a NullPointerException.
    return Preconditions.checkNotNull(
        instance.proviWifiManagerProxy$app_pellarelRelease(wifiManager, pellaRelSsidPattern),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
