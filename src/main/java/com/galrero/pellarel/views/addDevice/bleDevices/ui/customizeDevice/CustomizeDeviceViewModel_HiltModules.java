/*
 * Registers CustomizeDeviceViewModel for Hilt view-model lookup: BindsModule puts the instance
 * into a map of ViewModel keyed by its fully qualified class name, and KeyModule adds that same
 * name to a set of strings.
 */
package com.galrero.pellarel.views.addDevice.bleDevices.ui.customizeDevice;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CustomizeDeviceViewModel_HiltModules {
  private CustomizeDeviceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string returned by KeyModule.provide name the same class and must stay
     * identical.
     */
    @Binds
    @IntoMap
    @StringKey("com.galrero.pellarel.views.addDevice.bleDevices.ui.customizeDevice.CustomizeDeviceViewModel")
    public abstract ViewModel binds(CustomizeDeviceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.galrero.pellarel.views.addDevice.bleDevices.ui.customizeDevice.CustomizeDeviceViewModel";
    }
  }
}
