/*
 * Declares one method that injects the dependencies of a given TroubleShootingFragment.
 */
package com.galrero.pellarel.views.addDevice;

public interface TroubleShootingFragment_GeneratedInjector {
  void injectTroubleShootingFragment(TroubleShootingFragment TroubleShootingFragment);
}
