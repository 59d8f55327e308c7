/*
 * Holds two Dagger modules keyed by PreScheduleLocationListViewModel. BindsModule puts the view
 * model into a ViewModel map, and KeyModule puts true into a Boolean map under the same key.
 */
package com.galrero.pellarel.views.preSchedule;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PreScheduleLocationListViewModel_HiltModules {
  private PreScheduleLocationListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the ViewModel map, with its class as a lazily resolved key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PreScheduleLocationListViewModel.class)
    public abstract ViewModel binds(PreScheduleLocationListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true. It only marks the class key as present in the Boolean map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PreScheduleLocationListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
