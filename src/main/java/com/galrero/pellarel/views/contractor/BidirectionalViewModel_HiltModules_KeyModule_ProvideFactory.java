/*
 * Dagger factory for BidirectionalViewModel's Boolean map entry: get and provide both forward to
 * KeyModule.provide, which always returns true. create returns one shared instance held in a
 * lazily loaded holder.
 */
package com.galrero.pellarel.views.contractor;

import dagger.internal.Factory;

public final class BidirectionalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BidirectionalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BidirectionalViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final BidirectionalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BidirectionalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
