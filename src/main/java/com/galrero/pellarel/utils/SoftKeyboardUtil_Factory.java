/*
 * Dagger factory for SoftKeyboardUtil. create wraps an InputMethodManager provider. get takes a
 * value from that provider on each call and passes it to newInstance, which calls the constructor,
 * so every get builds a new SoftKeyboardUtil.
 */
package com.galrero.pellarel.utils;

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
