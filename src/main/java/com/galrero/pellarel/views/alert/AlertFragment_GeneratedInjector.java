/*
 * Hilt component hook that injects the members of an AlertFragment.
 */
package com.galrero.pellarel.views.alert;

public interface AlertFragment_GeneratedInjector {
  void injectAlertFragment(AlertFragment alertFragment);
}
