/*
 * Supplies the boolean from KeyModule.provide(), which is always true, through one shared Factory
 * instance.
 */
package com.galrero.pellarel.views.locationSetting;

import dagger.internal.Factory;

public final class LocationSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LocationSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LocationSettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates INSTANCE only when create() first touches this holder, and class
   * initialization makes that single creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final LocationSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocationSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
