/*
 * Registers ChangeNameViewModel under its class, lazily keyed, in two Dagger map bindings: the
 * ViewModel map via @Binds and a boolean map holding true.
 */
package com.galrero.pellarel.views.accountSetting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChangeNameViewModel_HiltModules {
  private ChangeNameViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChangeNameViewModel.class)
    public abstract ViewModel binds(ChangeNameViewModel vm);
  }

  /**
   * provide() takes no input and always returns true.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChangeNameViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
