/*
 * Provides a SoftKeyboardUtil that DefaultWebServicesModule builds from an InputMethodManager. The
 * factory fetches that manager from its provider on every get() before delegating.
 */
package com.galrero.pellarel.di;

import android.view.inputmethod.InputMethodManager;

import com.galrero.pellarel.utils.SoftKeyboardUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DefaultWebServicesModule_ProvidesSoftKeyboardUtil$app_pellarelReleaseFactory implements Factory<SoftKeyboardUtil> {
  private final DefaultWebServicesModule module;

  /**
   * The factory stores the provider, not an instance. Whether each SoftKeyboardUtil shares one
   * InputMethodManager depends on how that provider is bound.
   */
  private final Provider<InputMethodManager> immProvider;

  public DefaultWebServicesModule_ProvidesSoftKeyboardUtil$app_pellarelReleaseFactory(
      DefaultWebServicesModule module, Provider<InputMethodManager> immProvider) {
    this.module = module;
    this.immProvider = immProvider;
  }

  @Override
  public SoftKeyboardUtil get() {
    return providesSoftKeyboardUtil$app_pellarelRelease(module, immProvider.get());
  }

  public static DefaultWebServicesModule_ProvidesSoftKeyboardUtil$app_pellarelReleaseFactory create(
      DefaultWebServicesModule module, Provider<InputMethodManager> immProvider) {
    return new DefaultWebServicesModule_ProvidesSoftKeyboardUtil$app_pellarelReleaseFactory(module, immProvider);
  }

  public static SoftKeyboardUtil providesSoftKeyboardUtil$app_pellarelRelease(
      DefaultWebServicesModule instance, InputMethodManager inputMethodManager) {
    // This static entry point takes a ready InputMethodManager and needs no factory instance. A
    // null from the module raises NullPointerException.
    return Preconditions.checkNotNull(instance.providesSoftKeyboardUtil$app_pellarelRelease(inputMethodManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
