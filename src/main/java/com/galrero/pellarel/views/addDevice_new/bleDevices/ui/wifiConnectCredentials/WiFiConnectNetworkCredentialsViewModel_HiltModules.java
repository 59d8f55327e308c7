/*
 * Registers WiFiConnectNetworkCredentialsViewModel with Hilt's view-model multibinding maps, keyed
 * lazily by its class. BindsModule puts the bound instance into a map of ViewModel, and KeyModule
 * adds a matching entry to a map of boolean that marks the class as present.
 */
package com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectCredentials;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WiFiConnectNetworkCredentialsViewModel_HiltModules {
  private WiFiConnectNetworkCredentialsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WiFiConnectNetworkCredentialsViewModel.class)
    public abstract ViewModel binds(WiFiConnectNetworkCredentialsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WiFiConnectNetworkCredentialsViewModel.class)
    public static boolean provide() {
      // Only the presence of the key carries meaning; the value is always true.
      return true;
    }
  }
}
