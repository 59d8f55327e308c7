/*
 * Sets UsageReportGraphFragment's fields by passing this instance to the component, cast to
 * UsageReportGraphFragment_GeneratedInjector.
 */
package com.galrero.pellarel.views.usageReport;

import com.galrero.pellarel.views.base.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Superclass that injects UsageReportGraphFragment through Hilt when the fragment is attached; BaseFragment sets up
 * the component context and calls inject().
 */
public abstract class Hilt_UsageReportGraphFragment extends BaseFragment {
  /**
   * Guards against a second injection, so the fields are set only once per instance.
   */
  private boolean injected = false;

  Hilt_UsageReportGraphFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set ahead of injecting, so the injector runs at most once per instance; the unchecked cast
      // holds only when this object is a UsageReportGraphFragment.
      injected = true;
      ((UsageReportGraphFragment_GeneratedInjector) this.generatedComponent()).injectUsageReportGraphFragment(UnsafeCasts.<UsageReportGraphFragment>unsafeCast(this));
    }
  }
}
