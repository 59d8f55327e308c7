/*
 * Builds AwaySettingsViewModel instances for Dagger. The web service manager is passed through the
 * constructor, and the coordinates helper is injected into a field afterwards.
 */
package com.galrero.pellarel.views.awaySettings;

import com.galrero.pellarel.data.remote.IUserWebServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AwaySettingsViewModel_Factory implements Factory<AwaySettingsViewModel> {
  private final Provider<IUserWebServiceManager> userWebServiceManagerProvider;

  private final Provider<LocationCoordinatesUtils> locationCoordinatesUtilsProvider;

  public AwaySettingsViewModel_Factory(
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<LocationCoordinatesUtils> locationCoordinatesUtilsProvider) {
    this.userWebServiceManagerProvider = userWebServiceManagerProvider;
    this.locationCoordinatesUtilsProvider = locationCoordinatesUtilsProvider;
  }

  /**
   * Runs in two steps: newInstance builds the view model with the web service manager, then the
   * coordinates helper is set on the field. That field is therefore still unset while the view
   * model's constructor runs.
   */
  @Override
  public AwaySettingsViewModel get() {
    AwaySettingsViewModel instance = newInstance(userWebServiceManagerProvider.get());
    AwaySettingsViewModel_MembersInjector.injectLocationCoordinatesUtils(instance, locationCoordinatesUtilsProvider.get());
    return instance;
  }

  public static AwaySettingsViewModel_Factory create(
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<LocationCoordinatesUtils> locationCoordinatesUtilsProvider) {
    return new AwaySettingsViewModel_Factory(userWebServiceManagerProvider, locationCoordinatesUtilsProvider);
  }

  /**
   * Static constructor call, so code outside this factory can build the view model with its
   * constructor dependency and no provider.
   */
  public static AwaySettingsViewModel newInstance(IUserWebServiceManager userWebServiceManager) {
    return new AwaySettingsViewModel(userWebServiceManager);
  }
}
