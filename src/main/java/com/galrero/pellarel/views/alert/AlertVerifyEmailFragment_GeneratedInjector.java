/*
 * Hilt component hook that injects an AlertVerifyEmailFragment's members.
 */
package com.galrero.pellarel.views.alert;

public interface AlertVerifyEmailFragment_GeneratedInjector {
  void injectAlertVerifyEmailFragment(AlertVerifyEmailFragment alertVerifyEmailFragment);
}
