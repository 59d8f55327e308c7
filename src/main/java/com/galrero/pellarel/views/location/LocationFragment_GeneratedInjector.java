/*
 * Contract through which a component injects a LocationFragment's fields.
 */
package com.galrero.pellarel.views.location;

public interface LocationFragment_GeneratedInjector {
  void injectLocationFragment(LocationFragment locationFragment);
}
