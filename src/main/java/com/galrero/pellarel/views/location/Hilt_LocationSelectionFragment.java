/*
 * Implements BaseFragment's inject() hook for LocationSelectionFragment. The fragment's component
 * is cast to that class's injector, which then receives this instance cast down to the subclass.
 */
package com.galrero.pellarel.views.location;

import com.galrero.pellarel.views.base.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_LocationSelectionFragment extends BaseFragment {
  /**
   * Turns later inject() calls into no-ops, so the fields are filled once per instance.
   */
  private boolean injected = false;

  Hilt_LocationSelectionFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((LocationSelectionFragment_GeneratedInjector) this.generatedComponent()).injectLocationSelectionFragment(UnsafeCasts.<LocationSelectionFragment>unsafeCast(this));
    }
  }
}
