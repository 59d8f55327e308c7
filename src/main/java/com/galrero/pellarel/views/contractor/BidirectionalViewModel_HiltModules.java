/*
 * Two Dagger modules register BidirectionalViewModel by class key. BindsModule adds the view model
 * to a map of ViewModel bindings, and KeyModule adds a true entry under the same key to a map of
 * Booleans.
 */
package com.galrero.pellarel.views.contractor;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BidirectionalViewModel_HiltModules {
  private BidirectionalViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BidirectionalViewModel.class)
    public abstract ViewModel binds(BidirectionalViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BidirectionalViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
