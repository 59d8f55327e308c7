/*
 * Builds UserNotificationsSettingsViewModel instances for Dagger from five providers: the network
 * repository, the user web service manager, the shared-preference helper, the feature-flag manager
 * and a Context. The constructor and create only store the providers. Each get resolves all five
 * providers in declaration order and passes the values to newInstance, which calls the view model
 * constructor. Nothing is resolved before get, so building the factory has no side effects on the
 * dependencies.
 */
package com.galrero.pellarel.views.accountSetting.notificationSettings;

import android.content.Context;

import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.data.remote.IUserWebServiceManager;
import com.galrero.pellarel.data.remote.NetworkRepository;
import com.galrero.pellarel.views.provisioning.LaunchDarklyManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserNotificationsSettingsViewModel_Factory implements Factory<UserNotificationsSettingsViewModel> {
  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<IUserWebServiceManager> userWebServiceManagerProvider;

  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  private final Provider<LaunchDarklyManager> launchDarklyProvider;

  // The Context is resolved on each get like the other dependencies. Which Context the component
  // binds is decided outside this class.
  private final Provider<Context> contextProvider;

  public UserNotificationsSettingsViewModel_Factory(
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<LaunchDarklyManager> launchDarklyProvider, Provider<Context> contextProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.userWebServiceManagerProvider = userWebServiceManagerProvider;
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.launchDarklyProvider = launchDarklyProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserNotificationsSettingsViewModel get() {
    // Every call creates a new view model. The providers are called left to right, so a failure in
    // an earlier provider stops the later ones from being asked.
    return newInstance(networkRepositoryProvider.get(), userWebServiceManagerProvider.get(), mSharedPreferenceUtilsProvider.get(), launchDarklyProvider.get(), contextProvider.get());
  }

  // Static form of the constructor. It keeps the five providers unresolved until get is called.
  public static UserNotificationsSettingsViewModel_Factory create(
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<LaunchDarklyManager> launchDarklyProvider, Provider<Context> contextProvider) {
    return new UserNotificationsSettingsViewModel_Factory(networkRepositoryProvider, userWebServiceManagerProvider, mSharedPreferenceUtilsProvider, launchDarklyProvider, contextProvider);
  }

  // Takes already resolved dependencies in the same order as the view model constructor, and get
  // depends on that order matching.
  public static UserNotificationsSettingsViewModel newInstance(NetworkRepository networkRepository,
      IUserWebServiceManager userWebServiceManager,
      SharedPreferenceUtils mSharedPreferenceUtils, LaunchDarklyManager launchDarklyManager,
      Context context) {
    return new UserNotificationsSettingsViewModel(networkRepository, userWebServiceManager, mSharedPreferenceUtils, launchDarklyManager, context);
  }
}
