/*
 * Declares the single method a component uses to fill the injected members of an
 * EnergySavingsFragment.
 */
package com.galrero.pellarel.views.energySavings;

public interface EnergySavingsFragment_GeneratedInjector {
  void injectEnergySavingsFragment(EnergySavingsFragment energySavingsFragment);
}
