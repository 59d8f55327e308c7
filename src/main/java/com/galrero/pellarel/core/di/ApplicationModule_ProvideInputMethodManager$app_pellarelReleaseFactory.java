/*
 * Supplies an InputMethodManager by taking a Context from its provider and passing it, with the
 * stored ApplicationModule, to the module's provide method. The Context is fetched on every get(),
 * not at construction.
 */
package com.galrero.pellarel.core.di;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideInputMethodManager$app_pellarelReleaseFactory implements Factory<InputMethodManager> {
  private final ApplicationModule module;

  /**
   * Source of the Context given to the module; it is read lazily in get().
   */
  private final Provider<Context> appContextProvider;

  public ApplicationModule_ProvideInputMethodManager$app_pellarelReleaseFactory(
      ApplicationModule module, Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public InputMethodManager get() {
    return provideInputMethodManager$app_pellarelRelease(module, appContextProvider.get());
  }

  public static ApplicationModule_ProvideInputMethodManager$app_pellarelReleaseFactory create(
      ApplicationModule module, Provider<Context> appContextProvider) {
    return new ApplicationModule_ProvideInputMethodManager$app_pellarelReleaseFactory(module, appContextProvider);
  }

  public static InputMethodManager provideInputMethodManager$app_pellarelRelease(
      ApplicationModule instance, Context context) {
    // checkNotNullFromProvides rejects a null from the module with a NullPointerException, so
    // get() yields a non-null manager or throws.
    return Preconditions.checkNotNullFromProvides(instance.provideInputMethodManager$app_pellarelRelease(context));
  }
}
