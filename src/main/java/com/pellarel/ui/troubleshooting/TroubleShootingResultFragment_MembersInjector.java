/*
 * Fills TroubleShootingResultFragment's injected fields. It first runs the BaseFragment injector
 * for the inherited fields, then asks each provider for a LocationsManager and a FirebaseHelper
 * and assigns them straight to the fragment. The providers are kept for the injector's lifetime,
 * so every injectMembers call asks them again.
 */
package com.pellarel.ui.troubleshooting;

import com.pellarel.models.managers.LocationsManager;
import com.pellarel.ui.BaseFragment;
import com.pellarel.utils.FirebaseHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TroubleShootingResultFragment_MembersInjector implements MembersInjector<TroubleShootingResultFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<LocationsManager> locationsManagerProvider;
  private final Provider<FirebaseHelper> firebaseHelperProvider;

  public TroubleShootingResultFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<LocationsManager> locationsManagerProvider,
      Provider<FirebaseHelper> firebaseHelperProvider) {
    this.supertypeInjector = supertypeInjector;
    this.locationsManagerProvider = locationsManagerProvider;
    this.firebaseHelperProvider = firebaseHelperProvider;
  }

  @Override
  public void injectMembers(TroubleShootingResultFragment instance) {
    // A null instance fails fast here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass fields are set first, then the fragment's own fields.
    supertypeInjector.injectMembers(instance);
    instance.locationsManager = locationsManagerProvider.get();
    instance.firebaseHelper = firebaseHelperProvider.get();
  }

  /**
   * Static factory that does exactly what the constructor does.
   */
  public static MembersInjector<TroubleShootingResultFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<LocationsManager> locationsManagerProvider,
      Provider<FirebaseHelper> firebaseHelperProvider) {
    return new TroubleShootingResultFragment_MembersInjector(
        supertypeInjector, locationsManagerProvider, firebaseHelperProvider);
  }
}
