/*
 * Fills ProvisioningActivity's eleven injected fields after the PellaRelActivity injector has run
 * on the same instance. The injector keeps the twelve collaborators it was built with and uses
 * them unchanged on every call. injectMembers first rejects null, then delegates to the supertype,
 * then asks each provider once and assigns the result directly to the matching field. The order of
 * those assignments follows the field list in the class comment.
 */
package com.pellarel.ui.registration.provisioning;

import com.pellarel.api.SwitchingEndpoint;
import com.pellarel.models.managers.LocationsManager;
import com.pellarel.models.managers.PellaRelAccountManager;
import com.pellarel.models.managers.SessionManager;
import com.pellarel.persistence.CommonPreferences;
import com.pellarel.services.analytics.AnalyticsSink;
import com.pellarel.ui.PellaRelActivity;
import com.pellarel.utils.FirebaseHelper;
import com.pellarel.wifi.ProvisioningUtil;
import com.pellarel.wifi.WifiManagerProxy;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import java.util.regex.Pattern;

import javax.inject.Provider;

/**
 * Injects the PellaRelActivity members first, then pellaRelAccountManager, locationsManager, wifiManagerProxy, provisioningUtil, eventBus, analyticsSink, commonPreferences, firebaseHelper, pellaRelSsidPattern, switchingEndpoint, sessionManager.
 */
public final class ProvisioningActivity_MembersInjector implements MembersInjector<ProvisioningActivity> {
  /**
   * Responsible for the fields PellaRelActivity declares, so this class only touches
   * ProvisioningActivity's own.
   */
  private final MembersInjector<PellaRelActivity> supertypeInjector;
  private final Provider<PellaRelAccountManager> pellaRelAccountManagerProvider;
  private final Provider<LocationsManager> locationsManagerProvider;
  private final Provider<WifiManagerProxy> wifiManagerProxyProvider;
  private final Provider<ProvisioningUtil> provisioningUtilProvider;
  /**
   * EventBus provider. The activity receives whatever bus this provider returns.
   */
  private final Provider<EventBus> eventBusProvider;
  private final Provider<AnalyticsSink> analyticsSinkProvider;
  private final Provider<CommonPreferences> commonPreferencesProvider;
  private final Provider<FirebaseHelper> firebaseHelperProvider;
  /**
   * A Pattern, injected like any other dependency. Which pattern it is gets decided where the
   * provider is bound.
   */
  private final Provider<Pattern> pellaRelSsidPatternProvider;
  private final Provider<SwitchingEndpoint> switchingEndpointProvider;
  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Twelve parameters, eleven of them the same Provider type. The order must match both create and
   * the field assignments, since a swapped pair of same-typed providers would still compile.
   */
  public ProvisioningActivity_MembersInjector(
      MembersInjector<PellaRelActivity> supertypeInjector,
      Provider<PellaRelAccountManager> pellaRelAccountManagerProvider,
      Provider<LocationsManager> locationsManagerProvider,
      Provider<WifiManagerProxy> wifiManagerProxyProvider,
      Provider<ProvisioningUtil> provisioningUtilProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsSink> analyticsSinkProvider,
      Provider<CommonPreferences> commonPreferencesProvider,
      Provider<FirebaseHelper> firebaseHelperProvider,
      Provider<Pattern> pellaRelSsidPatternProvider,
      Provider<SwitchingEndpoint> switchingEndpointProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.pellaRelAccountManagerProvider = pellaRelAccountManagerProvider;
    this.locationsManagerProvider = locationsManagerProvider;
    this.wifiManagerProxyProvider = wifiManagerProxyProvider;
    this.provisioningUtilProvider = provisioningUtilProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsSinkProvider = analyticsSinkProvider;
    this.commonPreferencesProvider = commonPreferencesProvider;
    this.firebaseHelperProvider = firebaseHelperProvider;
    this.pellaRelSsidPatternProvider = pellaRelSsidPatternProvider;
    this.switchingEndpointProvider = switchingEndpointProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public void injectMembers(ProvisioningActivity instance) {
    // Null is refused before the supertype injector or any provider is touched, so no provider's
    // get() runs for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base activity is filled first, so its fields are set before any of the eleven below are
    // assigned.
    supertypeInjector.injectMembers(instance);
    // From here on, each line asks one provider once and writes the result straight into the
    // activity's field.
    instance.pellaRelAccountManager = pellaRelAccountManagerProvider.get();
    instance.locationsManager = locationsManagerProvider.get();
    instance.wifiManagerProxy = wifiManagerProxyProvider.get();
    instance.provisioningUtil = provisioningUtilProvider.get();
    // Each injection calls get() again. Whether every activity shares one bus depends on the
    // provider's binding.
    instance.eventBus = eventBusProvider.get();
    instance.analyticsSink = analyticsSinkProvider.get();
    instance.commonPreferences = commonPreferencesProvider.get();
    instance.firebaseHelper = firebaseHelperProvider.get();
    // Assigned like the others. Nothing here compiles or checks the pattern.
    instance.pellaRelSsidPattern = pellaRelSsidPatternProvider.get();
    instance.switchingEndpoint = switchingEndpointProvider.get();
    // The final assignment. A normal return means all eleven fields have been set from their
    // providers.
    instance.sessionManager = sessionManagerProvider.get();
  }

  /**
   * Static factory with the same twelve parameters as the constructor, passed through unchanged.
   */
  public static MembersInjector<ProvisioningActivity> create(
      MembersInjector<PellaRelActivity> supertypeInjector,
      Provider<PellaRelAccountManager> pellaRelAccountManagerProvider,
      Provider<LocationsManager> locationsManagerProvider,
      Provider<WifiManagerProxy> wifiManagerProxyProvider,
      Provider<ProvisioningUtil> provisioningUtilProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsSink> analyticsSinkProvider,
      Provider<CommonPreferences> commonPreferencesProvider,
      Provider<FirebaseHelper> firebaseHelperProvider,
      Provider<Pattern> pellaRelSsidPatternProvider,
      Provider<SwitchingEndpoint> switchingEndpointProvider,
      Provider<SessionManager> sessionManagerProvider) {
    // Arguments are forwarded in declaration order, so the constructor's parameter order must not
    // change without updating this call.
    return new ProvisioningActivity_MembersInjector(supertypeInjector, pellaRelAccountManagerProvider, locationsManagerProvider, wifiManagerProxyProvider, provisioningUtilProvider, eventBusProvider, analyticsSinkProvider, commonPreferencesProvider, firebaseHelperProvider, pellaRelSsidPatternProvider, switchingEndpointProvider, sessionManagerProvider);
  }
}
