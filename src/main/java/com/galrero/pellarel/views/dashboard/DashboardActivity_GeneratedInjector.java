/*
 * Declares the single call that injects members into a DashboardActivity.
 */
package com.galrero.pellarel.views.dashboard;

public interface DashboardActivity_GeneratedInjector {
  void injectDashboardActivity(DashboardActivity dashboardActivity);
}
