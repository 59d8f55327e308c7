/*
 * Wraps KeyModule.provide() as a Factory of Boolean. create() always returns one shared instance,
 * and get() forwards each call to the module.
 */
package com.galrero.pellarel.views.login;

import dagger.internal.Factory;

public final class AuthorizationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The boolean from provide() is boxed to satisfy Factory<Boolean>.
    return provide();
  }

  public static AuthorizationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AuthorizationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is loaded on first use in create(), so the single instance is built lazily
   * and exactly once, with the JVM's class initialization making that thread safe.
   */
  private static final class InstanceHolder {
    private static final AuthorizationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthorizationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
