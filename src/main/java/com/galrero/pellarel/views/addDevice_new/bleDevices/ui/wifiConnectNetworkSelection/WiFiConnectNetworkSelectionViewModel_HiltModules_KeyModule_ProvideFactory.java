/*
 * Supplies the KeyModule flag as a Dagger Factory of Boolean. Every call delegates to
 * KeyModule.provide, so get always returns true.
 */
package com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectNetworkSelection;

import dagger.internal.Factory;

public final class WiFiConnectNetworkSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WiFiConnectNetworkSelectionViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // A single shared instance lives in a nested holder class. It is created on the first call to
    // create, because the holder loads lazily, and the factory keeps no state between calls.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WiFiConnectNetworkSelectionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final WiFiConnectNetworkSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WiFiConnectNetworkSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
