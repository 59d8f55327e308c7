/*
 * Holds two Dagger modules keyed by the OTAUpdateSharedViewModel class. BindsModule puts the view
 * model into a ViewModel map. KeyModule puts true into a Boolean map under the same key.
 */
package com.galrero.pellarel.views.otaUpdate;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OTAUpdateSharedViewModel_HiltModules {
  private OTAUpdateSharedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the injectable view model to a map of ViewModel values, keyed lazily by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OTAUpdateSharedViewModel.class)
    public abstract ViewModel binds(OTAUpdateSharedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true. It only marks that the class key is present in the Boolean map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(OTAUpdateSharedViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
