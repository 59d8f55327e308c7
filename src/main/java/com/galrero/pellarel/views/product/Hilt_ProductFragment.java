/*
 * Sets ProductFragment's fields from the Hilt component when the inject() hook it overrides is
 * called.
 */
package com.galrero.pellarel.views.product;

import com.galrero.pellarel.views.base.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * The generated Hilt base of the @dagger.hilt.android.AndroidEntryPoint annotated ProductFragment,
 * under the name that ProductFragment extends.
 */
public abstract class Hilt_ProductFragment extends BaseFragment {
  /**
   * Raised before the injector call, so any later hook call returns at once and a failed injection
   * is not retried.
   */
  private boolean injected = false;

  Hilt_ProductFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ProductFragment_GeneratedInjector) this.generatedComponent()).injectProductFragment(UnsafeCasts.<ProductFragment>unsafeCast(this));
    }
  }
}
