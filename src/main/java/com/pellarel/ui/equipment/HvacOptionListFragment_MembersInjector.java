/*
 * Fills the fragment's two injected fields from their providers. It first runs the BaseFragment
 * injector, so the inherited fields are filled before this class's own. A null instance throws
 * before any provider or the supertype injector is used. Each call asks every provider again, so
 * whether instances are shared depends on how those providers are scoped. create is a static
 * factory that does the same as the constructor.
 */
package com.pellarel.ui.equipment;

import com.pellarel.models.managers.HvacOptionsManager;
import com.pellarel.ui.BaseFragment;
import com.pellarel.utils.FirebaseHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HvacOptionListFragment_MembersInjector implements MembersInjector<HvacOptionListFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<HvacOptionsManager> hvacOptionsManagerProvider;
  private final Provider<FirebaseHelper> firebaseHelperProvider;

  public HvacOptionListFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector,
      Provider<HvacOptionsManager> hvacOptionsManagerProvider,
      Provider<FirebaseHelper> firebaseHelperProvider) {
    this.supertypeInjector = supertypeInjector;
    this.hvacOptionsManagerProvider = hvacOptionsManagerProvider;
    this.firebaseHelperProvider = firebaseHelperProvider;
  }

  @Override
  public void injectMembers(HvacOptionListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first, so the fields BaseFragment declares are filled before the
    // subclass fields below.
    supertypeInjector.injectMembers(instance);
    instance.hvacOptionsManager = hvacOptionsManagerProvider.get();
    instance.firebaseHelper = firebaseHelperProvider.get();
  }

  public static MembersInjector<HvacOptionListFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<HvacOptionsManager> hvacOptionsManagerProvider,
      Provider<FirebaseHelper> firebaseHelperProvider) {
    return new HvacOptionListFragment_MembersInjector(supertypeInjector, hvacOptionsManagerProvider, firebaseHelperProvider);
  }
}
