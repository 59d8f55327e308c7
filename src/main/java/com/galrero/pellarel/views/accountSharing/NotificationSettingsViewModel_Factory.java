/*
 * Builds NotificationSettingsViewModel objects for Dagger, giving each one an
 * IUserWebServiceManager taken from the held provider. get() asks the provider anew and constructs
 * a fresh view model on every call. create() is the static way to wrap a provider, while
 * newInstance() constructs directly from a manager that has already been resolved.
 */
package com.galrero.pellarel.views.accountSharing;

import com.galrero.pellarel.data.remote.IUserWebServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationSettingsViewModel_Factory implements Factory<NotificationSettingsViewModel> {
  private final Provider<IUserWebServiceManager> userWebServiceManagerProvider;

  public NotificationSettingsViewModel_Factory(
      Provider<IUserWebServiceManager> userWebServiceManagerProvider) {
    this.userWebServiceManagerProvider = userWebServiceManagerProvider;
  }

  @Override
  public NotificationSettingsViewModel get() {
    return newInstance(userWebServiceManagerProvider.get());
  }

  public static NotificationSettingsViewModel_Factory create(
      Provider<IUserWebServiceManager> userWebServiceManagerProvider) {
    return new NotificationSettingsViewModel_Factory(userWebServiceManagerProvider);
  }

  public static NotificationSettingsViewModel newInstance(
      IUserWebServiceManager userWebServiceManager) {
    return new NotificationSettingsViewModel(userWebServiceManager);
  }
}
