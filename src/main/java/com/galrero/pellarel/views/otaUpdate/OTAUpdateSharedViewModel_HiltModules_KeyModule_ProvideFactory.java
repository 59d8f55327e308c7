/*
 * Supplies the Boolean map entry from the KeyModule, always true, through one shared factory
 * instance.
 */
package com.galrero.pellarel.views.otaUpdate;

import dagger.internal.Factory;

public final class OTAUpdateSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OTAUpdateSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OTAUpdateSharedViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class creates INSTANCE the first time create runs. JVM class initialization makes
   * that single creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final OTAUpdateSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OTAUpdateSharedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
