/*
 * Builds OtpViewModel instances for Dagger from three providers: the network repository, the
 * analytics manager and the verify-state repository. The constructor only stores the providers.
 * Each get asks every provider for a value and passes the three values, in that order, to
 * newInstance, which calls the view model constructor. create is a static shortcut for the
 * constructor, so no dependency is resolved until get runs.
 */
package com.galrero.pellarel.views.accountSetting;

import com.galrero.pellarel.data.remote.FirebaseAnalyticsManager;
import com.galrero.pellarel.data.remote.NetworkRepository;
import com.galrero.pellarel.data.repositories.VerifyStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OtpViewModel_Factory implements Factory<OtpViewModel> {
  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<VerifyStateRepository> verifyStateRepositoryProvider;

  public OtpViewModel_Factory(Provider<NetworkRepository> networkRepositoryProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<VerifyStateRepository> verifyStateRepositoryProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.verifyStateRepositoryProvider = verifyStateRepositoryProvider;
  }

  @Override
  public OtpViewModel get() {
    // Every call builds a new OtpViewModel; whether its dependencies are shared depends on how
    // each provider is bound in the component.
    return newInstance(networkRepositoryProvider.get(), firebaseAnalyticsManagerProvider.get(), verifyStateRepositoryProvider.get());
  }

  public static OtpViewModel_Factory create(
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<VerifyStateRepository> verifyStateRepositoryProvider) {
    return new OtpViewModel_Factory(networkRepositoryProvider, firebaseAnalyticsManagerProvider, verifyStateRepositoryProvider);
  }

  // The argument order must match the OtpViewModel constructor, and get relies on this order when
  // it passes values through.
  public static OtpViewModel newInstance(NetworkRepository networkRepository,
      FirebaseAnalyticsManager firebaseAnalyticsManager,
      VerifyStateRepository verifyStateRepository) {
    return new OtpViewModel(networkRepository, firebaseAnalyticsManager, verifyStateRepository);
  }
}
