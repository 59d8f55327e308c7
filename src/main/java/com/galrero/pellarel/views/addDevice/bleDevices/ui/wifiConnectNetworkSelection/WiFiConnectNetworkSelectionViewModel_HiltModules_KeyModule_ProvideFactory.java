/*
 * Supplies the view model's key string from KeyModule as a Factory, shared through one lazily
 * created instance.
 */
package com.galrero.pellarel.views.addDevice.bleDevices.ui.wifiConnectNetworkSelection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WiFiConnectNetworkSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WiFiConnectNetworkSelectionViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Every call returns the same instance, created the first time InstanceHolder is loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never yields null.
    return Preconditions.checkNotNullFromProvides(WiFiConnectNetworkSelectionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WiFiConnectNetworkSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WiFiConnectNetworkSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
