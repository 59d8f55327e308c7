/*
 * Declares one method that injects the dependencies of a given NetworkListFragment.
 */
package com.galrero.pellarel.views.addDevice;

public interface NetworkListFragment_GeneratedInjector {
  void injectNetworkListFragment(NetworkListFragment NetworkListFragment);
}
