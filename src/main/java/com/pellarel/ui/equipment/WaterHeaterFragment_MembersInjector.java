/*
 * Sets WaterHeaterFragment's injected dependency. injectMembers runs the
 * EquipmentFragment<WaterHeater> injector first for inherited fields, then assigns firebaseHelper
 * from its provider. create is a static factory for the constructor.
 */
package com.pellarel.ui.equipment;

import com.pellarel.models.entities.equipment.WaterHeater;
import com.pellarel.utils.FirebaseHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaterHeaterFragment_MembersInjector implements MembersInjector<WaterHeaterFragment> {
  private final MembersInjector<EquipmentFragment<WaterHeater>> supertypeInjector;
  private final Provider<FirebaseHelper> firebaseHelperProvider;

  public WaterHeaterFragment_MembersInjector(
      MembersInjector<EquipmentFragment<WaterHeater>> supertypeInjector,
      Provider<FirebaseHelper> firebaseHelperProvider) {
    this.supertypeInjector = supertypeInjector;
    this.firebaseHelperProvider = firebaseHelperProvider;
  }

  @Override
  public void injectMembers(WaterHeaterFragment instance) {
    // A null instance is rejected before either injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are filled first, so they are already set by the time the subclass field is
    // assigned.
    supertypeInjector.injectMembers(instance);
    instance.firebaseHelper = firebaseHelperProvider.get();
  }

  public static MembersInjector<WaterHeaterFragment> create(
      MembersInjector<EquipmentFragment<WaterHeater>> supertypeInjector,
      Provider<FirebaseHelper> firebaseHelperProvider) {
    return new WaterHeaterFragment_MembersInjector(supertypeInjector, firebaseHelperProvider);
  }
}
