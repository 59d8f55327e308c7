/*
 * Lets the Dagger component inject the fields of a LocalModeDeviceAlertListFragment.
 */
package com.galrero.pellarel.views.localMode;

public interface LocalModeDeviceAlertListFragment_GeneratedInjector {
  void injectLocalModeDeviceAlertListFragment(LocalModeDeviceAlertListFragment localModeDeviceAlertListFragment);
}
