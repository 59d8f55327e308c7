/*
 * Fills OTAUpToDateFragment's fields by passing this instance to generatedComponent(), cast to
 * OTAUpToDateFragment_GeneratedInjector, from the overridden inject() hook.
 */
package com.galrero.pellarel.views.otaUpdate;

import com.galrero.pellarel.views.base.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Superclass that injects OTAUpToDateFragment through Hilt when the fragment is attached; the component and its
 * context come from BaseFragment's generated base.
 */
public abstract class Hilt_OTAUpToDateFragment extends BaseFragment {
  /**
   * Guards against a second injection, so the fields are set only once per instance.
   */
  private boolean injected = false;

  Hilt_OTAUpToDateFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The unchecked cast works only when this object is an OTAUpToDateFragment; the flag is
      // raised first, so later calls return at once.
      injected = true;
      ((OTAUpToDateFragment_GeneratedInjector) this.generatedComponent()).injectOTAUpToDateFragment(UnsafeCasts.<OTAUpToDateFragment>unsafeCast(this));
    }
  }
}
