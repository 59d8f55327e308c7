/*
 * Gives the application object its analytics helper: create stores a single provider, and
 * injectMembers asks it for a value and assigns it through the static setter.
 */
package com.galrero.pellarel.base;

import com.galrero.pellarel.utils.FireBaseAnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the one injected field of PellaRelApplication. Until injectMembers runs,
 * mFirebaseAnalyticsHelper is null.
 */
public final class PellaRelApplication_MembersInjector implements MembersInjector<PellaRelApplication> {
  private final Provider<FireBaseAnalyticsHelper> mFirebaseAnalyticsHelperProvider;

  public PellaRelApplication_MembersInjector(
      Provider<FireBaseAnalyticsHelper> mFirebaseAnalyticsHelperProvider) {
    this.mFirebaseAnalyticsHelperProvider = mFirebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<PellaRelApplication> create(
      Provider<FireBaseAnalyticsHelper> mFirebaseAnalyticsHelperProvider) {
    return new PellaRelApplication_MembersInjector(mFirebaseAnalyticsHelperProvider);
  }

  /**
   * The provider is asked on each call, so injecting the same application twice replaces the field
   * with whatever the provider then returns.
   */
  @Override
  public void injectMembers(PellaRelApplication instance) {
    injectMFirebaseAnalyticsHelper(instance, mFirebaseAnalyticsHelperProvider.get());
  }

  /**
   * Writes the field directly, so the field must not be private in PellaRelApplication.
   */
  public static void injectMFirebaseAnalyticsHelper(PellaRelApplication instance,
      FireBaseAnalyticsHelper mFirebaseAnalyticsHelper) {
    instance.mFirebaseAnalyticsHelper = mFirebaseAnalyticsHelper;
  }
}
