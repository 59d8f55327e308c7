/*
 * Contract through which a component injects a LocationSelectionFragment instance's fields.
 */
package com.galrero.pellarel.views.location;

public interface LocationSelectionFragment_GeneratedInjector {
  void injectLocationSelectionFragment(LocationSelectionFragment locationSelectionFragment);
}
