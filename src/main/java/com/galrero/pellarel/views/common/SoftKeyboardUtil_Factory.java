/*
 * Dagger factory that builds SoftKeyboardUtil from an InputMethodManager supplied by a provider.
 * The constructor and create only store the provider; get fetches the manager once for each new
 * SoftKeyboardUtil, and newInstance takes a manager directly.
 */
package com.galrero.pellarel.views.common;

import android.view.inputmethod.InputMethodManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoftKeyboardUtil_Factory implements Factory<SoftKeyboardUtil> {
  private final Provider<InputMethodManager> inputMethodManagerProvider;

  public SoftKeyboardUtil_Factory(Provider<InputMethodManager> inputMethodManagerProvider) {
    this.inputMethodManagerProvider = inputMethodManagerProvider;
  }

  @Override
  public SoftKeyboardUtil get() {
    return newInstance(inputMethodManagerProvider.get());
  }

  public static SoftKeyboardUtil_Factory create(
      Provider<InputMethodManager> inputMethodManagerProvider) {
    return new SoftKeyboardUtil_Factory(inputMethodManagerProvider);
  }

  public static SoftKeyboardUtil newInstance(InputMethodManager inputMethodManager) {
    return new SoftKeyboardUtil(inputMethodManager);
  }
}
