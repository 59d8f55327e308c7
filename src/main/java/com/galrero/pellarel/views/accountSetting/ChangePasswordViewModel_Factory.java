/*
 * Builds ChangePasswordViewModel instances for Dagger from a single NetworkRepository provider;
 * get() resolves the provider and passes the result to newInstance, which calls the constructor.
 */
package com.galrero.pellarel.views.accountSetting;

import com.galrero.pellarel.data.remote.NetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<NetworkRepository> networkRepositoryProvider;

  public ChangePasswordViewModel_Factory(
      Provider<NetworkRepository> networkRepositoryProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  /**
   * Asks the provider again on every call and always constructs a new ViewModel.
   */
  @Override
  public ChangePasswordViewModel get() {
    return newInstance(networkRepositoryProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(
      Provider<NetworkRepository> networkRepositoryProvider) {
    return new ChangePasswordViewModel_Factory(networkRepositoryProvider);
  }

  /**
   * Usable without a provider when a NetworkRepository is already at hand.
   */
  public static ChangePasswordViewModel newInstance(NetworkRepository networkRepository) {
    return new ChangePasswordViewModel(networkRepository);
  }
}
