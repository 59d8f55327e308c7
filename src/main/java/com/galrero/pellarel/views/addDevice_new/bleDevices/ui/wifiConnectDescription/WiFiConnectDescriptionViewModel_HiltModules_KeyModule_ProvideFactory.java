/*
 * Gives Dagger KeyModule's boolean through a single shared factory. Both get and provide delegate
 * to KeyModule.provide, so every call returns true.
 */
package com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectDescription;

import dagger.internal.Factory;

public final class WiFiConnectDescriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WiFiConnectDescriptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WiFiConnectDescriptionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates INSTANCE on first access of this holder, which is lazy and thread-safe without
   * locks.
   */
  private static final class InstanceHolder {
    private static final WiFiConnectDescriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WiFiConnectDescriptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
