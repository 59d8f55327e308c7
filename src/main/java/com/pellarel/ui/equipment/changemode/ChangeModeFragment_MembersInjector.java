/*
 * Fills the @Inject fields of a ChangeModeFragment for Dagger. It holds one Provider per field
 * plus the injector for BaseFragment, passed to the constructor or to create. injectMembers
 * rejects null, runs the supertype injector so inherited fields are set, then assigns
 * locationsManager and firebaseHelper from each provider's get().
 */
package com.pellarel.ui.equipment.changemode;

import com.pellarel.models.managers.LocationsManager;
import com.pellarel.ui.BaseFragment;
import com.pellarel.utils.FirebaseHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeModeFragment_MembersInjector implements MembersInjector<ChangeModeFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<LocationsManager> locationsManagerProvider;
  private final Provider<FirebaseHelper> firebaseHelperProvider;

  public ChangeModeFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<LocationsManager> locationsManagerProvider,
      Provider<FirebaseHelper> firebaseHelperProvider) {  
    this.supertypeInjector = supertypeInjector;
    this.locationsManagerProvider = locationsManagerProvider;
    this.firebaseHelperProvider = firebaseHelperProvider;
  }

  @Override
  public void injectMembers(ChangeModeFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected first, before this class's own fields.
    supertypeInjector.injectMembers(instance);
    instance.locationsManager = locationsManagerProvider.get();
    instance.firebaseHelper = firebaseHelperProvider.get();
  }

  /**
   * Static factory that does the same as the constructor, with no caching.
   */
  public static MembersInjector<ChangeModeFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<LocationsManager> locationsManagerProvider,
      Provider<FirebaseHelper> firebaseHelperProvider) {  
      return new ChangeModeFragment_MembersInjector(supertypeInjector, locationsManagerProvider, firebaseHelperProvider);
  }
}
