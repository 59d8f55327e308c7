/*
 * Lets the Dagger component inject the fields of a LocalModeDevicesFragment.
 */
package com.galrero.pellarel.views.localMode;

public interface LocalModeDevicesFragment_GeneratedInjector {
  void injectLocalModeDevicesFragment(LocalModeDevicesFragment localModeDevicesFragment);
}
