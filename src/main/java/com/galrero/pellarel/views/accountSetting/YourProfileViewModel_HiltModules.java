/*
 * Registers YourProfileViewModel in two Dagger multibinding maps, both lazily keyed by its class.
 * BindsModule adds the instance to a ViewModel map, and KeyModule contributes a constant true
 * under that same key.
 */
package com.galrero.pellarel.views.accountSetting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class YourProfileViewModel_HiltModules {
  private YourProfileViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds 
    @IntoMap 
    @LazyClassKey(YourProfileViewModel.class)
    public abstract ViewModel binds(YourProfileViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides 
    @IntoMap 
    @LazyClassKey(YourProfileViewModel.class)
    public static boolean provide() {
      // Constant result, so only the class key this method is registered under carries meaning.
      return true;
    }
  }
}
