/*
 * Dagger factory for SoftKeyboardUtil. Each get() reads an InputMethodManager from the provider
 * and wraps it in a new instance; nothing is cached between calls.
 */
package com.pellarel.utils;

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
    // Reads the provider at each call, so the manager used is whatever the provider yields at that
    // moment.
    return new SoftKeyboardUtil(inputMethodManagerProvider.get());
  }

  public static Factory<SoftKeyboardUtil> create(
      Provider<InputMethodManager> inputMethodManagerProvider) {
    return new SoftKeyboardUtil_Factory(inputMethodManagerProvider);
  }
}
