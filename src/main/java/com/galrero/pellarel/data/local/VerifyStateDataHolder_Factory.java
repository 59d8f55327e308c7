/*
 * create() always hands back the same factory object, but get() and newInstance() each construct a
 * new VerifyStateDataHolder, which needs no inputs.
 */
package com.galrero.pellarel.data.local;

import dagger.internal.Factory;

public final class VerifyStateDataHolder_Factory implements Factory<VerifyStateDataHolder> {
  @Override
  public VerifyStateDataHolder get() {
    return newInstance();
  }

  public static VerifyStateDataHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VerifyStateDataHolder newInstance() {
    return new VerifyStateDataHolder();
  }

  /**
   * This is built the first time create() reads it, following the JVM's class initialization for
   * nested static classes.
   */
  private static final class InstanceHolder {
    private static final VerifyStateDataHolder_Factory INSTANCE = new VerifyStateDataHolder_Factory();
  }
}
