/*
 * Hooks LocationAlertListFragment into Hilt: when Hilt_BaseFragment's onAttach calls inject(),
 * this override asks the component for LocationAlertListFragment_GeneratedInjector and passes it
 * this instance, cast without a check to LocationAlertListFragment.
 */
package com.galrero.pellarel.views.alert;

import com.galrero.pellarel.views.base.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Superclass that injects LocationAlertListFragment through Hilt when the fragment is attached; BaseFragment sets up
 * the component context and calls inject().
 */
public abstract class Hilt_LocationAlertListFragment extends BaseFragment {
  /**
   * Guards against a second injection, so the fields are set only once per instance.
   */
  private boolean injected = false;

  /**
   * Package-private, so subclasses must live in this package.
   */
  Hilt_LocationAlertListFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((LocationAlertListFragment_GeneratedInjector) this.generatedComponent()).injectLocationAlertListFragment(UnsafeCasts.<LocationAlertListFragment>unsafeCast(this));
    }
  }
}
