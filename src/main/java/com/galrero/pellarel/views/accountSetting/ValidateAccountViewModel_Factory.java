/*
 * Builds ValidateAccountViewModel instances from two providers, one for NetworkRepository and one
 * for VerifyStateRepository. create only wraps the providers. get resolves both on each call and
 * passes them to newInstance, which calls the ViewModel constructor.
 */
package com.galrero.pellarel.views.accountSetting;

import com.galrero.pellarel.data.remote.NetworkRepository;
import com.galrero.pellarel.data.repositories.VerifyStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateAccountViewModel_Factory implements Factory<ValidateAccountViewModel> {
  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<VerifyStateRepository> verifyStateRepositoryProvider;

  public ValidateAccountViewModel_Factory(
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<VerifyStateRepository> verifyStateRepositoryProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.verifyStateRepositoryProvider = verifyStateRepositoryProvider;
  }

  @Override
  public ValidateAccountViewModel get() {
    // Nothing is cached: every call fetches both dependencies again and returns a new ViewModel.
    return newInstance(networkRepositoryProvider.get(), verifyStateRepositoryProvider.get());
  }

  public static ValidateAccountViewModel_Factory create(
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<VerifyStateRepository> verifyStateRepositoryProvider) {
    return new ValidateAccountViewModel_Factory(networkRepositoryProvider, verifyStateRepositoryProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller holding both repositories can skip
   * the providers; the argument order matches the constructor.
   */
  public static ValidateAccountViewModel newInstance(NetworkRepository networkRepository,
      VerifyStateRepository verifyStateRepository) {
    return new ValidateAccountViewModel(networkRepository, verifyStateRepository);
  }
}
