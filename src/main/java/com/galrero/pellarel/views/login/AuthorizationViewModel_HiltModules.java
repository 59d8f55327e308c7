/*
 * Registers AuthorizationViewModel in Hilt's view model maps under its class key. BindsModule maps
 * that key to the view model as a ViewModel, and KeyModule maps the same key to a boolean.
 */
package com.galrero.pellarel.views.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AuthorizationViewModel_HiltModules {
  private AuthorizationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model under its class key as the ViewModel base type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AuthorizationViewModel.class)
    public abstract ViewModel binds(AuthorizationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AuthorizationViewModel.class)
    public static boolean provide() {
      // Every entry from this module holds the same value, so only the presence of the key carries
      // information.
      return true;
    }
  }
}
