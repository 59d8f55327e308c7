/*
 * Supplies KeyModule's boolean to Dagger through one shared factory. create returns a single
 * lazily built instance, and both get and provide delegate to KeyModule.provide, so every call
 * yields true.
 */
package com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectCredentials;

import dagger.internal.Factory;

public final class WiFiConnectNetworkCredentialsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WiFiConnectNetworkCredentialsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WiFiConnectNetworkCredentialsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM builds INSTANCE only when this holder class is first accessed. This gives lazy,
   * thread-safe initialisation without explicit locking.
   */
  private static final class InstanceHolder {
    private static final WiFiConnectNetworkCredentialsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WiFiConnectNetworkCredentialsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
