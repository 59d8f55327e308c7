/*
 * Registers ScanDevicesViewModel for Hilt view-model lookup: BindsModule adds the instance to a
 * map of ViewModel under its fully qualified class name, and KeyModule contributes that same name
 * to a string set.
 */
package com.galrero.pellarel.views.addDevice.bleDevices.ui.scanDevices;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ScanDevicesViewModel_HiltModules {
  private ScanDevicesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key and the string in KeyModule.provide identical, since both name the same view
     * model.
     */
    @Binds
    @IntoMap
    @StringKey("com.galrero.pellarel.views.addDevice.bleDevices.ui.scanDevices.ScanDevicesViewModel")
    public abstract ViewModel binds(ScanDevicesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.galrero.pellarel.views.addDevice.bleDevices.ui.scanDevices.ScanDevicesViewModel";
    }
  }
}
