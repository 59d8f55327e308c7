/*
 * Fills the injected fields of an HvacControlFragment by first running the EquipmentFragment<Hvac>
 * injector for the inherited members, then setting hvacOptionsManager and firebaseHelper. A
 * provider is queried on each injection, so whether instances are shared depends on the bindings
 * behind them.
 */
package com.pellarel.ui.equipment;

import com.pellarel.models.entities.equipment.Hvac;
import com.pellarel.models.managers.HvacOptionsManager;
import com.pellarel.utils.FirebaseHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects EquipmentFragment<Hvac> members first, then hvacOptionsManager, firebaseHelper.
 */
public final class HvacControlFragment_MembersInjector implements MembersInjector<HvacControlFragment> {
  /**
   * Injector for the parent type bound to Hvac; it handles the location and account managers and
   * the BaseFragment members.
   */
  private final MembersInjector<EquipmentFragment<Hvac>> supertypeInjector;
  private final Provider<HvacOptionsManager> hvacOptionsManagerProvider;
  private final Provider<FirebaseHelper> firebaseHelperProvider;

  public HvacControlFragment_MembersInjector(
      MembersInjector<EquipmentFragment<Hvac>> supertypeInjector,
      Provider<HvacOptionsManager> hvacOptionsManagerProvider,
      Provider<FirebaseHelper> firebaseHelperProvider) {
    this.supertypeInjector = supertypeInjector;
    this.hvacOptionsManagerProvider = hvacOptionsManagerProvider;
    this.firebaseHelperProvider = firebaseHelperProvider;
  }

  @Override
  public void injectMembers(HvacControlFragment instance) {
    // Rejects a null target before touching any field or provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members first, then this class's two fields.
    supertypeInjector.injectMembers(instance);
    instance.hvacOptionsManager = hvacOptionsManagerProvider.get();
    instance.firebaseHelper = firebaseHelperProvider.get();
  }

  /**
   * Static factory that takes the same three collaborators as the constructor.
   */
  public static MembersInjector<HvacControlFragment> create(
      MembersInjector<EquipmentFragment<Hvac>> supertypeInjector,
      Provider<HvacOptionsManager> hvacOptionsManagerProvider,
      Provider<FirebaseHelper> firebaseHelperProvider) {
    return new HvacControlFragment_MembersInjector(supertypeInjector, hvacOptionsManagerProvider, firebaseHelperProvider);
  }
}
