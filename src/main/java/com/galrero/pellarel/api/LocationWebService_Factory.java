/*
 * Builds LocationWebService objects for the dependency graph: get pulls a Context and a
 * SharedPreferenceUtils from the two stored providers and hands them to newInstance, which calls
 * the constructor directly. Nothing is cached here, so every get yields a new service.
 */
package com.galrero.pellarel.api;

import android.content.Context;

import com.galrero.pellarel.utils.SharedPreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationWebService_Factory implements Factory<LocationWebService> {
  private final Provider<Context> mContextProvider;

  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  public LocationWebService_Factory(Provider<Context> mContextProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider) {
    this.mContextProvider = mContextProvider;
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
  }

  /**
   * The providers are asked on every call, in argument order: context first, then preferences.
   */
  @Override
  public LocationWebService get() {
    return newInstance(mContextProvider.get(), mSharedPreferenceUtilsProvider.get());
  }

  public static LocationWebService_Factory create(Provider<Context> mContextProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider) {
    return new LocationWebService_Factory(mContextProvider, mSharedPreferenceUtilsProvider);
  }

  public static LocationWebService newInstance(Context context,
      SharedPreferenceUtils mSharedPreferenceUtils) {
    return new LocationWebService(context, mSharedPreferenceUtils);
  }
}
