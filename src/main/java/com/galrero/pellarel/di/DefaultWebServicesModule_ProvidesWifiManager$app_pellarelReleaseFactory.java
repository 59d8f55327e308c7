/*
 * Supplies Android's WifiManager by passing a Context to the module's provides method. The Context
 * is taken from its provider on each get().
 */
package com.galrero.pellarel.di;

import android.content.Context;
import android.net.wifi.WifiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DefaultWebServicesModule_ProvidesWifiManager$app_pellarelReleaseFactory implements Factory<WifiManager> {
  private final DefaultWebServicesModule module;

  /**
   * The Context is whatever is bound for Context. This factory does not choose which kind of
   * Context the module receives.
   */
  private final Provider<Context> contextProvider;

  public DefaultWebServicesModule_ProvidesWifiManager$app_pellarelReleaseFactory(
      DefaultWebServicesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WifiManager get() {
    return providesWifiManager$app_pellarelRelease(module, contextProvider.get());
  }

  public static DefaultWebServicesModule_ProvidesWifiManager$app_pellarelReleaseFactory create(
      DefaultWebServicesModule module, Provider<Context> contextProvider) {
    return new DefaultWebServicesModule_ProvidesWifiManager$app_pellarelReleaseFactory(module, contextProvider);
  }

  public static WifiManager providesWifiManager$app_pellarelRelease(
      DefaultWebServicesModule instance, Context context) {
    // A null WifiManager from the module fails here with NullPointerException instead of reaching
    // the code that asked for it.
    return Preconditions.checkNotNull(instance.providesWifiManager$app_pellarelRelease(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
