/*
 * Registers EquipmentViewModel under its class in two lazily keyed maps. BindsModule contributes
 * the view model typed as ViewModel, and KeyModule contributes a constant true under the same key.
 * Neither holder is ever instantiated, because their constructors are private; only the annotated
 * methods are used.
 */
package com.galrero.pellarel.views.equipmentDetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EquipmentViewModel_HiltModules {
  private EquipmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EquipmentViewModel.class)
    public abstract ViewModel binds(EquipmentViewModel viewmodel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EquipmentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
