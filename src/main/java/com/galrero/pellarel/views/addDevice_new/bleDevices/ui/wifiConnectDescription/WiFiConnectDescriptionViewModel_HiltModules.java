/*
 * Registers WiFiConnectDescriptionViewModel with Hilt's view-model multibinding maps, keyed lazily
 * by its class. BindsModule binds the instance into a map of ViewModel, and KeyModule adds a true
 * entry that marks the class as present.
 */
package com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectDescription;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WiFiConnectDescriptionViewModel_HiltModules {
  private WiFiConnectDescriptionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WiFiConnectDescriptionViewModel.class)
    public abstract ViewModel binds(WiFiConnectDescriptionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WiFiConnectDescriptionViewModel.class)
    public static boolean provide() {
      // Only the key matters; this value is always true.
      return true;
    }
  }
}
