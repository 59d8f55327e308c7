/*
 * Supplies the CustomizeDeviceViewModel key string through one shared factory whose get()
 * delegates to KeyModule.provide and rejects a null result with
 * Preconditions.checkNotNullFromProvides.
 */
package com.galrero.pellarel.views.addDevice.bleDevices.ui.customizeDevice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomizeDeviceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CustomizeDeviceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CustomizeDeviceViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating INSTANCE until create() first reads it, and JVM class
   * initialization runs that only once.
   */
  private static final class InstanceHolder {
    private static final CustomizeDeviceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomizeDeviceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
