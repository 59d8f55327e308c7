/*
 * Dagger members injector that fills the mSharedPreferenceUtils field of an existing
 * FireBaseAnalyticsHelper. create wraps a provider; injectMembers gets a value from that provider
 * on each call and passes it to the static injectMSharedPreferenceUtils. That method assigns the
 * field directly, so the field cannot be private.
 */
package com.galrero.pellarel.utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FireBaseAnalyticsHelper_MembersInjector implements MembersInjector<FireBaseAnalyticsHelper> {
  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  public FireBaseAnalyticsHelper_MembersInjector(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider) {
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
  }

  public static MembersInjector<FireBaseAnalyticsHelper> create(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider) {
    return new FireBaseAnalyticsHelper_MembersInjector(mSharedPreferenceUtilsProvider);
  }

  @Override
  public void injectMembers(FireBaseAnalyticsHelper instance) {
    injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
  }

  public static void injectMSharedPreferenceUtils(FireBaseAnalyticsHelper instance,
      SharedPreferenceUtils mSharedPreferenceUtils) {
    instance.mSharedPreferenceUtils = mSharedPreferenceUtils;
  }
}
