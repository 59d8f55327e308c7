/*
 * Registers AddDeviceViewModel with Hilt's view model lookup through two Dagger map contributions
 * keyed by the view model class. BindsModule maps that key to the view model binding, and
 * KeyModule maps the same key to true. The private constructors make these classes holders only.
 */
package com.galrero.pellarel.views.addDevice_new;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddDeviceViewModel_HiltModules {
  private AddDeviceViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddDeviceViewModel.class)
    public abstract ViewModel binds(AddDeviceViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddDeviceViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
