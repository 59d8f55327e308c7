/*
 * Declares the entry point through which Hilt injects an AddDeviceActivity.
 */
package com.galrero.pellarel.views.addDevice_new;

public interface AddDeviceActivity_GeneratedInjector {
  void injectAddDeviceActivity(AddDeviceActivity addDeviceActivity);
}
