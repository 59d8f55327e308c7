/*
 * Fills EditHvacOptionFragment's injected fields. injectMembers first lets the BaseFragment
 * injector set inherited members, then takes a value from each provider for hvacOptionsManager and
 * firebaseHelper. create only wraps the three given dependencies in a new injector.
 */
package com.pellarel.ui.equipment;

import com.pellarel.models.managers.HvacOptionsManager;
import com.pellarel.ui.BaseFragment;
import com.pellarel.utils.FirebaseHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditHvacOptionFragment_MembersInjector
    implements MembersInjector<EditHvacOptionFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<HvacOptionsManager> hvacOptionsManagerProvider;
  private final Provider<FirebaseHelper> firebaseHelperProvider;

  public EditHvacOptionFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<HvacOptionsManager> hvacOptionsManagerProvider,
      Provider<FirebaseHelper> firebaseHelperProvider) {
    this.supertypeInjector = supertypeInjector;
    this.hvacOptionsManagerProvider = hvacOptionsManagerProvider;
    this.firebaseHelperProvider = firebaseHelperProvider;
  }

  @Override
  public void injectMembers(EditHvacOptionFragment instance) {
    // A null fragment is rejected before any injector or provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are filled before this class's own fields.
    supertypeInjector.injectMembers(instance);
    // get() is called on every injection, and the provider's binding decides whether fragments
    // share one instance.
    instance.hvacOptionsManager = hvacOptionsManagerProvider.get();
    instance.firebaseHelper = firebaseHelperProvider.get();
  }

  public static MembersInjector<EditHvacOptionFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<HvacOptionsManager> hvacOptionsManagerProvider,
      Provider<FirebaseHelper> firebaseHelperProvider) {
    return new EditHvacOptionFragment_MembersInjector(
        supertypeInjector, hvacOptionsManagerProvider, firebaseHelperProvider);
  }
}
