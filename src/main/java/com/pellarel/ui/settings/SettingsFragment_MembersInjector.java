/*
 * Injects SettingsFragment for Dagger. It runs the PanelFragment injector first, so any fields
 * PanelFragment and its own supertypes declare are set, then assigns sessionManager,
 * pellaRelAccountManager, locationsManager, switchingEndpoint and firebaseHelper in that order.
 * Each value comes from its own provider, called once per injection. If one provider throws, the
 * fields after it in that order are not assigned.
 */
package com.pellarel.ui.settings;

import com.pellarel.api.SwitchingEndpoint;
import com.pellarel.models.managers.LocationsManager;
import com.pellarel.models.managers.PellaRelAccountManager;
import com.pellarel.models.managers.SessionManager;
import com.pellarel.ui.PanelFragment;
import com.pellarel.utils.FirebaseHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the PanelFragment members first, then sessionManager, pellaRelAccountManager, locationsManager, switchingEndpoint, firebaseHelper.
 */
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  /**
   * Typed to PanelFragment, not BaseFragment, because SettingsFragment extends PanelFragment.
   */
  private final MembersInjector<PanelFragment> supertypeInjector;
  /**
   * One provider per injected field. Whether a provider gives a shared or a new object depends on
   * its binding.
   */
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<PellaRelAccountManager> pellaRelAccountManagerProvider;
  private final Provider<LocationsManager> locationsManagerProvider;
  private final Provider<SwitchingEndpoint> switchingEndpointProvider;
  private final Provider<FirebaseHelper> firebaseHelperProvider;

  /**
   * The argument order must match the field order exactly, since all five providers share few
   * distinguishing types at call sites and are assigned purely by position.
   */
  public SettingsFragment_MembersInjector(
      MembersInjector<PanelFragment> supertypeInjector,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PellaRelAccountManager> pellaRelAccountManagerProvider,
      Provider<LocationsManager> locationsManagerProvider,
      Provider<SwitchingEndpoint> switchingEndpointProvider,
      Provider<FirebaseHelper> firebaseHelperProvider) {
    this.supertypeInjector = supertypeInjector;
    this.sessionManagerProvider = sessionManagerProvider;
    this.pellaRelAccountManagerProvider = pellaRelAccountManagerProvider;
    this.locationsManagerProvider = locationsManagerProvider;
    this.switchingEndpointProvider = switchingEndpointProvider;
    this.firebaseHelperProvider = firebaseHelperProvider;
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // A null target throws a NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are filled before this class's fields.
    supertypeInjector.injectMembers(instance);
    instance.sessionManager = sessionManagerProvider.get();
    instance.pellaRelAccountManager = pellaRelAccountManagerProvider.get();
    instance.locationsManager = locationsManagerProvider.get();
    instance.switchingEndpoint = switchingEndpointProvider.get();
    instance.firebaseHelper = firebaseHelperProvider.get();
  }

  /**
   * Static factory with the same parameters and order as the constructor.
   */
  public static MembersInjector<SettingsFragment> create(
      MembersInjector<PanelFragment> supertypeInjector,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PellaRelAccountManager> pellaRelAccountManagerProvider,
      Provider<LocationsManager> locationsManagerProvider,
      Provider<SwitchingEndpoint> switchingEndpointProvider,
      Provider<FirebaseHelper> firebaseHelperProvider) {
    return new SettingsFragment_MembersInjector(supertypeInjector, sessionManagerProvider, pellaRelAccountManagerProvider, locationsManagerProvider, switchingEndpointProvider, firebaseHelperProvider);
  }
}
