/*
 * Builds ScheduleViewModel for Dagger from one provider, the analytics manager. create stores that
 * provider. get reads it on each call and passes the value to newInstance, which calls the
 * constructor. The factory caches nothing, so every get yields a new view model.
 */
package com.galrero.pellarel.views.schedule;

import com.galrero.pellarel.data.remote.FirebaseAnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduleViewModel_Factory implements Factory<ScheduleViewModel> {
  // Read each time get runs, never at construction.
  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public ScheduleViewModel_Factory(
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  // If the provider throws, the exception passes straight out and no view model is built.
  @Override
  public ScheduleViewModel get() {
    return newInstance(firebaseAnalyticsManagerProvider.get());
  }

  public static ScheduleViewModel_Factory create(
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new ScheduleViewModel_Factory(firebaseAnalyticsManagerProvider);
  }

  // Lets a caller that already has an analytics manager build the view model without a provider.
  public static ScheduleViewModel newInstance(FirebaseAnalyticsManager firebaseAnalyticsManager) {
    return new ScheduleViewModel(firebaseAnalyticsManager);
  }
}
