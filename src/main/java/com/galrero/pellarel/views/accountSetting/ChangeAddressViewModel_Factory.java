/*
 * Builds ChangeAddressViewModel instances for Dagger from a NetworkRepository provider and a
 * SharedPreferenceUtils provider; get() resolves both and passes them to newInstance, which runs
 * the constructor.
 */
package com.galrero.pellarel.views.accountSetting;

import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.data.remote.NetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeAddressViewModel_Factory implements Factory<ChangeAddressViewModel> {
  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  public ChangeAddressViewModel_Factory(Provider<NetworkRepository> networkRepositoryProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
  }

  /**
   * Each call resolves both providers, network first and then preferences, since Java evaluates
   * arguments left to right, and returns a new ViewModel.
   */
  @Override
  public ChangeAddressViewModel get() {
    return newInstance(networkRepositoryProvider.get(), mSharedPreferenceUtilsProvider.get());
  }

  public static ChangeAddressViewModel_Factory create(
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider) {
    return new ChangeAddressViewModel_Factory(networkRepositoryProvider, mSharedPreferenceUtilsProvider);
  }

  /**
   * Static so the ViewModel can also be built from ready values without any providers.
   */
  public static ChangeAddressViewModel newInstance(NetworkRepository networkRepository,
      SharedPreferenceUtils mSharedPreferenceUtils) {
    return new ChangeAddressViewModel(networkRepository, mSharedPreferenceUtils);
  }
}
