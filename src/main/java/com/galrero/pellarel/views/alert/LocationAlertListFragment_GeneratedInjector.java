/*
 * Hilt component hook that injects a LocationAlertListFragment's members.
 */
package com.galrero.pellarel.views.alert;

public interface LocationAlertListFragment_GeneratedInjector {
  void injectLocationAlertListFragment(LocationAlertListFragment locationAlertListFragment);
}
