/*
 * Dagger factory for ExceptionHandler, which needs no dependencies: create hands out one shared
 * factory held in a lazily loaded holder, and get builds a new handler on each call.
 */
package com.galrero.pellarel.views.common;

import dagger.internal.Factory;

public final class ExceptionHandler_Factory implements Factory<ExceptionHandler> {
  @Override
  public ExceptionHandler get() {
    return newInstance();
  }

  public static ExceptionHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExceptionHandler newInstance() {
    return new ExceptionHandler();
  }

  private static final class InstanceHolder {
    private static final ExceptionHandler_Factory INSTANCE = new ExceptionHandler_Factory();
  }
}
