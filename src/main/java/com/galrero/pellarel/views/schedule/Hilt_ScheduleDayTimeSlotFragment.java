/*
 * Sets ScheduleDayTimeSlotFragment's fields by handing this instance to generatedComponent(), seen
 * as ScheduleDayTimeSlotFragment_GeneratedInjector.
 */
package com.galrero.pellarel.views.schedule;

import com.galrero.pellarel.views.base.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Superclass that injects ScheduleDayTimeSlotFragment through Hilt when the fragment is attached; BaseFragment sets up
 * the component context and calls inject().
 */
public abstract class Hilt_ScheduleDayTimeSlotFragment extends BaseFragment {
  /**
   * Guards against a second injection, so the fields are set only once per instance.
   */
  private boolean injected = false;

  Hilt_ScheduleDayTimeSlotFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Raised before the injector call, so injection happens at most once per instance; the
      // unchecked cast holds only when this object is a ScheduleDayTimeSlotFragment.
      injected = true;
      ((ScheduleDayTimeSlotFragment_GeneratedInjector) this.generatedComponent()).injectScheduleDayTimeSlotFragment(UnsafeCasts.<ScheduleDayTimeSlotFragment>unsafeCast(this));
    }
  }
}
