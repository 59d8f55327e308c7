/*
 * Hilt component hook that injects an EnergySavingsAlertFragment's members.
 */
package com.galrero.pellarel.views.alert;

public interface EnergySavingsAlertFragment_GeneratedInjector {
  void injectEnergySavingsAlertFragment(EnergySavingsAlertFragment energySavingsAlertFragment);
}
