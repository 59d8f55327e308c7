/*
 * Groups two Dagger modules keyed by ZoneRenameViewModel's class. One binds the view model into a
 * map of ViewModel instances, and the other puts a true marker under the same key in a boolean
 * map.
 */
package com.galrero.pellarel.views.zone;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ZoneRenameViewModel_HiltModules {
  /**
   * The outer class only namespaces the nested modules, so it is never instantiated.
   */
  private ZoneRenameViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ZoneRenameViewModel.class)
    public abstract ViewModel binds(ZoneRenameViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ZoneRenameViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
