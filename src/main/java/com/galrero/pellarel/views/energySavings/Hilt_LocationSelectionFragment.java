/*
 * The unchecked cast in inject assumes this instance is a LocationSelectionFragment. The
 * package-private constructor keeps subclasses inside this package.
 */
package com.galrero.pellarel.views.energySavings;

import com.galrero.pellarel.views.base.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Superclass that injects LocationSelectionFragment through Hilt when the fragment is attached; BaseFragment sets up
 * the component context and calls inject().
 */
public abstract class Hilt_LocationSelectionFragment extends BaseFragment {
  /**
   * Guards against a second injection, so the fields are set only once per instance.
   */
  private boolean injected = false;

  Hilt_LocationSelectionFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Set before the injector call, so re-entry cannot inject twice.
    if (!injected) {
      injected = true;
      ((LocationSelectionFragment_GeneratedInjector) this.generatedComponent()).injectLocationSelectionFragment(UnsafeCasts.<LocationSelectionFragment>unsafeCast(this));
    }
  }
}
