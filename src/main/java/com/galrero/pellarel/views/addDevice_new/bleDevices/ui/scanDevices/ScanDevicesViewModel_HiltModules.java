/*
 * Registers ScanDevicesViewModel in Dagger map multibindings under its class key: BindsModule maps
 * that key to the view model as a ViewModel, and KeyModule maps the same key to true.
 */
package com.galrero.pellarel.views.addDevice_new.bleDevices.ui.scanDevices;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ScanDevicesViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation from outside; the class only groups the two
   * nested modules.
   */
  private ScanDevicesViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ScanDevicesViewModel.class)
    public abstract ViewModel binds(ScanDevicesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ScanDevicesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
