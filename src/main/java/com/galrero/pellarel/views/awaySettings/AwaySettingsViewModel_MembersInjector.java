/*
 * Sets the locationCoordinatesUtils field on an AwaySettingsViewModel. The instance comes from a
 * Dagger provider, or the caller passes one to the static setter.
 */
package com.galrero.pellarel.views.awaySettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AwaySettingsViewModel_MembersInjector implements MembersInjector<AwaySettingsViewModel> {
  private final Provider<LocationCoordinatesUtils> locationCoordinatesUtilsProvider;

  public AwaySettingsViewModel_MembersInjector(
      Provider<LocationCoordinatesUtils> locationCoordinatesUtilsProvider) {
    this.locationCoordinatesUtilsProvider = locationCoordinatesUtilsProvider;
  }

  public static MembersInjector<AwaySettingsViewModel> create(
      Provider<LocationCoordinatesUtils> locationCoordinatesUtilsProvider) {
    return new AwaySettingsViewModel_MembersInjector(locationCoordinatesUtilsProvider);
  }

  /**
   * Takes one instance from the provider on each call and hands it to the static setter, so both
   * paths assign the field the same way.
   */
  @Override
  public void injectMembers(AwaySettingsViewModel instance) {
    injectLocationCoordinatesUtils(instance, locationCoordinatesUtilsProvider.get());
  }

  /**
   * AwaySettingsViewModel_Factory.get also calls this static setter right after construction. The
   * field must be visible from this package, and null is stored without a check.
   */
  public static void injectLocationCoordinatesUtils(AwaySettingsViewModel instance,
      LocationCoordinatesUtils locationCoordinatesUtils) {
    instance.locationCoordinatesUtils = locationCoordinatesUtils;
  }
}
