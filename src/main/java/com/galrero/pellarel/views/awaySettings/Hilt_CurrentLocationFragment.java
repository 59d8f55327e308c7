/*
 * Supplies CurrentLocationFragment's injection step: the component from generatedComponent() is
 * cast to CurrentLocationFragment_GeneratedInjector and fills this instance, once.
 */
package com.galrero.pellarel.views.awaySettings;

import com.galrero.pellarel.views.base.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Superclass that injects CurrentLocationFragment through Hilt when the fragment is attached; BaseFragment sets up
 * the component context and calls inject().
 */
public abstract class Hilt_CurrentLocationFragment extends BaseFragment {
  /**
   * Guards against a second injection, so the fields are set only once per instance.
   */
  private boolean injected = false;

  Hilt_CurrentLocationFragment() {
    super();
  }

  /**
   * Replaces Hilt_BaseFragment's inject() without calling it; a component of the wrong type fails
   * at the cast with ClassCastException.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CurrentLocationFragment_GeneratedInjector) this.generatedComponent()).injectCurrentLocationFragment(UnsafeCasts.<CurrentLocationFragment>unsafeCast(this));
    }
  }
}
