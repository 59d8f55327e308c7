/*
 * Exposes the ScanDevicesViewModel key string through one lazily created shared factory. get() and
 * the static provide() both return KeyModule.provide's value after a non-null check.
 */
package com.galrero.pellarel.views.addDevice.bleDevices.ui.scanDevices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanDevicesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScanDevicesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ScanDevicesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder postpones creating INSTANCE until create() first reads it, and JVM class
   * initialization runs this only once.
   */
  private static final class InstanceHolder {
    private static final ScanDevicesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScanDevicesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
