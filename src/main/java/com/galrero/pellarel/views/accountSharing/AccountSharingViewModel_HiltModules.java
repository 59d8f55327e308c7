/*
 * Registers AccountSharingViewModel with Hilt's view model lookup through two Dagger map
 * contributions keyed by the view model class. BindsModule maps that key to the view model
 * binding, and KeyModule maps the same key to true. The private constructors stop these holder
 * classes from being instantiated.
 */
package com.galrero.pellarel.views.accountSharing;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AccountSharingViewModel_HiltModules {
  private AccountSharingViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AccountSharingViewModel.class)
    public abstract ViewModel binds(AccountSharingViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AccountSharingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
