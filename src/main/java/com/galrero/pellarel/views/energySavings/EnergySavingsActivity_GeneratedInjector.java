/*
 * Declares the single method through which a component injects an EnergySavingsActivity;
 * Hilt_EnergySavingsActivity casts its component to this interface and calls it.
 */
package com.galrero.pellarel.views.energySavings;

public interface EnergySavingsActivity_GeneratedInjector {
  void injectEnergySavingsActivity(EnergySavingsActivity energySavingsActivity);
}
