/*
 * Builds a PreScheduleConfigViewModel from a NetworkRepository provider. get fetches a repository
 * from the provider and passes it to newInstance, which calls the constructor.
 */
package com.galrero.pellarel.views.preSchedule;

import com.galrero.pellarel.data.remote.NetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreScheduleConfigViewModel_Factory implements Factory<PreScheduleConfigViewModel> {
  private final Provider<NetworkRepository> networkRepositoryProvider;

  public PreScheduleConfigViewModel_Factory(
      Provider<NetworkRepository> networkRepositoryProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  @Override
  public PreScheduleConfigViewModel get() {
    // Each call produces a new view model. Whether the repository is reused is up to the
    // provider's scope.
    return newInstance(networkRepositoryProvider.get());
  }

  public static PreScheduleConfigViewModel_Factory create(
      Provider<NetworkRepository> networkRepositoryProvider) {
    return new PreScheduleConfigViewModel_Factory(networkRepositoryProvider);
  }

  /**
   * Builds the view model directly from a repository the caller already holds.
   */
  public static PreScheduleConfigViewModel newInstance(NetworkRepository networkRepository) {
    return new PreScheduleConfigViewModel(networkRepository);
  }
}
