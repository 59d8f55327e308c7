/*
 * Builds a LocationWebService by fetching SharedPreferenceUtils from its provider and passing it
 * to DefaultWebServicesModule, so the dependency is resolved again on each get call. The
 * constructor and create take the same two arguments. The static method lets a caller that already
 * holds a SharedPreferenceUtils skip the provider.
 */
package com.galrero.pellarel.di;

import com.galrero.pellarel.api.LocationWebService;
import com.galrero.pellarel.utils.SharedPreferenceUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DefaultWebServicesModule_LocationWebService$app_pellarelReleaseFactory
    implements Factory<LocationWebService> {
  private final DefaultWebServicesModule module;

  /**
   * Resolved inside get rather than at construction, so building this factory does not yet require
   * a SharedPreferenceUtils.
   */
  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  public DefaultWebServicesModule_LocationWebService$app_pellarelReleaseFactory(
      DefaultWebServicesModule module,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider) {
    this.module = module;
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
  }

  @Override
  public LocationWebService get() {
    return locationWebService$app_pellarelRelease(module, mSharedPreferenceUtilsProvider.get());
  }

  public static DefaultWebServicesModule_LocationWebService$app_pellarelReleaseFactory create(
      DefaultWebServicesModule module,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider) {
    return new DefaultWebServicesModule_LocationWebService$app_pellarelReleaseFactory(module, mSharedPreferenceUtilsProvider);
  }

  public static LocationWebService locationWebService$app_pellarelRelease(
      DefaultWebServicesModule instance, SharedPreferenceUtils mSharedPreferenceUtils) {
    // The module's result must be non-null, or checkNotNull throws.
    return Preconditions.checkNotNull(
        instance.locationWebService$app_pellarelRelease(mSharedPreferenceUtils),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
