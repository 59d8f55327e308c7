/*
 * Supplies the PellaRelWebService by resolving four dependencies and passing them to
 * DefaultWebServicesModule.providePellaRelWebService. All four providers are called on every
 * get(), even when PellaRelApplication.FAKE_IT makes the module return a FakePellaRelWebService
 * that uses none of them. Nothing is resolved at construction, and this class keeps no created
 * instance, so a repeated get() reruns the whole chain.
 */
package com.pellarel.dependencyinjection;

import com.pellarel.api.PellaRelWebService;
import com.pellarel.api.SwitchingEndpoint;
import com.pellarel.models.managers.PushNotificationManager;
import com.pellarel.models.managers.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit.RestAdapter;

/**
 * Assembles the PellaRelWebService from four providers that mirror the module method's parameters.
 */
public final class DefaultWebServicesModule_ProvidePellaRelWebServiceFactory implements Factory<PellaRelWebService> {
  private final DefaultWebServicesModule module;
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<PushNotificationManager> pushNotificationManagerProvider;
  private final Provider<SwitchingEndpoint> endpointProvider;
  /**
   * Supplies the value the module passes on as the RestAdapter log level; it is read on each
   * get(), not fixed when this factory is built.
   */
  private final Provider<RestAdapter.LogLevel> currentLogLevelProvider;

  public DefaultWebServicesModule_ProvidePellaRelWebServiceFactory(DefaultWebServicesModule module,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SwitchingEndpoint> endpointProvider,
      Provider<RestAdapter.LogLevel> currentLogLevelProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.endpointProvider = endpointProvider;
    this.currentLogLevelProvider = currentLogLevelProvider;
  }

  @Override public PellaRelWebService get() {
    // Java evaluates these arguments left to right, so the session manager is resolved first and
    // the log level last, and a failure in an earlier provider stops the later ones from being
    // asked.
    PellaRelWebService provided = module.providePellaRelWebService(sessionManagerProvider.get(),
        pushNotificationManagerProvider.get(), endpointProvider.get(),
        currentLogLevelProvider.get());
    // A null result throws a NullPointerException rather than being returned.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PellaRelWebService> create(DefaultWebServicesModule module,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SwitchingEndpoint> endpointProvider,
      Provider<RestAdapter.LogLevel> currentLogLevelProvider) {
    return new DefaultWebServicesModule_ProvidePellaRelWebServiceFactory(module,
        sessionManagerProvider, pushNotificationManagerProvider, endpointProvider,
        currentLogLevelProvider);
  }
}
