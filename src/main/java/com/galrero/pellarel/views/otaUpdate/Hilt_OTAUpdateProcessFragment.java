/*
 * Sets OTAUpdateProcessFragment's fields in the inject() hook, through the
 * OTAUpdateProcessFragment_GeneratedInjector view of generatedComponent().
 */
package com.galrero.pellarel.views.otaUpdate;

import com.galrero.pellarel.views.base.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Superclass that injects OTAUpdateProcessFragment through Hilt when the fragment is attached; the component and its
 * context come from BaseFragment's generated base.
 */
public abstract class Hilt_OTAUpdateProcessFragment extends BaseFragment {
  /**
   * Guards against a second injection, so the fields are set only once per instance.
   */
  private boolean injected = false;

  Hilt_OTAUpdateProcessFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Raised before injecting, so injection runs at most once per instance even if the hook is
      // called again, and an injection that throws is not retried.
      injected = true;
      ((OTAUpdateProcessFragment_GeneratedInjector) this.generatedComponent()).injectOTAUpdateProcessFragment(UnsafeCasts.<OTAUpdateProcessFragment>unsafeCast(this));
    }
  }
}
