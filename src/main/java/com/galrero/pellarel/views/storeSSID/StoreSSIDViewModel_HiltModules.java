/*
 * Registers StoreSSIDViewModel with Hilt under its class key. BindsModule exposes the view model
 * in a ViewModel map, and KeyModule adds a Boolean entry under the same key.
 */
package com.galrero.pellarel.views.storeSSID;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StoreSSIDViewModel_HiltModules {
  private StoreSSIDViewModel_HiltModules() {
  }

  /**
   * Puts the StoreSSIDViewModel binding into the multibound ViewModel map.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StoreSSIDViewModel.class)
    public abstract ViewModel binds(StoreSSIDViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StoreSSIDViewModel.class)
    public static boolean provide() {
      // Always true, so the entry conveys only that the key is present.
      return true;
    }
  }
}
