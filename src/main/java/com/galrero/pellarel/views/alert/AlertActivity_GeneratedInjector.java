/*
 * Hilt component hook that injects an AlertActivity's members; Hilt_AlertActivity calls it.
 */
package com.galrero.pellarel.views.alert;

public interface AlertActivity_GeneratedInjector {
  void injectAlertActivity(AlertActivity alertActivity);
}
