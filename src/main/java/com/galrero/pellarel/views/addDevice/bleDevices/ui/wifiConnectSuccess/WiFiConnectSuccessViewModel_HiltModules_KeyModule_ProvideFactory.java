/*
 * Exposes the success view model's key string from KeyModule as a Factory, reusing one instance
 * held by a lazily loaded nested class.
 */
package com.galrero.pellarel.views.addDevice.bleDevices.ui.wifiConnectSuccess;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WiFiConnectSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WiFiConnectSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException instead of returning null if the module method ever returns
    // null.
    return Preconditions.checkNotNullFromProvides(WiFiConnectSuccessViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WiFiConnectSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WiFiConnectSuccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
