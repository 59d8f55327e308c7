/*
 * Declares the one method an injector implements to fill a ConnectionStatusFragment's
 * dependencies.
 */
package com.galrero.pellarel.views.addDevice;

public interface ConnectionStatusFragment_GeneratedInjector {
  void injectConnectionStatusFragment(ConnectionStatusFragment connectionStatusFragment);
}
