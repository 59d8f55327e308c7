/*
 * Supplies a SoftKeyboardUtil by passing the InputMethodManager from its Provider into
 * DefaultPellaRelModule.providesSoftKeyboardUtil. The constructor only stores the module and the
 * provider, and each get() fetches the manager and calls the module again.
 */
package com.pellarel.dependencyinjection;

import android.view.inputmethod.InputMethodManager;

import com.pellarel.utils.SoftKeyboardUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultPellaRelModule_ProvidesSoftKeyboardUtilFactory
    implements Factory<SoftKeyboardUtil> {
  private final DefaultPellaRelModule module;
  /**
   * Source of the InputMethodManager; it is read only when get() runs.
   */
  private final Provider<InputMethodManager> immProvider;

  public DefaultPellaRelModule_ProvidesSoftKeyboardUtilFactory(DefaultPellaRelModule module,
      Provider<InputMethodManager> immProvider) {
    this.module = module;
    this.immProvider = immProvider;
  }

  @Override public SoftKeyboardUtil get() {
    SoftKeyboardUtil provided = module.providesSoftKeyboardUtil(immProvider.get());
    // A null result throws a NullPointerException instead of being returned.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SoftKeyboardUtil> create(DefaultPellaRelModule module,
      Provider<InputMethodManager> immProvider) {
    return new DefaultPellaRelModule_ProvidesSoftKeyboardUtilFactory(module, immProvider);
  }
}
