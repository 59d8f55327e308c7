/*
 * Fills the four injected fields of an HvacZoneFragment. BaseFragment members come first through
 * the supertype injector, then the account manager, HVAC options manager, analytics helper and
 * locations manager, each obtained from its Provider on every call. The constructor and create
 * take the same five arguments in the same order, and the injector keeps only those references.
 */
package com.pellarel.ui.zoning;

import com.pellarel.models.managers.PellaRelAccountManager;
import com.pellarel.models.managers.HvacOptionsManager;
import com.pellarel.models.managers.LocationsManager;
import com.pellarel.ui.BaseFragment;
import com.pellarel.utils.FirebaseHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HvacZoneFragment_MembersInjector implements MembersInjector<HvacZoneFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<PellaRelAccountManager> pellaRelAccountManagerProvider;
  private final Provider<HvacOptionsManager> hvacOptionsManagerProvider;
  private final Provider<FirebaseHelper> firebaseHelperProvider;
  private final Provider<LocationsManager> locationsManagerProvider;

  public HvacZoneFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<PellaRelAccountManager> pellaRelAccountManagerProvider,
      Provider<HvacOptionsManager> hvacOptionsManagerProvider,
      Provider<FirebaseHelper> firebaseHelperProvider,
      Provider<LocationsManager> locationsManagerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.pellaRelAccountManagerProvider = pellaRelAccountManagerProvider;
    this.hvacOptionsManagerProvider = hvacOptionsManagerProvider;
    this.firebaseHelperProvider = firebaseHelperProvider;
    this.locationsManagerProvider = locationsManagerProvider;
  }

  @Override
  public void injectMembers(HvacZoneFragment instance) {
    // A null target fails immediately, before the supertype injector or any Provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are set before the subclass fields so both levels are populated by the
    // time this returns.
    supertypeInjector.injectMembers(instance);
    // Fields are assigned in this fixed order, so a Provider whose get() throws leaves the fields
    // after it unset.
    instance.pellaRelAccountManager = pellaRelAccountManagerProvider.get();
    instance.hvacOptionsManager = hvacOptionsManagerProvider.get();
    instance.firebaseHelper = firebaseHelperProvider.get();
    instance.locationsManager = locationsManagerProvider.get();
  }

  public static MembersInjector<HvacZoneFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<PellaRelAccountManager> pellaRelAccountManagerProvider,
      Provider<HvacOptionsManager> hvacOptionsManagerProvider,
      Provider<FirebaseHelper> firebaseHelperProvider,
      Provider<LocationsManager> locationsManagerProvider) {
    return new HvacZoneFragment_MembersInjector(supertypeInjector, pellaRelAccountManagerProvider, hvacOptionsManagerProvider, firebaseHelperProvider, locationsManagerProvider);
  }
}
