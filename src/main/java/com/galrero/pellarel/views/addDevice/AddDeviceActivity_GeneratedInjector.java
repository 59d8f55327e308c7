/*
 * Declares the one method an injector implements to fill an AddDeviceActivity's dependencies.
 */
package com.galrero.pellarel.views.addDevice;

public interface AddDeviceActivity_GeneratedInjector {
  void injectAddDeviceActivity(AddDeviceActivity addDeviceActivity);
}
