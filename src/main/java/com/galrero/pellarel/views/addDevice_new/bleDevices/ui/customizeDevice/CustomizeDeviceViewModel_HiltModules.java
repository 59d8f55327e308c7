/*
 * Registers CustomizeDeviceViewModel in Dagger map multibindings under its class key: BindsModule
 * maps that key to the view model as a ViewModel, and KeyModule maps the same key to true.
 */
package com.galrero.pellarel.views.addDevice_new.bleDevices.ui.customizeDevice;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CustomizeDeviceViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation from outside; the class only groups the two
   * nested modules.
   */
  private CustomizeDeviceViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CustomizeDeviceViewModel.class)
    public abstract ViewModel binds(CustomizeDeviceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CustomizeDeviceViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
