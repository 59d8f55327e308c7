/*
 * Registers ChangeAddressViewModel in two Dagger map bindings keyed lazily by its class: one maps
 * the key to the ViewModel itself, the other to the flag true.
 */
package com.galrero.pellarel.views.accountSetting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChangeAddressViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated.
   */
  private ChangeAddressViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChangeAddressViewModel.class)
    public abstract ViewModel binds(ChangeAddressViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChangeAddressViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
