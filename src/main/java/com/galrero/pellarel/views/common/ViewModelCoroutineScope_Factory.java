/*
 * Dagger factory that builds a ViewModelCoroutineScope around an ExceptionHandler. The provider is
 * stored at construction and queried on every get, so each scope receives whatever handler the
 * provider returns at that moment; newInstance skips the provider.
 */
package com.galrero.pellarel.views.common;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelCoroutineScope_Factory implements Factory<ViewModelCoroutineScope> {
  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  public ViewModelCoroutineScope_Factory(Provider<ExceptionHandler> exceptionHandlerProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public ViewModelCoroutineScope get() {
    return newInstance(exceptionHandlerProvider.get());
  }

  public static ViewModelCoroutineScope_Factory create(
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    return new ViewModelCoroutineScope_Factory(exceptionHandlerProvider);
  }

  public static ViewModelCoroutineScope newInstance(ExceptionHandler exceptionHandler) {
    return new ViewModelCoroutineScope(exceptionHandler);
  }
}
