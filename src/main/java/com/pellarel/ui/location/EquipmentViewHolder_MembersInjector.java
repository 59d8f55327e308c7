/*
 * Injects the account and location managers into an EquipmentViewHolder for any equipment type.
 * injectMembers rejects a null holder and runs the RecyclerView.ViewHolder injector first. It then
 * assigns one value from each provider to the holder's protected fields. create is the generic
 * factory that captures the three inputs.
 */
package com.pellarel.ui.location;

import android.support.v7.widget.RecyclerView;

import com.pellarel.models.entities.equipment.Equipment;
import com.pellarel.models.managers.PellaRelAccountManager;
import com.pellarel.models.managers.LocationsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EquipmentViewHolder_MembersInjector<T extends Equipment> implements MembersInjector<EquipmentViewHolder<T>> {
  private final MembersInjector<RecyclerView.ViewHolder> supertypeInjector;

  private final Provider<PellaRelAccountManager> pellaRelAccountManagerProvider;

  private final Provider<LocationsManager> locationsManagerProvider;

  public EquipmentViewHolder_MembersInjector(
      MembersInjector<RecyclerView.ViewHolder> supertypeInjector,
      Provider<PellaRelAccountManager> pellaRelAccountManagerProvider,
      Provider<LocationsManager> locationsManagerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.pellaRelAccountManagerProvider = pellaRelAccountManagerProvider;
    this.locationsManagerProvider = locationsManagerProvider;
  }

  @Override
  public void injectMembers(EquipmentViewHolder<T> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs before the holder's own fields are set, following the order of
    // the class hierarchy.
    supertypeInjector.injectMembers(instance);
    instance.pellaRelAccountManager = pellaRelAccountManagerProvider.get();
    instance.locationsManager = locationsManagerProvider.get();
  }

  public static <T extends Equipment> MembersInjector<EquipmentViewHolder<T>> create(
      MembersInjector<RecyclerView.ViewHolder> supertypeInjector,
      Provider<PellaRelAccountManager> pellaRelAccountManagerProvider,
      Provider<LocationsManager> locationsManagerProvider) {
    // The type parameter only fixes the static type, so the injector behaves the same for every
    // equipment subtype.
    return new EquipmentViewHolder_MembersInjector<T>(supertypeInjector, pellaRelAccountManagerProvider, locationsManagerProvider);
  }
}
