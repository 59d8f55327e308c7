/*
 * Exposes the string from WiFiConnectDescriptionViewModel_HiltModules.KeyModule as a Factory. Both
 * get() and the static provide() return it after a null check, and create() returns a single
 * instance held in a holder class.
 */
package com.galrero.pellarel.views.addDevice.bleDevices.ui.wifiConnectDescription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WiFiConnectDescriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WiFiConnectDescriptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(WiFiConnectDescriptionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WiFiConnectDescriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WiFiConnectDescriptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
