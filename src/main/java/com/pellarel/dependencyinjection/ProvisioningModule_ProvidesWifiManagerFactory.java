/*
 * Supplies the Android WifiManager by handing the Context from contextProvider to the module's
 * providesWifiManager. The result is the WifiManager input that the WifiManagerProxy factory in
 * this package takes.
 */
package com.pellarel.dependencyinjection;

import android.content.Context;
import android.net.wifi.WifiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvisioningModule_ProvidesWifiManagerFactory implements Factory<WifiManager> {
  private final ProvisioningModule module;
  private final Provider<Context> contextProvider;

  public ProvisioningModule_ProvidesWifiManagerFactory(ProvisioningModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WifiManager get() {
    WifiManager result = module.providesWifiManager(contextProvider.get());
    // If the module returns null, get() throws NullPointerException instead of passing null on.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<WifiManager> create(ProvisioningModule module, Provider<Context> contextProvider) {
    return new ProvisioningModule_ProvidesWifiManagerFactory(module, contextProvider);
  }
}
