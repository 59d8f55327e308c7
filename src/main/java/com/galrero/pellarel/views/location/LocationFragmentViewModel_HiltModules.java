/*
 * Registers LocationFragmentViewModel in two Dagger maps under the same lazily resolved class key.
 * KeyModule puts a constant true marking the class as present, and BindsModule maps that key to
 * the view model upcast to ViewModel.
 */
package com.galrero.pellarel.views.location;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LocationFragmentViewModel_HiltModules {
  private LocationFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LocationFragmentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LocationFragmentViewModel.class)
    public abstract ViewModel binds(LocationFragmentViewModel vm);
  }
}
