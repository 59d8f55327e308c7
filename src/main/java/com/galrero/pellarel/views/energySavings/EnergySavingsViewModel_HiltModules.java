/*
 * Registers EnergySavingsViewModel in two maps keyed lazily by its class. BindsModule binds the
 * view model itself as a ViewModel, and KeyModule supplies a constant true under the same key. The
 * private constructors mean these holders are never instantiated; only their annotated methods are
 * used.
 */
package com.galrero.pellarel.views.energySavings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EnergySavingsViewModel_HiltModules {
  private EnergySavingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EnergySavingsViewModel.class)
    public abstract ViewModel binds(EnergySavingsViewModel viewmodel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EnergySavingsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
