/*
 * Registers ValidateAccountViewModel with Dagger in two ways: KeyModule adds its class name to a
 * string set, and BindsModule maps that same name to the ViewModel binding.
 */
package com.galrero.pellarel.views.accountSetting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ValidateAccountViewModel_HiltModules {
  private ValidateAccountViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.galrero.pellarel.views.accountSetting.ValidateAccountViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.galrero.pellarel.views.accountSetting.ValidateAccountViewModel")
    public abstract ViewModel binds(ValidateAccountViewModel vm);
  }
}
