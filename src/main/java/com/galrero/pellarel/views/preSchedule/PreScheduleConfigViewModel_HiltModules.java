/*
 * Holds two Dagger modules keyed by PreScheduleConfigViewModel. One puts the view model into a
 * ViewModel map, and the other puts true into a Boolean map.
 */
package com.galrero.pellarel.views.preSchedule;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PreScheduleConfigViewModel_HiltModules {
  private PreScheduleConfigViewModel_HiltModules() {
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
    @LazyClassKey(PreScheduleConfigViewModel.class)
    public abstract ViewModel binds(PreScheduleConfigViewModel vm);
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
    @LazyClassKey(PreScheduleConfigViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
