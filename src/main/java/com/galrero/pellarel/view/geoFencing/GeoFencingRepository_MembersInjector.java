/*
 * Sets the one SharedPreferenceUtils field of a GeoFencingRepository from a held Provider, either
 * through injectMembers or by calling the static setter directly.
 */
package com.galrero.pellarel.view.geoFencing;

import com.galrero.pellarel.utils.SharedPreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeoFencingRepository_MembersInjector implements MembersInjector<GeoFencingRepository> {
  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  public GeoFencingRepository_MembersInjector(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider) {
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
  }

  public static MembersInjector<GeoFencingRepository> create(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider) {
    return new GeoFencingRepository_MembersInjector(mSharedPreferenceUtilsProvider);
  }

  @Override
  public void injectMembers(GeoFencingRepository instance) {
    // One provider lookup per call, so injecting the same repository again overwrites the field
    // with whatever the provider returns then.
    injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
  }

  public static void injectMSharedPreferenceUtils(GeoFencingRepository instance,
      SharedPreferenceUtils mSharedPreferenceUtils) {
    // Plain field write with no checks, so a null argument leaves the field null.
    instance.mSharedPreferenceUtils = mSharedPreferenceUtils;
  }
}
