/*
 * Declares the one method an injector implements to fill a ConnectionFragment's dependencies.
 */
package com.galrero.pellarel.views.addDevice;

public interface ConnectionFragment_GeneratedInjector {
  void injectConnectionFragment(ConnectionFragment connectionFragment);
}
