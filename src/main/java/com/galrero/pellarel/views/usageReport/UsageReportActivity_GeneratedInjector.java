/*
 * Implemented by the Hilt component; Hilt_UsageReportActivity casts to it to inject.
 */
package com.galrero.pellarel.views.usageReport;

public interface UsageReportActivity_GeneratedInjector {
  void injectUsageReportActivity(UsageReportActivity usageReportActivity);
}
