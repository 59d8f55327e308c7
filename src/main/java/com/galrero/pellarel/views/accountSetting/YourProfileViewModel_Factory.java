/*
 * Builds YourProfileViewModel instances for Dagger from four providers: the network repository,
 * the shared-preference helper, the analytics manager and the keystore repository. The constructor
 * and create only store the providers. No dependency is fetched until get runs. get pulls one
 * value from each provider and hands the four values, in the same order, to newInstance, which
 * calls the view model constructor directly.
 */
package com.galrero.pellarel.views.accountSetting;

import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.data.remote.FirebaseAnalyticsManager;
import com.galrero.pellarel.data.remote.NetworkRepository;
import com.galrero.pellarel.data.repositories.KeystoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class YourProfileViewModel_Factory implements Factory<YourProfileViewModel> {
  private final Provider<NetworkRepository> networkRepositoryProvider;

  // The field name keeps the m prefix of the matching view model constructor parameter.
  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<KeystoreRepository> keystoreRepositoryProvider;

  public YourProfileViewModel_Factory(Provider<NetworkRepository> networkRepositoryProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<KeystoreRepository> keystoreRepositoryProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.keystoreRepositoryProvider = keystoreRepositoryProvider;
  }

  @Override
  public YourProfileViewModel get() {
    // Each call resolves all four providers and returns a new view model. If one provider throws,
    // no view model is built.
    return newInstance(networkRepositoryProvider.get(), mSharedPreferenceUtilsProvider.get(), firebaseAnalyticsManagerProvider.get(), keystoreRepositoryProvider.get());
  }

  // Static entry point that is equivalent to the public constructor. It resolves nothing and only
  // keeps the providers for later get calls.
  public static YourProfileViewModel_Factory create(
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<KeystoreRepository> keystoreRepositoryProvider) {
    return new YourProfileViewModel_Factory(networkRepositoryProvider, mSharedPreferenceUtilsProvider, firebaseAnalyticsManagerProvider, keystoreRepositoryProvider);
  }

  // The parameter order mirrors the view model constructor. Reordering either side without the
  // other would make get pass the wrong values or fail to compile.
  public static YourProfileViewModel newInstance(NetworkRepository networkRepository,
      SharedPreferenceUtils mSharedPreferenceUtils,
      FirebaseAnalyticsManager firebaseAnalyticsManager, KeystoreRepository keystoreRepository) {
    return new YourProfileViewModel(networkRepository, mSharedPreferenceUtils, firebaseAnalyticsManager, keystoreRepository);
  }
}
