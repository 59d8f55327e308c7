/*
 * Builds LocationViewModel from a single SharedPreferenceUtils provider, asking it once per get()
 * call and passing the value to the constructor through newInstance.
 */
package com.galrero.pellarel.views.location;

import com.galrero.pellarel.data.local.SharedPreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationViewModel_Factory implements Factory<LocationViewModel> {
  private final Provider<SharedPreferenceUtils> sharedPrefUtilsProvider;

  public LocationViewModel_Factory(Provider<SharedPreferenceUtils> sharedPrefUtilsProvider) {
    this.sharedPrefUtilsProvider = sharedPrefUtilsProvider;
  }

  /**
   * No member injection follows construction, so everything this factory gives LocationViewModel
   * arrives through the constructor.
   */
  @Override
  public LocationViewModel get() {
    return newInstance(sharedPrefUtilsProvider.get());
  }

  public static LocationViewModel_Factory create(
      Provider<SharedPreferenceUtils> sharedPrefUtilsProvider) {
    return new LocationViewModel_Factory(sharedPrefUtilsProvider);
  }

  public static LocationViewModel newInstance(SharedPreferenceUtils sharedPrefUtils) {
    return new LocationViewModel(sharedPrefUtils);
  }
}
