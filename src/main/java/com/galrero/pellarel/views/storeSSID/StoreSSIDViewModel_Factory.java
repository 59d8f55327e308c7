/*
 * Builds StoreSSIDViewModel instances by taking a KeystoreRepository, a KeystoreManager and a
 * SharedPreferenceUtils from its providers and passing them to the view model's constructor. get
 * resolves all three providers on every call and delegates to newInstance. newInstance can also be
 * called directly with ready values, which bypasses the providers.
 */
package com.galrero.pellarel.views.storeSSID;

import com.galrero.pellarel.data.local.KeystoreManager;
import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.data.repositories.KeystoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreSSIDViewModel_Factory implements Factory<StoreSSIDViewModel> {
  private final Provider<KeystoreRepository> keystoreRepositoryProvider;

  private final Provider<KeystoreManager> mKeystoreManagerProvider;

  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  public StoreSSIDViewModel_Factory(Provider<KeystoreRepository> keystoreRepositoryProvider,
      Provider<KeystoreManager> mKeystoreManagerProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider) {
    this.keystoreRepositoryProvider = keystoreRepositoryProvider;
    this.mKeystoreManagerProvider = mKeystoreManagerProvider;
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
  }

  /**
   * Returns a new view model on each call; the provider order here must match newInstance's
   * parameter order.
   */
  @Override
  public StoreSSIDViewModel get() {
    return newInstance(keystoreRepositoryProvider.get(), mKeystoreManagerProvider.get(), mSharedPreferenceUtilsProvider.get());
  }

  /**
   * Wraps the three providers in a new factory without resolving any of them.
   */
  public static StoreSSIDViewModel_Factory create(
      Provider<KeystoreRepository> keystoreRepositoryProvider,
      Provider<KeystoreManager> mKeystoreManagerProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider) {
    return new StoreSSIDViewModel_Factory(keystoreRepositoryProvider, mKeystoreManagerProvider, mSharedPreferenceUtilsProvider);
  }

  /**
   * Calls the constructor directly and caches nothing.
   */
  public static StoreSSIDViewModel newInstance(KeystoreRepository keystoreRepository,
      KeystoreManager mKeystoreManager, SharedPreferenceUtils mSharedPreferenceUtils) {
    return new StoreSSIDViewModel(keystoreRepository, mKeystoreManager, mSharedPreferenceUtils);
  }
}
