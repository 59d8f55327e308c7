/*
 * Sets the @Inject fields of a ConfigureZoneFragment. The BaseFragment part goes first through the
 * supertype injector, then the web service, locations manager and analytics helper, each from its
 * own Provider. The constructor and create take the same four arguments in the same order, and
 * only those references are kept.
 */
package com.pellarel.ui.zoning;

import com.pellarel.api.PellaRelWebService;
import com.pellarel.models.managers.LocationsManager;
import com.pellarel.ui.BaseFragment;
import com.pellarel.utils.FirebaseHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigureZoneFragment_MembersInjector implements MembersInjector<ConfigureZoneFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<PellaRelWebService> pellaRelWebServiceProvider;
  private final Provider<LocationsManager> locationsManagerProvider;
  private final Provider<FirebaseHelper> firebaseHelperProvider;

  public ConfigureZoneFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<PellaRelWebService> pellaRelWebServiceProvider,
      Provider<LocationsManager> locationsManagerProvider,
      Provider<FirebaseHelper> firebaseHelperProvider) {
    this.supertypeInjector = supertypeInjector;
    this.pellaRelWebServiceProvider = pellaRelWebServiceProvider;
    this.locationsManagerProvider = locationsManagerProvider;
    this.firebaseHelperProvider = firebaseHelperProvider;
  }

  @Override
  public void injectMembers(ConfigureZoneFragment instance) {
    // A null target is rejected before any Provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are filled before the fragment's own three fields.
    supertypeInjector.injectMembers(instance);
    // Each injection calls get() again; whether fragments share an instance depends on the
    // Provider's scoping.
    instance.pellaRelWebService = pellaRelWebServiceProvider.get();
    instance.locationsManager = locationsManagerProvider.get();
    instance.firebaseHelper = firebaseHelperProvider.get();
  }

  public static MembersInjector<ConfigureZoneFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<PellaRelWebService> pellaRelWebServiceProvider,
      Provider<LocationsManager> locationsManagerProvider,
      Provider<FirebaseHelper> firebaseHelperProvider) {
    return new ConfigureZoneFragment_MembersInjector(supertypeInjector, pellaRelWebServiceProvider, locationsManagerProvider, firebaseHelperProvider);
  }
}
