/*
 * Registers LocationSettingsViewModel with the dependency graph through two modules keyed by its
 * class. One binds the instance into a map of ViewModel, and the other puts true into a map of
 * booleans under the same key.
 */
package com.galrero.pellarel.views.locationSetting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LocationSettingsViewModel_HiltModules {
  private LocationSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LocationSettingsViewModel.class)
    public abstract ViewModel binds(LocationSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LocationSettingsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
