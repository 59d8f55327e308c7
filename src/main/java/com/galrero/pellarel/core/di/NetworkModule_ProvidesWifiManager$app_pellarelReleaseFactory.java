/*
 * Exposes the platform WifiManager that NetworkModule derives from an application Context. get()
 * reads the Context from its provider and passes it to the static helper, which throws if the
 * module yields null.
 */
package com.galrero.pellarel.core.di;

import android.content.Context;
import android.net.wifi.WifiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesWifiManager$app_pellarelReleaseFactory implements Factory<WifiManager> {
  private final NetworkModule module;

  /**
   * Supplies the Context that the module method receives; it is read on every get().
   */
  private final Provider<Context> appContextProvider;

  public NetworkModule_ProvidesWifiManager$app_pellarelReleaseFactory(NetworkModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public WifiManager get() {
    return providesWifiManager$app_pellarelRelease(module, appContextProvider.get());
  }

  public static NetworkModule_ProvidesWifiManager$app_pellarelReleaseFactory create(NetworkModule module,
      Provider<Context> appContextProvider) {
    return new NetworkModule_ProvidesWifiManager$app_pellarelReleaseFactory(module, appContextProvider);
  }

  public static WifiManager providesWifiManager$app_pellarelRelease(NetworkModule instance, Context appContext) {
    // A null WifiManager from the module becomes a NullPointerException here instead of reaching
    // injected consumers.
    return Preconditions.checkNotNullFromProvides(instance.providesWifiManager$app_pellarelRelease(appContext));
  }
}
