/*
 * Fills a LocationsActivity's injected fields. injectMembers first lets the RxAppCompatActivity
 * injector fill inherited members. It then fetches each of ten dependencies from its provider and
 * assigns it to the matching activity field: the intent factory, switching endpoint, account, GCM
 * and locations managers, event bus, session manager, analytics sink, Firebase helper and
 * provisioning utility. The create factory only stores its eleven arguments, and no provider is
 * read until injection.
 */
package com.pellarel.ui.locations;

import com.pellarel.api.SwitchingEndpoint;
import com.pellarel.models.managers.PellaRelAccountManager;
import com.pellarel.models.managers.GcmManager;
import com.pellarel.models.managers.LocationsManager;
import com.pellarel.models.managers.SessionManager;
import com.pellarel.services.analytics.AnalyticsSink;
import com.pellarel.utils.FirebaseHelper;
import com.pellarel.wifi.ProvisioningUtil;
import com.talberex.standardlib.SingleFragmentActivityIntentFactory;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class LocationsActivity_MembersInjector implements MembersInjector<LocationsActivity> {
  /**
   * Fills the members declared on RxAppCompatActivity and its supertypes, and runs before this
   * class's own assignments.
   */
  private final MembersInjector<RxAppCompatActivity> supertypeInjector;
  private final Provider<SingleFragmentActivityIntentFactory> intentFactoryProvider;
  private final Provider<SwitchingEndpoint> switchingEndpointProvider;
  private final Provider<PellaRelAccountManager> pellaRelAccountManagerProvider;
  private final Provider<GcmManager> gcmManagerProvider;
  private final Provider<LocationsManager> locationsManagerProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<AnalyticsSink> analyticsSinkProvider;
  private final Provider<FirebaseHelper> firebaseHelperProvider;
  private final Provider<ProvisioningUtil> provisioningUtilProvider;

  /**
   * Arguments are stored as given without null checks, so a null provider surfaces only when
   * injectMembers calls it.
   */
  public LocationsActivity_MembersInjector(
      MembersInjector<RxAppCompatActivity> supertypeInjector,
      Provider<SingleFragmentActivityIntentFactory> intentFactoryProvider,
      Provider<SwitchingEndpoint> switchingEndpointProvider,
      Provider<PellaRelAccountManager> pellaRelAccountManagerProvider,
      Provider<GcmManager> gcmManagerProvider,
      Provider<LocationsManager> locationsManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AnalyticsSink> analyticsSinkProvider,
      Provider<FirebaseHelper> firebaseHelperProvider,
      Provider<ProvisioningUtil> provisioningUtilProvider) {
    this.supertypeInjector = supertypeInjector;
    this.intentFactoryProvider = intentFactoryProvider;
    this.switchingEndpointProvider = switchingEndpointProvider;
    this.pellaRelAccountManagerProvider = pellaRelAccountManagerProvider;
    this.gcmManagerProvider = gcmManagerProvider;
    this.locationsManagerProvider = locationsManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsSinkProvider = analyticsSinkProvider;
    this.firebaseHelperProvider = firebaseHelperProvider;
    this.provisioningUtilProvider = provisioningUtilProvider;
  }

  @Override
  public void injectMembers(LocationsActivity instance) {
    // Null targets are rejected before any provider is touched, so a failed call creates no
    // dependencies.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each get call asks its provider again on every injection, so whether activities share an
    // instance depends on how each provider is scoped.
    instance.intentFactory = intentFactoryProvider.get();
    instance.switchingEndpoint = switchingEndpointProvider.get();
    instance.pellaRelAccountManager = pellaRelAccountManagerProvider.get();
    instance.gcmManager = gcmManagerProvider.get();
    instance.locationsManager = locationsManagerProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.sessionManager = sessionManagerProvider.get();
    instance.analyticsSink = analyticsSinkProvider.get();
    instance.firebaseHelper = firebaseHelperProvider.get();
    instance.provisioningUtil = provisioningUtilProvider.get();
  }

  public static MembersInjector<LocationsActivity> create(
      MembersInjector<RxAppCompatActivity> supertypeInjector,
      Provider<SingleFragmentActivityIntentFactory> intentFactoryProvider,
      Provider<SwitchingEndpoint> switchingEndpointProvider,
      Provider<PellaRelAccountManager> pellaRelAccountManagerProvider,
      Provider<GcmManager> gcmManagerProvider,
      Provider<LocationsManager> locationsManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AnalyticsSink> analyticsSinkProvider,
      Provider<FirebaseHelper> firebaseHelperProvider,
      Provider<ProvisioningUtil> provisioningUtilProvider) {  
      // Equivalent to calling the constructor directly; the factory hands callers a result typed
      // as a MembersInjector.
      return new LocationsActivity_MembersInjector(supertypeInjector, intentFactoryProvider, switchingEndpointProvider, pellaRelAccountManagerProvider, gcmManagerProvider, locationsManagerProvider, eventBusProvider, sessionManagerProvider, analyticsSinkProvider, firebaseHelperProvider, provisioningUtilProvider);
  }
}
