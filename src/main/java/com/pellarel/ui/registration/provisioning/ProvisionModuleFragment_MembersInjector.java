/*
 * Fills ProvisionModuleFragment's seven injected fields after the AbstractProvisioningFragment
 * injector has handled the inherited ones. The constructor and create take the same eight
 * collaborators, which are kept unchanged for the injector's lifetime. injectMembers can run on
 * any number of fragments, and each run asks every provider for a value once.
 */
package com.pellarel.ui.registration.provisioning;

import com.pellarel.api.SwitchingEndpoint;
import com.pellarel.models.managers.LocationsManager;
import com.pellarel.models.managers.PellaRelAccountManager;
import com.pellarel.models.managers.SessionManager;
import com.pellarel.persistence.CommonPreferences;
import com.pellarel.utils.FirebaseHelper;
import com.pellarel.utils.SoftKeyboardUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the AbstractProvisioningFragment members first, then pellaRelAccountManager, softKeyboardUtil, sessionManager, switchingEndpoint, commonPreferences, firebaseHelper, locationsManager.
 */
public final class ProvisionModuleFragment_MembersInjector implements MembersInjector<ProvisionModuleFragment> {
  /**
   * Takes care of whatever AbstractProvisioningFragment declares, so this injector only has to
   * assign the subclass's own fields.
   */
  private final MembersInjector<AbstractProvisioningFragment> supertypeInjector;
  /**
   * One provider per injected field, listed in the same order the fields are assigned in
   * injectMembers.
   */
  private final Provider<PellaRelAccountManager> pellaRelAccountManagerProvider;
  private final Provider<SoftKeyboardUtil> softKeyboardUtilProvider;
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<SwitchingEndpoint> switchingEndpointProvider;
  private final Provider<CommonPreferences> commonPreferencesProvider;
  private final Provider<FirebaseHelper> firebaseHelperProvider;
  private final Provider<LocationsManager> locationsManagerProvider;

  /**
   * Parameter order matters: it must match the order create passes its arguments, since all seven
   * providers share the Provider interface and a swap would still compile.
   */
  public ProvisionModuleFragment_MembersInjector(
      MembersInjector<AbstractProvisioningFragment> supertypeInjector,
      Provider<PellaRelAccountManager> pellaRelAccountManagerProvider,
      Provider<SoftKeyboardUtil> softKeyboardUtilProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SwitchingEndpoint> switchingEndpointProvider,
      Provider<CommonPreferences> commonPreferencesProvider,
      Provider<FirebaseHelper> firebaseHelperProvider,
      Provider<LocationsManager> locationsManagerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.pellaRelAccountManagerProvider = pellaRelAccountManagerProvider;
    this.softKeyboardUtilProvider = softKeyboardUtilProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.switchingEndpointProvider = switchingEndpointProvider;
    this.commonPreferencesProvider = commonPreferencesProvider;
    this.firebaseHelperProvider = firebaseHelperProvider;
    this.locationsManagerProvider = locationsManagerProvider;
  }

  @Override
  public void injectMembers(ProvisionModuleFragment instance) {
    // A null fragment is rejected before any provider runs, so there is no half-filled instance to
    // worry about.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are set first, so by the time the seven subclass fields are assigned, the
    // base class's fields are already in place.
    supertypeInjector.injectMembers(instance);
    // Each get() runs once per call to injectMembers. Whether two fragments end up sharing an
    // instance depends on how each provider is bound.
    instance.pellaRelAccountManager = pellaRelAccountManagerProvider.get();
    instance.softKeyboardUtil = softKeyboardUtilProvider.get();
    instance.sessionManager = sessionManagerProvider.get();
    instance.switchingEndpoint = switchingEndpointProvider.get();
    instance.commonPreferences = commonPreferencesProvider.get();
    instance.firebaseHelper = firebaseHelperProvider.get();
    // The last assignment. When injectMembers returns without throwing, all seven fields have been
    // set from their providers.
    instance.locationsManager = locationsManagerProvider.get();
  }

  /**
   * Static factory that forwards its eight arguments, in the same order, to the constructor.
   */
  public static MembersInjector<ProvisionModuleFragment> create(
      MembersInjector<AbstractProvisioningFragment> supertypeInjector,
      Provider<PellaRelAccountManager> pellaRelAccountManagerProvider,
      Provider<SoftKeyboardUtil> softKeyboardUtilProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SwitchingEndpoint> switchingEndpointProvider,
      Provider<CommonPreferences> commonPreferencesProvider,
      Provider<FirebaseHelper> firebaseHelperProvider,
      Provider<LocationsManager> locationsManagerProvider) {
    // The argument order here must line up with the constructor's parameters one for one.
    return new ProvisionModuleFragment_MembersInjector(supertypeInjector, pellaRelAccountManagerProvider, softKeyboardUtilProvider, sessionManagerProvider, switchingEndpointProvider, commonPreferencesProvider, firebaseHelperProvider, locationsManagerProvider);
  }
}
