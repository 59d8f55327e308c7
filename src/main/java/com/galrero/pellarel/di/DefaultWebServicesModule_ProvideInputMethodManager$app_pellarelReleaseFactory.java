/*
 * Supplies an InputMethodManager from DefaultWebServicesModule each time get is called. The
 * factory takes no providers, so whatever the module needs to obtain the manager must already be
 * inside the module.
 */
package com.galrero.pellarel.di;

import android.view.inputmethod.InputMethodManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultWebServicesModule_ProvideInputMethodManager$app_pellarelReleaseFactory
    implements Factory<InputMethodManager> {
  /**
   * Fixed at construction and reused by every get.
   */
  private final DefaultWebServicesModule module;

  public DefaultWebServicesModule_ProvideInputMethodManager$app_pellarelReleaseFactory(
      DefaultWebServicesModule module) {
    this.module = module;
  }

  @Override
  public InputMethodManager get() {
    return provideInputMethodManager$app_pellarelRelease(module);
  }

  public static DefaultWebServicesModule_ProvideInputMethodManager$app_pellarelReleaseFactory create(
      DefaultWebServicesModule module) {
    return new DefaultWebServicesModule_ProvideInputMethodManager$app_pellarelReleaseFactory(module);
  }

  public static InputMethodManager provideInputMethodManager$app_pellarelRelease(
      DefaultWebServicesModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideInputMethodManager$app_pellarelRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
