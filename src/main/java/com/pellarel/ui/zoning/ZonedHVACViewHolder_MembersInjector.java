/*
 * Implements Dagger's MembersInjector for ZonedHVACViewHolder. It holds an injector for the
 * EquipmentViewHolder<Hvac> base class and providers for the account manager and the Firebase
 * helper. injectMembers fills the base-class members first and then the holder's two @Inject
 * fields. create only wraps the three arguments in a new instance.
 */
package com.pellarel.ui.zoning;

import com.pellarel.models.entities.equipment.Hvac;
import com.pellarel.models.managers.PellaRelAccountManager;
import com.pellarel.ui.location.EquipmentViewHolder;
import com.pellarel.utils.FirebaseHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZonedHVACViewHolder_MembersInjector implements MembersInjector<ZonedHVACViewHolder> {
  private final MembersInjector<EquipmentViewHolder<Hvac>> supertypeInjector;
  private final Provider<PellaRelAccountManager> pellaRelAccountManagerProvider;
  private final Provider<FirebaseHelper> firebaseHelperProvider;

  public ZonedHVACViewHolder_MembersInjector(
      MembersInjector<EquipmentViewHolder<Hvac>> supertypeInjector,
      Provider<PellaRelAccountManager> pellaRelAccountManagerProvider,
      Provider<FirebaseHelper> firebaseHelperProvider) {
    this.supertypeInjector = supertypeInjector;
    this.pellaRelAccountManagerProvider = pellaRelAccountManagerProvider;
    this.firebaseHelperProvider = firebaseHelperProvider;
  }

  @Override
  public void injectMembers(ZonedHVACViewHolder instance) {
    // A null target fails at once with a NullPointerException, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before this class's own fields.
    supertypeInjector.injectMembers(instance);
    // Each injection calls get() on the providers again; whether the same object comes back
    // depends on how the providers are bound.
    instance.pellaRelAccountManager = pellaRelAccountManagerProvider.get();
    instance.firebaseHelper = firebaseHelperProvider.get();
  }

  public static MembersInjector<ZonedHVACViewHolder> create(
      MembersInjector<EquipmentViewHolder<Hvac>> supertypeInjector,
      Provider<PellaRelAccountManager> pellaRelAccountManagerProvider,
      Provider<FirebaseHelper> firebaseHelperProvider) {
    return new ZonedHVACViewHolder_MembersInjector(supertypeInjector, pellaRelAccountManagerProvider, firebaseHelperProvider);
  }
}
