/*
 * Sets StoreSSIDFragment's fields by handing this instance to generatedComponent(), seen as
 * StoreSSIDFragment_GeneratedInjector.
 */
package com.galrero.pellarel.views.storeSSID;

import com.galrero.pellarel.views.base.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Superclass that injects StoreSSIDFragment through Hilt when the fragment is attached; BaseFragment sets up
 * the component context and calls inject().
 */
public abstract class Hilt_StoreSSIDFragment extends BaseFragment {
  /**
   * Guards against a second injection, so the fields are set only once per instance.
   */
  private boolean injected = false;

  Hilt_StoreSSIDFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Raised before the injector call, so later hook calls return at once and a throwing
      // injection is not retried; the cast needs this object to be a StoreSSIDFragment.
      injected = true;
      ((StoreSSIDFragment_GeneratedInjector) this.generatedComponent()).injectStoreSSIDFragment(UnsafeCasts.<StoreSSIDFragment>unsafeCast(this));
    }
  }
}
