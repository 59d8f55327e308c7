/*
 * Declares the one call that sets the injected fields of a PreScheduleLocationListFragment.
 */
package com.galrero.pellarel.views.preSchedule;

public interface PreScheduleLocationListFragment_GeneratedInjector {
  void injectPreScheduleLocationListFragment(
      PreScheduleLocationListFragment preScheduleLocationListFragment);
}
