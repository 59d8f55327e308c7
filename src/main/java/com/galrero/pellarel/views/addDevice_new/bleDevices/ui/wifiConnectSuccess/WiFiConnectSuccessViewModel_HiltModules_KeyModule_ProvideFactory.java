/*
 * Exposes KeyModule's flag through a Dagger Factory of Boolean. get forwards to the static
 * provide, which returns true on every call.
 */
package com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectSuccess;

import dagger.internal.Factory;

public final class WiFiConnectSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WiFiConnectSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The single instance lives in InstanceHolder, which the JVM initializes only on first access,
    // so lazy creation needs no lock.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WiFiConnectSuccessViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final WiFiConnectSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WiFiConnectSuccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
