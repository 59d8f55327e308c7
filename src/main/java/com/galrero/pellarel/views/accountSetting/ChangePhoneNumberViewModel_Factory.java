/*
 * Builds ChangePhoneNumberViewModel instances for Dagger from four providers: NetworkRepository,
 * SharedPreferenceUtils, AuthStateRepository and VerifyStateRepository. The constructor only
 * stores the providers. get() resolves all four and newInstance passes them to the ViewModel
 * constructor, so each get() returns a new ViewModel.
 */
package com.galrero.pellarel.views.accountSetting;

import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.data.remote.NetworkRepository;
import com.galrero.pellarel.data.repositories.AuthStateRepository;
import com.galrero.pellarel.data.repositories.VerifyStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePhoneNumberViewModel_Factory implements Factory<ChangePhoneNumberViewModel> {
  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  private final Provider<AuthStateRepository> authStateRepositoryProvider;

  private final Provider<VerifyStateRepository> verifyStateRepositoryProvider;

  /**
   * The order is fixed as network, preferences, auth state, verify state, here, in create, in
   * newInstance and in the ViewModel constructor; the types differ, so a mix-up fails to compile
   * rather than silently swapping values.
   */
  public ChangePhoneNumberViewModel_Factory(Provider<NetworkRepository> networkRepositoryProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<AuthStateRepository> authStateRepositoryProvider,
      Provider<VerifyStateRepository> verifyStateRepositoryProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.authStateRepositoryProvider = authStateRepositoryProvider;
    this.verifyStateRepositoryProvider = verifyStateRepositoryProvider;
  }

  /**
   * Resolves the providers left to right on every call; whether two calls share a repository
   * depends on each provider's scope, not on this factory.
   */
  @Override
  public ChangePhoneNumberViewModel get() {
    return newInstance(networkRepositoryProvider.get(), mSharedPreferenceUtilsProvider.get(), authStateRepositoryProvider.get(), verifyStateRepositoryProvider.get());
  }

  public static ChangePhoneNumberViewModel_Factory create(
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<AuthStateRepository> authStateRepositoryProvider,
      Provider<VerifyStateRepository> verifyStateRepositoryProvider) {
    return new ChangePhoneNumberViewModel_Factory(networkRepositoryProvider, mSharedPreferenceUtilsProvider, authStateRepositoryProvider, verifyStateRepositoryProvider);
  }

  /**
   * Static constructor call for callers that already hold all four values.
   */
  public static ChangePhoneNumberViewModel newInstance(NetworkRepository networkRepository,
      SharedPreferenceUtils mSharedPreferenceUtils, AuthStateRepository authStateRepository,
      VerifyStateRepository verifyStateRepository) {
    return new ChangePhoneNumberViewModel(networkRepository, mSharedPreferenceUtils, authStateRepository, verifyStateRepository);
  }
}
