/*
 * Registers WiFiConnectNetworkSelectionViewModel under its class key in two Dagger multibinding
 * maps: one holds a flag and the other holds the view model itself.
 */
package com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectNetworkSelection;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WiFiConnectNetworkSelectionViewModel_HiltModules {
  private WiFiConnectNetworkSelectionViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WiFiConnectNetworkSelectionViewModel.class)
    public static boolean provide() {
      // The value true only marks the class as present in the key map. The instance itself comes
      // from BindsModule under the same key.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WiFiConnectNetworkSelectionViewModel.class)
    public abstract ViewModel binds(WiFiConnectNetworkSelectionViewModel vm);
  }
}
