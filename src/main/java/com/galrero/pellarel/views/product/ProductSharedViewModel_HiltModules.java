/*
 * Registers ProductSharedViewModel with Hilt through two nested modules. BindsModule, installed in
 * ViewModelComponent, puts the view model into a map of ViewModel keyed by its class. KeyModule,
 * installed in ActivityRetainedComponent, puts a constant true under the same class key.
 */
package com.galrero.pellarel.views.product;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProductSharedViewModel_HiltModules {
  private ProductSharedViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds rather than provides, so the map value is the instance Dagger builds for
     * ProductSharedViewModel, typed as ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ProductSharedViewModel.class)
    public abstract ViewModel binds(ProductSharedViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true, so only the key's presence in this map carries information.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ProductSharedViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
