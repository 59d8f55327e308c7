/*
 * Exposes KeyModule.provide() through the Factory interface: get() boxes its constant true into a
 * Boolean, and create() always returns the same stateless instance.
 */
package com.galrero.pellarel.views.location;

import dagger.internal.Factory;

public final class LocationFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LocationFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LocationFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Built on first access to the holder, which create() triggers; class initialization runs once,
   * so every create() returns this one object.
   */
  private static final class InstanceHolder {
    private static final LocationFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocationFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
