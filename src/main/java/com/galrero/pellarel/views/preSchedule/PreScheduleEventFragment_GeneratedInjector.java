/*
 * Declares the one call that sets the injected fields of a PreScheduleEventFragment.
 */
package com.galrero.pellarel.views.preSchedule;

public interface PreScheduleEventFragment_GeneratedInjector {
  void injectPreScheduleEventFragment(PreScheduleEventFragment preScheduleEventFragment);
}
