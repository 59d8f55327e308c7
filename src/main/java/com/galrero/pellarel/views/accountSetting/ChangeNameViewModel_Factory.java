/*
 * Builds ChangeNameViewModel instances for Dagger from three providers: a NetworkRepository,
 * SharedPreferenceUtils and a FirebaseAnalyticsManager. The factory only stores the providers.
 * Each get() resolves all three and hands them to newInstance, which calls the constructor, so
 * every get() returns a distinct ViewModel.
 */
package com.galrero.pellarel.views.accountSetting;

import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.data.remote.FirebaseAnalyticsManager;
import com.galrero.pellarel.data.remote.NetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeNameViewModel_Factory implements Factory<ChangeNameViewModel> {
  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  /**
   * The provider order here, in create and in newInstance must stay network, preferences,
   * analytics, matching the ViewModel constructor.
   */
  public ChangeNameViewModel_Factory(Provider<NetworkRepository> networkRepositoryProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  /**
   * Resolves the providers left to right on each call; if one throws, no ViewModel is built and
   * the later providers are not asked.
   */
  @Override
  public ChangeNameViewModel get() {
    return newInstance(networkRepositoryProvider.get(), mSharedPreferenceUtilsProvider.get(), firebaseAnalyticsManagerProvider.get());
  }

  public static ChangeNameViewModel_Factory create(
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new ChangeNameViewModel_Factory(networkRepositoryProvider, mSharedPreferenceUtilsProvider, firebaseAnalyticsManagerProvider);
  }

  /**
   * Static path for building the ViewModel from values already in hand.
   */
  public static ChangeNameViewModel newInstance(NetworkRepository networkRepository,
      SharedPreferenceUtils mSharedPreferenceUtils,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    return new ChangeNameViewModel(networkRepository, mSharedPreferenceUtils, firebaseAnalyticsManager);
  }
}
