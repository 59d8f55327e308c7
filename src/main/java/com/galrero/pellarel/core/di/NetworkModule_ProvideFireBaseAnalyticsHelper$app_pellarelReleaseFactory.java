/*
 * Creates the FireBaseAnalyticsHelper binding, which NetworkModule builds from
 * SharedPreferenceUtils alone. get() resolves the preferences provider and hands the value to the
 * static helper, which makes the module call and checks for null. The FirebaseAnalyticsManager
 * factory takes this helper type as its input.
 */
package com.galrero.pellarel.core.di;

import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.data.remote.FireBaseAnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideFireBaseAnalyticsHelper$app_pellarelReleaseFactory implements Factory<FireBaseAnalyticsHelper> {
  private final NetworkModule module;

  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  public NetworkModule_ProvideFireBaseAnalyticsHelper$app_pellarelReleaseFactory(
      NetworkModule module,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider) {
    this.module = module;
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
  }

  @Override
  public FireBaseAnalyticsHelper get() {
    // The preferences helper is fetched on each call, not when the factory is constructed.
    return provideFireBaseAnalyticsHelper$app_pellarelRelease(module, mSharedPreferenceUtilsProvider.get());
  }

  public static NetworkModule_ProvideFireBaseAnalyticsHelper$app_pellarelReleaseFactory create(
      NetworkModule module, Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider) {
    return new NetworkModule_ProvideFireBaseAnalyticsHelper$app_pellarelReleaseFactory(module, mSharedPreferenceUtilsProvider);
  }

  public static FireBaseAnalyticsHelper provideFireBaseAnalyticsHelper$app_pellarelRelease(
      NetworkModule instance, SharedPreferenceUtils mSharedPreferenceUtils) {
    // Throws NullPointerException if the module returns null, so the helper bound here is never
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideFireBaseAnalyticsHelper$app_pellarelRelease(mSharedPreferenceUtils));
  }
}
