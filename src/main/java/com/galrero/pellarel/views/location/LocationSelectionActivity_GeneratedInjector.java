/*
 * Contract through which a component injects a LocationSelectionActivity;
 * Hilt_LocationSelectionActivity calls it.
 */
package com.galrero.pellarel.views.location;

public interface LocationSelectionActivity_GeneratedInjector {
  void injectLocationSelectionActivity(LocationSelectionActivity locationSelectionActivity);
}
