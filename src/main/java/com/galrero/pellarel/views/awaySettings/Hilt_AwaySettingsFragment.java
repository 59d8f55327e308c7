/*
 * Injects AwaySettingsFragment: inject(), called by Hilt_BaseFragment on attach, casts the
 * component to AwaySettingsFragment_GeneratedInjector and hands it this fragment.
 */
package com.galrero.pellarel.views.awaySettings;

import com.galrero.pellarel.views.base.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Superclass that injects AwaySettingsFragment through Hilt when the fragment is attached; BaseFragment sets up
 * the component context and calls inject().
 */
public abstract class Hilt_AwaySettingsFragment extends BaseFragment {
  /**
   * Guards against a second injection, so the fields are set only once per instance.
   */
  private boolean injected = false;

  /**
   * The package-private constructor means only subclasses in this package can extend it.
   */
  Hilt_AwaySettingsFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Runs only on the first of the two attach callbacks.
    if (!injected) {
      injected = true;
      ((AwaySettingsFragment_GeneratedInjector) this.generatedComponent()).injectAwaySettingsFragment(UnsafeCasts.<AwaySettingsFragment>unsafeCast(this));
    }
  }
}
