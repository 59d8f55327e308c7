/*
 * Presents KeyModule.provide() as a Dagger Factory of Boolean that always returns true. create()
 * reuses one stateless instance, which sits in a nested holder class so it is built lazily and
 * thread-safely on first use.
 */
package com.galrero.pellarel.views.addDevice_new;

import dagger.internal.Factory;

public final class AddDeviceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddDeviceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddDeviceViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AddDeviceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddDeviceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
