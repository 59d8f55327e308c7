/*
 * Builds UsageReportViewModel instances for Dagger. The three providers are kept from
 * construction, and each get() asks them for a Context, a NetworkRepository and a
 * FirebaseAnalyticsManager, then passes those to the constructor through newInstance.
 */
package com.galrero.pellarel.views.usageReport;

import android.content.Context;

import com.galrero.pellarel.data.remote.FirebaseAnalyticsManager;
import com.galrero.pellarel.data.remote.NetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsageReportViewModel_Factory implements Factory<UsageReportViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public UsageReportViewModel_Factory(Provider<Context> contextProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  /**
   * Calls the providers in constructor order on every call, so each get() builds a new view model;
   * whether the dependencies themselves are shared depends on the providers' own scopes.
   */
  @Override
  public UsageReportViewModel get() {
    return newInstance(contextProvider.get(), networkRepositoryProvider.get(), firebaseAnalyticsManagerProvider.get());
  }

  public static UsageReportViewModel_Factory create(Provider<Context> contextProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new UsageReportViewModel_Factory(contextProvider, networkRepositoryProvider, firebaseAnalyticsManagerProvider);
  }

  /**
   * Lets callers build the view model straight from ready values, with no providers involved.
   */
  public static UsageReportViewModel newInstance(Context context,
      NetworkRepository networkRepository, FirebaseAnalyticsManager firebaseAnalyticsManager) {
    return new UsageReportViewModel(context, networkRepository, firebaseAnalyticsManager);
  }
}
