/*
 * Registers WiFiConnectSuccessViewModel under its class key in two Dagger multibinding maps: a
 * Boolean flag map and a ViewModel map.
 */
package com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectSuccess;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WiFiConnectSuccessViewModel_HiltModules {
  private WiFiConnectSuccessViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WiFiConnectSuccessViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds adds no construction code of its own. The map entry resolves to whatever binding the
     * graph has for WiFiConnectSuccessViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(WiFiConnectSuccessViewModel.class)
    public abstract ViewModel binds(WiFiConnectSuccessViewModel vm);
  }
}
