/*
 * Builds a PhoneNumberValidator from the application Context by delegating to ApplicationModule.
 * get() resolves the context provider on each call and routes the value through the static helper,
 * which adds the not-null check.
 */
package com.galrero.pellarel.core.di;

import android.content.Context;

import com.galrero.pellarel.core.utilities.PhoneNumberValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesPhoneNumberValidator$app_pellarelReleaseFactory implements Factory<PhoneNumberValidator> {
  private final ApplicationModule module;

  private final Provider<Context> appContextProvider;

  public ApplicationModule_ProvidesPhoneNumberValidator$app_pellarelReleaseFactory(ApplicationModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PhoneNumberValidator get() {
    // Only one dependency is needed, so the sole provider is resolved and its value passed
    // straight through.
    return providesPhoneNumberValidator$app_pellarelRelease(module, appContextProvider.get());
  }

  public static ApplicationModule_ProvidesPhoneNumberValidator$app_pellarelReleaseFactory create(
      ApplicationModule module, Provider<Context> appContextProvider) {
    return new ApplicationModule_ProvidesPhoneNumberValidator$app_pellarelReleaseFactory(module, appContextProvider);
  }

  public static PhoneNumberValidator providesPhoneNumberValidator$app_pellarelRelease(
      ApplicationModule instance, Context appContext) {
    // Throws NullPointerException if the module yields null, so the validator binding is never
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesPhoneNumberValidator$app_pellarelRelease(appContext));
  }
}
