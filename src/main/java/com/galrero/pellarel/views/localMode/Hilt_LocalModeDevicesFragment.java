package com.galrero.pellarel.views.localMode;

import com.galrero.pellarel.views.base.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Superclass that injects LocalModeDevicesFragment through Hilt when the fragment is attached; the component and its
 * context come from BaseFragment's generated base.
 */
public abstract class Hilt_LocalModeDevicesFragment extends BaseFragment {
  /**
   * Guards against a second injection, so the fields are set only once per instance.
   */
  private boolean injected = false;

  Hilt_LocalModeDevicesFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((LocalModeDevicesFragment_GeneratedInjector) this.generatedComponent()).injectLocalModeDevicesFragment(UnsafeCasts.<LocalModeDevicesFragment>unsafeCast(this));
    }
  }
}
