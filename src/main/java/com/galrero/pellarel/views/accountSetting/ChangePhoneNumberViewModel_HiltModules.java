/*
 * Registers ChangePhoneNumberViewModel in two Dagger multibinding maps, both lazily keyed by its
 * class. BindsModule puts the instance into a ViewModel map, and KeyModule puts a true flag into a
 * Boolean map under the same key.
 */
package com.galrero.pellarel.views.accountSetting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChangePhoneNumberViewModel_HiltModules {
  private ChangePhoneNumberViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds 
    @IntoMap 
    @LazyClassKey(ChangePhoneNumberViewModel.class)
    public abstract ViewModel binds(ChangePhoneNumberViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key carries information here, because every call returns the same constant true.
     */
    @Provides 
    @IntoMap 
    @LazyClassKey(ChangePhoneNumberViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
