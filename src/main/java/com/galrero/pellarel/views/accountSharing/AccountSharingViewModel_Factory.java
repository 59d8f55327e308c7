/*
 * Builds AccountSharingViewModel objects for Dagger by resolving a NetworkRepository from its
 * provider and passing it to the view model's constructor. Every get() call resolves the provider
 * again and constructs a new view model. create() wraps a provider in a factory, while
 * newInstance() builds straight from an already resolved repository.
 */
package com.galrero.pellarel.views.accountSharing;

import com.galrero.pellarel.data.remote.NetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSharingViewModel_Factory implements Factory<AccountSharingViewModel> {
  private final Provider<NetworkRepository> networkRepositoryProvider;

  public AccountSharingViewModel_Factory(
      Provider<NetworkRepository> networkRepositoryProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  @Override
  public AccountSharingViewModel get() {
    return newInstance(networkRepositoryProvider.get());
  }

  public static AccountSharingViewModel_Factory create(
      Provider<NetworkRepository> networkRepositoryProvider) {
    return new AccountSharingViewModel_Factory(networkRepositoryProvider);
  }

  public static AccountSharingViewModel newInstance(NetworkRepository networkRepository) {
    return new AccountSharingViewModel(networkRepository);
  }
}
