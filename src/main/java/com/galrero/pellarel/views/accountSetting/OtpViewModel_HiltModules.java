/*
 * Registers OtpViewModel in two Dagger multibinding maps, both lazily keyed by its class.
 * BindsModule adds the instance to a ViewModel map, and KeyModule adds a constant true under the
 * same key.
 */
package com.galrero.pellarel.views.accountSetting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OtpViewModel_HiltModules {
  private OtpViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds 
    @IntoMap 
    @LazyClassKey(OtpViewModel.class)
    public abstract ViewModel binds(OtpViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides 
    @IntoMap 
    @LazyClassKey(OtpViewModel.class)
    public static boolean provide() {
      // The value never varies, so only the presence of the key matters.
      return true;
    }
  }
}
