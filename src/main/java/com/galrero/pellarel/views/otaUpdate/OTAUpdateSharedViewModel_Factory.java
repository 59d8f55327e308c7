/*
 * Builds an OTAUpdateSharedViewModel from a NetworkRepository provider. get asks the provider for
 * a repository on every call and passes it to newInstance, which calls the constructor.
 */
package com.galrero.pellarel.views.otaUpdate;

import com.galrero.pellarel.data.remote.NetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OTAUpdateSharedViewModel_Factory implements Factory<OTAUpdateSharedViewModel> {
  private final Provider<NetworkRepository> networkRepositoryProvider;

  public OTAUpdateSharedViewModel_Factory(Provider<NetworkRepository> networkRepositoryProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  @Override
  public OTAUpdateSharedViewModel get() {
    // Each call builds a new view model. Whether the repository is shared depends on how its
    // provider is scoped.
    return newInstance(networkRepositoryProvider.get());
  }

  public static OTAUpdateSharedViewModel_Factory create(
      Provider<NetworkRepository> networkRepositoryProvider) {
    return new OTAUpdateSharedViewModel_Factory(networkRepositoryProvider);
  }

  /**
   * Builds the view model from a repository the caller already has, with no provider involved.
   */
  public static OTAUpdateSharedViewModel newInstance(NetworkRepository networkRepository) {
    return new OTAUpdateSharedViewModel(networkRepository);
  }
}
