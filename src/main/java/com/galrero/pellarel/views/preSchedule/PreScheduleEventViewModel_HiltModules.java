/*
 * Holds two Dagger modules keyed by PreScheduleEventViewModel. One puts the view model into a
 * ViewModel map, and the other puts true into a Boolean map.
 */
package com.galrero.pellarel.views.preSchedule;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PreScheduleEventViewModel_HiltModules {
  private PreScheduleEventViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the ViewModel map under its class, resolved lazily.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PreScheduleEventViewModel.class)
    public abstract ViewModel binds(PreScheduleEventViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true. It only marks the key as present in the Boolean map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PreScheduleEventViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
