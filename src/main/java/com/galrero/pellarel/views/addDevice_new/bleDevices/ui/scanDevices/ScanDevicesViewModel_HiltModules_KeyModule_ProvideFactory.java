/*
 * Wraps KeyModule.provide() as a Dagger Factory of Boolean: get() returns that value, true, boxed,
 * and create() hands out one shared instance.
 */
package com.galrero.pellarel.views.addDevice_new.bleDevices.ui.scanDevices;

import dagger.internal.Factory;

public final class ScanDevicesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ScanDevicesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ScanDevicesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder once, on the first call to create(), so every later call
   * returns the same INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ScanDevicesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScanDevicesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
