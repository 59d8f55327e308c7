/*
 * Dagger factory for ViewModelLifecycleOwner with no dependencies. create always returns the
 * single factory kept in a holder class, while get and newInstance each construct a fresh owner.
 */
package com.galrero.pellarel.views.common;

import dagger.internal.Factory;

public final class ViewModelLifecycleOwner_Factory implements Factory<ViewModelLifecycleOwner> {
  @Override
  public ViewModelLifecycleOwner get() {
    return newInstance();
  }

  public static ViewModelLifecycleOwner_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ViewModelLifecycleOwner newInstance() {
    return new ViewModelLifecycleOwner();
  }

  private static final class InstanceHolder {
    private static final ViewModelLifecycleOwner_Factory INSTANCE = new ViewModelLifecycleOwner_Factory();
  }
}
