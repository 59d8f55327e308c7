/*
 * Component contract for setting the fields of a UsageReportGraphFragment.
 */
package com.galrero.pellarel.views.usageReport;

public interface UsageReportGraphFragment_GeneratedInjector {
  void injectUsageReportGraphFragment(UsageReportGraphFragment usageReportGraphFragment);
}
