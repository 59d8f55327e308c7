/*
 * Sets ManageLocationsFragment's injected fields. injectMembers first hands the instance to the
 * PanelFragment injector, then assigns one value from each provider to locationsManager,
 * firebaseHelper and pellaRelAccountManager.
 */
package com.pellarel.ui.settings;

import com.pellarel.models.managers.PellaRelAccountManager;
import com.pellarel.models.managers.LocationsManager;
import com.pellarel.ui.PanelFragment;
import com.pellarel.utils.FirebaseHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageLocationsFragment_MembersInjector implements MembersInjector<ManageLocationsFragment> {
  private final MembersInjector<PanelFragment> supertypeInjector;
  private final Provider<LocationsManager> locationsManagerProvider;
  private final Provider<FirebaseHelper> firebaseHelperProvider;
  private final Provider<PellaRelAccountManager> pellaRelAccountManagerProvider;

  public ManageLocationsFragment_MembersInjector(MembersInjector<PanelFragment> supertypeInjector,
      Provider<LocationsManager> locationsManagerProvider,
      Provider<FirebaseHelper> firebaseHelperProvider,
      Provider<PellaRelAccountManager> pellaRelAccountManagerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.locationsManagerProvider = locationsManagerProvider;
    this.firebaseHelperProvider = firebaseHelperProvider;
    this.pellaRelAccountManagerProvider = pellaRelAccountManagerProvider;
  }

  @Override
  public void injectMembers(ManageLocationsFragment instance) {
    // A null instance is rejected before any injector or provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are filled first, so PanelFragment state is in place before the subclass
    // fields are set.
    supertypeInjector.injectMembers(instance);
    // get() is called on every injection, so whether fragments share an instance depends on the
    // provider's binding.
    instance.locationsManager = locationsManagerProvider.get();
    instance.firebaseHelper = firebaseHelperProvider.get();
    instance.pellaRelAccountManager = pellaRelAccountManagerProvider.get();
  }

  /**
   * Static factory that takes the same four arguments as the constructor and returns a new
   * injector.
   */
  public static MembersInjector<ManageLocationsFragment> create(
      MembersInjector<PanelFragment> supertypeInjector,
      Provider<LocationsManager> locationsManagerProvider,
      Provider<FirebaseHelper> firebaseHelperProvider,
      Provider<PellaRelAccountManager> pellaRelAccountManagerProvider) {
    return new ManageLocationsFragment_MembersInjector(supertypeInjector, locationsManagerProvider, firebaseHelperProvider, pellaRelAccountManagerProvider);
  }
}
