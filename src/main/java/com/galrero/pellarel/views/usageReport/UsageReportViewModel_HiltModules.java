/*
 * Registers UsageReportViewModel in Hilt's view model maps with two Dagger modules that use the
 * same class key. BindsModule maps the key to the instance, and KeyModule maps it to true.
 */
package com.galrero.pellarel.views.usageReport;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UsageReportViewModel_HiltModules {
  private UsageReportViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UsageReportViewModel.class)
    public abstract ViewModel binds(UsageReportViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is a constant marker; what matters is that the key is present in the map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(UsageReportViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
