/*
 * Registers WiFiConnectSuccessViewModel with Dagger under its fully qualified class name. It binds
 * the view model into a map of ViewModel and adds the same name to a set of keys.
 */
package com.galrero.pellarel.views.addDevice.bleDevices.ui.wifiConnectSuccess;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WiFiConnectSuccessViewModel_HiltModules {
  private WiFiConnectSuccessViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.galrero.pellarel.views.addDevice.bleDevices.ui.wifiConnectSuccess.WiFiConnectSuccessViewModel")
    public abstract ViewModel binds(WiFiConnectSuccessViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This string and the StringKey on binds must be identical for the set entry to match the map
     * entry.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.galrero.pellarel.views.addDevice.bleDevices.ui.wifiConnectSuccess.WiFiConnectSuccessViewModel";
    }
  }
}
