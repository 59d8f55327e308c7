/*
 * Supplies LocationWebService objects for Dagger. On each get it pulls a Context and
 * SharedPreferenceUtils from its providers and passes them to the constructor through newInstance.
 */
package com.galrero.pellarel.data.remote;

import android.content.Context;

import com.galrero.pellarel.data.local.SharedPreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationWebService_Factory implements Factory<LocationWebService> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  public LocationWebService_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider) {
    this.contextProvider = contextProvider;
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
  }

  @Override
  public LocationWebService get() {
    // Java evaluates arguments left to right, so the Context is resolved before the preferences,
    // and each call returns a new LocationWebService.
    return newInstance(contextProvider.get(), mSharedPreferenceUtilsProvider.get());
  }

  public static LocationWebService_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider) {
    return new LocationWebService_Factory(contextProvider, mSharedPreferenceUtilsProvider);
  }

  /**
   * It is static, so a caller that already holds both objects can build the service without
   * providers.
   */
  public static LocationWebService newInstance(Context context,
      SharedPreferenceUtils mSharedPreferenceUtils) {
    return new LocationWebService(context, mSharedPreferenceUtils);
  }
}
