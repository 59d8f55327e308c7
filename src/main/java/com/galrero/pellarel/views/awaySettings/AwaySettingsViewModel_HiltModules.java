/*
 * Registers AwaySettingsViewModel in two Hilt multibinding maps, both keyed lazily by its class.
 * BindsModule puts the view model under the ViewModel map, and KeyModule puts true under the same
 * key in a boolean map.
 */
package com.galrero.pellarel.views.awaySettings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AwaySettingsViewModel_HiltModules {
  private AwaySettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the constructed AwaySettingsViewModel to the ViewModel map. LazyClassKey keys the entry
     * by the class without loading it when the map is built.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AwaySettingsViewModel.class)
    public abstract ViewModel binds(AwaySettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AwaySettingsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
