/*
 * Registers ContractorViewModel through two Dagger modules keyed by its class. BindsModule binds
 * the view model into a map of ViewModels, and KeyModule binds true under the same key into a
 * Boolean map. The outer class only groups the two modules.
 */
package com.galrero.pellarel.views.contractor;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ContractorViewModel_HiltModules {
  private ContractorViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ContractorViewModel.class)
    public abstract ViewModel binds(ContractorViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ContractorViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
