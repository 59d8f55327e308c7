/*
 * Declares the one call that sets the injected fields of a PreScheduleActivity.
 */
package com.galrero.pellarel.views.preSchedule;

public interface PreScheduleActivity_GeneratedInjector {
  void injectPreScheduleActivity(PreScheduleActivity preScheduleActivity);
}
