/*
 * Supplies a SoftKeyboardUtil by taking an InputMethodManager from its provider and passing it to
 * ApplicationModule.providesSoftKeyboardUtil. The factory keeps only the module and one provider,
 * and builds nothing until get() is called.
 */
package com.galrero.pellarel.core.di;

import android.view.inputmethod.InputMethodManager;

import com.galrero.pellarel.views.common.SoftKeyboardUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesSoftKeyboardUtil$app_pellarelReleaseFactory implements Factory<SoftKeyboardUtil> {
  private final ApplicationModule module;

  private final Provider<InputMethodManager> immProvider;

  public ApplicationModule_ProvidesSoftKeyboardUtil$app_pellarelReleaseFactory(
      ApplicationModule module, Provider<InputMethodManager> immProvider) {
    this.module = module;
    this.immProvider = immProvider;
  }

  @Override
  public SoftKeyboardUtil get() {
    // The InputMethodManager is fetched on every call and handed through unchanged.
    return providesSoftKeyboardUtil$app_pellarelRelease(module, immProvider.get());
  }

  public static ApplicationModule_ProvidesSoftKeyboardUtil$app_pellarelReleaseFactory create(
      ApplicationModule module, Provider<InputMethodManager> immProvider) {
    return new ApplicationModule_ProvidesSoftKeyboardUtil$app_pellarelReleaseFactory(module, immProvider);
  }

  public static SoftKeyboardUtil providesSoftKeyboardUtil$app_pellarelRelease(
      ApplicationModule instance, InputMethodManager imm) {
    // If the module returns null, this throws NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.providesSoftKeyboardUtil$app_pellarelRelease(imm));
  }
}
