/*
 * Exposes KeyModule's true marker through Dagger's Factory interface. All callers of create share
 * one stateless instance, and every get() returns the same constant.
 */
package com.galrero.pellarel.views.zone;

import dagger.internal.Factory;

public final class ZoneRenameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ZoneRenameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized only on the first create() call, which makes the singleton
    // lazy and thread-safe through Java class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegating keeps the marker value defined only in KeyModule.
    return ZoneRenameViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ZoneRenameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ZoneRenameViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
