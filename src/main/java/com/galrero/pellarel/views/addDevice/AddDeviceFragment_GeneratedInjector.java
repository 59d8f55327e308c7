/*
 * Declares the one method an injector implements to fill an AddDeviceFragment's dependencies.
 */
package com.galrero.pellarel.views.addDevice;

public interface AddDeviceFragment_GeneratedInjector {
  void injectAddDeviceFragment(AddDeviceFragment addDeviceFragment);
}
