/*
 * Produces a FirebaseAnalyticsManager from a FireBaseAnalyticsHelper, the type that the
 * NetworkModule helper factory supplies. get() resolves the helper provider and passes it, with
 * the module, to the static method. That method calls
 * NetworkModule.provideFirebaseAnalyticsManager and checks that the result is not null.
 */
package com.galrero.pellarel.core.di;

import com.galrero.pellarel.data.remote.FireBaseAnalyticsHelper;
import com.galrero.pellarel.data.remote.FirebaseAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideFirebaseAnalyticsManagerFactory implements Factory<FirebaseAnalyticsManager> {
  private final NetworkModule module;

  private final Provider<FireBaseAnalyticsHelper> fireBaseAnalyticsHelperProvider;

  public NetworkModule_ProvideFirebaseAnalyticsManagerFactory(NetworkModule module,
      Provider<FireBaseAnalyticsHelper> fireBaseAnalyticsHelperProvider) {
    this.module = module;
    this.fireBaseAnalyticsHelperProvider = fireBaseAnalyticsHelperProvider;
  }

  @Override
  public FirebaseAnalyticsManager get() {
    // The helper is resolved on each call; whether repeated calls share one helper depends on that
    // provider.
    return provideFirebaseAnalyticsManager(module, fireBaseAnalyticsHelperProvider.get());
  }

  public static NetworkModule_ProvideFirebaseAnalyticsManagerFactory create(NetworkModule module,
      Provider<FireBaseAnalyticsHelper> fireBaseAnalyticsHelperProvider) {
    return new NetworkModule_ProvideFirebaseAnalyticsManagerFactory(module, fireBaseAnalyticsHelperProvider);
  }

  public static FirebaseAnalyticsManager provideFirebaseAnalyticsManager(NetworkModule instance,
      FireBaseAnalyticsHelper fireBaseAnalyticsHelper) {
    // A null manager from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalyticsManager(fireBaseAnalyticsHelper));
  }
}
