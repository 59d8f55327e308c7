/*
 * Injects EnergySavingsAlertFragment through the component from generatedComponent(), cast to
 * EnergySavingsAlertFragment_GeneratedInjector; the override replaces Hilt_BaseFragment's inject()
 * and does not call it.
 */
package com.galrero.pellarel.views.alert;

import com.galrero.pellarel.views.base.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Superclass that injects EnergySavingsAlertFragment through Hilt when the fragment is attached; BaseFragment sets up
 * the component context and calls inject().
 */
public abstract class Hilt_EnergySavingsAlertFragment extends BaseFragment {
  /**
   * Guards against a second injection, so the fields are set only once per instance.
   */
  private boolean injected = false;

  Hilt_EnergySavingsAlertFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Hilt_BaseFragment calls inject() from both onAttach overloads, so this check skips the
    // second call.
    if (!injected) {
      injected = true;
      ((EnergySavingsAlertFragment_GeneratedInjector) this.generatedComponent()).injectEnergySavingsAlertFragment(UnsafeCasts.<EnergySavingsAlertFragment>unsafeCast(this));
    }
  }
}
