/*
 * Declares the one call that sets the injected fields of a PreScheduleConfigFragment.
 */
package com.galrero.pellarel.views.preSchedule;

public interface PreScheduleConfigFragment_GeneratedInjector {
  void injectPreScheduleConfigFragment(PreScheduleConfigFragment preScheduleConfigFragment);
}
