/*
 * create() always returns one shared factory, yet each get() builds a fresh AuthStateDataHolder,
 * which takes no dependencies.
 */
package com.galrero.pellarel.data.local;

import dagger.internal.Factory;

public final class AuthStateDataHolder_Factory implements Factory<AuthStateDataHolder> {
  @Override
  public AuthStateDataHolder get() {
    return newInstance();
  }

  public static AuthStateDataHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthStateDataHolder newInstance() {
    return new AuthStateDataHolder();
  }

  /**
   * The nested holder class delays building the shared factory until create() first reads
   * INSTANCE.
   */
  private static final class InstanceHolder {
    private static final AuthStateDataHolder_Factory INSTANCE = new AuthStateDataHolder_Factory();
  }
}
